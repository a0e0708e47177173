/*
 * Forwards the integer rpm value to the listener's onRPMChanged callback, inside the calling
 * coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyRpmChanged(
    listener: GattRealtimeInfoListener,
    rpm: Int,
) {
    with(listener) { onRPMChanged(rpm) }
}
