/*
 * Lays out asset cards that all share one pixel size, measured from the widest texts across the
 * whole list. Each card is filled with the asset's name, its completed count (or completed/total),
 * a percentage line and a background colour chosen by whether anything is completed. The size
 * starts at zero, and the first onCreateViewHolder or onBindViewHolder that sees zero measures it
 * with that view's context, since measuring needs display metrics. updateAssets zeroes it again so
 * that the next bind remeasures. When isClickable is set, tapping a card opens
 * IdeaLogPreviewActivity with the tracker id and the asset's date range.
 */
package com.welneLia.deloitte.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.TrackSectionAssetItemBinding
import com.welneLia.deloitte.model.FilteredDataItem
import com.welneLia.deloitte.ui.logPreview.IdeaLogPreviewActivity
import com.welneLia.utils.customCalendarFragment.utils.toIntOrZero

class TracksAssetsAdapter(
    private var assets: List<FilteredDataItem>,
    private var recyclerViewWidth: Int,
    private var trackerId: Int,
    private var isClickable: Boolean,
    private val dataAndNoDataBgColor: Pair<String, String>,
    private val onAssetClicked: (FilteredDataItem) -> Unit,
) : RecyclerView.Adapter<TracksAssetsAdapter.AssetViewHolder>() {

    /**
     * Zero means not yet measured; calculateOptimalDimensionsWithContext always sets both values
     * together.
     */
    private var optimalCardWidth = 0
    private var optimalCardHeight = 0

    init {
        calculateOptimalDimensions()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.track_section_asset_item, parent, false)
        // Sizing is done before the view is attached, so every card takes the shared size whatever
        // its own text is.
        if (optimalCardWidth == 0 || optimalCardHeight == 0) {
            calculateOptimalDimensionsWithContext(parent.context)
        }

        val layoutParams = itemView.layoutParams
        layoutParams.width = optimalCardWidth
        layoutParams.height = optimalCardHeight
        itemView.layoutParams = layoutParams

        return AssetViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        // Checked again here because updateAssets clears the size without creating new holders;
        // existing holders are then resized below when their params differ from the new size.
        if (optimalCardWidth == 0 || optimalCardHeight == 0) {
            calculateOptimalDimensionsWithContext(holder.itemView.context)
        }
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams.width != optimalCardWidth || layoutParams.height != optimalCardHeight) {
            layoutParams.width = optimalCardWidth
            layoutParams.height = optimalCardHeight
            holder.itemView.layoutParams = layoutParams
        }
        holder.bind(assets[position])
    }

    override fun getItemCount(): Int = assets.size

    private fun calculateOptimalDimensions() {
        optimalCardWidth = 0
        optimalCardHeight = 0
    }

    private fun calculateOptimalDimensionsWithContext(context: Context) {
        // With no texts to measure, a fixed card of 70 by 85 dp is used.
        if (assets.isEmpty()) {
            optimalCardWidth = dpToPx(context, 70f).toInt()
            optimalCardHeight = dpToPx(context, 85f).toInt()
            return
        }

        // The measured widths and line heights from these bold paints at 12, 16 and 12 dp decide
        // the card's size.
        val namePaint = Paint().apply {
            textSize = dpToPx(context, 12f)
            typeface = Typeface.DEFAULT_BOLD
        }

        val countPaint = Paint().apply {
            textSize = dpToPx(context, 16f)
            typeface = Typeface.DEFAULT_BOLD
        }

        val percPaint = Paint().apply {
            textSize = dpToPx(context, 12f)
            typeface = Typeface.DEFAULT_BOLD
        }

        var maxNameWidth = 0f
        var maxOutOfWidth = 0f
        var maxPercWidth = 0f

        assets.forEach { asset ->
            val nameText = asset.name ?: ""
            val nameWidth = namePaint.measureText(nameText)
            if (nameWidth > maxNameWidth) {
                maxNameWidth = nameWidth
            }

            // Built the same way bind builds tvOutOf, so the measured string matches the one
            // shown.
            val outOfText = if (asset.total == null)
                asset.completed.toString()
            else
                "${asset.completed}/${asset.total}"
            val outOfWidth = countPaint.measureText(outOfText)
            if (outOfWidth > maxOutOfWidth) {
                maxOutOfWidth = outOfWidth
            }

            val percText = "(${toIntOrZero(asset.percentage)}%)"
            val percWidth = percPaint.measureText(percText)
            if (percWidth > maxPercWidth) {
                maxPercWidth = percWidth
            }
        }

        val nameMetrics = namePaint.fontMetrics
        val countMetrics = countPaint.fontMetrics
        val percMetrics = percPaint.fontMetrics

        // A name wider than 66dp counts as two lines. For example, at density 2, 66dp is 132px, so
        // a 150px name takes twice its line height plus 8px.
        val nameHeight = if (maxNameWidth > dpToPx(context, 66f)) {
            (nameMetrics.bottom - nameMetrics.top) * 2 + dpToPx(context, 4f)
        } else {
            (nameMetrics.bottom - nameMetrics.top)
        }

        val countHeight = countMetrics.bottom - countMetrics.top
        val percHeight = percMetrics.bottom - percMetrics.top

        val topPadding = dpToPx(context, 8f)
        val bottomPadding = dpToPx(context, 8f)

        // Sums the parts from top to bottom: padding, name, a 6dp gap, count, a 3dp gap,
        // percentage and padding.
        val calculatedHeight = topPadding + nameHeight + dpToPx(context, 6f) + countHeight + dpToPx(context, 3f) + percHeight + bottomPadding

        val maxTextWidth = maxOf(maxNameWidth, maxOutOfWidth, maxPercWidth)
        val calculatedWidth = maxTextWidth + dpToPx(context, 16f)

        val minWidth = dpToPx(context, 60f)
        val minHeight = dpToPx(context, 75f)

        val cardHeight = maxOf(calculatedHeight, minHeight)
        // Width is at least 90% of the height
        optimalCardWidth = maxOf(maxOf(calculatedWidth, minWidth), 0.9f * cardHeight).toInt()
        optimalCardHeight = cardHeight.toInt()

    }

    private fun spToPx(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }

    private fun pxToDp(context: Context, px: Float): Float {
        val density = context.resources.displayMetrics.density
        return px / density
    }

    fun updateAssets(newAssets: List<FilteredDataItem>) {
        assets = newAssets
        optimalCardWidth = 0
        optimalCardHeight = 0
        // Zeroing the size makes the next create or bind measure again against the new list.
        notifyDataSetChanged()
    }

    private fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    inner class AssetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = TrackSectionAssetItemBinding.bind(itemView)

        fun bind(asset: FilteredDataItem) {
            binding.tvAssetTitle.text = asset.name
            // The percentage line is hidden only when both percentage and total are null; either
            // one being present keeps it shown.
            binding.tvCompPerc.isVisible = !(asset.percentage == null && asset.total == null)
            binding.tvOutOf.text =
                if (asset.total == null)
                    asset.completed.toString()
                else
                    "${asset.completed}/${asset.total}"

            // A null completed counts as zero and takes the second colour. A string that
            // Color.parseColor cannot read throws, and the catch below gives the card a fixed
            // fallback colour.
            try {
                val filled = asset.completed ?: 0
                if (filled > 0) {
                    binding.cvParent.setCardBackgroundColor(
                        Color.parseColor(dataAndNoDataBgColor.first)
                    )
                } else {
                    binding.cvParent.setCardBackgroundColor(
                        Color.parseColor(dataAndNoDataBgColor.second)
                    )
                }
            } catch (e: Exception) {
                binding.cvParent.setCardBackgroundColor(Color.parseColor("#E1F0E0"))
            }

            binding.tvCompPerc.text = "(${toIntOrZero(asset.percentage)}%)"

            binding.root.setOnClickListener {
                // When isClickable is false a tap does nothing. Otherwise the first and second
                // timeRange entries go out as start and end dates, or empty strings when timeRange
                // is null.
                if (isClickable) {
                    val context = binding.root.context
                    val intent = Intent(binding.root.context, IdeaLogPreviewActivity::class.java).apply {
                        putExtra("tracker_id", trackerId)
                        putExtra("start_date", asset.timeRange?.get(0) ?: "")
                        putExtra("end_date", asset.timeRange?.get(1) ?: "")
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
