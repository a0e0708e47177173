/*
 * Binds the display status page around its included title bar. A long bit set records what
 * changed: bit 0x1 for title bar changes, 0x2 for a new title and 0x8 for a full invalidation.
 * Setters mark bits under the object's lock and request a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, sends the title to the bar when needed, and lets the bar bind
 * itself.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollara.sniperstk.R;

public class PageStatusDisplayBindingImpl extends PageStatusDisplayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The two slots are the root ConstraintLayout (0) and the title bar (1). The setIncludes
        // call places the bar's view_titlebar layout under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_titlebar"}, new int[] {1}, new int[] {R.layout.view_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageStatusDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the slot count. mapBindings returns the views and the include in those slot
        // positions, and the private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageStatusDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set after construction, so the first pass always sends the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidation also reaches the title bar, so both bindings fully rebind.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any bit set or the title bar reports its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
            // Unknown ids return false and leave the state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id (10) that setVariable maps to setTitle.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setStatusViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatusViewModel StatusViewModel) {
        // Stores the reference only; no rebind is scheduled, and executeBindings does not use it.
        this.mStatusViewModel = StatusViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.sollara.sniperstk.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sollara.sniperstk.databinding.ViewTitlebarBinding LayoutTitle, int fieldId) {
        // A title bar change with field id 0 sets bit 0x1 and returns true; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as the read keeps any bit set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Checks the 0x2 title bit or the 0x8 invalidate bit. For example, flags 0x1 (bar change
        // only) give 0x1 & 0xa = 0, and the title is not resent.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutTitle
        flag 1 (0x2L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
