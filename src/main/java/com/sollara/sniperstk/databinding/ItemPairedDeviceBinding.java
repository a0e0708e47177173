/*
 * Declares the typed view handles and the ScannedDeviceData variable for the item_paired_device
 * layout, along with static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding and return a concrete subclass that implements setScannedDevice.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.data.ScannedDeviceData;

public abstract class ItemPairedDeviceBinding extends ViewDataBinding {

    /**
     * All six view references are final and are assigned once in the constructor, from views the
     * subclass located in the inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonUnpair;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewDevice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewDfu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewSignal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDeviceAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDeviceName;

    /**
     * Backing field for the bindable variable; only the subclass setter writes it, and
     * getScannedDevice returns it as is, which may be null.
     */
    @Bindable
    protected ScannedDeviceData mScannedDevice;

    protected ItemPairedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageButton buttonUnpair,
        androidx.cardview.widget.CardView cardViewDevice,
        androidx.appcompat.widget.AppCompatImageView imageViewDfu,
        androidx.appcompat.widget.AppCompatImageView imageViewSignal,
        androidx.appcompat.widget.AppCompatTextView textViewDeviceAddress,
        androidx.appcompat.widget.AppCompatTextView textViewDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUnpair = buttonUnpair;
        this.cardViewDevice = cardViewDevice;
        this.imageViewDfu = imageViewDfu;
        this.imageViewSignal = imageViewSignal;
        this.textViewDeviceAddress = textViewDeviceAddress;
        this.textViewDeviceName = textViewDeviceName;
    }

    /**
     * The implementation stores the device, marks it dirty and schedules a rebind of the card's
     * views.
     */
    public abstract void setScannedDevice(@Nullable ScannedDeviceData ScannedDevice);

    @Nullable
    public ScannedDeviceData getScannedDevice() {
        return mScannedDevice;
    }

    @NonNull
    public static ItemPairedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; attachToRoot decides whether the new view is
        // added to root or only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPairedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPairedDeviceBinding>inflateInternal(inflater, R.layout.item_paired_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPairedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view is inflated detached, so the caller must
        // add getRoot() to a container itself.
        return ViewDataBinding.<ItemPairedDeviceBinding>inflateInternal(inflater, R.layout.item_paired_device, null, false, component);
    }
    @NonNull
    public static ItemPairedDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPairedDeviceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated; the cast expects
        // that view to come from item_paired_device.
        return (ItemPairedDeviceBinding)bind(component, view, R.layout.item_paired_device);
    }




}
