/*
 * Declares the binding for the console status page: fourteen info-row includes and one title bar
 * include, plus a title string and a StatusViewModel as bindable variables. The constructor stores
 * each include and registers it as a child of this binding. Subclasses must implement both
 * setters; the getters return whatever those setters last stored. Static inflate and bind helpers
 * create an instance for the page_status_console layout or attach one to it.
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
import com.sollara.sniperstk.viewmodel.StatusViewModel;

public abstract class PageStatusConsoleBinding extends ViewDataBinding {
  @NonNull
  public final ItemStatusInfoBinding layoutBikeId;

  @NonNull
  public final ItemStatusInfoBinding layoutBluetoothName;

  @NonNull
  public final ItemStatusInfoBinding layoutBootloaderVersion;

  @NonNull
  public final ItemStatusInfoBinding layoutFactoryManufactureDate;

  @NonNull
  public final ItemStatusInfoBinding layoutFrameNumber;

  @NonNull
  public final ItemStatusInfoBinding layoutHardwareVersion;

  @NonNull
  public final ItemStatusInfoBinding layoutMaxSpeedFromUserReset;

  @NonNull
  public final ItemStatusInfoBinding layoutModuleId;

  @NonNull
  public final ItemStatusInfoBinding layoutOdoFromFactory;

  @NonNull
  public final ItemStatusInfoBinding layoutOdoFromUserReset;

  @NonNull
  public final ItemStatusInfoBinding layoutPartNumber;

  @NonNull
  public final ItemStatusInfoBinding layoutSoftwareVersion;

  /**
   * The only include of type ViewTitlebarBinding; every other include is an ItemStatusInfoBinding
   * row.
   */
  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  @NonNull
  public final ItemStatusInfoBinding layoutTotalTimeFromUserReset;

  @NonNull
  public final ItemStatusInfoBinding layoutWheelFrameSize;

  /**
   * Starts as null and is written only through a subclass's setTitle; getTitle reads it back.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected StatusViewModel mStatusViewModel;

  /**
   * The includes arrive already created, in the order listed here. _localFieldCount goes straight
   * to the base class constructor.
   */
  protected PageStatusConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStatusInfoBinding layoutBikeId, ItemStatusInfoBinding layoutBluetoothName,
      ItemStatusInfoBinding layoutBootloaderVersion,
      ItemStatusInfoBinding layoutFactoryManufactureDate, ItemStatusInfoBinding layoutFrameNumber,
      ItemStatusInfoBinding layoutHardwareVersion, ItemStatusInfoBinding layoutMaxSpeedFromUserReset,
      ItemStatusInfoBinding layoutModuleId, ItemStatusInfoBinding layoutOdoFromFactory,
      ItemStatusInfoBinding layoutOdoFromUserReset, ItemStatusInfoBinding layoutPartNumber,
      ItemStatusInfoBinding layoutSoftwareVersion, ViewTitlebarBinding layoutTitle,
      ItemStatusInfoBinding layoutTotalTimeFromUserReset,
      ItemStatusInfoBinding layoutWheelFrameSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBikeId = layoutBikeId;
    // setContainedBinding makes this binding the parent of the row; each assignment below is
    // paired with the same call.
    setContainedBinding(this.layoutBikeId);
    this.layoutBluetoothName = layoutBluetoothName;
    setContainedBinding(this.layoutBluetoothName);
    this.layoutBootloaderVersion = layoutBootloaderVersion;
    setContainedBinding(this.layoutBootloaderVersion);
    this.layoutFactoryManufactureDate = layoutFactoryManufactureDate;
    setContainedBinding(this.layoutFactoryManufactureDate);
    this.layoutFrameNumber = layoutFrameNumber;
    setContainedBinding(this.layoutFrameNumber);
    this.layoutHardwareVersion = layoutHardwareVersion;
    setContainedBinding(this.layoutHardwareVersion);
    this.layoutMaxSpeedFromUserReset = layoutMaxSpeedFromUserReset;
    setContainedBinding(this.layoutMaxSpeedFromUserReset);
    this.layoutModuleId = layoutModuleId;
    setContainedBinding(this.layoutModuleId);
    this.layoutOdoFromFactory = layoutOdoFromFactory;
    setContainedBinding(this.layoutOdoFromFactory);
    this.layoutOdoFromUserReset = layoutOdoFromUserReset;
    setContainedBinding(this.layoutOdoFromUserReset);
    this.layoutPartNumber = layoutPartNumber;
    setContainedBinding(this.layoutPartNumber);
    this.layoutSoftwareVersion = layoutSoftwareVersion;
    setContainedBinding(this.layoutSoftwareVersion);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.layoutTotalTimeFromUserReset = layoutTotalTimeFromUserReset;
    setContainedBinding(this.layoutTotalTimeFromUserReset);
    this.layoutWheelFrameSize = layoutWheelFrameSize;
    setContainedBinding(this.layoutWheelFrameSize);
  }

  /**
   * Abstract, so the concrete binding decides how a new title is stored and scheduled for
   * rebinding.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Paired with getStatusViewModel below, which only returns the stored field.
   */
  public abstract void setStatusViewModel(@Nullable StatusViewModel StatusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  /**
   * Uses the default binding component. All four inflate overloads end in inflateInternal with the
   * page_status_console layout id.
   */
  @NonNull
  public static PageStatusConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the new view
    // is added to root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<PageStatusConsoleBinding>inflateInternal(inflater, R.layout.page_status_console, root, attachToRoot, component);
  }

  @NonNull
  public static PageStatusConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<PageStatusConsoleBinding>inflateInternal(inflater, R.layout.page_status_console, null, false, component);
  }

  public static PageStatusConsoleBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere. The result is cast to this type, so the view should
    // come from page_status_console.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStatusConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageStatusConsoleBinding)bind(component, view, R.layout.page_status_console);
  }
}
