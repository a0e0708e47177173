/*
 * Routes commands to the device held in a shared LiveData, which setConnectedDevice fills and the
 * other methods read at call time. Most methods do nothing when no device is set. Starting
 * realtime listening is the exception: it requires a device. Realtime updates reach the injected
 * listener, which is added before listening starts and removed before it stops, with optional
 * resets of the shared realtime data.
 */
package com.sollara.sniperstk.repository

import androidx.lifecycle.MutableLiveData

import com.sollara.hup.commandhelper.Console
import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListener
import com.sollara.hup.sdk.request.util.RequestApiImpl
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository

import timber.log.Timber

class ConnectedDeviceRepositoryImpl(
    connectedDeviceData: ConnectedDeviceData,
    private val realtimeInfoData: RealtimeInfoData,
    private val realtimeInfoListener: CommandModeRealtimeInfoListener
) : ConnectedDeviceRepository {

    private val connectedDevice: MutableLiveData<Device> = connectedDeviceData.connectedDevice

    override fun setConnectedDevice(device: Device) {
        if (Timber.treeCount() > 0) Timber.i("setConnectedDevice: $device")
        // LiveData.setValue must run on the main thread, so callers are bound to it.
        connectedDevice.value = device
    }

    override fun disconnect(device: Device) {
        if (Timber.treeCount() > 0) Timber.i("disconnect: $device")
        // The device argument is only logged. The disconnect goes to the device currently in the
        // LiveData.
        connectedDevice.value?.disconnect()
    }

    override fun startListenCommandModeRealtimeInfo(isInitData: Boolean) {
        if (Timber.treeCount() > 0) Timber.i("startListenCommandModeRealtimeInfo isInitData: $isInitData")
        // The reset happens before the null check below, so it still runs even if the call then
        // throws.
        if (isInitData) realtimeInfoData.initData()
        // The !! throws NullPointerException when no device has been set.
        connectedDevice.value!!.apply {
            // The listener is registered before listening starts, so updates from the start are
            // received.
            addCommandModeRealtimeInfoListener(realtimeInfoListener)
            startListenCommandModeRealtimeInfo()
        }
    }

    override fun stopListenCommandModeRealtimeInfo(isInitData: Boolean) {
        if (Timber.treeCount() > 0) Timber.i("stopListenCommandModeRealtimeInfo isInitData: $isInitData")
        connectedDevice.value?.also { device ->
            device.removeCommandModeRealtimeInfoListener(realtimeInfoListener)
            device.stopListenCommandModeRealtimeInfo()
        }
        // This reset runs even when no device is connected.
        if (isInitData) realtimeInfoData.initData()
    }

    override fun setBikeLight(state: BaseLightState, func: (RequestApiImpl<Unit>.() -> Unit)?) {
        if (Timber.treeCount() > 0) Timber.i("setBikeLight: $state")
        // func, when given, configures the request. No call is made without a connected device.
        connectedDevice.value?.setBikeLight(state, func)
    }

    override suspend fun getErrorMessage(
        internalTimeout: Long,
        retryCount: Int,
        timeout: Long
    ): Boolean {
        if (Timber.treeCount() > 0) Timber.i("readErrorMessage")
        // The block sets the internal timeout, retry count and overall timeout on the read
        // request. The method returns false when no device is set or the request did not succeed.
        return connectedDevice.value?.read(Console.ErrorMessage) {
            setInternalTimeOutMilliSeconds(internalTimeout)
            setRetryCount(retryCount)
            setTimeOutMilliSeconds(timeout)
        }?.await()?.isRequestSuccess ?: false
    }
}
