/*
 * Forwards Android GATT events to the rest of the SDK through one shared callback object. Other
 * parts of the SDK register listeners per event kind. When the platform delivers an event, the
 * matching override logs it (if logging is set up) and then calls every registered listener of
 * that kind, in the order they were added. Listener sets are the only state, and they may change
 * while events are being delivered.
 */
package com.sollara.hup.sdk

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic

import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicChangedListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicReadListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicWriteListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnConnectionStateListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnMtuChangedListener
import com.sollara.hup.sdk.callback.bluetoothgatt.OnServicesDiscoveredListener
import com.sollara.hup.sdk.extension.toHexString

import java.util.concurrent.CopyOnWriteArraySet

import timber.log.Timber

/**
 * One instance serves every connection, so listeners receive the BluetoothGatt of each event and
 * must tell devices apart themselves, for example by gatt.device.address.
 */
internal object BluetoothGattCallbackImpl : BluetoothGattCallback() {
    /**
     * Copy-on-write sets let a listener add or remove listeners during a dispatch without a
     * ConcurrentModificationException. The running loop still sees the set as it was when the loop
     * began. Adding a listener that is already present changes nothing.
     */
    private val onConnectionStateListeners = CopyOnWriteArraySet<OnConnectionStateListener>()
    private val onMtuChangedListeners = CopyOnWriteArraySet<OnMtuChangedListener>()
    private val onServicesDiscoveredListeners = CopyOnWriteArraySet<OnServicesDiscoveredListener>()

    private var onCharacteristicChangedListeners = CopyOnWriteArraySet<OnCharacteristicChangedListener>()
    private var onCharacteristicReadListeners = CopyOnWriteArraySet<OnCharacteristicReadListener>()
    private var onCharacteristicWriteListeners = CopyOnWriteArraySet<OnCharacteristicWriteListener>()


    /**
     * The same add/remove pattern holds for every event kind below, and each kind has its own set.
     * Removing a listener that was never added does nothing.
     */
    fun addOnConnectionStateListener(onConnectionStateListener: OnConnectionStateListener) {
        onConnectionStateListeners += onConnectionStateListener
    }

    fun removeOnConnectionStateListener(onConnectionStateListener: OnConnectionStateListener) {
        onConnectionStateListeners -= onConnectionStateListener
    }

    fun addOnMtuChangedListener(onMtuChangedListener: OnMtuChangedListener) {
        onMtuChangedListeners += onMtuChangedListener
    }

    fun removeOnMtuChangedListener(onMtuChangedListener: OnMtuChangedListener) {
        onMtuChangedListeners -= onMtuChangedListener
    }

    fun addOnCharacteristicChangedListener(onCharacteristicChangedListener: OnCharacteristicChangedListener) {
        onCharacteristicChangedListeners += onCharacteristicChangedListener
    }

    fun removeOnCharacteristicChangedListener(onCharacteristicChangedListener: OnCharacteristicChangedListener) {
        onCharacteristicChangedListeners -= onCharacteristicChangedListener
    }

    fun addOnServicesDiscoveredListener(onServicesDiscoveredListener: OnServicesDiscoveredListener) {
        onServicesDiscoveredListeners += onServicesDiscoveredListener
    }

    fun removeOnServicesDiscoveredListener(onServicesDiscoveredListener: OnServicesDiscoveredListener) {
        onServicesDiscoveredListeners -= onServicesDiscoveredListener
    }

    fun addOnCharacteristicReadListener(onCharacteristicReadListener: OnCharacteristicReadListener) {
        onCharacteristicReadListeners += onCharacteristicReadListener
    }

    fun removeOnCharacteristicReadListener(onCharacteristicReadListener: OnCharacteristicReadListener) {
        onCharacteristicReadListeners -= onCharacteristicReadListener
    }

    fun addOnCharacteristicWriteListener(onCharacteristicWriteListener: OnCharacteristicWriteListener) {
        onCharacteristicWriteListeners += onCharacteristicWriteListener
    }

    fun removeOnCharacteristicWriteListener(onCharacteristicWriteListener: OnCharacteristicWriteListener) {
        onCharacteristicWriteListeners -= onCharacteristicWriteListener
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        // Checking for a planted Timber tree first means the message string is never built when
        // logging is off.
        if (Timber.treeCount() > 0) {
            Timber.d("onConnectionStateChange gatt: $gatt, status: $status, newState: $newState")
        }
        // Listeners run on the thread that delivered the platform callback, one after another. If
        // one throws, the listeners after it are not called for this event.
        onConnectionStateListeners.forEach {
            it.onConnectionStateChange(gatt, status, newState)
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        if (Timber.treeCount() > 0) {
            Timber.d("onMtuChanged gatt: $gatt, mtu: $mtu, status: $status")
        }
        onMtuChangedListeners.forEach {
            it.onMtuChanged(gatt, mtu, status)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (Timber.treeCount() > 0) {
            Timber.d("onServicesDiscovered gatt: $gatt, status: $status")
        }
        onServicesDiscoveredListeners.forEach {
            it.onServicesDiscovered(gatt, status)
        }
    }

    /**
     * This override logs nothing; it only forwards each characteristic-changed event to its
     * listeners.
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        onCharacteristicChangedListeners.forEach {
            it.onCharacteristicChanged(gatt, characteristic)
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        if (Timber.treeCount() > 0) {
            Timber.d("onCharacteristicWrite gatt: $gatt, status: $status")
        }
        onCharacteristicWriteListeners.forEach {
            it.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)
        if (Timber.treeCount() > 0) {
            // The read value is logged as hex from characteristic.value. The same characteristic
            // object is then handed to the read listeners.
            Timber.d("onCharacteristicRead gatt: $gatt, value: ${characteristic.value.toHexString()}, status: $status")
        }
        onCharacteristicReadListeners.forEach {
            it.onCharacteristicRead(gatt, characteristic, status)
        }
    }
}
