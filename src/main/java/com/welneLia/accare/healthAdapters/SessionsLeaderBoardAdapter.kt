/*
 * Shows a paged leaderboard in a RecyclerView, mixing ranked user rows with loading rows in one
 * list of Any. getItemViewType, onCreateViewHolder and onBindViewHolder all pick the row kind by
 * type: a LeaderboardItem is kind 1 and any other object is kind 0, a progress row. Callers
 * replace the list with setData, append pages with addData and drop the last entry with
 * deleteLastData. selectedParameter sets how the value and its unit are shown.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.healthDataModels.LeaderboardItem
import com.welneLia.activity.ProfileRNR
import com.welneLia.databinding.FitnessLeaderboardItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class SessionsLeaderBoardAdapter(
    val context: Context,
    val selectedParameter: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both LeaderboardItem rows and other objects, which are shown as progress rows.
     */
    private var dataList: ArrayList<Any> = ArrayList()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(myDataSet: ArrayList<Any>) {
        dataList.clear()
        this.dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current end. With 20 items and 10 new ones, rows 20 to 29 are reported as
     * inserted.
     */
    fun addData(myDataSet: ArrayList<Any>) {
        val startId = dataList.size
        this.dataList.addAll(myDataSet)
        notifyItemRangeInserted(startId, myDataSet.size)
    }

    /**
     * Removes whatever entry is last and animates only that row. An empty list is left unchanged.
     */
    fun deleteLastData() {
        val pos = this.dataList.size
        if (this.dataList.size > 0) {
            this.dataList.removeAt(pos - 1)
            notifyItemRemoved(pos - 1)
        }
    }

    /**
     * Must agree with onCreateViewHolder and onBindViewHolder, since the bind casts rely on the
     * same split.
     */
    override fun getItemViewType(position: Int) = when (dataList[position]) {
        is LeaderboardItem -> 1
        else -> 0
    }

    /**
     * Row for any non-LeaderboardItem entry, showing an endless spinner.
     */
    private class ProgressViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = PagingProgressLayoutBinding.bind(itemView)
        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }
    /**
     * An inner class so it can reach the adapter's context and selectedParameter.
     */
    inner class ScoreVH (itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessLeaderboardItemBinding.bind(itemView)
        fun bind(data: LeaderboardItem) {
            // For "steps" the raw value is shown. Any other parameter is divided by 1000 first, so
            // 5000 becomes 5 before TwoDecimal.convert.
            if(selectedParameter.equals("steps")){
                binding.tvPoints.text = TwoDecimal.convert(data.parameterValue)
            }else{
                binding.tvPoints.text = TwoDecimal.convert(data.parameterValue/1000)
            }
            binding.tvRank.text = data.rank.toString()
            binding.tvUserName.text = data.name
            // Opens ProfileRNR for the tapped user, passing type 1 and the row's userId.
            binding.llParent.setSafeOnClickListener {
                val intent = Intent(context, ProfileRNR::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("user_id", data.userId)
                context.startActivity(intent)
            }
            if(selectedParameter.equals("steps")){
                binding.tvUnit.text = "Steps"
            }else{
                binding.tvUnit.text = "Km"
            }
            // Loads the photo only when image is neither null nor empty. Otherwise it draws a
            // round badge of the name's initials.
            if (data.image != null && !data.image.equals("")) {
                Glide.with(context)
                    .load(data.image)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.imgUser)
            } else {
                try {
                    // The badge color comes from rank - 1, so rank 1 uses color index 0. Any
                    // exception falls back to the default user icon.
                    val drawable = TextDrawable.builder()
                        .beginConfig()
                        .fontSize(60)
                        .height(150).width(150)
                        .endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(data.name),
                            TextDrawable.getColor(data.rank - 1)
                        )
                    binding.imgUser.setImageDrawable(drawable)
                } catch (e: Exception) {
                    binding.imgUser.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ProgressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
            )
            // Kind 1 inflates session_leaderboard_item, which is bound through
            // FitnessLeaderboardItemBinding.
            1 -> ScoreVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.session_leaderboard_item, parent, false))
            else -> null!!
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * Casts the holder by the item's runtime type, matching the kind from getItemViewType.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val obj = dataList[position]
        when (obj) {
            is LeaderboardItem -> {
                (viewHolder as ScoreVH).bind(obj)
            }
            else -> {
                (viewHolder as ProgressViewHolder).bind()
            }
        }
    }
}
