/*
 * Binding adapters for an unpaired-device row that work like the paired-device ones. A device
 * whose address equals the demo_device_address string shows the demo_device_name string in both
 * the name and address fields. Any other device shows its own name or address.
 */
package com.sollara.sniperstk.ui.databinding

import android.bluetooth.BluetoothDevice
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import kotlin.jvm.JvmStatic

object UnpairedDeviceItemBindingAdapter {

    @BindingAdapter("setUnpairedDeviceName")
    @JvmStatic
    fun setUnpairedDeviceName(view: AppCompatTextView, bluetoothDevice: BluetoothDevice) {
        view.text = if (bluetoothDevice.address == view.context.getString(R.string.demo_device_address)) {
            view.context.getString(R.string.demo_device_name)
        } else {
            // A device with no known name yields null, which leaves the text empty.
            bluetoothDevice.name
        }
    }

    @BindingAdapter("setUnpairedDeviceAddress")
    @JvmStatic
    fun setUnpairedDeviceAddress(view: AppCompatTextView, bluetoothDevice: BluetoothDevice) {
        view.text = if (bluetoothDevice.address == view.context.getString(R.string.demo_device_address)) {
            view.context.getString(R.string.demo_device_name)
        } else {
            bluetoothDevice.address
        }
    }
}
