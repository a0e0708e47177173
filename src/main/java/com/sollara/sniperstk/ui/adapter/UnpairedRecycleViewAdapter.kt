/*
 * Shows a list of ScannedDeviceData in a RecyclerView, one data-bound card per item. update diffs
 * the current contents against the new list with ScannedDeviceDiffCallback, swaps the contents,
 * then sends only the changes. clear empties the list and redraws every row. A click listener
 * reaches only rows bound after setOnItemClickListener is called; rows already bound get it on
 * their next bind.
 */
package com.sollara.sniperstk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.OnClickScannedDeviceListener
import com.sollara.sniperstk.data.ScannedDeviceData
import com.sollara.sniperstk.databinding.ItemUnpairedDeviceBinding
import com.sollara.sniperstk.ui.adapter.diffutil.ScannedDeviceDiffCallback

class UnpairedRecycleViewAdapter : RecyclerView.Adapter<UnpairedRecycleViewAdapter.ViewHolder>() {

    private var onItemClickListener: OnClickScannedDeviceListener? = null
    /**
     * The backing list; only clear and update change it.
     */
    private val scannedDevices = ArrayList<ScannedDeviceData>()

    inner class ViewHolder(private val itemUnpairedDeviceBinding: ItemUnpairedDeviceBinding) :
        RecyclerView.ViewHolder(itemUnpairedDeviceBinding.root) {
        fun bind(scannedDeviceData: ScannedDeviceData) {
            itemUnpairedDeviceBinding.scannedDevice = scannedDeviceData
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemUnpairedDeviceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_unpaired_device,
            viewGroup,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val scannedDeviceData = scannedDevices[viewHolder.adapterPosition]
        viewHolder.bind(scannedDeviceData)

        // When no listener is set, the card gets no click handler at this bind.
        onItemClickListener?.let { onItemClickListener ->
            viewHolder.itemView
                .findViewById<CardView>(R.id.cardViewDevice)
                .setOnClickListener { onItemClickListener.onClickScannedDevice(scannedDeviceData) }
        }
    }

    override fun getItemCount(): Int = scannedDevices.size

    fun clear() {
        scannedDevices.clear()
        // Redraws every row with no per-item animation.
        notifyDataSetChanged()
    }

    fun update(newList: List<ScannedDeviceData>) {

        // toList takes a copy because the backing list is cleared right after; the diff runs
        // synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(ScannedDeviceDiffCallback(this.scannedDevices.toList(), newList))

        // The contents are replaced before dispatching, so rows rebound by the notifications read
        // the new items.
        scannedDevices.clear()
        scannedDevices.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setOnItemClickListener(onItemClickListener: OnClickScannedDeviceListener) {
        this.onItemClickListener = onItemClickListener
    }
}
