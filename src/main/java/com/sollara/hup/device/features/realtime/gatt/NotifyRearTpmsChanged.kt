/*
 * Passes the rear Tpms object, as received, to the listener's onRearTpmsChanged callback, inside
 * the calling coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.Tpms

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyRearTpmsChanged(
    listener: GattRealtimeInfoListener,
    tpms: Tpms,
) {
    with(listener) { onRearTpmsChanged(tpms) }
}
