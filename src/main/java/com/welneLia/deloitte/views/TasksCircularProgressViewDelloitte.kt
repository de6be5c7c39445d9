/*
 * Draws a filled circle, a stroked arc over it whose sweep is the progress share of a full turn,
 * and a text centred on both. Each setter stores its value and calls invalidate, so the change
 * appears at the next draw. All sizes are taken from the smaller side of the view at draw time.
 */
package com.welneLia.deloitte.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** A progress ring (0..100) over a filled circle, with a text in its centre. */
class TasksCircularProgressViewDelloitte @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.parseColor("#DDEFE8") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#26890D") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = Color.BLACK }
    private val rect = RectF()
    private var progress = 0f
    private var centerText = ""

    fun setProgressForTasks(progress: Float) {
        // Out-of-range values are clamped; for example 130 draws a full ring and -5 draws none.
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setBackgroundColorForTask(color: Int) {
        circlePaint.color = color
        invalidate()
    }

    fun setCenterText(text: String) {
        centerText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = min(width, height).toFloat()
        // The stroke is 8% of the smaller side and the text is 22%; a 200 px square gives a 16 px
        // ring and 44 px text.
        val stroke = side * 0.08f
        progressPaint.strokeWidth = stroke
        textPaint.textSize = side * 0.22f
        val cx = width / 2f
        val cy = height / 2f
        // Half the stroke is taken off the radius so that the ring's outer edge meets the view's
        // edge: 100 − 8 = 92 for 200 px.
        val radius = side / 2f - stroke / 2f
        canvas.drawCircle(cx, cy, radius, circlePaint)
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // starts at 12 o'clock and runs clockwise
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, progressPaint)
        // Shifting by half of descent plus ascent centres the glyphs vertically on cy, instead of
        // putting their baseline there.
        canvas.drawText(centerText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
