/*
 * Shows a realtime status value, using the format_no_value string only when the value is null, so
 * an empty string stays blank.
 */
package com.sollara.sniperstk.ui.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import kotlin.jvm.JvmStatic

object StatusRealtimeBindingAdapter {

    @BindingAdapter("setStatusRealtimeValue")
    @JvmStatic
    fun setStatusRealtimeValue(view: AppCompatTextView, value: String?) {
        view.text = value ?: view.context.getString(R.string.format_no_value)
    }
}
