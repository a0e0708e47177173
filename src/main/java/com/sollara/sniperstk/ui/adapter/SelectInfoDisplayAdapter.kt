/*
 * Lists every InfoDisplayType except EMPTY with a switch and keeps a mutable list of chosen types
 * in step with the switches. Rows follow the enum order, while each switch's starting state comes
 * from the selection passed in. Toggling a switch adds or removes that type, then reports the row
 * position, the new state and the whole selection to OnCheckedChangeListener.
 */
package com.sollara.sniperstk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.OnCheckedChangeListener
import com.sollara.sniperstk.databinding.ItemSelectInfoDisplayBindingImpl
import com.sollara.sniperstk.enumeration.InfoDisplayType

class SelectInfoDisplayAdapter(selectedInfoDisplayTypes: List<InfoDisplayType>, private val onCheckedChangeListener: OnCheckedChangeListener)
    : RecyclerView.Adapter<SelectInfoDisplayAdapter.ViewHolder>() {
    private val selectedInfoDisplayTypes = ArrayList<InfoDisplayType>(selectedInfoDisplayTypes.filter { it != InfoDisplayType.EMPTY })
    /**
     * Row order follows the enum's declaration order, whatever order the selection list has.
     */
    private val infoDisplayTypes: List<InfoDisplayType> = InfoDisplayType.values().filter { it != InfoDisplayType.EMPTY }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.item_select_info_display, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return infoDisplayTypes.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val infoDisplayType = infoDisplayTypes[position]
        viewHolder.bind(infoDisplayType, selectedInfoDisplayTypes.contains(infoDisplayType))

        // The handler is replaced on every bind, so a recycled switch only ever updates the type
        // of its current row.
        viewHolder.itemView.findViewById<Switch>(R.id.switchButton).setOnCheckedChangeListener { compoundButton, isChecked ->
            val contains = selectedInfoDisplayTypes.contains(infoDisplayType)

            if (isChecked && !contains) {
                selectedInfoDisplayTypes.add(infoDisplayType)
                // The listener receives the adapter's own list object, which later toggles keep
                // changing.
                onCheckedChangeListener.onCheckedChange(position, isChecked, selectedInfoDisplayTypes)
            } else if (!isChecked && contains) {
                selectedInfoDisplayTypes.remove(infoDisplayType)
                onCheckedChangeListener.onCheckedChange(position, isChecked, selectedInfoDisplayTypes)
            }
        }
    }

    inner class ViewHolder(private val itemSelectInfoDisplayBinding: ItemSelectInfoDisplayBindingImpl) :
            RecyclerView.ViewHolder(itemSelectInfoDisplayBinding.root) {
        fun bind(infoDisplayType: InfoDisplayType, isChecked: Boolean) {
            itemSelectInfoDisplayBinding.infoDisplayType = infoDisplayType
            itemSelectInfoDisplayBinding.isChecked = isChecked
        }
    }
}
