/*
 * Forwards the current speed in km/h to the listener's onSpeedKmHourChanged callback, inside the
 * calling coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifySpeedKmHourChanged(
    listener: GattRealtimeInfoListener,
    speedKmh: Float,
) {
    with(listener) { onSpeedKmHourChanged(speedKmh) }
}
