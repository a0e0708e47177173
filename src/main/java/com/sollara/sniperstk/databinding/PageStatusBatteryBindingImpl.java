/*
 * Drives the battery status page. A title string goes to the included title bar, and the
 * StatusViewModel's battery voltage LiveData goes, as text, into the included status-info item,
 * whose title and unit are written once from string resources. Setters and LiveData callbacks set
 * bits in mDirtyFlags; executeBindings snapshots and clears them under the lock, walks
 * statusViewModel, batteryInfoData and batteryVoltage, and re-registers the LiveData observer. It
 * then updates the included bindings and runs their bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach into both included bindings, and
 * LiveData changes are observed only once a lifecycle owner has been set.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

public class PageStatusBatteryBindingImpl extends PageStatusBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four entries, one per bindings slot; only slots 0 and 1 contain includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root layout in slot 0 holds the title bar, which mapBindings places in slot 2 as a
        // ViewTitlebarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        // The content layout in slot 1 holds the status-info item, which is placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_status_info"},
            new int[] {3},
            new int[] {R.layout.item_status_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public PageStatusBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageStatusBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the battery voltage LiveData, and 1 and 2 belong to the
        // status-info and title-bar bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[3]
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set on this binding, but both included bindings are
                // also invalidated, so they rewrite their own views on the next pass.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        layoutBatteryVoltage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending for the whole page.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutBatteryVoltage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 5 match the ones the two setters pass to notifyPropertyChanged. A value of
        // the wrong type for either id throws at the cast.
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setStatusViewModel((com.sollara.sniperstk.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStatusViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatusViewModel StatusViewModel) {
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the
        // page's lifecycle as well.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutBatteryVoltage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of the three observable slots set in the constructor; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusViewModelBatteryInfoDataBatteryVoltage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutBatteryVoltage((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.sollara.sniperstk.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusViewModelBatteryInfoDataBatteryVoltage(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelBatteryInfoDataBatteryVoltage, int fieldId) {
        // fieldId 0 is the library's id for a whole-object change, which is what a LiveData update
        // reports. Only that id marks the bit; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBatteryVoltage(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBatteryVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit and 0x4 appear in no mask of executeBindings. Returning true still
                    // triggers a pass, and the included binding's views are updated through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sollara.sniperstk.databinding.ViewTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.sollara.sniperstk.viewmodel.StatusViewModel statusViewModel = mStatusViewModel;
        java.lang.String statusViewModelBatteryInfoDataBatteryVoltageToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> statusViewModelBatteryInfoDataBatteryVoltage = null;
        // 0x31 covers a new voltage value (0x1), a new view model (0x10) and the initial bind
        // (0x20); 0x28 covers a new title (0x8) and the initial bind.
        long dirtyFlagsAny = dirtyFlags & 0x31L;
        long dirtyFlagsTitle = dirtyFlags & 0x28L;
        com.sollara.sniperstk.data.livedata.BatteryInfoData statusViewModelBatteryInfoData = null;
        java.lang.Integer statusViewModelBatteryInfoDataBatteryVoltageGetValue = null;

        if (dirtyFlagsAny != 0) {



                // Each hop is null-checked, so a missing view model, battery info or LiveData
                // leaves the text null instead of throwing.
                if (statusViewModel != null) {
                    // read statusViewModel.batteryInfoData
                    statusViewModelBatteryInfoData = statusViewModel.getBatteryInfoData();
                }


                if (statusViewModelBatteryInfoData != null) {
                    // read statusViewModel.batteryInfoData.batteryVoltage
                    statusViewModelBatteryInfoDataBatteryVoltage = statusViewModelBatteryInfoData.getBatteryVoltage();
                }
            // This is called even with null, so the observer moves from the previous LiveData to
            // the current one, or is dropped when there is none. That is why a new view model
            // (0x10) must take this branch.
            updateLiveDataRegistration(0, statusViewModelBatteryInfoDataBatteryVoltage);


            if (statusViewModelBatteryInfoDataBatteryVoltage != null) {
                // read statusViewModel.batteryInfoData.batteryVoltage.getValue()
                statusViewModelBatteryInfoDataBatteryVoltageGetValue = statusViewModelBatteryInfoDataBatteryVoltage.getValue();
            }
            if (statusViewModelBatteryInfoDataBatteryVoltageGetValue != null) {
                // For example, a voltage of 3700 becomes "3700"; the unit is shown by the separate
                // unit view and is not appended here.
                statusViewModelBatteryInfoDataBatteryVoltageToString = statusViewModelBatteryInfoDataBatteryVoltageGetValue.toString();
            }
        }
        // The voltage item's title and unit are fixed resources, so they are written only on the
        // initial bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutBatteryVoltage.setTitle(getRoot().getResources().getString(R.string.status_fragment_battery_title_battery_voltage));
            this.layoutBatteryVoltage.setUnit(getRoot().getResources().getString(R.string.mV));
        }
        // dirtyFlagsAny already holds only the 0x31 bits, so this test is the same as
        // dirtyFlagsAny != 0.
        if ((dirtyFlagsAny & 0x31L) != 0) {
            this.layoutBatteryVoltage.setValue(statusViewModelBatteryInfoDataBatteryVoltageToString);
        }
        if (dirtyFlagsTitle != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Runs the included bindings now, after their setters, so the values just set appear in
        // this same pass instead of waiting for a separate one.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutBatteryVoltage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusViewModel.batteryInfoData.batteryVoltage
        flag 1 (0x2L): layoutBatteryVoltage
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): title
        flag 4 (0x10L): statusViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
