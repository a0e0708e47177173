/*
 * Errors about the Bluetooth adapter; only the disabled case is defined.
 */
package com.sollara.hup.sdk.error

sealed class BluetoothError(message: String) : HupError(message) {
    object BluetoothIsNotEnabled : BluetoothError("Bluetooth is not enabled!")
}
