/*
 * Implements every command-mode listener callback as an empty method. A caller can subclass it and
 * override only the values it cares about.
 */
package com.sollara.hup.device.features.realtime.commandmode

import com.sollara.hup.device.enumeration.BikeLightStateReader

/**
 * Being open and non-abstract, this class stops compiling if a method is added to either interface
 * without a matching no-op here. Because of that, the class has to change in step with the
 * interfaces.
 */
open class CommandModeRealtimeInfoListenerAdapter : CommandModeRealtimeInfoListener {

    /**
     * The callbacks down to onLightStateChanged come from RealtimeInfoListener. Each one ignores
     * its argument, so an unoverridden event is simply dropped.
     */
    override fun onRPMChanged(rpm: Int) {}

    override fun onSpeedKmHourChanged(speedKmh: Float) {}

    override fun onAverageSpeedKmHourChanged(averageSpeedKmh: Float) {}

    override fun onMaxSpeedKmHourChanged(maxSpeedKmh: Float) {}

    override fun onPowerModeChanged(powerMode: Int) {}

    override fun onRemainDistanceKmChanged(remainDistanceKm: Float) {}

    override fun onBatterySocChanged(batterySoc: Int) {}

    override fun onDischargeCurrentScaleChanged(dischargeCurrentScale: Int) {}

    override fun onOdoKmChanged(odoKm: Float) {}

    /**
     * The array is neither read nor kept, so a subclass that needs the codes must override this
     * method and copy what it wants.
     */
    override fun onErrorCodesChanged(errorCodes: Array<Int>) {}

    override fun onLightStateChanged(bikeLightState: BikeLightStateReader) {}

    /**
     * From here on, the callbacks are the thirty-four declared by CommandModeRealtimeInfoListener.
     * They follow the same do-nothing default.
     */
    override fun onIsDebugModeChange(isDebugMode: Boolean) {}

    override fun onIsDynamoAssistPowerOnChange(isDynamoAssistPowerOn: Boolean) {}

    override fun onIsBTConnectionStateChange(isBTConnectionState: Boolean) {}

    override fun onIsLockedChange(isLocked: Boolean) {}

    override fun onPanelInfoModeChange(panelInfoMode: Int) {}

    override fun onLedIndicationChange(ledIndication: Int) {}

    override fun onTestManualSleepChange(testManualSleep: Int) {}

    override fun onDisplayUnitChange(displayUnit: Int) {}

    override fun onTripTimeMinuteChange(tripTimeMinute: Int) {}

    override fun onTripDistanceKmChange(tripDistanceKm: Float) {}

    override fun onCurrentLimitationUnderCurrentModeChange(currentLimitationUnderCurrentMode: Float) {}

    override fun onRangeKmChange(rangeKm: Float) {}

    override fun onSpeedLimitUnderCurrentModeKmPerHourChange(speedLimitUnderCurrentModeKmPerHour: Float) {}

    override fun onDriverAverageCurrentChange(averageCurrent: Float) {}

    override fun onDisplayAverageCurrentChange(averageCurrent: Float) {}

    override fun onPeakCurrentChange(peakCurrent: Float) {}

    override fun onPowerConsumptionChange(powerConsumption: Short) {}

    override fun onTheftChange(theft: Int) {}

    override fun onBrakeChange(brake: Int) {}

    override fun onCad0Change(cad0: Int) {}

    override fun onCad1Change(cad1: Int) {}

    override fun onCcwmChange(ccwm: Int) {}

    override fun onDrsocChange(drsoc: Int) {}

    override fun onMotionModeChange(motionMode: Int) {}

    override fun onGearChange(gear: Int) {}

    override fun onHallOkChange(hallOk: Int) {}

    /**
     * The override has to match the interface name exactly, which has no Change suffix, or the
     * class will not compile.
     */
    override fun onIsBatteryCharge(isBatteryCharge: Boolean) {}

    override fun onCadenceDirectionChange(cadenceDirection: Int) {}

    override fun onForwardMotionAssistVoltageChange(forwardMotionAssistVoltage: Int) {}

    override fun onBackwardMotionAssistVoltageChange(backwardMotionAssistVoltage: Int) {}

    override fun onCurrentTorqueValueChange(currentTorqueValue: Int) {}

    override fun onZeroTorqueValueChange(zeroTorqueValue: Int) {}

    override fun onTemperatureChange(temperature: Int) {}

    /**
     * This is the last default. Any callback added later to CommandModeRealtimeInfoListener needs
     * its own empty body here so existing subclasses keep working.
     */
    override fun onBatteryValidChange(batteryValid: Short) {}

}
