/*
 * Lists leaderboard participants plus an optional loading row, diffed by `ParticipantDiffCallback`
 * and given stable IDs. The list is expected to sit inside a `NestedScrollView`, so scrolling is
 * watched on the nearest such ancestor rather than on the `RecyclerView`. When the last adapter
 * item's bottom comes within 100 px of that scroll view's bottom, `onLoadMore` is called once.
 * Further calls are blocked until the caller invokes `resetLoadMoreFlag`.
 */
package com.welneLia.deloitte.ui.leaderboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantListItem

class LeaderBoardAdapter(
    private val context: Context,
    private val onLoadMore: () -> Unit
) : ListAdapter<LeaderboardParticipantListItem, RecyclerView.ViewHolder>(
    ParticipantDiffCallback()
) {

    /**
     * Once true, scroll events stop triggering `onLoadMore` until `resetLoadMoreFlag` clears it.
     */
    private var hasCalledLoadMore = false

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        /**
         * Reserved for the loading row; fallback participant IDs start at -2 so they never collide
         * with it.
         */
        private const val LOADING_ITEM_ID = -1L
    }

    init {
        // Stable IDs let `RecyclerView` match holders across updates, which relies on `getItemId`
        // giving each row a distinct ID.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LeaderboardParticipantListItem.ParticipantItem -> VIEW_TYPE_ITEM
            is LeaderboardParticipantListItem.LeaderboardLoadingItem -> VIEW_TYPE_LOADING
        }
    }

    override fun getItemId(position: Int): Long {
        // For example, a null `userId` at position 0 gets -2, and at position 5 gets -7.
        return when (val item = getItem(position)) {
            is LeaderboardParticipantListItem.ParticipantItem -> {
                // Use userId as the unique stable ID; if userId is null, fall back to a negative
                // position-based ID that cannot match a user ID or LOADING_ITEM_ID
                item.participant.userId?.toLong() ?: -(position.toLong() + 2)
            }

            is LeaderboardParticipantListItem.LeaderboardLoadingItem -> {
                LOADING_ITEM_ID
            }
        }
    }

    /**
     * `viewType` comes from `getItemViewType`, so only the two known values reach here, and any
     * other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    inflater.inflate(R.layout.fitness_leaderboard_item_deloitte, parent, false)
                FitnessItemViewHolder(binding)
            }

            VIEW_TYPE_LOADING -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = inflater.inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FitnessItemViewHolder -> {
                // This holder type is only created for `VIEW_TYPE_ITEM`, which `getItemViewType`
                // returns only for `ParticipantItem`, so the cast matches the item at this
                // position.
                val item = getItem(position) as LeaderboardParticipantListItem.ParticipantItem
                holder.bind(item.participant, context)
            }

            is ProgressViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setupScrollDetection(recyclerView)
    }

    /**
     * Called each time the adapter is attached. If no `NestedScrollView` ancestor exists, no
     * listener is installed and `onLoadMore` is never called.
     */
    private fun setupScrollDetection(recyclerView: RecyclerView) {
        // Find the nearest NestedScrollView ancestor
        var parent = recyclerView.parent
        while (parent != null && parent !is NestedScrollView) {
            parent = parent.parent
        }

        val nestedScrollView = parent as? NestedScrollView
        // This is a setter, so it replaces any scroll listener already on that `NestedScrollView`.
        nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val lastVisibleItem = itemCount - 1
            if (lastVisibleItem >= 0 && !hasCalledLoadMore) {
                val lastView =
                    recyclerView.layoutManager?.findViewByPosition(lastVisibleItem)
                lastView?.let { view ->
                    if (isLastItemVisible(view, nestedScrollView)) {
                        hasCalledLoadMore = true
                        onLoadMore()
                    }
                }
            }
        })
    }

    /**
     * Compares bottoms in screen coordinates with 100 px of slack. With the scroll view ending at
     * 1800, a row ending at 1890 counts as visible, but one ending at 1901 does not.
     */
    private fun isLastItemVisible(lastView: View, nestedScrollView: NestedScrollView): Boolean {
        val location = IntArray(2)
        lastView.getLocationOnScreen(location)
        val viewBottom = location[1] + lastView.height

        val scrollLocation = IntArray(2)
        nestedScrollView.getLocationOnScreen(scrollLocation)
        val scrollBottom = scrollLocation[1] + nestedScrollView.height

        return viewBottom <= scrollBottom + 100
    }

    /**
     * Re-arms load-more so the next scroll that reaches the end calls `onLoadMore` again.
     */
    fun resetLoadMoreFlag() {
        hasCalledLoadMore = false
    }
}
