/*
 * Callback reporting that GATT service discovery finished, with its status.
 */
package com.sollara.hup.sdk.callback.bluetoothgatt

import android.bluetooth.BluetoothGatt

interface OnServicesDiscoveredListener {
    fun onServicesDiscovered(gatt: BluetoothGatt, status: Int)
}
