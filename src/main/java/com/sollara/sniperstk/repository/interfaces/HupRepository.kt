/*
 * Declares the Bluetooth LE link operations. It scans for a set of service UUIDs and reports to a
 * BleScanCallback. It connects a BluetoothDevice, which yields a Device through a callback. It
 * also disconnects by Device or by address and adds or removes disconnect listeners.
 */
package com.sollara.sniperstk.repository.interfaces

import android.bluetooth.BluetoothDevice
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.hup.sdk.scan.BleScanCallback
import com.sollara.sniperstk.data.Device
import java.util.UUID

interface HupRepository {

    fun startScan(uuids: Set<UUID>, bleScanCallback: BleScanCallback)

    fun stopScan()

    fun connect(bluetoothDevice: BluetoothDevice, callback: RequestCallbackAdapter<Device>)

    fun disconnect(device: Device)

    fun disconnect(address: String)

    fun addOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>)

    fun removeOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>)

}
