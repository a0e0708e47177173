/*
 * Shows up to six InfoDisplayType rows whose values arrive only as change payloads. The
 * constructor list, minus EMPTY entries, fixes the row order. updateValue finds a type's row and
 * calls notifyItemChanged with the string. RecyclerView hands that string to the payload overload
 * of onBindViewHolder, where ViewHolder.bind writes the type and value into the data binding.
 */
package com.sollara.sniperstk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollara.sniperstk.R
import com.sollara.sniperstk.databinding.ItemInfoDisplayBinding
import com.sollara.sniperstk.enumeration.InfoDisplayType
import timber.log.Timber

class InfoDisplayRecycleViewAdapter(infoDisplayTypes: List<InfoDisplayType>) :
    RecyclerView.Adapter<InfoDisplayRecycleViewAdapter.ViewHolder>() {
    companion object {
        private const val MAXIMUM_SIZE = 6
    }

    /**
     * Dropping EMPTY here means it takes no row and updateValue can never find it.
     */
    private val infoDisplayTypes = ArrayList<InfoDisplayType>(infoDisplayTypes.filter { it != InfoDisplayType.EMPTY })

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.item_info_display, viewGroup, false))
    }

    /**
     * RecyclerView binds through the payload overload below, which does not call this one.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // do nothing
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Binding with null first means a rebind without payloads, such as a row scrolled back in,
        // shows the type with no value.
        viewHolder.bind(infoDisplayTypes[position], null)

        payloads.forEach { payload ->
            if (payload is String) {
                viewHolder.bind(infoDisplayTypes[position], payload)
            } else {
                Timber.w("payload: $payload")
            }
        }
    }

    override fun getItemCount(): Int {
        // With eight types only the first six rows show.
        return Math.min(infoDisplayTypes.size, MAXIMUM_SIZE)
    }

    fun updateValue(infoDisplayType: InfoDisplayType, value: String) {
        // A type that is absent or EMPTY gives -1 and the update is skipped.
        val i = infoDisplayTypes.indexOf(infoDisplayType)
        if (i >= 0) {
            notifyItemChanged(i, value)
        }
    }

    inner class ViewHolder(private val itemInfoDisplayBinding: ItemInfoDisplayBinding) :
        RecyclerView.ViewHolder(itemInfoDisplayBinding.root) {
        fun bind(infoDisplayType: InfoDisplayType, value: String?) {
            itemInfoDisplayBinding.infoDisplayType = infoDisplayType
            itemInfoDisplayBinding.infoDisplayValue = value
        }
    }
}
