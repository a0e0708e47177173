/*
 * Binds the dashboard screen's views to a DashboardViewModel. Each of thirteen LiveData sources
 * (one on the view model, twelve on its realtimeInfoData) owns one bit in mDirtyFlags and an
 * observer slot with the same index. When an observed LiveData changes, onFieldChange sets that
 * bit and a rebind is requested. executeBindings then snapshots and clears the flags, re-reads and
 * re-registers only the sources whose bit (or bit 14 for the view model, or bit 15 for
 * invalidate-all) is set, and pushes their values through DashboardViewBindingAdapter. The
 * included battery-dot binding shares the lifecycle owner, invalidation and pending state, gets
 * the battery value through setBatterySoc, and is executed at the end of each pass; every access
 * to mDirtyFlags after construction holds the instance lock.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

/**
 * Concrete binding for the dashboard layout; the view references live in the superclass and are
 * filled by the private constructor from the slot array.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Declares one include on the root (slot 0): a view_battery_dot layout placed in slot 10,
     * which the constructor receives as a ViewBatteryDotBinding. The 15 is the total slot count
     * and matches the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_battery_dot"},
            new int[] {10},
            new int[] {R.layout.view_battery_dot});
        // Views found by their id go to slots 11 to 14; they are handed to the superclass as
        // fields but are never written by executeBindings and get no tag clearing in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutSpeed, 11);
        sViewsWithIds.put(R.id.textKmPerHour, 12);
        sViewsWithIds.put(R.id.tabLayoutInfoDisplay, 13);
        sViewsWithIds.put(R.id.viewDivideLine, 14);
    }
    /**
     * The root ConstraintLayout taken from slot 0; apart from clearing its tag, no code in this
     * class updates it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree and returns a 15-element array indexed by slot,
     * which the private constructor then casts entry by entry.
     */
    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, ids 0 to 13, that onFieldChange dispatches on.
        // Each cast must match the view type sitting at that slot number, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.sollara.sniperstk.ui.view.InfoDisplayRecycleView) bindings[9]
            , (com.sollara.sniperstk.databinding.ViewBatteryDotBinding) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.sollara.sniperstk.ui.view.DashboardAssistPowerView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Clears the tag on each view in slots 0 to 9 once mapping is done, leaving those views
        // with no leftover binding marker.
        this.buttonLight.setTag(null);
        this.buttonLock.setTag(null);
        this.imageViewBattery.setTag(null);
        this.infoDisplayRecycleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewErrorCodes.setTag(null);
        this.textViewErrorCodesHistory.setTag(null);
        this.textViewPowerMode.setTag(null);
        this.textViewSpeed.setTag(null);
        this.viewDashboard.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets only bit 15, which every mask in executeBindings includes, so the first pass reads,
        // registers and binds all sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 15 on its own already selects every read and
                // adapter, so other pending bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        layoutBatteryDot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included battery-dot binding counts as pending here, because both
        // are flushed together at the end of executeBindings.
        if (layoutBatteryDot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell that the variable does not belong to
        // this layout. A value of the wrong type for id 7 makes the cast throw.
        boolean variableSet = true;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.sollara.sniperstk.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 14. Every source mask includes 0x4000,
     * so the next pass re-reads all thirteen LiveData objects from the new model and moves the
     * observers off the old ones. With null, every registration is cleared and every adapter
     * receives null.
     */
    public void setViewModel(@Nullable com.sollara.sniperstk.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of this binding's own bindable viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData observers created by updateLiveDataRegistration are tied to this owner.
        // Passing the owner on lets the included binding observe its own sources under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBatteryDot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorCodesHistory((androidx.lifecycle.MutableLiveData<java.lang.Integer[]>) object, fieldId);
            case 1 :
                return onChangeViewModelRealtimeInfoDataLightState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRealtimeInfoDataIsLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRealtimeInfoDataMaxSpeedKmh((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelRealtimeInfoDataPowerMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRealtimeInfoDataErrorCodes((androidx.lifecycle.MutableLiveData<java.lang.Integer[]>) object, fieldId);
            case 6 :
                return onChangeViewModelRealtimeInfoDataOdoKm((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelRealtimeInfoDataAverageSpeedKmh((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeViewModelRealtimeInfoDataRemainDistanceKm((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeViewModelRealtimeInfoDataRpm((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelRealtimeInfoDataBatterySoc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelRealtimeInfoDataDischargeCurrentScale((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelRealtimeInfoDataSpeedKmh((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 13 :
                return onChangeLayoutBatteryDot((com.sollara.sniperstk.databinding.ViewBatteryDotBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData observer reports. The handler sets this
     * source's bit (here bit 0, 0x1), so on the next pass only its read block and its adapter run.
     * The handlers below differ only in the bit they set.
     */
    private boolean onChangeViewModelErrorCodesHistory(androidx.lifecycle.MutableLiveData<java.lang.Integer[]> ViewModelErrorCodesHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataLightState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRealtimeInfoDataLightState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataIsLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRealtimeInfoDataIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataMaxSpeedKmh(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRealtimeInfoDataMaxSpeedKmh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataPowerMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRealtimeInfoDataPowerMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataErrorCodes(androidx.lifecycle.MutableLiveData<java.lang.Integer[]> ViewModelRealtimeInfoDataErrorCodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataOdoKm(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRealtimeInfoDataOdoKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataAverageSpeedKmh(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRealtimeInfoDataAverageSpeedKmh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataRemainDistanceKm(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRealtimeInfoDataRemainDistanceKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataRpm(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRealtimeInfoDataRpm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataBatterySoc(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRealtimeInfoDataBatterySoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataDischargeCurrentScale(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRealtimeInfoDataDischargeCurrentScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealtimeInfoDataSpeedKmh(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRealtimeInfoDataSpeedKmh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 lies outside every mask tested in executeBindings, so setting it only triggers a
     * pass. The included binding is executed at the end of every pass anyway.
     */
    private boolean onChangeLayoutBatteryDot(com.sollara.sniperstk.databinding.ViewBatteryDotBinding LayoutBatteryDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step, so bits set by observers
        // while this pass runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null. When the view model, realtimeInfoData or a LiveData is
        // null, the matching adapter receives null rather than a stale value.
        java.lang.Float viewModelRealtimeInfoDataMaxSpeedKmhGetValue = null;
        java.lang.Float viewModelRealtimeInfoDataOdoKmGetValue = null;
        java.lang.Integer[] viewModelRealtimeInfoDataErrorCodesGetValue = null;
        java.lang.Integer[] viewModelErrorCodesHistoryGetValue = null;
        java.lang.Float viewModelRealtimeInfoDataAverageSpeedKmhGetValue = null;
        java.lang.Float viewModelRealtimeInfoDataRemainDistanceKmGetValue = null;
        java.lang.Boolean viewModelRealtimeInfoDataIsLockedGetValue = null;
        // Reads mViewModel once, so every read in this pass uses the same instance even if
        // setViewModel is called meanwhile.
        com.sollara.sniperstk.viewmodel.DashboardViewModel viewModel = mViewModel;
        java.lang.Integer viewModelRealtimeInfoDataDischargeCurrentScaleGetValue = null;
        java.lang.Integer viewModelRealtimeInfoDataRpmGetValue = null;
        java.lang.Integer viewModelRealtimeInfoDataPowerModeGetValue = null;
        java.lang.Integer viewModelRealtimeInfoDataBatterySocGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRealtimeInfoDataLightState = null;
        java.lang.Boolean viewModelRealtimeInfoDataLightStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRealtimeInfoDataSpeedKmh = null;
        com.sollara.sniperstk.data.livedata.RealtimeInfoData viewModelRealtimeInfoData = null;
        java.lang.Float viewModelRealtimeInfoDataSpeedKmhGetValue = null;

        // 0xdfff is every bit from 0 to 15 except 13. A pass caused only by the included binding
        // (0x2000) skips all reads, matches no adapter mask, and only runs executeBindingsOn.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Each mask pairs one source bit with 0xc000 (view model replaced, or invalidate-all).
            // For example, dirtyFlags 0x1000 (speed changed) gives 0x1000 & 0xc001 = 0, so
            // errorCodesHistory is neither re-read nor re-registered.
            if ((dirtyFlags & 0xc001L) != 0) {
                        // read viewModel.errorCodesHistory
                        androidx.lifecycle.MutableLiveData<java.lang.Integer[]> viewModelErrorCodesHistory = null;

                        if (viewModel != null) {
                            // read viewModel.getErrorCodesHistory()
                            viewModelErrorCodesHistory = viewModel.getErrorCodesHistory();
                        }
                // Moves the slot 0 observer to the current LiveData, or removes it when the value
                // is null. Without this step, a replaced view model's old LiveData would keep
                // setting bit 0.
                updateLiveDataRegistration(0, viewModelErrorCodesHistory);

                if (viewModelErrorCodesHistory != null) {
                    // read viewModel.errorCodesHistory.getValue()
                    viewModelErrorCodesHistoryGetValue = viewModelErrorCodesHistory.getValue();
                }
            }
            // 0xdffe covers bits 1 to 12, 14 and 15, which are every source reached through
            // realtimeInfoData. realtimeInfoData itself is not observed, so it is only re-read
            // here and never registered.
            if ((dirtyFlags & 0xdffeL) != 0) {
                        // read viewModel.realtimeInfoData
                        viewModelRealtimeInfoData = null;

                        if (viewModel != null) {
                            // read viewModel.getRealtimeInfoData()
                            viewModelRealtimeInfoData = viewModel.getRealtimeInfoData();
                        }


                // Each child block takes one LiveData from realtimeInfoData, registers it in the
                // slot that matches its flag bit, then reads its current value. Slot and bit
                // numbers must stay equal, or onFieldChange sets the wrong bit.
                if ((dirtyFlags & 0xc002L) != 0) {
                        // read viewModel.realtimeInfoData.lightState
                        viewModelRealtimeInfoDataLightState = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataLightState = viewModelRealtimeInfoData.getLightState();
                        }
                        // A null realtimeInfoData passes null here, which drops the observer for
                        // slot 1 until a later pass finds the LiveData again.
                        updateLiveDataRegistration(1, viewModelRealtimeInfoDataLightState);

                        if (viewModelRealtimeInfoDataLightState != null) {
                            viewModelRealtimeInfoDataLightStateGetValue = viewModelRealtimeInfoDataLightState.getValue();
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        // read viewModel.realtimeInfoData.isLocked
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRealtimeInfoDataIsLocked = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataIsLocked = viewModelRealtimeInfoData.isLocked();
                        }
                        updateLiveDataRegistration(2, viewModelRealtimeInfoDataIsLocked);

                        if (viewModelRealtimeInfoDataIsLocked != null) {
                            viewModelRealtimeInfoDataIsLockedGetValue = viewModelRealtimeInfoDataIsLocked.getValue();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                        // read viewModel.realtimeInfoData.maxSpeedKmh
                        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRealtimeInfoDataMaxSpeedKmh = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataMaxSpeedKmh = viewModelRealtimeInfoData.getMaxSpeedKmh();
                        }
                        updateLiveDataRegistration(3, viewModelRealtimeInfoDataMaxSpeedKmh);

                        if (viewModelRealtimeInfoDataMaxSpeedKmh != null) {
                            viewModelRealtimeInfoDataMaxSpeedKmhGetValue = viewModelRealtimeInfoDataMaxSpeedKmh.getValue();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        // read viewModel.realtimeInfoData.powerMode
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRealtimeInfoDataPowerMode = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataPowerMode = viewModelRealtimeInfoData.getPowerMode();
                        }
                        updateLiveDataRegistration(4, viewModelRealtimeInfoDataPowerMode);

                        if (viewModelRealtimeInfoDataPowerMode != null) {
                            viewModelRealtimeInfoDataPowerModeGetValue = viewModelRealtimeInfoDataPowerMode.getValue();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        // read viewModel.realtimeInfoData.errorCodes
                        androidx.lifecycle.MutableLiveData<java.lang.Integer[]> viewModelRealtimeInfoDataErrorCodes = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataErrorCodes = viewModelRealtimeInfoData.getErrorCodes();
                        }
                        updateLiveDataRegistration(5, viewModelRealtimeInfoDataErrorCodes);

                        if (viewModelRealtimeInfoDataErrorCodes != null) {
                            viewModelRealtimeInfoDataErrorCodesGetValue = viewModelRealtimeInfoDataErrorCodes.getValue();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        // read viewModel.realtimeInfoData.odoKm
                        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRealtimeInfoDataOdoKm = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataOdoKm = viewModelRealtimeInfoData.getOdoKm();
                        }
                        updateLiveDataRegistration(6, viewModelRealtimeInfoDataOdoKm);

                        if (viewModelRealtimeInfoDataOdoKm != null) {
                            viewModelRealtimeInfoDataOdoKmGetValue = viewModelRealtimeInfoDataOdoKm.getValue();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        // read viewModel.realtimeInfoData.averageSpeedKmh
                        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRealtimeInfoDataAverageSpeedKmh = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataAverageSpeedKmh = viewModelRealtimeInfoData.getAverageSpeedKmh();
                        }
                        updateLiveDataRegistration(7, viewModelRealtimeInfoDataAverageSpeedKmh);

                        if (viewModelRealtimeInfoDataAverageSpeedKmh != null) {
                            viewModelRealtimeInfoDataAverageSpeedKmhGetValue = viewModelRealtimeInfoDataAverageSpeedKmh.getValue();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        // read viewModel.realtimeInfoData.remainDistanceKm
                        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelRealtimeInfoDataRemainDistanceKm = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataRemainDistanceKm = viewModelRealtimeInfoData.getRemainDistanceKm();
                        }
                        updateLiveDataRegistration(8, viewModelRealtimeInfoDataRemainDistanceKm);

                        if (viewModelRealtimeInfoDataRemainDistanceKm != null) {
                            viewModelRealtimeInfoDataRemainDistanceKmGetValue = viewModelRealtimeInfoDataRemainDistanceKm.getValue();
                        }
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                        // read viewModel.realtimeInfoData.rpm
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRealtimeInfoDataRpm = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataRpm = viewModelRealtimeInfoData.getRpm();
                        }
                        updateLiveDataRegistration(9, viewModelRealtimeInfoDataRpm);

                        if (viewModelRealtimeInfoDataRpm != null) {
                            viewModelRealtimeInfoDataRpmGetValue = viewModelRealtimeInfoDataRpm.getValue();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        // read viewModel.realtimeInfoData.batterySoc
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRealtimeInfoDataBatterySoc = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataBatterySoc = viewModelRealtimeInfoData.getBatterySoc();
                        }
                        updateLiveDataRegistration(10, viewModelRealtimeInfoDataBatterySoc);

                        if (viewModelRealtimeInfoDataBatterySoc != null) {
                            viewModelRealtimeInfoDataBatterySocGetValue = viewModelRealtimeInfoDataBatterySoc.getValue();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        // read viewModel.realtimeInfoData.dischargeCurrentScale
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRealtimeInfoDataDischargeCurrentScale = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataDischargeCurrentScale = viewModelRealtimeInfoData.getDischargeCurrentScale();
                        }
                        updateLiveDataRegistration(11, viewModelRealtimeInfoDataDischargeCurrentScale);

                        if (viewModelRealtimeInfoDataDischargeCurrentScale != null) {
                            viewModelRealtimeInfoDataDischargeCurrentScaleGetValue = viewModelRealtimeInfoDataDischargeCurrentScale.getValue();
                        }
                }
                // Continuing the 0x1000 example, only this child block passes: speedKmh is
                // re-registered in slot 12 and its value is read, while the other eleven child
                // blocks are skipped.
                if ((dirtyFlags & 0xd000L) != 0) {
                        // read viewModel.realtimeInfoData.speedKmh
                        viewModelRealtimeInfoDataSpeedKmh = null;

                        if (viewModelRealtimeInfoData != null) {
                            viewModelRealtimeInfoDataSpeedKmh = viewModelRealtimeInfoData.getSpeedKmh();
                        }
                        updateLiveDataRegistration(12, viewModelRealtimeInfoDataSpeedKmh);

                        if (viewModelRealtimeInfoDataSpeedKmh != null) {
                            viewModelRealtimeInfoDataSpeedKmhGetValue = viewModelRealtimeInfoDataSpeedKmh.getValue();
                        }
                }
            }
        }
        // The adapters use the same masks as the reads, so each view is updated only when its own
        // source changed or bit 14 or 15 is set. The values they get were filled in above under
        // the same condition.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.setDashboardViewBikeLightState(this.buttonLight, viewModelRealtimeInfoDataLightStateGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.setDashboardViewLockState(this.buttonLock, viewModelRealtimeInfoDataIsLockedGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Battery SOC drives two targets: the battery image here and the included binding's
            // variable on the next line.
            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardBatteryImage(this.imageViewBattery, viewModelRealtimeInfoDataBatterySocGetValue);
            this.layoutBatteryDot.setBatterySoc(viewModelRealtimeInfoDataBatterySocGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Average speed, max speed, odo, remaining distance and rpm all go to
            // infoDisplayRecycleView through separate adapters, so one changed value does not
            // re-push the other four.
            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardRecycleViewAverageSpeed(this.infoDisplayRecycleView, viewModelRealtimeInfoDataAverageSpeedKmhGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardRecycleViewMaxSpeed(this.infoDisplayRecycleView, viewModelRealtimeInfoDataMaxSpeedKmhGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardRecycleViewOdo(this.infoDisplayRecycleView, viewModelRealtimeInfoDataOdoKmGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardRecycleViewRemainDistance(this.infoDisplayRecycleView, viewModelRealtimeInfoDataRemainDistanceKmGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardRecycleViewRpm(this.infoDisplayRecycleView, viewModelRealtimeInfoDataRpmGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The current error codes (bit 5) and the view model's error code history (bit 0) feed
            // two separate text views and refresh independently.
            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardErrorCodes(this.textViewErrorCodes, viewModelRealtimeInfoDataErrorCodesGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.updateDashboardErrorCodesHistory(this.textViewErrorCodesHistory, viewModelErrorCodesHistoryGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.setDashboardViewPowerMode(this.textViewPowerMode, viewModelRealtimeInfoDataPowerModeGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // In the 0x1000 example this is the only adapter that runs.
            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.setDashboardViewSpeedText(this.textViewSpeed, viewModelRealtimeInfoDataSpeedKmhGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.sollara.sniperstk.ui.databinding.DashboardViewBindingAdapter.setDashboardViewAssistPower(this.viewDashboard, viewModelRealtimeInfoDataDischargeCurrentScaleGetValue);
        }
        // Runs after setBatterySoc so the included binding applies the new value in this same
        // pass. It runs on every pass, including one caused by bit 13 alone.
        executeBindingsOn(layoutBatteryDot);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8000 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorCodesHistory
        flag 1 (0x2L): viewModel.realtimeInfoData.lightState
        flag 2 (0x4L): viewModel.realtimeInfoData.isLocked
        flag 3 (0x8L): viewModel.realtimeInfoData.maxSpeedKmh
        flag 4 (0x10L): viewModel.realtimeInfoData.powerMode
        flag 5 (0x20L): viewModel.realtimeInfoData.errorCodes
        flag 6 (0x40L): viewModel.realtimeInfoData.odoKm
        flag 7 (0x80L): viewModel.realtimeInfoData.averageSpeedKmh
        flag 8 (0x100L): viewModel.realtimeInfoData.remainDistanceKm
        flag 9 (0x200L): viewModel.realtimeInfoData.rpm
        flag 10 (0x400L): viewModel.realtimeInfoData.batterySoc
        flag 11 (0x800L): viewModel.realtimeInfoData.dischargeCurrentScale
        flag 12 (0x1000L): viewModel.realtimeInfoData.speedKmh
        flag 13 (0x2000L): layoutBatteryDot
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
