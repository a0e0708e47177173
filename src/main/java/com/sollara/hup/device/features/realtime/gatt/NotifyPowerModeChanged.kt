/*
 * Forwards the integer power mode, unchanged, to the listener's onPowerModeChanged callback within
 * the calling coroutine.
 */
package com.sollara.hup.device.features.realtime.gatt

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.notifyPowerModeChanged(
    listener: GattRealtimeInfoListener,
    powerMode: Int,
) {
    with(listener) { onPowerModeChanged(powerMode) }
}
