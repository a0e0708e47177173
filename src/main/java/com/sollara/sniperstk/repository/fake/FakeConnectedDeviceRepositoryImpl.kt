/*
 * Stands in for the device connection repository: the connected device lives in the shared
 * ConnectedDeviceData, and realtime info comes from a coroutine emulator rather than hardware.
 * startListenCommandModeRealtimeInfo launches a loop that pushes values derived from counter into
 * realtimeInfoListener every 600 ms. stopListenCommandModeRealtimeInfo cancels that loop and
 * rewinds counter to 0, and either call may reset RealtimeInfoData through initData. job and
 * counter are the state the two calls share, so a start while job is active, or a stop while it is
 * not, is logged and ignored. Bike light requests always go down the error path with a FakeError,
 * and getErrorMessage always reports true after a short delay.
 */
package com.sollara.sniperstk.repository.fake

import com.sollara.hup.device.enumeration.BikeLightStateReader
import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListener
import com.sollara.hup.sdk.request.util.ErrorHandler
import com.sollara.hup.sdk.request.util.RequestApiImpl
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.fake.FakeError
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.extension.runOnUIThread
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import timber.log.Timber

class FakeConnectedDeviceRepositoryImpl(
    private val connectedDeviceData: ConnectedDeviceData,
    private val realtimeInfoData: RealtimeInfoData,
    private val realtimeInfoListener: CommandModeRealtimeInfoListener
) : ConnectedDeviceRepository {

    /**
     * Writes straight to the shared connectedDevice value, so observers of ConnectedDeviceData see
     * the device without any connection step.
     */
    override fun setConnectedDevice(device: Device) {
        Timber.i("setConnectedDevice: $device")
        connectedDeviceData.connectedDevice.value = device
    }

    /**
     * The device argument is only logged; whichever device is current is cleared to null.
     */
    override fun disconnect(device: Device) {
        Timber.i("disconnect: $device")
        connectedDeviceData.connectedDevice.value = null
    }

    /**
     * Step index for the emulator, kept within 0..25 by the loop and read to derive every emitted
     * value; stop resets it so the next start begins from zero.
     */
    private var counter = 0
    /**
     * Coroutine of the running emulator; it is never set back to null, so both start and stop test
     * isActive to decide whether listening is on.
     */
    private var job: Job? = null

    override fun startListenCommandModeRealtimeInfo(isInitData: Boolean) {
        Timber.i("startListenCommandModeRealtimeInfo")
        // A cancelled or finished job counts as stopped, so listening can be started again after a
        // stop.
        if (job != null && job!!.isActive) {
            Timber.w("Already start listen command mode realtime info!")
            return
        }
        // 開啟持續送假資料的 emulator
        startSendFakeListenCommandModeRealtimeInfo()
        // initData runs only after the emulator has been launched, and only when the caller asks
        // for it.
        if (isInitData) realtimeInfoData.initData()
    }

    override fun stopListenCommandModeRealtimeInfo(isInitData: Boolean) {
        Timber.i("stopListenCommandModeRealtimeInfo")
        if (job == null || !job!!.isActive) {
            Timber.w("Already stop listen command mode realtime info!")
            return
        }
        // 進行停止
        job?.cancel()
        // Resetting here makes a restart replay the sequence from counter 0 instead of resuming
        // where it stopped.
        counter = 0
        if (isInitData) realtimeInfoData.initData()
    }

    override fun setBikeLight(state: BaseLightState, func: ((RequestApiImpl<Unit>) -> Unit)?) {
        Timber.i("setBikeLight: $state")
        // No light state is sent anywhere; the callback is handed to ErrorHandler.requestOnError
        // together with a FakeError.
        ErrorHandler.requestOnError(FakeError(), func)
    }

    /**
     * All three timing arguments are ignored; the call suspends for 10 ms and then returns true.
     */
    override suspend fun getErrorMessage(
        internalTimeout: Long,
        retryCount: Int,
        timeout: Long
    ): Boolean {
        delay(10)
        return true
    }

    /**
     * Each pass of the loop emits one full frame of listener callbacks from the current counter,
     * then waits 600 ms; the loop ends when the job is cancelled.
     */
    private fun startSendFakeListenCommandModeRealtimeInfo() {
        job = runOnUIThread {
            while (isActive) {
                // Wraps after 25, so counter runs from 0 to 25 and the cycle repeats every 26
                // steps, about 15.6 seconds at 600 ms per step.
                if (counter > 25) counter = 0
                // Example with counter 10: odometer 7777.0, average, max and current speed 22.0,
                // battery SOC 40, power mode 2, light ON.
                realtimeInfoListener.onOdoKmChanged((counter * 777.7).toFloat())
                realtimeInfoListener.onAverageSpeedKmHourChanged((counter * 2.2).toFloat())
                // The modulo keeps SOC below 100; for example, counter 25 gives 100 % 100 = 0.
                realtimeInfoListener.onBatterySocChanged((counter * 4) % 100)
                realtimeInfoListener.onDischargeCurrentScaleChanged(counter * 2)
                // Eight consecutive codes starting at counter; for example, counter 3 gives 3
                // through 10.
                realtimeInfoListener.onErrorCodesChanged(
                    arrayOf(
                        counter,
                        counter + 1,
                        counter + 2,
                        counter + 3,
                        counter + 4,
                        counter + 5,
                        counter + 6,
                        counter + 7
                    )
                )
                // Even steps report ON and odd steps OFF, so the light toggles on every 600 ms
                // tick; the boolean flags further down alternate the same way.
                realtimeInfoListener.onLightStateChanged(if (counter % 2 == 0) BikeLightStateReader.ON else BikeLightStateReader.OFF)
                realtimeInfoListener.onMaxSpeedKmHourChanged((counter * 2.2).toFloat())
                // Cycles through 0, 1, 2 and 3; for example, counter 5 gives 1.
                realtimeInfoListener.onPowerModeChanged(counter % 4)
                realtimeInfoListener.onRPMChanged(counter * 4)
                realtimeInfoListener.onRemainDistanceKmChanged((counter * 777.7).toFloat())
                realtimeInfoListener.onSpeedKmHourChanged((counter * 2.2).toFloat())
                realtimeInfoListener.onBackwardMotionAssistVoltageChange(counter * 2)
                realtimeInfoListener.onBatteryValidChange((counter * 2).toShort())
                realtimeInfoListener.onBrakeChange(counter * 2)
                realtimeInfoListener.onCad0Change(counter * 2)
                realtimeInfoListener.onCad1Change(counter * 2)
                realtimeInfoListener.onCadenceDirectionChange(counter * 2)
                realtimeInfoListener.onCcwmChange(counter * 2)
                realtimeInfoListener.onCurrentLimitationUnderCurrentModeChange((counter * 777.7).toFloat())
                realtimeInfoListener.onCurrentTorqueValueChange(counter * 2)
                realtimeInfoListener.onDisplayAverageCurrentChange((counter * 777.7).toFloat())
                realtimeInfoListener.onDisplayUnitChange(counter * 2)
                realtimeInfoListener.onDriverAverageCurrentChange((counter * 777.7).toFloat())
                realtimeInfoListener.onDrsocChange(counter * 2)
                realtimeInfoListener.onForwardMotionAssistVoltageChange(counter * 2)
                realtimeInfoListener.onGearChange(counter * 2)
                realtimeInfoListener.onHallOkChange(counter * 2)
                realtimeInfoListener.onIsBTConnectionStateChange(counter % 2 == 0)
                realtimeInfoListener.onIsBatteryCharge(counter % 2 == 0)
                realtimeInfoListener.onIsDebugModeChange(counter % 2 == 0)
                realtimeInfoListener.onIsDynamoAssistPowerOnChange(counter % 2 == 0)
                realtimeInfoListener.onIsLockedChange(counter % 2 == 0)
                realtimeInfoListener.onLedIndicationChange(counter * 2)
                realtimeInfoListener.onMotionModeChange(counter * 2)
                realtimeInfoListener.onPanelInfoModeChange(counter * 2)
                realtimeInfoListener.onPeakCurrentChange((counter * 777.7).toFloat())
                realtimeInfoListener.onPowerConsumptionChange((counter * 2).toShort())
                realtimeInfoListener.onRangeKmChange((counter * 777.7).toFloat())
                realtimeInfoListener.onSpeedLimitUnderCurrentModeKmPerHourChange((counter * 777.7).toFloat())
                realtimeInfoListener.onTemperatureChange(counter * 2)
                realtimeInfoListener.onTestManualSleepChange(counter * 2)
                realtimeInfoListener.onTheftChange(counter * 2)
                realtimeInfoListener.onTripDistanceKmChange((counter * 777.7).toFloat())
                realtimeInfoListener.onTripTimeMinuteChange(counter * 2)
                realtimeInfoListener.onZeroTorqueValueChange(counter * 2)
                // Incremented before the delay, so the wrap check at the top of the next pass sees
                // 26 and restarts at 0.
                counter ++
                delay(600)
            }
        }
    }

}
