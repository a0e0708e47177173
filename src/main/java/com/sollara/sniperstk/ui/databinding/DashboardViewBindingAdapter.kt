/*
 * Binding adapters that turn nullable dashboard values into text, backgrounds and view properties.
 * The updateDashboardRecycleView adapters skip null values and send non-null ones through
 * updateInfoDisplay. That method formats the number by InfoDisplayType and hands the text to the
 * InfoDisplayRecycleViewAdapter attached to the view. The other adapters map booleans and battery
 * charge to drawables and map error code arrays to list text. Null inputs fall back to zero, a
 * no-value string, or an unknown, unpressed or unlocked drawable, depending on the adapter.
 */
package com.sollara.sniperstk.ui.databinding

import android.graphics.PorterDuff
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.InfoDisplayType
import com.sollara.sniperstk.ui.adapter.InfoDisplayRecycleViewAdapter
import com.sollara.sniperstk.ui.view.DashboardAssistPowerView
import com.sollara.sniperstk.ui.view.InfoDisplayRecycleView

@Suppress("unused")
object DashboardViewBindingAdapter {
    @BindingAdapter("setDashboardViewAssistPower")
    @JvmStatic
    fun setDashboardViewAssistPower(assistPowerView: DashboardAssistPowerView, dischargeCurrentScale: Int?) {
        // A null scale sets the assist power to 0 instead of leaving the previous value in place.
        assistPowerView.assistPower = dischargeCurrentScale ?: 0
    }

    @BindingAdapter("setDashboardViewSpeedText")
    @JvmStatic
    fun setDashboardViewSpeedText(view: AppCompatTextView, speedKmh: Float?) {
        // Float.toString applies no fixed decimal format, so 12.5 shows as "12.5". A null speed
        // shows the no-value string.
        view.text = speedKmh?.toString() ?: view.context.getString(R.string.format_no_value)
    }

    @BindingAdapter("setDashboardViewBikeLightState")
    @JvmStatic
    fun setDashboardViewBikeLightState(view: AppCompatButton, bikeLightState: Boolean?) {
        // Only an explicit true counts as on. Both null and false select the unpressed drawable.
        view.background = if (bikeLightState == true) {
            val drawable = ContextCompat.getDrawable(view.context, R.mipmap.light_pressed_btn)
            // The pressed drawable is tinted with colorPrimary in SRC_ATOP mode, which colors only
            // the pixels the drawable already draws.
            drawable!!.setColorFilter(
                ContextCompat.getColor(view.context, R.color.colorPrimary),
                PorterDuff.Mode.SRC_ATOP
            )
            drawable
        } else {
            ContextCompat.getDrawable(view.context, R.mipmap.light_unpressed_btn)
        }
    }

    @BindingAdapter("setDashboardViewLockState")
    @JvmStatic
    fun setDashboardViewLockState(view: AppCompatButton, lockState: Boolean?) {
        // A null lock state is shown as unlocked.
        view.background = if (lockState == true) {
            ContextCompat.getDrawable(view.context, R.mipmap.lock_96px)
        } else {
            ContextCompat.getDrawable(view.context, R.mipmap.unlock_96px)
        }
    }

    @BindingAdapter("setDashboardViewPowerMode")
    @JvmStatic
    fun setDashboardViewPowerMode(view: AppCompatTextView, powerMode: Int?) {
        // A null power mode displays as "0" rather than the no-value string that the speed adapter
        // uses.
        view.text = powerMode?.toString() ?: "0"
    }

    @BindingAdapter("updateDashboardRecycleViewOdo")
    @JvmStatic
    fun updateDashboardRecycleViewOdo(view: InfoDisplayRecycleView, odoKm: Float?) {
        // A null odometer value leaves the item's current text unchanged instead of clearing it.
        // The range, RPM and speed adapters below behave the same way.
        odoKm?.let {
            updateInfoDisplay(view, InfoDisplayType.ODO, odoKm)
        }
    }

    @BindingAdapter("updateDashboardRecycleViewRemainDistance")
    @JvmStatic
    fun updateDashboardRecycleViewRemainDistance(view: InfoDisplayRecycleView, remainDistance: Float?) {
        remainDistance?.let {
            updateInfoDisplay(view, InfoDisplayType.REMAIN_DISTANCE, remainDistance)
        }
    }

