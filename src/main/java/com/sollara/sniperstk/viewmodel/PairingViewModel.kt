/*
 * Gives pairing screens one entry point for BLE scanning, connecting and the stored paired-device
 * list. Each call goes to BleScanManager, PairingManager or ConnectedDeviceManager, and this class
 * adds no logic of its own. Results come back through the callbacks passed in or, for
 * isMatchPairedDevice, as a direct return value.
 */
package com.sollara.sniperstk.viewmodel

import android.bluetooth.BluetoothDevice

import androidx.lifecycle.ViewModel

import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.hup.sdk.scan.BleScanCallback
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.manager.BleScanManager
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.manager.PairingManager

class PairingViewModel(
    private val bleScanManager: BleScanManager,
    private val pairingManager: PairingManager,
    private val connectedDeviceManager: ConnectedDeviceManager
) : ViewModel() {

    fun startScan(callback: BleScanCallback) {
        bleScanManager.startScan(callback)
    }

    fun stopScan() {
        bleScanManager.stopScan()
    }

    fun connect(bluetoothDevice: BluetoothDevice, callback: RequestCallbackAdapter<Device>) {
        // A Device result arrives through callback; nothing is stored here.
        pairingManager.connect(bluetoothDevice, callback)
    }

    fun disconnect(deviceAddress: String) {
        pairingManager.disconnect(deviceAddress)
    }

    fun readPairedDevices() {
        pairingManager.readPairedDevices()
    }

    fun savePairedDevices() {
        pairingManager.savePairedDevices()
    }

    fun isMatchPairedDevice(deviceAddress: String): Boolean {
        return pairingManager.isMatchPairedDevice(deviceAddress)
    }

    fun savePairedDeviceAddress(deviceAddress: String) {
        pairingManager.savePairedDeviceAddress(deviceAddress)
    }

    fun removePairedDevice(deviceAddress: String) {
        pairingManager.removePairedDevice(deviceAddress)
    }

    fun setConnectedDevice(connectedDevice: Device) {
        // Goes to ConnectedDeviceManager, not PairingManager; the dashboard, device and statistic
        // view models also hold ConnectedDeviceManager.
        connectedDeviceManager.setConnectedDevice(connectedDevice)
    }

}
