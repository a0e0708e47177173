/*
 * Keeps a status page in step with a view model: one title bar include and fourteen label rows,
 * each an included item_status_info binding, are filled from a title string and fourteen LiveData
 * fields of the view model's consoleInfoData. Setters and change callbacks only OR bits into the
 * mDirtyFlags word and ask for a rebind. executeBindings later takes and clears that word, then
 * re-reads and re-registers only the LiveData whose bit is set. It pushes the values into the rows
 * and finally runs each include's own pending bindings. Bit 31, set by invalidateAll, also writes
 * every row's fixed caption and unit from string resources.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollara.sniperstk.R;

/**
 * Concrete binding for the page layout; the superclass holds the fifteen include fields and the
 * mTitle and mStatusViewModel variables, while this class owns the dirty-bit bookkeeping that
 * decides which of them must be refreshed on the next pass.
 */
public class PageStatusConsoleBindingImpl extends PageStatusConsoleBinding {

    /**
     * Describes which layouts are inflated as includes and at which slots of the bindings array
     * their binding objects land; mapBindings reads it on every constructor call.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: slot 0 is the root, slot 1 the inner container,
        // slot 2 the title bar and slots 3 to 16 the fourteen rows; it must match the 17 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Includes hosted directly by the root view in slot 0: only the title bar, whose binding
        // goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {R.layout.view_titlebar});
        // Includes hosted by the view in slot 1: fourteen copies of the same row layout, filling
        // slots 3 through 16 in layout order; the three arrays must stay the same length and
        // aligned index by index, or a row binding lands in the wrong slot.
        sIncludes.setIncludes(1, 
            new String[] {"item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.item_status_info, R.layout.item_status_info, R.layout.item_status_info,
                R.layout.item_status_info, R.layout.item_status_info, R.layout.item_status_info,
                R.layout.item_status_info, R.layout.item_status_info, R.layout.item_status_info,
                R.layout.item_status_info, R.layout.item_status_info, R.layout.item_status_info,
                R.layout.item_status_info, R.layout.item_status_info});
        // No further views are looked up by id, so the array holds only the two bound containers
        // and the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout and the LinearLayout that holds the rows; the constructor is the
     * only code that touches them, to clear their tags after lookup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the inflated view tree under root, guided by sIncludes
     * and sViewsWithIds, and returns the 17-slot array that the private constructor unpacks.
     */
    public PageStatusConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array so that the final fields can be cast and assigned from it in
     * one place.
     */
    private PageStatusConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of observable local field ids, 0 to 28, each with one case in
        // onFieldChange and one dirty bit. The include bindings are passed in the order the
        // superclass constructor declares its parameters, which is not slot order, so casting the
        // wrong slot would tie a row's view to the wrong field.
        super(bindingComponent, root, 29
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[4]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[10]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[11]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[5]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[9]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[7]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[15]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[3]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[12]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[13]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[8]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[6]
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[2]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[14]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag left on these views by layout processing keeps it from being taken for
        // a binding tag later; setRootTag then tags the root so this binding can be found from its
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 31 alone, so the first
        // executeBindings writes captions, units and every value row, and each include is marked
        // fully dirty as well.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Assignment rather than OR drops any bits already pending and keeps
     * only bit 31, but every mask tested in executeBindings contains bit 31, so every branch still
     * runs and nothing pending is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Each include is invalidated too, so its own pass, reached through executeBindingsOn at
        // the end of this class's pass, redraws it fully rather than only its changed parts.
        layoutTitle.invalidateAll();
        layoutModuleId.invalidateAll();
        layoutBikeId.invalidateAll();
        layoutFactoryManufactureDate.invalidateAll();
        layoutSoftwareVersion.invalidateAll();
        layoutHardwareVersion.invalidateAll();
        layoutPartNumber.invalidateAll();
        layoutFrameNumber.invalidateAll();
        layoutBluetoothName.invalidateAll();
        layoutBootloaderVersion.invalidateAll();
        layoutOdoFromFactory.invalidateAll();
        layoutOdoFromUserReset.invalidateAll();
        layoutTotalTimeFromUserReset.invalidateAll();
        layoutMaxSpeedFromUserReset.invalidateAll();
        layoutWheelFrameSize.invalidateAll();
        // Only schedules the pass; the actual work happens later in executeBindings, so several
        // invalidations before it runs cost one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit of this binding is set or any of the fifteen includes has work
     * queued; the checks stop at the first include that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent setter or change callback; the includes
        // are queried outside it, since each keeps its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutModuleId.hasPendingBindings()) {
            return true;
        }
        if (layoutBikeId.hasPendingBindings()) {
            return true;
        }
        if (layoutFactoryManufactureDate.hasPendingBindings()) {
            return true;
        }
        if (layoutSoftwareVersion.hasPendingBindings()) {
            return true;
        }
        if (layoutHardwareVersion.hasPendingBindings()) {
            return true;
        }
        if (layoutPartNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutFrameNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutBluetoothName.hasPendingBindings()) {
            return true;
        }
        if (layoutBootloaderVersion.hasPendingBindings()) {
            return true;
        }
        if (layoutOdoFromFactory.hasPendingBindings()) {
            return true;
        }
        if (layoutOdoFromUserReset.hasPendingBindings()) {
            return true;
        }
        if (layoutTotalTimeFromUserReset.hasPendingBindings()) {
            return true;
        }
        if (layoutMaxSpeedFromUserReset.hasPendingBindings()) {
            return true;
        }
        if (layoutWheelFrameSize.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's word is zero and all fifteen includes report nothing
        // pending.
        return false;
    }
    /**
     * Generic setter keyed by variable id: 10 is the id setTitle announces through
     * notifyPropertyChanged and 5 the one setStatusViewModel announces. A value of the wrong type
     * fails the cast with ClassCastException, while null passes both casts and clears that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setStatusViewModel((com.sollara.sniperstk.viewmodel.StatusViewModel) variable);
        }
        else {
            // Any other id leaves this binding untouched and is reported as false, so the caller
            // can tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title and marks bit 29; executeBindings hands it to the title bar through the
     * 0xa0000000 mask, which is bit 31 plus bit 29, so no row is re-read for a title change.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits accumulate by OR, so a title and a view model set before the pass runs are both
            // handled by one executeBindings.
            mDirtyFlags |= 0x20000000L;
        }
        // Lets anything observing this binding as an Observable learn that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 30. Every LiveData mask in executeBindings contains bit
     * 30, so swapping the model re-reads all fourteen fields and moves each observation to the new
     * model's LiveData; with null, every row value becomes null.
     */
    @Override
    public void setStatusViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatusViewModel StatusViewModel) {
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            // The old model's LiveData are not unregistered here; that happens when
            // executeBindings re-registers each local id with the new model's LiveData.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner to the base binding first, which the LiveData registered through
     * updateLiveDataRegistration are observed with, then to all fifteen includes so their own
     * observations follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutModuleId.setLifecycleOwner(lifecycleOwner);
        layoutBikeId.setLifecycleOwner(lifecycleOwner);
        layoutFactoryManufactureDate.setLifecycleOwner(lifecycleOwner);
        layoutSoftwareVersion.setLifecycleOwner(lifecycleOwner);
        layoutHardwareVersion.setLifecycleOwner(lifecycleOwner);
        layoutPartNumber.setLifecycleOwner(lifecycleOwner);
        layoutFrameNumber.setLifecycleOwner(lifecycleOwner);
        layoutBluetoothName.setLifecycleOwner(lifecycleOwner);
        layoutBootloaderVersion.setLifecycleOwner(lifecycleOwner);
        layoutOdoFromFactory.setLifecycleOwner(lifecycleOwner);
        layoutOdoFromUserReset.setLifecycleOwner(lifecycleOwner);
        layoutTotalTimeFromUserReset.setLifecycleOwner(lifecycleOwner);
        layoutMaxSpeedFromUserReset.setLifecycleOwner(lifecycleOwner);
        layoutWheelFrameSize.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change. Ids 0 to 28 map one to
     * one onto dirty bits 0 to 28; for example id 13, the max-speed LiveData, sets 0x2000. Include
     * ids and LiveData ids are interleaved, so each LiveData id must equal the one passed to
     * updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHardwareVersion((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOdoFromFactory((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 2 :
                // The cast relies on id 2 having been registered with the moduleId LiveData in
                // executeBindings; registering another type under this id would fail here.
                return onChangeStatusViewModelConsoleInfoDataModuleId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutTotalTimeFromUserReset((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBluetoothName((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 5 :
                return onChangeStatusViewModelConsoleInfoDataPartNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutTitle((com.sollara.sniperstk.databinding.ViewTitlebarBinding) object, fieldId);
            case 7 :
                return onChangeLayoutBikeId((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 8 :
                return onChangeStatusViewModelConsoleInfoDataFactoryManufactureDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStatusViewModelConsoleInfoDataBootloaderVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStatusViewModelConsoleInfoDataFrameNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStatusViewModelConsoleInfoDataBluetoothName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLayoutFactoryManufactureDate((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 13 :
                return onChangeStatusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeLayoutOdoFromUserReset((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 15 :
                return onChangeStatusViewModelConsoleInfoDataWheelFrameSizeOfInch((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeLayoutPartNumber((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 17 :
                return onChangeLayoutModuleId((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 18 :
                return onChangeLayoutBootloaderVersion((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 19 :
                return onChangeLayoutFrameNumber((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 20 :
                return onChangeStatusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 21 :
                return onChangeStatusViewModelConsoleInfoDataHardwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeStatusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 23 :
                return onChangeStatusViewModelConsoleInfoDataSoftwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeStatusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 25 :
                return onChangeLayoutSoftwareVersion((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 26 :
                return onChangeStatusViewModelConsoleInfoDataBikeId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeLayoutMaxSpeedFromUserReset((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 28 :
                return onChangeLayoutWheelFrameSize((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
        }
        // An id outside 0 to 28 is ignored and leaves the flags unchanged.
        return false;
    }
    /**
     * Every onChange helper has this shape: only fieldId 0 sets its own bit, under the lock, and
     * returns true, which is how the base binding learns a rebind is needed; any other property id
     * returns false. Include bits such as 0x1 are tested by no mask in executeBindings, so their
     * effect is a nonzero word, which keeps hasPendingBindings true until the pass runs
     * executeBindingsOn for every include.
     */
    private boolean onChangeLayoutHardwareVersion(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutHardwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOdoFromFactory(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutOdoFromFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Trace for a new moduleId value: LiveData id 2 fires, case 2 lands here and sets 0x4, which
     * passes only the 0xc0000004 tests, so executeBindings re-reads moduleId and calls
     * layoutModuleId.setValue while every other row keeps its value.
     */
    private boolean onChangeStatusViewModelConsoleInfoDataModuleId(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataModuleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTotalTimeFromUserReset(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutTotalTimeFromUserReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBluetoothName(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBluetoothName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataPartNumber(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataPartNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title bar include sets bit 0x40, which, like the row include bits, no mask tests; the
     * title text itself reaches the bar only through bit 29 or bit 31.
     */
    private boolean onChangeLayoutTitle(com.sollara.sniperstk.databinding.ViewTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBikeId(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBikeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataFactoryManufactureDate(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataFactoryManufactureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataBootloaderVersion(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataBootloaderVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataFrameNumber(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataFrameNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataBluetoothName(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataBluetoothName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFactoryManufactureDate(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutFactoryManufactureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOdoFromUserReset(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutOdoFromUserReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the wheel-size row; executeBindings turns the Integer value into text with
     * toString before handing it over.
     */
    private boolean onChangeStatusViewModelConsoleInfoDataWheelFrameSizeOfInch(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelConsoleInfoDataWheelFrameSizeOfInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPartNumber(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutPartNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModuleId(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutModuleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBootloaderVersion(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBootloaderVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFrameNumber(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutFrameNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the total-time row, whose Long is shown with toString, so 3600 becomes
     * "3600" next to the seconds unit.
     */
    private boolean onChangeStatusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds(androidx.lifecycle.MutableLiveData<java.lang.Long> StatusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataHardwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataHardwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataSoftwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataSoftwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSoftwareVersion(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutSoftwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelConsoleInfoDataBikeId(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelConsoleInfoDataBikeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMaxSpeedFromUserReset(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutMaxSpeedFromUserReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the twenty-nine local field ids; bits 29 to 31 are not field ids but belong to the
     * title, the view model and the full-refresh request.
     */
    private boolean onChangeLayoutWheelFrameSize(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutWheelFrameSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. It reads a LiveData only when its own bit, bit 30 or
     * bit 31 is set, and re-registers it under its local id so later changes come back through
     * onFieldChange. It converts numbers to text and writes the rows, then runs each include's own
     * pass so the new values reach their views in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under one lock: a change that arrives while the rest of
        // the method runs sets a fresh bit and requests another pass instead of being lost or
        // wiped by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one view model and
        // one title even if a setter runs meanwhile.
        java.lang.String title = mTitle;
        com.sollara.sniperstk.viewmodel.StatusViewModel statusViewModel = mStatusViewModel;
        // All intermediates start as null, which is also what a row receives when its chain of
        // lookups breaks at any step.
        com.sollara.sniperstk.data.livedata.ConsoleInfoData statusViewModelConsoleInfoData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataModuleId = null;
        java.lang.String statusViewModelConsoleInfoDataModuleIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataPartNumber = null;
        java.lang.String statusViewModelConsoleInfoDataPartNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataFactoryManufactureDate = null;
        java.lang.String statusViewModelConsoleInfoDataFactoryManufactureDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataBootloaderVersion = null;
        java.lang.String statusViewModelConsoleInfoDataBootloaderVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataFrameNumber = null;
        java.lang.String statusViewModelConsoleInfoDataFrameNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataBluetoothName = null;
        java.lang.String statusViewModelConsoleInfoDataBluetoothNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour = null;
        java.lang.Float statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourGetValue = null;
        java.lang.String statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> statusViewModelConsoleInfoDataWheelFrameSizeOfInch = null;
        java.lang.Integer statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValue = null;
        java.lang.String statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds = null;
        java.lang.Long statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValue = null;
        java.lang.String statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataHardwareVersion = null;
        java.lang.String statusViewModelConsoleInfoDataHardwareVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter = null;
        java.lang.Float statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValue = null;
        java.lang.String statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataSoftwareVersion = null;
        java.lang.String statusViewModelConsoleInfoDataSoftwareVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter = null;
        java.lang.Float statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValue = null;
        java.lang.String statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValueString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelConsoleInfoDataBikeId = null;
        java.lang.String statusViewModelConsoleInfoDataBikeIdGetValue = null;

        // 0xc5f0af24 is the union of bits 30, 31 and the fourteen LiveData bits (2, 5, 8 to 11,
        // 13, 15, 20 to 24 and 26). If none is set, the view model is not read at all, and the
        // later setValue calls are skipped too, because each of their masks is a subset of this
        // one.
        if ((dirtyFlags & 0xc5f0af24L) != 0) {
                // read statusViewModel != null ? statusViewModel.consoleInfoData : null
                statusViewModelConsoleInfoData = ((statusViewModel != null) ? statusViewModel.getConsoleInfoData() : null);


                // Each block repeats one pattern: a null view model, consoleInfoData or LiveData
                // yields a null value instead of an exception, so a missing model blanks the row.
                if ((dirtyFlags & 0xc0000004L) != 0) {
                        // read statusViewModel.consoleInfoData.moduleId
                        statusViewModelConsoleInfoDataModuleId = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getModuleId() : null);
                        // Moves this binding's observer to the LiveData found now, under id 2 so
                        // its changes reach case 2 of onFieldChange; passing null drops the
                        // previous observation.
                        updateLiveDataRegistration(2, statusViewModelConsoleInfoDataModuleId);

                        // read statusViewModel.consoleInfoData.moduleId.getValue()
                        statusViewModelConsoleInfoDataModuleIdGetValue = ((statusViewModelConsoleInfoDataModuleId != null) ? statusViewModelConsoleInfoDataModuleId.getValue() : null);
                }
                if ((dirtyFlags & 0xc0000020L) != 0) {
                        // read statusViewModel.consoleInfoData.partNumber
                        statusViewModelConsoleInfoDataPartNumber = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getPartNumber() : null);
                        updateLiveDataRegistration(5, statusViewModelConsoleInfoDataPartNumber);

                        // read statusViewModel.consoleInfoData.partNumber.getValue()
                        statusViewModelConsoleInfoDataPartNumberGetValue = ((statusViewModelConsoleInfoDataPartNumber != null) ? statusViewModelConsoleInfoDataPartNumber.getValue() : null);
                }
                if ((dirtyFlags & 0xc0000100L) != 0) {
                        // read statusViewModel.consoleInfoData.factoryManufactureDate
                        statusViewModelConsoleInfoDataFactoryManufactureDate = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getFactoryManufactureDate() : null);
                        updateLiveDataRegistration(8, statusViewModelConsoleInfoDataFactoryManufactureDate);

                        // read statusViewModel.consoleInfoData.factoryManufactureDate.getValue()
                        statusViewModelConsoleInfoDataFactoryManufactureDateGetValue = ((statusViewModelConsoleInfoDataFactoryManufactureDate != null) ? statusViewModelConsoleInfoDataFactoryManufactureDate.getValue() : null);
                }
                if ((dirtyFlags & 0xc0000200L) != 0) {
                        // read statusViewModel.consoleInfoData.bootloaderVersion
                        statusViewModelConsoleInfoDataBootloaderVersion = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getBootloaderVersion() : null);
                        updateLiveDataRegistration(9, statusViewModelConsoleInfoDataBootloaderVersion);

                        // read statusViewModel.consoleInfoData.bootloaderVersion.getValue()
                        statusViewModelConsoleInfoDataBootloaderVersionGetValue = ((statusViewModelConsoleInfoDataBootloaderVersion != null) ? statusViewModelConsoleInfoDataBootloaderVersion.getValue() : null);
                }
                if ((dirtyFlags & 0xc0000400L) != 0) {
                        // read statusViewModel.consoleInfoData.frameNumber
                        statusViewModelConsoleInfoDataFrameNumber = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getFrameNumber() : null);
                        updateLiveDataRegistration(10, statusViewModelConsoleInfoDataFrameNumber);

                        // read statusViewModel.consoleInfoData.frameNumber.getValue()
                        statusViewModelConsoleInfoDataFrameNumberGetValue = ((statusViewModelConsoleInfoDataFrameNumber != null) ? statusViewModelConsoleInfoDataFrameNumber.getValue() : null);
                }
                if ((dirtyFlags & 0xc0000800L) != 0) {
                        // read statusViewModel.consoleInfoData.bluetoothName
                        statusViewModelConsoleInfoDataBluetoothName = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getBluetoothName() : null);
                        updateLiveDataRegistration(11, statusViewModelConsoleInfoDataBluetoothName);

                        // read statusViewModel.consoleInfoData.bluetoothName.getValue()
                        statusViewModelConsoleInfoDataBluetoothNameGetValue = ((statusViewModelConsoleInfoDataBluetoothName != null) ? statusViewModelConsoleInfoDataBluetoothName.getValue() : null);
                }
                // Numeric fields get a further step: the Float becomes text through toString, so
                // 25.5f shows as "25.5", while a null Float stays null rather than turning into
                // the text "null".
                if ((dirtyFlags & 0xc0002000L) != 0) {
                        // read statusViewModel.consoleInfoData.maxSpeedFromUserResetOfDistanceKmPerHour
                        statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getMaxSpeedFromUserResetOfDistanceKmPerHour() : null);
                        updateLiveDataRegistration(13, statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour);


                        // read statusViewModel.consoleInfoData.maxSpeedFromUserResetOfDistanceKmPerHour.getValue()
                        statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourGetValue = ((statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour != null) ? statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHour.getValue() : null);

                        // read (statusViewModel.consoleInfoData.maxSpeedFromUserResetOfDistanceKmPerHour.getValue()).toString()
                        statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourString = ((statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourGetValue != null) ? statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourGetValue.toString() : null);
                }
                // The wheel-size Integer prints without decimals, so 26 becomes "26"; its inch
                // unit is written separately under bit 31.
                if ((dirtyFlags & 0xc0008000L) != 0) {
                        // read statusViewModel.consoleInfoData.wheelFrameSizeOfInch
                        statusViewModelConsoleInfoDataWheelFrameSizeOfInch = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getWheelFrameSizeOfInch() : null);
                        updateLiveDataRegistration(15, statusViewModelConsoleInfoDataWheelFrameSizeOfInch);


                        // read statusViewModel.consoleInfoData.wheelFrameSizeOfInch.getValue()
                        statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValue = ((statusViewModelConsoleInfoDataWheelFrameSizeOfInch != null) ? statusViewModelConsoleInfoDataWheelFrameSizeOfInch.getValue() : null);

                        // read (statusViewModel.consoleInfoData.wheelFrameSizeOfInch.getValue()).toString()
                        statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValueString = ((statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValue != null) ? statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValue.toString() : null);
                }
                // The Long total time is registered under id 20, matching case 20 and bit
                // 0x100000, and is shown as a plain whole number.
                if ((dirtyFlags & 0xc0100000L) != 0) {
                        // read statusViewModel.consoleInfoData.totalTimeFromUserResetOfSeconds
                        statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getTotalTimeFromUserResetOfSeconds() : null);
                        updateLiveDataRegistration(20, statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds);


                        // read statusViewModel.consoleInfoData.totalTimeFromUserResetOfSeconds.getValue()
                        statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValue = ((statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds != null) ? statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSeconds.getValue() : null);

                        // read (statusViewModel.consoleInfoData.totalTimeFromUserResetOfSeconds.getValue()).toString()
                        statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValueString = ((statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValue != null) ? statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValue.toString() : null);
                }
                if ((dirtyFlags & 0xc0200000L) != 0) {
                        // read statusViewModel.consoleInfoData.hardwareVersion
                        statusViewModelConsoleInfoDataHardwareVersion = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getHardwareVersion() : null);
                        updateLiveDataRegistration(21, statusViewModelConsoleInfoDataHardwareVersion);

                        // read statusViewModel.consoleInfoData.hardwareVersion.getValue()
                        statusViewModelConsoleInfoDataHardwareVersionGetValue = ((statusViewModelConsoleInfoDataHardwareVersion != null) ? statusViewModelConsoleInfoDataHardwareVersion.getValue() : null);
                }
                // The factory odometer Float is shown exactly as toString renders it, so a large
                // reading such as 12345678f prints in exponent form as "1.2345678E7".
                if ((dirtyFlags & 0xc0400000L) != 0) {
                        // read statusViewModel.consoleInfoData.odoFromFactoryOfDistanceMeter
                        statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getOdoFromFactoryOfDistanceMeter() : null);
                        updateLiveDataRegistration(22, statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter);


                        // read statusViewModel.consoleInfoData.odoFromFactoryOfDistanceMeter.getValue()
                        statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValue = ((statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter != null) ? statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeter.getValue() : null);

                        // read (statusViewModel.consoleInfoData.odoFromFactoryOfDistanceMeter.getValue()).toString()
                        statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValueString = ((statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValue != null) ? statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValue.toString() : null);
                }
                if ((dirtyFlags & 0xc0800000L) != 0) {
                        // read statusViewModel.consoleInfoData.softwareVersion
                        statusViewModelConsoleInfoDataSoftwareVersion = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getSoftwareVersion() : null);
                        updateLiveDataRegistration(23, statusViewModelConsoleInfoDataSoftwareVersion);

                        // read statusViewModel.consoleInfoData.softwareVersion.getValue()
                        statusViewModelConsoleInfoDataSoftwareVersionGetValue = ((statusViewModelConsoleInfoDataSoftwareVersion != null) ? statusViewModelConsoleInfoDataSoftwareVersion.getValue() : null);
                }
                // The user-reset odometer follows the same Float-to-text rule; it registers under
                // id 24, which onFieldChange maps to bit 0x1000000.
                if ((dirtyFlags & 0xc1000000L) != 0) {
                        // read statusViewModel.consoleInfoData.odoFromUserResetOfDistanceMeter
                        statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getOdoFromUserResetOfDistanceMeter() : null);
                        updateLiveDataRegistration(24, statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter);


                        // read statusViewModel.consoleInfoData.odoFromUserResetOfDistanceMeter.getValue()
                        statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValue = ((statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter != null) ? statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeter.getValue() : null);

                        // read (statusViewModel.consoleInfoData.odoFromUserResetOfDistanceMeter.getValue()).toString()
                        statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValueString = ((statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValue != null) ? statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValue.toString() : null);
                }
                // bikeId owns bit 26; its id 26, its mask 0xc4000000 and case 26 of onFieldChange
                // must all agree for changes to reach the row.
                if ((dirtyFlags & 0xc4000000L) != 0) {
                        // read statusViewModel.consoleInfoData.bikeId
                        statusViewModelConsoleInfoDataBikeId = ((statusViewModelConsoleInfoData != null) ? statusViewModelConsoleInfoData.getBikeId() : null);
                        updateLiveDataRegistration(26, statusViewModelConsoleInfoDataBikeId);

                        // read statusViewModel.consoleInfoData.bikeId.getValue()
                        statusViewModelConsoleInfoDataBikeIdGetValue = ((statusViewModelConsoleInfoDataBikeId != null) ? statusViewModelConsoleInfoDataBikeId.getValue() : null);
                }
        }

        // Bit 31 only: fixed captions and units come from string resources through the root view,
        // so they are written on the first pass and after each invalidateAll, never when data
        // changes.
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read context.getResources().getString(R.string.status_fragment_console_title_bike_id)
                this.layoutBikeId.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_bike_id));
                // Rows without a unit receive an explicit empty string, never null.
                this.layoutBikeId.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_bluetooth_name)
                this.layoutBluetoothName.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_bluetooth_name));
                this.layoutBluetoothName.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_bootloader_version)
                this.layoutBootloaderVersion.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_bootloader_version));
                this.layoutBootloaderVersion.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_factory_manufacture_date)
                this.layoutFactoryManufactureDate.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_factory_manufacture_date));
                this.layoutFactoryManufactureDate.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_frame_number)
                this.layoutFrameNumber.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_frame_number));
                this.layoutFrameNumber.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_hardware_version)
                this.layoutHardwareVersion.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_hardware_version));
                this.layoutHardwareVersion.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_max_speed_from_user_reset)
                this.layoutMaxSpeedFromUserReset.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_max_speed_from_user_reset));
                // read context.getResources().getString(R.string.km_hour)
                this.layoutMaxSpeedFromUserReset.setUnit(getRoot().getResources().getString(R.string.km_hour));
                // read context.getResources().getString(R.string.status_fragment_console_title_module_id)
                this.layoutModuleId.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_module_id));
                this.layoutModuleId.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_odo_from_factory)
                this.layoutOdoFromFactory.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_odo_from_factory));
                // read context.getResources().getString(R.string.meter)
                this.layoutOdoFromFactory.setUnit(getRoot().getResources().getString(R.string.meter));
                // read context.getResources().getString(R.string.status_fragment_console_title_odo_from_user_reset)
                this.layoutOdoFromUserReset.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_odo_from_user_reset));
                // read context.getResources().getString(R.string.meter)
                this.layoutOdoFromUserReset.setUnit(getRoot().getResources().getString(R.string.meter));
                // read context.getResources().getString(R.string.status_fragment_console_title_part_number)
                this.layoutPartNumber.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_part_number));
                this.layoutPartNumber.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_software_version)
                this.layoutSoftwareVersion.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_software_version));
                this.layoutSoftwareVersion.setUnit("");
                // read context.getResources().getString(R.string.status_fragment_console_title_total_time_from_user_reset)
                this.layoutTotalTimeFromUserReset.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_total_time_from_user_reset));
                // read context.getResources().getString(R.string.seconds)
                this.layoutTotalTimeFromUserReset.setUnit(getRoot().getResources().getString(R.string.seconds));
                // read context.getResources().getString(R.string.status_fragment_console_title_wheel_frame_size)
                this.layoutWheelFrameSize.setTitle(getRoot().getResources().getString(R.string.status_fragment_console_title_wheel_frame_size));
                // read context.getResources().getString(R.string.inch)
                this.layoutWheelFrameSize.setUnit(getRoot().getResources().getString(R.string.inch));
        }
        // A value is written only when its block above ran, because each setValue mask equals the
        // mask that computed the value; keeping the two masks equal stops a row from receiving a
        // null that was never read.
        if ((dirtyFlags & 0xc4000000L) != 0) {
                this.layoutBikeId.setValue(statusViewModelConsoleInfoDataBikeIdGetValue);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
                this.layoutBluetoothName.setValue(statusViewModelConsoleInfoDataBluetoothNameGetValue);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
                this.layoutBootloaderVersion.setValue(statusViewModelConsoleInfoDataBootloaderVersionGetValue);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
                this.layoutFactoryManufactureDate.setValue(statusViewModelConsoleInfoDataFactoryManufactureDateGetValue);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
                this.layoutFrameNumber.setValue(statusViewModelConsoleInfoDataFrameNumberGetValue);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
                this.layoutHardwareVersion.setValue(statusViewModelConsoleInfoDataHardwareVersionGetValue);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
                // Numeric rows take the text produced above, not the raw Float, Integer or Long.
                this.layoutMaxSpeedFromUserReset.setValue(statusViewModelConsoleInfoDataMaxSpeedFromUserResetOfDistanceKmPerHourString);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
                this.layoutModuleId.setValue(statusViewModelConsoleInfoDataModuleIdGetValue);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
                // Only the number is set here; the meter unit for this row was written under bit
                // 31 and stays until the next full refresh.
                this.layoutOdoFromFactory.setValue(statusViewModelConsoleInfoDataOdoFromFactoryOfDistanceMeterGetValueString);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
                this.layoutOdoFromUserReset.setValue(statusViewModelConsoleInfoDataOdoFromUserResetOfDistanceMeterGetValueString);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
                this.layoutPartNumber.setValue(statusViewModelConsoleInfoDataPartNumberGetValue);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
                this.layoutSoftwareVersion.setValue(statusViewModelConsoleInfoDataSoftwareVersionGetValue);
        }
        // Bit 29 from setTitle or bit 31 from invalidateAll; bit 30 is not part of this mask, so
        // changing the view model leaves the title bar alone.
        if ((dirtyFlags & 0xa0000000L) != 0) {
                this.layoutTitle.setTitle(title);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
                this.layoutTotalTimeFromUserReset.setValue(statusViewModelConsoleInfoDataTotalTimeFromUserResetOfSecondsGetValueString);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
                this.layoutWheelFrameSize.setValue(statusViewModelConsoleInfoDataWheelFrameSizeOfInchGetValueString);
        }
        // Runs each include's pending work now, after the captions and values above were handed to
        // it, so the row views update within this pass; an include with nothing pending does
        // nothing.
        executeBindingsOn(this.layoutTitle);
        executeBindingsOn(this.layoutModuleId);
        executeBindingsOn(this.layoutBikeId);
        executeBindingsOn(this.layoutFactoryManufactureDate);
        executeBindingsOn(this.layoutSoftwareVersion);
        executeBindingsOn(this.layoutHardwareVersion);
        executeBindingsOn(this.layoutPartNumber);
        executeBindingsOn(this.layoutFrameNumber);
        executeBindingsOn(this.layoutBluetoothName);
        executeBindingsOn(this.layoutBootloaderVersion);
        executeBindingsOn(this.layoutOdoFromFactory);
        executeBindingsOn(this.layoutOdoFromUserReset);
        executeBindingsOn(this.layoutTotalTimeFromUserReset);
        executeBindingsOn(this.layoutMaxSpeedFromUserReset);
        executeBindingsOn(this.layoutWheelFrameSize);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutHardwareVersion
        flag 1 (0x2L): layoutOdoFromFactory
        flag 2 (0x4L): statusViewModel.consoleInfoData.moduleId
        flag 3 (0x8L): layoutTotalTimeFromUserReset
        flag 4 (0x10L): layoutBluetoothName
        flag 5 (0x20L): statusViewModel.consoleInfoData.partNumber
        flag 6 (0x40L): layoutTitle
        flag 7 (0x80L): layoutBikeId
        flag 8 (0x100L): statusViewModel.consoleInfoData.factoryManufactureDate
        flag 9 (0x200L): statusViewModel.consoleInfoData.bootloaderVersion
        flag 10 (0x400L): statusViewModel.consoleInfoData.frameNumber
        flag 11 (0x800L): statusViewModel.consoleInfoData.bluetoothName
        flag 12 (0x1000L): layoutFactoryManufactureDate
        flag 13 (0x2000L): statusViewModel.consoleInfoData.maxSpeedFromUserResetOfDistanceKmPerHour
        flag 14 (0x4000L): layoutOdoFromUserReset
        flag 15 (0x8000L): statusViewModel.consoleInfoData.wheelFrameSizeOfInch
        flag 16 (0x10000L): layoutPartNumber
        flag 17 (0x20000L): layoutModuleId
        flag 18 (0x40000L): layoutBootloaderVersion
        flag 19 (0x80000L): layoutFrameNumber
        flag 20 (0x100000L): statusViewModel.consoleInfoData.totalTimeFromUserResetOfSeconds
        flag 21 (0x200000L): statusViewModel.consoleInfoData.hardwareVersion
        flag 22 (0x400000L): statusViewModel.consoleInfoData.odoFromFactoryOfDistanceMeter
        flag 23 (0x800000L): statusViewModel.consoleInfoData.softwareVersion
        flag 24 (0x1000000L): statusViewModel.consoleInfoData.odoFromUserResetOfDistanceMeter
        flag 25 (0x2000000L): layoutSoftwareVersion
        flag 26 (0x4000000L): statusViewModel.consoleInfoData.bikeId
        flag 27 (0x8000000L): layoutMaxSpeedFromUserReset
        flag 28 (0x10000000L): layoutWheelFrameSize
        flag 29 (0x20000000L): title
        flag 30 (0x40000000L): statusViewModel
        flag 31 (0x80000000L): null
    flag mapping end*/
}
