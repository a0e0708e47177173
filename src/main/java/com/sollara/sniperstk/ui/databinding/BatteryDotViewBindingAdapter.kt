/*
 * Binding adapter that sets a view's background to an enabled or a disabled dot drawable by
 * comparing two bound battery charge values.
 */
package com.sollara.sniperstk.ui.databinding

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R

@Suppress("unused")
object BatteryDotViewBindingAdapter {
    @BindingAdapter(
        "minBatterySoc",
        "currentBatterySoc",
        requireAll = true
    )
    @JvmStatic
    fun updateBatterySoc(view: View, minBatterySoc: Int, currentBatterySoc: Int) {
        // The test is strictly greater, so equal values such as 20 and 20 show the disabled dot.
        view.background = if (currentBatterySoc > minBatterySoc) {
            ContextCompat.getDrawable(view.context, R.drawable.enabled_dot_view)
        } else {
            ContextCompat.getDrawable(view.context, R.drawable.disabled_dot_view)
        }
    }
}
