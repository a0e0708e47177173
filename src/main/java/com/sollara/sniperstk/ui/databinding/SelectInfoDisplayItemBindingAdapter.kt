/*
 * Binding adapter that labels a settings switch with the localized name of an info-display type
 * and sets its checked state. Because requireAll is true, both attributes must be bound together.
 */
package com.sollara.sniperstk.ui.databinding

import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.InfoDisplayType
import kotlin.jvm.JvmStatic

object SelectInfoDisplayItemBindingAdapter {

    @BindingAdapter(value = ["infoDisplayType", "isChecked"], requireAll = true)
    @JvmStatic
    fun switchInfoDisplay(switchButton: Switch, infoDisplayType: InfoDisplayType, isChecked: Boolean) {
        val typeText = when (infoDisplayType) {
            InfoDisplayType.ODO -> R.string.dashboard_fragment_info_display_odo
            InfoDisplayType.REMAIN_DISTANCE -> R.string.dashboard_fragment_info_display_range
            InfoDisplayType.RPM -> R.string.dashboard_fragment_info_display_rpm
            InfoDisplayType.AVERAGE_SPEED -> R.string.dashboard_fragment_info_display_average_speed
            InfoDisplayType.MAX_SPEED -> R.string.dashboard_fragment_info_display_max_speed
            // EMPTY maps to no resource, so the null skips the let and the label becomes an empty
            // string.
            InfoDisplayType.EMPTY -> null
        }?.let {
            switchButton.context.getString(it)
        } ?: ""
        switchButton.text = typeText
        // Setting isChecked fires any checked-change listener on the switch, but only when the
        // state actually changes.
        switchButton.isChecked = isChecked
    }
}
