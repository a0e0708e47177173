/*
 * Forwards a new maximum speed in km/h to the listener's onMaxSpeedKmHourChanged callback, within
 * the calling coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyMaxSpeedKmHourChanged(
    listener: GattRealtimeInfoListener,
    maxSpeedKm: Float,
) {
    with(listener) { onMaxSpeedKmHourChanged(maxSpeedKm) }
}
