/*
 * Declares the binding type for the unpaired-device list item. It holds the card, two icons and
 * two text views of that layout plus the bindable scanned device, and offers inflate and bind
 * factories that all resolve to R.layout.item_unpaired_device. The overloads without a component
 * pass DataBindingUtil's default component. The setter is abstract, and the implementing subclass
 * connects it to the views.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.R;
import com.sollara.sniperstk.data.ScannedDeviceData;

public abstract class ItemUnpairedDeviceBinding extends ViewDataBinding {
  /**
   * Only the subclass's setter writes this field, and getScannedDevice returns it as stored, so it
   * is null until a device has been set.
   */
  @Bindable
  protected ScannedDeviceData mScannedDevice;

  public final CardView cardViewDevice;

  public final AppCompatImageView imageViewDfu;

  public final AppCompatImageView imageViewSignal;

  public final AppCompatTextView textViewDeviceAddress;

  public final AppCompatTextView textViewDeviceName;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ItemUnpairedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDevice, AppCompatImageView imageViewDfu, AppCompatImageView imageViewSignal,
      AppCompatTextView textViewDeviceAddress, AppCompatTextView textViewDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDevice = cardViewDevice;
    this.imageViewDfu = imageViewDfu;
    this.imageViewSignal = imageViewSignal;
    this.textViewDeviceAddress = textViewDeviceAddress;
    this.textViewDeviceName = textViewDeviceName;
  }

  public abstract void setScannedDevice(@Nullable ScannedDeviceData scannedDevice);

  @Nullable
  public ScannedDeviceData getScannedDevice() {
    return mScannedDevice;
  }

  @NonNull
  public static ItemUnpairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnpairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemUnpairedDeviceBinding)ViewDataBinding.<ItemUnpairedDeviceBinding>inflateInternal(inflater, R.layout.item_unpaired_device, root, attachToRoot, component));
  }

  @NonNull
  public static ItemUnpairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnpairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root gets no layout parameters from a container until
    // it is added to one.
    return ((ItemUnpairedDeviceBinding)ViewDataBinding.<ItemUnpairedDeviceBinding>inflateInternal(inflater, R.layout.item_unpaired_device, null, false, component));
  }

  public static ItemUnpairedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnpairedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return ((ItemUnpairedDeviceBinding)bind(component, view, R.layout.item_unpaired_device));
  }
}
