/*
 * Replaces the EditText's own drawing with per-slot underlines and characters. The background,
 * cursor and long-press are turned off so that only the slots show. The slot count is read once at
 * construction, and onDraw spreads the slots across the width inside the padding, with a fixed 8dp
 * gap between them.
 */
package com.welneLia.kotlin.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-time-code field drawn as separate slots: one digit over one underline per slot, as many
 * slots as the field's android:maxLength (6 when not set). The active slot's line is darker.
 */
class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * With no attribute set, as when the view is created in code, the count is 6.
     */
    private val slots: Int =
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6) ?: 6
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val spaceBetween = 8 * density

    init {
        setBackgroundResource(0)
        isCursorVisible = false
        isLongClickable = false
    }

    /**
     * super.onDraw is never called, so the EditText's normal text rendering does not appear; only
     * what this method draws is visible.
     */
    override fun onDraw(canvas: Canvas) {
        val available = width - paddingLeft - paddingRight
        // Example: 6 slots on 300 px of available width at density 1 gives (300 - 40) / 6, about
        // 43.3 px per slot.
        val slotWidth = (available - spaceBetween * (slots - 1)) / slots
        val text = text?.toString().orEmpty()
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        val lineY = (height - paddingBottom).toFloat()
        var x = paddingLeft.toFloat()
        for (i in 0 until slots) {
            // The slot just after the last typed character is the active one, and it is darkened
            // only while the field has focus; once every slot is filled, none is dark.
            linePaint.color = if (i == text.length && isFocused) Color.DKGRAY else Color.LTGRAY
            canvas.drawLine(x, lineY, x + slotWidth, lineY, linePaint)
            if (i < text.length) {
                // Draws one character of the text, centred in its slot and raised 8dp above the
                // line.
                canvas.drawText(text, i, i + 1, x + slotWidth / 2, lineY - 8 * density, textPaint)
            }
            x += slotWidth + spaceBetween
        }
    }
}
