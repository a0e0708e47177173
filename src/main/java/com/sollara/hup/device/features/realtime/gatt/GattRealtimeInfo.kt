/*
 * Contract for configuring realtime GATT data with a GattMode, starting or stopping listening, and
 * adding or removing listeners keyed by device address.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.sdk.device.gattmode.GattMode

interface GattRealtimeInfo {

    fun setupGattRealtimeInfo(gattMode: GattMode)

    suspend fun startListenGattRealtimeInfo()

    fun stopListenGattRealtimeInfo()

    fun addGattRealtimeInfoListener(address: String, listener: GattRealtimeInfoListener)

    fun removeGattRealtimeInfoListener(address: String, listener: GattRealtimeInfoListener)
}
