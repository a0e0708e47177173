/*
 * Polls a device in command mode for realtime riding data and passes each result to every
 * registered listener. setupCommandModeRealtimeInfo must run first to store the command mode and
 * three UUIDs; until then, start and stop only log a warning and return. Start creates a
 * fixed-delay ticker and a coroutine on the default dispatcher that, on each tick, issues
 * driver-info, display-info and error-message reads through the shared read helper. Successful
 * reads call every listener once per field, and failures are only logged. Stop cancels the ticker
 * channel, then cancels and joins the job from the main dispatcher.
 */
package com.sollara.hup.device.features.realtime.commandmode

import com.sollara.hup.commandhelper.Console
import com.sollara.hup.device.enumeration.BikeLightStateReader
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.device.commandmode.CommandMode
import com.sollara.hup.sdk.device.commandmode.ReadableInfo
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import timber.log.Timber

/**
 * Open so a subclass can override startPollingForRealtimeInfo to add reads, using the protected
 * listener set and the read helper.
 */
open class CommandModeRealtimeInfoImpl :
    CommandModeRealtimeInfo {
    /**
     * Set only in setupCommandModeRealtimeInfo, from the same config as commandMode. Start and
     * stop check only commandMode's initialization before the UUIDs are used.
     */
    private lateinit var commandModeServiceUUID: UUID
    private lateinit var commandModeWriteCharacteristicUUID: UUID
    private lateinit var commandModeNotifyCharacteristicUUID: UUID
    /**
     * Both are replaced on each start that passes its checks. Stop dereferences the channel with
     * !!, which relies on an active job meaning start already assigned this channel.
     */
    private var realtimeInfoTickerChannel: ReceiveChannel<Unit>? = null
    private var realtimeInfoJob: Job? = null

    /**
     * A copy-on-write set ignores duplicate listeners. Iteration on the polling thread walks a
     * snapshot, so adding or removing a listener from another thread during dispatch cannot break
     * the loop. A listener removed mid-dispatch still gets the rest of that snapshot's calls.
     */
    protected val realtimeInfoListeners: CopyOnWriteArraySet<CommandModeRealtimeInfoListener> =
        CopyOnWriteArraySet()

    private lateinit var commandMode: CommandMode

    override fun addCommandModeRealtimeInfoListener(listener: CommandModeRealtimeInfoListener) {
        realtimeInfoListeners.add(listener)
    }

    override fun removeCommandModeRealtimeInfoListener(listener: CommandModeRealtimeInfoListener) {
        realtimeInfoListeners.remove(listener)
    }

    override fun startListenCommandModeRealtimeInfo() {
        if (Timber.treeCount() > 0) Timber.d("startListenCommandModeRealtimeInfo")

        if (!this::commandMode.isInitialized) {
            if (Timber.treeCount() > 0) Timber.w("CommandModeRealtimeInfo config is not initialized!")
            return
        }

        // Only an active job blocks a restart; a completed or cancelled job is simply replaced
        // below.
        realtimeInfoJob?.let {
            if (it.isActive) {
                if (Timber.treeCount() > 0) Timber.w("Already start listen command mode realtime info!")
                return
            }
        }

        // Poll the device every 600 ms
        realtimeInfoTickerChannel = ticker(
            delayMillis = 600,
            initialDelayMillis = 600,
            mode = TickerMode.FIXED_DELAY
        )

        // Each start uses a fresh scope tied to no lifecycle, so only stop ends this loop. With
        // initialDelayMillis at 600, the first reads go out about 600 ms after start, not at once.
        // The isActive check skips a tick that was already received after the job was cancelled.
        realtimeInfoJob = CoroutineScope(Dispatchers.Default).launch {
            for (unit in realtimeInfoTickerChannel!!)
                if (isActive) startPollingForRealtimeInfo()
        }
    }

    /**
     * Stop must follow setup, and returns early unless a polling job is running.
     */
    override fun stopListenCommandModeRealtimeInfo() {
        if (Timber.treeCount() > 0) Timber.d("stopListenCommandModeRealtimeInfo")

        if (!this::commandMode.isInitialized) {
            if (Timber.treeCount() > 0) Timber.w("CommandModeRealtimeInfo config is not initialized!")
            return
        }

        // The `!= true` comparison treats a null job the same as an inactive one, so stop before
        // any start only logs.
        if (realtimeInfoJob?.isActive != true) {
            if (Timber.treeCount() > 0) Timber.w("Already stop listen command mode realtime info!")
            return
        }

        // Cancelling the channel ends the for loop over it, so the polling coroutine stops asking
        // for ticks.
        realtimeInfoTickerChannel!!.cancel()

        // Cancellation runs on the main dispatcher, so stop does not block its caller. Off the
        // main thread the job may still be active for a short time after stop returns, and a start
        // in that window is ignored. The job is taken now, so a start after that window keeps its
        // own job.
        val job = realtimeInfoJob
        CoroutineScope(Dispatchers.Main.immediate).launch {
            job?.cancelAndJoin()
        }
    }

    /**
     * Can be called again with a new config. The read helper looks up these fields on every call,
     * so later polls use the new values.
     */
    override fun setupCommandModeRealtimeInfo(commandModeConfig: CommandModeConfig) {
        commandMode = commandModeConfig.commandMode
        commandModeServiceUUID = commandModeConfig.commandModeServiceUUID
        commandModeWriteCharacteristicUUID = commandModeConfig.commandModeWriteCharacteristicUUID
        commandModeNotifyCharacteristicUUID = commandModeConfig.commandModeNotifyCharacteristicUUID
    }

    /**
     * Runs once per tick and issues the three reads in this order. An override that does not call
     * super drops them.
     */
    protected open fun startPollingForRealtimeInfo() {
        readDriverInfo()
        readDisplayInfo()
        readErrorMessage()
    }

    private fun readDriverInfo() {
        read(Console.DriverInfo) {
            // A failed read is not retried here; the next tick, about 600 ms later, issues a fresh
            // one.
            setRetryCount(0)
            onSuccess {
                // Each listener receives all 23 driver fields in this order before the next
                // listener gets any.
                for (listener in realtimeInfoListeners) {
                    listener.onSpeedKmHourChanged(it.currentSpeedKmPerHour)
                    listener.onRPMChanged(it.rpm)
                    listener.onDischargeCurrentScaleChanged(it.dischargeCurrentScale)
                    listener.onBrakeChange(it.brake)
                    listener.onTestManualSleepChange(it.testManualSleep)
                    listener.onGearChange(it.gear)
                    listener.onCadenceDirectionChange(it.cadenceDirection)
                    listener.onTheftChange(it.theft)
                    listener.onCcwmChange(it.ccwm)
                    listener.onCad0Change(it.cad0)
                    listener.onCad1Change(it.cad1)
                    listener.onRangeKmChange(it.rangeKm)
                    listener.onPeakCurrentChange(it.peakCurrent)
                    listener.onDriverAverageCurrentChange(it.averageCurrent)
                    listener.onZeroTorqueValueChange(it.zeroTorqueValue)
                    listener.onCurrentTorqueValueChange(it.currentTorqueValue)
                    listener.onTemperatureChange(it.temperature)
                    listener.onHallOkChange(it.hallOk)
                    listener.onLedIndicationChange(it.ledIndication)
                    listener.onDrsocChange(it.drsoc)
                    listener.onIsDynamoAssistPowerOnChange(it.isDynamoAssistPowerOn)
                    listener.onCurrentLimitationUnderCurrentModeChange(it.currentLimitationUnderCurrentMode)
                    listener.onSpeedLimitUnderCurrentModeKmPerHourChange(it.speedLimitUnderCurrentModeKmPerHour)
                }
            }
            onFailure {
                if (Timber.treeCount() > 0) Timber.e("read DriverInfo onFailure: $it")
            }
        }
    }

    private fun readDisplayInfo() {
        read(Console.DisplayInfo) {
            setRetryCount(0)
            onSuccess {
                for (listener in realtimeInfoListeners) {
                    listener.onOdoKmChanged(it.odoKm)
                    // The boolean flag is mapped to the ON and OFF reader values for listeners.
                    listener.onLightStateChanged(if (it.isLightOn) BikeLightStateReader.ON else BikeLightStateReader.OFF)
                    // batteryCapacity is converted with toInt before it is passed on as the state
                    // of charge.
                    listener.onBatterySocChanged(it.batteryCapacity.toInt())
                    listener.onPowerModeChanged(it.assistantLevel)
                    listener.onRemainDistanceKmChanged(it.remainDistanceKm)
                    listener.onAverageSpeedKmHourChanged(it.averageSpeedKmPerHour)
                    listener.onMaxSpeedKmHourChanged(it.maxSpeedKmPerHour)
                    listener.onForwardMotionAssistVoltageChange(it.forwardMotionAssistVoltage)
                    listener.onBackwardMotionAssistVoltageChange(it.backwardMotionAssistVoltage)
                    listener.onPanelInfoModeChange(it.panelInfoMode)
                    listener.onIsBTConnectionStateChange(it.isBTConnectionState)
                    listener.onMotionModeChange(it.motionMode)
                    listener.onDisplayUnitChange(it.displayUnit)
                    listener.onIsDebugModeChange(it.isDebugMode)
                    listener.onBatteryValidChange(it.batteryValid)
                    listener.onIsLockedChange(it.isLocked)
                    listener.onIsBatteryCharge(it.isBatteryCharge)
                    listener.onDisplayAverageCurrentChange(it.averageCurrent)
                    listener.onPowerConsumptionChange(it.powerConsumption)
                    listener.onTripTimeMinuteChange(it.tripTimeMinute)
                    listener.onTripDistanceKmChange(it.tripDistanceKm)
                }
            }
            onFailure {
                if (Timber.treeCount() > 0) Timber.e("read DisplayInfo onFailure: $it")
            }
        }
    }

    private fun readErrorMessage() {
        // The error list is sent to each listener as an array on every successful read, whether or
        // not it changed.
        read(Console.ErrorMessage) {
            setRetryCount(0)
            onSuccess {
                for (listener in realtimeInfoListeners) {
                    // An empty list is passed on too, so cleared errors stop being shown.
                    listener.onErrorCodesChanged(it.errorCodes.toTypedArray())
                }
            }
            onFailure {
                if (Timber.treeCount() > 0) Timber.e("read ErrorMessage onFailure: $it")
            }
        }
    }

    /**
     * Passes the stored service, write and notify UUIDs and the info's readCommandInst to
     * commandMode.read at Priority.LOW. func configures the request, such as its retry count and
     * callbacks. Because the fields are lateinit, calling this before setup throws
     * UninitializedPropertyAccessException.
     */
    protected fun <SuccessResultType> read(
        readableInfo: ReadableInfo<SuccessResultType>,
        func: (RequestApiImpl<SuccessResultType>.() -> Unit)? = null
    ): RunningRequest<SuccessResultType> {
        return commandMode.read(
            commandModeServiceUUID,
            commandModeWriteCharacteristicUUID,
            commandModeNotifyCharacteristicUUID,
            readableInfo.readCommandInst,
            Priority.LOW,
            func
        )
    }
}
