/*
 * Forwards Bluetooth scanning, connecting, disconnecting and disconnect-listener registration
 * straight to the HUP SDK instance, logging each call through Timber first. The class holds no
 * state of its own; connections and listeners live in hup.
 */
package com.sollara.sniperstk.repository

import android.bluetooth.BluetoothDevice
import com.sollara.hup.sdk.HUP
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.hup.sdk.scan.BleScanCallback
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.repository.interfaces.HupRepository
import java.util.UUID
import timber.log.Timber

class HupRepositoryImpl(private val hup: HUP<Device>) : HupRepository {
    override fun addOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>) {
        // Logging is skipped entirely when no Timber tree is planted, so the message string is
        // never built.
        if (Timber.treeCount() > 0) Timber.i("addOnDisconnectListener")

        hup.addOnDisconnectListener(onDisconnectListener)
    }

    override fun removeOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>) {
        if (Timber.treeCount() > 0) Timber.i("removeOnDisconnectListener")

        hup.removeOnDisconnectListener(onDisconnectListener)
    }

    override fun startScan(uuids: Set<UUID>, bleScanCallback: BleScanCallback) {
        if (Timber.treeCount() > 0) Timber.i("startScan: $uuids")

        hup.scan(uuids, bleScanCallback)
    }

    override fun stopScan() {
        if (Timber.treeCount() > 0) Timber.i("stopScan")

        hup.stopScan()
    }

    override fun connect(
        bluetoothDevice: BluetoothDevice,
        callback: RequestCallbackAdapter<Device>
    ) {
        // With a tree planted, a null device name is concatenated as the text "null".
        if (Timber.treeCount() > 0) Timber.i("connect: [" + bluetoothDevice.name + ", " + bluetoothDevice.address + "]")

        hup.connect(bluetoothDevice, callback)
    }

    override fun disconnect(device: Device) {
        if (Timber.treeCount() > 0) Timber.i("disconnect: $device")

        // Routing through the address overload means one Device disconnect logs twice, first the
        // Device and then its address.
        disconnect(device.address)
    }

    override fun disconnect(address: String) {
        if (Timber.treeCount() > 0) Timber.i("disconnect: $address")

        hup.disconnect(address)
    }

}
