/*
 * Connects the testing fragment layout to a TestingViewModel by observing five LiveData values
 * inside its testingData: pass percent, pass count, fail percent, fail count and result. Each
 * LiveData has its own local field id (0 to 4) and dirty bit (0x1 to 0x10). A new view model sets
 * 0x20 and invalidateAll sets 0x40. executeBindings reads and re-registers the values in three
 * groups selected by masks (0x63 for pass, 0x6c for fail, 0x70 for result), so a change to one
 * value only redraws the text view that shows it.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

public class FragmentTestingBindingImpl extends FragmentTestingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id and take slots 4 to 8. Slots 1 to 3 hold the
        // pass, fail and result text views that carry expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.textViewRead, 4);
        sViewsWithIds.put(R.id.viewDivideLine, 5);
        sViewsWithIds.put(R.id.textViewResult, 6);
        sViewsWithIds.put(R.id.buttonSettings, 7);
        sViewsWithIds.put(R.id.buttonStartBtCheck, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewBtCheckResult;

    public FragmentTestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 5 reserves one observer slot for each of the five LiveData values registered
        // in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The result text view is kept only in this class; the base type does not expose it, so
        // only this class's binding pass updates it.
        this.textViewBtCheckResult = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textViewBtCheckResult.setTag(null);
        this.textViewReadFailure.setTag(null);
        this.textViewReadPass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 6 (0x40) is part of every group mask (0x63, 0x6c, 0x70), so a full invalidate
            // redraws all three text views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is recognised; for other ids this returns false and stores nothing.
        if (7 == variableId) {
            setViewModel((com.sollara.sniperstk.viewmodel.TestingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollara.sniperstk.viewmodel.TestingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 also lies in all three group masks, so a replaced view model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unmatched id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestingDataPassPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTestingDataPassCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTestingDataFailPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTestingDataFailCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTestingDataResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestingDataPassPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTestingDataPassPercent, int fieldId) {
        // Each handler sets only its own bit, which limits the next pass to the group that owns
        // that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingDataPassCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTestingDataPassCount, int fieldId) {
        // Pass count shares the 0x63 group with pass percent, so both values are read again
        // whenever either one changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingDataFailPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTestingDataFailPercent, int fieldId) {
        // Fail percent sets 0x4, one of the bits in the 0x6c mask that selects the fail group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingDataFailCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTestingDataFailCount, int fieldId) {
        // Fail count sets 0x8, which redraws the fail text together with the fail percent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestingDataResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTestingDataResult, int fieldId) {
        // The result bit 0x10 belongs only to the 0x70 mask, so a new result touches only the
        // result text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so changes arriving during the pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTestingDataPassPercentGet = null;
        int viewModelTestingDataFailPercentUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTestingDataPassPercent = null;
        java.lang.Boolean viewModelTestingDataResultGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTestingDataResult = null;
        int viewModelTestingDataPassCountUnboxed = 0;
        com.sollara.sniperstk.data.livedata.TestingData viewModelTestingData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTestingDataFailCount = null;
        com.sollara.sniperstk.viewmodel.TestingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTestingDataFailPercent = null;
        java.lang.Integer viewModelTestingDataPassCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTestingDataPassCount = null;
        java.lang.Integer viewModelTestingDataFailCountGet = null;
        java.lang.Integer viewModelTestingDataFailPercentGet = null;
        int viewModelTestingDataPassPercentUnboxed = 0;
        int viewModelTestingDataFailCountUnboxed = 0;

        // 0x7f covers all seven bits. testingData is read once here and shared by the three groups
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.testingData
                    viewModelTestingData = viewModel.getTestingData();
                }

            // 0x63 is 0x40 | 0x20 | 0x2 | 0x1. Both pass values are read together because
            // setBtCheckPassCount takes both.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModelTestingData != null) {
                        // read viewModel.testingData.passPercent
                        viewModelTestingDataPassPercent = viewModelTestingData.getPassPercent();
                        // read viewModel.testingData.passCount
                        viewModelTestingDataPassCount = viewModelTestingData.getPassCount();
                    }
                    // Registration runs even with a null LiveData, so switching away from an old
                    // testingData drops its observers.
                    updateLiveDataRegistration(0, viewModelTestingDataPassPercent);
                    updateLiveDataRegistration(1, viewModelTestingDataPassCount);


                    // A missing LiveData or an unset value leaves the Integer null, and safeUnbox
                    // then yields 0 for the adapter.
                    if (viewModelTestingDataPassPercent != null) {
                        // read viewModel.testingData.passPercent.getValue()
                        viewModelTestingDataPassPercentGet = viewModelTestingDataPassPercent.getValue();
                    }
                    if (viewModelTestingDataPassCount != null) {
                        // read viewModel.testingData.passCount.getValue()
                        viewModelTestingDataPassCountGet = viewModelTestingDataPassCount.getValue();
                    }
                    // read safeUnbox(viewModel.testingData.passPercent.getValue())
                    viewModelTestingDataPassPercentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTestingDataPassPercentGet);
                    // read safeUnbox(viewModel.testingData.passCount.getValue())
                    viewModelTestingDataPassCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTestingDataPassCountGet);
            }

            // 0x6c is 0x40 | 0x20 | 0x8 | 0x4, the fail-percent and fail-count bits plus the two
            // bits that refresh everything.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModelTestingData != null) {
                        // read viewModel.testingData.failPercent
                        viewModelTestingDataFailPercent = viewModelTestingData.getFailPercent();
                        // read viewModel.testingData.failCount
                        viewModelTestingDataFailCount = viewModelTestingData.getFailCount();
                    }
                    // Ids 2 and 3 line up with the fail-percent and fail-count cases in
                    // onFieldChange.
                    updateLiveDataRegistration(2, viewModelTestingDataFailPercent);
                    updateLiveDataRegistration(3, viewModelTestingDataFailCount);


                    if (viewModelTestingDataFailPercent != null) {
                        // read viewModel.testingData.failPercent.getValue()
                        viewModelTestingDataFailPercentGet = viewModelTestingDataFailPercent.getValue();
                    }
                    if (viewModelTestingDataFailCount != null) {
                        // read viewModel.testingData.failCount.getValue()
                        viewModelTestingDataFailCountGet = viewModelTestingDataFailCount.getValue();
                    }
                    // read safeUnbox(viewModel.testingData.failPercent.getValue())
                    viewModelTestingDataFailPercentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTestingDataFailPercentGet);
                    // read safeUnbox(viewModel.testingData.failCount.getValue())
                    viewModelTestingDataFailCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTestingDataFailCountGet);
            }
            // 0x70 is 0x40 | 0x20 | 0x10. The result is not unboxed, so setBtCheckResult can
            // receive null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelTestingData != null) {
                        // read viewModel.testingData.result
                        viewModelTestingDataResult = viewModelTestingData.getResult();
                    }
                    updateLiveDataRegistration(4, viewModelTestingDataResult);


                    if (viewModelTestingDataResult != null) {
                        // read viewModel.testingData.result.getValue()
                        viewModelTestingDataResultGet = viewModelTestingDataResult.getValue();
                    }
            }
        }
        // If only pass count changed, dirtyFlags is 0x2. It passes the 0x7f and 0x63 checks but
        // fails 0x6c and 0x70, so only setBtCheckPassCount runs.
        if ((dirtyFlags & 0x70L) != 0) {

            com.sollara.sniperstk.ui.databinding.TestingBindingAdapter.setBtCheckResult(this.textViewBtCheckResult, viewModelTestingDataResultGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Count comes before percent in both fail and pass adapter calls.
            com.sollara.sniperstk.ui.databinding.TestingBindingAdapter.setBtCheckFailCount(this.textViewReadFailure, viewModelTestingDataFailCountUnboxed, viewModelTestingDataFailPercentUnboxed);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            com.sollara.sniperstk.ui.databinding.TestingBindingAdapter.setBtCheckPassCount(this.textViewReadPass, viewModelTestingDataPassCountUnboxed, viewModelTestingDataPassPercentUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testingData.passPercent
        flag 1 (0x2L): viewModel.testingData.passCount
        flag 2 (0x4L): viewModel.testingData.failPercent
        flag 3 (0x8L): viewModel.testingData.failCount
        flag 4 (0x10L): viewModel.testingData.result
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
