package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.Shifter

internal class FrontShifterChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val shifter: Shifter?
) {
    /**
     * A null shifter reaches the listener as null, with no default substituted.
     */
    suspend operator fun invoke() {
        listener.onFrontShifterChanged(shifter)
    }
}
