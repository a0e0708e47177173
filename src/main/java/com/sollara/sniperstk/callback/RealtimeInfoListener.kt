/*
 * Passes the device library's command-mode realtime callbacks into a RealtimeInfoData holder.
 * Every override writes its argument into the like-named field of the single RealtimeInfoData
 * given to the constructor, so anything observing that holder sees each reading as it arrives. The
 * listener keeps no state of its own and does no filtering, rounding or unit conversion, and a
 * value equal to the previous one is still written. Only the light-state callback changes its
 * input, turning the reader enum into a Boolean. The writes run on whatever thread the library
 * invokes the callbacks on.
 */
package com.sollara.sniperstk.callback

import com.sollara.hup.device.enumeration.BikeLightStateReader
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListener
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import timber.log.Timber

/**
 * The holder is shared with its observers; this class only writes to it and never reads from it.
 */
class RealtimeInfoListener(private val realtimeInfoData: RealtimeInfoData) :
    CommandModeRealtimeInfoListener {
    override fun onOdoKmChanged(odoKm: Float) {
        realtimeInfoData.odoKm.value = odoKm
    }

    /**
     * ON maps to true and OFF to false; any other reader value is logged and stored as false, so
     * observers cannot tell an unknown state apart from the light being off.
     */
    override fun onLightStateChanged(bikeLightState: BikeLightStateReader) {
        realtimeInfoData.lightState.value = when(bikeLightState) {
            BikeLightStateReader.ON -> { true }
            BikeLightStateReader.OFF -> { false }
            else -> {
                // The guard skips building the warning when no tree is planted; with the
                // CrashlyticsTree from App planted, this WARN line is above INFO and so is also
                // recorded as a non-fatal exception.
                if (Timber.treeCount() > 0) {
                    Timber.w("Unknown bikeLightState: $bikeLightState")
                }
                false
            }
        }
    }

    override fun onDischargeCurrentScaleChanged(dischargeCurrentScale: Int) {
        realtimeInfoData.dischargeCurrentScale.value = dischargeCurrentScale
    }

    override fun onBatterySocChanged(batterySoc: Int) {
        realtimeInfoData.batterySoc.value = batterySoc
    }

    override fun onRemainDistanceKmChanged(remainDistanceKm: Float) {
        realtimeInfoData.remainDistanceKm.value = remainDistanceKm
    }

    /**
     * The array reference is stored as received, without a copy, and an empty array is stored like
     * any other.
     */
    override fun onErrorCodesChanged(errorCodes: Array<Int>) {
        realtimeInfoData.errorCodes.value = errorCodes
    }

    override fun onPowerModeChanged(powerMode: Int) {
        realtimeInfoData.powerMode.value = powerMode
    }

    override fun onRPMChanged(rpm: Int) {
        realtimeInfoData.rpm.value = rpm
    }

    override fun onSpeedKmHourChanged(speedKmh: Float) {
        realtimeInfoData.speedKmh.value = speedKmh
    }

    override fun onMaxSpeedKmHourChanged(maxSpeedKmh: Float) {
        realtimeInfoData.maxSpeedKmh.value = maxSpeedKmh
    }

    override fun onAverageSpeedKmHourChanged(averageSpeedKmh: Float) {
        realtimeInfoData.averageSpeedKmh.value = averageSpeedKmh
    }

    override fun onBackwardMotionAssistVoltageChange(backwardMotionAssistVoltage: Int) {
        realtimeInfoData.backwardMotionAssistVoltage.value = backwardMotionAssistVoltage
    }

    /**
     * Kept as Short; no widening to Int happens here, and the same holds for powerConsumption.
     */
    override fun onBatteryValidChange(batteryValid: Short) {
        realtimeInfoData.batteryValid.value = batteryValid
    }

    override fun onBrakeChange(brake: Int) {
        realtimeInfoData.brake.value = brake
    }

    override fun onCad0Change(cad0: Int) {
        realtimeInfoData.cad0.value = cad0
    }

    override fun onCad1Change(cad1: Int) {
        realtimeInfoData.cad1.value = cad1
    }

    override fun onCadenceDirectionChange(cadenceDirection: Int) {
        realtimeInfoData.cadenceDirection.value = cadenceDirection
    }

    override fun onCcwmChange(ccwm: Int) {
        realtimeInfoData.ccwm.value = ccwm
    }

    /**
     * The Float is stored as given, with no rounding or limit check.
     */
    override fun onCurrentLimitationUnderCurrentModeChange(
        currentLimitationUnderCurrentMode: Float
    ) {
        realtimeInfoData.currentLimitationUnderCurrentMode.value =
            currentLimitationUnderCurrentMode
    }

    /**
     * Stored raw; no offset against zeroTorqueValue is applied here, so any torque derived from
     * the two has to be computed by the reader.
     */
    override fun onCurrentTorqueValueChange(currentTorqueValue: Int) {
        realtimeInfoData.currentTorqueValue.value = currentTorqueValue
    }

    override fun onDisplayAverageCurrentChange(averageCurrent: Float) {
        realtimeInfoData.displayAverageCurrent.value = averageCurrent
    }

    override fun onDisplayUnitChange(displayUnit: Int) {
        realtimeInfoData.displayUnit.value = displayUnit
    }

    override fun onDriverAverageCurrentChange(averageCurrent: Float) {
        realtimeInfoData.driverAverageCurrent.value = averageCurrent
    }

    override fun onDrsocChange(drsoc: Int) {
        realtimeInfoData.drsoc.value = drsoc
    }

    override fun onForwardMotionAssistVoltageChange(forwardMotionAssistVoltage: Int) {
        realtimeInfoData.forwardMotionAssistVoltage.value = forwardMotionAssistVoltage
    }

    override fun onGearChange(gear: Int) {
        realtimeInfoData.gear.value = gear
    }

    override fun onHallOkChange(hallOk: Int) {
        realtimeInfoData.hallOk.value = hallOk
    }

    /**
     * Both true and false are written, so observers also see the transition to false.
     */
    override fun onIsBTConnectionStateChange(isBTConnectionState: Boolean) {
        realtimeInfoData.isBTConnectionState.value = isBTConnectionState
    }

    override fun onIsBatteryCharge(isBatteryCharge: Boolean) {
        realtimeInfoData.isBatteryCharge.value = isBatteryCharge
    }

    override fun onIsDebugModeChange(isDebugMode: Boolean) {
        realtimeInfoData.isDebugMode.value = isDebugMode
    }

    override fun onIsDynamoAssistPowerOnChange(isDynamoAssistPowerOn: Boolean) {
        realtimeInfoData.isDynamoAssistPowerOn.value = isDynamoAssistPowerOn
    }

    override fun onIsLockedChange(isLocked: Boolean) {
        realtimeInfoData.isLocked.value = isLocked
    }

    override fun onLedIndicationChange(ledIndication: Int) {
        realtimeInfoData.ledIndication.value = ledIndication
    }

    override fun onMotionModeChange(motionMode: Int) {
        realtimeInfoData.motionMode.value = motionMode
    }

    override fun onPanelInfoModeChange(panelInfoMode: Int) {
        realtimeInfoData.panelInfoMode.value = panelInfoMode
    }

    override fun onPeakCurrentChange(peakCurrent: Float) {
        realtimeInfoData.peakCurrent.value = peakCurrent
    }

    override fun onPowerConsumptionChange(powerConsumption: Short) {
        realtimeInfoData.powerConsumption.value = powerConsumption
    }

    override fun onRangeKmChange(rangeKm: Float) {
        realtimeInfoData.rangeKm.value = rangeKm
    }

    /**
     * The value is stored in the unit the library reports; no km/h to mph change is made here,
     * even though a separate displayUnit field is kept.
     */
    override fun onSpeedLimitUnderCurrentModeKmPerHourChange(
        speedLimitUnderCurrentModeKmPerHour: Float
    ) {
        realtimeInfoData.speedLimitUnderCurrentModeKmPerHour.value =
            speedLimitUnderCurrentModeKmPerHour
    }

    override fun onTemperatureChange(temperature: Int) {
        realtimeInfoData.temperature.value = temperature
    }

    override fun onTestManualSleepChange(testManualSleep: Int) {
        realtimeInfoData.testManualSleep.value = testManualSleep
    }

    override fun onTheftChange(theft: Int) {
        realtimeInfoData.theft.value = theft
    }

    /**
     * Trip distance and trip time arrive in separate callbacks, so an observer may see one already
     * updated and the other still holding its previous value.
     */
    override fun onTripDistanceKmChange(tripDistanceKm: Float) {
        realtimeInfoData.tripDistanceKm.value = tripDistanceKm
    }

    override fun onTripTimeMinuteChange(tripTimeMinute: Int) {
        realtimeInfoData.tripTimeMinute.value = tripTimeMinute
    }

    /**
     * Stored as received, like every other field; the listener never combines it with
     * currentTorqueValue.
     */
    override fun onZeroTorqueValueChange(zeroTorqueValue: Int) {
        realtimeInfoData.zeroTorqueValue.value = zeroTorqueValue
    }
}
