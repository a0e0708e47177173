/*
 * Fills the unpaired-device card from one ScannedDeviceData: its DFU flag toggles one icon, its
 * RSSI picks the signal icon, and its Bluetooth device supplies the address and name text.
 * setScannedDevice stores the object, marks bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, and when either the device bit or the
 * initial-bind bit 0x2 is set it pushes all four values through the binding adapters. No
 * observable fields are tracked, so a change inside the same ScannedDeviceData object shows only
 * after setScannedDevice is called again.
 */
package com.sollara.sniperstk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.data.ScannedDeviceData;

public class ItemUnpairedDeviceBindingImpl extends ItemUnpairedDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all five views by their binding tags alone.
        sViewsWithIds = null;
    }

    public ItemUnpairedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card itself; slots 1 to 4 are the name text, address text, DFU icon
        // and signal icon, in the order the super call reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUnpairedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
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
                // Only the initial-bind bit is set here. Because executeBindings tests 0x3, this
                // bit alone makes the next pass update every view.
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
        // Only variable id 4 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setScannedDevice((com.sollara.sniperstk.data.ScannedDeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScannedDevice(@Nullable ScannedDeviceData ScannedDevice) {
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
        com.sollara.sniperstk.data.ScannedDeviceData scannedDevice = mScannedDevice;
        int scannedDeviceRssi = 0;
        boolean scannedDeviceDfu = false;
        android.bluetooth.BluetoothDevice scannedDeviceBluetoothDevice = null;

        // A single test covers all four views because they all depend on the same object, so they
        // are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null device falls back to RSSI 0, DFU false and a null Bluetooth device, and
                // these defaults are still passed to the adapters rather than skipped.
                if (scannedDevice != null) {
                    // read scannedDevice.rssi
                    scannedDeviceRssi = scannedDevice.getRssi();
                    // read scannedDevice.dfu
                    scannedDeviceDfu = scannedDevice.isDfu();
                    // read scannedDevice.bluetoothDevice
                    scannedDeviceBluetoothDevice = scannedDevice.getBluetoothDevice();
                }

            // The two icon adapters are the ones used for paired devices, while the name and
            // address use unpaired-device adapters.
            com.sollara.sniperstk.ui.databinding.PairedDeviceItemBindingAdapter.setVisibilityByIsDfu(this.imageViewDfu, scannedDeviceDfu);
            com.sollara.sniperstk.ui.databinding.PairedDeviceItemBindingAdapter.setImageByRssi(this.imageViewSignal, scannedDeviceRssi);
            com.sollara.sniperstk.ui.databinding.UnpairedDeviceItemBindingAdapter.setUnpairedDeviceAddress(this.textViewDeviceAddress, scannedDeviceBluetoothDevice);
            com.sollara.sniperstk.ui.databinding.UnpairedDeviceItemBindingAdapter.setUnpairedDeviceName(this.textViewDeviceName, scannedDeviceBluetoothDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scannedDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
