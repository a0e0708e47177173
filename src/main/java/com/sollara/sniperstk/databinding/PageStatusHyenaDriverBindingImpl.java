/*
 * Binds a status page that shows eight labelled rows, whose values come from the view model's
 * driver-info LiveData fields, and a title bar that shows a plain title string. Setters and change
 * callbacks only set bits in one shared dirty word under a lock and then request a rebind.
 * executeBindings later takes and clears that word, and uses bit masks to decide which LiveData to
 * re-read and re-observe and which rows to update. A full invalidate also writes each row's fixed
 * caption from string resources and an empty unit. The included row and title bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.sollara.sniperstk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollara.sniperstk.R;

/**
 * Concrete binding for the status page; it holds the view model and title, and it owns the work of
 * turning their changes into calls on the nine included bindings.
 */
public class PageStatusHyenaDriverBindingImpl extends PageStatusHyenaDriverBinding  {

    /**
     * Describes which included layouts sit inside which parent view; mapBindings reads it to fill
     * the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root ConstraintLayout, 1 the LinearLayout, 2 the title bar
        // include and 3 to 10 the eight row includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root view (slot 0) hosts one view_titlebar include, which mapBindings places at slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar"},
            new int[] {2},
            new int[] {com.sollara.sniperstk.R.layout.view_titlebar});
        // The LinearLayout (slot 1) hosts eight item_status_info includes, placed at slots 3 to 10
        // in that order.
        sIncludes.setIncludes(1, 
            new String[] {"item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info", "item_status_info"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.sollara.sniperstk.R.layout.item_status_info, com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info, com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info, com.sollara.sniperstk.R.layout.item_status_info,
                com.sollara.sniperstk.R.layout.item_status_info, com.sollara.sniperstk.R.layout.item_status_info});
        // No view is looked up by id alone; every mapped view comes from tags or includes.
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x10000 stand for local field ids 0 to 16 as set in onFieldChange (bit = 1 <<
     * id, so id 9 gives 0x200); 0x20000 marks the title, 0x40000 the view model and 0x80000 a full
     * invalidate. It starts at -1 so every bit is set until the constructor's invalidateAll
     * replaces it with 0x80000. Every read or write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PageStatusHyenaDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of 11 entries laid out as
        // in sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PageStatusHyenaDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local field slots, matching ids 0 to 16 that onFieldChange handles;
        // the following casts hand the included bindings from slots 2 to 10 to the parent class
        // fields.
        super(bindingComponent, root, 17
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[4]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[10]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[5]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[9]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[7]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[3]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[8]
            , (com.sollara.sniperstk.databinding.ItemStatusInfoBinding) bindings[6]
            , (com.sollara.sniperstk.databinding.ViewTitlebarBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Mapped views have their tag reset to null once they are found, so the tag no longer
        // affects them after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the static row captions and
        // reads all LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Each included binding is invalidated as well, so its own views are rewritten when it is
        // executed at the end of executeBindings.
        layoutTitle.invalidateAll();
        layoutModuleId.invalidateAll();
        layoutBikeId.invalidateAll();
        layoutFactoryManufactureDate.invalidateAll();
        layoutSoftwareVersion.invalidateAll();
        layoutHardwareVersion.invalidateAll();
        layoutPartNumber.invalidateAll();
        layoutFrameNumber.invalidateAll();
        layoutBootloaderVersion.invalidateAll();
        // Schedules executeBindings; the work is not done here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own dirty word is checked first under the lock; only when it is zero are the
        // included bindings asked, stopping at the first one with pending work.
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
        if (layoutBootloaderVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 10 and 5 so that callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 10 = title, 5 = statusViewModel
        if (10 == variableId) {
            // The cast throws ClassCastException if id 10 is given a non-String value.
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setStatusViewModel((com.sollara.sniperstk.viewmodel.StatusViewModel) variable);
        }
        else {
            // Unknown ids leave all state and dirty flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only the 0x20000 bit is added, so the next pass updates just the title bar (mask
            // 0xa0000) and skips all LiveData reads.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that property id 10 changed; the same id is used by
        // setVariable.
        notifyPropertyChanged(10);
        // A rebind is requested even if the new title equals the old one.
        super.requestRebind();
    }
    @Override
    public void setStatusViewModel(@Nullable com.sollara.sniperstk.viewmodel.StatusViewModel StatusViewModel) {
        this.mStatusViewModel = StatusViewModel;
        synchronized(this) {
            // The 0x40000 bit appears in every LiveData mask, so swapping the view model, or
            // setting it to null, makes the next pass re-read and re-register all eight LiveData
            // fields.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(5);
        // The view model reference is read only once, at the start of executeBindings, so a later
        // swap only takes effect after that pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so that LiveData observation in them
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutModuleId.setLifecycleOwner(lifecycleOwner);
        layoutBikeId.setLifecycleOwner(lifecycleOwner);
        layoutFactoryManufactureDate.setLifecycleOwner(lifecycleOwner);
        layoutSoftwareVersion.setLifecycleOwner(lifecycleOwner);
        layoutHardwareVersion.setLifecycleOwner(lifecycleOwner);
        layoutPartNumber.setLifecycleOwner(lifecycleOwner);
        layoutFrameNumber.setLifecycleOwner(lifecycleOwner);
        layoutBootloaderVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; each handler sets the bit 1 << localFieldId and returns
        // true, and a true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // Ids 0, 6, 8, 9, 11, 13, 15 and 16 are the eight driver-info LiveData fields,
                // matching the ids passed to updateLiveDataRegistration in executeBindings.
                return onChangeStatusViewModelHyenaDriverInfoDataModuleId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutHardwareVersion((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPartNumber((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutModuleId((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBootloaderVersion((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFrameNumber((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 6 :
                return onChangeStatusViewModelHyenaDriverInfoDataFrameNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLayoutTitle((com.sollara.sniperstk.databinding.ViewTitlebarBinding) object, fieldId);
            case 8 :
                return onChangeStatusViewModelHyenaDriverInfoDataFactoryManufactureDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStatusViewModelHyenaDriverInfoDataBikeId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLayoutBikeId((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 11 :
                return onChangeStatusViewModelHyenaDriverInfoDataBootloaderVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLayoutFactoryManufactureDate((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 13 :
                return onChangeStatusViewModelHyenaDriverInfoDataPartNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeLayoutSoftwareVersion((com.sollara.sniperstk.databinding.ItemStatusInfoBinding) object, fieldId);
            case 15 :
                return onChangeStatusViewModelHyenaDriverInfoDataSoftwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeStatusViewModelHyenaDriverInfoDataHardwareVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 16 is ignored and reports no change.
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeStatusViewModelHyenaDriverInfoDataModuleId(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataModuleId, int fieldId) {
        // Any fieldId other than 0 leaves the dirty word unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested only through the mask 0xc0001, so a module id change re-reads
                    // only that LiveData and updates only its row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHardwareVersion(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutHardwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Row-layout bits such as this 0x2 are not tested by any mask in
                    // executeBindings; setting them only makes the dirty word non-zero, so
                    // hasPendingBindings reports true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPartNumber(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutPartNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModuleId(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutModuleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBootloaderVersion(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBootloaderVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFrameNumber(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutFrameNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelHyenaDriverInfoDataFrameNumber(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataFrameNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sollara.sniperstk.databinding.ViewTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelHyenaDriverInfoDataFactoryManufactureDate(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataFactoryManufactureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelHyenaDriverInfoDataBikeId(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataBikeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when the bike id LiveData emits, this bit 0x200 is the only one
                    // set, so executeBindings enters the 0xdab41 block, reads only the bike id
                    // (mask 0xc0200) and calls setValue on one row only.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBikeId(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutBikeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelHyenaDriverInfoDataBootloaderVersion(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataBootloaderVersion, int fieldId) {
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
    private boolean onChangeStatusViewModelHyenaDriverInfoDataPartNumber(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataPartNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSoftwareVersion(com.sollara.sniperstk.databinding.ItemStatusInfoBinding LayoutSoftwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelHyenaDriverInfoDataSoftwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataSoftwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelHyenaDriverInfoDataHardwareVersion(androidx.lifecycle.MutableLiveData<java.lang.String> StatusViewModelHyenaDriverInfoDataHardwareVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10000 is the highest bit that onFieldChange can set; the title, view model
                    // and invalidate bits sit above it.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // view model and title.
        java.lang.String title = mTitle;
        com.sollara.sniperstk.viewmodel.StatusViewModel statusViewModel = mStatusViewModel;
        java.lang.String statusViewModelHyenaDriverInfoDataModuleIdGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataFrameNumberGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataFactoryManufactureDateGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataBikeIdGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataBootloaderVersionGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataPartNumberGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataSoftwareVersionGetValue = null;
        java.lang.String statusViewModelHyenaDriverInfoDataHardwareVersionGetValue = null;

        // 0xdab41 combines the invalidate and view model bits with the eight LiveData bits, so the
        // view model is consulted only if at least one row value may have changed; a title-only
        // change skips this block.
        if ((dirtyFlags & 0xdab41L) != 0) {
                com.sollara.sniperstk.data.livedata.HyenaDriverInfoData statusViewModelHyenaDriverInfoData = null;

                // With a null view model every LiveData below stays null and every row value
                // becomes null.
                if (statusViewModel != null) {
                    // read statusViewModel.hyenaDriverInfoData
                    statusViewModelHyenaDriverInfoData = statusViewModel.getHyenaDriverInfoData();
                }

                // 0xc0001 is the invalidate bit, the view model bit and the module id bit 0x1;
                // each block below uses the same pattern with its own LiveData bit.
                if ((dirtyFlags & 0xc0001L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataModuleId = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.moduleId
                            statusViewModelHyenaDriverInfoDataModuleId = statusViewModelHyenaDriverInfoData.getModuleId();
                        }
                        // Registering under slot 0 ties future emissions of this LiveData to
                        // onFieldChange case 0; passing null drops any earlier observer on that
                        // slot, so an old view model's LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(0, statusViewModelHyenaDriverInfoDataModuleId);
                        // read statusViewModel.hyenaDriverInfoData.moduleId.getValue()
                        statusViewModelHyenaDriverInfoDataModuleIdGetValue = ((statusViewModelHyenaDriverInfoDataModuleId != null) ? statusViewModelHyenaDriverInfoDataModuleId.getValue() : null);
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataFrameNumber = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.frameNumber
                            statusViewModelHyenaDriverInfoDataFrameNumber = statusViewModelHyenaDriverInfoData.getFrameNumber();
                        }
                        updateLiveDataRegistration(6, statusViewModelHyenaDriverInfoDataFrameNumber);
                        // read statusViewModel.hyenaDriverInfoData.frameNumber.getValue()
                        statusViewModelHyenaDriverInfoDataFrameNumberGetValue = ((statusViewModelHyenaDriverInfoDataFrameNumber != null) ? statusViewModelHyenaDriverInfoDataFrameNumber.getValue() : null);
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataFactoryManufactureDate = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.factoryManufactureDate
                            statusViewModelHyenaDriverInfoDataFactoryManufactureDate = statusViewModelHyenaDriverInfoData.getFactoryManufactureDate();
                        }
                        updateLiveDataRegistration(8, statusViewModelHyenaDriverInfoDataFactoryManufactureDate);
                        // read statusViewModel.hyenaDriverInfoData.factoryManufactureDate.getValue()
                        statusViewModelHyenaDriverInfoDataFactoryManufactureDateGetValue = ((statusViewModelHyenaDriverInfoDataFactoryManufactureDate != null) ? statusViewModelHyenaDriverInfoDataFactoryManufactureDate.getValue() : null);
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataBikeId = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.bikeId
                            statusViewModelHyenaDriverInfoDataBikeId = statusViewModelHyenaDriverInfoData.getBikeId();
                        }
                        updateLiveDataRegistration(9, statusViewModelHyenaDriverInfoDataBikeId);
                        // read statusViewModel.hyenaDriverInfoData.bikeId.getValue()
                        statusViewModelHyenaDriverInfoDataBikeIdGetValue = ((statusViewModelHyenaDriverInfoDataBikeId != null) ? statusViewModelHyenaDriverInfoDataBikeId.getValue() : null);
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataBootloaderVersion = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.bootloaderVersion
                            statusViewModelHyenaDriverInfoDataBootloaderVersion = statusViewModelHyenaDriverInfoData.getBootloaderVersion();
                        }
                        updateLiveDataRegistration(11, statusViewModelHyenaDriverInfoDataBootloaderVersion);
                        // read statusViewModel.hyenaDriverInfoData.bootloaderVersion.getValue()
                        statusViewModelHyenaDriverInfoDataBootloaderVersionGetValue = ((statusViewModelHyenaDriverInfoDataBootloaderVersion != null) ? statusViewModelHyenaDriverInfoDataBootloaderVersion.getValue() : null);
                }
                if ((dirtyFlags & 0xc2000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataPartNumber = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.partNumber
                            statusViewModelHyenaDriverInfoDataPartNumber = statusViewModelHyenaDriverInfoData.getPartNumber();
                        }
                        updateLiveDataRegistration(13, statusViewModelHyenaDriverInfoDataPartNumber);
                        // read statusViewModel.hyenaDriverInfoData.partNumber.getValue()
                        statusViewModelHyenaDriverInfoDataPartNumberGetValue = ((statusViewModelHyenaDriverInfoDataPartNumber != null) ? statusViewModelHyenaDriverInfoDataPartNumber.getValue() : null);
                }
                if ((dirtyFlags & 0xc8000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataSoftwareVersion = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.softwareVersion
                            statusViewModelHyenaDriverInfoDataSoftwareVersion = statusViewModelHyenaDriverInfoData.getSoftwareVersion();
                        }
                        updateLiveDataRegistration(15, statusViewModelHyenaDriverInfoDataSoftwareVersion);
                        // read statusViewModel.hyenaDriverInfoData.softwareVersion.getValue()
                        statusViewModelHyenaDriverInfoDataSoftwareVersionGetValue = ((statusViewModelHyenaDriverInfoDataSoftwareVersion != null) ? statusViewModelHyenaDriverInfoDataSoftwareVersion.getValue() : null);
                }
                // 0xd0000 is the invalidate bit, the view model bit and the hardware version bit
                // 0x10000 (slot 16).
                if ((dirtyFlags & 0xd0000L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> statusViewModelHyenaDriverInfoDataHardwareVersion = null;
                        if (statusViewModelHyenaDriverInfoData != null) {
                            // read statusViewModel.hyenaDriverInfoData.hardwareVersion
                            statusViewModelHyenaDriverInfoDataHardwareVersion = statusViewModelHyenaDriverInfoData.getHardwareVersion();
                        }
                        updateLiveDataRegistration(16, statusViewModelHyenaDriverInfoDataHardwareVersion);
                        // read statusViewModel.hyenaDriverInfoData.hardwareVersion.getValue()
                        statusViewModelHyenaDriverInfoDataHardwareVersionGetValue = ((statusViewModelHyenaDriverInfoDataHardwareVersion != null) ? statusViewModelHyenaDriverInfoDataHardwareVersion.getValue() : null);
                }
        }
        // Runs only after a full invalidate, as in the constructor: the eight rows get their fixed
        // captions from string resources and an empty unit. The title bar gets its text from the
        // title field instead.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.layoutBikeId.setTitle(layoutBikeId.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_bike_id));
            // An empty unit is written for each of the eight rows.
            this.layoutBikeId.setUnit("");
            this.layoutBootloaderVersion.setTitle(layoutBootloaderVersion.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_bootloader_version));
            this.layoutBootloaderVersion.setUnit("");
            this.layoutFactoryManufactureDate.setTitle(layoutFactoryManufactureDate.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_factory_manufacture_date));
            this.layoutFactoryManufactureDate.setUnit("");
            this.layoutFrameNumber.setTitle(layoutFrameNumber.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_frame_number));
            this.layoutFrameNumber.setUnit("");
            this.layoutHardwareVersion.setTitle(layoutHardwareVersion.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_hardware_version));
            this.layoutHardwareVersion.setUnit("");
            this.layoutModuleId.setTitle(layoutModuleId.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_module_id));
            this.layoutModuleId.setUnit("");
            this.layoutPartNumber.setTitle(layoutPartNumber.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_part_number));
            this.layoutPartNumber.setUnit("");
            this.layoutSoftwareVersion.setTitle(layoutSoftwareVersion.getRoot().getResources().getString(R.string.status_fragment_hyena_driver_title_software_version));
            this.layoutSoftwareVersion.setUnit("");
        }
        // Each row is updated under the same mask that read its value, so a row whose bits are
        // clear keeps its current value instead of being set to null.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.layoutBikeId.setValue(statusViewModelHyenaDriverInfoDataBikeIdGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.layoutBootloaderVersion.setValue(statusViewModelHyenaDriverInfoDataBootloaderVersionGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.layoutFactoryManufactureDate.setValue(statusViewModelHyenaDriverInfoDataFactoryManufactureDateGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.layoutFrameNumber.setValue(statusViewModelHyenaDriverInfoDataFrameNumberGetValue);
        }
        // The hardware version row uses 0xd0000 here as well, matching the block that read it.
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.layoutHardwareVersion.setValue(statusViewModelHyenaDriverInfoDataHardwareVersionGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.layoutModuleId.setValue(statusViewModelHyenaDriverInfoDataModuleIdGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.layoutPartNumber.setValue(statusViewModelHyenaDriverInfoDataPartNumberGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.layoutSoftwareVersion.setValue(statusViewModelHyenaDriverInfoDataSoftwareVersionGetValue);
        }
        // 0xa0000 is the invalidate bit plus the title bit; a view model change alone does not
        // touch the title bar.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Running each included binding now applies the setTitle, setUnit and setValue calls above
        // in this same pass instead of waiting for each include's own scheduled rebind.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutModuleId);
        executeBindingsOn(layoutBikeId);
        executeBindingsOn(layoutFactoryManufactureDate);
        executeBindingsOn(layoutSoftwareVersion);
        executeBindingsOn(layoutHardwareVersion);
        executeBindingsOn(layoutPartNumber);
        executeBindingsOn(layoutFrameNumber);
        executeBindingsOn(layoutBootloaderVersion);
    }
}
