/*
 * Binds a paired-device card from one nullable ScannedDeviceData. On each binding pass it reads
 * the device's RSSI, DFU flag and BluetoothDevice and passes them to four
 * PairedDeviceItemBindingAdapter methods: signal icon, DFU icon, address and name.
 * setScannedDevice marks dirty bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings snapshots and clears the flags under the lock before touching any view.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;

public class ItemPairedDeviceBindingImpl extends ItemPairedDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The unpair button has an id but no binding expression, so this table tells mapBindings
        // to put it in slot 5, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonUnpair, 5);
    }

    public ItemPairedDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 the name, 2 the address, 3 the DFU icon, 4 the signal
        // icon and 5 the unpair button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPairedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the tagged views have their tag cleared; the unpair button, located by id, is left
        // untouched.
        this.cardViewDevice.setTag(null);
        this.imageViewDfu.setTag(null);
        this.imageViewSignal.setTag(null);
        this.textViewDeviceAddress.setTag(null);
        this.textViewDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 4 is accepted; any other id leaves state unchanged and returns false.
        if (4 == variableId) {
            setScannedDevice((com.sollara.sniperstk.data.ScannedDeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScannedDevice(@Nullable com.sollara.sniperstk.data.ScannedDeviceData ScannedDevice) {
        this.mScannedDevice = ScannedDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        // These defaults reach the adapters when scannedDevice is null: RSSI 0, isDfu false and a
        // null BluetoothDevice.
        int scannedDeviceRssi = 0;
        boolean scannedDeviceIsDfu = false;
        com.sollara.sniperstk.data.ScannedDeviceData scannedDevice = mScannedDevice;
        android.bluetooth.BluetoothDevice scannedDeviceBluetoothDevice = null;

        // Either bit, a new device or a full refresh, triggers the reads; for example the
        // constructor's invalidateAll gives 0x2, and 0x2 & 0x3 = 0x2, so all four views bind on
        // the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



            if (scannedDevice != null) {
                // read scannedDevice.rssi
                scannedDeviceRssi = scannedDevice.getRssi();
                // read scannedDevice.isDfu
                scannedDeviceIsDfu = scannedDevice.isDfu();
                // read scannedDevice.bluetoothDevice
                scannedDeviceBluetoothDevice = scannedDevice.getBluetoothDevice();
            }
        }
        // Uses the same mask as the read step, so the adapters always receive the values just read
        // rather than the defaults mixed with real data.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sollara.sniperstk.ui.databinding.PairedDeviceItemBindingAdapter.setVisibilityByIsDfu(this.imageViewDfu, scannedDeviceIsDfu);
            com.sollara.sniperstk.ui.databinding.PairedDeviceItemBindingAdapter.setImageByRssi(this.imageViewSignal, scannedDeviceRssi);
            com.sollara.sniperstk.ui.databinding.PairedDeviceItemBindingAdapter.setPairedDeviceAddress(this.textViewDeviceAddress, scannedDeviceBluetoothDevice);
            com.sollara.sniperstk.ui.databinding.PairedDeviceItemBindingAdapter.setPairedDeviceName(this.textViewDeviceName, scannedDeviceBluetoothDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scannedDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
