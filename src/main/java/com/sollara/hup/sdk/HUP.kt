/*
 * Entry point, held as one shared instance, for scanning for, connecting to and disconnecting
 * devices of one BaseDevice subtype. Both scan overloads build a BleScanManager and pass it to
 * startScan, which stores it so stopScan can reach it. Both connect overloads build a
 * ConnectRequest, let the caller configure it, then start it. Connected devices, disconnects and
 * disconnect listeners go through ConnectedDevicesManager, with casts between BaseDevice and
 * DeviceType. Building the instance starts listening for Bluetooth being switched off.
 */
package com.sollara.hup.sdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.error.ScanError
import com.sollara.hup.sdk.request.ConnectRequest
import com.sollara.hup.sdk.request.interfaces.ConnectApi
import com.sollara.hup.sdk.request.interfaces.RequestCallback
import com.sollara.hup.sdk.request.util.ConnectApiImpl
import com.sollara.hup.sdk.scan.BleScanCallback
import com.sollara.hup.sdk.scan.BleScanCallbackImpl
import com.sollara.hup.sdk.scan.BleScanManager
import com.sollara.hup.sdk.scan.ScanApi
import com.sollara.hup.sdk.util.BluetoothUtil
import java.util.UUID

class HUP <DeviceType : BaseDevice> private constructor(private val context: Context, private val deviceClass: Class<DeviceType>) {
    init {
        BluetoothUtil.startListenBluetoothStateOff(context)
    }

    /**
     * Holds the manager of the last scan that startScan actually started, and stays null until
     * then.
     */
    private var bleScanManager: BleScanManager? = null

    val isScanning
        get() = BleScanManager.isScanning

    val isBluetoothEnable
        get() = BluetoothUtil.isBluetoothEnable()

    fun scan(servicesUUIDs: Set<UUID>, builder: BleScanCallbackImpl.() -> Unit) {
        BleScanCallbackImpl(context, servicesUUIDs).apply {
            // The builder runs before startScan, so any handlers it sets are in place before
            // scanning begins.
            builder()
            startScan(generateBleScanManager())
        }
    }

    fun scan(servicesUUIDs: Set<UUID>, bleScanCallback: BleScanCallback, builder: (ScanApi.() -> Unit)? = null) {
        BleScanManager.Builder(context, servicesUUIDs, bleScanCallback).apply {
            builder?.invoke(this)
            startScan(build())
        }
    }

    private fun startScan(bleScanManager: BleScanManager) {
        // isScanning reads a flag shared by all managers. If a scan is running, the new manager
        // only reports the failure through its own callback and is not stored, so stopScan still
        // stops the running scan.
        if(isScanning) bleScanManager.bleScanCallback.onScanFailure(ScanError.AnotherScanJobIsRunning)
        else {
            this.bleScanManager = bleScanManager
            bleScanManager.startScan()
        }
    }

    fun stopScan() {
        bleScanManager?.stopScan()
    }

    /**
     * Returns whatever start() returns. The builder configures the request through a
     * ConnectApiImpl wrapper rather than through the request itself.
     */
    fun connect(bluetoothDevice: BluetoothDevice, builder: (ConnectApiImpl<DeviceType>.() -> Unit)? = null) = ConnectRequest(context, bluetoothDevice, deviceClass).run {
        ConnectApiImpl(this).apply {
            builder?.invoke(this)
        }
        start()
    }

    fun connect(bluetoothDevice: BluetoothDevice, requestCallback: RequestCallback<DeviceType>, builder: (ConnectApi<DeviceType>.() -> Unit)? = null) = ConnectRequest(context, bluetoothDevice, deviceClass).run {
        // The callback is set before the builder runs and before start, so it is in place before
        // the request starts.
        setRequestCallback(requestCallback)
        builder?.invoke(this)
        start()
    }

    @Suppress("UNCHECKED_CAST")
    val connectedDevices : MutableSet<DeviceType>
        get() = ConnectedDevicesManager.getAllConnectedDevices() as MutableSet<DeviceType>

    fun disconnect(device: DeviceType) = disconnect(device.address)

    fun disconnect(address: String) = ConnectedDevicesManager.disconnect(address)

    fun disconnectAll() {
        // Only the head of the connecting queue is removed and cancelled.
        ConnectRequest.connectingDeviceQueue.poll()?.cancel()
        ConnectedDevicesManager.disconnectAll()
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnDisconnectListener(onDisconnectListener: OnDisconnectListener<DeviceType>) {
        // Because of erasure, the cast does not check anything at runtime. The listener relies on
        // the manager only passing it DeviceType devices.
        ConnectedDevicesManager.addOnDisconnectListener(onDisconnectListener as OnDisconnectListener<BaseDevice>)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeOnDisconnectListener(onDisconnectListener: OnDisconnectListener<DeviceType>) {
        ConnectedDevicesManager.removeOnDisconnectListener(onDisconnectListener as OnDisconnectListener<BaseDevice>)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: HUP<*>? = null

        @Suppress("UNCHECKED_CAST")
        fun <DeviceType : BaseDevice> getInstance(context: Context, deviceClass: Class<DeviceType>) : HUP<DeviceType> = instance as? HUP<DeviceType> ?: synchronized(this) {
            instance as? HUP<DeviceType> ?: buildHup(context, deviceClass).also { instance = it }
        }

        private fun <DeviceType : BaseDevice> buildHup(context: Context, deviceClass: Class<DeviceType>): HUP<DeviceType> = HUP(context, deviceClass)
    }
}
