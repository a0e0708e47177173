/*
 * Callback contract for being told that Bluetooth was switched off.
 */
package com.sollara.hup.sdk.callback

interface OnBluetoothStateOffListener {
    fun onBluetoothStateOff()
}
