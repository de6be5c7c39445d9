package com.welneLia.accare.nutrition

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The wellness home's steps ring: today's steps against maxSteps, or a grey ring while the steps
 * are loading.
 */
class StepsConcentricProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val track = ringPaint(Color.parseColor("#DBE7F0"))
    private val ring = ringPaint(Color.parseColor("#007F87"))
    private val bounds = RectF()
    private var steps = 0
    private var loading = false

    var maxSteps: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setSteps(steps: Int, animate: Boolean) {
        loading = false
        if (!animate) {
            this.steps = steps
            invalidate()
            return
        }
        android.animation.ValueAnimator.ofInt(this.steps, steps).apply {
            duration = 1000
            addUpdateListener { this@StepsConcentricProgress.steps = it.animatedValue as Int; invalidate() }
        }.start()
    }

    fun showLoading() {
        loading = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = ring.strokeWidth
        val size = min(width, height) - 2 * inset
        bounds.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        if (loading || maxSteps <= 0) return
        canvas.drawArc(bounds, -90f, 360f * min(1f, steps / maxSteps.toFloat()), false, ring)
    }

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 20f
        this.color = color
    }
}
