/*
 * Stores an average speed value and, when invoked as a suspend call, hands it to the listener's
 * average speed callback.
 */
package com.sollara.hup.device.features.realtime.gatt

internal class AverageSpeedKmhChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val averageSpeedKmh: Float
) {
    suspend operator fun invoke() {
        listener.onAverageSpeedKmHourChanged(averageSpeedKmh)
    }
}
