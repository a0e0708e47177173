/*
 * Forwards the off event to a lambda stored by the second overload. If no lambda is stored, the
 * event is ignored.
 */
package com.sollara.hup.sdk.callback

class OnBluetoothStateOffListenerImpl : OnBluetoothStateOffListener {
    private var _onBluetoothStateOff: (() -> Unit)? = null

    override fun onBluetoothStateOff() {
        _onBluetoothStateOff?.invoke()
    }

    fun onBluetoothStateOff(func: () -> Unit) {
        _onBluetoothStateOff = func
    }
}
