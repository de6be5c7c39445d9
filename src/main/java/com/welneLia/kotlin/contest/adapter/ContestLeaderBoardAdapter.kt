/*
 * Shows a contest leaderboard in a RecyclerView that mixes entry rows with a paging progress row.
 * Items are kept in one list of SealedItemsLeaderboard. getItemViewType turns each item into a
 * code, onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the
 * holder by the item's subtype, so the three methods must agree on the mapping. setData replaces
 * the rows and addData appends a page, and both refresh the whole list.
 */
package com.welneLia.kotlin.contest.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ContestLeaderboardItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.LeaderBoardTopTenList
import com.welneLia.kotlin.contest.sealed.SealedItemsLeaderboard
import com.welneLia.kotlin.utility.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.TwoDecimal

class ContestLeaderBoardAdapter(
    val context: Context,
    private val contestColors: ContestColors
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter. setData and addData copy the caller's elements in, so later changes to
     * the caller's list are not seen here.
     */
    private var dataList: ArrayList<SealedItemsLeaderboard> = ArrayList()

    /**
     * The codes must match the branches in onCreateViewHolder: 1 for an entry row, and 0 for every
     * other subtype, such as the progress row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is SealedItemsLeaderboard.DataObj -> 1
            else -> 0
        }
    }

    /**
     * Clears the old rows before copying, so an empty input leaves an empty list.
     */
    fun setData(myDataSet: ArrayList<SealedItemsLeaderboard>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows. notifyDataSetChanged rebinds every visible row, not only
     * the new ones.
     */
    fun addData(myDataSet: ArrayList<SealedItemsLeaderboard>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Removes only the last item and does nothing on an empty list. It sends no notification, so
     * the change appears on the next setData or addData call.
     */
    fun deleteLastData() {
        val position = dataList.size
        if (dataList.isNotEmpty()) {
            dataList.removeAt(position - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val singleRow: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself, while the
                // parent still supplies the layout params.
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                singleRow = ProgressViewHolder(item)
            }
            1 -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contest_leaderboard_item, parent, false)
                singleRow = DataVH(item)
            }
            else -> null!!
        }

        return singleRow
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because getItemViewType picked the holder type from this same item.
        when (val leaderboardItem = dataList[position]) {
            is SealedItemsLeaderboard.DataObj -> (viewHolder as DataVH).bind(leaderboardItem.data)
            is SealedItemsLeaderboard.ProgressObj ->
                (viewHolder as ProgressViewHolder).bind()
        }
    }

    inner class DataVH(item: View) : RecyclerView.ViewHolder(item) {
        private val binding = ContestLeaderboardItemBinding.bind(item)

        fun bind(data: LeaderBoardTopTenList) {
            // A null image is treated as empty. An empty string still loads, falling back to
            // the placeholder drawable.
            (data.image ?: "").let {
                if (it.isNotEmpty()) {
                    GetData._instance.downloadPicassoImage(binding.imgContest, it, context, R.drawable.ic_user_no_img_icon)
                } else {
                    GetData._instance.downloadPicassoImage(binding.imgContest, "", context, R.drawable.ic_user_no_img_icon)
                }
            }
            // Every field is set on each bind because holders are reused for other entries.
            binding.tvName.text = data.name
            binding.tvName.setTextColor(Color.parseColor(contestColors.theme))
            val location = data.location ?: ""
            // Whitespace-only locations count as blank and hide the view. The text is still
            // assigned, so a reused holder never keeps an old location.
            if (location.trim() == "") {
                binding.tvLocationPos.remove()
            } else {
                binding.tvLocationPos.show()
            }
            binding.tvLocationPos.text = location
            // The points header is hidden for every leaderboard row, leaving only the formatted
            // points value.
            binding.tvPointsHeader.remove()
            binding.tvPoints.text =
                TwoDecimal.singleDecimal(data.points) + " Points"
            binding.tvPosition.text = data.rank.toString()
            (binding.tvPosition.background as GradientDrawable).apply {
                color = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_black))
                setStroke(context.dpToPx(2), Color.WHITE)
            }
        }
    }

    private class ProgressViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val binding = PagingProgressLayoutBinding.bind(item)
        fun bind() {
            // This row only shows an animated spinner with no measured progress.
            binding.awardProgressbar.isIndeterminate = true
        }
    }
}
