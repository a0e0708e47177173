/*
 * Backs device screens by forwarding disconnect and listener calls to ConnectedDeviceManager and
 * console updates to OtaManager. It also exposes the ConnectedDeviceData and ConsoleUpdateData it
 * was given.
 */
package com.sollara.sniperstk.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.data.livedata.ConsoleUpdateData
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.manager.OtaManager

class DeviceViewModel(
    private val connectedDeviceManager: ConnectedDeviceManager,
    private val otaManager: OtaManager,
    val connectedDeviceData: ConnectedDeviceData,
    val consoleUpdateData: ConsoleUpdateData
) : ViewModel() {
    private val isUpdating = MutableLiveData(false)

    /**
     * Returns the mutable holder itself, so callers can both observe and set the flag.
     */
    fun isUpdating() = isUpdating

    fun addOnDisconnectListener(listener: OnDisconnectListener<Device>) {
        connectedDeviceManager.addOnDisconnectListener(listener)
    }

    fun removeOnDisconnectListener(listener: OnDisconnectListener<Device>) {
        connectedDeviceManager.removeOnDisconnectListener(listener)
    }

    fun disconnect() {
        // Does nothing when connectedDevice currently holds no device.
        connectedDeviceData.connectedDevice.value?.let { connectedDeviceManager.disconnect(it) }
    }

    fun stopListenCommandModeRealtimeInfo() {
        // Passes isInitData = true, as DashboardViewModel does.
        connectedDeviceManager.stopListenCommandModeRealtimeInfo(true)
    }

    fun startConsoleUpdate(console: Device, fileUri: Uri, callback: ConsoleUpdateCallback) {
        otaManager.startConsoleUpdate(console, fileUri, callback)
    }

    /**
     * Runs the same update, but targets the console by the dfuMacAddress string instead of a
     * Device object.
     */
    fun startConsoleUpdate(dfuMacAddress: String, fileUri: Uri, callback: ConsoleUpdateCallback) {
        otaManager.startConsoleUpdate(dfuMacAddress, fileUri, callback)
    }
}
