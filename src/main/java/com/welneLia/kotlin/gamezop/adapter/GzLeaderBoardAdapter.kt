/*
 * Shows a paged leaderboard whose list mixes score rows and a loading row, both modelled as
 * SealedGZLeaderBoard subclasses. The subclass of each entry sets its view type, DataObj to 1 and
 * ProgressObj to 0. That type picks the layout and holder in onCreateViewHolder and the cast in
 * onBindViewHolder, so all three mappings must stay in step. setData replaces the list and stores
 * the user id and the corporate-name flag that every score row reads when it binds. addData
 * appends a page, and deleteLastData drops the final entry.
 */
package com.welneLia.kotlin.gamezop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.GzLeaderboardItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.kotlin.gamezop.entity.GzLeaderBoardData
import com.welneLia.kotlin.gamezop.sealed.SealedGZLeaderBoard
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class GzLeaderBoardAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries in display order; the inner ScoreVH reads this adapter's fields each time it binds.
     */
    private var dataList = ArrayList<SealedGZLeaderBoard>()
    /**
     * When true, every score row also shows its corporate name.
     */
    private var showIntercorporateName: Boolean = false
    private var userId: String? = null
    /**
     * The flags are stored before the notify, so rows rebound by it use the new values.
     */
    fun setData(
        myDataSet: ArrayList<SealedGZLeaderBoard>,
        userId: String?,
        showIntercorporateName: Boolean
    ) {
        this.userId = userId
        dataList.clear()
        dataList.addAll(myDataSet)
        this.showIntercorporateName = showIntercorporateName
        notifyDataSetChanged()
    }

    /**
     * Appends without checking for duplicates and redraws every row; adding the same page twice
     * shows it twice.
     */
    fun addData(myDataSet: ArrayList<SealedGZLeaderBoard>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Does nothing on an empty list. It does not notify the RecyclerView itself; a later
     * notifyDataSetChanged, for example from addData, brings the view up to date.
     */
    fun deleteLastData() {
        val index = this.dataList.size
        if (this.dataList.size > 0) {
            dataList.removeAt(index - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new subclass must be given a type
        // here and in onCreateViewHolder.
        return when (dataList[position]) {
            is SealedGZLeaderBoard.DataObj -> 1
            is SealedGZLeaderBoard.ProgressObj -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 0 and 1 come from getItemViewType; any other value reaches null!!, which throws a
        // NullPointerException.
        return when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.gz_leaderboard_item, parent, false)
                ScoreVH(view)
            }
            else -> null!!
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val it = dataList[position]) {
            is SealedGZLeaderBoard.DataObj -> {
                // Safe only because DataObj entries always get type 1 and so a ScoreVH.
                val vh = viewHolder as ScoreVH
                val obj = it.data
                vh.bind(obj)
            }
            is SealedGZLeaderBoard.ProgressObj -> {
                val vh = viewHolder as ProgressViewHolder
                vh.bind()
            }
        }

    }

    /**
     * Declared inner so it can read context, showIntercorporateName and userId from the adapter.
     */
    inner class ScoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding : GzLeaderboardItemBinding= GzLeaderboardItemBinding.bind(itemView)
        fun bind(data: GzLeaderBoardData) {
            binding  .tvPoints.text=data.totalScores.toString()
            binding.tvRank.text=data.rank.toString()
            binding.tvUserName.text=data.name
            // A non-null, non-empty image URL is loaded as a circle with a placeholder. Otherwise
            // a round drawable of the name's initials is built, colored by rank - 1, and any
            // exception while building it falls back to the no-image icon.
            if(data.image!=null && data.image!="") {
               Glide.with(context).load(data.image).placeholder(R.drawable.ic_user_no_img_icon)
                   .circleCrop().into(binding.imgUser)
            }
            else {
                try {
                    val drawable = TextDrawable.builder().beginConfig().fontSize(60).height(150).width(150).endConfig()
                        .buildRound(GetInitials.getInitialChars(data.name), TextDrawable.getColor(data.rank - 1))
                    binding.imgUser.setImageDrawable(drawable)
                }
                catch (exception:Exception)
                {
                    binding.imgUser.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }
            // Both branches set visibility, because a recycled holder may still carry the state of
            // another row.
            if(showIntercorporateName) {
                binding.tvUserCorporate.visibility = View.VISIBLE
                binding.tvUserCorporate.text=data.corporateName
            } else {
                binding.tvUserCorporate.visibility = View.GONE
            }
            userId?.let {
                if (it == data.userId){
                }
            }
        }
    }

    /**
     * Loading row used for paging; bind only turns the progress bar to indeterminate.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding : PagingProgressLayoutBinding = PagingProgressLayoutBinding.bind(itemView)

        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }

}
