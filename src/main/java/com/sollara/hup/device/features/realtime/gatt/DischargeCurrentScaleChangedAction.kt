/*
 * Holds a discharge current scale value and, when invoked as a suspend call, forwards it to the
 * listener's matching callback.
 */
package com.sollara.hup.device.features.realtime.gatt

internal class DischargeCurrentScaleChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val dischargeCurrentScale: Int
) {
    suspend operator fun invoke() {
        listener.onDischargeCurrentScaleChanged(dischargeCurrentScale)
    }
}
