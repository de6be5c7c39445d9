/*
 * Draws a horizontally scrollable progress bar split into equal labelled sections, with a row of
 * label views above it. The view nests a scroll view, an inner vertical layout, a horizontal row
 * of TextViews and a fixed-height bar view. onDraw paints the track, the filled part, the
 * separators and the section labels into a bitmap that is the bar view's background, not onto the
 * canvas it is given. setSections clears that background so the next draw resizes the bar and
 * makes a new bitmap, and it rebuilds the label row once the bar has a width.
 */
package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.ranges.coerceAtLeast

class CustomProgressInf @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit  var progressBarView: View
    private lateinit var separatorInfoLayout: LinearLayout
    private val progressRect = RectF()
    private var progress = 0f
    /**
     * Width in bitmap pixels of each separator line, centred on the boundary between two sections.
     */
    private val separatorWidth = 2.0f
    /**
     * Given in pixels, not dp, and used for both the track and the fill.
     */
    private val cornerRadius = 60.0f
    /**
     * The fill is progress / maxProgress of the bar width, with no clamping, so values past
     * maxProgress or below zero go straight into the fill width.
     */
    private var maxProgress = 100.0f
    /**
     * setSections replaces its contents, and onDraw draws one label per entry.
     */
    private val sections = mutableListOf<String>()
    private lateinit var scrollView: HorizontalScrollView

    init {
        orientation = VERTICAL
        setWillNotDraw(false) // Ensure onDraw is called for custom drawing
        // Must run here, because onDraw and setSections read the lateinit views it assigns.
        setupViews()
    }

    private fun setupViews() {
        // Setup HorizontalScrollView
        scrollView = HorizontalScrollView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            isHorizontalScrollBarEnabled = true
        }
        addView(scrollView)

        // Setup inner LinearLayout that contains both progressBarView and separatorInfoLayout
        val innerLayout = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        scrollView.addView(innerLayout)

        // Setup separatorInfoLayout
        separatorInfoLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        // The label row is added before the bar, so it sits above it inside the scrolling content.
        innerLayout.addView(separatorInfoLayout)

        // Setup progressBarView
        progressBarView = View(context).apply {
            // Only the height is fixed here; updateProgressBarSize sets the width later.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, convertDpToPixel(context, 40f))
        }
        innerLayout.addView(progressBarView)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before layout the bar has no width, so drawing is put off: the posted task sizes the bar
        // and its bitmap, then redraws this view.
        if (progressBarView.width == 0) {
            progressBarView.post {
                updateProgressBarSize()
                invalidate()
            }
            return
        } else {
            // The bitmap is created on the first draw after layout and again after the sections
            // change; other draws paint over the same bitmap.
            if (progressBarView.background == null) {
                updateProgressBarSize()
            }
            // The cast only holds because the background is always the BitmapDrawable set by
            // updateProgressBarSize.
            val bitmap = (progressBarView.background as BitmapDrawable).bitmap
            val canvas = Canvas(bitmap)

            // Draw the background with rounded corners
            paint.color = Color.parseColor("#E6F2F3")
            // Repainting the full track first covers the previous fill, so a lower progress shows
            // correctly.
            progressRect.set(0f, 0f, progressBarView.width.toFloat(), progressBarView.height.toFloat())
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)

            // Draw the progress with rounded corners
            paint.color = Color.parseColor("#09B96D")
            // Example: width 1800, progress 25, maxProgress 100 gives a fill 450 px wide.
            val progressWidth = progressBarView.width * (progress / maxProgress)
            progressRect.set(0f, 0f, progressWidth, progressBarView.height.toFloat())
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)

            // Draw separators and text
            paint.color = ContextCompat.getColor(context, android.R.color.black)
            // With no sections this float division gives Infinity, but the loop below then runs
            // zero times, so the value is never used. Example: 1800 / 6 = 300, so separators fall
            // at 300, 600, up to 1500.
            val sectionWidth = progressBarView.width.toFloat() / sections.size
            sections.forEachIndexed { index, label ->
                val separatorX = index * sectionWidth
                // The first section starts at the left edge and gets no separator.
                if (index > 0) {
                    canvas.drawRect(
                        separatorX - separatorWidth / 2,
                        0f,
                        separatorX + separatorWidth / 2,
                        progressBarView.height.toFloat(),
                        paint
                    )
                }
                paint.textSize = convertDpToPixel(context, 12f).toFloat()
                paint.textAlign = Paint.Align.CENTER
                val textX = separatorX + sectionWidth / 2
                // height / 2 is integer division, and adding a third of the text size moves the
                // baseline down so the glyphs look vertically centred. Example: height 110 and
                // text size 33 give 55 + 11 = 66.
                val textY = progressBarView.height / 2 + paint.textSize / 3
                canvas.drawText(label, textX, textY, paint)
            }

            // Redraw the bar and the separator labels
            progressBarView.invalidate()
            separatorInfoLayout.invalidate()
        }

    }

    private fun updateProgressBarSize() {
        // Each three sections take one width of this view. Example at 900 px: 6 sections give
        // 1800. With 2 sections, 0.67 is raised to 1 and gives 900, and with none it is also 900.
        progressBarView.layoutParams.width =
            (width * (sections.size / 3f).coerceAtLeast(1f)).toInt()
        val bitmap = Bitmap.createBitmap(
            (progressBarView.layoutParams.width),
            convertDpToPixel(context, 40f),
            Bitmap.Config.ARGB_8888
        )
        progressBarView.background = BitmapDrawable(resources, bitmap)
    }

    fun setProgress(progress: Float) {
        // Only stores the value; the bitmap is repainted in the onDraw that invalidate()
        // schedules.
        this.progress = progress
        invalidate()
    }

    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
        invalidate()
    }

    fun setSections(sections: List<String>) {
        this.sections.clear()
        this.sections.addAll(sections)
        progressBarView.background = null // Resize the bar and its bitmap on the next draw

        separatorInfoLayout.removeAllViews() // Clear existing views

        // Ensure progressBarView is properly measured and placed
        progressBarView.post {
            // If the bar still has no width after the post, the whole method runs again. That
            // clears and refills the list and the label row, and it repeats until a width appears.
            if (progressBarView.width == 0) {
                // If width is 0, reschedule this method call
                progressBarView.post {
                    setSections(sections)
                }
            } else {
                // Now safe to proceed as width is non-zero
                val totalWidth = progressBarView.width
                // Calculate equal width for each TextView
                val sectionWidth = if (sections.isEmpty()) 0 else totalWidth / sections.size

                // Ensure the layout is set to match the progressBarView's width
                separatorInfoLayout.layoutParams = LinearLayout.LayoutParams(
                    totalWidth, LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Add separators based on sections list
                for (i in sections.indices) {
                    val sectionText = TextView(context).apply {
                        // The label shows its position number, not the entry from sections; the
                        // section strings appear only in the bitmap.
                        text = "Separator ${i + 1}"
                        textAlignment = TEXT_ALIGNMENT_CENTER
                        layoutParams = LinearLayout.LayoutParams(
                            sectionWidth, LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER // Center the TextView in the layout
                        }
                        gravity = Gravity.CENTER
                        setPadding(0, convertDpToPixel(context, 5f), 0, convertDpToPixel(context, 5f))
                        // TextView reads this value as sp, unlike the pixel size set on the Paint
                        // in onDraw.
                        textSize = 12f
                        setTextColor(Color.BLACK)
                        setBackgroundColor(Color.LTGRAY)
                    }
                    separatorInfoLayout.addView(sectionText)
                }
                separatorInfoLayout.requestLayout() // Ensure layout is updated
                invalidate() // Redraw the view if necessary
            }
        }
    }

    private fun convertDpToPixel(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // The result is truncated toward zero. Example: 40 dp at density 2.75 gives 110 px.
        return (dp * density).toInt()
    }
}
