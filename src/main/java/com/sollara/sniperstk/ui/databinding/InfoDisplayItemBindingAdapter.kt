/*
 * Binding adapters for a single info display item: each one maps an InfoDisplayType to a label
 * resource, a value text or a unit resource. EMPTY maps to no resource and no value, so all three
 * text views become blank for that type, leaving an empty slot.
 */
package com.sollara.sniperstk.ui.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.InfoDisplayType

object InfoDisplayItemBindingAdapter {
    @BindingAdapter("infoDisplayName")
    @JvmStatic
    fun setInfoDisplayName(textView: TextView, infoDisplayType: InfoDisplayType) {
        // This when is used as an expression and must be exhaustive, so a new InfoDisplayType will
        // not compile until it has a name and a unit here.
        val resourceId = when (infoDisplayType) {
            InfoDisplayType.ODO -> R.string.dashboard_fragment_info_display_odo
            InfoDisplayType.REMAIN_DISTANCE -> R.string.dashboard_fragment_info_display_range
            InfoDisplayType.RPM -> R.string.dashboard_fragment_info_display_rpm
            InfoDisplayType.AVERAGE_SPEED -> R.string.dashboard_fragment_info_display_average_speed
            InfoDisplayType.MAX_SPEED -> R.string.dashboard_fragment_info_display_max_speed
            InfoDisplayType.EMPTY -> null
        }
        textView.text = resourceId?.let {resId ->
            textView.context.getString(resId)
        } ?: ""
    }

    @BindingAdapter(value = ["infoDisplayType", "value"], requireAll = true)
    @JvmStatic
    fun setInfoDisplayValue(textView: TextView, infoDisplayType: InfoDisplayType, value: String?) {
        // EMPTY blanks the value even when text is bound. For any other type, a null value shows
        // the no-value string.
        textView.text = if (infoDisplayType == InfoDisplayType.EMPTY) {
            ""
        } else {
            value ?: textView.context.getString(R.string.format_no_value)
        }
    }

    @BindingAdapter("infoDisplayUnit")
    @JvmStatic
    fun setInfoDisplayUnit(textView: TextView, infoDisplayType: InfoDisplayType) {
        val resourceId = when (infoDisplayType) {
            InfoDisplayType.ODO -> R.string.km
            // The odometer and range share the km unit, and both speed types share km per hour.
            InfoDisplayType.REMAIN_DISTANCE -> R.string.km
            InfoDisplayType.RPM -> R.string.rpm
            InfoDisplayType.AVERAGE_SPEED -> R.string.km_hour
            InfoDisplayType.MAX_SPEED -> R.string.km_hour
            InfoDisplayType.EMPTY -> null
        }

        textView.text = resourceId?.let {
            textView.context.getString(resourceId)
        } ?: ""
    }
}
