/*
 * Draws a horizontal ruler that spans startValue..endValue across the view width, with a thick
 * marker at the current value and that value shown large in a tappable rounded box above it. The
 * configure calls set the range, step and label. onDraw maps each integer value to an x position,
 * and onTouchEvent maps the finger's x back to a value, so both must use the same left and right
 * edges. Tapping the box opens a numeric dialog that sets the value, clamped to the range. In "ft"
 * mode the values are inches, and the box shows them as feet and inches.
 */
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
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.math.roundToInt

class CustomRangePickerViewYear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Integers divisible by this get a tall, labelled tick; every other integer gets a short tick.
     */
    private var stepValue = 1
    private var startValue: Float = 150f  // 👈 Start from minValue
    private var endValue: Float = 190f    // 👈 End at maxValue
    private var minValue = 150
    private var maxValue = 190
    private var label = "cm"
    /**
     * Holds the value at the last haptic tick. It starts at 0, so the first move to any value of 1
     * or more ticks.
     */
    private var lastHapticValue = 0f
    /**
     * Until a configure call runs, this is (150 + 190) / 2 = 170.
     */
    var currentValue = (minValue + maxValue) / 2f
        private set
    /**
     * Called with the new value after every drag move and after each accepted dialog entry.
     */
    var onValueChangedListener: ((Float) -> Unit)? = null

    /**
     * Set in each onDraw and read on ACTION_DOWN. It starts empty, so a tap before the first draw
     * cannot hit the box.
     */
    private var clickBoxRect = RectF() // clickable area
    /**
     * Configure the picker.
     *
     * - startValue: the first value of the ruler
     * - endValue: the last value of the ruler
     * - yearValue: initial value, or -1 to start in the middle of the range
     */
    fun configurePickerYr(
        label: String,
        stepValue: Int,
        startValue: Float,
        endValue: Float,
        yearValue: Int = -1
    ) {
        // Only fields are set here; the view shows them on its next onDraw.
        this.label = label
        this.stepValue = stepValue

        // ✅ Use the actual start/end values passed in
        this.startValue = startValue
        this.endValue = endValue

        // The "ft" label takes precedence over yearValue, so a given initial value is ignored in
        // that mode; e.g. a range of 48..84 starts at 66.
        if(label == "ft") {
            // Start in the middle of range
            this.currentValue = ((endValue - startValue) / 2) + startValue
        } else if(yearValue != -1) {
            // yearValue is used as given, with no check against startValue..endValue.
            this.currentValue = yearValue.toFloat()
        } else {
            // Start in the middle of range
            this.currentValue = (startValue + endValue) / 2
        }
    }

    /**
     * Unlike configurePickerYr, the caller supplies currentValue directly, with no label special
     * case and no range check.
     */
    fun reconfigurePicker(
        label: String,
        stepValue: Int,
        startValue: Float,
        endValue: Float,
        currentValue: Float
    ) {
        this.label = label
        this.stepValue = stepValue
        this.startValue = startValue
        this.endValue = endValue
        this.currentValue = currentValue
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clickable value box
        val boxCenterX = width / 2f + 24f
        // The box is 250 by 150 px, centred 24 px right of the middle and 160 px above the
        // vertical centre.
        val boxCenterY = height / 2f - 160f

        clickBoxRect.set(
            boxCenterX - 125f,
            boxCenterY - 75f,
            boxCenterX + 125f,
            boxCenterY + 75f
        )

        val bgPaint = Paint().apply { color = Color.parseColor("#F5F6F9") }
        canvas.drawRoundRect(clickBoxRect, 16f, 16f, bgPaint)

        // The ruler edges below match those in onTouchEvent, so a touch at a tick's x yields that
        // tick's value.
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        val left = paddingLeft + 72f
        val right = availableWidth - 36f
        val centerY = availableHeight / 2f + 50f

        val minX = left
        val maxX = right
        // Pixels per unit. At width 1080 with no padding and a range of 150..190, (1044 - 72) / 40
        // = 24.3, so 160 sits at 72 + 10 * 24.3 = 315.
        val scale = (maxX - minX) / (endValue - startValue)

        // Only integers get ticks. A fractional startValue is truncated, so its first tick falls
        // slightly left of minX.
        for (v in startValue.toInt()..endValue.toInt()) {
            val x = minX + (v - startValue) * scale

            // With stepValue 5 over 150..190, tall labelled ticks appear at 150, 155, up to 190.
            if (v % stepValue == 0) {
                canvas.drawLine(x, centerY - 85f, x, centerY + 15f, markerPaint)
                // In "ft" mode v is in inches, and the label is whole feet by integer division, so
                // 72 and 83 both read 6.
                if (label == "ft") {
                    canvas.drawText(
                        "${v / 12}",
                        x,
                        centerY + 50f,
                        textPaintbelow
                    )
                }  else {
                    canvas.drawText(
                        "$v",
                        x,
                        centerY + 50f,
                        textPaintbelow
                    )
                }

            } else {
                canvas.drawLine(x, centerY - 30f, x, centerY + 15f, markerPaint)
            }
        }

        // ✅ Thick marker line follows currentValue
        val redLineX = minX + (currentValue - startValue) * scale
        // The thick line tracks currentValue on the same scale as the ticks, so after a drag it
        // can stand between two ticks.
        canvas.drawLine(
            redLineX,
            centerY - 120f,
            redLineX,
            centerY + 15f,
            markerPaintThick
        )

// ✅ Draw big value inside the box
        if (label == "ft") {
            // For 70 inches this gives 5 ft and 10 in; toInt drops any fraction of an inch.
            val ft = (currentValue / 12).toInt()
            val inches = (currentValue % 12).toInt()   // stays integer (0–11)

            canvas.drawText(
                "$ft",
                availableWidth / 2f - 45f,  // move ft to left of center
                centerY - 140f,
                textPaint  // big font
            )

            canvas.drawText(
                "ft",
                availableWidth / 2f,        // keep ft centered
                centerY - 140f,
                textPaintUnit  // unit font
            )

            canvas.drawText(
                "$inches",
                availableWidth / 2f +46f,  // move in to right of center
                centerY - 140f,
                textPaint   // big font
            )

            // The "in" unit shifts further right when inches has two digits, to clear the wider
            // number.
            canvas.drawText(
                "in",
                availableWidth / 2f + (if (inches < 10) 92f else 112f),  // adjust padding for 1–9 vs 10–11
                centerY - 140f,
                textPaintUnit   // 👈 same letter size as "ft"
            )
        } else {
// Normal case → only one value
            val valueText = currentValue.toInt().toString()

            // Draw large value (e.g. "65")
            canvas.drawText(
                valueText,
                availableWidth / 2f + 36f,   // move it more right
                centerY - 180f,
                textPaint
            )

            // Draw small unit (e.g. "kg", "cm")
            canvas.drawText(
                label,
                availableWidth / 2f + (if (currentValue.toInt() < 10) 80f else if (currentValue.toInt() >= 100) 144f else 112f),
                centerY - 170f,
                textPaintUnit
            )
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A press inside the value box opens the dialog; any other press starts a drag.
            MotionEvent.ACTION_DOWN -> {
                if (clickBoxRect.contains(event.x, event.y)) {
                    showValueInputDialog()
                    return true
                }
                // Stops a parent scroll container from taking the gesture. Returning true keeps
                // the following ACTION_MOVE events coming to this view.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val availableWidth = width - paddingLeft - paddingRight
                val rangeValue = endValue - startValue
                // The value follows the absolute touch x, not the drag distance, over the drawn
                // ruler span. At a width of 1080 over 150..190, x = 558 gives
                // 150 + (558 - 72) * 40 / 972 = 170.
                val left = paddingLeft + 72f
                val right = availableWidth - 36f
                val scale = rangeValue / (right - left)

                val delta = (event.x - left) * scale
                // Clamping delta keeps the value within startValue..endValue even when the finger
                // passes either end of the ruler.
                val newValue = startValue + delta.coerceIn(0f, endValue - startValue)

                // 🔥 Haptic effect every 1 unit of change
                if (kotlin.math.abs(newValue - lastHapticValue) >= 1f) {
                    // Distance is measured from the last tick's value, not from integer
                    // boundaries. After a tick at 160.4, the next comes at 161.4 or 159.4.
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    lastHapticValue = newValue
                }

                currentValue = newValue
                invalidate()
                onValueChangedListener?.invoke(currentValue)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // ACTION_UP, ACTION_CANCEL and any other action also reach the default View handling.
        return super.onTouchEvent(event)
    }

    // Function to show dialog with an input field
    private fun showValueInputDialog() {
        // Create a container with padding for input field
        val container = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            setPadding(70, 20, 70, 20)
        }

        // Input field (EditText)
        val input = EditText(context).apply {
            // The number input type has no decimal or sign flag, so the keyboard is meant for
            // whole, non-negative numbers.
            inputType = android.text.InputType.TYPE_CLASS_NUMBER
            hint = "Enter here"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(20, 20, 20, 40)
            val params = android.widget.LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 10, 0, 10) // top, bottom margins

            }
            layoutParams = params
        }

        // Add EditText to container
        container.addView(input)

        // Build AlertDialog with custom container
        val builder = AlertDialog.Builder(context)
            .setTitle("Enter Value")
            .setView(container)
            .setPositiveButton("OK", null)
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()

        // Rounded corners (all corners same)
        val radius = 40f
        val drawable = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    radius, radius, // top left
                    radius, radius, // top right
                    radius, radius, // bottom right
                    radius, radius  // bottom left
                ),
                null, null
            )
        )
        drawable.paint.color = Color.WHITE
        drawable.paint.style = Paint.Style.FILL
        dialog.window?.setBackgroundDrawable(drawable)

        // The OK listener is attached after show and replaces the builder's null listener. A click
        // then runs this code, and the dialog closes only when this code dismisses it.
        dialog.setOnShowListener {
            val btn = (dialog).getButton(AlertDialog.BUTTON_POSITIVE)
            btn.setOnClickListener {
                // Empty or non-numeric text gives null, which matches no branch below, so the
                // dialog stays open.
                val enteredValue = input.text.toString().toFloatOrNull()
                if (enteredValue != null && enteredValue in startValue..endValue) {
                    currentValue = enteredValue
                    onValueChangedListener?.invoke(currentValue)
                    invalidate()
                    dialog.dismiss() // ✅ dismiss on a number, clamped to the range below
                } else if (enteredValue != null && enteredValue < startValue) {
                    // An entry below the range snaps to its start; e.g. 120 with a range of
                    // 150..190 sets 150.
                    currentValue = startValue
                    onValueChangedListener?.invoke(currentValue)
                    invalidate()
                    dialog.dismiss()
                } else if (enteredValue != null && enteredValue > endValue) {
                    // Likewise, 200 with a range of 150..190 sets 190.
                    currentValue = endValue
                    onValueChangedListener?.invoke(currentValue)
                    invalidate()
                    dialog.dismiss()
                }
                // ✅ If invalid, dialog stays open
            }
        }
        // No text is preset, so the field opens empty with the hint showing.
        dialog.show()
    }
    /**
     * Rounds to the nearest multiple of marker, then clamps into min..max: 171.6 becomes 172, and
     * 195 with a max of 190 becomes 190.
     */
    private fun roundToNearestMarker(value: Float, min: Float, max: Float): Float {
        val marker = 1f // change if needed (1f, 2f, 5f etc.)
        val roundedValue = (value / marker).roundToInt() * marker
        return roundedValue.coerceIn(min, max)
    }

    /**
     * The paints are built once with the view. With Align.CENTER, the x passed to drawText is the
     * centre of the text.
     */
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

    /**
     * This one stroke paint draws both tall and short ticks; only their length differs.
     */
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


}
