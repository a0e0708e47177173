/*
 * Connects the statistics fragment layout to a StatisticViewModel and keeps three buttons in step
 * with the view model's isRecording LiveData. The constructor maps the layout's views into a
 * seven-slot array and passes them to the base binding. It then calls invalidateAll, so the first
 * pass runs with every branch selected. setViewModel and changes to the LiveData only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, reads
 * isRecording, and passes one unboxed boolean to all three button adapters.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

public class FragmentStatisticBindingImpl extends FragmentStatisticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so they are found by id and given slots 4 to 6;
        // slot 0 is the root, and slots 1 to 3 are the three buttons that carry expressions.
        sViewsWithIds.put(R.id.layoutTitleBar, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.layoutTable, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must be at least the highest slot index used here (6) plus one, or the
        // casts in the private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves one observer slot, which executeBindings fills with the
        // isRecording LiveData under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.cleveroad.adaptivetablelayout.AdaptiveTableLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags used to locate the expression views while mapping are cleared once the views
        // are captured in fields.
        this.buttonClear.setTag(null);
        this.buttonControlRecord.setTag(null);
        this.buttonExport.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view return this
        // instance instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: the flags become just the "null" bit (flag 2). That bit is
            // inside the 0x7 mask, so the next pass re-reads everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings zeroes the flags, after
            // which this returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, so a caller can tell that
        // this layout ignored the variable.
        if (7 == variableId) {
            setViewModel((com.sollara.sniperstk.viewmodel.StatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced; notifyPropertyChanged(7) then tells
            // listeners on this binding, as an Observable, that the same id changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for isRecording in executeBindings; no other id is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        // A returned true tells the base class that this change dirtied the binding, and the base
        // then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change arriving during the pass
        // therefore sets fresh bits and gets its own pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRecordingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecording = null;
        boolean viewModelIsRecordingUnboxed = false;
        com.sollara.sniperstk.viewmodel.StatisticViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a new view model, a new isRecording value or a full
        // invalidate all lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording();
                }
                // Registration runs even when the LiveData is null, so a cleared or swapped view
                // model stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelIsRecording);


                // With no view model or no value set, the Boolean stays null and safeUnbox turns
                // it into false. For example, a null view model gives false to all three adapters.
                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording.getValue()
                    viewModelIsRecordingGet = viewModelIsRecording.getValue();
                }
                // read safeUnbox(viewModel.isRecording.getValue())
                viewModelIsRecordingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three adapters get the same boolean, so the clear, record-control and export
            // buttons always change together on one pass.
            com.sollara.sniperstk.ui.databinding.StatisticBindingAdapter.setIsShowClearButton(this.buttonClear, viewModelIsRecordingUnboxed);
            com.sollara.sniperstk.ui.databinding.StatisticBindingAdapter.setControlButtonImage(this.buttonControlRecord, viewModelIsRecordingUnboxed);
            com.sollara.sniperstk.ui.databinding.StatisticBindingAdapter.setIsShowExportButton(this.buttonExport, viewModelIsRecordingUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecording
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
