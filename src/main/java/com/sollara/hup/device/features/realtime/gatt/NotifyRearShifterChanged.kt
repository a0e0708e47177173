/*
 * Passes the rear Shifter object, as received, to the listener's onRearShifterChanged callback,
 * running inside the calling coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.Shifter

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyRearShifterChanged(
    listener: GattRealtimeInfoListener,
    shifter: Shifter,
) {
    with(listener) { onRearShifterChanged(shifter) }
}
