package com.sollara.sniperstk.callback

import com.sollara.sniperstk.data.ScannedDeviceData

/**
 * Two callbacks, one for clicking a scanned device and one for unpairing it.
 */
interface OnClickScannedDeviceListener {
    fun onClickScannedDevice(scannedDeviceData: ScannedDeviceData)
    fun onClickUnpairDevice(scannedDeviceData: ScannedDeviceData)
}
