/*
 * Declares operations on the connected device: setting or disconnecting it, a suspending
 * error-message check that takes timeout and retry settings and returns a Boolean, setting a bike
 * light, and starting or stopping realtime info listening.
 */
package com.sollara.sniperstk.repository.interfaces

import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.sdk.request.util.RequestApiImpl
import com.sollara.sniperstk.data.Device

interface ConnectedDeviceRepository {

    fun setConnectedDevice(device: Device)

    fun disconnect(device: Device)

    suspend fun getErrorMessage(internalTimeout: Long, retryCount: Int, timeout: Long): Boolean

    /**
     * The request callback is optional and defaults to null.
     */
    fun setBikeLight(state: BaseLightState, func: ((RequestApiImpl<Unit>) -> Unit)? = null)

    fun startListenCommandModeRealtimeInfo(isInitData: Boolean)

    fun stopListenCommandModeRealtimeInfo(isInitData: Boolean)

}
