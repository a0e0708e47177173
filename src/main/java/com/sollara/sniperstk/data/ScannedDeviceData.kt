/*
 * Holds one scan result; rssi can be updated, while the device and DFU flag stay fixed.
 */
package com.sollara.sniperstk.data

import android.bluetooth.BluetoothDevice

data class ScannedDeviceData(
    val bluetoothDevice: BluetoothDevice,
    var rssi: Int,
    val isDfu: Boolean,
)
