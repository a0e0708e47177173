/*
 * Stores a battery charge value and, when invoked as a suspend call, forwards it to the listener
 * unchanged.
 */
package com.sollara.hup.device.features.realtime.gatt

internal class BatterySocChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val batterySoc: Int
) {
    suspend operator fun invoke() {
        listener.onBatterySocChanged(batterySoc)
    }
}
