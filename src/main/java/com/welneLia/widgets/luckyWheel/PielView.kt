package com.welneLia.widgets.luckyWheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.welneLia.widgets.luckyWheel.model.LuckyItem
import kotlin.math.min

/**
 * The wheel itself: one slice per item, the first starting at the top and going clockwise, each in
 * its colour with its two texts. spinTo turns it a number of whole rounds and stops with the
 * chosen slice under the pointer at the top.
 */
class PielView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var items: List<LuckyItem> = emptyList()
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val range = RectF()
    var rounds = 4
    var spinning = false
        private set

    init {
        val density = resources.displayMetrics.density
        borderPaint.strokeWidth = 4 * density
        borderPaint.color = Color.WHITE
        textPaint.color = Color.WHITE
        textPaint.textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setData(items: List<LuckyItem>) {
        this.items = items
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    private fun sweep() = if (items.isEmpty()) 360f else 360f / items.size

    /** Turns to the slice at index; onStop runs when the wheel comes to rest. */
    fun spinTo(index: Int, onStop: (Int) -> Unit) {
        if (spinning || items.isEmpty() || index !in items.indices) return
        spinning = true
        val target = rounds * 360f + (360f - (index + 0.5f) * sweep())
        rotation = 0f
        animate().rotation(target).setDuration(rounds * 1000L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spinning = false
                    rotation = target % 360f
                    animate().setListener(null)
                    onStop(index)
                }
            }).start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val size = min(width, height).toFloat()
        val pad = borderPaint.strokeWidth
        val left = (width - size) / 2 + pad
        val top = (height - size) / 2 + pad
        range.set(left, top, left + size - 2 * pad, top + size - 2 * pad)
        val sweep = sweep()
        val radius = range.width() / 2
        items.forEachIndexed { i, item ->
            val start = -90f + i * sweep
            slicePaint.color = item.color
            canvas.drawArc(range, start, sweep, true, slicePaint)
            canvas.drawArc(range, start, sweep, true, borderPaint)
            // Texts run along the slice's middle, from the rim towards the centre.
            canvas.save()
            canvas.rotate(start + sweep / 2 + 90f, range.centerX(), range.centerY())
            item.secondaryText?.let { canvas.drawText(it, range.centerX(), range.centerY() - radius * 0.7f, textPaint) }
            item.secondaryTextBottom?.let { canvas.drawText(it, range.centerX(), range.centerY() - radius * 0.55f, textPaint) }
            canvas.restore()
        }
    }
}
