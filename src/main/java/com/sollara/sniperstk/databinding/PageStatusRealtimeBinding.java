/*
 * Defines the data binding for the realtime status page layout. It holds one included row binding
 * for each status item and a title bar binding, and it exposes two bindable variables: a title
 * string and a StatusViewModel. Callers get instances only from the static inflate or bind
 * methods, which resolve the page_status_realtime layout through ViewDataBinding. The class is
 * abstract, so what they get back is a subclass that supplies the constructor arguments and the
 * two setters. The constructor stores each row and registers it as contained in this binding, and
 * the getters only return the stored fields.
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

/**
 * Abstract because setTitle and setStatusViewModel have no body here, so every instance returned
 * by inflate or bind is a subclass that implements them.
 */
public abstract class PageStatusRealtimeBinding extends ViewDataBinding {
  /**
   * Each ItemStatusInfoBinding field is the binding of one included status row in the layout. Each
   * is final, marked non-null and assigned exactly once in the constructor. This one keeps its
   * name as written, without the layout prefix the others share.
   */
  @NonNull
  public final ItemStatusInfoBinding LedIndication;

  @NonNull
  public final ItemStatusInfoBinding layoutAverageSpeed;

  @NonNull
  public final ItemStatusInfoBinding layoutBackwardMotionAssistVoltage;

  @NonNull
  public final ItemStatusInfoBinding layoutBatteryBrake;

  @NonNull
  public final ItemStatusInfoBinding layoutBatteryCcwm;

  @NonNull
  public final ItemStatusInfoBinding layoutBatterySoc;

  @NonNull
  public final ItemStatusInfoBinding layoutBatteryValid;

  @NonNull
  public final ItemStatusInfoBinding layoutBikeLight;

  @NonNull
  public final ItemStatusInfoBinding layoutCad0;

  @NonNull
  public final ItemStatusInfoBinding layoutCad1;

  @NonNull
  public final ItemStatusInfoBinding layoutCadenceDirection;

  @NonNull
  public final ItemStatusInfoBinding layoutCurrentLimitationUnderCurrentMode;

  @NonNull
  public final ItemStatusInfoBinding layoutCurrentTorqueValue;

  @NonNull
  public final ItemStatusInfoBinding layoutDischargeCurrentScale;

  @NonNull
  public final ItemStatusInfoBinding layoutDisplayAverageCurrent;

  @NonNull
  public final ItemStatusInfoBinding layoutDisplayUnit;

  @NonNull
  public final ItemStatusInfoBinding layoutDriverAverageCurrent;

  @NonNull
  public final ItemStatusInfoBinding layoutDrsoc;

  @NonNull
  public final ItemStatusInfoBinding layoutForwardMotionAssistVoltage;

  @NonNull
  public final ItemStatusInfoBinding layoutGear;

  @NonNull
  public final ItemStatusInfoBinding layoutHallOk;

  @NonNull
  public final ItemStatusInfoBinding layoutIsBTConnectionState;

  @NonNull
  public final ItemStatusInfoBinding layoutIsBatteryCharge;

  @NonNull
  public final ItemStatusInfoBinding layoutIsDebugMode;

  @NonNull
  public final ItemStatusInfoBinding layoutIsDynamoAssistPowerOn;

  @NonNull
  public final ItemStatusInfoBinding layoutIsLocked;

  @NonNull
  public final ItemStatusInfoBinding layoutMaxSpeed;

  @NonNull
  public final ItemStatusInfoBinding layoutMotionMode;

  @NonNull
  public final ItemStatusInfoBinding layoutOdo;

  @NonNull
  public final ItemStatusInfoBinding layoutPanelInfoMode;

  @NonNull
  public final ItemStatusInfoBinding layoutPeakCurrent;

  @NonNull
  public final ItemStatusInfoBinding layoutPowerConsumption;

  @NonNull
  public final ItemStatusInfoBinding layoutPowerMode;

  @NonNull
  public final ItemStatusInfoBinding layoutRange;

  @NonNull
  public final ItemStatusInfoBinding layoutRemainDistance;

  @NonNull
  public final ItemStatusInfoBinding layoutRpm;

  @NonNull
  public final ItemStatusInfoBinding layoutSpeed;

  @NonNull
  public final ItemStatusInfoBinding layoutSpeedLimitUnderCurrentMode;

  @NonNull
  public final ItemStatusInfoBinding layoutTemperature;

  @NonNull
  public final ItemStatusInfoBinding layoutTestManualSleep;

  @NonNull
  public final ItemStatusInfoBinding layoutTheft;

  /**
   * This is the only field of another type: the title bar include, which is also registered as a
   * contained binding.
   */
  @NonNull
  public final ViewTitlebarBinding layoutTitle;

  @NonNull
  public final ItemStatusInfoBinding layoutTripDistance;

  @NonNull
  public final ItemStatusInfoBinding layoutTripTimeMinute;

  @NonNull
  public final ItemStatusInfoBinding layoutZeroTorqueValue;

