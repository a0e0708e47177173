/*
 * Binds a realtime status page to a StatusViewModel and a title string. The page has a title bar
 * and 44 rows, and each row shows one reading as text. Each reading is a MutableLiveData inside
 * the view model's RealtimeInfoData. When one changes, onFieldChange sets one bit in the two
 * shared dirty-flag words, and the base class schedules a rebind. executeBindings then takes and
 * clears those words under the object lock, re-reads only the flagged LiveData, converts each
 * value with toString and pushes it into its row, then runs every included binding. Rows stay
 * empty until a view model is set, and LiveData is watched only after a LifecycleOwner is set.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.data.livedata.RealtimeInfoData;
import com.sollara.sniperstk.viewmodel.StatusViewModel;

/**
 * Fields used here but not declared here, such as mTitle, mStatusViewModel, layoutOdo or
 * LedIndication, are inherited from PageStatusRealtimeBinding. This class adds the dirty-bit
 * bookkeeping, the change dispatch and the pass that copies readings into rows.
 */
public class PageStatusRealtimeBindingImpl extends PageStatusRealtimeBinding {

    /**
     * Tells mapBindings which binding slot hosts each included layout, which slot receives the
     * include's binding, and which layout resource it uses. It is built once in the static block
     * and shared by every instance, so it must describe the layout exactly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no plain views are looked up by id. Every view this class touches is either a
     * tagged bound view or an include listed in sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 47 is the total number of binding slots. Slot 0 is the root ConstraintLayout, slot 1 the
        // LinearLayout that holds the rows, slot 2 the title bar include, and slots 3 to 46 the 44
        // row includes. The same count is passed to mapBindings in the public constructor, and the
        // two must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The title bar include sits directly under slot 0, the root view, and its binding lands
        // in slot 2. The three arrays are parallel by position: tag name, target slot, layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.sollara.sniperstk.R.layout.view_titlebar});
        // All 44 rows use the same row layout and sit under slot 1, the LinearLayout. The n-th
        // entries of the name, slot and layout arrays describe one include together. Adding or
        // removing a row means changing all three arrays, the 47 slot count and the casts in the
        // private constructor together.
        sIncludes.setIncludes(1, 
            new String[] {"item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info",
                "item_status_info", "item_status_info", "item_status_info", "item_status_info"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46},
            new int[] {com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that hosts the row includes. Like mboundView0, the root
     * ConstraintLayout from slot 0, it has no variable bound to it and is kept only so its tag can
     * be cleared during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Binds to an already inflated root. mapBindings walks the view tree and fills an array of 47
     * slots as described by sIncludes, and the private constructor unpacks that array. Null slots
     * or a layout that does not match the descriptions would fail in the casts that follow.
     */
    public PageStatusRealtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * 89 is the number of local field ids that onFieldChange tells apart: 44 LiveData readings
     * plus the 45 included bindings, ids 0 to 88. The casts pass slots in the superclass parameter
     * order, not slot order; the first argument is slot 34 and the title bar is slot 2. Swapping
     * two casts would attach those row bindings to the wrong fields.
     */
    private PageStatusRealtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 89
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[34]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[9]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[13]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[15]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[19]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[12]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[14]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[4]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[16]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[17]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[18]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[20]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[21]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[11]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[22]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[23]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[24]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[25]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[26]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[27]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[28]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[29]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[30]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[31]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[32]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[33]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[8]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[35]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[3]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[36]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[37]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[38]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[5]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[39]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[6]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[10]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[7]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[40]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[41]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[42]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[43]
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[2]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[44]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[45]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[46]
            );
        // The field initializers already set both words to all ones. The invalidateAll call at the
        // end of the constructor replaces them with only the full-refresh bit, so the first pass
        // is driven by that single bit.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // Slot 0 must be a ConstraintLayout and slot 1 a LinearLayout, otherwise a
        // ClassCastException is thrown here. Setting the tag to null removes the marker that
        // mapBindings used to find each view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind. No row shows a value inside the
        // constructor; values appear when the requested pass runs.
        invalidateAll();
    }

    /**
     * Clears every per-field bit and sets only bit 27 of mDirtyFlags_1 (0x8000000). Every test in
     * executeBindings includes that bit, through the masks 0xc000000 or 0xa000000 or on its own.
     * So this one bit forces all 44 reads, the title and the fixed row titles and units. Each
     * include is invalidated as well, and only then is a rebind requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
                mDirtyFlags_1 = 0x8000000L;
        }
        // Children are invalidated outside this object's lock, because each child keeps and guards
        // its own dirty state.
        layoutTitle.invalidateAll();
        layoutOdo.invalidateAll();
        layoutBikeLight.invalidateAll();
        layoutPowerMode.invalidateAll();
        layoutRemainDistance.invalidateAll();
        layoutSpeed.invalidateAll();
        layoutMaxSpeed.invalidateAll();
        layoutAverageSpeed.invalidateAll();
        layoutRpm.invalidateAll();
        layoutDischargeCurrentScale.invalidateAll();
        layoutBatterySoc.invalidateAll();
        layoutBackwardMotionAssistVoltage.invalidateAll();
        layoutBatteryValid.invalidateAll();
        layoutBatteryBrake.invalidateAll();
        layoutCad0.invalidateAll();
        layoutCad1.invalidateAll();
        layoutCadenceDirection.invalidateAll();
        layoutBatteryCcwm.invalidateAll();
        layoutCurrentLimitationUnderCurrentMode.invalidateAll();
        layoutCurrentTorqueValue.invalidateAll();
        layoutDisplayAverageCurrent.invalidateAll();
        layoutDisplayUnit.invalidateAll();
        layoutDriverAverageCurrent.invalidateAll();
        layoutDrsoc.invalidateAll();
        layoutForwardMotionAssistVoltage.invalidateAll();
        layoutGear.invalidateAll();
        layoutHallOk.invalidateAll();
        layoutIsBTConnectionState.invalidateAll();
        layoutIsBatteryCharge.invalidateAll();
        layoutIsDebugMode.invalidateAll();
        layoutIsDynamoAssistPowerOn.invalidateAll();
        layoutIsLocked.invalidateAll();
        LedIndication.invalidateAll();
        layoutMotionMode.invalidateAll();
        layoutPanelInfoMode.invalidateAll();
        layoutPeakCurrent.invalidateAll();
        layoutPowerConsumption.invalidateAll();
        layoutRange.invalidateAll();
        layoutSpeedLimitUnderCurrentMode.invalidateAll();
        layoutTemperature.invalidateAll();
        layoutTestManualSleep.invalidateAll();
        layoutTheft.invalidateAll();
        layoutTripDistance.invalidateAll();
        layoutTripTimeMinute.invalidateAll();
        layoutZeroTorqueValue.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include has work. This binding's words are read
     * under the same lock that the setters and change handlers use. The includes are asked
     * afterwards, one at a time, and the first one with work ends the scan. For example, after
     * setTitle only 0x2000000 is set in mDirtyFlags_1, so the second check returns true without
     * asking any include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // An include whose own state changed makes the whole page report pending work, even when
        // both dirty words here are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutOdo.hasPendingBindings()) {
            return true;
        }
        if (layoutBikeLight.hasPendingBindings()) {
            return true;
        }
        if (layoutPowerMode.hasPendingBindings()) {
            return true;
        }
        if (layoutRemainDistance.hasPendingBindings()) {
            return true;
        }
        if (layoutSpeed.hasPendingBindings()) {
            return true;
        }
        if (layoutMaxSpeed.hasPendingBindings()) {
            return true;
        }
        if (layoutAverageSpeed.hasPendingBindings()) {
            return true;
        }
        if (layoutRpm.hasPendingBindings()) {
            return true;
        }
        if (layoutDischargeCurrentScale.hasPendingBindings()) {
            return true;
        }
        if (layoutBatterySoc.hasPendingBindings()) {
            return true;
        }
        if (layoutBackwardMotionAssistVoltage.hasPendingBindings()) {
            return true;
        }
        if (layoutBatteryValid.hasPendingBindings()) {
            return true;
        }
        if (layoutBatteryBrake.hasPendingBindings()) {
            return true;
        }
        if (layoutCad0.hasPendingBindings()) {
            return true;
        }
        if (layoutCad1.hasPendingBindings()) {
            return true;
        }
        if (layoutCadenceDirection.hasPendingBindings()) {
            return true;
        }
        if (layoutBatteryCcwm.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentLimitationUnderCurrentMode.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentTorqueValue.hasPendingBindings()) {
            return true;
        }
        if (layoutDisplayAverageCurrent.hasPendingBindings()) {
            return true;
        }
        if (layoutDisplayUnit.hasPendingBindings()) {
            return true;
        }
        if (layoutDriverAverageCurrent.hasPendingBindings()) {
            return true;
        }
        if (layoutDrsoc.hasPendingBindings()) {
            return true;
        }
        if (layoutForwardMotionAssistVoltage.hasPendingBindings()) {
            return true;
        }
        if (layoutGear.hasPendingBindings()) {
            return true;
        }
        if (layoutHallOk.hasPendingBindings()) {
            return true;
        }
        if (layoutIsBTConnectionState.hasPendingBindings()) {
            return true;
        }
        if (layoutIsBatteryCharge.hasPendingBindings()) {
            return true;
        }
        if (layoutIsDebugMode.hasPendingBindings()) {
            return true;
        }
        if (layoutIsDynamoAssistPowerOn.hasPendingBindings()) {
            return true;
        }
        if (layoutIsLocked.hasPendingBindings()) {
            return true;
        }
        if (LedIndication.hasPendingBindings()) {
            return true;
        }
        if (layoutMotionMode.hasPendingBindings()) {
            return true;
        }
        if (layoutPanelInfoMode.hasPendingBindings()) {
            return true;
        }
        if (layoutPeakCurrent.hasPendingBindings()) {
            return true;
        }
        if (layoutPowerConsumption.hasPendingBindings()) {
            return true;
        }
        if (layoutRange.hasPendingBindings()) {
            return true;
        }
        if (layoutSpeedLimitUnderCurrentMode.hasPendingBindings()) {
            return true;
        }
        if (layoutTemperature.hasPendingBindings()) {
            return true;
        }
        if (layoutTestManualSleep.hasPendingBindings()) {
            return true;
        }
        if (layoutTheft.hasPendingBindings()) {
            return true;
        }
        if (layoutTripDistance.hasPendingBindings()) {
            return true;
        }
        if (layoutTripTimeMinute.hasPendingBindings()) {
            return true;
        }
        if (layoutZeroTorqueValue.hasPendingBindings()) {
            return true;
        }
        // Reached only when both words are zero and none of the 45 includes has pending work.
        return false;
    }

    /**
     * Routes a variable by its numeric id: 10 goes to setTitle and 5 to setStatusViewModel. Any
     * other id is ignored and reported as false, so the caller can tell that this layout has no
     * such variable. Null is accepted for both ids, and an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setStatusViewModel((com.sollara.sniperstk.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The title is stored before bit 25 of mDirtyFlags_1 (0x2000000) is set, so any pass that sees
     * the bit reads the new value. In executeBindings only the title bar tests this bit, through
     * 0xa000000, so no reading is re-fetched. notifyPropertyChanged(10) tells listeners on this
     * binding that the title variable changed, and requestRebind schedules the pass.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags_1 |= 0x2000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * A new view model sets bit 26 of mDirtyFlags_1 (0x4000000). Every reading's test in
     * executeBindings includes this bit, so all 44 LiveData are fetched again from the new
     * RealtimeInfoData and their observers move to the new objects. The row titles and units are
     * not set again, because that block checks only bit 27. Passing null clears every registration
     * and sends null to every row.
     */
    @Override
    public void setStatusViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatusViewModel StatusViewModel) {
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            mDirtyFlags_1 |= 0x4000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * LiveData is observed only while a LifecycleOwner is set. Until then, rows change only when a
     * pass runs for some other reason. The owner goes to the base class first and then to each of
     * the 45 includes, so the LiveData inside the rows and the title bar follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutOdo.setLifecycleOwner(lifecycleOwner);
        layoutBikeLight.setLifecycleOwner(lifecycleOwner);
        layoutPowerMode.setLifecycleOwner(lifecycleOwner);
        layoutRemainDistance.setLifecycleOwner(lifecycleOwner);
        layoutSpeed.setLifecycleOwner(lifecycleOwner);
        layoutMaxSpeed.setLifecycleOwner(lifecycleOwner);
        layoutAverageSpeed.setLifecycleOwner(lifecycleOwner);
        layoutRpm.setLifecycleOwner(lifecycleOwner);
        layoutDischargeCurrentScale.setLifecycleOwner(lifecycleOwner);
        layoutBatterySoc.setLifecycleOwner(lifecycleOwner);
        layoutBackwardMotionAssistVoltage.setLifecycleOwner(lifecycleOwner);
        layoutBatteryValid.setLifecycleOwner(lifecycleOwner);
        layoutBatteryBrake.setLifecycleOwner(lifecycleOwner);
        layoutCad0.setLifecycleOwner(lifecycleOwner);
        layoutCad1.setLifecycleOwner(lifecycleOwner);
        layoutCadenceDirection.setLifecycleOwner(lifecycleOwner);
        layoutBatteryCcwm.setLifecycleOwner(lifecycleOwner);
        layoutCurrentLimitationUnderCurrentMode.setLifecycleOwner(lifecycleOwner);
        layoutCurrentTorqueValue.setLifecycleOwner(lifecycleOwner);
        layoutDisplayAverageCurrent.setLifecycleOwner(lifecycleOwner);
        layoutDisplayUnit.setLifecycleOwner(lifecycleOwner);
        layoutDriverAverageCurrent.setLifecycleOwner(lifecycleOwner);
        layoutDrsoc.setLifecycleOwner(lifecycleOwner);
        layoutForwardMotionAssistVoltage.setLifecycleOwner(lifecycleOwner);
        layoutGear.setLifecycleOwner(lifecycleOwner);
        layoutHallOk.setLifecycleOwner(lifecycleOwner);
        layoutIsBTConnectionState.setLifecycleOwner(lifecycleOwner);
        layoutIsBatteryCharge.setLifecycleOwner(lifecycleOwner);
        layoutIsDebugMode.setLifecycleOwner(lifecycleOwner);
        layoutIsDynamoAssistPowerOn.setLifecycleOwner(lifecycleOwner);
        layoutIsLocked.setLifecycleOwner(lifecycleOwner);
        LedIndication.setLifecycleOwner(lifecycleOwner);
        layoutMotionMode.setLifecycleOwner(lifecycleOwner);
        layoutPanelInfoMode.setLifecycleOwner(lifecycleOwner);
        layoutPeakCurrent.setLifecycleOwner(lifecycleOwner);
        layoutPowerConsumption.setLifecycleOwner(lifecycleOwner);
        layoutRange.setLifecycleOwner(lifecycleOwner);
        layoutSpeedLimitUnderCurrentMode.setLifecycleOwner(lifecycleOwner);
        layoutTemperature.setLifecycleOwner(lifecycleOwner);
        layoutTestManualSleep.setLifecycleOwner(lifecycleOwner);
        layoutTheft.setLifecycleOwner(lifecycleOwner);
        layoutTripDistance.setLifecycleOwner(lifecycleOwner);
        layoutTripTimeMinute.setLifecycleOwner(lifecycleOwner);
        layoutZeroTorqueValue.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id under which an observable was registered, and dispatches it to
     * the one handler that owns that id. Ids 0 to 63 map to bit id of mDirtyFlags, and ids 64 to
     * 88 map to bit (id minus 64) of mDirtyFlags_1. For example, id 43 sets 1L << 43 =
     * 0x80000000000L, and id 70 sets 0x40L in the second word. An id outside 0 to 88 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids mix readings and includes with no grouping. A reading's id here must equal the
        // id its LiveData is registered under in executeBindings; for example, case 1 and the trip
        // distance registration both use 1. Changing one without the other sends changes to the
        // wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDriverAverageCurrent((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 1 :
                return onChangeStatusViewModelRealtimeInfoDataTripDistanceKm((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeStatusViewModelRealtimeInfoDataZeroTorqueValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStatusViewModelRealtimeInfoDataPowerMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLayoutDischargeCurrentScale((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 5 :
                return onChangeStatusViewModelRealtimeInfoDataTestManualSleep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStatusViewModelRealtimeInfoDataBackwardMotionAssistVoltage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLayoutSpeed((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 8 :
                return onChangeStatusViewModelRealtimeInfoDataSpeedKmh((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeStatusViewModelRealtimeInfoDataRangeKm((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeLayoutCurrentLimitationUnderCurrentMode((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 11 :
                return onChangeStatusViewModelRealtimeInfoDataTheft((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeLayoutCad0((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 13 :
                return onChangeLayoutMaxSpeed((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 14 :
                return onChangeStatusViewModelRealtimeInfoDataIsBatteryCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeLedIndication((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 16 :
                return onChangeStatusViewModelRealtimeInfoDataPeakCurrent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 17 :
                return onChangeStatusViewModelRealtimeInfoDataRpm((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeStatusViewModelRealtimeInfoDataBatterySoc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeLayoutIsBatteryCharge((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 20 :
                return onChangeStatusViewModelRealtimeInfoDataDrsoc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeStatusViewModelRealtimeInfoDataGear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeLayoutDrsoc((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 23 :
                return onChangeStatusViewModelRealtimeInfoDataCad0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeStatusViewModelRealtimeInfoDataIsDebugMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeLayoutTitle((com.sollara.sniperstk.databinding.ViewTitlebarBinding) object, fieldId);
            case 26 :
                return onChangeLayoutMotionMode((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 27 :
                return onChangeStatusViewModelRealtimeInfoDataMotionMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeLayoutHallOk((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 29 :
                return onChangeLayoutTripDistance((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 30 :
                return onChangeStatusViewModelRealtimeInfoDataIsBTConnectionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeLayoutBackwardMotionAssistVoltage((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 32 :
                return onChangeStatusViewModelRealtimeInfoDataCurrentLimitationUnderCurrentMode((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 33 :
                return onChangeLayoutDisplayAverageCurrent((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 34 :
                return onChangeLayoutRange((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 35 :
                return onChangeStatusViewModelRealtimeInfoDataIsDynamoAssistPowerOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeLayoutPeakCurrent((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 37 :
                return onChangeStatusViewModelRealtimeInfoDataTripTimeMinute((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 38 :
                return onChangeStatusViewModelRealtimeInfoDataPanelInfoMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 39 :
                return onChangeStatusViewModelRealtimeInfoDataHallOk((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeStatusViewModelRealtimeInfoDataLedIndication((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 41 :
                return onChangeLayoutTripTimeMinute((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 42 :
                return onChangeStatusViewModelRealtimeInfoDataTemperature((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 43 :
                return onChangeStatusViewModelRealtimeInfoDataOdoKm((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 44 :
                return onChangeLayoutRpm((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 45 :
                return onChangeStatusViewModelRealtimeInfoDataCadenceDirection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 46 :
                return onChangeStatusViewModelRealtimeInfoDataMaxSpeedKmh((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 47 :
                return onChangeStatusViewModelRealtimeInfoDataLightState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 48 :
                return onChangeLayoutPanelInfoMode((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 49 :
                return onChangeLayoutIsDynamoAssistPowerOn((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 50 :
                return onChangeLayoutBikeLight((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 51 :
                return onChangeLayoutTemperature((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 52 :
                return onChangeLayoutOdo((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 53 :
                return onChangeLayoutTheft((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 54 :
                return onChangeStatusViewModelRealtimeInfoDataPowerConsumption((androidx.lifecycle.MutableLiveData<java.lang.Short>) object, fieldId);
            case 55 :
                return onChangeStatusViewModelRealtimeInfoDataBrake((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 56 :
                return onChangeStatusViewModelRealtimeInfoDataRemainDistanceKm((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 57 :
                return onChangeStatusViewModelRealtimeInfoDataBatteryValid((androidx.lifecycle.MutableLiveData<java.lang.Short>) object, fieldId);
            case 58 :
                return onChangeLayoutPowerMode((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 59 :
                return onChangeLayoutZeroTorqueValue((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 60 :
                return onChangeStatusViewModelRealtimeInfoDataCad1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 61 :
                return onChangeLayoutIsBTConnectionState((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 62 :
                return onChangeStatusViewModelRealtimeInfoDataSpeedLimitUnderCurrentModeKmPerHour((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 63 :
                return onChangeLayoutCadenceDirection((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 64 :
                return onChangeLayoutIsLocked((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 65 :
                return onChangeLayoutBatteryBrake((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 66 :
                return onChangeLayoutPowerConsumption((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 67 :
                return onChangeLayoutIsDebugMode((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 68 :
                return onChangeLayoutRemainDistance((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 69 :
                return onChangeLayoutBatteryValid((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 70 :
                return onChangeStatusViewModelRealtimeInfoDataDisplayAverageCurrent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 71 :
                return onChangeLayoutTestManualSleep((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 72 :
                return onChangeStatusViewModelRealtimeInfoDataForwardMotionAssistVoltage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 73 :
                return onChangeStatusViewModelRealtimeInfoDataIsLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 74 :
                return onChangeLayoutCad1((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 75 :
                return onChangeLayoutAverageSpeed((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 76 :
                return onChangeLayoutCurrentTorqueValue((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 77 :
                return onChangeStatusViewModelRealtimeInfoDataDisplayUnit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 78 :
                return onChangeLayoutDisplayUnit((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 79 :
                return onChangeStatusViewModelRealtimeInfoDataDriverAverageCurrent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 80 :
                return onChangeLayoutSpeedLimitUnderCurrentMode((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 81 :
                return onChangeStatusViewModelRealtimeInfoDataCurrentTorqueValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 82 :
                return onChangeStatusViewModelRealtimeInfoDataCcwm((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 83 :
                return onChangeLayoutGear((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 84 :
                return onChangeStatusViewModelRealtimeInfoDataAverageSpeedKmh((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 85 :
                return onChangeLayoutBatteryCcwm((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 86 :
                return onChangeLayoutForwardMotionAssistVoltage((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 87 :
                return onChangeStatusViewModelRealtimeInfoDataDischargeCurrentScale((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 88 :
                return onChangeLayoutBatterySoc((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 belongs to the driver average current row include. fieldId 0 is the id the binding
     * library uses for a change of the whole object, so any other field id is reported as
     * unhandled. None of the reading tests in executeBindings check bit 0x1, so this bit mainly
     * makes hasPendingBindings report work. The include's own bindings then run through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutDriverAverageCurrent(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutDriverAverageCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the trip distance LiveData, registered under the same id in executeBindings. Its
     * observer reports fieldId 0, which sets 0x2L. In the next pass only this reading is re-read
     * and only the trip distance row gets a new string; all other rows keep what they already
     * show.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataTripDistanceKm(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataTripDistanceKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataZeroTorqueValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataZeroTorqueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataPowerMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataPowerMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the row include for discharge current scale, while the reading shown in that row
     * uses id 87 in the second word. A change in the row's own binding and a change in the reading
     * set different bits and take different paths.
     */
    private boolean onChangeLayoutDischargeCurrentScale(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutDischargeCurrentScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataTestManualSleep(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataTestManualSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataBackwardMotionAssistVoltage(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataBackwardMotionAssistVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The speed row include has id 7 (0x80), and the speed LiveData next to it has id 8 (0x100).
     * Only the bit for id 8 causes the speed reading to be re-read.
     */
    private boolean onChangeLayoutSpeed(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 1L << 8 = 0x100. executeBindings tests exactly 0x100 together with 0xc000000 in
     * mDirtyFlags_1, both before reading the speed and before updating the speed row.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataSpeedKmh(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataSpeedKmh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataRangeKm(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataRangeKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCurrentLimitationUnderCurrentMode(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutCurrentLimitationUnderCurrentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataTheft(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataTheft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCad0(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutCad0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMaxSpeed(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutMaxSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 (0x4000) is a Boolean LiveData; its value later becomes the text "true" or "false" in
     * the battery charge row.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataIsBatteryCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelRealtimeInfoDataIsBatteryCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The parameter has the same name as the inherited LedIndication field and hides it inside
     * this method, although neither is used here. Id 15 (0x8000) is the LED row include, while the
     * LED reading itself uses id 40.
     */
    private boolean onChangeLedIndication(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LedIndication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataPeakCurrent(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataPeakCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataRpm(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataRpm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets 0x40000. The battery state of charge is read as an Integer and shown with the
     * percent unit set in the fixed-titles block.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataBatterySoc(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataBatterySoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIsBatteryCharge(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutIsBatteryCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataDrsoc(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataDrsoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataGear(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataGear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDrsoc(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutDrsoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataCad0(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataCad0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataIsDebugMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelRealtimeInfoDataIsDebugMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 is the title bar include and sets 0x2000000 in mDirtyFlags. That is the same bit
     * position the title variable uses, but in the other word (mDirtyFlags_1). The two words must
     * not be confused when changing masks.
     */
    private boolean onChangeLayoutTitle(com.sollara.sniperstk.databinding.ViewTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMotionMode(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutMotionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 sets 0x8000000 in mDirtyFlags for the motion mode reading. The same number in
     * mDirtyFlags_1 is the full-refresh flag, which is why every test says which word it reads.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataMotionMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataMotionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHallOk(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutHallOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTripDistance(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutTripDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataIsBTConnectionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelRealtimeInfoDataIsBTConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 is the highest bit of the low 32. The L suffix on 0x80000000L keeps the constant a
     * positive long. Without it, the int value would be negative and would sign-extend to
     * 0xFFFFFFFF80000000 when ORed into the long, setting bits 31 to 63 at once.
     */
    private boolean onChangeLayoutBackwardMotionAssistVoltage(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBackwardMotionAssistVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32 sets 0x100000000L, the first bit beyond int range. It is the current limitation under
     * current mode reading, a Float.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataCurrentLimitationUnderCurrentMode(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataCurrentLimitationUnderCurrentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDisplayAverageCurrent(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutDisplayAverageCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRange(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataIsDynamoAssistPowerOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelRealtimeInfoDataIsDynamoAssistPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPeakCurrent(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutPeakCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataTripTimeMinute(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataTripTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataPanelInfoMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataPanelInfoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataHallOk(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataHallOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40 (0x10000000000L, which is 1L << 40) is the LED indication reading. It is shown in the
     * include field named LedIndication, which has its own id 15.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataLedIndication(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataLedIndication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTripTimeMinute(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutTripTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataTemperature(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataOdoKm(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataOdoKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRpm(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutRpm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 45 sets 1L << 45 = 0x200000000000L for the cadence direction reading. This is one of the
     * 35 reading bits gathered in the outer mask of executeBindings.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataCadenceDirection(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataCadenceDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataMaxSpeedKmh(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataMaxSpeedKmh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 47, the light state Boolean, sets 0x800000000000L. Its text is shown in the row field
     * named layoutBikeLight, not in a row named after light state.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataLightState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelRealtimeInfoDataLightState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPanelInfoMode(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutPanelInfoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIsDynamoAssistPowerOn(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutIsDynamoAssistPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBikeLight(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBikeLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTemperature(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOdo(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutOdo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTheft(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutTheft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 54 (0x40000000000000L) is a Short LiveData. Short.toString prints the signed value, so
     * the row can show numbers from -32768 to 32767.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataPowerConsumption(androidx.lifecycle.MutableLiveData<java.lang.Short> StatusViewModelRealtimeInfoDataPowerConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 55 is the brake reading. It is displayed in the row field named layoutBatteryBrake.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataBrake(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataBrake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataRemainDistanceKm(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataRemainDistanceKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataBatteryValid(androidx.lifecycle.MutableLiveData<java.lang.Short> StatusViewModelRealtimeInfoDataBatteryValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPowerMode(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutPowerMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutZeroTorqueValue(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutZeroTorqueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 60 sets 0x1000000000000000L (1L << 60), the bit for the cad1 reading.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataCad1(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataCad1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIsBTConnectionState(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutIsBTConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataSpeedLimitUnderCurrentModeKmPerHour(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataSpeedLimitUnderCurrentModeKmPerHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 63 sets the sign bit, 0x8000000000000000L, so mDirtyFlags becomes negative. Every test
     * compares a masked value with zero using !=, so a negative word is still read correctly.
     */
    private boolean onChangeLayoutCadenceDirection(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutCadenceDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 64 is the first id in the second word: 64 minus 64 gives bit 0, that is 0x1L in
     * mDirtyFlags_1.
     */
    private boolean onChangeLayoutIsLocked(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBatteryBrake(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBatteryBrake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPowerConsumption(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutPowerConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIsDebugMode(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutIsDebugMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRemainDistance(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutRemainDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBatteryValid(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBatteryValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 70 maps to bit 6 of mDirtyFlags_1 (0x40L). executeBindings checks it with the single mask
     * 0xc000040, which is this bit plus the view-model and full-refresh bits.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataDisplayAverageCurrent(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataDisplayAverageCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTestManualSleep(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutTestManualSleep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataForwardMotionAssistVoltage(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataForwardMotionAssistVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 73 is the lock state Boolean. It maps to bit 9 (0x200L) of the second word and is tested
     * with 0xc000200.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataIsLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusViewModelRealtimeInfoDataIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCad1(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutCad1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAverageSpeed(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutAverageSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCurrentTorqueValue(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutCurrentTorqueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataDisplayUnit(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataDisplayUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDisplayUnit(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutDisplayUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataDriverAverageCurrent(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataDriverAverageCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSpeedLimitUnderCurrentMode(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutSpeedLimitUnderCurrentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataCurrentTorqueValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataCurrentTorqueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 82 maps to bit 18 (0x40000L) of mDirtyFlags_1. Its value is shown in the row field named
     * layoutBatteryCcwm.
     */
    private boolean onChangeStatusViewModelRealtimeInfoDataCcwm(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataCcwm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGear(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutGear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataAverageSpeedKmh(androidx.lifecycle.MutableLiveData<java.lang.Float> StatusViewModelRealtimeInfoDataAverageSpeedKmh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBatteryCcwm(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBatteryCcwm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutForwardMotionAssistVoltage(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutForwardMotionAssistVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelRealtimeInfoDataDischargeCurrentScale(androidx.lifecycle.MutableLiveData<java.lang.Integer> StatusViewModelRealtimeInfoDataDischargeCurrentScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 88 maps to bit 24 (0x1000000L), the last per-field bit. Bits 25, 26 and 27 of
     * mDirtyFlags_1 are used for the title, the view model and full refresh. A new local id above
     * 88 would land on bit 25 unless those flags were moved and every mask updated.
     */
    private boolean onChangeLayoutBatterySoc(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBatterySoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during the binding's rebind pass. It copies the dirty words, fetches and converts only
     * the affected readings, sets fixed titles and units when a full refresh was requested, pushes
     * values into rows and title bar, and finally runs every include. After the locked copy, it
     * works only on local values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The words are copied and zeroed in one locked step. A bit set by a change handler is
        // therefore either in this copy or left for the next pass, never lost. A change that
        // arrives while the pass runs causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals. A setter called during the pass sets its bit
        // again, so the next pass picks up the new value.
        java.lang.String title = mTitle;
        StatusViewModel statusViewModel = mStatusViewModel;
        // Each string starts as null and stays null when the view model, the RealtimeInfoData, the
        // LiveData or its value is missing. A row is updated only under the same test as its read,
        // so a skipped read never writes a stale null into a row.
        java.lang.String tripDistanceKmToString = null;
        java.lang.String zeroTorqueValueToString = null;
        java.lang.String powerModeToString = null;
        java.lang.String testManualSleepToString = null;
        java.lang.String backwardMotionAssistVoltageToString = null;
        java.lang.String speedKmhToString = null;
        java.lang.String rangeKmToString = null;
        java.lang.String theftToString = null;
        java.lang.String isBatteryChargeToString = null;
        java.lang.String peakCurrentToString = null;
        java.lang.String rpmToString = null;
        java.lang.String batterySocToString = null;
        java.lang.String drsocToString = null;
        java.lang.String gearToString = null;
        java.lang.String cad0ToString = null;
        java.lang.String isDebugModeToString = null;
        java.lang.String motionModeToString = null;
        java.lang.String isBTConnectionStateToString = null;
        java.lang.String currentLimitationUnderCurrentModeToString = null;
        java.lang.String isDynamoAssistPowerOnToString = null;
        java.lang.String tripTimeMinuteToString = null;
        java.lang.String panelInfoModeToString = null;
        java.lang.String hallOkToString = null;
        java.lang.String ledIndicationToString = null;
        java.lang.String temperatureToString = null;
        java.lang.String odoKmToString = null;
        java.lang.String cadenceDirectionToString = null;
        java.lang.String maxSpeedKmhToString = null;
        java.lang.String lightStateToString = null;
        java.lang.String powerConsumptionToString = null;
        java.lang.String brakeToString = null;
        java.lang.String remainDistanceKmToString = null;
        java.lang.String batteryValidToString = null;
        java.lang.String cad1ToString = null;
        java.lang.String speedLimitUnderCurrentModeKmPerHourToString = null;
        java.lang.String displayAverageCurrentToString = null;
        java.lang.String forwardMotionAssistVoltageToString = null;
        java.lang.String isLockedToString = null;
        java.lang.String displayUnitToString = null;
        java.lang.String driverAverageCurrentToString = null;
        java.lang.String currentTorqueValueToString = null;
        java.lang.String ccwmToString = null;
        java.lang.String averageSpeedKmhToString = null;
        java.lang.String dischargeCurrentScaleToString = null;

        // The outer test is the OR of every reading's trigger. 0x53c0ede949b74b6eL holds exactly
        // the 35 reading bits of mDirtyFlags; its low byte 0x6e is bits 1, 2, 3, 5 and 6, the ids
        // of the first five readings below. 0xc96a340L holds the nine reading bits of
        // mDirtyFlags_1 plus bits 26 and 27. If only an include bit or the title bit is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x53c0ede949b74b6eL) != 0 || (dirtyFlags_1 & 0xc96a340L) != 0) {
            // Fetched once per pass from the current view model. A null view model leaves it null,
            // and every reading below then becomes null.
            RealtimeInfoData realtimeInfoData = null;
            if (statusViewModel != null) {
                // read statusViewModel.realtimeInfoData
                realtimeInfoData = statusViewModel.getRealtimeInfoData();
            }

            // Each reading follows the same pattern. It runs when its own bit or bit 26 or 27 of
            // mDirtyFlags_1 is set; it takes the LiveData from RealtimeInfoData, registers it
            // under its id, reads getValue and converts a non-null value with toString.
            if ((dirtyFlags & 0x2L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> tripDistanceKm = null;
                java.lang.Float tripDistanceKmValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.tripDistanceKm
                    tripDistanceKm = realtimeInfoData.getTripDistanceKm();
                }
                // Registration runs even when the LiveData is null, and then it removes the
                // observer held under id 1. With a new LiveData object, the old observer is
                // replaced, so the row always follows the object it displays.
                updateLiveDataRegistration(1, tripDistanceKm);
                if (tripDistanceKm != null) {
                    tripDistanceKmValue = tripDistanceKm.getValue();
                }
                // A LiveData that has never been set returns null from getValue, so the string
                // stays null. A value of 12.5f gives "12.5". Float.toString switches to exponent
                // form for large or tiny values; for example, 1.0E7f prints as "1.0E7".
                if (tripDistanceKmValue != null) {
                    tripDistanceKmToString = tripDistanceKmValue.toString();
                }
            }
            if ((dirtyFlags & 0x4L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> zeroTorqueValue = null;
                java.lang.Integer zeroTorqueValueValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.zeroTorqueValue
                    zeroTorqueValue = realtimeInfoData.getZeroTorqueValue();
                }
                updateLiveDataRegistration(2, zeroTorqueValue);
                if (zeroTorqueValue != null) {
                    zeroTorqueValueValue = zeroTorqueValue.getValue();
                }
                // Integer values print in plain decimal with a minus sign when negative; for
                // example, 42 gives "42" and -3 gives "-3".
                if (zeroTorqueValueValue != null) {
                    zeroTorqueValueToString = zeroTorqueValueValue.toString();
                }
            }
            if ((dirtyFlags & 0x8L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> powerMode = null;
                java.lang.Integer powerModeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.powerMode
                    powerMode = realtimeInfoData.getPowerMode();
                }
                updateLiveDataRegistration(3, powerMode);
                if (powerMode != null) {
                    powerModeValue = powerMode.getValue();
                }
                if (powerModeValue != null) {
                    powerModeToString = powerModeValue.toString();
                }
            }
            if ((dirtyFlags & 0x20L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> testManualSleep = null;
                java.lang.Integer testManualSleepValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.testManualSleep
                    testManualSleep = realtimeInfoData.getTestManualSleep();
                }
                updateLiveDataRegistration(5, testManualSleep);
                if (testManualSleep != null) {
                    testManualSleepValue = testManualSleep.getValue();
                }
                if (testManualSleepValue != null) {
                    testManualSleepToString = testManualSleepValue.toString();
                }
            }
            if ((dirtyFlags & 0x40L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> backwardMotionAssistVoltage = null;
                java.lang.Integer backwardMotionAssistVoltageValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.backwardMotionAssistVoltage
                    backwardMotionAssistVoltage = realtimeInfoData.getBackwardMotionAssistVoltage();
                }
                updateLiveDataRegistration(6, backwardMotionAssistVoltage);
                if (backwardMotionAssistVoltage != null) {
                    backwardMotionAssistVoltageValue = backwardMotionAssistVoltage.getValue();
                }
                if (backwardMotionAssistVoltageValue != null) {
                    backwardMotionAssistVoltageToString = backwardMotionAssistVoltageValue.toString();
                }
            }
            if ((dirtyFlags & 0x100L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> speedKmh = null;
                java.lang.Float speedKmhValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.speedKmh
                    speedKmh = realtimeInfoData.getSpeedKmh();
                }
                updateLiveDataRegistration(8, speedKmh);
                if (speedKmh != null) {
                    speedKmhValue = speedKmh.getValue();
                }
                if (speedKmhValue != null) {
                    speedKmhToString = speedKmhValue.toString();
                }
            }
            if ((dirtyFlags & 0x200L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> rangeKm = null;
                java.lang.Float rangeKmValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.rangeKm
                    rangeKm = realtimeInfoData.getRangeKm();
                }
                updateLiveDataRegistration(9, rangeKm);
                if (rangeKm != null) {
                    rangeKmValue = rangeKm.getValue();
                }
                if (rangeKmValue != null) {
                    rangeKmToString = rangeKmValue.toString();
                }
            }
            if ((dirtyFlags & 0x800L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> theft = null;
                java.lang.Integer theftValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.theft
                    theft = realtimeInfoData.getTheft();
                }
                updateLiveDataRegistration(11, theft);
                if (theft != null) {
                    theftValue = theft.getValue();
                }
                if (theftValue != null) {
                    theftToString = theftValue.toString();
                }
            }
            // The accessor named isBatteryCharge returns the LiveData itself, not a boolean. Its
            // Boolean value is printed as "true" or "false".
            if ((dirtyFlags & 0x4000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isBatteryCharge = null;
                java.lang.Boolean isBatteryChargeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.isBatteryCharge
                    isBatteryCharge = realtimeInfoData.isBatteryCharge();
                }
                updateLiveDataRegistration(14, isBatteryCharge);
                if (isBatteryCharge != null) {
                    isBatteryChargeValue = isBatteryCharge.getValue();
                }
                if (isBatteryChargeValue != null) {
                    isBatteryChargeToString = isBatteryChargeValue.toString();
                }
            }
            if ((dirtyFlags & 0x10000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> peakCurrent = null;
                java.lang.Float peakCurrentValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.peakCurrent
                    peakCurrent = realtimeInfoData.getPeakCurrent();
                }
                updateLiveDataRegistration(16, peakCurrent);
                if (peakCurrent != null) {
                    peakCurrentValue = peakCurrent.getValue();
                }
                if (peakCurrentValue != null) {
                    peakCurrentToString = peakCurrentValue.toString();
                }
            }
            if ((dirtyFlags & 0x20000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> rpm = null;
                java.lang.Integer rpmValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.rpm
                    rpm = realtimeInfoData.getRpm();
                }
                updateLiveDataRegistration(17, rpm);
                if (rpm != null) {
                    rpmValue = rpm.getValue();
                }
                if (rpmValue != null) {
                    rpmToString = rpmValue.toString();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> batterySoc = null;
                java.lang.Integer batterySocValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.batterySoc
                    batterySoc = realtimeInfoData.getBatterySoc();
                }
                updateLiveDataRegistration(18, batterySoc);
                if (batterySoc != null) {
                    batterySocValue = batterySoc.getValue();
                }
                if (batterySocValue != null) {
                    batterySocToString = batterySocValue.toString();
                }
            }
            if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> drsoc = null;
                java.lang.Integer drsocValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.drsoc
                    drsoc = realtimeInfoData.getDrsoc();
                }
                updateLiveDataRegistration(20, drsoc);
                if (drsoc != null) {
                    drsocValue = drsoc.getValue();
                }
                if (drsocValue != null) {
                    drsocToString = drsocValue.toString();
                }
            }
            if ((dirtyFlags & 0x200000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> gear = null;
                java.lang.Integer gearValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.gear
                    gear = realtimeInfoData.getGear();
                }
                updateLiveDataRegistration(21, gear);
                if (gear != null) {
                    gearValue = gear.getValue();
                }
                if (gearValue != null) {
                    gearToString = gearValue.toString();
                }
            }
            if ((dirtyFlags & 0x800000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> cad0 = null;
                java.lang.Integer cad0Value = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.cad0
                    cad0 = realtimeInfoData.getCad0();
                }
                updateLiveDataRegistration(23, cad0);
                if (cad0 != null) {
                    cad0Value = cad0.getValue();
                }
                if (cad0Value != null) {
                    cad0ToString = cad0Value.toString();
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isDebugMode = null;
                java.lang.Boolean isDebugModeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.isDebugMode
                    isDebugMode = realtimeInfoData.isDebugMode();
                }
                updateLiveDataRegistration(24, isDebugMode);
                if (isDebugMode != null) {
                    isDebugModeValue = isDebugMode.getValue();
                }
                if (isDebugModeValue != null) {
                    isDebugModeToString = isDebugModeValue.toString();
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> motionMode = null;
                java.lang.Integer motionModeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.motionMode
                    motionMode = realtimeInfoData.getMotionMode();
                }
                updateLiveDataRegistration(27, motionMode);
                if (motionMode != null) {
                    motionModeValue = motionMode.getValue();
                }
                if (motionModeValue != null) {
                    motionModeToString = motionModeValue.toString();
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isBTConnectionState = null;
                java.lang.Boolean isBTConnectionStateValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.isBTConnectionState
                    isBTConnectionState = realtimeInfoData.isBTConnectionState();
                }
                updateLiveDataRegistration(30, isBTConnectionState);
                if (isBTConnectionState != null) {
                    isBTConnectionStateValue = isBTConnectionState.getValue();
                }
                if (isBTConnectionStateValue != null) {
                    isBTConnectionStateToString = isBTConnectionStateValue.toString();
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> currentLimitationUnderCurrentMode = null;
                java.lang.Float currentLimitationUnderCurrentModeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.currentLimitationUnderCurrentMode
                    currentLimitationUnderCurrentMode = realtimeInfoData.getCurrentLimitationUnderCurrentMode();
                }
                // Id 32 passed here is only an index into the binding's registrations. Which dirty
                // word and bit it maps to is decided in onFieldChange, not here.
                updateLiveDataRegistration(32, currentLimitationUnderCurrentMode);
                if (currentLimitationUnderCurrentMode != null) {
                    currentLimitationUnderCurrentModeValue = currentLimitationUnderCurrentMode.getValue();
                }
                if (currentLimitationUnderCurrentModeValue != null) {
                    currentLimitationUnderCurrentModeToString = currentLimitationUnderCurrentModeValue.toString();
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isDynamoAssistPowerOn = null;
                java.lang.Boolean isDynamoAssistPowerOnValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.isDynamoAssistPowerOn
                    isDynamoAssistPowerOn = realtimeInfoData.isDynamoAssistPowerOn();
                }
                updateLiveDataRegistration(35, isDynamoAssistPowerOn);
                if (isDynamoAssistPowerOn != null) {
                    isDynamoAssistPowerOnValue = isDynamoAssistPowerOn.getValue();
                }
                if (isDynamoAssistPowerOnValue != null) {
                    isDynamoAssistPowerOnToString = isDynamoAssistPowerOnValue.toString();
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> tripTimeMinute = null;
                java.lang.Integer tripTimeMinuteValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.tripTimeMinute
                    tripTimeMinute = realtimeInfoData.getTripTimeMinute();
                }
                updateLiveDataRegistration(37, tripTimeMinute);
                if (tripTimeMinute != null) {
                    tripTimeMinuteValue = tripTimeMinute.getValue();
                }
                if (tripTimeMinuteValue != null) {
                    tripTimeMinuteToString = tripTimeMinuteValue.toString();
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> panelInfoMode = null;
                java.lang.Integer panelInfoModeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.panelInfoMode
                    panelInfoMode = realtimeInfoData.getPanelInfoMode();
                }
                updateLiveDataRegistration(38, panelInfoMode);
                if (panelInfoMode != null) {
                    panelInfoModeValue = panelInfoMode.getValue();
                }
                if (panelInfoModeValue != null) {
                    panelInfoModeToString = panelInfoModeValue.toString();
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> hallOk = null;
                java.lang.Integer hallOkValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.hallOk
                    hallOk = realtimeInfoData.getHallOk();
                }
                updateLiveDataRegistration(39, hallOk);
                if (hallOk != null) {
                    hallOkValue = hallOk.getValue();
                }
                if (hallOkValue != null) {
                    hallOkToString = hallOkValue.toString();
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> ledIndication = null;
                java.lang.Integer ledIndicationValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.ledIndication
                    ledIndication = realtimeInfoData.getLedIndication();
                }
                updateLiveDataRegistration(40, ledIndication);
                if (ledIndication != null) {
                    ledIndicationValue = ledIndication.getValue();
                }
                if (ledIndicationValue != null) {
                    ledIndicationToString = ledIndicationValue.toString();
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> temperature = null;
                java.lang.Integer temperatureValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.temperature
                    temperature = realtimeInfoData.getTemperature();
                }
                updateLiveDataRegistration(42, temperature);
                if (temperature != null) {
                    temperatureValue = temperature.getValue();
                }
                if (temperatureValue != null) {
                    temperatureToString = temperatureValue.toString();
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> odoKm = null;
                java.lang.Float odoKmValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.odoKm
                    odoKm = realtimeInfoData.getOdoKm();
                }
                updateLiveDataRegistration(43, odoKm);
                if (odoKm != null) {
                    odoKmValue = odoKm.getValue();
                }
                if (odoKmValue != null) {
                    odoKmToString = odoKmValue.toString();
                }
            }
            if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> cadenceDirection = null;
                java.lang.Integer cadenceDirectionValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.cadenceDirection
                    cadenceDirection = realtimeInfoData.getCadenceDirection();
                }
                updateLiveDataRegistration(45, cadenceDirection);
                if (cadenceDirection != null) {
                    cadenceDirectionValue = cadenceDirection.getValue();
                }
                if (cadenceDirectionValue != null) {
                    cadenceDirectionToString = cadenceDirectionValue.toString();
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> maxSpeedKmh = null;
                java.lang.Float maxSpeedKmhValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.maxSpeedKmh
                    maxSpeedKmh = realtimeInfoData.getMaxSpeedKmh();
                }
                updateLiveDataRegistration(46, maxSpeedKmh);
                if (maxSpeedKmh != null) {
                    maxSpeedKmhValue = maxSpeedKmh.getValue();
                }
                if (maxSpeedKmhValue != null) {
                    maxSpeedKmhToString = maxSpeedKmhValue.toString();
                }
            }
            if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Boolean> lightState = null;
                java.lang.Boolean lightStateValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.lightState
                    lightState = realtimeInfoData.getLightState();
                }
                // The light state Boolean is registered under id 47. Its text goes to the
                // layoutBikeLight row further down.
                updateLiveDataRegistration(47, lightState);
                if (lightState != null) {
                    lightStateValue = lightState.getValue();
                }
                if (lightStateValue != null) {
                    lightStateToString = lightStateValue.toString();
                }
            }
            // The power consumption value is a Short. A value of -5 prints as "-5", so negative
            // readings stay visible as they are.
            if ((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Short> powerConsumption = null;
                java.lang.Short powerConsumptionValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.powerConsumption
                    powerConsumption = realtimeInfoData.getPowerConsumption();
                }
                updateLiveDataRegistration(54, powerConsumption);
                if (powerConsumption != null) {
                    powerConsumptionValue = powerConsumption.getValue();
                }
                if (powerConsumptionValue != null) {
                    powerConsumptionToString = powerConsumptionValue.toString();
                }
            }
            if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> brake = null;
                java.lang.Integer brakeValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.brake
                    brake = realtimeInfoData.getBrake();
                }
                updateLiveDataRegistration(55, brake);
                if (brake != null) {
                    brakeValue = brake.getValue();
                }
                if (brakeValue != null) {
                    brakeToString = brakeValue.toString();
                }
            }
            if ((dirtyFlags & 0x100000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> remainDistanceKm = null;
                java.lang.Float remainDistanceKmValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.remainDistanceKm
                    remainDistanceKm = realtimeInfoData.getRemainDistanceKm();
                }
                updateLiveDataRegistration(56, remainDistanceKm);
                if (remainDistanceKm != null) {
                    remainDistanceKmValue = remainDistanceKm.getValue();
                }
                if (remainDistanceKmValue != null) {
                    remainDistanceKmToString = remainDistanceKmValue.toString();
                }
            }
            if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Short> batteryValid = null;
                java.lang.Short batteryValidValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.batteryValid
                    batteryValid = realtimeInfoData.getBatteryValid();
                }
                // Id 57 holds a Short. Like the other readings, a missing value leaves
                // batteryValidToString null, and null is passed on to the row.
                updateLiveDataRegistration(57, batteryValid);
                if (batteryValid != null) {
                    batteryValidValue = batteryValid.getValue();
                }
                if (batteryValidValue != null) {
                    batteryValidToString = batteryValidValue.toString();
                }
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Integer> cad1 = null;
                java.lang.Integer cad1Value = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.cad1
                    cad1 = realtimeInfoData.getCad1();
                }
                updateLiveDataRegistration(60, cad1);
                if (cad1 != null) {
                    cad1Value = cad1.getValue();
                }
                if (cad1Value != null) {
                    cad1ToString = cad1Value.toString();
                }
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
                MutableLiveData<java.lang.Float> speedLimitUnderCurrentModeKmPerHour = null;
                java.lang.Float speedLimitUnderCurrentModeKmPerHourValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.speedLimitUnderCurrentModeKmPerHour
                    speedLimitUnderCurrentModeKmPerHour = realtimeInfoData.getSpeedLimitUnderCurrentModeKmPerHour();
                }
                // Id 62 is the last reading tracked in mDirtyFlags. The readings that follow are
                // tracked only in mDirtyFlags_1, so their tests read that word alone.
                updateLiveDataRegistration(62, speedLimitUnderCurrentModeKmPerHour);
                if (speedLimitUnderCurrentModeKmPerHour != null) {
                    speedLimitUnderCurrentModeKmPerHourValue = speedLimitUnderCurrentModeKmPerHour.getValue();
                }
                if (speedLimitUnderCurrentModeKmPerHourValue != null) {
                    speedLimitUnderCurrentModeKmPerHourToString = speedLimitUnderCurrentModeKmPerHourValue.toString();
                }
            }
            // For ids 64 and up, the own bit and the two shared bits sit in one word, so one mask
            // is enough. 0xc000040 is bit 6 (id 70 minus 64) plus 0xc000000.
            if ((dirtyFlags_1 & 0xc000040L) != 0) {
                MutableLiveData<java.lang.Float> displayAverageCurrent = null;
                java.lang.Float displayAverageCurrentValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.displayAverageCurrent
                    displayAverageCurrent = realtimeInfoData.getDisplayAverageCurrent();
                }
                updateLiveDataRegistration(70, displayAverageCurrent);
                if (displayAverageCurrent != null) {
                    displayAverageCurrentValue = displayAverageCurrent.getValue();
                }
                if (displayAverageCurrentValue != null) {
                    displayAverageCurrentToString = displayAverageCurrentValue.toString();
                }
            }
            // The same rule gives the masks for the rest: id 72 gives 0xc000100, id 73 0xc000200,
            // id 77 0xc002000, id 79 0xc008000, id 81 0xc020000, id 82 0xc040000, id 84 0xc100000
            // and id 87 0xc800000. Each adds bit (id minus 64) to 0xc000000.
            if ((dirtyFlags_1 & 0xc000100L) != 0) {
                MutableLiveData<java.lang.Integer> forwardMotionAssistVoltage = null;
                java.lang.Integer forwardMotionAssistVoltageValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.forwardMotionAssistVoltage
                    forwardMotionAssistVoltage = realtimeInfoData.getForwardMotionAssistVoltage();
                }
                updateLiveDataRegistration(72, forwardMotionAssistVoltage);
                if (forwardMotionAssistVoltage != null) {
                    forwardMotionAssistVoltageValue = forwardMotionAssistVoltage.getValue();
                }
                if (forwardMotionAssistVoltageValue != null) {
                    forwardMotionAssistVoltageToString = forwardMotionAssistVoltageValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc000200L) != 0) {
                MutableLiveData<java.lang.Boolean> isLocked = null;
                java.lang.Boolean isLockedValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.isLocked
                    isLocked = realtimeInfoData.isLocked();
                }
                updateLiveDataRegistration(73, isLocked);
                if (isLocked != null) {
                    isLockedValue = isLocked.getValue();
                }
                if (isLockedValue != null) {
                    isLockedToString = isLockedValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc002000L) != 0) {
                MutableLiveData<java.lang.Integer> displayUnit = null;
                java.lang.Integer displayUnitValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.displayUnit
                    displayUnit = realtimeInfoData.getDisplayUnit();
                }
                // Id 77 is the display unit Integer. It maps to bit 13 of mDirtyFlags_1, so its
                // test mask is 0xc002000.
                updateLiveDataRegistration(77, displayUnit);
                if (displayUnit != null) {
                    displayUnitValue = displayUnit.getValue();
                }
                if (displayUnitValue != null) {
                    displayUnitToString = displayUnitValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc008000L) != 0) {
                MutableLiveData<java.lang.Float> driverAverageCurrent = null;
                java.lang.Float driverAverageCurrentValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.driverAverageCurrent
                    driverAverageCurrent = realtimeInfoData.getDriverAverageCurrent();
                }
                updateLiveDataRegistration(79, driverAverageCurrent);
                if (driverAverageCurrent != null) {
                    driverAverageCurrentValue = driverAverageCurrent.getValue();
                }
                if (driverAverageCurrentValue != null) {
                    driverAverageCurrentToString = driverAverageCurrentValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc020000L) != 0) {
                MutableLiveData<java.lang.Integer> currentTorqueValue = null;
                java.lang.Integer currentTorqueValueValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.currentTorqueValue
                    currentTorqueValue = realtimeInfoData.getCurrentTorqueValue();
                }
                updateLiveDataRegistration(81, currentTorqueValue);
                if (currentTorqueValue != null) {
                    currentTorqueValueValue = currentTorqueValue.getValue();
                }
                if (currentTorqueValueValue != null) {
                    currentTorqueValueToString = currentTorqueValueValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc040000L) != 0) {
                MutableLiveData<java.lang.Integer> ccwm = null;
                java.lang.Integer ccwmValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.ccwm
                    ccwm = realtimeInfoData.getCcwm();
                }
                updateLiveDataRegistration(82, ccwm);
                if (ccwm != null) {
                    ccwmValue = ccwm.getValue();
                }
                if (ccwmValue != null) {
                    ccwmToString = ccwmValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc100000L) != 0) {
                MutableLiveData<java.lang.Float> averageSpeedKmh = null;
                java.lang.Float averageSpeedKmhValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.averageSpeedKmh
                    averageSpeedKmh = realtimeInfoData.getAverageSpeedKmh();
                }
                updateLiveDataRegistration(84, averageSpeedKmh);
                if (averageSpeedKmh != null) {
                    averageSpeedKmhValue = averageSpeedKmh.getValue();
                }
                if (averageSpeedKmhValue != null) {
                    averageSpeedKmhToString = averageSpeedKmhValue.toString();
                }
            }
            if ((dirtyFlags_1 & 0xc800000L) != 0) {
                MutableLiveData<java.lang.Integer> dischargeCurrentScale = null;
                java.lang.Integer dischargeCurrentScaleValue = null;
                if (realtimeInfoData != null) {
                    // read statusViewModel.realtimeInfoData.dischargeCurrentScale
                    dischargeCurrentScale = realtimeInfoData.getDischargeCurrentScale();
                }
                // Id 87 maps to bit 23 (0x800000) of the second word. Its string goes to the
                // discharge current scale row, whose include uses the unrelated id 4.
                updateLiveDataRegistration(87, dischargeCurrentScale);
                if (dischargeCurrentScale != null) {
                    dischargeCurrentScaleValue = dischargeCurrentScale.getValue();
                }
                if (dischargeCurrentScaleValue != null) {
                    dischargeCurrentScaleToString = dischargeCurrentScaleValue.toString();
                }
            }
        }
        // fixed titles and units, set once after invalidateAll()
        if ((dirtyFlags_1 & 0x8000000L) != 0) {
            // The title and unit strings are taken from the root view's Resources while the pass
            // runs. Rows without a unit get an empty string rather than null. Only the
            // full-refresh bit starts this block, so changing the view model or the title leaves
            // the labels as they are.
            LedIndication.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_led_indication));
            LedIndication.setUnit("");
            layoutAverageSpeed.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_average_speed));
            // Four rows use the km_hour unit: average speed, max speed, speed, and speed limit
            // under current mode.
            layoutAverageSpeed.setUnit(getRoot().getResources().getString(R.string.km_hour));
            layoutBackwardMotionAssistVoltage.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_backward_motion_assist_voltage));
            layoutBackwardMotionAssistVoltage.setUnit("");
            layoutBatteryBrake.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_brake));
            layoutBatteryBrake.setUnit("");
            layoutBatteryCcwm.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_ccwm));
            layoutBatteryCcwm.setUnit("");
            layoutBatterySoc.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_battery_soc));
            // Battery state of charge is the only row that uses the percent unit.
            layoutBatterySoc.setUnit(getRoot().getResources().getString(R.string.percent));
            layoutBatteryValid.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_battery_valid));
            layoutBatteryValid.setUnit("");
            // The bike light row gets the light state title, which matches the lightState reading
            // pushed into this row further down.
            layoutBikeLight.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_light_state));
            layoutBikeLight.setUnit("");
            layoutCad0.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_cad0));
            layoutCad0.setUnit("");
            layoutCad1.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_cad1));
            layoutCad1.setUnit("");
            layoutCadenceDirection.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_cadence_direction));
            layoutCadenceDirection.setUnit("");
            layoutCurrentLimitationUnderCurrentMode.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_current_limitation_under_current_mode));
            layoutCurrentLimitationUnderCurrentMode.setUnit("");
            layoutCurrentTorqueValue.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_current_torque_value));
            layoutCurrentTorqueValue.setUnit("");
            layoutDischargeCurrentScale.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_discharge_current_scale));
            layoutDischargeCurrentScale.setUnit("");
            layoutDisplayAverageCurrent.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_display_average_current));
            layoutDisplayAverageCurrent.setUnit("");
            layoutDisplayUnit.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_display_unit));
            layoutDisplayUnit.setUnit("");
            layoutDriverAverageCurrent.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_driver_average_current));
            layoutDriverAverageCurrent.setUnit("");
            layoutDrsoc.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_drsoc));
            layoutDrsoc.setUnit("");
            layoutForwardMotionAssistVoltage.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_forward_motion_assist_voltage));
            layoutForwardMotionAssistVoltage.setUnit("");
            layoutGear.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_gear));
            layoutGear.setUnit("");
            layoutHallOk.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_hallOk));
            layoutHallOk.setUnit("");
            layoutIsBTConnectionState.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_is_bt_connection_state));
            layoutIsBTConnectionState.setUnit("");
            layoutIsBatteryCharge.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_is_battery_charge));
            layoutIsBatteryCharge.setUnit("");
            layoutIsDebugMode.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_is_debug_mode));
            layoutIsDebugMode.setUnit("");
            layoutIsDynamoAssistPowerOn.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_is_dynamo_assist_power_on));
            layoutIsDynamoAssistPowerOn.setUnit("");
            layoutIsLocked.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_is_locked));
            layoutIsLocked.setUnit("");
            layoutMaxSpeed.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_max_speed));
            layoutMaxSpeed.setUnit(getRoot().getResources().getString(R.string.km_hour));
            layoutMotionMode.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_motion_mode));
            layoutMotionMode.setUnit("");
            layoutOdo.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_odo));
            // Four rows use the km unit: odometer, range, remaining distance and trip distance.
            layoutOdo.setUnit(getRoot().getResources().getString(R.string.km));
            layoutPanelInfoMode.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_panel_info_mode));
            layoutPanelInfoMode.setUnit("");
            layoutPeakCurrent.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_peak_current));
            layoutPeakCurrent.setUnit("");
            layoutPowerConsumption.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_power_consumption));
            layoutPowerConsumption.setUnit("");
            layoutPowerMode.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_power_mode));
            layoutPowerMode.setUnit("");
            layoutRange.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_range));
            layoutRange.setUnit(getRoot().getResources().getString(R.string.km));
            layoutRemainDistance.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_remain_distance));
            layoutRemainDistance.setUnit(getRoot().getResources().getString(R.string.km));
            layoutRpm.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_rpm));
            // The rpm row uses its own rpm unit string, and the trip time row uses the minutes
            // unit.
            layoutRpm.setUnit(getRoot().getResources().getString(R.string.rpm));
            layoutSpeed.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_speed));
            layoutSpeed.setUnit(getRoot().getResources().getString(R.string.km_hour));
            layoutSpeedLimitUnderCurrentMode.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_speed_limit_under_current_mode));
            layoutSpeedLimitUnderCurrentMode.setUnit(getRoot().getResources().getString(R.string.km_hour));
            layoutTemperature.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_temperature));
            layoutTemperature.setUnit("");
            layoutTestManualSleep.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_test_manual_sleep));
            layoutTestManualSleep.setUnit("");
            layoutTheft.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_title_theft));
            layoutTheft.setUnit("");
            layoutTripDistance.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_trip_distance));
            layoutTripDistance.setUnit(getRoot().getResources().getString(R.string.km));
            layoutTripTimeMinute.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_trip_time));
            layoutTripTimeMinute.setUnit(getRoot().getResources().getString(R.string.minutes));
            layoutZeroTorqueValue.setTitle(getRoot().getResources().getString(R.string.status_fragment_realtime_zero_torque_value));
            layoutZeroTorqueValue.setUnit("");
        }
        // Each row is updated under the same test as its read, so it receives the string computed
        // in this pass. A null string is passed to setValue as it is.
        if ((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            LedIndication.setValue(ledIndicationToString);
        }
        // Rows whose readings are tracked in mDirtyFlags_1 repeat their single read mask here.
        // 0xc100000 belongs to average speed, id 84 at bit 20.
        if ((dirtyFlags_1 & 0xc100000L) != 0) {
            layoutAverageSpeed.setValue(averageSpeedKmhToString);
        }
        if ((dirtyFlags & 0x40L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutBackwardMotionAssistVoltage.setValue(backwardMotionAssistVoltageToString);
        }
        if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            // The brake reading is pushed into the row field named layoutBatteryBrake.
            layoutBatteryBrake.setValue(brakeToString);
        }
        if ((dirtyFlags_1 & 0xc040000L) != 0) {
            // The ccwm reading, id 82, fills the row field named layoutBatteryCcwm.
            layoutBatteryCcwm.setValue(ccwmToString);
        }
        if ((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutBatterySoc.setValue(batterySocToString);
        }
        if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutBatteryValid.setValue(batteryValidToString);
        }
        if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            // lightStateToString goes to layoutBikeLight, which is the only row fed from the light
            // state reading.
            layoutBikeLight.setValue(lightStateToString);
        }
        if ((dirtyFlags & 0x800000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutCad0.setValue(cad0ToString);
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutCad1.setValue(cad1ToString);
        }
        if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutCadenceDirection.setValue(cadenceDirectionToString);
        }
        if ((dirtyFlags & 0x100000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutCurrentLimitationUnderCurrentMode.setValue(currentLimitationUnderCurrentModeToString);
        }
        if ((dirtyFlags_1 & 0xc020000L) != 0) {
            layoutCurrentTorqueValue.setValue(currentTorqueValueToString);
        }
        if ((dirtyFlags_1 & 0xc800000L) != 0) {
            layoutDischargeCurrentScale.setValue(dischargeCurrentScaleToString);
        }
        if ((dirtyFlags_1 & 0xc000040L) != 0) {
            layoutDisplayAverageCurrent.setValue(displayAverageCurrentToString);
        }
        if ((dirtyFlags_1 & 0xc002000L) != 0) {
            layoutDisplayUnit.setValue(displayUnitToString);
        }
        if ((dirtyFlags_1 & 0xc008000L) != 0) {
            layoutDriverAverageCurrent.setValue(driverAverageCurrentToString);
        }
        if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutDrsoc.setValue(drsocToString);
        }
        if ((dirtyFlags_1 & 0xc000100L) != 0) {
            layoutForwardMotionAssistVoltage.setValue(forwardMotionAssistVoltageToString);
        }
        if ((dirtyFlags & 0x200000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutGear.setValue(gearToString);
        }
        if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutHallOk.setValue(hallOkToString);
        }
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutIsBTConnectionState.setValue(isBTConnectionStateToString);
        }
        if ((dirtyFlags & 0x4000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutIsBatteryCharge.setValue(isBatteryChargeToString);
        }
        if ((dirtyFlags & 0x1000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutIsDebugMode.setValue(isDebugModeToString);
        }
        if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutIsDynamoAssistPowerOn.setValue(isDynamoAssistPowerOnToString);
        }
        if ((dirtyFlags_1 & 0xc000200L) != 0) {
            layoutIsLocked.setValue(isLockedToString);
        }
        if ((dirtyFlags & 0x400000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutMaxSpeed.setValue(maxSpeedKmhToString);
        }
        if ((dirtyFlags & 0x8000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutMotionMode.setValue(motionModeToString);
        }
        if ((dirtyFlags & 0x80000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutOdo.setValue(odoKmToString);
        }
        if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutPanelInfoMode.setValue(panelInfoModeToString);
        }
        if ((dirtyFlags & 0x10000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutPeakCurrent.setValue(peakCurrentToString);
        }
        if ((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutPowerConsumption.setValue(powerConsumptionToString);
        }
        if ((dirtyFlags & 0x8L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutPowerMode.setValue(powerModeToString);
        }
        if ((dirtyFlags & 0x200L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutRange.setValue(rangeKmToString);
        }
        if ((dirtyFlags & 0x100000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutRemainDistance.setValue(remainDistanceKmToString);
        }
        if ((dirtyFlags & 0x20000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutRpm.setValue(rpmToString);
        }
        if ((dirtyFlags & 0x100L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutSpeed.setValue(speedKmhToString);
        }
        if ((dirtyFlags & 0x4000000000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutSpeedLimitUnderCurrentMode.setValue(speedLimitUnderCurrentModeKmPerHourToString);
        }
        if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutTemperature.setValue(temperatureToString);
        }
        if ((dirtyFlags & 0x20L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutTestManualSleep.setValue(testManualSleepToString);
        }
        if ((dirtyFlags & 0x800L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutTheft.setValue(theftToString);
        }
        // 0xa000000 is bit 25 (title variable) plus bit 27 (full refresh) and leaves out bit 26.
        // Replacing the view model therefore does not set the title again. A null title is passed
        // through as it is.
        if ((dirtyFlags_1 & 0xa000000L) != 0) {
            layoutTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x2L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutTripDistance.setValue(tripDistanceKmToString);
        }
        if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutTripTimeMinute.setValue(tripTimeMinuteToString);
        }
        if ((dirtyFlags & 0x4L) != 0 || (dirtyFlags_1 & 0xc000000L) != 0) {
            layoutZeroTorqueValue.setValue(zeroTorqueValueToString);
        }
        // The includes run last, after their titles, units and values were set above, so each row
        // applies the new strings in this same pass instead of waiting for a later one. An include
        // that has nothing pending does no work here.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutOdo);
        executeBindingsOn(layoutBikeLight);
        executeBindingsOn(layoutPowerMode);
        executeBindingsOn(layoutRemainDistance);
        executeBindingsOn(layoutSpeed);
        executeBindingsOn(layoutMaxSpeed);
        executeBindingsOn(layoutAverageSpeed);
        executeBindingsOn(layoutRpm);
        executeBindingsOn(layoutDischargeCurrentScale);
        executeBindingsOn(layoutBatterySoc);
        executeBindingsOn(layoutBackwardMotionAssistVoltage);
        executeBindingsOn(layoutBatteryValid);
        executeBindingsOn(layoutBatteryBrake);
        executeBindingsOn(layoutCad0);
        executeBindingsOn(layoutCad1);
        executeBindingsOn(layoutCadenceDirection);
        executeBindingsOn(layoutBatteryCcwm);
        executeBindingsOn(layoutCurrentLimitationUnderCurrentMode);
        executeBindingsOn(layoutCurrentTorqueValue);
        executeBindingsOn(layoutDisplayAverageCurrent);
        executeBindingsOn(layoutDisplayUnit);
        executeBindingsOn(layoutDriverAverageCurrent);
        executeBindingsOn(layoutDrsoc);
        executeBindingsOn(layoutForwardMotionAssistVoltage);
        executeBindingsOn(layoutGear);
        executeBindingsOn(layoutHallOk);
        executeBindingsOn(layoutIsBTConnectionState);
        executeBindingsOn(layoutIsBatteryCharge);
        executeBindingsOn(layoutIsDebugMode);
        executeBindingsOn(layoutIsDynamoAssistPowerOn);
        executeBindingsOn(layoutIsLocked);
        executeBindingsOn(LedIndication);
        executeBindingsOn(layoutMotionMode);
        executeBindingsOn(layoutPanelInfoMode);
        executeBindingsOn(layoutPeakCurrent);
        executeBindingsOn(layoutPowerConsumption);
        executeBindingsOn(layoutRange);
        executeBindingsOn(layoutSpeedLimitUnderCurrentMode);
        executeBindingsOn(layoutTemperature);
        executeBindingsOn(layoutTestManualSleep);
        executeBindingsOn(layoutTheft);
        executeBindingsOn(layoutTripDistance);
        executeBindingsOn(layoutTripTimeMinute);
        // The title bar runs first and the rows follow in field order. Each include has its own
        // views, so this order does not change what the rows show.
        executeBindingsOn(layoutZeroTorqueValue);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags_1 holds ids 64 to 88 in bits 0 to 24, then bit 25 for the title, bit 26 for the
     * view model and bit 27 for full refresh. No test reads bits 28 to 63. mDirtyFlags above holds
     * ids 0 to 63, one bit each. Both words start as all ones, and the constructor's invalidateAll
     * overwrites them before any pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
