/*
 * Draws a ring-shaped progress indicator with text in the middle. setProgress and setProgressText
 * store their values and call invalidate, and onDraw redraws from them. Each pass draws an outer
 * gray ring, a full track in the remaining color, a clockwise arc for the progress, an inner gray
 * ring, and the text. One Paint is reconfigured before each shape, so the order of style, width
 * and color assignments decides each shape's look.
 */
package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.welneLia.R

class ProgressCircularInside @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var progress = 0f
    private var maxProgress = 100f
    private var progressText: String = ""

    private val grayCircleColor = ContextCompat.getColor(context, R.color.circular_progress_outline)
    private val progressCircleColor = ContextCompat.getColor(context, R.color.circular_progress_inner)
    private val remainingProgressColor = ContextCompat.getColor(context, R.color.circular_progress_inner_remaining)
    private val textColor = Color.BLACK

    private val outerGrayCircleWidth = 2f // Thickness of the outer gray circle border
    private val progressCircleWidth = 12f // Thickness of the progress bar
    private val innerGrayCircleWidth = 2f // Thickness of the inner gray circle border
    private val spacing = 0f // Gap between circle borders

    fun setProgress(progress: Float) {
        // Clamping keeps the sweep within 0..360 degrees. A negative value draws no arc, and
        // anything above maxProgress draws a full ring.
        this.progress = progress.coerceIn(0f, maxProgress)
        invalidate()
    }

    fun setProgressText(text: String) {
        this.progressText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val centerX = width / 2
        val centerY = height / 2

        // Keeps the outer border's stroke fully inside the view: for a 100x100 view, radius is 48,
        // and the outer ring is stroked at 49 with width 2, reaching exactly 50.
        val radius = ((Math.min(width, height) - outerGrayCircleWidth) / 2) - (outerGrayCircleWidth / 2) - spacing
        // With radius 48, the progress band spans 36..48, and the inner ring is stroked at 35,
        // covering 34..36, just inside the band.
        val progressCircleRadius = radius  - progressCircleWidth - spacing - (innerGrayCircleWidth / 2)



        // Draw the outer gray circle border
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outerGrayCircleWidth
        paint.color = grayCircleColor
        canvas.drawCircle(centerX, centerY, radius + (outerGrayCircleWidth / 2) + spacing, paint)

        // Draw the full track in the remaining progress color
        paint.strokeWidth = progressCircleWidth
        paint.color = progressCircleColor
        rect.set(
            centerX - radius + progressCircleWidth / 2,
            centerY - radius + progressCircleWidth / 2,
            centerX + radius - progressCircleWidth / 2,
            centerY + radius - progressCircleWidth / 2
        )
        paint.strokeWidth = progressCircleWidth
        paint.color = remainingProgressColor
        canvas.drawArc(rect, -90f, 360f, false, paint)

        // Draw the progress part of the circle
        paint.color = progressCircleColor
        // Drawn from -90, the arc runs clockwise from the top: progress 25 gives a 90 degree
        // sweep.
        val sweepAngle = (360 * (progress / maxProgress))
        canvas.drawArc(rect, -90f, sweepAngle, false, paint)

        // Draw the inner gray circle border
        paint.strokeWidth = innerGrayCircleWidth
        paint.color = grayCircleColor

        canvas.drawCircle(centerX, centerY, progressCircleRadius, paint)

        // Draw the progress text
        paint.style = Paint.Style.FILL
        paint.color = textColor
        // With an inner radius of 35, the text size is 28.
        paint.textSize = progressCircleRadius * 0.8f
        paint.textAlign = Paint.Align.CENTER
        val textBounds = Rect()
        paint.getTextBounds(progressText, 0, progressText.length, textBounds)
        // drawText positions the baseline, so adding half the measured text height roughly centers
        // the glyphs vertically.
        canvas.drawText(progressText, centerX, centerY + textBounds.height() / 2, paint)
    }
}
