/*
 * Binds a status page whose only include is a title bar. It keeps a bit set of pending changes:
 * setTitle marks one bit and asks for a rebind, a change reported by the title bar marks another,
 * and invalidateAll marks everything. On the next executeBindings the title is pushed into the
 * bar, and then the bar's own bindings run. Every read and write of the bit set takes the object's
 * lock, so setters can run on any thread.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollara.sniperstk.R;

public class PageStatusBroseDriverBindingImpl extends PageStatusBroseDriverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The index 1 in the setIncludes call is where the title bar lands in the two-element
        // array that mapBindings fills. Index 0 is the root ConstraintLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_titlebar"}, new int[] {1}, new int[] {R.layout.view_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageStatusBroseDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor below reads the array that mapBindings fills, using the slot
        // positions set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageStatusBroseDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the title bar that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the title even if setTitle was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 clears the lower bits too. No change is lost, because 0x8 on its
                // own already passes the 0xa test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Any other id changes nothing and returns false, so the caller can tell the variable is
        // not part of this layout.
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

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the model. No bit is set and no rebind is requested, and executeBindings never
     * reads this field.
     */
    public void setStatusViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatusViewModel StatusViewModel) {
        this.mStatusViewModel = StatusViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 from the title bar counts. Any other id returns false and leaves the
        // flags unchanged.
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
            // The flags are copied and zeroed in one locked step. A setTitle that lands mid-pass
            // then sets its bit on the fresh zero and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0xa is title (0x2) plus invalidate-all (0x8). After setTitle, 0x2 & 0xa is nonzero, so
        // the title is pushed. After only a title bar change, 0x1 & 0xa is 0, so this step is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutTitle.setTitle(title);
        }
        // Runs whatever the flags are, so the bar applies its own pending changes in the same
        // pass.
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