    @BindingAdapter("updateDashboardRecycleViewRpm")
    @JvmStatic
    fun updateDashboardRecycleViewRpm(view: InfoDisplayRecycleView, rpm: Int?) {
        rpm?.let {
            // RPM is widened to Float only so it can share updateInfoDisplay, where it is turned
            // back into an Int.
            updateInfoDisplay(view, InfoDisplayType.RPM, rpm.toFloat())
        }
    }

    @BindingAdapter("updateDashboardRecycleViewAverageSpeed")
    @JvmStatic
    fun updateDashboardRecycleViewAverageSpeed(view: InfoDisplayRecycleView, averageSpeedKmh: Float?) {
        averageSpeedKmh?.let {
            updateInfoDisplay(view, InfoDisplayType.AVERAGE_SPEED, averageSpeedKmh)
        }
    }

    @BindingAdapter("updateDashboardRecycleViewMaxSpeed")
    @JvmStatic
    fun updateDashboardRecycleViewMaxSpeed(view: InfoDisplayRecycleView, maxSpeedKmh: Float?) {
        maxSpeedKmh?.let {
            updateInfoDisplay(view, InfoDisplayType.MAX_SPEED, maxSpeedKmh)
        }
    }

    /**
     * Does nothing unless the view's adapter is an InfoDisplayRecycleViewAdapter, so a value bound
     * while no such adapter is set is dropped.
     */
    private fun updateInfoDisplay(view: InfoDisplayRecycleView, infoDisplayType: InfoDisplayType, value: Float) {
        (view.adapter as? InfoDisplayRecycleViewAdapter)?.let { infoDisplayRecycleViewAdapter ->
            val text = with(view.context) {
                when (infoDisplayType) {
                    InfoDisplayType.ODO -> getString(R.string.format_float_one_decimal, value)
                    // A range of zero or below, for example 0.0 or -1.5, shows the no-value string
                    // instead of a number.
                    InfoDisplayType.REMAIN_DISTANCE -> if (value > 0.0f) {
                        getString(R.string.format_float_one_decimal, value)
                    } else {
                        getString(R.string.format_no_value)
                    }
                    // toInt drops any fraction, so the integer format receives a whole number.
                    InfoDisplayType.RPM -> getString(R.string.format_integer, value.toInt())
                    InfoDisplayType.AVERAGE_SPEED -> getString(R.string.format_float_one_decimal, value)
                    InfoDisplayType.MAX_SPEED -> getString(R.string.format_float_one_decimal, value)
                    // EMPTY has no format, so it sends an empty string.
                    InfoDisplayType.EMPTY -> ""
                }
            }
            infoDisplayRecycleViewAdapter.updateValue(infoDisplayType, text)
        }
    }

    @BindingAdapter("updateDashboardBatteryImage")
    @JvmStatic
    fun updateDashboardBatteryImage(view: AppCompatImageView, batterySoc: Int?) {
        // A charge above 30 shows normal and 1 to 30 shows low. Null, 0 or a negative charge shows
        // unknown. For example, 30 gives low and 31 gives normal.
        view.background = if (batterySoc != null && batterySoc > 30) {
            ContextCompat.getDrawable(view.context, R.mipmap.battery_normal)
        } else if (batterySoc != null && batterySoc > 0) {
            ContextCompat.getDrawable(view.context, R.mipmap.battery_low)
        } else {
            ContextCompat.getDrawable(view.context, R.mipmap.battery_unknown)
        }
    }

    @BindingAdapter("updateDashboardErrorCodes")
    @JvmStatic
    fun updateDashboardErrorCodes(view: AppCompatTextView, errorCodes: Array<Int>?) {
        // A null or empty array gives empty text. Otherwise the list's toString output, such as
        // "[3, 17]", is inserted into the error codes format.
        val text = if (errorCodes.isNullOrEmpty()) { "" } else { errorCodes.toMutableList().toString() }
        view.text = view.context.getString(R.string.dashboard_fragment_format_error_codes, text)
    }

    @BindingAdapter("updateDashboardErrorCodesHistory")
    @JvmStatic
    fun updateDashboardErrorCodesHistory(view: AppCompatTextView, errorCodesHistory: Array<Int>) {
        // This parameter is non-null, unlike the current codes, so only emptiness is checked
        // before the same bracketed list text is built.
        val text = if (errorCodesHistory.isEmpty()) {
            ""
        } else {
            errorCodesHistory.toMutableList().toString()
        }
        view.text = view.context.getString(
            R.string.dashboard_fragment_format_error_codes_history,
            text
        )
    }
}
