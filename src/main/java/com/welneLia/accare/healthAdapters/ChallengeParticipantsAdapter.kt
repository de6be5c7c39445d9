/*
 * Shows a paged list of challenge participants in a RecyclerView, mixing participant rows with
 * loading rows. Items are stored as Any, and each item's runtime type picks its row: a
 * ChallengeParticipant maps to view type 1 and a TeamMemberItemViewHolder, and anything else maps
 * to 0 and a ProgressViewHolder. setData replaces the whole list, addData appends a page, and the
 * load-more listener is attached to the RecyclerView when the adapter is built.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.entity.fitness.ChallengeParticipant
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.extensions.setPagination

class ChallengeParticipantsAdapter(
    val context: Context,
    recyclerView: RecyclerView,
    onLoadMoreListener: OnLoadMoreListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds participants and placeholder entries together, and its indexes are the adapter
     * positions.
     */
    private val teamListArray = arrayListOf<Any>()

    init {
        // Pagination is wired a single time, when the adapter is constructed.
        recyclerView.setPagination(onLoadMoreListener)
    }

    fun setData(myDataSet: ArrayList<Any>) {
        teamListArray.clear()
        teamListArray.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun addData(myDataSet: ArrayList<Any>) {
        // The size before appending is the first inserted position. For example, 20 items plus a
        // page of 10 notifies positions 20 to 29, so existing rows are not rebound.
        val lastPosition = teamListArray.size
        teamListArray.addAll(myDataSet)
        notifyItemRangeInserted(lastPosition, myDataSet.size)
    }

    override fun getItemViewType(position: Int): Int {
        return when (teamListArray[position]) {
            is ChallengeParticipant -> Integer.valueOf(1)
            else -> Integer.valueOf(0)
        }.toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ProgressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
            )
            1 -> TeamMemberItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.team_participants_item, parent, false)
            )
            else -> {
                null!!
            }
        }
    }

    fun deleteLastData() {
        // This guard keeps an empty list from reaching removeAt(-1).
        if (teamListArray.size > 0) {
            teamListArray.removeAt(teamListArray.size - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This dispatch mirrors getItemViewType, so each cast matches the holder created for that
        // position. A String entry is the loading row.
        when (teamListArray[position]) {
            is ChallengeParticipant -> {
                (holder as TeamMemberItemViewHolder).bind(
                    teamListArray[position] as ChallengeParticipant, context
                )
            }
            is String -> {
                (holder as ProgressViewHolder).bind()
            }
        }
    }

    override fun getItemCount(): Int {
        return teamListArray.size
    }
}
