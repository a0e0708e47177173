/*
 * Declares the binding type for the battery status page. It exposes the included title-bar binding
 * and the included status-info binding that shows battery voltage, and keeps the bindable title
 * and StatusViewModel. It also provides inflate and bind factories for
 * R.layout.page_status_battery. The setters are abstract; the implementing subclass turns them
 * into updates on the two included bindings.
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

public abstract class PageStatusBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ItemStatusInfoBinding layoutBatteryVoltage;

  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  /**
   * Holds the text for the title bar; the subclass forwards it to layoutTitle.setTitle instead of
   * showing it on this layout.
   */
  @Bindable
  protected String mTitle;

  /**
   * This is the source of the battery voltage LiveData, and the subclass reads it only during its
   * binding pass.
   */
  @Bindable
  protected StatusViewModel mStatusViewModel;

  protected PageStatusBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStatusInfoBinding layoutBatteryVoltage, ViewTitlebarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBatteryVoltage = layoutBatteryVoltage;
    // setContainedBinding makes this binding the container of the included one, so the included
    // binding's rebind requests are carried out through this binding's pass.
    setContainedBinding(this.layoutBatteryVoltage);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStatusViewModel(@Nullable StatusViewModel statusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  @NonNull
  public static PageStatusBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageStatusBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PageStatusBatteryBinding)ViewDataBinding.<PageStatusBatteryBinding>inflateInternal(inflater, R.layout.page_status_battery, root, attachToRoot, component));
  }

  @NonNull
  public static PageStatusBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageStatusBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container itself.
    return ((PageStatusBatteryBinding)ViewDataBinding.<PageStatusBatteryBinding>inflateInternal(inflater, R.layout.page_status_battery, null, false, component));
  }

  public static PageStatusBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStatusBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from page_status_battery; the layout id selects the binding
    // class to build.
    return ((PageStatusBatteryBinding)bind(component, view, R.layout.page_status_battery));
  }
}
