/*
 * Draws progress as a ring: a full light-gray circle with a primary-colored arc over it. The arc's
 * sweep is proportional to progress out of 100. Setting progress clamps it to 0..100 and calls
 * invalidate, so onDraw redraws with the new value.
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

class ConsoleUpdateProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    /**
     * maxProgress is both the upper clamp and the scale for the sweep angle.
     */
    private val maxProgress = 100
    private var minProgress = 0
    var progress: Int = 0
        set(value) {
            var finalValue = 0
            if (value >= maxProgress) {
                finalValue = maxProgress
            } else if (value <= minProgress) {
                finalValue = minProgress
            } else {
                finalValue = value
            }

            field = finalValue
            invalidate()
        }
    private lateinit var progressBackgroundPaint: Paint
    private lateinit var progressPaint: Paint
    private val progressRectF = RectF()

    init {
        initPaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Android measures angles clockwise from 3 o'clock, so 90 starts the arc at the bottom and
        // it grows clockwise.
        val startAngle = 90f

        // The arc fits in a centered square on the shorter side, inset by 30dp.
        val arcRadius = if (height > width) {
            width / 2f - dp2px(30f, context)
        } else {
            height / 2f - dp2px(30f, context)
        }

        // This is integer division: a width of 401 gives 200.
        val arcCenterX = width / 2
        val arcCenterY = height / 2

        progressRectF.set(
            arcCenterX - arcRadius,
            arcCenterY - arcRadius,
            arcCenterX + arcRadius,
            arcCenterY + arcRadius
        )

        // Draw background
        canvas.drawArc(
            progressRectF,
            startAngle,
            360f,
            false,
            progressBackgroundPaint
        )

        // At 0 no arc is drawn. At 25 the sweep is 25 / 100 * 360 = 90 degrees.
        val flagPaint = if (progress >= 1) progressPaint else null
        flagPaint?.let { paint ->
            val angle = progress.toFloat() / maxProgress * 360
            canvas.drawArc(
                progressRectF,
                startAngle,
                angle,
                false,
                paint
            )
        }
    }

    private fun initPaint() {
        progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            // The stroke width is in pixels and is centered on the path, so half of it lies
            // outside arcRadius.
            strokeWidth = 50f
            isAntiAlias = true
        }

        progressBackgroundPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.lightGray)
            strokeWidth = 50f
            isAntiAlias = true
        }
    }
}
