/*
 * Shows a list of banner cards in a RecyclerView, each filled with an image, title, count and
 * colours from a MentalWellbeingPlansTopBanners item. When screenWidth is set, each card's width
 * is half the screen minus a margin. After a card's first layout pass, its measured height updates
 * a shared running maximum. Every child currently attached to the given RecyclerView is then set
 * to that height, so the cards line up. Tapping a "mindfulness" banner opens
 * FitnessRepositoryActivity with fixed extras.
 */
package com.welneLia.kotlin.eap_wellness_demo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.fitnessRepository.FitnessRepositoryActivity
import com.welneLia.databinding.MentalHealthPlansTopBannersBinding
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

class MentalWellbeingTopBannersAdapter(
    private val mentalWellbeingPlansTopBannersList: List<MentalWellbeingPlansTopBanners>,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<MentalWellbeingTopBannersAdapter.MentalWellbeingBannerViewHolder>() {

    /**
     * Set from outside in pixels; while it is null, the width from the inflated layout is left as
     * is.
     */
    var screenWidth: Int? = null
    /**
     * Single slot holding the tallest height measured so far across all holders; it only ever
     * grows.
     */
    private val maxHeight = arrayOf(0)

    inner class MentalWellbeingBannerViewHolder(val binding: MentalHealthPlansTopBannersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MentalWellbeingPlansTopBanners) {
            // A value of -1 means there is no image, so the Glide load is skipped.
            if (item.imageResource != -1) {
                Glide.with(binding.ivIncentiveLogo)
                    .load(item.imageResource)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivIncentiveLogo)
            }
            if (item.title.isNotNullOrEmptyOrBlank()) {
                binding.tvIncentiveTitle.text = item.title
            }
            // equals on a nullable String returns false for a null action, so the stroke is
            // removed.
            if (item.action.equals("counselling")) {
                binding.cvParent.strokeColor = Color.parseColor("#007A81")
                binding.cvParent.strokeWidth = 2
            } else {
                binding.cvParent.strokeWidth = 0
            }
            binding.tvIncentiveAmount.text = item.count.toString()

            binding.root.setOnClickListener {
                // Only the "mindfulness" action does anything on click; for other actions the tap
                // has no effect.
                if (item.action == "mindfulness") {
                    val intent = Intent(binding.root.context, FitnessRepositoryActivity::class.java).apply {
                        putExtra("isAdmin", false)
                        putExtra("openTabByDefault", 1)
                    }
                    binding.root.context.startActivity(intent)
                }
            }
            if (item.colorCode.isNotNullOrEmptyOrBlank()){
                binding.cvParent.setCardBackgroundColor(Color.parseColor(item.colorCode))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MentalWellbeingBannerViewHolder {
        val binding = MentalHealthPlansTopBannersBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MentalWellbeingBannerViewHolder(binding)
    }

    override fun getItemCount(): Int = mentalWellbeingPlansTopBannersList.size

    override fun onBindViewHolder(holder: MentalWellbeingBannerViewHolder, position: Int) {

        if (screenWidth != null) {
            // For example, a screenWidth of 1080 gives 540, minus 28dp converted to pixels.
            val halfWidth = (screenWidth!!/2)
            holder.binding.root.layoutParams.width = halfWidth - convertDpToPixel(holder.binding.root.context,28f)
        }

        holder.bind(mentalWellbeingPlansTopBannersList[position])
        // Track the tallest measured item and give every visible item that height
        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it run once per bind, not again on the layouts
                // that requestLayout triggers below.
                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = holder.itemView.measuredHeight
                maxHeight[0] = maxOf(maxHeight[0], height)
                adjustAllItemHeights(holder.binding.root.context)
            }
        })
    }

    private fun adjustItemHeights(itemView: View?,context: Context) {
        if (maxHeight[0] > 0) {
            // Skipping items that already have the right height avoids extra layout passes.
            if (itemView?.layoutParams?.height != maxHeight[0]) {
                itemView?.layoutParams?.height = maxHeight[0]
                itemView?.requestLayout()
            }
        }
    }

    internal fun adjustAllItemHeights(context: Context) {
        // Only attached children are visited; items bound later get the height when their own
        // listener fires.
        for (i in 0 until recyclerView.childCount) {
            adjustItemHeights(recyclerView.getChildAt(i),context)
        }
    }
}
