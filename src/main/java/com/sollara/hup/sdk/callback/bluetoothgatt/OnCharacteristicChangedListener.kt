/*
 * Callback for a characteristic value change reported through a BluetoothGatt connection.
 */
package com.sollara.hup.sdk.callback.bluetoothgatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

interface OnCharacteristicChangedListener {
    fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic)
}
