/*
 * Lays out up to five inflated item views in a single row, with each item's content filled in by a
 * binder the caller supplies. Item width is always computed as one fifth of the available width
 * after margins. With fewer items, each keeps that width and the group is centered rather than
 * stretched. While measuring, each item's tick image and text are resized in proportion to the
 * view's height.
 */
package com.welneLia.kotlin.salesContest.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welneLia.R

class TargetTickView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var items: List<T> = emptyList()
    private var itemBinder: ((View, T, Int) -> Unit)? = null // Pass position to itemBinder
    /**
     * setItems drops anything beyond this count, and both onMeasure and onLayout divide the width
     * by it no matter how many items exist.
     */
    private val maxItems = 5                   // Fixed number of items for layout structure
    private val itemMargin = 20                // Margin between items in pixels
    private val imageHeightPercentage = 0.60f
    private val textHeightPercentage = 0.35f
    private val minTextSizeSp = 10f
    /**
     * Must be set before setItems, because binding happens only when the item views are created.
     */
    fun setItemBinder(binder: (View, T, Int) -> Unit) { itemBinder = binder }

    init { orientation = HORIZONTAL }


    fun setItems(newItems: List<T>) {
        items = newItems.take(maxItems)
        removeAllViews()
        items.forEachIndexed { index, item -> addItemView(item, index); }
        requestLayout()
    }

    private fun addItemView(item: T, position: Int) {
        // Inflated with this as parent but not attached, so the item layout's params are resolved
        // while addView below does the attaching.
        val view = LayoutInflater.from(context).inflate(R.layout.target_tick_incentives, this, false)
        itemBinder?.invoke(view, item, position)
        val params = LayoutParams(
            /* width = */ LayoutParams.WRAP_CONTENT,
            /* height = */ LayoutParams.MATCH_PARENT
        )
        // Half margins on each side add up to one full itemMargin between neighbours, though
        // onLayout places children by its own arithmetic.
        params.marginStart = itemMargin / 2
        params.marginEnd = itemMargin / 2
        view.layoutParams = params
        addView(view)
    }

    /**
     * Takes the offered size as is, whatever the measure spec mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Example: a width of 1080 px gives (1080 - 80) / 5 = 200 px per item.
        val itemWidth = (width - (itemMargin * (maxItems - 1))) / maxItems
        val childWidthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(childWidthSpec, childHeightSpec)

            // Dynamically size the ImageView
            val imageView = child.findViewById<ImageView>(R.id.iv_tick)
            // The image is a square at 60% of the height. A height of 200 px gives a 120 x 120 px
            // image and a 70 px text area with 35 px text.
            val imageHeight = (height * imageHeightPercentage).toInt()
            // Requires the parent of iv_tick in the item layout to be a LinearLayout, or this cast
            // throws.
            val imageParams = imageView.layoutParams as LayoutParams
            imageParams.weight = 0f
            imageParams.height = imageHeight
            imageParams.width = imageHeight

            // Dynamically size the text
            val textView = child.findViewById<TextView>(R.id.tv_target_text)
            val textHeight = (height * textHeightPercentage).toInt()
            textView.layoutParams.height = textHeight

            // Calculate appropriate text size to fit
            val desiredTextSize = textHeight * 0.50f // Reduce factor to ensure text fits
            val minPixelsTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, minTextSizeSp, resources.displayMetrics
            )
            // The floor is 10sp, which is 30 px at density 3.
            val calculatedTextSize = desiredTextSize.coerceAtLeast(minPixelsTextSize)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, calculatedTextSize)
        }
        setMeasuredDimension(width, height)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val viewWidth = width
        val itemWidth = (viewWidth - (itemMargin * (maxItems - 1))) / maxItems
        val totalChildrenWidth = itemWidth * childCount + itemMargin * (childCount - 1)
        // Centers the row. With three items of 200 px and 20 px gaps, the row is 640 px wide, so
        // on a 1080 px view it starts at x = 220.
        val startX = (viewWidth - totalChildrenWidth) / 2

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val currentX = startX + i * (itemWidth + itemMargin)
            child.layout(currentX, 0, currentX + itemWidth, height)
        }
    }
}
