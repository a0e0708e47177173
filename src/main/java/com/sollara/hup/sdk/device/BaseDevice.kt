/*
 * Holds the state of one connected BLE peripheral and hands its BluetoothGatt to the command-mode
 * and GATT-mode helpers. setUpDevice runs first and stores the gatt, mtu, name and address.
 * setUpCommandMode then fills commandModeConfig, which enableCommandModeNotify and
 * startCommandReceiver both read. onDeviceDisconnected stops the receiver, removes the address's
 * request queue and clears the gatt from both helpers.
 */
package com.sollara.hup.sdk.device

import android.bluetooth.BluetoothGatt
import com.sollara.hup.sdk.ConnectedDevicesManager
import com.sollara.hup.sdk.commandreceiver.CommandReceiver
import com.sollara.hup.sdk.device.commandmode.CommandMode
import com.sollara.hup.sdk.device.gattmode.GattMode
import com.sollara.hup.sdk.enumeration.Characteristic
import com.sollara.hup.sdk.enumeration.GattService
import com.sollara.hup.sdk.request.ConnectRequest
import com.sollara.hup.sdk.request.RequestQueueManager
import timber.log.Timber
import java.util.Locale
import java.util.UUID

open class BaseDevice {

    /**
     * Volatile so other threads see the null written on disconnect, which disconnect() checks.
     */
    @Volatile
    var bluetoothGatt: BluetoothGatt? = null
        protected set

    lateinit var name: String
        protected set

    lateinit var address: String
        protected set

    private val dfuServiceUUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")

    var isDfuMode: Boolean = false

    var mtu: Int = ConnectRequest.DEFAULT_MTU
        protected set

    lateinit var commandModeConfig: CommandModeConfig
        protected set

    var commandReceiver: CommandReceiver? = null

    open fun setUpDevice(bluetoothGatt: BluetoothGatt, mtu: Int) {
        Timber.d("onDeviceConnected name: ${bluetoothGatt.device.name}, address: ${bluetoothGatt.device.address}, mtu: $mtu")
        this.bluetoothGatt = bluetoothGatt

        // Services must already be discovered; a device exposing the DFU service throws here,
        // before mtu, name or address are set.
        if (this.bluetoothGatt!!.services.map { it.uuid }.contains(dfuServiceUUID)) {
            throw Exception("HUP do not support dfu device connection.")
        }

        this.mtu = mtu
        // A device that reports no name gets an empty string.
        name = bluetoothGatt.device.name ?: ""
        address = bluetoothGatt.device.address

        commandMode.bluetoothGatt = bluetoothGatt
        commandMode.mtu = mtu

        gattMode.bluetoothGatt = bluetoothGatt
    }

    open fun setUpCommandMode() {
        Timber.d("setUpCommandMode")
        // CROCO_H is preferred and GORILLA is tried only when it is absent. GORILLA uses one
        // characteristic for both notify and write. If neither service exists this throws and
        // commandModeConfig stays uninitialized.
        bluetoothGatt!!.services.firstOrNull { it.uuid == GattService.CROCO_H.uuid }?.let {
            commandModeConfig = CommandModeConfig(
                commandMode,
                GattService.CROCO_H.uuid,
                Characteristic.COMMAND_MODE_DERBY_NOTIFY.uuid,
                Characteristic.COMMAND_MODE_DERBY_WRITE.uuid
            )
        } ?: kotlin.run {
            bluetoothGatt!!.services.firstOrNull { it.uuid == GattService.GORILLA.uuid }?.let {
                commandModeConfig = CommandModeConfig(
                    commandMode, GattService.GORILLA.uuid, Characteristic.COMMAND_MODE_HYENA.uuid,
                    Characteristic.COMMAND_MODE_HYENA.uuid
                )
            } ?: throw Exception("Service not found! ${bluetoothGatt!!.services}")
        }
    }

    open fun onDeviceDisconnected() {
        Timber.d("onDeviceDisconnected()")
        commandReceiver?.stopReceiveCommand()
        // address is lateinit, so this guard avoids an exception when setUpDevice never ran.
        if (this::address.isInitialized)
            RequestQueueManager.removeQueue(address)
        bluetoothGatt = null

        commandMode.bluetoothGatt = null
        // Only the helper's mtu is reset; this.mtu keeps its last value.
        commandMode.mtu = ConnectRequest.DEFAULT_MTU

        gattMode.bluetoothGatt = null
    }

    open suspend fun enableCommandModeNotify() {
        Timber.d("enableCommandModeNotify: ${commandModeConfig.commandModeNotifyCharacteristicUUID}")
        val requestResult = gattMode.enableNotify(
            commandModeConfig.commandModeServiceUUID,
            commandModeConfig.commandModeNotifyCharacteristicUUID, true
        ).await()
        Timber.d("enableCommandModeNotify result: ${requestResult.isRequestSuccess}, error: ${requestResult.error}")

        // await suspends until the request completes, and a failure throws so setup does not go
        // on.
        if (!requestResult.isRequestSuccess) {
            throw Exception("Enable command mode notify failed!")
        }
    }

    open fun startCommandReceiver() {
        // Needs setUpCommandMode to have run and a live gatt, or the lookups throw.
        commandReceiver =
            CommandReceiver.getInstance(bluetoothGatt!!, commandModeConfig.commandModeNotifyCharacteristicUUID)
        commandReceiver!!.startReceiveCommand()

    }

    open suspend fun onDeviceReady() {
        Timber.d("onDeviceReady")
    }

    open fun disconnect() {
        if (bluetoothGatt != null) ConnectedDevicesManager.disconnect(this)
        else Timber.w("${javaClass.simpleName}(${if (this::address.isInitialized) address else ""}) is already disconnected.")
    }

    var commandMode: CommandMode = CommandMode()
    var gattMode: GattMode = GattMode()

    // The device address with its last byte incremented by one.
    val dfuAddress: String get() {
        // Example: "01:02:03:04:05:FF" gives bytes ending in 0xFF (-1). Adding 1 gives 0 with no
        // carry, so the result is "01:02:03:04:05:00".
        val byteArray = address.replace(":", "").windowed(2, 2).map { it.toInt(16).toByte() }.toByteArray()
        byteArray[byteArray.size - 1] = (byteArray.last() + 1).toByte()
        return byteArray.joinToString(":") { (it.toInt() and 0xFF).toString(16).padStart(2, '0') }.uppercase(Locale.getDefault())
    }
}
