/*
 * Tracks connected devices by address and tears a device down when it disconnects. A disconnect
 * can start in two ways: the GATT connection listener reports STATE_DISCONNECTED, or disconnect is
 * called here. Both paths end in onDeviceDisconnected. That method removes the device from the
 * map, drops its request queue, closes the GATT, and notifies listeners on the UI thread. The
 * listener is registered in init, so disconnect events are only observed once this object has been
 * accessed.
 */
package com.sollara.hup.sdk

import android.bluetooth.BluetoothGatt

import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnConnectionStateListener
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.extension.runOnUIThreadImmediate
import com.sollara.hup.sdk.request.ConnectRequest
import com.sollara.hup.sdk.request.RequestQueueManager

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

import timber.log.Timber

/**
 * 已连接设备管理
 */
internal object ConnectedDevicesManager {
    /**
     * Keyed by remote device address. Adding a second device with the same address replaces the
     * first.
     */
    private val connectedDevices = ConcurrentHashMap<String, BaseDevice>()

    /**
     * Called on the UI thread from onDeviceDisconnected, once for each device taken out of the
     * map.
     */
    private val onDisconnectListeners = CopyOnWriteArraySet<OnDisconnectListener<BaseDevice>>()

    init {
        initConnectionStateListener()
    }

    /**
     * 添加已连接设备
     */
    fun addConnectedDevice(device: BaseDevice) {
        if (Timber.treeCount() > 0) {
            Timber.d("addConnectedDevice name: ${device.name}, address: ${device.address}")
        }
        connectedDevices[device.address] = device
        if (Timber.treeCount() > 0) {
            Timber.d("connectedDevices after add: ${connectedDevices.values.map { it.name }}")
        }
    }

    /**
     * 移除已连接设备
     */
    fun removeConnectedDevice(device: BaseDevice) {
        if (Timber.treeCount() > 0) {
            Timber.d("removeConnectedDevice name: ${device.name}, address: ${device.address}")
        }
        connectedDevices.remove(device.address)
        if (Timber.treeCount() > 0) {
            Timber.d("connectedDevices after remove: ${connectedDevices.values.map { it.name }}")
        }
    }

    /**
     * 获取已连接的远程设备
     */
    fun getConnectedDevice(gatt: BluetoothGatt): BaseDevice? {
        return getConnectedDevice(gatt.device.address)
    }

    /**
     * 获取已连接的远程设备
     */
    fun getConnectedDevice(address: String): BaseDevice? {
        return connectedDevices[address]
    }

    /**
     * 获取所有连接上的远程设备
     */
    fun getAllConnectedDevices(): MutableSet<BaseDevice> {
        // Returns a new set each time, so changing it does not affect the tracked devices.
        val devices = connectedDevices.map { it.value }.toMutableSet()
        if (Timber.treeCount() > 0) {
            Timber.d("getAllConnectedDevices: ${devices.map { it.name }}")
        }
        return devices
    }

    /**
     * 断开设备连接
     */
    fun disconnect(device: BaseDevice) {
        disconnect(device.address)
    }

    /**
     * 断开设备连接
     */
    fun disconnect(address: String) {
        if (Timber.treeCount() > 0) {
            Timber.d("disconnect: $address")
        }
        // 取消连接中的请求
        val connectRequestInConnecting = ConnectRequest.connectingDeviceQueue.filter { it.bluetoothDevice.address == address }
        // Only the first pending connect request for this address is cancelled.
        if (connectRequestInConnecting.isNotEmpty()) {
            connectRequestInConnecting.first().cancel()
        }
        // If the address is not connected, nothing happens past the request cancel.
        connectedDevices[address]?.bluetoothGatt?.apply {
            disconnect()
            // Teardown runs immediately instead of waiting for the callback. When
            // STATE_DISCONNECTED arrives later, the address is already gone from the map, so
            // onDeviceDisconnected returns early.
            onDeviceDisconnected(this)
        }
    }

    /**
     * 断开所有设备连接
     */
    fun disconnectAll() {
        if (Timber.treeCount() > 0) {
            Timber.d("disconnectAll")
        }
        // 取消连接中的请求
        ConnectRequest.connectingDeviceQueue.forEach {
            disconnect(it.address)
        }

        // ConcurrentHashMap iteration tolerates entries being removed by disconnect during the
        // loop.
        connectedDevices.forEach { disconnect(it.value) }
    }

    /**
     * 添加设备断开回调
     */
    fun addOnDisconnectListener(onDisconnectListener: OnDisconnectListener<BaseDevice>) {
        onDisconnectListeners += onDisconnectListener
    }

    /**
     * 移除设备断开回调
     */
    fun removeOnDisconnectListener(onDisconnectListener: OnDisconnectListener<BaseDevice>) {
        onDisconnectListeners -= onDisconnectListener
    }

    private fun initConnectionStateListener() {
        BluetoothGattCallbackImpl.addOnConnectionStateListener(object : OnConnectionStateListener {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                // Every other state change is ignored; only STATE_DISCONNECTED triggers teardown,
                // whatever the status code.
                if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    onDeviceDisconnected(gatt)
                }
            }
        })
    }

    internal fun onDeviceDisconnected(gatt: BluetoothGatt) {
        // Untracked addresses are ignored, which also makes a repeated call after removal do
        // nothing. Taking the device out at once lets only one of two concurrent calls go on.
        val device = connectedDevices.remove(gatt.device.address) ?: return
        if (Timber.treeCount() > 0) {
            Timber.d("onDisconnect: ${device.name}, ${device.address}")
        }
        RequestQueueManager.removeQueue(device.address)
        removeConnectedDevice(device)
        // The GATT is closed after the device leaves the map and its queue is dropped. The
        // device's own hook then runs before any outside listener is told.
        gatt.close()
        device.onDeviceDisconnected()
        onDisconnectListeners.forEach { listener -> runOnUIThreadImmediate { listener.onDisconnect(device) } }
    }
}
