/*
 * Binding adapters for the test screen that format the pass and fail tallies with their
 * percentages and show an overall pass or failure verdict in a matching colour. Each count adapter
 * requires both of its attributes and passes them as positional format arguments. The string
 * resources must therefore take two integers in that order.
 */
package com.sollara.sniperstk.ui.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import kotlin.jvm.JvmStatic

object TestingBindingAdapter {

    @BindingAdapter(value = ["passCount", "passPercent"], requireAll = true)
    @JvmStatic
    fun setBtCheckPassCount(view: AppCompatTextView, passCount: Int, passPercent: Int) {
        // With passCount 8 and passPercent 80, the resource receives 8 as its first argument and
        // 80 as its second.
        view.text = view.context.getString(
            R.string.testing_fragment_read_pass,
            passCount,
            passPercent
        )
    }

    @BindingAdapter(value = ["failCount", "failPercent"], requireAll = true)
    @JvmStatic
    fun setBtCheckFailCount(view: AppCompatTextView, failCount: Int, failPercent: Int) {
        view.text = view.context.getString(
            R.string.testing_fragment_read_failure,
            failCount,
            failPercent
        )
    }

    @BindingAdapter("setBtCheckResult")
    @JvmStatic
    fun setBtCheckResult(view: AppCompatTextView, value: Boolean?) {
        // A null value clears the text but keeps the previous colour, because the colour is only
        // set for true or false.
        val result: String = when (value) {
            true -> {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.btCheckSuccess
                    )
                )
                view.context.getString(R.string.testing_fragment_result_pass)
            }
            false -> {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.btCheckFailure
                    )
                )
                view.context.getString(R.string.testing_fragment_result_failure)
            }
            else -> ""
        }

        view.text = result
    }
}