  /**
   * Backing field for the title variable. It is protected so the subclass setter can write it, and
   * it stays null until a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Backing field for the view model variable. It is null until setStatusViewModel stores one, and
   * getStatusViewModel returns it unchanged.
   */
  @Bindable
  protected StatusViewModel mStatusViewModel;

  /**
   * The views arrive in the same order as the field declarations. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields from it.
   */
  protected PageStatusRealtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStatusInfoBinding LedIndication, ItemStatusInfoBinding layoutAverageSpeed,
      ItemStatusInfoBinding layoutBackwardMotionAssistVoltage,
      ItemStatusInfoBinding layoutBatteryBrake, ItemStatusInfoBinding layoutBatteryCcwm,
      ItemStatusInfoBinding layoutBatterySoc, ItemStatusInfoBinding layoutBatteryValid,
      ItemStatusInfoBinding layoutBikeLight, ItemStatusInfoBinding layoutCad0,
      ItemStatusInfoBinding layoutCad1, ItemStatusInfoBinding layoutCadenceDirection,
      ItemStatusInfoBinding layoutCurrentLimitationUnderCurrentMode,
      ItemStatusInfoBinding layoutCurrentTorqueValue,
      ItemStatusInfoBinding layoutDischargeCurrentScale,
      ItemStatusInfoBinding layoutDisplayAverageCurrent, ItemStatusInfoBinding layoutDisplayUnit,
      ItemStatusInfoBinding layoutDriverAverageCurrent, ItemStatusInfoBinding layoutDrsoc,
      ItemStatusInfoBinding layoutForwardMotionAssistVoltage, ItemStatusInfoBinding layoutGear,
      ItemStatusInfoBinding layoutHallOk, ItemStatusInfoBinding layoutIsBTConnectionState,
      ItemStatusInfoBinding layoutIsBatteryCharge, ItemStatusInfoBinding layoutIsDebugMode,
      ItemStatusInfoBinding layoutIsDynamoAssistPowerOn, ItemStatusInfoBinding layoutIsLocked,
      ItemStatusInfoBinding layoutMaxSpeed, ItemStatusInfoBinding layoutMotionMode,
      ItemStatusInfoBinding layoutOdo, ItemStatusInfoBinding layoutPanelInfoMode,
      ItemStatusInfoBinding layoutPeakCurrent, ItemStatusInfoBinding layoutPowerConsumption,
      ItemStatusInfoBinding layoutPowerMode, ItemStatusInfoBinding layoutRange,
      ItemStatusInfoBinding layoutRemainDistance, ItemStatusInfoBinding layoutRpm,
      ItemStatusInfoBinding layoutSpeed, ItemStatusInfoBinding layoutSpeedLimitUnderCurrentMode,
      ItemStatusInfoBinding layoutTemperature, ItemStatusInfoBinding layoutTestManualSleep,
      ItemStatusInfoBinding layoutTheft, ViewTitlebarBinding layoutTitle,
      ItemStatusInfoBinding layoutTripDistance, ItemStatusInfoBinding layoutTripTimeMinute,
      ItemStatusInfoBinding layoutZeroTorqueValue) {
    // The super call must come first in Java; the final fields can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.LedIndication = LedIndication;
    // setContainedBinding makes this page the parent of the row, so a rebind the row requests is
    // passed up to this binding. Each call reads the field just assigned, so putting it before the
    // assignment would pass null and the row would never be linked.
    setContainedBinding(this.LedIndication);
    this.layoutAverageSpeed = layoutAverageSpeed;
    setContainedBinding(this.layoutAverageSpeed);
    this.layoutBackwardMotionAssistVoltage = layoutBackwardMotionAssistVoltage;
    setContainedBinding(this.layoutBackwardMotionAssistVoltage);
    this.layoutBatteryBrake = layoutBatteryBrake;
    setContainedBinding(this.layoutBatteryBrake);
    this.layoutBatteryCcwm = layoutBatteryCcwm;
    setContainedBinding(this.layoutBatteryCcwm);
    this.layoutBatterySoc = layoutBatterySoc;
    setContainedBinding(this.layoutBatterySoc);
    this.layoutBatteryValid = layoutBatteryValid;
    setContainedBinding(this.layoutBatteryValid);
    this.layoutBikeLight = layoutBikeLight;
    setContainedBinding(this.layoutBikeLight);
    this.layoutCad0 = layoutCad0;
    setContainedBinding(this.layoutCad0);
    this.layoutCad1 = layoutCad1;
    setContainedBinding(this.layoutCad1);
    this.layoutCadenceDirection = layoutCadenceDirection;
    setContainedBinding(this.layoutCadenceDirection);
    this.layoutCurrentLimitationUnderCurrentMode = layoutCurrentLimitationUnderCurrentMode;
    setContainedBinding(this.layoutCurrentLimitationUnderCurrentMode);
    this.layoutCurrentTorqueValue = layoutCurrentTorqueValue;
    setContainedBinding(this.layoutCurrentTorqueValue);
    this.layoutDischargeCurrentScale = layoutDischargeCurrentScale;
    setContainedBinding(this.layoutDischargeCurrentScale);
    this.layoutDisplayAverageCurrent = layoutDisplayAverageCurrent;
    setContainedBinding(this.layoutDisplayAverageCurrent);
    this.layoutDisplayUnit = layoutDisplayUnit;
    setContainedBinding(this.layoutDisplayUnit);
    this.layoutDriverAverageCurrent = layoutDriverAverageCurrent;
    setContainedBinding(this.layoutDriverAverageCurrent);
    this.layoutDrsoc = layoutDrsoc;
    setContainedBinding(this.layoutDrsoc);
    this.layoutForwardMotionAssistVoltage = layoutForwardMotionAssistVoltage;
    setContainedBinding(this.layoutForwardMotionAssistVoltage);
    this.layoutGear = layoutGear;
    setContainedBinding(this.layoutGear);
    this.layoutHallOk = layoutHallOk;
    setContainedBinding(this.layoutHallOk);
    this.layoutIsBTConnectionState = layoutIsBTConnectionState;
    setContainedBinding(this.layoutIsBTConnectionState);
    this.layoutIsBatteryCharge = layoutIsBatteryCharge;
    setContainedBinding(this.layoutIsBatteryCharge);
    this.layoutIsDebugMode = layoutIsDebugMode;
    setContainedBinding(this.layoutIsDebugMode);
    this.layoutIsDynamoAssistPowerOn = layoutIsDynamoAssistPowerOn;
    setContainedBinding(this.layoutIsDynamoAssistPowerOn);
    this.layoutIsLocked = layoutIsLocked;
    setContainedBinding(this.layoutIsLocked);
    this.layoutMaxSpeed = layoutMaxSpeed;
    setContainedBinding(this.layoutMaxSpeed);
    this.layoutMotionMode = layoutMotionMode;
    setContainedBinding(this.layoutMotionMode);
    this.layoutOdo = layoutOdo;
    setContainedBinding(this.layoutOdo);
    this.layoutPanelInfoMode = layoutPanelInfoMode;
    setContainedBinding(this.layoutPanelInfoMode);
    this.layoutPeakCurrent = layoutPeakCurrent;
    setContainedBinding(this.layoutPeakCurrent);
    this.layoutPowerConsumption = layoutPowerConsumption;
    setContainedBinding(this.layoutPowerConsumption);
    this.layoutPowerMode = layoutPowerMode;
    setContainedBinding(this.layoutPowerMode);
    this.layoutRange = layoutRange;
    setContainedBinding(this.layoutRange);
    this.layoutRemainDistance = layoutRemainDistance;
    setContainedBinding(this.layoutRemainDistance);
    this.layoutRpm = layoutRpm;
    setContainedBinding(this.layoutRpm);
    this.layoutSpeed = layoutSpeed;
    setContainedBinding(this.layoutSpeed);
    this.layoutSpeedLimitUnderCurrentMode = layoutSpeedLimitUnderCurrentMode;
    setContainedBinding(this.layoutSpeedLimitUnderCurrentMode);
    this.layoutTemperature = layoutTemperature;
    setContainedBinding(this.layoutTemperature);
    this.layoutTestManualSleep = layoutTestManualSleep;
    setContainedBinding(this.layoutTestManualSleep);
    this.layoutTheft = layoutTheft;
    setContainedBinding(this.layoutTheft);
    this.layoutTitle = layoutTitle;
    // The title bar include is linked the same way as the status rows.
    setContainedBinding(this.layoutTitle);
    this.layoutTripDistance = layoutTripDistance;
    setContainedBinding(this.layoutTripDistance);
    this.layoutTripTimeMinute = layoutTripTimeMinute;
    setContainedBinding(this.layoutTripTimeMinute);
    this.layoutZeroTorqueValue = layoutZeroTorqueValue;
    setContainedBinding(this.layoutZeroTorqueValue);
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Reads the stored field, not the views, so it returns null before any setTitle call.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Declared without a body, like setTitle; a null view model is allowed.
   */
  public abstract void setStatusViewModel(@Nullable StatusViewModel statusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot behave as in
   * LayoutInflater.inflate: with attachToRoot false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static PageStatusRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. inflateInternal inflates
   * R.layout.page_status_realtime and returns the binding the library creates for that layout,
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static PageStatusRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageStatusRealtimeBinding>inflateInternal(inflater, R.layout.page_status_realtime, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static PageStatusRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStatusRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which matches the two-argument LayoutInflater call with no parent.
    return ViewDataBinding.<PageStatusRealtimeBinding>inflateInternal(inflater, R.layout.page_status_realtime, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view should be the
   * root of page_status_realtime, because that layout id is what the library uses to pick the
   * binding.
   */
  public static PageStatusRealtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageStatusRealtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout id.
    return (PageStatusRealtimeBinding)bind(component, view, R.layout.page_status_realtime);
  }
}
