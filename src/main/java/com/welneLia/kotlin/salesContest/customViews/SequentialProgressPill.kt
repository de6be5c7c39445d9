/*
 * Draws a horizontal progress bar split into labelled sections, with a row of text labels above
 * it, all inside a vertical LinearLayout. The bar is not a custom-drawn view. Instead, the
 * container's onDraw paints the fill, section separators and section names into a bitmap that
 * serves as the background of a plain child View, then invalidates that child. setSections fills
 * both the section list used by onDraw and the label row, and posts creation of the bitmap once
 * the bar has a width. setProgress and setMaxProgress only store values and ask the container to
 * redraw.
 */
package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

class SequentialProgressPill @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Reused for every shape and label in onDraw, so each step sets the color it needs before
     * drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The filled fraction is progress divided by maxProgress with no clamping; any fill past the
     * bar's width falls outside the bitmap and is not drawn.
     */
    private var progress: Float = 0f
    private var maxProgress: Float = 100f
    /**
     * One entry per section; its size decides how many equal-width slices onDraw divides the bar
     * into.
     */
    private val sections = mutableListOf<String>()

    private lateinit var separatorInfoLayout: LinearLayout
    private lateinit var progressBarView: View

    private val progressRect = RectF()
    private val separatorWidth = 2f
    private val cornerRadius = 60f // Adjust this value to change the curve of the corners
    private var progressBarHeight: Int = 0
    private var lastMeasuredWidth: Int = 0

    init {
        orientation = VERTICAL
        // LinearLayout skips onDraw by default, so without this call the bar bitmap would never be
        // painted.
        setWillNotDraw(false)
        setupViews()
    }

    private fun setupViews() {
        // Matches the bar view's 30dp height below, so the bitmap created in onDraw and
        // setSections has the same height as the view.
        progressBarHeight = context.convertDpToPixel(30f)
        separatorInfoLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Added first so the label row sits above the bar in the vertical layout.
        addView(separatorInfoLayout)

        progressBarView = View(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.convertDpToPixel(30f)
            )
        }
        addView(progressBarView)
    }

    /**
     * The first time, two passes are needed. While the bar has no width, or its bitmap width
     * differs from the view's width, a new bitmap is posted and this call returns; the posted
     * block calls invalidate, and the next pass paints into the new bitmap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The bar is drawn into its background bitmap, which is created once the view has a width
        if (progressBarView.background == null || progressBarView.width == 0 ||
            (progressBarView.background as? BitmapDrawable)?.bitmap?.width != progressBarView.width
        ) {
            progressBarView.post {
                if (progressBarView.width > 0) {
                    progressBarView.background =
                        BitmapDrawable(resources, Bitmap.createBitmap(progressBarView.width, progressBarHeight, Bitmap.Config.ARGB_8888))
                    invalidate()
                }
            }
            return
        }

        val bitmap = (progressBarView.background as BitmapDrawable).bitmap
        val tempCanvas = Canvas(bitmap)

        paint.color = Color.parseColor("#E6F2F3") // Background color for the entire bar
        progressRect.set(0f, 0f, progressBarView.width.toFloat(), progressBarView.height.toFloat())

        tempCanvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)

        // Wipes the whole bitmap, including the rounded rectangle just drawn, so nothing from an
        // earlier frame remains.
        tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val path = Path()
        val rect = RectF(0f, 0f, progressBarView.width.toFloat(), progressBarView.height.toFloat())
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip keeps the background, fill and separators drawn below inside the rounded
        // outline, which gives the pill shape.
        tempCanvas.clipPath(path)

        paint.color = Color.parseColor("#E6F2F3")
        tempCanvas.drawRect(0f, 0f, progressBarView.width.toFloat(), progressBarView.height.toFloat(), paint)

        paint.color = Color.parseColor("#09B96D") // Color for the filled part of the bar
        // Example: a width of 300 px with progress 40 and maxProgress 100 gives a fill 120 px
        // wide, starting at the left edge.
        val progressWidth = progressBarView.width * (progress / maxProgress)
        tempCanvas.drawRect(0f, 0f, progressWidth, progressBarView.height.toFloat(), paint)

        paint.color = ContextCompat.getColor(context, android.R.color.black)
        // With three sections on a 300 px bar, each slice is 100 px wide. Separators are centered
        // on x = 100 and 200, each 2 px wide, and names are centered at 50, 150 and 250. With no
        // sections the loop does not run.
        val sectionWidth = progressBarView.width.toFloat() / sections.size
        for (i in sections.indices) {
            val x = i * sectionWidth

            if (i > 0) {
                val separatorRect = RectF(
                    x - separatorWidth / 2,
                    0f,
                    x + separatorWidth / 2,
                    progressBarView.height.toFloat()
                )
                tempCanvas.drawRect(separatorRect, paint)
            }

            paint.textSize = context.convertDpToPixel(12f).toFloat()
            paint.textAlign = Paint.Align.CENTER

            val textX = x + sectionWidth / 2
            // Adding a third of the text size to the vertical middle lowers the baseline, so the
            // text appears roughly centered in the bar.
            val textY = progressBarView.height / 2 + (paint.textSize / 3)
            tempCanvas.drawText(sections[i], textX, textY, paint)
        }

        // The bitmap was changed in place, so the bar view must redraw its background to show the
        // new content.
        progressBarView.invalidate()
    }

    private fun updateProgressBarBackground() {
        val viewWidth = progressBarView.width
        val viewHeight = progressBarView.height

        if (viewWidth > 0 && viewHeight > 0) {
            progressBarView.background = BitmapDrawable(resources, Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888))
            invalidate()
        }
    }

    /**
     * Only stores the value and invalidates the container; the new fill appears on the next
     * onDraw.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
        invalidate()
    }

    /**
     * separatorInfo must have at least as many pairs as there are sections, or indexing it throws
     * IndexOutOfBoundsException.
     */
    fun setSections(
        sections: List<String>,
        separatorInfo: List<Pair<String, String>>
    ) {
        this.sections.clear()
        this.sections.addAll(sections)

        // Clear previous separatorInfoLayout contents
        separatorInfoLayout.removeAllViews()

        // Each section gets two labels weighted weight/2, so all labels together share a weight of
        // 1; with four sections, each label gets 0.125 of the row.
        val weight = 1f / sections.size.toFloat()

        // Add new separator info TextViews
        for (i in sections.indices) {
            // Label aligned to the start edge of section i.
            val separatorStart = TextView(context).apply {
                text = separatorInfo[i].first
                textAlignment = TEXT_ALIGNMENT_GRAVITY
                layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight / 2)
                gravity = Gravity.START
                setPadding(
                    context.convertDpToPixel(5f),
                    context.convertDpToPixel(5f),
                    0,
                    context.convertDpToPixel(5f)
                )
                textSize = 12f
                setTextColor(Color.BLACK)
            }
            // Label aligned to the end edge of section i, so its text sits just before the next
            // section's start label.
            val separatorEnd = TextView(context).apply {
                text = separatorInfo[i].second
                textAlignment = TEXT_ALIGNMENT_GRAVITY
                layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight / 2)
                gravity = Gravity.END
                setPadding(
                    0,
                    context.convertDpToPixel(5f),
                    context.convertDpToPixel(5f),
                    context.convertDpToPixel(5f)
                )
                textSize = 12f
                setTextColor(Color.BLACK)
            }

            separatorInfoLayout.addView(separatorStart)
            separatorInfoLayout.addView(separatorEnd)
        }

        // Trigger the background update after the layout is complete
        progressBarView.post {
            // Posted so that the bar has been laid out first. The new bitmap replaces any existing
            // one, and invalidate lets onDraw repaint it with the new sections.
            if (progressBarView.width > 0 && progressBarView.height > 0) {
                progressBarView.background = BitmapDrawable(
                    resources, Bitmap.createBitmap(
                        progressBarView.width,
                        progressBarHeight,
                        Bitmap.Config.ARGB_8888
                    )
                )
                invalidate()
            }
        }
    }
    /**
     * Truncates toward zero; 30dp at density 2.75 gives 82 px.
     */
    private fun Context.convertDpToPixel(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }


}
