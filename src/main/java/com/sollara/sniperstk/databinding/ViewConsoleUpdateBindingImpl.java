package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

/**
 * Binds consoleUpdateData.progress to the progress ring and its text, consoleUpdateData.uri to the
 * file name, and a fixed title to the included title bar. Each value is a separate LiveData.
 */
public class ViewConsoleUpdateBindingImpl extends ViewConsoleUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root layout, which hosts the view_titlebar include bound at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_titlebar"},
            new int[] {4},
            new int[] {R.layout.view_titlebar});
        // Id-only views fill slots 5 to 7. Slots 1 to 3 are tagged views: textViewFileName,
        // viewProgress and textViewProgress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewOpenZipFile, 5);
        sViewsWithIds.put(R.id.frameLayoutProgress, 6);
        sViewsWithIds.put(R.id.buttonStartConsoleUpdate, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewConsoleUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewConsoleUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: progress (0), uri (1) and the included title bar (2).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.sollara.sniperstk.ui.view.ConsoleUpdateProgressView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFileName.setTag(null);
        this.textViewProgress.setTag(null);
        this.viewProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone lies in every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // 6 is the binding id of the consoleUpdateData variable
        if (6 == variableId) {
            setConsoleUpdateData((com.sollara.sniperstk.data.livedata.ConsoleUpdateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsoleUpdateData(@Nullable com.sollara.sniperstk.data.livedata.ConsoleUpdateData ConsoleUpdateData) {
        this.mConsoleUpdateData = ConsoleUpdateData;
        synchronized(this) {
            // Bit 3 is in both field masks, so a new data object re-reads both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
                return onChangeConsoleUpdateDataProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeConsoleUpdateDataUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.sollara.sniperstk.databinding.ViewTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsoleUpdateDataProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ConsoleUpdateDataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsoleUpdateDataUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ConsoleUpdateDataUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> consoleUpdateDataProgress = null;
        java.lang.Integer consoleUpdateDataProgressGetValue = null;
        int consoleUpdateDataProgressUnboxed = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> consoleUpdateDataUri = null;
        android.net.Uri consoleUpdateDataUriGetValue = null;
        com.sollara.sniperstk.data.livedata.ConsoleUpdateData consoleUpdateData = mConsoleUpdateData;

        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = 0x10|0x8|0x1, covering progress only.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (consoleUpdateData != null) {
                        // read consoleUpdateData.progress
                        consoleUpdateDataProgress = consoleUpdateData.getProgress();
                    }
                    updateLiveDataRegistration(0, consoleUpdateDataProgress);


                    if (consoleUpdateDataProgress != null) {
                        // read consoleUpdateData.progress.getValue()
                        consoleUpdateDataProgressGetValue = consoleUpdateDataProgress.getValue();
                    }
                    // A missing LiveData or a null value unboxes to 0.
                    consoleUpdateDataProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(consoleUpdateDataProgressGetValue);
            }
            // 0x1a = 0x10|0x8|0x2, covering uri only.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (consoleUpdateData != null) {
                        // read consoleUpdateData.uri
                        consoleUpdateDataUri = consoleUpdateData.getUri();
                    }
                    updateLiveDataRegistration(1, consoleUpdateDataUri);


                    // The uri stays nullable. The adapter receives null when no file is chosen.
                    if (consoleUpdateDataUri != null) {
                        // read consoleUpdateData.uri.getValue()
                        consoleUpdateDataUriGetValue = consoleUpdateDataUri.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sollara.sniperstk.ui.databinding.ConsoleUpdateViewBindingAdapter.setConsoleUpdateFileName(this.textViewFileName, consoleUpdateDataUriGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.sollara.sniperstk.ui.databinding.ConsoleUpdateViewBindingAdapter.setConsoleUpdateViewProgressText(this.textViewProgress, consoleUpdateDataProgressUnboxed);
            com.sollara.sniperstk.ui.databinding.ConsoleUpdateViewBindingAdapter.setConsoleUpdateViewProgress(this.viewProgress, consoleUpdateDataProgressUnboxed);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fixed title is read from resources only on a full rebind.
            this.layoutTitle.setTitle(getRoot().getResources().getString(R.string.console_update_view_title));
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consoleUpdateData.progress
        flag 1 (0x2L): consoleUpdateData.uri
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): consoleUpdateData
        flag 4 (0x10L): null
    flag mapping end*/
}
