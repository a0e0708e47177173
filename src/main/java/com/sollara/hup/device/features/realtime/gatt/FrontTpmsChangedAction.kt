/*
 * Stores a front Tpms value that may be null and, when invoked as a suspend call, forwards it to
 * the listener, including null.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.Tpms

internal class FrontTpmsChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val tpms: Tpms?
) {
    suspend operator fun invoke() {
        listener.onFrontTpmsChanged(tpms)
    }
}
