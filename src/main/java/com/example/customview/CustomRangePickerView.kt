package com.example.customview

import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.EditText
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Horizontal ruler picker whose value is the ruler position under the centre line. Dragging
 * scrolls the ruler, and a tap on the box above the centre opens an input dialog.
 */
class CustomRangePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewportStart = 0f
    private var viewportSize = 100f
    private var label = "cm"
    private var stepValue: Float = 1f
    private var isDragging = false
    var onValueChangedListener: ((Float) -> Unit)? = null   // fired whenever the value changes
    private var velocityTracker: VelocityTracker? = null
    private var lastTouchX = 0f
    private var endValue = 150f
    var currentValue:Float = 75F
        private set

    private var clickBoxRect = RectF() // Rect for the clickable box area
    private var startValue:Float = 0f

    // Converts a Float to 1 decimal place
    private fun roundToOneDecimal(value: Float): Float {
        // Rounds half up to one decimal, for example 2.46 becomes 24.6, then 25, then 2.5.
        return (value * 10).roundToInt() / 10f
    }

    /**
     * Call this to configure the picker with its label, step, range and initial value.
     * - startValue: first value of the ruler
     * - endValue: last value of the ruler
     * - yearValue: initial value, or -1 to start at startValue
     */
    fun configurePicker(
        label: String,
        stepValue: Float,
        startValue: Float,
        endValue: Float,
        yearValue: Int = -1
    ) {
        this.label = label
        // onDraw takes stepValue as a modulus, so a step of 0.5 marks every whole value.
        this.stepValue = roundToOneDecimal(stepValue)
        this.startValue = roundToOneDecimal(startValue)
        this.endValue = roundToOneDecimal(endValue)
        // The ruler starts centred on currentValue, as a drag or a dialog entry also leaves it.
        // yearValue is not checked against startValue..endValue.
        this.currentValue = if (yearValue != -1) {
            roundToOneDecimal(yearValue.toFloat())
        } else {
            roundToOneDecimal(startValue) // Default to startValue if no yearValue is given
        }
        this.viewportStart = this.currentValue - viewportSize / 2f
        invalidate()
    }

    // This method will be called when the view needs to be rendered
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val centerY = height / 2
        val markerY = centerY + 50f
        // Pixels per unit, with viewportSize units spanning the width. At 1080 px and 100 units
        // that is 10.8 px, so value i sits at (i - viewportStart) * 10.8.
        val scale = width / viewportSize

        // Draw ruler markers (from startValue to endValue)
        for(i in startValue.toInt()..endValue.toInt()) {
            val x = (i - viewportStart) * scale
            if (x in 0f..width) {
                // Multiples of the step, counted from zero rather than from startValue, get a tall
                // line and a number. Other values get a short faint tick.
                if (i % stepValue == 0f) {
                    // Draw taller line for visible range values
                    canvas.drawLine(x, markerY - 85f, x, markerY + 15f, markerPaint)

                    // Draw number text below the marker
                    canvas.drawText(
                        "$i",          // The number value
                        x,                             // Centered horizontally on the marker
                        markerY + 50f,                  // Below the taller line
                        textPaintbelow                            // Paint with appropriate size/color
                    )

                } else {
                    canvas.drawLine(x, markerY - 30f, x, markerY + 15f, smallTickPaint)
                }
            }
        }

        // Draw the clickable row or box
        val boxLeft = width / 2 + 12 - 160f - 1
        val boxRight = width / 2 + 12 + 160f - 1
        val boxTop = centerY - 160f - 160f / 2    // box centered 160f above center
        val boxBottom = centerY - 160f + 160f / 2

        // Create the rect
        clickBoxRect.set(boxLeft, boxTop, boxRight, boxBottom)

        // Draw rounded rectangle using that rect
        val bgPaint = Paint().apply {
            color = Color.parseColor("#F5F6F9")
        }
        canvas.drawRoundRect(
            clickBoxRect,
            16f,  // rounded corner radius
            16f,
            bgPaint
        )

        // Draw center marker line (thicker)
        val centerX = width / 2
        canvas.drawLine(centerX, markerY - 120f, centerX, markerY + 15f, markerPaintThick)

        // Draw current value text
        val centerValueText = String.format("%.1f", currentValue)
        canvas.drawText(centerValueText, centerX, markerY - 170f, textPaint)
        // Draw the unit label above the center line

        canvas.drawText(label, centerX + 150f, markerY - 180f, textPaintUnit)
    }

    // This method handles touch events (for scrolling interaction)
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // The box is checked first so that a tap on it opens the dialog without starting a
                // drag.
                if (clickBoxRect.contains(event.x, event.y)) {
                    showValueInputDialog()
                    return true
                }
                isDragging = true
                lastTouchX = event.x

                velocityTracker = VelocityTracker.obtain()?.apply {
                    addMovement(event)
                }
                // Disable parent scrolling while dragging
                parent.requestDisallowInterceptTouchEvent(true)

                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    val dx = event.x - lastTouchX
                    // Units per pixel, the inverse of the onDraw scale. At 1080 px and 100 units,
                    // a 54 px drag to the right lowers the value by 5.
                    val scale = viewportSize / width.toFloat()
                    val threshold = 1f
                    val newViewportStart = viewportStart - dx * scale

                    val newCurrentValue = roundToOneDecimal(newViewportStart + viewportSize / 2f)

                    // A move that would leave the range is dropped whole, so the value stays at
                    // its last in-range position.
                    if (newCurrentValue <= endValue && newCurrentValue >= startValue) {
                        if (abs(floor(newCurrentValue) - floor(currentValue)) >= threshold) {
                            performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                        }
                        currentValue = newCurrentValue
                        // Rebuilt from the rounded value, so the ruler snaps to 0.1 steps and
                        // currentValue stays under the centre line.
                        viewportStart = newCurrentValue - viewportSize / 2f

                        // Notify listener of the new value
                        onValueChangedListener?.invoke(currentValue)
                        invalidate()
                    }

                    // Updated even for dropped moves, so the rejected distance is not replayed on
                    // the next move.
                    lastTouchX = event.x
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false

                // Release the velocity tracker
                velocityTracker?.recycle()
                velocityTracker = null

                // Re-enable parent scrolling after drag ends
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onTouchEvent(event)
    }

    // Function to show dialog with an input field
    private fun showValueInputDialog() {
        val container = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            setPadding(70, 20, 70, 20)
        }

        val input = EditText(context).apply {
            inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = "Enter value"
            // Prefilled as, for example, "75.0". The input type allows a decimal point but no
            // sign.
            setText(currentValue.toString())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // ✅ text size
            setPadding(20, 20, 20, 40) // ✅ padding inside
        }

        container.addView(input)

        val builder = AlertDialog.Builder(context)
            .setTitle("Enter Value")
            .setView(container)
            .setPositiveButton("OK", null)
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()

        val radius = 40f
        val drawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radius, radius, // top left
                    radius, radius, // top right
                    radius, radius, // bottom right
                    radius, radius  // bottom left
                ),
                null,
                null
            )
        )
        drawable.paint.color = android.graphics.Color.WHITE
        drawable.paint.style = android.graphics.Paint.Style.FILL
        dialog.window?.setBackgroundDrawable(drawable)

        dialog.setOnShowListener {
            // The positive button exists only once the dialog is shown. The dialog closes on OK
            // even when the input is ignored.
            val button = (dialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                // Rounding happens before the range check, so 150.04 with an endValue of 150 is
                // accepted as 150.0.
                val enteredValue = input.text.toString().toFloatOrNull()?.let { roundToOneDecimal(it) }
                if (enteredValue != null && enteredValue in startValue..endValue) {
                    currentValue = enteredValue
                    viewportStart = currentValue - (viewportSize / 2)
                    onValueChangedListener?.invoke(currentValue)
                    invalidate()
                }
                dialog.dismiss()
            }
        }

        dialog.show()
        // Runs after show so that typing replaces the prefilled value.
        input.selectAll()
    }

    private val textPaint = Paint().apply {
        color = Color.BLACK
        textSize = 96f
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val textPaintbelow = Paint().apply {
        color = Color.parseColor("#999999")
        textSize = 30f
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val textPaintUnit = Paint().apply {
        color = Color.BLACK
        textSize = 36f
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val markerPaint = Paint().apply {
        color = Color.parseColor("#007F87")
        strokeWidth = 2f
        isAntiAlias = true
    }

    private val markerPaintThick = Paint().apply {
        color = Color.parseColor("#007F87")
        strokeWidth = 4f
        isAntiAlias = true
    }
    private val smallTickPaint = Paint().apply {
        color = Color.parseColor("#007F87")
        strokeWidth = 1f
        isAntiAlias = true
        alpha = 128
    }
}
