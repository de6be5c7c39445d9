/*
 * Supplies a RecyclerView with participant rows plus an optional loading row, and asks for the
 * next page through onLoadMore when the last participant row is bound. The list is replaced
 * through ListAdapter.submitList and diffed with ParticipantDiffCallback. getItemViewType maps
 * each entry to a layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills it. Stable ids from getItemId let rows keep their identity across updates.
 */
package com.welneLia.accare.fitnessChallengeParticipants.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantListItem

class ChallengeParticipantsAdapter(
    private val context: Context,
    private val onLoadMore: () -> Unit
) : ListAdapter<ParticipantListItem, RecyclerView.ViewHolder>(ParticipantDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        /**
         * Fixed id, so the single loading row keeps the same identity between list updates.
         */
        private const val LOADING_ITEM_ID = -1L
    }

    /**
     * With stable ids on, getItemId must give each row in the current list a distinct id.
     */
    init {
        setHasStableIds(true) // ✅ Enable stable IDs
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subclass will not compile
        // until it is mapped here.
        return when (getItem(position)) {
            is ParticipantListItem.ParticipantItem -> VIEW_TYPE_ITEM
            is ParticipantListItem.LoadingItem -> VIEW_TYPE_LOADING
        }
    }

    /**
     * Participants without a userId fall back to an id derived from their position, kept apart
     * from userIds, so their id changes when rows shift.
     */
    override fun getItemId(position: Int): Long {
        // For example, a participant with no userId at position 3 gets Long.MIN_VALUE + 3.
        return when (val item = getItem(position)) {
            is ParticipantListItem.ParticipantItem -> item.participant.userId?.toLong() ?: (Long.MIN_VALUE + position)
            is ParticipantListItem.LoadingItem -> LOADING_ITEM_ID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType only ever comes from getItemViewType, so the else branch is reached only if the
        // two fall out of step.
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.team_participants_item, parent, false)
                TeamMemberItemViewHolder(view)
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TeamMemberItemViewHolder -> {
                // The cast holds because this holder was created for the view type of the item at
                // the same position.
                val item = getItem(position) as ParticipantListItem.ParticipantItem
                holder.bind(item.participant, context)

                // Trigger load more when reaching near the end
                if (position >= itemCount - 1) {
                    // With itemCount 20, only position 19 triggers. A trailing LoadingItem binds a
                    // ProgressViewHolder instead, so no call is made then. The call repeats every
                    // time that row rebinds.
                    onLoadMore()
                }
            }
            is ProgressViewHolder -> {
                holder.bind()
            }
        }
    }
}
