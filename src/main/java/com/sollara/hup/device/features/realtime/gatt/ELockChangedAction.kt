/*
 * Wraps an ELock value fixed at construction, which the listener's lock state callback receives
 * when the action is invoked as a suspend call.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.ELock

internal class ELockChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val eLock: ELock
) {
    suspend operator fun invoke() {
        listener.onELockStateChanged(eLock)
    }
}
