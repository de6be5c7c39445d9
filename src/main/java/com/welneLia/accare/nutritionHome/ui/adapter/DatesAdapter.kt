/*
 * Shows a strip of days as equally sized cards, seven to a row, and tracks which day the user has
 * picked. The adapter holds the selected day, starting at today, and its inner view holders read
 * and change that value directly. A click updates the shared value before asking for the old and
 * new cards to rebind. Card size is worked out from the screen width on every bind. After each
 * submission, once the diff commits, the attached RecyclerView jumps to the start of the row
 * holding the selected day.
 */
package com.welneLia.accare.nutritionHome.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.DateItemNutritionHomeBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DatesAdapter(
    private val onDateSelected: (LocalDate) -> Unit
) : ListAdapter<DateItem, DatesAdapter.DateViewHolder>(DateDiffCallback()) {
    /**
     * Shared with every view holder; only a click on a past or present day changes it, so a new
     * adapter highlights today.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Set only while attached, so submitList has a view to post its scroll to; cleared on detach,
     * and the null-safe calls then skip the scroll.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = DateItemNutritionHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val displayMetrics = holder.itemView.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Example at density 2 on a 1080px screen: margin 16, spacing 8, total spacing 96,
        // available 1080 - 96 - 32 = 952, item 136 wide and 181 tall.
        val cardEdgeMargin = (8 * displayMetrics.density).toInt() // 8dp margin
        val innerSpacing = (4 * displayMetrics.density).toInt()   // 4dp spacing

        // Calculate total horizontal space used by edges + inner spacing
        val totalInnerSpacing = innerSpacing * 12
        val totalEdgeMargins = cardEdgeMargin * 2
        // The 12 inner gaps come from each end card carrying one inner margin and each of the five
        // middle cards carrying two; the 2 edge margins are the outer sides of the end cards.
        val availableWidth = screenWidth - totalInnerSpacing - totalEdgeMargins

        // Integer division drops leftover pixels, so a row can end a few pixels short of the
        // screen width; height is then four thirds of the width.
        val itemSize = availableWidth / 7
        val itemHeight = (itemSize * (4f / 3f)).toInt()



        val params = RecyclerView.LayoutParams(itemSize, itemHeight)

        // Positional margin
        when (position % 7) {

            // Column 0 takes the edge margin on its left and column 6 on its right, matching the
            // sums above; this relies on the list laying out exactly seven cards per row.
            0 -> params.setMargins(cardEdgeMargin, innerSpacing, innerSpacing, innerSpacing)
            6 -> params.setMargins(innerSpacing, innerSpacing, cardEdgeMargin, innerSpacing)
            else -> params.setMargins(innerSpacing, innerSpacing, innerSpacing, innerSpacing)
        }

        // New LayoutParams are set on every bind, replacing those from the inflated layout.
        holder.itemView.layoutParams = params

        holder.bind(getItem(position))
    }

    override fun submitList(list: List<DateItem>?) {
        // The commit callback runs once the new list is in place, so the search below looks at the
        // list just submitted.
        super.submitList(list) {
            if (list != null) {
                val index = list.indexOfFirst { it.date == selectedDate }
                // Posting defers the scroll to a later pass of the main thread, after the current
                // update.
                recyclerView?.post {
                    // Calculate the first position of the row holding the selected date
                    val row = index / 7
                    // Example: the selected day at index 10 gives row 1 and position 7; if the day
                    // is absent, index -1 divides to row 0 and the list goes to the top.
                    val scrollToPosition = row * 7

                    // Scroll to that row instantly

                    recyclerView?.scrollToPosition(scrollToPosition)
                }
            }
        }
    }

    fun getCurrentSelectedDate() = selectedDate

    /**
     * Items match by date, and since DateItem holds only the date, content equality gives the same
     * answer.
     */
    class DateDiffCallback : DiffUtil.ItemCallback<DateItem>() {
        override fun areItemsTheSame(oldItem: DateItem, newItem: DateItem) = oldItem.date == newItem.date
        override fun areContentsTheSame(oldItem: DateItem, newItem: DateItem) = oldItem == newItem
    }

    inner class DateViewHolder(private val binding: DateItemNutritionHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dateItem: DateItem) {
            val date = dateItem.date
            // Both patterns format with the device's default locale.
            binding.tvDay.text = date.format(DateTimeFormatter.ofPattern("E")) // Mon, Tue
            binding.tvDate.text = date.format(DateTimeFormatter.ofPattern("d"))  // 1, 2, 3

            val isSelected = date == selectedDate
            // Compared with the current day at bind time, so a card changes state only when it is
            // rebound.
            val isFuture = date.isAfter(LocalDate.now())

            // Handle future dates disabled style
            binding.root.isClickable = !isFuture
            binding.root.isEnabled = !isFuture
            binding.root.alpha =  if (isFuture) 0.5f else 1f

            // Selected vs Unselected background
            binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.teal else R.color.white
                )
            )

            // Selected vs Unselected text color
            binding.tvDate.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.white else R.color.black
                )
            )
            binding.tvDay.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) R.color.white else R.color.gray
                )
            )

            // Handle clicks only if not future
            binding.root.setOnClickListener {
                // This check is what keeps future days from being picked; isFuture is the value
                // captured at the last bind.
                if (!isFuture) {
                    val previous = selectedDate
                    // The selection changes before the notifications so both rebinds draw the new
                    // state; DateItem(previous) finds the old card by value equality.
                    selectedDate = date
                    notifyItemChanged(currentList.indexOf(DateItem(previous)))
                    notifyItemChanged(currentList.indexOf(dateItem))
                    onDateSelected(date)
                }
            }
        }
    }
}
