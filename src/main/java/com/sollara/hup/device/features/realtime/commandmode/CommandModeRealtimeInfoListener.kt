/*
 * Extends the basic live-data callbacks with command-mode values: status flags, panel and display
 * settings, trip figures, currents and limits, motor and sensor readings, and battery state.
 */
package com.sollara.hup.device.features.realtime.commandmode

import com.sollara.hup.device.features.realtime.RealtimeInfoListener

/**
 * Implementers must provide the eleven inherited callbacks plus the thirty-four declared here.
 * CommandModeRealtimeInfoListenerAdapter supplies empty bodies for all of them.
 */
interface CommandModeRealtimeInfoListener : RealtimeInfoListener {
    fun onIsDebugModeChange(isDebugMode: Boolean)

    fun onIsDynamoAssistPowerOnChange(isDynamoAssistPowerOn: Boolean)

    fun onIsBTConnectionStateChange(isBTConnectionState: Boolean)

    fun onIsLockedChange(isLocked: Boolean)

    fun onPanelInfoModeChange(panelInfoMode: Int)

    fun onLedIndicationChange(ledIndication: Int)

    fun onTestManualSleepChange(testManualSleep: Int)

    fun onDisplayUnitChange(displayUnit: Int)

    fun onTripTimeMinuteChange(tripTimeMinute: Int)

    fun onTripDistanceKmChange(tripDistanceKm: Float)

    fun onCurrentLimitationUnderCurrentModeChange(currentLimitationUnderCurrentMode: Float)

    fun onRangeKmChange(rangeKm: Float)

    fun onSpeedLimitUnderCurrentModeKmPerHourChange(speedLimitUnderCurrentModeKmPerHour: Float)

    fun onDriverAverageCurrentChange(averageCurrent: Float)

    fun onDisplayAverageCurrentChange(averageCurrent: Float)

    fun onPeakCurrentChange(peakCurrent: Float)

    /**
     * This value arrives as a Short, as does batteryValid, while the other numeric callbacks use
     * Int or Float.
     */
    fun onPowerConsumptionChange(powerConsumption: Short)

    fun onTheftChange(theft: Int)

    fun onBrakeChange(brake: Int)

    fun onCad0Change(cad0: Int)

    fun onCad1Change(cad1: Int)

    fun onCcwmChange(ccwm: Int)

    fun onDrsocChange(drsoc: Int)

    fun onMotionModeChange(motionMode: Int)

    fun onGearChange(gear: Int)

    fun onHallOkChange(hallOk: Int)

    /**
     * This callback has no Change suffix, unlike its neighbours, so implementers must override it
     * by this exact name.
     */
    fun onIsBatteryCharge(isBatteryCharge: Boolean)

    fun onCadenceDirectionChange(cadenceDirection: Int)

    fun onForwardMotionAssistVoltageChange(forwardMotionAssistVoltage: Int)

    fun onBackwardMotionAssistVoltageChange(backwardMotionAssistVoltage: Int)

    fun onCurrentTorqueValueChange(currentTorqueValue: Int)

    fun onZeroTorqueValueChange(zeroTorqueValue: Int)

    fun onTemperatureChange(temperature: Int)

    fun onBatteryValidChange(batteryValid: Short)
}
