package com.sollara.hup.sdk.scan

import com.sollara.hup.sdk.error.ScanError
import com.sollara.hup.sdk.extension.runOnUIThreadImmediate
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * Receives the scanner's results for [BleScanManager]: a result that passes the manager's filter
 * resets its device's advertising counter and is reported through the manager's callback.
 */
internal class BleScanManagerScanCallback(private val manager: BleScanManager) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val scannedDevice = ScannedDevice(result)
        if (manager.filterMethod?.invoke(scannedDevice) == false) return
        manager.scannedDevices[result.device] = 0
        runOnUIThreadImmediate {
            manager.bleScanCallback.onScanning(scannedDevice)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        manager.onScanFailure(ScanError.ScanFailure(errorCode))
    }
}
