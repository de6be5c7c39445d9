/*
 * A CardView that, while running, moves a stroked segment around its rounded border and pulses its
 * child content between a faded alpha and full opacity. Two infinite animators drive shared
 * fields, and each update calls invalidate. One sweeps animatedValue from 0 to 1 every 2 s to
 * place the segment; the other moves currentFadeAlpha back and forth. onSizeChanged builds the
 * border path and its PathMeasure. dispatchDraw then composites the children through an alpha
 * layer and draws the segment on top. startProgress and stopProgress toggle isAnimating together
 * with both animators, and detaching from the window stops them.
 */
package com.welneLia.accare.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.cardview.widget.CardView

class BorderProgressCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The width is in pixels converted from dp, and it also sets how far the border path is
        // inset.
        strokeWidth = dpToPx(2f)

    }

    /**
     * The fraction from 0 to 1 of the perimeter where the segment starts.
     */
    private var animatedValue = 0f
    private val borderPath = Path()
    private val progressPath = Path()
    private val pathMeasure = PathMeasure()

    private val animator: ValueAnimator
    private var isAnimating = false

    // Fade settings: content pulses between fadedAlpha and full opacity
    private var fadedAlpha = 0.5f
    private var currentFadeAlpha = 1.0f

    private val fadeAnimator: ValueAnimator

    init {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000 // 2 seconds per rotation
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                this@BorderProgressCardView.animatedValue = animation.animatedValue as Float
                invalidate()
            }
        }

        // It runs from 1 to 0 and then reverses, so the content goes full, then faded, then full
        // again, with each leg lasting the fade duration.
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 650
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE

            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // Interpolate between the faded alpha and full opacity
                currentFadeAlpha = fadedAlpha + (1f - fadedAlpha) * progress
                invalidate()
            }
        }
        setupColors()

        // ViewGroups skip their own draw pass by default; this clears that flag.
        setWillNotDraw(false)
    }

    private fun setupColors() {
        val typedArray = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.colorAccent)
        )
        // This is the fallback when the theme has no colorAccent. The array is recycled right
        // after the read.
        val accentColor = typedArray.getColor(0, Color.parseColor("#1976D2"))
        typedArray.recycle()

        // Default to accent color
        progressPaint.color = accentColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createBorderPath()
    }

    private fun createBorderPath() {
        // Before layout the path stays empty and its measured length is 0, so dispatchDraw draws
        // no segment.
        if (width <= 0 || height <= 0) return

        borderPath.reset()
        // The card's corner radius is read only when the path is built, so changing it later does
        // not reshape the border.
        val cornerRadius = radius
        val strokeWidth = progressPaint.strokeWidth
        // Half the stroke is inset so the stroke stays inside the bounds. For example, a 2dp
        // stroke at density 3 is 6 px wide, giving a 3 px inset.
        val inset = strokeWidth / 2f

        // Create rectangle that sits exactly on the card border
        val rect = RectF(
            inset,
            inset,
            width - inset,
            height - inset
        )

        borderPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        pathMeasure.setPath(borderPath, false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // When animating, draw faded children; otherwise draw children normally.
        if (isAnimating) {
            // The two restores below pop saveLayerAlpha first, which composites the children at
            // the faded alpha, and then this save.
            canvas.save()
            // Save layer then restore to composite content at reduced alpha (child draws)
            canvas.saveLayerAlpha(
                0f, 0f, width.toFloat(), height.toFloat(),
                (currentFadeAlpha * 255).toInt()
            )
            super.dispatchDraw(canvas)
            canvas.restore()
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }

        // Draw progress segment on top (only during animation)
        if (pathMeasure.length > 0 && isAnimating) {
            drawProgressSegment(canvas)
        }
    }

    // Alpha is applied in dispatchDraw; nothing extra needed in onDraw
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    private fun drawProgressSegment(canvas: Canvas) {
        val pathLength = pathMeasure.length
        if (pathLength == 0f) return

        // Example: with a perimeter of 1000 and animatedValue 0.9, start is 900 and end is 1200.
        // The segment is then drawn as 900 to 1000 plus 0 to 200.
        val segmentLength = pathLength * 0.3f // 30% of perimeter
        val start = animatedValue * pathLength
        val end = start + segmentLength

        progressPath.reset()

        if (end <= pathLength) {
            pathMeasure.getSegment(start, end, progressPath, true)
        } else {
            // Handle wrap-around
            val remainder = end - pathLength
            pathMeasure.getSegment(start, pathLength, progressPath, true)
            if (remainder > 0) {
                val wrapPath = Path()
                pathMeasure.getSegment(0f, remainder, wrapPath, true)
                progressPath.addPath(wrapPath)
            }
        }

        canvas.drawPath(progressPath, progressPaint)
    }

    fun startProgress() {
        // The guard makes repeated calls no-ops, so the animators are not restarted mid-cycle.
        if (!isAnimating) {
            isAnimating = true
            animator.start()
            fadeAnimator.start()
        }
    }

    fun stopProgress() {
        if (isAnimating) {
            isAnimating = false
            animator.cancel()
            fadeAnimator.cancel()
            // Reset fade to full opacity when stopping
            currentFadeAlpha = 1.0f
            invalidate()
        }
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setProgressThickness(thicknessDp: Float) {
        progressPaint.strokeWidth = dpToPx(thicknessDp)
        // The inset depends on the stroke width, so the path must be rebuilt.
        createBorderPath()
        invalidate()
    }

    // Fade-related methods
    fun getProgressFadeAlpha(): Float = fadedAlpha

    fun setProgressFadeAlpha(alpha: Float) {
        // Values are clamped, so 0.05 becomes 0.1. The new value applies from the next fade
        // update.
        fadedAlpha = alpha.coerceIn(0.1f, 1.0f)
    }

    fun setFadeSpeed(durationMs: Long) {
        // This sets the length of one leg of the pulse; a full faded-and-back cycle takes twice as
        // long.
        fadeAnimator.duration = durationMs
    }

    fun isProgressAnimating(): Boolean = isAnimating

    private fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animators so they do not keep invalidating a detached view.
        stopProgress()
    }
}
