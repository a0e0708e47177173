/*
 * Forwards an odoKm reading to the listener's onOdoKmChanged callback, within the calling
 * coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyOdoKmChanged(
    listener: GattRealtimeInfoListener,
    odoKm: Float,
) {
    with(listener) { onOdoKmChanged(odoKm) }
}
