/*
 * Draws up to three side-by-side rounded progress pills, with a row of start and end labels above
 * them. The vertical layout holds a label row and a row of transparent, equally weighted
 * placeholder views. setProgressBars rebuilds both rows and stores each placeholder in its
 * ProgressBarInfo. onDraw then paints every pill on this view's own canvas at its placeholder's
 * bounds, so the placeholders only supply geometry. updateProgress changes a stored value and
 * redraws without rebuilding either row.
 */
package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class ProgressBarDisjointPills @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds the current bars in display order; the positions in this list are the indices that
     * updateProgress accepts.
     */
    private val progressBars = mutableListOf<ProgressBarInfo>()
    /**
     * In pixels, not dp, and used for both corner radii of each pill's clipping shape.
     */
    private val cornerRadius = 60f
    /**
     * setProgressBars keeps only the first this many bars and drops the rest.
     */
    private val maxBars = 3
    private lateinit var progressBarContainer: LinearLayout
    private lateinit var separatorInfoContainer: LinearLayout
    private val progressBarHeightPercent = 0.1f // 10% of the view's width
    /**
     * In dp; each placeholder gets half of it as start and end margin, so neighbouring pills sit
     * one full spacing apart.
     */
    private val barSpacing: Float = 10f // Spacing between bars

    /**
     * Data for one bar: text is drawn centred in the pill and startEndPair feeds the two labels
     * above it. setProgressBars replaces view with the laid-out placeholder whose bounds the pill
     * is drawn at.
     */
    data class ProgressBarInfo(
        val context: Context,
        val label: String,
        val text: String,
        var progress: Float,
        val maxProgress: Float,
        val startEndPair: Pair<String, String>,
        var view: View = View(context)
    )

    init {
        orientation = VERTICAL
        /**
         * A ViewGroup skips onDraw by default; without this call the pills would never be painted.
         */
        setWillNotDraw(false)
        setupViews()
    }

    private fun setupViews() {
        separatorInfoContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        addView(separatorInfoContainer)
        progressBarContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,convertDpToPixel(context,30f))
        }
        // This row is added after the label row, so the labels sit above the pills and onDraw must
        // offset by this container's top.
        addView(progressBarContainer)
    }

    /**
     * Rebuilds both rows from scratch on every call and discards earlier labels and placeholders;
     * an empty list leaves both rows empty, and nothing is drawn.
     */
    fun setProgressBars(bars: List<ProgressBarInfo>) {
        progressBars.clear()
        progressBars.addAll(bars.take(maxBars))
        separatorInfoContainer.removeAllViews()
        progressBarContainer.removeAllViews()

        for ( i in 0 until progressBars.size){

            // Each bar adds two weight-1 labels, so three bars give six equal cells; the first
            // text of each pair is start-aligned in its cell and the second end-aligned.
            val separatortextView = TextView(context).apply {
                text = bars[i].startEndPair.first
                textAlignment = TEXT_ALIGNMENT_GRAVITY
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.START
                setPadding(convertDpToPixel(context,10f), convertDpToPixel(context,5f),
                    0, convertDpToPixel(context,5f))
                textSize = 12f
                setTextColor(Color.BLACK)
            }
            val textView = TextView(context).apply {
                text = bars[i].startEndPair.second
                textAlignment = TEXT_ALIGNMENT_GRAVITY
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.END
                setPadding(0, convertDpToPixel(context,5f),
                    convertDpToPixel(context,10f), convertDpToPixel(context,5f))
                textSize = 12f
                setTextColor(Color.BLACK)
            }

            separatorInfoContainer.addView(separatortextView)
            separatorInfoContainer.addView(textView)
        }


        // Placeholders share the row equally by weight; they stay transparent and are used only
        // for their bounds when drawing.
        for (info in progressBars) {
            val childView = View(context).apply {
                layoutParams = LayoutParams(0, convertDpToPixel(context,30f), 1f).apply {
                    marginStart =  convertDpToPixel(context,barSpacing/2)
                    marginEnd = convertDpToPixel(context,barSpacing/2)
                }
                setBackgroundColor(Color.TRANSPARENT)
            }
            progressBarContainer.addView(childView)
            info.view = childView
        }
        requestLayout()
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (info in progressBars) {
            drawProgressBar(canvas, info)
        }
    }

    /**
     * Placeholder coordinates are relative to progressBarContainer, so only its top is added to
     * map them onto this view's canvas.
     */
    private fun drawProgressBar(canvas: Canvas, bar: ProgressBarInfo) {
        val rect = RectF(
            bar.view.left.toFloat(),
            bar.view.top.toFloat() + progressBarContainer.top,
            bar.view.right.toFloat(),
            bar.view.bottom.toFloat() + progressBarContainer.top
        )


        // Clipping to the rounded shape gives both the background and the square-ended fill
        // rounded corners; progress above maxProgress is cut off at the pill's edge.
        canvas.save()
        val path = Path().apply { addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW) }
        canvas.clipPath(path)

        paint.color = Color.parseColor("#E6F2F3")
        canvas.drawRect(rect, paint)

        paint.color = Color.parseColor("#09B96D")
        // The fill width is the progress fraction of the pill width, e.g. 25 of 100 on a 300 px
        // pill gives 75 px.
        val progressWidth = rect.width() * (bar.progress / bar.maxProgress)
        canvas.drawRect(RectF(rect.left, rect.top, rect.left + progressWidth, rect.bottom), paint)

        // The clip is restored before the text is drawn, so the text is not clipped by the pill
        // shape.
        canvas.restore()

        paint.color = ContextCompat.getColor(context, android.R.color.black)
        paint.textSize = convertDpToPixel(context,12f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        // Adding a third of the text size to the centre moves the baseline down, so the glyphs
        // appear roughly vertically centred.
        canvas.drawText(
            bar.text,
            rect.centerX(),
            rect.centerY() + paint.textSize / 3,
            paint
        )
    }

    private fun updateProgressBarHeights() {
        val totalHeight = (width * progressBarHeightPercent).toInt() // Calculate based on view width

        for (info in progressBars) {
            val childView = info.view
            val params = childView.layoutParams as LayoutParams
            params.height = totalHeight
            childView.layoutParams = params
        }
        progressBarContainer.requestLayout()
    }

    // Method to update the progress of a specific bar
    fun updateProgress(index: Int, progress: Float) {
        // Out-of-range indices are ignored; a redraw is enough because the placeholders' geometry
        // does not change.
        if (index in progressBars.indices) {
            progressBars[index].progress = progress
            invalidate() // This will trigger a redraw
        }
    }
    private fun convertDpToPixel(context: Context, dp: Float): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Truncates toward zero, e.g. 10 dp at density 2.75 gives 27 px.
        return (dp * metrics.density).toInt()
    }

}
