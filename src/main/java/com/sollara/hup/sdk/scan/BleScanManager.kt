/*
 * Runs a Bluetooth LE scan restricted to the configured service UUIDs and reports to
 * BleScanCallback on the UI thread. Builder gathers the callback, an optional result filter, an
 * optional timeout and the unseen-device period, and build turns them into a manager. startScan
 * checks its preconditions, raises the process-wide isScanning flag and starts one default-thread
 * job that runs the scanner beside a once-a-second ticker ageing the entries in scannedDevices.
 * stopScan, the timeout and onScanFailure all go through cancelScan, which stops the ticker, job
 * and scanner, empties the map and clears the flag.
 */
package com.sollara.hup.sdk.scan

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.ParcelUuid
import com.sollara.hup.sdk.error.BluetoothError
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.ScanError
import com.sollara.hup.sdk.extension.runOnDefaultThread
import com.sollara.hup.sdk.extension.runOnUIThreadImmediate
import com.sollara.hup.sdk.util.BluetoothUtil
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import timber.log.Timber

class BleScanManager private constructor(
    @JvmField internal val context: Context,
    private val serviceUUIDs: Set<UUID>,
    val bleScanCallback: BleScanCallback,
    private var identifyAdvertisingPeriodSeconds: Int,
    @JvmField internal var filterMethod: ((ScannedDevice) -> Boolean)?,
    private var scanTimeoutMilliSeconds: Long?
) {

    data class Builder(
        private val context: Context,
        private val serviceUUIDs: Set<UUID>,
        private val bleScanCallback: BleScanCallback
    ) : ScanApi {

        private var filterMethod: ((ScannedDevice) -> Boolean)? = null
        /**
         * Null means no timeout, so the scan runs until stopScan or a failure.
         */
        private var scanTimeoutMilliSeconds: Long? = null
        private var identifyAdvertisingPeriodSeconds: Int = defaultIdentifyAdvertisingPeriodSeconds

        override fun setScanResultFilter(func: (ScannedDevice) -> Boolean): Builder {
            filterMethod = func
            return this
        }

        override fun setScanTimeoutMilliSeconds(scanTimeoutMilliSeconds: Long): Builder {
            // A negative value is ignored with a warning and the previous setting stays; 0 is
            // accepted and makes the scan stop right after it starts.
            if (scanTimeoutMilliSeconds < 0) {
                Timber.w("scanTimeoutMilliSeconds must be greater than or equal to 0!")
                return this
            }
            this.scanTimeoutMilliSeconds = scanTimeoutMilliSeconds
            return this
        }

        override fun setIdentifyAdvertisingPeriodSeconds(identifyAdvertisingPeriodSeconds: Int): Builder {
            // Values below the default of 3 are ignored with a warning, so the period can only be
            // lengthened.
            if (identifyAdvertisingPeriodSeconds < defaultIdentifyAdvertisingPeriodSeconds) {
                Timber.w("identifyAdvertisingPeriodSeconds must be greater than or equal to $defaultIdentifyAdvertisingPeriodSeconds!")
                return this
            }
            this.identifyAdvertisingPeriodSeconds = identifyAdvertisingPeriodSeconds
            return this
        }

        fun build(): BleScanManager {
            return BleScanManager(
                context,
                serviceUUIDs,
                bleScanCallback,
                identifyAdvertisingPeriodSeconds,
                filterMethod,
                scanTimeoutMilliSeconds
            )
        }
    }

    private var advertisingCounterChannel: ReceiveChannel<Unit>? = null

    private val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    @Volatile
    private var scanJob: Job? = null

    @JvmField
    internal val receiver = BleScanManagerReceiver()

    @JvmField
    internal val scannedDevices = ConcurrentHashMap<BluetoothDevice, Int>()
    /**
     * The same callback object is handed to both startScan and stopScan, as the scanner matches
     * the scan to stop by that object.
     */
    private val scanCallback = BleScanManagerScanCallback(this)

    fun startScan() {
        Timber.i("startScan")
        // A refused start is reported without onScanFailure, whose teardown would clear the
        // shared flag of a scan that is running.
        if (!isSetServices()) {
            runOnUIThreadImmediate { bleScanCallback.onScanFailure(ScanError.ScanServiceNotSet) }
            return
        }

        if (!BluetoothUtil.isBluetoothEnable()) {
            runOnUIThreadImmediate { bleScanCallback.onScanFailure(BluetoothError.BluetoothIsNotEnabled) }
            return
        }

        if (isScanning) {
            runOnUIThreadImmediate { bleScanCallback.onScanFailure(ScanError.AnotherScanJobIsRunning) }
            return
        }
        // The flag lives in the companion object, so while it is set no other manager instance can
        // start a scan either.
        isScanning = true

        // One tick per second, the first at once; FIXED_DELAY counts the second from when the
        // counter takes a tick, so a slow pass spaces ticks out instead of queuing them.
        advertisingCounterChannel = ticker(1000, 0, mode = TickerMode.FIXED_DELAY)

        // The scan runs beside the counting, as it waits out its timeout before it returns.
        scanJob = runOnDefaultThread {
            launch { startLeScan() }
            startAdvertisingCounter()
        }
    }

    fun stopScan() {
        Timber.i("stopScan")
        cancelScan()

        // run onScanCancel on ui thread
        runOnUIThreadImmediate {
            bleScanCallback.onScanCancel()
        }
    }

    private fun cancelScan() {
        // run stopScan on ui thread
        runOnUIThreadImmediate {
            // Cancelling the channel ends the for loop in startAdvertisingCounter.
            advertisingCounterChannel?.cancel()

            scanJob?.let {
                // The job is waited for before the scanner is stopped and the map cleared.
                it.cancelAndJoin()
                scanner.stopScan(scanCallback)
            }
            scannedDevices.clear()
            isScanning = false
        }
    }

    private suspend fun startLeScan() {
        Timber.i("startLeScan")
        // fail the running scan when bluetooth gets turned off
        BluetoothUtil.addOnBluetoothStateOffListener {
            // Checking the flag keeps a Bluetooth-off after the scan has ended from being reported
            // as a failure.
            if (isScanning) onScanFailure(BluetoothError.BluetoothIsNotEnabled)
        }

        try {
            val scanTimeout = scanTimeoutMilliSeconds

            // One filter per service UUID; the scanner passes a result that matches any of them.
            val filters: ArrayList<ScanFilter> = arrayListOf()
            for (uuid in serviceUUIDs) {
                ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("$uuid")).build()
                    .apply { filters.add(this) }
            }
            val setting = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            scanner.startScan(
                filters,
                setting, scanCallback
            )

            // Without a timeout the coroutine returns here while the scanner keeps delivering
            // results to scanCallback.
            if (scanTimeout == null) return
            delay(scanTimeout)
            stopScan()
        } catch (e: IllegalStateException) {
            // A stop during the timeout cancels the wait, which is no failure.
            if (e is CancellationException) throw e
            // Falls back to a fixed message when the exception carries none.
            onScanFailure(ScanError.StartLeScanFailure(e.message ?: "Start le scan failure!"))
        }
    }

    private fun isSetServices(): Boolean {
        return serviceUUIDs.isNotEmpty()
    }

    // every tick counts up how long each device has gone unseen; devices past the period are dropped
    private suspend fun startAdvertisingCounter() {
        for (ticker in advertisingCounterChannel!!) {
            // ConcurrentHashMap iteration tolerates the updates and removals made inside this
            // loop.
            scannedDevices.forEach { (device, times) ->
                if (times < identifyAdvertisingPeriodSeconds) {
                    scannedDevices[device] = times + 1
                } else {
                    runOnUIThreadImmediate {
                        bleScanCallback.onAdvertisingNotReceiving(device)
                    }
                    scannedDevices.remove(device)
                }
            }
        }
    }

    fun onScanFailure(error: HupError) {
        Timber.e("onScanFailure: $error")
        // run onScanFailure on ui thread
        runOnUIThreadImmediate {
            // cancelScan posts its own block, so its teardown runs after this one.
            cancelScan()
            bleScanCallback.onScanFailure(error)
            isScanning = false
        }
    }

    companion object {
        private const val defaultIdentifyAdvertisingPeriodSeconds: Int = 3

        /**
         * Shared by every BleScanManager instance, so at most one scan runs in the process at a
         * time.
         */
        @Volatile
        internal var isScanning = false
    }
}
