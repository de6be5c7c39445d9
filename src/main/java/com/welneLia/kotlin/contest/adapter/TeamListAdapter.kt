/*
 * Shows a paged list of contest team members in a RecyclerView, mixing member rows with a paging
 * progress row. Callers fill the adapter with setData, which replaces its list, or addData, which
 * appends to it, and can drop the trailing entry with deleteLastData. The sealed type of each
 * entry decides its view type, the holder that is created and the bind path, so those three
 * mappings must stay in step. Tapping a member row opens ContestUserActivity with that member and
 * the contest colours.
 */
package com.welneLia.kotlin.contest.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ContestTeamListItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.contest.activity.ContestUserActivity
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.UserList
import com.welneLia.kotlin.contest.sealed.SealedItemsTeam
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setPagination
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.TwoDecimal
import java.util.Locale

class TeamListAdapter(
    val context: Context,
    val allTime: Boolean,
    private val contestColors: ContestColors,
    recyclerView: RecyclerView,
    onLoadMoreListener: OnLoadMoreListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The adapter owns this list. setData and addData copy entries into it, so later changes to
     * the caller's list do not reach it.
     */
    private val dataList: ArrayList<SealedItemsTeam> =
        ArrayList()


    /**
     * The RecyclerView is used only to attach the load-more listener through setPagination. The
     * adapter keeps no reference to it.
     */
    init {
        recyclerView.setPagination(onLoadMoreListener)
    }

    /**
     * A DataObj maps to 1 and every other entry, such as a ProgressObj, maps to 0.
     * onCreateViewHolder builds the matching holder for each number.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is SealedItemsTeam.DataObj) 1 else 0
    }

    /**
     * Replaces the whole list, so setting 10 entries over 20 leaves exactly those 10, and then
     * redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(myDataSet: ArrayList<SealedItemsTeam>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current entries, so a page of 10 added to 20 gives 30. It redraws every
     * row, not only the new range.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(myDataSet: ArrayList<SealedItemsTeam>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }


    /**
     * Drops only the final entry and does nothing on an empty list. No notify call is made here,
     * so the view shows the removal at the next notify, such as the one in setData or addData.
     */
    fun deleteLastData() {
        if (dataList.size > 0)
            dataList.removeAt(dataList.size - 1)
    }


    /**
     * Type 0 inflates the paging progress layout and type 1 inflates the team row. The number
     * comes from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contest_team_list_item, parent, false)
                DataVH(view)
            }
            else -> {
                null!!
            }
        }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The casts rely on getItemViewType: a DataObj gets a DataVH and a ProgressObj gets a
     * ProgressViewHolder. Changing one mapping without the other makes a cast fail.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val item = dataList[position]) {
            is SealedItemsTeam.DataObj -> {
                (viewHolder as DataVH).bind(item.data)
            }
            is SealedItemsTeam.ProgressObj -> {
                (viewHolder as ProgressViewHolder).bind()
            }
        }
    }

    /**
     * Holds the paging spinner. bind only sets it to indeterminate, since it shows no measured
     * progress.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = PagingProgressLayoutBinding.bind(itemView)

        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }


    /**
     * Inner so that bind can read the adapter's context, allTime flag and contestColors.
     */
    inner class DataVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ContestTeamListItemBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(data: UserList) {

            /**
             * USER IMAGE
             */
            (data.image ?: "").let {
                // An empty image string is still passed to the loader, as an empty URL with the
                // same placeholder; a null image is treated the same way.
                if (it.isNotEmpty()) {
                    GetData._instance.downloadCategoryPicassoImage(
                        binding.imgContest,
                        it,
                        context,
                        R.drawable.ic_user_no_img_icon,
                        120,
                        120
                    )
                } else {
                    GetData._instance.downloadCategoryPicassoImage(
                        binding.imgContest,
                        "",
                        context,
                        R.drawable.ic_user_no_img_icon,
                        120,
                        120
                    )
                }
            }

            /***
             * USER NAME
             */
            binding.tvName.text = data.name
            // The theme value must be a colour string that Color.parseColor accepts, such as
            // "#1E88E5".
            binding.tvName.setTextColor(Color.parseColor(contestColors.theme))

            /**
             * MANAGER, ADMIN AND SUPER MANAGER BADGE
             */
            (data.role ?: "").let {
                // Roles are compared in lower case, so "Manager" and "MANAGER" both match. Only
                // the three listed roles show the badge, and any other or missing role hides it.
                when (it.lowercase(Locale.getDefault())) {
                    "user" -> {
                        binding.imgIsManager.remove()
                    }
                    "manager" -> {
                        binding.imgIsManager.show()
                    }
                    "admin" -> {
                        binding.imgIsManager.show()
                    }
                    "super_manager" -> {
                        binding.imgIsManager.show()
                    }
                    else -> {
                        binding.imgIsManager.remove()
                    }
                }
            }

            /**
             * LOCATION , POSITION
             */

            var locationPos = ""

            // Location and designation are joined as "location (designation)". "Pune" and "Lead"
            // give "Pune (Lead)". A missing location with "Lead" gives " (Lead)", which is shown
            // trimmed as "(Lead)". If both are missing, the line is hidden.
            data.location?.let {
                locationPos = "" + it
            }

            data.designation?.let {
                locationPos += " ($it)"
            }

            if (locationPos.trim().isNotEmpty()) {
                binding.tvLocationPos.text = locationPos.trim()
                binding.tvLocationPos.show()
            } else {
                binding.tvLocationPos.remove()
            }
            // The points header is hidden on every row, whatever the points mode.
            binding.tvPointsHeader.remove()
            /**
             * POINTS
             */
            if (allTime) {
                // All-time lists show actual points and the others show provisional points. A null
                // value clears the text.
                binding.tvPoints.text = data.actualPoints?.let {
                    "${TwoDecimal.singleDecimal(it)} Points"
                } ?: ""
            } else {
                binding.tvPoints.text = data.provisionalPoints?.let {
                    "${TwoDecimal.singleDecimal(it)} Points"
                } ?: ""
            }


            // A new listener is set on each bind, so a recycled row opens the member it currently
            // shows.
            itemView.setOnClickListener {

                val intent = Intent(context, ContestUserActivity::class.java)
                // The colours and the whole UserList go as extras, which requires both to be
                // Parcelable or Serializable. ContestColors is Parcelable.
                intent.putExtra("colors", contestColors)
                intent.putExtra("user_id", data.userId)
                intent.putExtra("user", data)
                context.startActivity(intent)
            }
        }
    }


}
