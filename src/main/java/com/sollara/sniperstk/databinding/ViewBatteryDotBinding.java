/*
 * Defines the binding for the battery dot layout: ten plain View dots and one bindable Integer,
 * batterySoc. The static inflate and bind methods resolve view_battery_dot through
 * ViewDataBinding. The setter is abstract, and ViewBatteryDotBindingImpl implements it.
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

public abstract class ViewBatteryDotBinding extends ViewDataBinding {
  /**
   * The dots are plain Views, not included bindings, so the constructor stores them without
   * calling setContainedBinding.
   */
  @NonNull
  public final View viewDotEight;

  @NonNull
  public final View viewDotFive;

  @NonNull
  public final View viewDotFour;

  @NonNull
  public final View viewDotNine;

  @NonNull
  public final View viewDotOne;

  @NonNull
  public final View viewDotSeven;

  @NonNull
  public final View viewDotSix;

  @NonNull
  public final View viewDotTen;

  @NonNull
  public final View viewDotThree;

  @NonNull
  public final View viewDotTwo;

  /**
   * The value is a boxed Integer so it can be null; the implementation unboxes it to 0 before
   * passing it to the dots.
   */
  @Bindable
  protected Integer mBatterySoc;

  /**
   * The dots come in alphabetical field order, not numeric order; the implementation relies on
   * this order when it reads its bindings array.
   */
  protected ViewBatteryDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDotEight, View viewDotFive, View viewDotFour, View viewDotNine, View viewDotOne,
      View viewDotSeven, View viewDotSix, View viewDotTen, View viewDotThree, View viewDotTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDotEight = viewDotEight;
    this.viewDotFive = viewDotFive;
    this.viewDotFour = viewDotFour;
    this.viewDotNine = viewDotNine;
    this.viewDotOne = viewDotOne;
    this.viewDotSeven = viewDotSeven;
    this.viewDotSix = viewDotSix;
    this.viewDotTen = viewDotTen;
    this.viewDotThree = viewDotThree;
    this.viewDotTwo = viewDotTwo;
  }

  /**
   * Declared only; the implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setBatterySoc(@Nullable Integer batterySoc);

  @Nullable
  public Integer getBatterySoc() {
    return mBatterySoc;
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
   */
  @NonNull
  public static ViewBatteryDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBatteryDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBatteryDotBinding>inflateInternal(inflater, R.layout.view_battery_dot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ViewBatteryDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBatteryDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBatteryDotBinding>inflateInternal(inflater, R.layout.view_battery_dot, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_battery_dot; the layout id is what selects this
   * binding type.
   */
  public static ViewBatteryDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBatteryDotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBatteryDotBinding)bind(component, view, R.layout.view_battery_dot);
  }
}
