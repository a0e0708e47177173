/*
 * Callback for a finished characteristic write, carrying the GATT status code.
 */
package com.sollara.hup.sdk.callback.bluetoothgatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

interface OnCharacteristicWriteListener {
    fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int)
}
