/*
 * Draws a circular progress indicator: a filled inner disc, a full background ring, a clockwise
 * progress arc starting at 12 o'clock, and a line of text centred in the view. Colours, progress,
 * text and text size are read from the CircularProgressView styleable attributes at construction,
 * then copied into four Paint objects. onSizeChanged sizes the stroke and the arc bounds from the
 * smaller side, and onDraw reads those values, so the arc is only placed correctly after a layout
 * pass. The public setters update the matching Paint and call invalidate so the next draw uses the
 * new value.
 */
package com.welneLia.accare.wellnessTasks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.withStyledAttributes
import androidx.core.graphics.toColorInt

import com.welneLia.R

import kotlin.math.min

class TaskCircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 5f
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 5f
    }

    private val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = "#FDE4E4".toColorInt()
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    private val rectF = RectF()

    /**
     * Setting this also recolours progressPaint, so a change made after construction shows on the
     * next draw.
     */
    var progressColor: Int = "#F82929".toColorInt()
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    /**
     * The setter does not touch backgroundPaint, which is why init and setBackgroundColorForTask
     * assign the paint colour themselves.
     */
    var backgroundColor: Int = "#FDE4E4".toColorInt()
        private set

    var progress: Float = 0f
        private set(value) {
            // Values are clamped to 0..100, so 120 is stored as 100 and -5 as 0.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    var centerText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            textPaint.color = value
            invalidate()
        }

    var textSize: Float = 12f
        set(value) {
            field = value
            textPaint.textSize = value
            invalidate()
        }

    /**
     * Starts as the default background colour; init then falls back to the background colour read
     * from attributes when no innerCircleColor attribute is given.
     */
    private var innerCircleColor = backgroundColor


    init {
        context.withStyledAttributes(
            attrs, R.styleable.CircularProgressView, 0, 0
        ) {
            progressColor = getColor(R.styleable.CircularProgressView_progressColor, progressColor)
            backgroundColor =
                getColor(R.styleable.CircularProgressView_backgroundColor, backgroundColor)
            innerCircleColor =
                getColor(R.styleable.CircularProgressView_innerCircleColor, backgroundColor)
            progress = getFloat(R.styleable.CircularProgressView_progress, progress)
            centerText = getString(R.styleable.CircularProgressView_centerText) ?: ""
            textColor = getColor(R.styleable.CircularProgressView_textColor, textColor)
            textSize = getDimension(R.styleable.CircularProgressView_textSize, textSize)
        }

        // The paints are assigned again after attributes are read because the backgroundColor and
        // innerCircleColor fields have no setters that update their paints.
        backgroundPaint.color = backgroundColor
        progressPaint.color = progressColor
        innerCirclePaint.color = innerCircleColor
        textPaint.color = textColor
        textPaint.textSize = textSize

        textPaint.typeface = Typeface.create("SF Pro Display", Typeface.BOLD)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The stroke is 7% of the smaller side: for w=200 and h=100 it is 7px.
        val strokeWidth = min(w, h) * 0.07f
        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth

        // Shrinking the square by one stroke width keeps the stroke, which is centred on the oval
        // edge, inside the view. With w=200 and h=100 the side is 93, so the bounds are 53.5, 3.5,
        // 146.5, 96.5.
        val paddingOffset = min(w, h) - strokeWidth
        val left = (w - paddingOffset) / 2
        val top = (h - paddingOffset) / 2
        val right = left + paddingOffset
        val bottom = top + paddingOffset
        rectF.set(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate the center of the view
        val centerX = width / 2f
        val centerY = height / 2f

        // Calculate the minimum radius considering stroke width
        val minRadius = (min(width, height) / 2f) - (backgroundPaint.strokeWidth / 2)

        // Draw inner filled circle
        canvas.drawCircle(centerX, centerY, minRadius - (backgroundPaint.strokeWidth / 2), innerCirclePaint)

        // Draw background ring
        canvas.drawCircle(centerX, centerY, minRadius, backgroundPaint)

        // Draw progress arc
        val sweepAngle = 360 * (progress / 100)
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)

        // Draw the center text
        val textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(centerText, centerX, textY, textPaint)

    }
    fun setProgressForTasks(progress: Float){
        this.progress  = progress
    }
    /**
     * Sets the ring and the inner disc to the same colour, overwriting any colour set earlier
     * through setInnerCircleColor.
     */
    fun setBackgroundColorForTask(backgroundColor: Int){
        this.backgroundColor = backgroundColor
        this.backgroundPaint.color = backgroundColor
        this.innerCircleColor = backgroundColor
        this.innerCirclePaint.color = backgroundColor
        invalidate()
    }
    fun getInnerCircleColor(): Int {
        return innerCircleColor
    }

    fun setInnerCircleColor(color: Int) {
        innerCircleColor = color
        innerCirclePaint.color = color
        invalidate() // Redraw the view to reflect changes
    }

}
