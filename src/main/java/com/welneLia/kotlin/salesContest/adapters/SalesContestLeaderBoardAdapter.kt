/*
 * Shows a paged sales-contest leaderboard in a RecyclerView whose list mixes LeaderboardItem
 * entries with other objects, each of which is drawn as a paging progress row. Callers replace the
 * list with setData, append pages with addData and drop the final element with deleteLastData, and
 * each call sends the matching change notification so the RecyclerView stays in step.
 * getItemViewType picks the row kind from the element's class, onCreateViewHolder inflates that
 * kind's layout and onBindViewHolder fills it. A leaderboard row shows points, rank, name and
 * avatar, and opens a profile screen when tapped.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.databinding.SalesContestLeaderboardItemBinding
import com.welneLia.kotlin.salesContest.models.LeaderboardItem
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class SalesContestLeaderBoardAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData and addData copy the elements in, so the caller's list object itself is never kept.
     */
    private var dataList: ArrayList<Any> = ArrayList<Any>()

    fun setData(myDataSet: ArrayList<Any>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun addData(myDataSet: ArrayList<Any>) {
        val insertIndex = dataList.size
        dataList.addAll(myDataSet)
        // insertIndex is read before addAll, so it is the first new position: with 10 rows and a
        // 5-element page, positions 10 to 14 are announced.
        notifyItemRangeInserted(insertIndex, myDataSet.size)
    }

    fun deleteLastData() {
        val lastPosition = dataList.size

        // This guard stops an empty list from removing index -1; with 5 elements, position 4 is
        // removed and announced.
        if (dataList.size > 0) {
            dataList.removeAt(lastPosition - 1)
            notifyItemRemoved(lastPosition - 1)
        }
    }

    // 1 = leaderboard entry, 0 = paging loader
    override fun getItemViewType(position: Int): Int {
        // Any element that is not a LeaderboardItem, whatever its class, becomes a loader row.
        return if (dataList[position] is LeaderboardItem) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.acoin_leaderboard_item, parent, false)
                ScoreVH(itemView)
            }

            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(itemView)
            }

            else -> throw NullPointerException()

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // The view type came from this same element, so a LeaderboardItem position gets a ScoreVH
        // and the cast holds.
        if (data is LeaderboardItem) {
            (viewHolder as ScoreVH).bind(data)
        } else if (viewHolder is ProgressViewHolder) {
            viewHolder.bind()
        }
    }

    inner class ScoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = SalesContestLeaderboardItemBinding.bind(itemView)
        fun bind(data: LeaderboardItem) {
            binding.tvPoints.text = Utils.formatAmount(data.provisionalAmount.toString())
            binding.tvRank.text = data.rank.toString()
            binding.tvUserName.text = data.fullName
            // A tap starts ProfileRNR through the adapter's context, passing type 1 and this
            // entry's userId.
            binding.llParent.setSafeOnClickListener{
                val intent = Intent(context, ProfileRNR::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("user_id", data.userId)
                context.startActivity(intent)
            }
            binding.tvUnit.visibility = View.GONE
            // A null or empty image URL falls through to an initials avatar; otherwise Glide loads
            // the URL cropped to a circle, with the default icon as placeholder.
            if (data.img != null && data.img != "") {
                Glide.with(context)
                    .load(data.img)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.imgUser)
            } else {
                try {
                    // This builds a 150 by 150 round badge from the name's initials, coloured by
                    // rank minus one, so rank 1 uses colour index 0. Any exception while building
                    // it falls back to the default icon.
                    val myNameDrawable = TextDrawable.builder()
                        .beginConfig()
                        .fontSize(60)
                        .height(150)
                        .width(150)
                        .endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(data.fullName),
                            TextDrawable.getColor(data.rank - 1)
                        )
                    binding.imgUser.setImageDrawable(myNameDrawable)
                } catch (e: Exception) {
                    binding.imgUser.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }
        }
    }

    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PagingProgressLayoutBinding.bind(itemView)
        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }
}
