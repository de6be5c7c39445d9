/*
 * Lays out one incentive card per SubBlockItem and makes every attached card as tall as the
 * tallest card measured so far. When a screen width is set, each card is half that width minus a
 * 28dp margin. After each bind, a one-shot global layout listener reads the card's content height
 * and raises the shared maximum in maxHeight. It then applies that maximum to every child
 * currently attached to the given recyclerView. Each bind also resets the views for absent fields,
 * so recycled holders do not keep the previous item's content.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.UserIncentiveInfoViewBinding
import com.welneLia.kotlin.salesContest.models.SubBlockItem
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

import kotlin.math.max

class UserIncentiveInfoAdapter(
    private val subBlockDataList: List<SubBlockItem>,
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<UserIncentiveInfoAdapter.UserIncentiveInfoViewHolder>() {

    /**
     * While this is null, card width is whatever the inflated layout gives.
     */
    var screenWidth: Int? = null
    /**
     * This single-element array is shared by all holders. It holds the largest measured card
     * height and only ever grows; it is 0 until a card has been laid out.
     */
    internal var maxHeight = arrayOf(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserIncentiveInfoViewHolder {
        val binding = UserIncentiveInfoViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserIncentiveInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = subBlockDataList.size

    override fun onBindViewHolder(holder: UserIncentiveInfoViewHolder, position: Int) {
        if (screenWidth != null) {
            // Example: if 28dp converts to 77px on a 1080px-wide screen, each card gets 540 - 77 =
            // 463px.
            holder.binding.root.layoutParams.width =
                (screenWidth!! / 2) - holder.binding.root.context.convertDpToPixel(28f).toInt()
        }
        // The height is reset before binding so the coming measurement reflects this item's
        // content, not a height forced onto the recycled view earlier.
        holder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        holder.bind(subBlockDataList[position])

        // Add a ViewTreeObserver to adjust heights after inflation
        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed on its first call, so the adjustment runs once per bind
                // instead of on every later layout pass.
                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Calculate the height of the current item view
                val itemHeight = holder.itemView.measuredHeight

                // Track the maximum item height seen so far
                maxHeight[0] = max(maxHeight[0], itemHeight)

                // Adjust the height of each item in the RecyclerView
                adjustAllItemHeights(holder.binding.root.context)
            }
        })
    }

    private fun adjustItemHeights(itemView: View?, context: Context) {
        // Ensure that the maxHeight[0] has a valid value before adjusting the height
        if (maxHeight[0] > 0) {
            // Check if the item height is already the same as maxHeight[0] to avoid unnecessary adjustments
            if (itemView?.layoutParams?.height != maxHeight[0]) {
                // Example: cards measuring 200 and 260 both end up 260 high. Because the maximum
                // never shrinks, cards bound later with less content are still raised to 260.
                itemView?.layoutParams?.height = maxHeight[0]
                itemView?.requestLayout()
            }
        }
    }

    internal fun adjustAllItemHeights(context: Context) {
        // Adjust the height of all items in the RecyclerView
        for (i in 0 until recyclerView.childCount) {
            // Only views attached at this moment are adjusted; cards bound later get the height
            // through their own listener.
            adjustItemHeights(recyclerView.getChildAt(i), context)
        }
    }

    inner class UserIncentiveInfoViewHolder(val binding: UserIncentiveInfoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is read at creation, before any bind changes it, so a card without a colour code
         * can return to the layout's own colour.
         */
        private val defaultCardColor = binding.cvParent.cardBackgroundColor

        fun bind(subBlockItem: SubBlockItem) {

            // Each field is set only when non-blank. Otherwise the view is cleared or reset to
            // its default.
            if (subBlockItem.icon.isNotNullOrEmptyOrBlank()) {
                Glide.with(binding.ivIncentiveLogo)
                    .load(subBlockItem.icon)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivIncentiveLogo)
            } else {
                // Clearing cancels any pending load and empties the view, so a recycled card shows
                // no earlier icon.
                Glide.with(binding.ivIncentiveLogo).clear(binding.ivIncentiveLogo)
            }
            if (subBlockItem.title.isNotNullOrEmptyOrBlank()) {
                binding.tvIncentiveTitle.text = subBlockItem.title
            } else {
                binding.tvIncentiveTitle.text = ""
            }

            if (subBlockItem.amount.isNotNullOrEmptyOrBlank()) {
                binding.tvIncentiveAmount.text =
                    "${Utils.CURRENCY_UNICODE}${Utils.formatAmount(subBlockItem.amount.toString())}"
            } else {
                binding.tvIncentiveAmount.text = ""
            }
            if (subBlockItem.colorcode.isNotNullOrEmptyOrBlank()) {
                binding.cvParent.setCardBackgroundColor(Color.parseColor(subBlockItem.colorcode))
            } else {
                binding.cvParent.setCardBackgroundColor(defaultCardColor)
            }

        }
    }
}
