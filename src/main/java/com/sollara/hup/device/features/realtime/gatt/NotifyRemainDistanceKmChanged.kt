/*
 * Forwards the remaining distance in km to the listener's onRemainDistanceKmChanged callback,
 * within the calling coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyRemainDistanceKmChanged(
    listener: GattRealtimeInfoListener,
    remainDistanceKm: Float,
) {
    with(listener) { onRemainDistanceKmChanged(remainDistanceKm) }
}
