/*
 * Draws three concentric ring gauges as a custom Android view, each showing a percentage from 0 to
 * 100. The outer ring shows progressThree, the middle ring progressTwo and the inner ring
 * progressOne. onMeasure keeps the view square, and onSizeChanged derives the stroke widths and
 * the outer bounds from that size. onDraw then insets each ring from the previous one, so
 * onSizeChanged must run before drawing gives sensible geometry. Every progress write clamps the
 * value and requests a redraw, whether it comes from XML, a property or a setProgress call.
 */
package com.welneLia.accare.nutrition

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welneLia.R
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class ConcentricProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    var progressOne: Float = 0f
        set(value) {
            // coerceIn returns NaN unchanged because both comparisons are false, so
            // drawProgressCircle has its own NaN check.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    var progressTwo: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    var progressThree: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    /**
     * These colours are read on every draw, but changing them does not call invalidate, so a new
     * colour shows only on the next redraw.
     */
    var progressColor1: Int = Color.BLUE
    var progressColor2: Int = Color.GREEN
    var progressColor3: Int = Color.RED

    var backgroundColor1: Int = Color.LTGRAY
    var backgroundColor2: Int = Color.GRAY
    var backgroundColor3: Int = Color.DKGRAY

    private var strokeWidth1: Float = 30f
    private var strokeWidth2: Float = 30f
    private var strokeWidth3: Float = 30f

    init {
        paint.strokeCap = Paint.Cap.ROUND
        indicatorPaint.color = Color.WHITE
        indicatorPaint.style = Paint.Style.FILL

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomConcentricProgress, 0, 0
        )

        try {
            // Indices into R.styleable.CustomConcentricProgress
            progressColor1 = typedArray.getColor(6, Color.BLUE)
            progressColor2 = typedArray.getColor(7, Color.GREEN)
            progressColor3 = typedArray.getColor(8, Color.RED)

            // All three tracks get the same fixed colour, replacing the defaults declared above
            // and ignoring any XML attributes.
            backgroundColor1 = Color.parseColor("#f0e9ea")
            backgroundColor2 = Color.parseColor("#f0e9ea")
            backgroundColor3 = Color.parseColor("#f0e9ea")

            // Assigning through the property setters means XML values are clamped just like
            // runtime values.
            progressOne = typedArray.getFloat(3, 0f)
            progressTwo = typedArray.getFloat(4, 0f)
            progressThree = typedArray.getFloat(5, 0f)

        } finally {
            // The recycle call sits in finally so the TypedArray is released even if a read
            // throws.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val chosenWidth: Int
        val chosenHeight: Int

        // The view is kept square. With both sides exact, 300x500 becomes 300x300. With only one
        // side exact, that side is used for both. Otherwise the smaller of the two sizes is used.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            chosenWidth = min(widthSize, heightSize)
            chosenHeight = min(widthSize, heightSize)
        } else if (widthMode == MeasureSpec.EXACTLY) {
            chosenWidth = widthSize
            chosenHeight = widthSize
        } else if (heightMode == MeasureSpec.EXACTLY) {
            chosenWidth = heightSize
            chosenHeight = heightSize
        } else {
            chosenWidth = min(widthSize, heightSize)
            chosenHeight = min(widthSize, heightSize)
        }

        setMeasuredDimension(chosenWidth, chosenHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 400 px square gives every ring a 20 px stroke, and the outer bounds are
        // inset 20 px to span 20 to 380.
        val availableSpace = min(w, h).toFloat()
        strokeWidth1 = availableSpace / 20f
        strokeWidth2 = availableSpace / 20f
        strokeWidth3 = availableSpace / 20f

        val padding = max(strokeWidth1, max(strokeWidth2, strokeWidth3))
        bounds.set(padding, padding, w - padding, h - padding)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each ring is inset from the previous one by its stroke width plus 1.5 times
        // strokeWidth1. With 20 px strokes that is 50 px per side, so the middle ring spans 70 to
        // 330 and the inner ring 120 to 280.
        val strokePadding = strokeWidth1 * 1.5f

        drawProgressCircle(canvas, bounds, progressThree, backgroundColor3, progressColor3, strokeWidth3)

        val innerBounds2 = RectF(
            bounds.left + strokeWidth3 + strokePadding,
            bounds.top + strokeWidth3 + strokePadding,
            bounds.right - strokeWidth3 - strokePadding,
            bounds.bottom - strokeWidth3 - strokePadding
        )
        drawProgressCircle(canvas, innerBounds2, progressTwo, backgroundColor2, progressColor2, strokeWidth2)

        val innerBounds1 = RectF(
            innerBounds2.left + strokeWidth2 + strokePadding,
            innerBounds2.top + strokeWidth2 + strokePadding,
            innerBounds2.right - strokeWidth2 - strokePadding,
            innerBounds2.bottom - strokeWidth2 - strokePadding
        )
        drawProgressCircle(canvas, innerBounds1, progressOne, backgroundColor1, progressColor1, strokeWidth1)
    }

    private fun drawProgressCircle(canvas: Canvas, bounds: RectF, progress: Float, backgroundColor: Int, progressColor: Int, strokeWidth: Float) {
        // Draw background circle
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = backgroundColor
        canvas.drawArc(bounds, 0f, 360f, false, paint)

        // Values at or below 0.1 show only the background track.
        if (!progress.isNaN() && progress > 0.1f) {
            val startAngle = -90f

            // Calculate arc angle
            val arcGap = 2f
            // The sweep runs over 358 degrees rather than 360, so 50 gives 179 degrees measured
            // clockwise from 12 o'clock.
            val sweepAngle = (progress / 100 * (360 - arcGap))

            paint.color = progressColor

            // Values above 0.1 but under 1 draw a fixed 1 degree nub. Values of 99 or more draw a
            // closed ring with no indicator.
            if (progress > 0 && progress < 1) {
                // Draw a minimal segment for very low progress
                canvas.drawArc(bounds, startAngle, 1f, false, paint)
            } else if (progress >= 99) {
                // Draw a full circle for high progress
                canvas.drawArc(bounds, 0f, 360f, false, paint)
            } else {
                // Draw the arc
                canvas.drawArc(bounds, startAngle, sweepAngle, false, paint)

                // Draw the indicator if progress is valid
                if (progress > 0) {
                    val indicatorRadius = strokeWidth * 0.4f
                    // The dot sits at the arc's end on the stroke's centre line, which is the oval
                    // edge itself. For 50, the end angle is -90 + 179 = 89 degrees, just right of
                    // the bottom centre.
                    val indicatorX = bounds.centerX() + cos(Math.toRadians((startAngle + sweepAngle).toDouble())).toFloat() * (bounds.width() / 2)
                    val indicatorY = bounds.centerY() + sin(Math.toRadians((startAngle + sweepAngle).toDouble())).toFloat() * (bounds.height() / 2)
                    indicatorPaint.style = Paint.Style.FILL
                    canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, indicatorPaint)

                    // Add a border to the indicator
                    val borderPaint = Paint(indicatorPaint)
                    borderPaint.style = Paint.Style.STROKE
                    borderPaint.color = progressColor
                    borderPaint.strokeWidth = strokeWidth * 0.1f
                    canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, borderPaint)
                }
            }
        }
    }

    /**
     * The property setters also clamp and invalidate. Android merges repeated invalidate calls
     * before the next frame, so the three rings redraw together.
     */
    fun setProgress(progress1: Float, progress2: Float, progress3: Float) {
        this.progressOne = progress1.coerceIn(0f, 100f)
        this.progressTwo = progress2.coerceIn(0f, 100f)
        this.progressThree = progress3.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgress1(progress: Float) {
        this.progressOne = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgress2(progress: Float) {
        this.progressTwo = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgress3(progress: Float) {
        this.progressThree = progress.coerceIn(0f, 100f)
        invalidate()
    }
}
