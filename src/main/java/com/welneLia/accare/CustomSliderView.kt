/*
 * Draws a horizontal weight-rate picker with a marker for each 0.25 step from minRate to maxRate
 * and a thumb at selectedValue. A bubble above the thumb shows the value in Kg per week.
 * configurePicker rebuilds the steps and resets selectedValue. Touches snap selectedValue to the
 * nearest step, notify the listener and redraw. Markers are placed by index, while the thumb is
 * placed by value across the range.
 */
package com.welneLia.accare

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CustomSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var minRate: Double = 0.25
    private var maxRate: Double = 1.0
    private var currentValue: Double = 0.25

    /**
     * Builds the steps by adding 0.25 to minRate while the value stays at or below maxRate. As a
     * side effect it resets selectedValue to currentValue. For 0.25..1.0 it gives [0.25, 0.5,
     * 0.75, 1.0]; a minRate above maxRate gives an empty list.
     */
    private fun generateIncrements(): List<Float> {
        selectedValue = currentValue.toFloat()

        val increments = mutableListOf<Float>()
        var value = minRate.toFloat()
        while (value <= maxRate) {
            increments.add(value)
            value += 0.25f // Step size
        }
        return increments
    }

    /**
     * Regenerating the steps also moves selectedValue to currentValue. Nothing here invalidates
     * the view or notifies the listener.
     */
    fun configurePicker(minRate: Double, maxRate: Double, currentValue: Double) {
        this.minRate = minRate
        this.maxRate = maxRate
        this.currentValue = currentValue
        increments = generateIncrements()
    }

    /**
     * This must stay below minRate, maxRate and currentValue, because property initializers run in
     * declaration order and generateIncrements reads those three.
     */
    private var increments: List<Float> = generateIncrements()
    private val thumbRadius = 32f
    private val valueRadius = 24f
    private val horizontalPadding = 50f

    private val slider = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D1DBDB")
        strokeWidth = 12f
    }

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(50, 0, 0, 0) // Shadow color
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#007F87")
        style = Paint.Style.FILL
    }

    private val thumbOutlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#007F87")
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 48f
    }

    private val textPaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 30f
    }

    private var sliderY = 0f
    private var thumbX = 0f

    /**
     * After configurePicker this can hold a value off the step grid, if currentValue is not
     * minRate plus a multiple of 0.25. Touch input always replaces it with a step.
     */
    var selectedValue = 0.25f
        private set

    private var valueChangeListener: OnValueChangeListener? = null

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        valueChangeListener = listener
    }

    interface OnValueChangeListener {
        fun onValueChanged(newValue: Float)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        sliderY = height / 2f
        val startX = horizontalPadding
        val endX = width - horizontalPadding
        val sliderWidth = endX - startX
        // Example: width 1000 gives a track from 50 to 950, and four steps give a spacing of 300,
        // so the markers sit at 50, 350, 650 and 950.
        val spacing = sliderWidth / (increments.size - 1)

        canvas.drawLine(startX, sliderY, endX, sliderY, slider)

        // Draw a marker for each increment
        increments.indices.forEach { index ->
            val x = startX + (index * spacing)
            canvas.drawCircle(x, sliderY, 15f, slider)
        }

        // Maps the value linearly over the range. selectedValue 0.5 in 0.25..1.0 gives 50 + (0.25
        // / 0.75) * 900 = 350, which lands on the second marker.
        thumbX = startX + (selectedValue - minRate.toFloat()) / (maxRate.toFloat() - minRate.toFloat()) * sliderWidth
        canvas.drawCircle(thumbX, sliderY + 6f, thumbRadius, shadowPaint)
        canvas.drawCircle(thumbX, sliderY, thumbRadius - 4f, thumbOutlinePaint)
        canvas.drawCircle(thumbX, sliderY, valueRadius, thumbPaint)

        // Draw the bubble above the thumb
        val bubbleWidth = 250f
        val bubbleTop = sliderY - 130f
        val bubbleLeft =
            (thumbX - bubbleWidth / 2).coerceAtLeast(0f) // Adjust to avoid going off-screen
        val bubbleRight =
            (thumbX + bubbleWidth / 2).coerceAtMost(width.toFloat()) // Adjust to avoid going off-screen
        val bubbleBottom = sliderY - 90f // 90f above the slider line
        // The bubble spans from 240 to 90 pixels above the track. Near an edge, clamping narrows
        // the bubble instead of shifting it, so the text centers on the part that is still
        // visible.
        val bubbleRect = RectF(bubbleLeft, bubbleTop - 110f, bubbleRight, bubbleBottom)

        // Draw a rounded rectangle for the bubble
        canvas.drawRoundRect(bubbleRect, 25f, 25f, bubblePaint)

        // Draw a small arrow pointing down from the bubble to the thumb
        val arrowPath = Path().apply {
            moveTo(thumbX - 20f, bubbleBottom) // Top of the arrow
            lineTo(thumbX, bubbleBottom + 30f) // Bottom of the arrow
            lineTo(thumbX + 20f, bubbleBottom) // Right of the arrow
            close()
        }
        canvas.drawPath(arrowPath, bubblePaint)

        // Draw the text inside the bubble
        val selectedText = selectedValue.toString() + " Kg"
        val rateText = "per week"
        canvas.drawText(selectedText, bubbleRect.centerX(), bubbleRect.centerY() - 15f, textPaint)
        canvas.drawText(rateText, bubbleRect.centerX(), bubbleRect.centerY() + 30f, textPaint2)


    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on ACTION_DOWN keeps the following move events coming to this view.
            // Other actions go to the superclass.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Update the slider position based on the touch event
                val startX = horizontalPadding
                val endX = width - horizontalPadding
                val touchX = event.x.coerceIn(startX, endX)

                // Find the nearest increment
                selectedValue = getNearestIncrement(touchX)

                // Called on every down or move event, even when the snapped value has not changed.
                valueChangeListener?.onValueChanged(selectedValue) // Notify listener
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // Calculate the nearest increment based on the touch x-coordinate
    private fun getNearestIncrement(touchX: Float): Float {
        val startX = horizontalPadding
        val endX = width - horizontalPadding
        val sliderWidth = endX - startX

        val spacing = sliderWidth / (increments.size - 1) // Space between each increment

        // Calculate the nearest index based on touch position
        val nearestIndex = ((touchX - startX + spacing / 2) / spacing).toInt()
            .coerceIn(0, increments.size - 1)

        return increments[nearestIndex]
    }
}
