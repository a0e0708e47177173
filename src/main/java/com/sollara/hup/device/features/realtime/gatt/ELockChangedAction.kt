package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.ELock

internal class ELockChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val eLock: ELock?
) {
    /**
     * Null is passed through, so the listener receives an absent lock state as null.
     */
    suspend operator fun invoke() {
        listener.onELockStateChanged(eLock)
    }
}
