/*
 * Carries a bike light state reader and, when invoked as a suspend call, reports it through the
 * listener's light state callback.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.enumeration.BikeLightStateReader

internal class BikeLightChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val bikeLight: BikeLightStateReader
) {
    suspend operator fun invoke() {
        listener.onLightStateChanged(bikeLight)
    }
}
