/*
 * Draws a circular assist-power gauge: a gray ring with a primary-colored arc on top whose sweep
 * is assistPower as a share of maxPower. Setting assistPower clamps it and calls invalidate, and
 * onDraw resizes the ring from the current width and height on each draw.
 */
package com.sollara.sniperstk.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.sollara.sniperstk.R
import com.sollara.sniperstk.extension.dp2px

class DashboardAssistPowerView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the lateinit paints exist before onDraw runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
    }

    var assistPower: Int = 0
        set(value) {
            // Clamped to 0..45, e.g. 60 becomes 45 and -3 becomes 0, which keeps the sweep in
            // onDraw within 360 degrees.
            field = when {
                value >= maxPower -> maxPower
                value <= minPower -> minPower
                else -> value
            }

            invalidate()
        }

    private var maxPower = 45
    private var minPower = 0
    private var assistPowerRectF = RectF()
    private lateinit var assistPowerPaint: Paint
    private lateinit var assistPowerBackgroundPaint: Paint

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Half the shorter side minus a 22.5 dp inset, so the ring fits in either orientation.
        val radius = if (height > width) {
            width / 2f - dp2px(22.5f, context)
        } else {
            height / 2f - dp2px(22.5f, context)
        }
        val cx = (width / 2).toFloat() // 中心x坐标
        val cy = (height / 2).toFloat() // 中心y坐标
        assistPowerRectF.set(cx - radius, cy - radius, cx + radius, cy + radius)

        canvas.drawArc(assistPowerRectF, 90f, 360f, false, assistPowerBackgroundPaint)
        // Only draw the power arc once there is some assist power
        val paint = if (assistPower < 1) {
            null
        } else {
            assistPowerPaint
        }
        if (paint != null) {
            // Starts at 90 degrees, the bottom of the circle, and sweeps clockwise; a power of 15
            // out of 45 gives 15 / 45 * 360 = 120 degrees.
            canvas.drawArc(assistPowerRectF, 90f, (assistPower.toFloat() / maxPower) * 360f, false, paint)
        }
    }

    private fun initPaint() {
        assistPowerPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            // Both paints use the same 50 px stroke on the same bounds, so the arc lies exactly
            // over the gray ring.
            strokeWidth = 50f
            isAntiAlias = true
        }

        assistPowerBackgroundPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.lightGray)
            strokeWidth = 50f
            isAntiAlias = true
        }
    }
}
