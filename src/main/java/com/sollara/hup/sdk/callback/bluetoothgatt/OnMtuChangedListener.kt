/*
 * Callback reporting the MTU set on a GATT connection and its status.
 */
package com.sollara.hup.sdk.callback.bluetoothgatt

import android.bluetooth.BluetoothGatt

interface OnMtuChangedListener {
    fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int)
}
