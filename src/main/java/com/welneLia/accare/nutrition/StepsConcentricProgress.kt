package com.welneLia.accare.nutrition

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The home card's step ring: steps out of maxSteps as a ring, the count in its centre, or "..." while
 * the step data loads.
 */
class StepsConcentricProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#F0E9EA") }
    private val stepsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#1565C0") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = Color.BLACK }
    private val rect = RectF()
    private var loading = false
    private var shownSteps = 0f
    private var steps = 0
    private var animator: ValueAnimator? = null

    var maxSteps: Int = 1
        set(value) {
            field = value
            invalidate()
        }

    fun setSteps(steps: Int, animate: Boolean) {
        loading = false
        this.steps = steps
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(0f, steps.toFloat()).apply {
                duration = 1000
                addUpdateListener { shownSteps = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            shownSteps = steps.toFloat()
            invalidate()
        }
    }

    fun showLoading() {
        loading = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = min(width, height).toFloat()
        val stroke = side * 0.08f
        trackPaint.strokeWidth = stroke
        stepsPaint.strokeWidth = stroke
        textPaint.textSize = side * 0.16f
        val cx = width / 2f
        val cy = height / 2f
        val radius = side / 2f - stroke
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawCircle(cx, cy, radius, trackPaint)
        val text = if (loading) "..." else steps.toString()
        if (!loading && maxSteps > 0) {
            canvas.drawArc(rect, -90f, 360f * (shownSteps / maxSteps).coerceIn(0f, 1f), false, stepsPaint)
        }
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
