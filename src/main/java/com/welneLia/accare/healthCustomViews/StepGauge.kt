package com.welneLia.accare.healthCustomViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A step gauge: a 270-degree arc from startValue to endValue, filled up to value. StepGaugeAnimation
 * moves value through setValue.
 */
class StepGauge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#E0E0E0") }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#2E7D32") }
    private val rect = RectF()

    var startValue: Int = 0
        @JvmName("startValue") set(v) {
            field = v
            invalidate()
        }

    var endValue: Int = 100
        @JvmName("endValueInt") get
        set(v) {
            field = v
            invalidate()
        }

    var value: Int = 0
        private set

    /** The end as a float, for comparisons with step counts. */
    fun getEndValue(): Float = endValue.toFloat()

    fun setEndValue(end: Long) {
        endValue = end.toInt()
    }

    fun setStartValue(start: Int) {
        startValue = start
    }

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = min(width, height).toFloat()
        val stroke = side * 0.08f
        trackPaint.strokeWidth = stroke
        valuePaint.strokeWidth = stroke
        rect.set((width - side) / 2f + stroke, (height - side) / 2f + stroke, (width + side) / 2f - stroke, (height + side) / 2f - stroke)
        canvas.drawArc(rect, 135f, 270f, false, trackPaint)
        val span = (endValue - startValue).toFloat()
        val part = if (span <= 0f) 0f else ((value - startValue) / span).coerceIn(0f, 1f)
        canvas.drawArc(rect, 135f, 270f * part, false, valuePaint)
    }
}
