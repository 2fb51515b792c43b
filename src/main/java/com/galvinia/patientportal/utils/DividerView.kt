/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. The
 * init block reads dash length, gap, stroke width, colour and orientation from the DividerView
 * styleable once. It builds a single Paint from them, which onDraw reuses on every draw.
 */
package com.galvinia.patientportal.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galvinia.patientportal.R

/**
 * Divider
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint
    private var orientation = LinearLayout.HORIZONTAL

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DividerView, 0, 0,
        )

        val dashWidth: Int
        val dashGap: Int
        val strokeWidth: Int
        val color: Int

        // Attributes are read by their index in the styleable
        typedArray.use { array ->
            dashWidth = array.getDimensionPixelSize(1, 5)
            dashGap = array.getDimensionPixelSize(2, 5)
            strokeWidth = array.getDimensionPixelSize(3, 3)
            color = array.getColor(
                0,
                ContextCompat.getColor(context, R.color.alto),
            )
            orientation = array.getInt(4, LinearLayout.HORIZONTAL)
        }

        paint = Paint().apply {
            isAntiAlias = true
            this.color = color
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
            // Intervals alternate between on and off lengths, so 5 and 5 give a 5 px dash and then
            // a 5 px gap, starting at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(dashWidth.toFloat(), dashGap.toFloat()),
                0f,
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Any other orientation value draws the vertical line. For example, a 100x4 view drawn
        // horizontally gets a line at y=2 from x=0 to x=100.
        if (orientation == LinearLayout.HORIZONTAL) {
            val centerHeight = height * 0.5f
            canvas.drawLine(0f, centerHeight, width.toFloat(), centerHeight, paint)
        } else {
            val centerWidth = width * 0.5f
            canvas.drawLine(centerWidth, 0f, centerWidth, height.toFloat(), paint)
        }
    }
}
