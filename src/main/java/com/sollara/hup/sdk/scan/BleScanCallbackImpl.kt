/*
 * Serves both as the BleScanCallback given to a BleScanManager.Builder and as the ScanApi through
 * which callers configure that same builder. Callers register a lambda for each of the four scan
 * events. Each event the manager reports is passed to the matching lambda if one is set, and
 * ignored otherwise. Each ScanApi setter is forwarded unchanged to the builder, and
 * generateBleScanManager then calls build on it.
 */
package com.sollara.hup.sdk.scan

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.sollara.hup.sdk.error.HupError
import java.util.UUID

/**
 * Ble Scan 콜백 구현체
 */
class BleScanCallbackImpl internal constructor(context: Context, servicesUUIDs: Set<UUID>) : BleScanCallback, ScanApi {
    private var _onScanning: ((scannedDevice: ScannedDevice) -> Unit)? = null
    private var _onAdvertisingNotReceiving: ((bluetoothDevice: BluetoothDevice) -> Unit)? = null
    private var _onScanFailure: ((error: HupError) -> Unit)? = null
    private var _onScanCancel: (() -> Unit)? = null

    /**
     * The builder receives this object as its callback when it is constructed, so events from
     * managers it builds come back through the override methods here.
     */
    private var builder = BleScanManager.Builder(context, servicesUUIDs, this)

    internal fun generateBleScanManager(): BleScanManager {
        return builder.build()
    }

    /**
     * Dispatch and registration share one name; the override receives events, while the lambda
     * overload only stores a handler and replaces any earlier one.
     */
    override fun onScanning(scannedDevice: ScannedDevice) {
        _onScanning?.invoke(scannedDevice)
    }

    fun onScanning(func: (scannedDevice: ScannedDevice) -> Unit) {
        _onScanning = func
    }

    override fun onAdvertisingNotReceiving(bluetoothDevice: BluetoothDevice) {
        _onAdvertisingNotReceiving?.invoke(bluetoothDevice)
    }

    fun onAdvertisingNotReceiving(func: (bluetoothDevice: BluetoothDevice) -> Unit) {
        _onAdvertisingNotReceiving = func
    }

    override fun onScanFailure(error: HupError) {
        _onScanFailure?.invoke(error)
    }

    fun onScanFailure(func: (error: HupError) -> Unit) {
        _onScanFailure = func
    }

    override fun onScanCancel() {
        _onScanCancel?.invoke()
    }

    fun onScanCancel(func: () -> Unit) {
        _onScanCancel = func
    }

    /**
     * Returns the Builder's own result rather than this object, so further chained calls continue
     * on the Builder.
     */
    override fun setScanResultFilter(func: (scannedDevice: ScannedDevice) -> Boolean): BleScanManager.Builder {
        return builder.setScanResultFilter(func)
    }

    override fun setIdentifyAdvertisingPeriodSeconds(identifyAdvertisingPeriodSeconds: Int): BleScanManager.Builder {
        return builder.setIdentifyAdvertisingPeriodSeconds(identifyAdvertisingPeriodSeconds)
    }

    override fun setScanTimeoutMilliSeconds(scanTimeoutMilliSeconds: Long): BleScanManager.Builder {
        return builder.setScanTimeoutMilliSeconds(scanTimeoutMilliSeconds)
    }
}
