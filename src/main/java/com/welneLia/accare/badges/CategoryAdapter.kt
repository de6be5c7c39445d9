/*
 * Shows a vertical list of badge categories, each with a nested four-column badge grid driven by
 * its own GridAdapter, and all grids draw views from one shared pool. updateCategories diffs the
 * new list against the current one, replaces it, then dispatches the changes. Each holder keeps
 * its own expanded flag, which the view-all and view-less buttons toggle. Those buttons appear
 * only when a category has more than COLLAPSED_ITEMS_COUNT non-null badges. Badge taps in any grid
 * go to actionOnClick, which selectFirstBadge also calls with the first non-null badge of the
 * first category.
 */
package com.welneLia.accare.badges

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.BadgeTypesStreaksBinding

class CategoryAdapter(
    private val context: Context,
    val actionOnClick: (BadgesItem) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private var _categories: List<OverallBadgesItem> = emptyList()
    /**
     * Every nested grid uses this pool, so badge views can be reused across categories; up to 50
     * views of view type 0 are kept.
     */
    private val sharedPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(0, 50)
    }

    init {
        setHasStableIds(true)
    }

    /**
     * The id is just the adapter position, so the third row always has id 2, whichever category
     * sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun updateCategories(newCategories: List<OverallBadgesItem>) {
        val diffCallback = CategoryDiffCallback(_categories, newCategories)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is replaced before dispatching because the dispatched notifications can lead to
        // binds that read _categories at the new positions.
        _categories = newCategories
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = BadgeTypesStreaksBinding.inflate(LayoutInflater.from(context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(_categories[position], position)
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this falls back to a full bind. Otherwise only the first payload is
        // read: a Boolean sets the expanded state without a rebind, and any other type is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Handle partial updates
            when (val payload = payloads.first()) {
                is Boolean -> holder.updateExpandedState(payload)
            }
        }
    }

    override fun getItemCount() = _categories.size

    fun selectFirstBadge() {
        if (_categories.isNotEmpty()) {
            // Null badges are skipped, so nothing is selected if the first category has no badges
            // or only nulls.
            val badge =  _categories.firstOrNull()?.badges?.filterNotNull()?.firstOrNull()
            if (badge != null) {
                actionOnClick(badge)
            }
        }
    }

    inner class CategoryViewHolder(
        private val binding: BadgeTypesStreaksBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val gridAdapter: GridAdapter
        private var currentCategory: OverallBadgesItem? = null
        /**
         * Expanded state belongs to the holder and is reset when the holder is rebound to
         * another category.
         */
        private var isExpanded = false

        /**
         * The grid is set up once per holder and reused on every bind, with no own scrolling and
         * no item animations.
         */
        init {
            gridAdapter = GridAdapter(context, actionOnClick)
            binding.rvBadges.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = gridAdapter
                setRecycledViewPool(sharedPool)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                itemAnimator = null
            }

            // The flag checks make repeated taps on the same button do nothing.
            binding.btnViewAll.setOnClickListener {
                if (!isExpanded) {
                    isExpanded = true
                    updateExpandedState(true)
                }
            }
            binding.btnViewLess.setOnClickListener {
                if (isExpanded) {
                    isExpanded = false
                    updateExpandedState(false)
                }
            }
        }

        fun bind(category: OverallBadgesItem, position: Int) {
            // The expanded state resets only when the holder moves to a category with a different
            // name, so rebinding the same category keeps it open.
            if (currentCategory?.badgeCategory != category.badgeCategory) isExpanded = false
            currentCategory = category
            // The title is written only when it differs, which avoids needless text updates on
            // rebinds.
            if (binding.tvTitle.text != category.badgeCategory)
                binding.tvTitle.text = category.badgeCategory
            val badges = category.badges ?: emptyList()

            // Update grid adapter with visibility state
            gridAdapter.setFirstPos(position == 0)
            gridAdapter.setCurrentTitle(category.badgeCategory?:"")
            // The grid gets the current flag, so a reset made above also collapses the grid.
            gridAdapter.updateItems(badges.filterNotNull(), isExpanded)
            // The count covers only the non-null badges the grid receives.
            setupButtonsVisibility(badges.count { it != null })
        }

        /**
         * Button taps and Boolean payloads both lead here; the layout request makes the grid
         * measure again for its new number of rows.
         */
        fun updateExpandedState(expanded: Boolean) {
            isExpanded = expanded
            gridAdapter.setExpanded(expanded)
            updateButtonsVisibility()
            binding.rvBadges.requestLayout() // Trigger layout pass
        }

        private fun setupButtonsVisibility(itemsCount: Int) {
            // For example, 10 badges hide both buttons, while 11 show View All when collapsed and
            // View Less when expanded.
            if (itemsCount <= COLLAPSED_ITEMS_COUNT) {
                binding.btnViewAll.visibility = View.GONE
                binding.btnViewLess.visibility = View.GONE
            } else {
                updateButtonsVisibility()
            }
        }

        private fun updateButtonsVisibility() {
            binding.btnViewAll.visibility = if (isExpanded) View.GONE else View.VISIBLE
            binding.btnViewLess.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }

    private class CategoryDiffCallback(
        private val oldList: List<OverallBadgesItem>,
        private val newList: List<OverallBadgesItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * Rows are matched by category name, and contents are then compared with
         * OverallBadgesItem's own equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].badgeCategory ==
                    newList[newItemPosition].badgeCategory
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    companion object {
        private const val COLLAPSED_ITEMS_COUNT = 10
    }
}
