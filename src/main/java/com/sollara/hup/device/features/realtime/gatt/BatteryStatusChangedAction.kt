/*
 * Keeps a battery status reader and, when invoked as a suspend call, passes that same object to
 * the listener's battery status callback.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.enumeration.BatteryStatusReader

internal class BatteryStatusChangedAction(
    private val listener: GattRealtimeInfoListener,
    private val batteryStatus: BatteryStatusReader
) {
    suspend operator fun invoke() {
        listener.onBatteryStatusChanged(batteryStatus)
    }
}
