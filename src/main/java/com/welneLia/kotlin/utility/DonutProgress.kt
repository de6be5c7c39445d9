/*
 * Draws a progress ring and its number straight onto the canvas. The max setter, the three colour
 * setters and setDonutProgress each call invalidate, so the next onDraw shows the change. The
 * ring's bounds are recomputed from the view's current size on every draw, so it follows resizes.
 */
package com.welneLia.kotlin.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A donut chart: a ring filled progress/max of the way round, in the finished colour over a grey
 * track, with the progress number in the middle.
 */
class DonutProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 14 * density }
    private val oval = RectF()
    private var progress = 0f

    /**
     * Values of zero or below are ignored, which keeps progress / max from dividing by zero.
     */
    var max: Int = 100
        set(value) { if (value > 0) { field = value; invalidate() } }

    var finishedStrokeColor: Int = Color.rgb(66, 145, 241)
        set(value) { field = value; invalidate() }

    var unfinishedStrokeColor: Int = Color.rgb(204, 204, 204)
        set(value) { field = value; invalidate() }

    var textColor: Int = Color.rgb(66, 145, 241)
        set(value) { field = value; invalidate() }

    /** Takes the progress as text, e.g. "12"; text that is not a number counts as 0. */
    fun setDonutProgress(value: String) {
        progress = value.toFloatOrNull() ?: 0f
        invalidate()
    }

    fun getProgress(): Float = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke width so that the stroke stays inside the view
        // rather than being clipped at its edges.
        val half = ringPaint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        ringPaint.color = unfinishedStrokeColor
        canvas.drawOval(oval, ringPaint)
        ringPaint.color = finishedStrokeColor
        // Starts at -90 degrees (twelve o'clock) and sweeps clockwise. For example, 25 of 100
        // sweeps 90 degrees; progress above max or below zero is clamped, so 150 of 100 draws a
        // full ring.
        canvas.drawArc(oval, -90f, 360f * (progress / max).coerceIn(0f, 1f), false, ringPaint)
        textPaint.color = textColor
        // Whole numbers show without a decimal: 12.0 is drawn as "12" and 12.5 as "12.5".
        val text = if (progress % 1f == 0f) progress.toInt().toString() else progress.toString()
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on the middle of the view.
        canvas.drawText(text, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
