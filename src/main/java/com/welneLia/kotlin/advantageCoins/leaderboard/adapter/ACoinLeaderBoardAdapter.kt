/*
 * Shows leaderboard users in a RecyclerView, one row per TopUsersItem with rank, points, name and
 * an avatar. setData replaces the whole list and stores the id passed with it, while addData
 * appends more items, and both redraw every row. ScoreVH fills each row, loading the user's image
 * with Glide or, when there is none, drawing a round badge of the name's initials. Tapping a row
 * opens ProfileRNR for that user.
 */
package com.welneLia.kotlin.advantageCoins.leaderboard.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.databinding.AcoinLeaderboardItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.kotlin.advantageCoins.leaderboard.model.TopUsersItem
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

import java.util.ArrayList

class ACoinLeaderBoardAdapter(
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. setData and addData copy items into it, so later changes to the
     * caller's list don't show here.
     */
    private var dataList = ArrayList<TopUsersItem>()
    private var userId: String? = null

    companion object {
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_SCORE = 1
    }

    /**
     * Clearing before adding leaves the adapter holding exactly the items of myDataSet.
     * notifyDataSetChanged then rebinds all rows.
     */
    fun setData(myDataSet: ArrayList<TopUsersItem>, userId: String?) {
        this.userId = userId
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun addData(myDataSet: ArrayList<TopUsersItem>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Drops the last item when there is one. An empty list is left unchanged.
     */
    fun deleteLastData() {
        val index = dataList.size
        if (dataList.size > 0)
            dataList.removeAt(index - 1)
    }

    /**
     * The view type is chosen from the element's runtime type. onCreateViewHolder and
     * onBindViewHolder both switch on the value returned here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is TopUsersItem -> VIEW_TYPE_SCORE
            else -> {
                VIEW_TYPE_LOADING
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            VIEW_TYPE_SCORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.acoin_leaderboard_item, parent, false)
                ScoreVH(view)
            }
            else -> null!!
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Binding asks getItemViewType again, so each cast matches the holder that onCreateViewHolder
     * built for that same type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_LOADING -> {
                (viewHolder as ProgressViewHolder).bind()
            }
            VIEW_TYPE_SCORE -> {
                val scoreData = dataList[position]
                (viewHolder as ScoreVH).bind(scoreData)
            }
        }
    }

    private class ProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding: PagingProgressLayoutBinding = PagingProgressLayoutBinding.bind(itemView)

        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }

    inner class ScoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: AcoinLeaderboardItemBinding =
            AcoinLeaderboardItemBinding.bind(itemView)

        fun bind(data: TopUsersItem) {

            binding.tvPoints.text = data.transactionAmount.toString()

            binding.tvRank.text = data.rank.toString()

            binding.tvUserName.text = data.fullName

            // The lambda captures this row's data, so a click opens the profile of the user last
            // bound to this holder. It passes type 1 and that user's id as extras.
            binding.llParent.setSafeOnClickListener {
                context.run {
                    startActivity(
                        Intent(context, ProfileRNR::class.java)
                            .putExtra("type", 1)
                            .putExtra("user_id", data.userId)
                    )
                }
            }


            // An image is loaded only for a non-null, non-empty value. The placeholder shows while
            // it loads, and circleCrop makes it round.
            if (data.img != null && data.img != "") {
                Glide.with(context)
                    .load(data.img)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.imgUser)

            } else {
                // Clearing first cancels any Glide load still pending from the row this holder
                // showed before. Without it, that load could replace the initials badge drawn
                // below.
                Glide.with(context).clear(binding.imgUser)
                try {
                    // The badge is 150 by 150 with font size 60, and its colour index is rank
                    // minus one, so rank 1 uses getColor(0) and rank 3 uses getColor(2). A null
                    // rank throws at !!, and the catch then shows the default icon instead.
                    val drawable: TextDrawable = TextDrawable
                        .builder()
                        .beginConfig()
                        .fontSize(60)
                        .height(150)
                        .width(150)
                        .endConfig()
                        .buildRound(GetInitials.getInitialChars(data.fullName),
                            TextDrawable.getColor(data.rank!! - 1))
                    binding.imgUser.setImageDrawable(drawable)

                } catch (e: Exception) {
                    binding.imgUser.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }
        }

    }

}
