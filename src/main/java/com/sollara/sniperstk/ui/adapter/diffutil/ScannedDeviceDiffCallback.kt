/*
 * Compares two lists of scanned devices for DiffUtil. Two rows are the same device when their
 * Bluetooth addresses match. A matched row counts as unchanged only if rssi and isDfu are also
 * equal, so a new signal reading rebinds that row in place instead of removing and re-adding it.
 */
package com.sollara.sniperstk.ui.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.sollara.sniperstk.data.ScannedDeviceData

class ScannedDeviceDiffCallback(
    private val oldList: List<ScannedDeviceData>,
    private val newList: List<ScannedDeviceData>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].bluetoothDevice.address ==
                newList[newItemPosition].bluetoothDevice.address
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // Fields other than these two do not trigger a rebind.
        return old.rssi == new.rssi && old.isDfu == new.isDfu
    }
}
