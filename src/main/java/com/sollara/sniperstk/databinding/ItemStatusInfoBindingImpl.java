/*
 * Binds three strings, title, unit and value, onto the three text views of a status info item.
 * Each setter stores its string, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits under the lock and rewrites only the views
 * whose bit, or the initial-bind bit 0x8, is set. The constructor ends with invalidateAll, so the
 * first pass writes all three views even if no setter has been called.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

public class ItemStatusInfoBindingImpl extends ItemStatusInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is found by this view id rather than by a binding tag; that
        // is how viewTitle reaches the base class.
        sViewsWithIds.put(R.id.viewTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemStatusInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array: slot 0 is the root, slots 1 to
        // 3 are the title, value and unit views, and slot 4 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStatusInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUnit.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them; every mask in
                // executeBindings includes 0x8, so this one bit alone makes the next pass update
                // all three views.
                mDirtyFlags = 0x8L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves the binding untouched and returns false; a non-String value for a known id throws
        // at the cast.
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setValue((java.lang.String) variable);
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
            // The bit is set under the lock because executeBindings reads and clears the flags as
            // one step, so a concurrently set bit lands either in that snapshot or in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is ever registered
        // here and there is nothing to react to.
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
        java.lang.String unit = mUnit;
        java.lang.String value = mValue;
        // Each mask is one variable's bit plus 0x8. For example, after only setUnit the flags are
        // 0x2: 0x2 & 0xa is non-zero, while 0x9 and 0xc give zero, so only the unit view is
        // rewritten.
        long dirtyFlagsUnit = dirtyFlags & 0xaL;
        long dirtyFlagsValue = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
        if (dirtyFlagsUnit != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnit, unit);
        }
        if (dirtyFlagsValue != 0) {
            // The value goes through the project's own adapter instead of plain setText, so any
            // formatting of it lives there.
            com.sollara.sniperstk.ui.databinding.StatusRealtimeBindingAdapter.setStatusRealtimeValue(this.textViewValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): unit
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
}
