/*
 * Watches the system broadcast for Bluetooth adapter state changes. When Bluetooth turns off, it
 * disconnects the devices held by ConnectedDevicesManager and then notifies the registered
 * listeners. No notification can arrive until startListenBluetoothStateOff has been called with a
 * Context, but listeners may be added before or after that call. Each listener in the shared set
 * either stays until it is removed or is a one-shot wrapper that drops itself after it fires.
 */
package com.sollara.hup.sdk.util

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.sollara.hup.sdk.ConnectedDevicesManager
import com.sollara.hup.sdk.callback.OnBluetoothStateOffListener
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

internal object BluetoothUtil {

    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * A copy-on-write set lets a one-shot listener remove itself while onReceive is iterating,
     * because forEach walks a snapshot. Adding the same listener twice keeps only one entry.
     */
    private val onBluetoothStateOffListeners = CopyOnWriteArraySet<OnBluetoothStateOffListener>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                // Using Int.MIN_VALUE as the default means an intent without EXTRA_STATE never
                // matches STATE_OFF. Every other state falls into the empty else branch.
                BluetoothAdapter.ACTION_STATE_CHANGED == intent.action && intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE
                ) == BluetoothAdapter.STATE_OFF -> {
                    // disconnectAll is called before the listeners loop, so listeners run only
                    // after it returns.
                    @Suppress("TimberArgCount") Timber.w("Bluetooth state is off!")

                    // Bluetooth 상태가 off이면 연결된 기기를 모두 끊는다.
                    ConnectedDevicesManager.disconnectAll()

                    // Bluetooth off 리스너를 실행한다.
                    onBluetoothStateOffListeners.forEach {
                        it.onBluetoothStateOff()
                    }
                }
                else -> {
                }
            }
        }
    }

    fun startListenBluetoothStateOff(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(receiver, intentFilter)
    }

    fun isBluetoothEnable(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    fun addOnBluetoothStateOffListener(onBluetoothStateOffListener: OnBluetoothStateOffListener) {
        onBluetoothStateOffListeners.add(onBluetoothStateOffListener)
    }

    fun addOnBluetoothStateOffListener(func: (OnBluetoothStateOffListener) -> Unit) {
        // One-shot listener: removes itself after the first call.
        val listener = object : OnBluetoothStateOffListener {
            override fun onBluetoothStateOff() {
                // func receives the wrapper itself, which is the object actually stored in the
                // set.
                func(this)
                onBluetoothStateOffListeners.remove(this)
            }
        }
        onBluetoothStateOffListeners.add(listener)
    }

    fun removeOnBluetoothStateOffListener(onBluetoothStateOffListener: OnBluetoothStateOffListener) {
        onBluetoothStateOffListeners.remove(onBluetoothStateOffListener)
    }
}
