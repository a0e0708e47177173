/*
 * Builds a device type by extending the base device and delegating each of six feature interfaces
 * to its own implementation object, created once per instance. When the device is ready, the base
 * handling runs first and then the delegates are configured. On disconnect, the base handling runs
 * and command-mode realtime listening stops.
 */
package com.sollara.sniperstk.data

import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.device.features.bikelight.BikeLight
import com.sollara.hup.device.features.bikelight.standard.StandardBikeLight
import com.sollara.hup.device.features.powermode.PowerMode
import com.sollara.hup.device.features.powermode.standard.StandardModeState
import com.sollara.hup.device.features.powermode.standard.StandardPowerMode
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfo
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoImpl
import com.sollara.hup.device.features.realtime.gatt.GattRealtimeInfo
import com.sollara.hup.device.features.realtime.gatt.GattRealtimeInfoImpl
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.device.commandmode.CommandModeOperation
import com.sollara.hup.sdk.device.commandmode.CommandModeOperationImpl
import com.sollara.hup.sdk.device.gattmode.GattOperation
import com.sollara.hup.sdk.device.gattmode.GattOperationImpl

open class Device : BaseDevice(),
    CommandModeOperation by CommandModeOperationImpl(),
    CommandModeRealtimeInfo by CommandModeRealtimeInfoImpl(),
    GattOperation by GattOperationImpl(),
    GattRealtimeInfo by GattRealtimeInfoImpl(),
    BikeLight<BaseLightState> by StandardBikeLight(),
    PowerMode<StandardModeState> by StandardPowerMode() {

    /**
     * Four of the five setup calls take commandModeConfig, while GATT operations take gattMode.
     */
    override suspend fun onDeviceReady() {
        super.onDeviceReady()

        setupCommandModeOperation(commandModeConfig)
        setupCommandModeRealtimeInfo(commandModeConfig)
        setupGattOperation(gattMode)
        setUpBikeLight(commandModeConfig)
        setUpPowerMode(commandModeConfig)
    }

    override fun onDeviceDisconnected() {
        super.onDeviceDisconnected()

        // Only command-mode realtime listening is stopped here; the other delegates get no
        // teardown call.
        stopListenCommandModeRealtimeInfo()
    }
}
