package com.sollara.sniperstk.callback

import com.sollara.sniperstk.enumeration.InfoDisplayType

/**
 * Callback for a checked change at a position, with its InfoDisplayType list.
 */
interface OnCheckedChangeListener {
    fun onCheckedChange(
        position: Int,
        isChecked: Boolean,
        infoDisplayTypes: List<InfoDisplayType>
    )
}
