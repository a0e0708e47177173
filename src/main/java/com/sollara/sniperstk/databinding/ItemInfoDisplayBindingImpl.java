/*
 * Binds an info-display row by pushing a nullable String value and a nullable InfoDisplayType into
 * three text views through InfoDisplayItemBindingAdapter. Each setter stores its variable, sets a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, then runs only the adapters whose inputs changed. The
 * constructor calls invalidateAll, so a new instance binds every view once.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInfoDisplayBindingImpl extends ItemInfoDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInfoDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array: slot 0 is the root layout, 1
        // the name text, 2 the value text and 3 the unit text, matching the casts passed to the
        // superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewInfoDisplayName.setTag(null);
        this.textViewInfoDisplayUnit.setTag(null);
        this.textViewInfoDisplayValue.setTag(null);
        setRootTag(root);
        // Bit 0x4 has no variable behind it; setting it makes both masks in executeBindings match,
        // so the first pass fills every view even if no setter runs.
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
        // Id 8 routes to the value and id 1 to the type; any other id changes nothing and returns
        // false.
        if (8 == variableId) {
            setInfoDisplayValue((String) variable);
        }
        else if (1 == variableId) {
            setInfoDisplayType((com.sollara.sniperstk.enumeration.InfoDisplayType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoDisplayValue(@Nullable String InfoDisplayValue) {
        this.mInfoDisplayValue = InfoDisplayValue;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters that are not yet bound, so several changes
            // merge into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing inside the lock means a setter running meanwhile sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String infoDisplayValue = mInfoDisplayValue;
        com.sollara.sniperstk.enumeration.InfoDisplayType infoDisplayType = mInfoDisplayType;
        // Mask 0x6 is a type change or a full refresh; name and unit depend only on the type, so a
        // value-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sollara.sniperstk.ui.databinding.InfoDisplayItemBindingAdapter.setInfoDisplayName(this.textViewInfoDisplayName, infoDisplayType);
            com.sollara.sniperstk.ui.databinding.InfoDisplayItemBindingAdapter.setInfoDisplayUnit(this.textViewInfoDisplayUnit, infoDisplayType);
        }
        // The value text depends on both type and value, so any bit triggers it; for example
        // setInfoDisplayValue alone gives 0x1, which matches 0x7 but not 0x6.
        if ((dirtyFlags & 0x7L) != 0) {

            com.sollara.sniperstk.ui.databinding.InfoDisplayItemBindingAdapter.setInfoDisplayValue(this.textViewInfoDisplayValue, infoDisplayType, infoDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoDisplayValue
        flag 1 (0x2L): infoDisplayType
        flag 2 (0x4L): null
    flag mapping end*/
}
