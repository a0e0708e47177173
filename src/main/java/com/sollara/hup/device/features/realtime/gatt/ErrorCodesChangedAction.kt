/*
 * Stores an error code array and, when invoked as a suspend call, hands that same array reference
 * to the listener.
 */
package com.sollara.hup.device.features.realtime.gatt

internal class ErrorCodesChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val errorCodes: Array<Int>
) {
    suspend operator fun invoke() {
        listener.onErrorCodesChanged(errorCodes)
    }
}
