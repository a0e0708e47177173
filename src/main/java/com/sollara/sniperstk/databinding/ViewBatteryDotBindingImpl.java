/*
 * Implements the battery dot binding. It takes the root ConstraintLayout and the ten dot views out
 * of the inflated layout, tracks pending work in a two-bit dirty mask, and on each binding pass
 * gives every dot a fixed threshold and the current battery value through
 * BatteryDotViewBindingAdapter.updateBatterySoc. Setting batterySoc, directly or through
 * setVariable, sets bit 0x1, and invalidateAll sets 0x2; either bit makes executeBindings update
 * all ten dots. Access to the flags is synchronized on the instance, so a set made during a pass
 * is not wiped when the pass clears the mask.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBatteryDotBindingImpl extends ViewBatteryDotBinding {

    /**
     * Both are null: the layout has no includes and no views that must be found by id, so
     * mapBindings locates all eleven views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBatteryDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: index 0 is the root and indexes 1 to 10 are the
        // dots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewBatteryDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because batterySoc is a plain Integer with nothing observable to watch.
        // The casts follow the superclass parameter order, so bindings[8] becomes viewDotEight and
        // bindings[1] becomes viewDotOne.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags the layout placed on these views now that they have been found.
        this.mboundView0.setTag(null);
        this.viewDotEight.setTag(null);
        this.viewDotFive.setTag(null);
        this.viewDotFour.setTag(null);
        this.viewDotNine.setTag(null);
        this.viewDotOne.setTag(null);
        this.viewDotSeven.setTag(null);
        this.viewDotSix.setTag(null);
        this.viewDotTen.setTag(null);
        this.viewDotThree.setTag(null);
        this.viewDotTwo.setTag(null);
        // Stores this binding on the root view's tag, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first pass. mDirtyFlags started as all ones from its initializer, and
        // invalidateAll narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone makes executeBindings refresh every
                // dot.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 3. Any other id changes nothing and returns false, which tells
        // the caller this layout has no such variable.
        boolean variableSet = true;
        // 3 is the binding variable id of batterySoc
        if (3 == variableId) {
            setBatterySoc((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatterySoc(@Nullable Integer BatterySoc) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBatterySoc = BatterySoc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A set that arrives during this pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer batterySoc = mBatterySoc;
        int javaDataBindingComponentModulesSafeUnboxInt = 0;

        // The 0x3 mask covers both a batterySoc change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to 0, so clearing batterySoc sends 0 to every dot.
                javaDataBindingComponentModulesSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(batterySoc);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each dot gets its own threshold in steps of ten, from 90 for viewDotOne down to 0
            // for viewDotTen, plus the same value. With batterySoc 45, all ten calls receive 45,
            // each with its own threshold.
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotEight, 20, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotFive, 50, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotFour, 60, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotNine, 10, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotOne, 90, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotSeven, 30, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotSix, 40, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotTen, 0, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotThree, 70, javaDataBindingComponentModulesSafeUnboxInt);
            com.sollara.sniperstk.ui.databinding.BatteryDotViewBindingAdapter.updateBatterySoc(this.viewDotTwo, 80, javaDataBindingComponentModulesSafeUnboxInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batterySoc
        flag 1 (0x2L): null
    flag mapping end*/
}
