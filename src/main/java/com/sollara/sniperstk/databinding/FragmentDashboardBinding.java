/*
 * Holds one final reference per dashboard view, each set once by the constructor that a subclass
 * calls, plus the viewModel variable whose setter a subclass implements. Every inflate overload
 * ends in inflateInternal with the fragment_dashboard layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.sollara.sniperstk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sollara.sniperstk.R;
import com.sollara.sniperstk.ui.view.DashboardAssistPowerView;
import com.sollara.sniperstk.ui.view.InfoDisplayRecycleView;
import com.sollara.sniperstk.viewmodel.DashboardViewModel;

/**
 * Binding for the fragment_dashboard layout: the speed ring, battery image and dots, power mode,
 * light and lock buttons, error codes and the info grid with its tabs, with a DashboardViewModel
 * variable.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  // views

  @NonNull public final AppCompatButton buttonLight;

  @NonNull public final AppCompatButton buttonLock;

  @NonNull public final FrameLayout frameLayoutSpeed;

  @NonNull public final AppCompatImageView imageViewBattery;

  @NonNull public final InfoDisplayRecycleView infoDisplayRecycleView;

  /**
   * The included view_battery_dot layout, linked with setContainedBinding.
   */
  @NonNull public final ViewBatteryDotBinding layoutBatteryDot;

  @NonNull public final TabLayout tabLayoutInfoDisplay;

  @NonNull public final AppCompatTextView textKmPerHour;

  @NonNull public final AppCompatTextView textViewErrorCodes;

  @NonNull public final AppCompatTextView textViewErrorCodesHistory;

  @NonNull public final AppCompatTextView textViewPowerMode;

  @NonNull public final AppCompatTextView textViewSpeed;

  @NonNull public final DashboardAssistPowerView viewDashboard;

  @NonNull public final View viewDivideLine;

  // variables

  @Bindable protected DashboardViewModel mViewModel;


  /**
   * Parameter order must match the casts in the subclass, which pull each view from a fixed slot
   * of the bindings array.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLight, AppCompatButton buttonLock, FrameLayout frameLayoutSpeed,
      AppCompatImageView imageViewBattery, InfoDisplayRecycleView infoDisplayRecycleView,
      ViewBatteryDotBinding layoutBatteryDot, TabLayout tabLayoutInfoDisplay,
      AppCompatTextView textKmPerHour, AppCompatTextView textViewErrorCodes,
      AppCompatTextView textViewErrorCodesHistory, AppCompatTextView textViewPowerMode,
      AppCompatTextView textViewSpeed, DashboardAssistPowerView viewDashboard,
      View viewDivideLine) {
    // The local field count sizes the base class's array of listeners for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final, so callers keep the same view objects for the binding's whole
    // life.
    this.buttonLight = buttonLight;
    this.buttonLock = buttonLock;
    this.frameLayoutSpeed = frameLayoutSpeed;
    this.imageViewBattery = imageViewBattery;
    this.infoDisplayRecycleView = infoDisplayRecycleView;
    // Must be assigned before setContainedBinding, which reads this field and would otherwise
    // receive null.
    this.layoutBatteryDot = layoutBatteryDot;
    // Links the battery-dot binding so its rebinds go through this binding.
    setContainedBinding(this.layoutBatteryDot);
    this.tabLayoutInfoDisplay = tabLayoutInfoDisplay;
    this.textKmPerHour = textKmPerHour;
    this.textViewErrorCodes = textViewErrorCodes;
    this.textViewErrorCodesHistory = textViewErrorCodesHistory;
    this.textViewPowerMode = textViewPowerMode;
    this.textViewSpeed = textViewSpeed;
    this.viewDashboard = viewDashboard;
    this.viewDivideLine = viewDivideLine;
  }

  /**
   * Getters
   */
  @Nullable public DashboardViewModel getViewModel() {
    // Returns only what was last stored in mViewModel, null until something assigns it.
    return mViewModel;
  }

  /**
   * Setters
   */
  public abstract void setViewModel(@Nullable DashboardViewModel ViewModel);

  // Static method start
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dashboard, attaching it to root only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflater does not apply the root view's layout_
    // attributes, and the caller must add the view itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }

  // Static method end
}
