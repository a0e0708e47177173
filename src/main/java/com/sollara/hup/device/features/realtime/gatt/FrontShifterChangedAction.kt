/*
 * Holds a front shifter value and, when invoked as a suspend call, passes it to the listener's
 * front shifter callback.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.Shifter

internal class FrontShifterChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val shifter: Shifter
) {
    suspend operator fun invoke() {
        listener.onFrontShifterChanged(shifter)
    }
}
