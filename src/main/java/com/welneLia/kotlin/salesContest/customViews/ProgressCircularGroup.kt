/*
 * Lays out up to five circular progress items in a centred row, each with a caption below it.
 * Children come in pairs, with the circle at an even index and its caption at the next odd index.
 * progressViews and infoViews mirror these pairs, so one index addresses both views. onMeasure
 * sizes the pairs and the group height, and onLayout centres the existing pairs using a slot width
 * that is based on five slots.
 */
package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ProgressCircularGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Measurement and layout divide the width by this count even when fewer pairs exist, and
     * addProgressView refuses any pair beyond it.
     */
    private val maxItems = 5
    private val progressViews = ArrayList<ProgressCircularInside>()
    private val infoViews = ArrayList<TextView>()
    private val itemPadding: Int
    private val infoViewPadding: Int

    init {
        orientation = VERTICAL
        itemPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            resources.displayMetrics
        ).toInt()
        infoViewPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            resources.displayMetrics
        ).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Item width after padding on both sides of each of the five slots, e.g. 500 px and 4 px
        // padding give (500 - 40) / 5 = 92 px.
        val itemWidth = (width - (maxItems * 2 * itemPadding)) / maxItems
        // Circles take 60% of the offered height; captions may use what remains, and the group
        // height is cut to fit the tallest caption.
        val itemHeight = (height * 0.6).toInt()
        // Integer division pairs the children; a lone trailing child is neither measured nor laid
        // out.
        val pairCount = childCount / 2
        var maxInfoHeight = 0

        for (i in 0 until pairCount) {
            val progressView = getChildAt(i * 2)
            val infoView = getChildAt(i * 2 + 1)

            progressView.measure(
                MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
            )

            infoView.measure(
                MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - itemHeight - infoViewPadding * 2, MeasureSpec.AT_MOST)
            )
            maxInfoHeight = maxOf(maxInfoHeight, infoView.measuredHeight)
        }

        val totalHeight = itemHeight + maxInfoHeight + infoViewPadding * 2
        setMeasuredDimension(width, totalHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val groupWidth = width
        val pairCount = childCount / 2

        val minSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        ).toInt()

        // Slot width leaves four minSpacing gaps, e.g. 500 px and 16 px spacing give 87 px; three
        // pairs then span 3*87 + 2*16 = 293 px and start at (500 - 293) / 2 = 103.
        val totalItemWidth = (groupWidth - (maxItems - 1) * minSpacing) / maxItems
        val totalSpacing = pairCount * totalItemWidth + (pairCount - 1) * minSpacing
        val startX = (groupWidth - totalSpacing) / 2

        for (i in 0 until pairCount) {
            val progressView = getChildAt(i * 2)
            val infoView = getChildAt(i * 2 + 1)

            val left = startX + (totalItemWidth + minSpacing) * i
            val topProgress = itemPadding
            val bottomProgress = topProgress + progressView.measuredHeight
            val right = left + totalItemWidth

            progressView.layout(left, topProgress, right, bottomProgress)

            val topInfo = bottomProgress + infoViewPadding
            val bottomInfo = topInfo + infoView.measuredHeight
            infoView.layout(left, topInfo, right, bottomInfo)
        }
    }

    fun addProgressView(
        progress: Float,
        progressText: String = "",
        infoText: String = ""
    ) {
        // Additions past five pairs are silently ignored.
        if (childCount / 2 >= maxItems) {
            return
        }

        val progressView = ProgressCircularInside(context)
        progressView.setProgress(progress)
        progressView.setProgressText(progressText)
        // The circle is added before its caption, so the pair lands at an even and the next odd
        // child index.
        addView(progressView)
        progressViews.add(progressView)

        val infoView = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(infoViewPadding, infoViewPadding, infoViewPadding, infoViewPadding)
            setTextColor(Color.BLACK)
            text = infoText
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        addView(infoView)
        infoViews.add(infoView)

        requestLayout()
    }

    fun updateProgress(index: Int, progress: Float, progressText: String) {
        // Out-of-range indices are ignored here and in setInfoText and removeProgressView.
        if (index in progressViews.indices) {
            progressViews[index].setProgress(progress)
            progressViews[index].setProgressText(progressText)
        }
    }

    fun setInfoText(index: Int, text: String) {
        if (index in infoViews.indices) {
            infoViews[index].text = text
        }
    }

    fun removeProgressView(index: Int) {
        if (index in progressViews.indices) {
            // Removing both views and both list entries keeps the remaining pairs adjacent and
            // shifts later pair indices down by one.
            removeView(progressViews[index])
            removeView(infoViews[index])
            progressViews.removeAt(index)
            infoViews.removeAt(index)
            requestLayout()
        }
    }

    fun clear() {
        removeAllViews()
        progressViews.clear()
        infoViews.clear()
        requestLayout()
    }
}
