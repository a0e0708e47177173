/*
 * Callback for a GATT connection state change, with its status and new state.
 */
package com.sollara.hup.sdk.callback.bluetoothgatt

import android.bluetooth.BluetoothGatt

interface OnConnectionStateListener {
    fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int)
}
