/*
 * Binding adapters for a paired-device list row, turning a BluetoothDevice, a DFU flag and a
 * signal strength into text, visibility and a signal icon. Each adapter is static and keeps no
 * state, and data binding calls it whenever its bound value changes. The name and address adapters
 * both compare the device address with the demo_device_address string and, on a match, show the
 * demo_device_name string instead.
 */
package com.sollara.sniperstk.ui.databinding

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import kotlin.jvm.JvmStatic

object PairedDeviceItemBindingAdapter {

    @BindingAdapter("setPairedDeviceName")
    @JvmStatic
    fun setPairedDeviceName(view: AppCompatTextView, bluetoothDevice: BluetoothDevice) {
        view.text = if (bluetoothDevice.address == view.context.getString(R.string.demo_device_address)) {
            view.context.getString(R.string.demo_device_name)
        } else {
            // BluetoothDevice.name can be null when the name is unknown, which leaves the text
            // empty.
            bluetoothDevice.name
        }
    }

    @BindingAdapter("setPairedDeviceAddress")
    @JvmStatic
    fun setPairedDeviceAddress(view: AppCompatTextView, bluetoothDevice: BluetoothDevice) {
        view.text = if (bluetoothDevice.address == view.context.getString(R.string.demo_device_address)) {
            view.context.getString(R.string.demo_device_name)
        } else {
            bluetoothDevice.address
        }
    }

    @BindingAdapter("setVisibilityByIsDfu")
    @JvmStatic
    fun setVisibilityByIsDfu(view: AppCompatImageView, isDfu: Boolean) {
        view.visibility = if (isDfu) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @BindingAdapter("setImageByRssi")
    @JvmStatic
    fun setImageByRssi(view: AppCompatImageView, rssi: Int) {

        fun setImage(resId: Int) {
            // Only INVISIBLE is undone, which is the state setVisibilityByIsDfu sets for false; a
            // GONE view stays hidden.
            if (view.visibility == View.INVISIBLE) {
                view.visibility = View.VISIBLE
            }
            view.setImageResource(resId)
        }

        // Positive RSSI values leave the image unchanged
        when {
            // Branches are tried in order, so both edges go to the middle icon: -71 shows low, -70
            // and -50 show middle, and -49 shows high.
            rssi < -70 -> setImage(R.mipmap.signal_low_96px)
            -70 <= rssi && -50 >= rssi -> setImage(R.mipmap.signal_middle_96px)
            -50 <= rssi && 0 >= rssi -> setImage(R.mipmap.signal_high_96px)
        }
    }
}
