/*
 * Binds a selectable info-display row, where the InfoDisplayType and the checked state both feed
 * one call, SelectInfoDisplayItemBindingAdapter.switchInfoDisplay, on the single Switch. The
 * setters mark bit 0x1 (checked) or 0x2 (type) and request a rebind, and invalidateAll marks 0x4.
 * executeBindings snapshots and clears the bits under the lock, then applies both current values
 * whenever any bit is set.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectInfoDisplayBindingImpl extends ItemSelectInfoDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectInfoDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the Switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectInfoDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass runs the adapter even if neither setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 12 selects the checked state and id 1 the type; any other id returns false.
        if (12 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setInfoDisplayType((com.sollara.sniperstk.enumeration.InfoDisplayType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bits are OR-ed, so a checked change and a type change made before the next pass are
            // bound together in one call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setInfoDisplayType(@Nullable com.sollara.sniperstk.enumeration.InfoDisplayType InfoDisplayType) {
        this.mInfoDisplayType = InfoDisplayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read after the lock is released, so the adapter always receives the
        // current pair, not only the value that changed.
        java.lang.Boolean isChecked = mIsChecked;
        boolean isCheckedBoolean = false;
        com.sollara.sniperstk.enumeration.InfoDisplayType infoDisplayType = mInfoDisplayType;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked state shows the
            // switch off instead of throwing on unboxing.
            isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // Mask 0x7 covers all three bits, so any change reruns the adapter with both values.
        if ((dirtyFlags & 0x7L) != 0) {

            com.sollara.sniperstk.ui.databinding.SelectInfoDisplayItemBindingAdapter.switchInfoDisplay(this.switchButton, infoDisplayType, isCheckedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): infoDisplayType
        flag 2 (0x4L): null
    flag mapping end*/
}
