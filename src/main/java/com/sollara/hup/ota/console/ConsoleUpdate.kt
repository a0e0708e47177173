package com.sollara.hup.ota.console

import android.content.Context
import android.net.Uri
import android.os.Build
import com.sollara.hup.commandhelper.Console
import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.hup.ota.console.callback.ConsoleUpdateCallbackImpl
import com.sollara.hup.ota.console.util.DfuService
import com.sollara.hup.ota.error.OtaError
import com.sollara.hup.sdk.extension.runOnDefaultThread
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.error.BluetoothError
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.util.BluetoothUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuLogListener
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import timber.log.Timber

/**
 * Runs one firmware update over the DFU library, either by sending a connected device into its
 * bootloader or by going straight to a known bootloader address. The shared isUpdatingConsole flag
 * makes start and Builder.build refuse while an update is flagged as running.
 */
class ConsoleUpdate private constructor(
    private val context: Context,
    /**
     * The time until dfu was connect, unit is millisecond
     */
    private var timeoutUntilDfuConnected: Long,
    /**
     * Firmware file path
     */
    private var filePath: String?,

    /**
     * Firmware [Uri]
     */
    private var fileUri: Uri?,

    /**
     * [DfuLogListener]
     */
    private var dfuLogListener: DfuLogListener?,

    /**
     * Allow user to pass [DfuServiceInitiator] to control the settings for console update
     * such as keepBond, packetReceiptNotificationsEnabled, packetsReceiptNotificationsValue,
     * prepareDataObjectDelay, unsafeExperimentalButtonlessServiceInSecureDfuEnabled
     * @param dfuServiceInitiator the [DfuServiceInitiator], the zip path is set and DfuService
     * is started on it when performing [ConsoleUpdate.start] method, the other settings will be used
     */
    private var dfuServiceInitiator: DfuServiceInitiator?,

    /**
     * The device you want to update, after perform [ConsoleUpdate.start] method,
     * device will auto enter bootloader
     */
    private var connectedDevice: BaseDevice?,

    /**
     * The device bootloader address, if you provide both device and address at the same time,
     * it will ignore the address and use the device address
     */
    private var dfuAddress: String?,
) {
    /**
     * Assigned in start before anything can invoke it.
     */
    private lateinit var consoleUpdateCallback: ConsoleUpdateCallback

    private var timeoutJob: Job? = null

    /**
     * Non-null from start onward. onError relies on that with !!.
     */
    private var startDfuTime: Long? = null

    private var isDfuConnected: Boolean = false

    private var dfuServiceController: DfuServiceController? = null

    /**
     * a method to use scope callback to replace [ConsoleUpdateCallback], please be careful it is
     * invoked multiple times, like [ConsoleUpdateCallbackImpl.onProgress]
     * @param func the scope to implement each callback
     */
    fun start(func: ConsoleUpdateCallbackImpl.() -> Unit) {
        // The busy check runs before the scope builder is invoked, so a refused start never runs
        // func.
        if (isUpdatingConsole) {
            onConsoleUpdateFailure(OtaError.FailsToStartUpdate)
            return
        }

        val consoleUpdateCallbackImpl = ConsoleUpdateCallbackImpl()
        func(consoleUpdateCallbackImpl)
        start(consoleUpdateCallbackImpl)
    }

    /**
     * start the console update
     * @param consoleUpdateCallback the callback of console update
     */
    fun start(consoleUpdateCallback: ConsoleUpdateCallback) {
        if (isUpdatingConsole) {
            onConsoleUpdateFailure(OtaError.FailsToStartUpdate)
            return
        }

        this.consoleUpdateCallback = consoleUpdateCallback

        // Fails through the callback, so the callback must already be assigned above.
        val (result, error) = checkConfig()
        if (!result) {
            onConsoleUpdateFailure(error!!)
            return
        }
        isUpdatingConsole = true

        // Set before entering the bootloader, so the retry window in onError also covers the time
        // spent switching the device into DFU mode.
        startDfuTime = System.currentTimeMillis()
        if (connectedDevice != null) {
            // The device's bootloader address replaces any address set on the builder. Every
            // listener event is filtered against this value.
            dfuAddress = connectedDevice!!.dfuAddress
            val registerResult = connectedDevice!!.commandMode.write(
                connectedDevice!!.commandModeConfig.commandModeServiceUUID,
                connectedDevice!!.commandModeConfig.commandModeWriteCharacteristicUUID,
                connectedDevice!!.commandModeConfig.commandModeNotifyCharacteristicUUID,
                Console.EnterDfuMode.writeCommandInst(Unit),
                Priority.HIGH
            ) {
                onSuccess {
                    // dfuMode is set before disconnecting, and DFU starts only after the existing
                    // connection is dropped.
                    connectedDevice!!.isDfuMode = true

                    connectedDevice!!.disconnect()

                    startConsoleUpdate()
                }

                onFailure {
                    onConsoleUpdateFailure(OtaError.EnterBootloaderFailure(it.message))
                }
            }

            // A non-null result means the command was queued, and the flow continues in onSuccess
            // or onFailure. Otherwise DFU starts right away against dfuAddress.
            if (registerResult != null) {
                return
            }
        }

        startConsoleUpdate()
    }

    /**
     * check console update config
     * @return it will be validated if the bluetooth is enabled, whether the target device is set, and
     * the console update target device to see if it is disconnected
     */
    private fun checkConfig(): Pair<Boolean, HupError?> =
        when {
            // Checks run in order and the first failing one decides the error. A disabled adapter
            // is reported before a missing target.
            BluetoothUtil.isBluetoothEnable().not() -> {
                Pair(false, BluetoothError.BluetoothIsNotEnabled)
            }

            connectedDevice == null && dfuAddress == null -> {
                // must at least set the connectedDevice or dfuAddress
                Pair(false, OtaError.TargetDeviceNotSet)
            }

            // A device was given but has no GATT connection, so the enter-DFU command cannot be
            // sent.
            connectedDevice != null && connectedDevice!!.bluetoothGatt == null -> {
                Pair(false, OtaError.DeviceIsDisconnect)
            }

            else -> {
                Pair(true, null)
            }
        }.also {
            Timber.d("checkResult: $it")
        }

    /**
     * start to register the device listener and start console update
     */
    @Suppress("DEPRECATION")
    internal fun startConsoleUpdate() {
        Timber.d("startConsoleUpdate")

        // register the dfu listener
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener)

        if (dfuLogListener != null) {
            DfuServiceListenerHelper.registerLogListener(context, dfuLogListener!!)
        }

        startDfuServiceController()
    }

    /**
     * start the console update by using the zip file
     */
    private fun startDfuServiceController() {
        Timber.d("startDfuServiceController")

        // Each retry resets the connected flag and cancels the previous watchdog, so an older
        // timer cannot report a timeout for the new attempt.
        isDfuConnected = false
        timeoutJob?.cancel()

        timeoutJob = runOnDefaultThread {
            // if developer set the DfuServiceInitiator by themselves
            with(dfuServiceInitiator ?: DfuServiceInitiator(dfuAddress!!)
                .setKeepBond(false)
                .setPacketsReceiptNotificationsEnabled(true)
                .setPacketsReceiptNotificationsValue(1)
                .setPrepareDataObjectDelay(300L)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            ) {
                // From Android Build.VERSION_CODES.O on, we must create Dfu Notification Channel
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DfuServiceInitiator.createDfuNotificationChannel(context)
                }

                Timber.i("filePath: $filePath, fileUri: $fileUri")
                setZip(fileUri, filePath)

                dfuServiceController = start(context, DfuService::class.java)
            }

            // Watchdog: if onDeviceConnected has not matched dfuAddress within the timeout, the
            // DFU service is aborted and the update fails with ConnectDfuDeviceTimeout.
            delay(timeoutUntilDfuConnected)

            if (isDfuConnected.not()) {
                dfuServiceController?.abort()
                onConsoleUpdateFailure(OtaError.ConnectDfuDeviceTimeout)
            }
        }
    }

    private val dfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onDfuCompleted(deviceAddress: String) {
            super.onDfuCompleted(deviceAddress)

            Timber.d("onDfuCompleted: $deviceAddress")
            // The listener helper reports events for any address, so only events for this update's
            // bootloader are handled.
            if (deviceAddress == dfuAddress) {
                // perform onSuccess callback
                onConsoleUpdateSuccess()
            }
        }

        override fun onProgressChanged(
            deviceAddress: String, percent: Int,
            speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int
        ) {
            super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal)

            if (deviceAddress == dfuAddress) {
                // update progress to callback
                consoleUpdateCallback.onProgress(percent)
            }
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            super.onError(deviceAddress, error, errorType, message)

            if (deviceAddress == dfuAddress) {
                // if timeout until dfu connected
                // retry start dfu service
                if (System.currentTimeMillis() - startDfuTime!! < timeoutUntilDfuConnected) {
                    Timber.w("Retry start dfu service!")
                    startDfuServiceController()
                } else {
                    // A failure after the window is reported as Bluetooth being disabled when that
                    // is the case, otherwise as an update error carrying the library message.
                    if (BluetoothUtil.isBluetoothEnable().not()) {
                        onConsoleUpdateFailure(BluetoothError.BluetoothIsNotEnabled)
                    } else {
                        onConsoleUpdateFailure(OtaError.UpdateError(message))
                    }
                }
            }
        }

        override fun onDeviceConnected(deviceAddress: String) {
            super.onDeviceConnected(deviceAddress)

            Timber.d("onDeviceConnected: $deviceAddress")
            if (deviceAddress == dfuAddress) {
                isDfuConnected = true
            }
        }
    }

    /**
     * Called if the update succeeds
     */
    private fun onConsoleUpdateSuccess() {
        Timber.d("onConsoleUpdateSuccess")

        // Main.immediate runs the callback inline when already on the main thread, and posts to it
        // otherwise.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            consoleUpdateCallback.onSuccess()
        }

        // Unregistering stops later broadcasts from reaching this finished instance.
        DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener)

        if (dfuLogListener != null) {
            DfuServiceListenerHelper.unregisterLogListener(context, dfuLogListener!!)
        }

        // Clearing the flag lets a new ConsoleUpdate be built and started.
        isUpdatingConsole = false
    }

    /**
     * called if the update fails
     */
    internal fun onConsoleUpdateFailure(error: HupError) {
        Timber.e("onConsoleUpdateFailure: $error")
        // The update has ended, so its connect watchdog must not report (or abort) again later.
        timeoutJob?.cancel()

        CoroutineScope(Dispatchers.Main.immediate).launch {
            consoleUpdateCallback.onError(error)
        }

        DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener)

        if (dfuLogListener != null) {
            DfuServiceListenerHelper.unregisterLogListener(context, dfuLogListener!!)
        }

        isUpdatingConsole = false
    }

    companion object {
        /**
         * Volatile because it is read and written from the default dispatcher, DFU listener
         * callbacks and the caller's thread.
         */
        @Volatile
        internal var isUpdatingConsole: Boolean = false
    }

    /**
     * A class that helps to create console update.
     */
    data class Builder(
        private val context: Context
    ) {
        /**
         * Firmware file path
         */
        private var filePath: String? = null

        /**
         * Firmware [Uri]
         */
        private var fileUri: Uri? = null

        /**
         * The connected device, after update begin, it will auto enter bootloader
         */
        private var connectedDevice: BaseDevice? = null

        /**
         * The target bootloader address if you know
         */
        private var dfuAddress: String? = null

        /**
         * The time until dfu was connect, unit is millisecond, default is 15 seconds
         */
        private var timeoutUntilDfuConnected: Long = 15 * 1000L

        private var dfuLogListener: DfuLogListener? = null

        private var dfuServiceInitiator: DfuServiceInitiator? = null

        /**
         * set the filePath for update
         * @param filePath the file path
         * @return this for chainable
         */
        fun setFilePath(filePath: String) = apply {
            this.filePath = filePath
        }

        /**
         * set the file [Uri] for update
         * @param fileUri the file uri
         * @return this for chainable
         */
        fun setFileUri(fileUri: Uri) = apply {
            this.fileUri = fileUri
        }

        /**
         * set the connected device for update
         * @param connectedDevice the target device, it should be connected
         * @return this for chainable
         */
        fun setConnectedDevice(connectedDevice: BaseDevice) = apply {
            this.connectedDevice = connectedDevice
        }

        /**
         * set the device address for update
         * @param dfuAddress the target bootloader address, please note if you set both the
         * device and address it will use the device address for connect
         * @return this for chainable
         */
        fun setDfuAddress(dfuAddress: String) = apply {
            this.dfuAddress = dfuAddress
        }

        /**
         * set the DFU log listener
         * @param dfuLogListener the DFU log listener
         * @return this for chainable
         */
        fun setDfuLogListener(dfuLogListener: DfuLogListener) = apply {
            this.dfuLogListener = dfuLogListener
        }

        /**
         * Allow user to pass [DfuServiceInitiator] to control the settings for console update
         * such as keepBond, packetReceiptNotificationsEnabled, packetsReceiptNotificationsValue,
         * prepareDataObjectDelay, unsafeExperimentalButtonlessServiceInSecureDfuEnabled
         * @param dfuServiceInitiator the [DfuServiceInitiator], the zip path is set and DfuService
         * is started on it when performing [ConsoleUpdate.start] method, the settings will be used
         */
        fun setDfuServiceInitiator(dfuServiceInitiator: DfuServiceInitiator) =
            apply { this.dfuServiceInitiator = dfuServiceInitiator }

        /**
         * set the timeout until dfu was connected, in millisecond
         * @param timeoutUntilDfuConnected the timeout until dfu was connected in millisecond, default is 15 seconds
         * @return this for chainable
         */
        fun setTimeoutUntilDfuConnected(timeoutUntilDfuConnected: Long) = apply {
            // Zero or negative values are ignored and the previous value (15000 ms by default) is
            // kept.
            if (timeoutUntilDfuConnected > 0) {
                this.timeoutUntilDfuConnected = timeoutUntilDfuConnected
            } else {
                Timber.w("timeoutUntilDfuConnected should be greater than 0!")
            }
        }

        /**
         * Create ConsoleUpdate instance
         * @return a [ConsoleUpdate] object with the previously passed parameters
         */
        fun build(): ConsoleUpdate {
            // Building is refused while an update is flagged as running, so two DFU sessions
            // cannot share the listeners.
            if (isUpdatingConsole) {
                throw Exception(OtaError.FailsToStartUpdate.message)
            }
            // At least one firmware source is required. The path and the Uri are both passed to
            // setZip.
            if (filePath == null && fileUri == null) {
                throw Exception(OtaError.TargetFileNotFound.message)
            }
            return ConsoleUpdate(
                context = context,
                timeoutUntilDfuConnected = timeoutUntilDfuConnected,
                filePath = filePath,
                fileUri = fileUri,
                dfuLogListener = dfuLogListener,
                dfuServiceInitiator = dfuServiceInitiator,
                connectedDevice = connectedDevice,
                dfuAddress = dfuAddress
            )
        }
    }
}
