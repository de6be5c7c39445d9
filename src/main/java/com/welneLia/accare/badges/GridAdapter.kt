/*
 * Shows badge items in a RecyclerView grid of square cells and keeps one selected badge across
 * every instance of this adapter through a shared companion reference. Clicks and selectFirstBadge
 * go through setSelectedItem, which clears the other adapter's selection, redraws the old and new
 * rows and passes the badge to actionOnClick. setFirstPos highlights row 0 without calling
 * actionOnClick. updateItems diffs the rows that were visible against the rows that will be
 * visible, and getItemCount picks that slice from isExpanded. currentTitle is read at bind time,
 * and the value "upcoming" locks and dims every row and blocks clicks.
 */
package com.welneLia.accare.badges

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.wellnessTasks.applyDynamicPaddingForBadgesCount
import com.welneLia.accare.wellnessTasks.setBadgeSelected
import com.welneLia.databinding.BadgesItemStreaksBinding

class GridAdapter(
    private val context: Context,

     val actionOnClick: (BadgesItem) -> Unit
) : RecyclerView.Adapter<GridAdapter.GridViewHolder>() {

    private var items: List<BadgesItem> = emptyList()
    private var isExpanded = false
    /**
     * Index into the visible rows; -1 (RecyclerView.NO_POSITION) means no row is selected.
     */
    private var selectedPosition =  -1
    private var currentTitle = ""
    private var isFirstPos = false

    companion object {
        /**
         * Shared by all instances so that only one adapter shows a selection. Only
         * setFirstPos(true), setSelectedItem and selectFirstBadge assign it, and clearSelection
         * leaves it pointing at the cleared adapter.
         */
        private var currentSelectedAdapter: GridAdapter? = null
        /**
         * Rows shown while collapsed; for example, 14 items collapsed show rows 0..9.
         */
        private const val COLLAPSED_ITEMS_COUNT = 10
    }

    init {
        // Ids come from getItemId, which returns the position, so an id belongs to a slot and not
        // to a badge.
        setHasStableIds(true)
    }

    fun setCurrentTitle(title : String){
        this.currentTitle = title
    }

    fun setFirstPos(isFirstPos : Boolean){
        this.isFirstPos = isFirstPos
        // Marks row 0 as selected without calling actionOnClick.
        val prevSelected = selectedPosition
        selectedPosition = if (this.isFirstPos) 0 else -1
        if (this.isFirstPos) {
            if (currentSelectedAdapter != null && currentSelectedAdapter != this) {
                currentSelectedAdapter?.clearSelection()
            }
            currentSelectedAdapter = this
        }
        if (prevSelected != selectedPosition) {
            // Bounds checks against the visible count; for example, on an empty adapter
            // setFirstPos(true) sets selectedPosition to 0 but notifies no row.
            if (prevSelected != RecyclerView.NO_POSITION && prevSelected < itemCount) {
                notifyItemChanged(prevSelected)
            }
            if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < itemCount) {
                notifyItemChanged(selectedPosition)
            }
        }

    }


    /**
     * Public method to set the selected item from an external comp.
     * This will update the underlying data structure and UI.
     */
    fun setSelectedItem(position: Int) {
        // Rejects out-of-range positions and ignores a tap on the row that this active adapter
        // already has selected, so actionOnClick does not fire twice; the same position is
        // accepted again once another adapter has taken the selection.
        if (position >= 0 && position < itemCount && (position != selectedPosition || currentSelectedAdapter != this)) {
            // Ensure other adapters are cleared
            if (currentSelectedAdapter != null && currentSelectedAdapter != this) {
                currentSelectedAdapter?.clearSelection()
            }
            val prevSelected = selectedPosition
            selectedPosition = position

            // Update current adapter reference
            currentSelectedAdapter = this

            // Update UI
            if (prevSelected != RecyclerView.NO_POSITION) {
                notifyItemChanged(prevSelected)
            }
            notifyItemChanged(position)

            // Notify listener
            if (position < items.size) {
                // The listener runs after both rows are queued for rebinding.
                actionOnClick(items[position])
            }
        }
    }

    /**
     * Clear selection from this adapter
     */
    fun clearSelection() {
        val prevSelected = selectedPosition
        if (prevSelected != RecyclerView.NO_POSITION) {
            selectedPosition = RecyclerView.NO_POSITION
            notifyItemChanged(prevSelected)
        }
    }

    /**
     * Optimized update method using DiffUtil for smooth updates
     */
    fun updateItems(newItems: List<BadgesItem>, isExpanded: Boolean) {
        // The old slice uses the previous isExpanded, so it matches what the RecyclerView
        // currently shows; it must be computed before items and isExpanded are overwritten.
        // Example: 14 items collapsed becoming 14 items expanded diffs 10 against 14 rows, which
        // gives four inserts.
        val oldItems = if (this.isExpanded) items else items.take(minOf(COLLAPSED_ITEMS_COUNT, items.size))
        val visibleNewItems = if (isExpanded) newItems else newItems.take(minOf(COLLAPSED_ITEMS_COUNT, newItems.size))

        val diffResult = DiffUtil.calculateDiff(GridDiffCallback(oldItems, visibleNewItems))
        items = newItems
        this.isExpanded = isExpanded
        // Dispatched after the fields change, so getItemCount already returns the new count when
        // the RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * Change expansion state with animations
     */
    fun setExpanded(expanded: Boolean) {
        if (isExpanded != expanded) {
            isExpanded = expanded
            // With 14 items, expanding inserts 4 rows at positions 10..13 and collapsing removes
            // them. With 10 or fewer items only the flag changes, because getItemCount is the same
            // either way.
            if (expanded && items.size > COLLAPSED_ITEMS_COUNT) {
                notifyItemRangeInserted(COLLAPSED_ITEMS_COUNT,
                    items.size - COLLAPSED_ITEMS_COUNT)
            } else if (!expanded && items.size > COLLAPSED_ITEMS_COUNT) {
                notifyItemRangeRemoved(COLLAPSED_ITEMS_COUNT, items.size - COLLAPSED_ITEMS_COUNT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.badges_item_streaks, parent, false)

        // Calculate item size based on parent measurements
        val totalWidth = parent.measuredWidth
        val spaceBetween = 0
        // A quarter of the parent's measured width, used for both width and height so the cells
        // are square, four to a row; a 1080px parent gives 270x270 cells.
        val itemWidth = (totalWidth - spaceBetween) / 4

        // Set width and height for the item View
        val layoutParams = view.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = itemWidth
        view.layoutParams = layoutParams

        return GridViewHolder(view)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // Skips positions beyond items.
        if (position < items.size) {
            holder.bind(items[position], position == selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        // Example: 14 items give 10 while collapsed and 14 while expanded, and 6 items give 6 in
        // both states.
        return if (isExpanded || items.size <= COLLAPSED_ITEMS_COUNT) {
            items.size
        } else {
            COLLAPSED_ITEMS_COUNT
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun selectFirstBadge() {
        if (items.isNotEmpty()) {
            if (currentSelectedAdapter != null && currentSelectedAdapter != this) {
                currentSelectedAdapter?.clearSelection()
            }
            currentSelectedAdapter = this // Make sure this adapter is the active one
            // currentSelectedAdapter is already this here, so if row 0 is already selected,
            // setSelectedItem does nothing and actionOnClick is not called.
            setSelectedItem(0)
        }
    }

    inner class GridViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: BadgesItem, isSelected: Boolean = false) {
            // The binding is rebuilt from the recycled view on each bind.
            val binding = BadgesItemStreaksBinding.bind(view)

            try {
                binding.fitnessBadge.tvBadgeCount.text = item.receivedCount.toString()
                val tv_badge_count = binding.fitnessBadge.tvBadgeCount

                tv_badge_count.applyDynamicPaddingForBadgesCount()

                // The count bubble shows only for counts of 2 or more when isEarned is true or
                // null; a count of 1 or an unearned badge hides it.
                if (item.receivedCount != null && item.receivedCount >= 2
                    && item.isEarned != false) {
                    binding.fitnessBadge.clBadgeCount.visibility = View.VISIBLE

                } else{
                    binding.fitnessBadge.clBadgeCount.visibility = View.GONE
                }

                // Handle expired badges
                val tv_expired = binding.tvExpiredBadge
                if (item.isExpired == true) {
                    tv_expired.visibility = View.VISIBLE

                } else {
                    tv_expired.visibility = View.GONE
                }

                binding.fitnessBadge.tvExpired.visibility = View.GONE

                // The "upcoming" title overrides the item's own state: every row gets the lock and
                // 0.3 alpha whatever isEarned says.
                if (currentTitle.equals("upcoming", ignoreCase = true)) {
                    binding.ivLock.visibility = View.VISIBLE
                    binding.fitnessBadge.ivBadge.alpha = 0.3f
                } else {
                    binding.ivLock.visibility = View.GONE
                    binding.fitnessBadge.ivBadge.alpha = 1.0f
                    if (item.isEarned == false) {
                        binding.fitnessBadge.ivBadge.alpha = 0.3f
                    } else {
                        binding.fitnessBadge.ivBadge.alpha = 1.0f
                    }
                }

                // Set on every bind because reused holders would otherwise keep the previous row's
                // highlight.
                binding.root.setBadgeSelected(isSelected)

                Glide.with(binding.root.context).load(item.badgeImg)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.fitnessBadge.ivBadge)

                binding.root.setOnClickListener {
                    // Don't allow selection for upcoming badges
                    if (!currentTitle.equals("upcoming", ignoreCase = true)) {
                        // adapterPosition is read at click time rather than captured at bind, so
                        // it follows later inserts and removes; NO_POSITION (-1) fails the range
                        // check in setSelectedItem.
                        setSelectedItem(adapterPosition)
                    }
                }
            } catch (e: Exception) {
                // After an exception the row stays visible with whatever fields were set before
                // the failure.
                binding.root.visibility = View.VISIBLE
                Log.e("GridAdapter", "Error binding badge view: ${e.message}")
            }

        }
    }

    private class GridDiffCallback(
        private val oldList: List<BadgesItem>,
        private val newList: List<BadgesItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A badge's identity is its name, earned flag, earned date and end date, so a change
            // in any of these is diffed as a remove plus an insert rather than as a rebind.
            return oldList[oldItemPosition].badgeName == newList[newItemPosition].badgeName
                    && oldList[oldItemPosition].isEarned == newList[newItemPosition].isEarned
                    && oldList[oldItemPosition].badgeEarnedDate == newList[newItemPosition].badgeEarnedDate
                    && oldList[oldItemPosition].badgeEndDate == newList[newItemPosition].badgeEndDate
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // The fields areItemsTheSame checks, plus receivedCount, isExpired and badgeImg,
            // so a change in any of these rebinds the row through updateItems.
            return old.badgeName == new.badgeName
                    && old.isEarned == new.isEarned
                    && old.badgeEarnedDate == new.badgeEarnedDate
                    && old.badgeEndDate == new.badgeEndDate
                    && old.receivedCount == new.receivedCount
                    && old.isExpired == new.isExpired
                    && old.badgeImg == new.badgeImg
        }
    }

}
