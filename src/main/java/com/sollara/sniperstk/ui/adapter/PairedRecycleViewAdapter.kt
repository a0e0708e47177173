/*
 * Lists paired devices as ScannedDeviceData cards and forwards taps on a card or on its unpair
 * button to an OnClickScannedDeviceListener. update diffs the current list against a new one with
 * ScannedDeviceDiffCallback, swaps the contents and dispatches only the changed rows. clear
 * empties everything with a full refresh. Click handlers are attached at bind time, so the
 * listener has to be set before rows are bound to reach them.
 */
package com.sollara.sniperstk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.OnClickScannedDeviceListener
import com.sollara.sniperstk.data.ScannedDeviceData
import com.sollara.sniperstk.databinding.ItemPairedDeviceBinding
import com.sollara.sniperstk.ui.adapter.diffutil.ScannedDeviceDiffCallback

class PairedRecycleViewAdapter : RecyclerView.Adapter<PairedRecycleViewAdapter.ViewHolder>() {
    private val scannedDevices: ArrayList<ScannedDeviceData> = ArrayList()
    private var onItemClickListener: OnClickScannedDeviceListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.item_paired_device,
                        viewGroup,
                        false
                )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Each handler below captures this exact device object, read through the holder's
        // adapterPosition.
        val scannedDeviceData = scannedDevices[viewHolder.adapterPosition]
        viewHolder.bind(scannedDeviceData)

        // With no listener set, rows get no click handlers. A listener set later reaches only rows
        // bound after that.
        onItemClickListener?.let {
            viewHolder.itemView.findViewById<CardView>(R.id.cardViewDevice).setOnClickListener { view ->
                it.onClickScannedDevice(scannedDeviceData)
            }

            viewHolder.itemView.findViewById<AppCompatImageButton>(R.id.buttonUnpair).setOnClickListener { view ->
                it.onClickUnpairDevice(scannedDeviceData)
            }
        }
    }

    override fun getItemCount(): Int {
        return scannedDevices.size
    }

    fun clear() {
        scannedDevices.clear()
        notifyDataSetChanged()
    }

    fun update(list: List<ScannedDeviceData>) {
        // The old list is copied so the callback keeps its own list apart from scannedDevices,
        // which is cleared and refilled below.
        val result = DiffUtil.calculateDiff(ScannedDeviceDiffCallback(scannedDevices.toList(), list))

        scannedDevices.clear()
        scannedDevices.addAll(list)
        // Dispatch comes after the swap so any rebinds it triggers read the new devices.
        result.dispatchUpdatesTo(this)
    }

    fun setOnItemClickListener(listener: OnClickScannedDeviceListener) {
        onItemClickListener = listener
    }

    inner class ViewHolder(private val itemPairedDeviceBinding: ItemPairedDeviceBinding) :
            RecyclerView.ViewHolder(itemPairedDeviceBinding.root) {
        fun bind(scannedDeviceData: ScannedDeviceData) {
            itemPairedDeviceBinding.scannedDevice = scannedDeviceData
        }
    }
}
