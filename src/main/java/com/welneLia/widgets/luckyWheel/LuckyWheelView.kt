package com.welneLia.widgets.luckyWheel

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welneLia.widgets.luckyWheel.model.LuckyItem

/**
 * The spin-the-wheel prize view: a PielView under a fixed pointer at the top. The wheel turns only
 * when the app tells it which slice to stop on; touches can be switched off so it can't be flicked.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface LuckyRoundItemSelectedListener {
        fun luckyRoundItemSelected(index: Int)
    }

    private val pielView = PielView(context)
    private var listener: LuckyRoundItemSelectedListener? = null
    private var touchEnabled = true

    init {
        addView(pielView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(Pointer(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(data: List<LuckyItem>) = pielView.setData(data)

    /** Whole turns before the wheel stops. */
    fun setRound(rounds: Int) {
        pielView.rounds = rounds
    }

    fun setBorderColor(color: Int) = pielView.setBorderColor(color)

    fun setLuckyWheelTextColor(color: Int) = pielView.setTextColor(color)

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener) {
        this.listener = listener
    }

    fun startLuckyWheelWithTargetIndex(index: Int) {
        pielView.spinTo(index) { listener?.luckyRoundItemSelected(it) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !touchEnabled || super.onInterceptTouchEvent(ev)

    /** The triangle at the top that marks the winning slice. */
    private class Pointer(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
        private val path = Path()

        override fun onDraw(canvas: android.graphics.Canvas) {
            val w = 12 * resources.displayMetrics.density
            val top = (height - minOf(width, height)) / 2f
            path.reset()
            path.moveTo(width / 2f - w, top)
            path.lineTo(width / 2f + w, top)
            path.lineTo(width / 2f, top + 2 * w)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
