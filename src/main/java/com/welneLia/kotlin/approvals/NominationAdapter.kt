/*
 * Shows a paged list of approval rows, each either a nomination amount row or a trailing progress
 * spinner row. Items are SealedItemsApprovals values: getItemViewType maps them to 1 or 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and fills
 * it. Construction attaches the load-more listener to the RecyclerView through setPagination.
 * Callers replace the list with setData, append to it with addData, and use deleteLastData to drop
 * a trailing progress item.
 */
package com.welneLia.kotlin.approvals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ApprovalItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.approvals.entity.NominationReward
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setPagination
import com.welneLia.kotlin.utility.extensions.show

class NominationAdapter(
    val ctx: Context,
    showCB: Boolean,
    recyclerView: RecyclerView,
    onLoadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData stores the caller's list itself rather than a copy, so later addData and
     * deleteLastData calls change that same list.
     */
    private var nominationData: ArrayList<SealedItemsApprovals> = ArrayList()
    /**
     * Read in DataVH.bind, so a new value from setData affects every row bound after it.
     */
    private var showCheckBox: Boolean = showCB

    init {
        recyclerView.setPagination(onLoadMoreListener)
    }
    fun setData(data: ArrayList<SealedItemsApprovals>, showCheckBox: Boolean) {
        this.showCheckBox = showCheckBox
        nominationData = data
        notifyDataSetChanged()
    }
    fun addData(data: ArrayList<SealedItemsApprovals>) {
        nominationData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Removes only a ProgressObj at the end; an empty list or a data item at the end leaves the
     * list unchanged.
     */
    fun deleteLastData() {
        if (nominationData.size > 0) {
            if (nominationData[nominationData.size - 1] is SealedItemsApprovals.ProgressObj)
                nominationData.removeAt(nominationData.size - 1)
        }
    }

    override fun getItemCount(): Int {
        return nominationData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType giving 0 for ProgressObj and 1 for DataObj, so that
        // onCreateViewHolder built the matching holder.
        when (val obj = nominationData[position]) {
            is SealedItemsApprovals.ProgressObj -> (holder as ProgressViewHolder).bind()
            is SealedItemsApprovals.DataObj -> (holder as DataVH).bind(obj.data)
        }
    }

    // view type 1 is a data row, 0 is the paging progress row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val groupItem: View = inflater.inflate(R.layout.approval_item, parent, false)
                DataVH(groupItem)
            }
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val groupItem: View = inflater.inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(groupItem)
            }
            else -> null!!
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With only two sealed subclasses, this gives 1 for DataObj and 0 for ProgressObj.
        return if (nominationData[position] !is SealedItemsApprovals.DataObj) {
            if (nominationData[position] is SealedItemsApprovals.ProgressObj) {
                0
            } else 1
        } else 1
    }

    inner class DataVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: ApprovalItemBinding = ApprovalItemBinding.bind(itemView)
        fun bind(data: NominationReward) {
            // Both branches run on every bind, so a recycled row never keeps the checkbox state of
            // the item it showed before.
            if (showCheckBox) binding.filterCbBox.show()
            else binding.filterCbBox.remove()

            binding.amount.text = data.amount.toString()
        }
    }

    private class ProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: PagingProgressLayoutBinding = PagingProgressLayoutBinding.bind(itemView)
        fun bind() {
            // An indeterminate bar animates without a progress value, since the row only marks
            // that more data is loading.
            binding.awardProgressbar.isIndeterminate = true

        }
    }
}
