package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ProgressComparisonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /**
     * drawProgressBar reads this as a 0..100 value. It is not clamped here.
     */
    var percentage1: Float = 5f
        set(value) {
            field = value
            invalidate()
        }
    var percentage2: Float = 5f
        set(value) {
            field = value
            invalidate()
        }
    var displayText1: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var displayText2: String = ""
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Color.parseColor runs on every draw and throws IllegalArgumentException for an unrecognised
     * string.
     */
    var progressBar2Color: String = "#EF4444"
        set(value) {
            field = value
            invalidate()
        }

    private val aspectRatio = 4f // 4:1 aspect ratio as a class field

    private val verticalLineWidthPercent = 0.01f  // 1% of X axis
    private val progressBarHeightPercent = 0.3f  // 30% of Y axis
    private val progressBarSpacingPercent = 0.1f  // 10% of Y axis for space between progress bars
    private val startMarginPercent = 0.05f  // 5% of X axis for margin from the start
    private val textMarginPercent = 0.02f  // 2% of X axis for margin before the text

    var isInverted: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    init {
        textPaint.color = Color.BLACK
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Calculate the desired height based on the aspect ratio
        val desiredWidth = width
        // Width always comes from the spec. Height follows the 4:1 ratio, so 400 wide gives 100
        // high.
        val desiredHeight = (desiredWidth / aspectRatio).toInt()

        // Determine the mode of height to respect constraints
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val finalWidth = desiredWidth
        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> height // If height is fixed by the layout, use that value
            MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(height) // If height can be at most this value, limit to desired height
            else -> desiredHeight // If height is unspecified, use the desired height
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val verticalLineWidth = width * verticalLineWidthPercent
        val progressBarHeight = height * progressBarHeightPercent
        val progressBarSpacing = height * progressBarSpacingPercent
        val startMargin = width * startMarginPercent
        val textMargin = width * textMarginPercent

        // Total height needed for the progress bars including spacing
        val totalProgressBarHeight = progressBarHeight * 2 + progressBarSpacing
        // Despite the name, this is the top y of the two-bar block, with equal margins above and
        // below. At height 100 the bars are 30 + 10 + 30 = 70, so the top is 15.
        val verticalCenter = (height - totalProgressBarHeight) / 2

        // Calculate the fixed text width for "100%"
        textPaint.textSize = progressBarHeight * 0.8f
        // Room for the widest label ("100%") is reserved so a full bar plus its label fits. The
        // actual label text is not used for this.
        val fixedTextWidth = textPaint.measureText("100%")

        // Calculate the maximum width of progress bars
        val startX = if (isInverted) width - startMargin - verticalLineWidth else startMargin
        // startMargin is subtracted twice, once per side. At width 400 this leaves 348 minus the
        // "100%" width.
        val maxProgressWidth = width - startMargin - verticalLineWidth - fixedTextWidth - textMargin - startMargin

        // Draw the vertical line
        paint.color = Color.parseColor("#676F6F")
        canvas.drawRect(startX, verticalCenter, startX + verticalLineWidth, verticalCenter + totalProgressBarHeight, paint)

        // Adjust startX for the progress bars and text
        val adjustedStartX = if (isInverted) startX else startX + verticalLineWidth

        // Draw the first progress bar
        drawProgressBar(canvas, adjustedStartX, verticalCenter, percentage1, Color.parseColor("#DBE7F0"), maxProgressWidth, progressBarHeight, 1)

        // Draw the second progress bar
        drawProgressBar(canvas, adjustedStartX, verticalCenter + progressBarHeight + progressBarSpacing, percentage2, Color.parseColor(progressBar2Color), maxProgressWidth, progressBarHeight, 2)
    }

    private fun drawProgressBar(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        percentage: Float,
        color: Int,
        maxWidth: Float,
        height: Float,
        position: Int
    ) {
        // A percentage of 50 on a 300px maxWidth gives 150px.
        val progressWidth = maxWidth * (percentage / 100f)
        // Half the bar height makes the rounded end a true semicircle.
        val radius = height / 2
        paint.color = color

        if (isInverted) {
            drawRoundedRectLeft(canvas, startX - progressWidth, startY, startX, startY + height, minOf(radius, progressWidth / 2), paint)
        } else {
            drawRoundedRectRight(canvas, startX, startY, startX + progressWidth, startY + height, minOf(radius, progressWidth / 2), paint)
        }

        // Position 1 picks displayText1; any other value picks displayText2.
        val text = if (position == 1) displayText1 else displayText2
        val textStartX = if (isInverted) {
            // When inverted, the label is measured so its right edge sits textMargin left of the
            // bar's end.
            startX - progressWidth - (width * textMarginPercent) - textPaint.measureText(text)
        } else {
            startX + progressWidth + (width * textMarginPercent)
        }
        // Shifting the baseline by a third of the text size roughly centres the label on the bar.
        val textStartY = startY + radius + textPaint.textSize / 3

        canvas.drawText(text, textStartX, textStartY, textPaint)
    }

    // Function to draw a custom shape with right side rounded
    private fun drawRoundedRectRight(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, radius: Float, paint: Paint) {
        // One Path is shared by both bars, so it must be reset before each shape.
        path.reset()
        path.moveTo(left, top)
        path.lineTo(right - radius, top)
        // Starting at -90 and sweeping +180 runs clockwise from the top edge down the right side.
        path.arcTo(right - 2 * radius, top, right, bottom, -90f, 180f, false)
        path.lineTo(left, bottom)
        path.close()
        canvas.drawPath(path, paint)
    }

    // Function to draw a custom shape with left side rounded
    private fun drawRoundedRectLeft(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, radius: Float, paint: Paint) {
        path.reset()
        path.moveTo(right, top)
        path.lineTo(left + radius, top)
        // Starting at -90 and sweeping -180 runs counter-clockwise down the left side.
        path.arcTo(left, top, left + 2 * radius, bottom, -90f, -180f, false)
        path.lineTo(right, bottom)
        path.close()
        canvas.drawPath(path, paint)
    }
}
