/*
 * Shows a list of received appreciation awards in a RecyclerView, mixed with loading rows for
 * paging. One list holds items of any type; getItemViewType draws each AppreciationAward as an
 * award cell and every other object as a progress row. A loading row can therefore be appended
 * with addData and taken off with deleteLastData, while setData replaces the whole list. Tapping
 * an award cell opens AppreciationsReceiveBottomSheetFragment for that award. The init block
 * passes onLoadMoreListener to the RecyclerView through setPagination.
 */
package com.welneLia.kotlin.appreciationReceived.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.AppreciationsReceivedCellBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.appreciationReceived.fragment.AppreciationsReceiveBottomSheetFragment
import com.welneLia.kotlin.appreciationReceived.model.AppreciationAward
import com.welneLia.kotlin.utility.extensions.setPagination
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

class AppreciationsReceivedAdapter(
    val context: Context, recyclerView: RecyclerView,
    onLoadMoreListener: OnLoadMoreListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list order is the display order, and the list may mix awards with other objects.
     */
    private val appreciationsDataList: ArrayList<Any> = ArrayList<Any>()
    override fun getItemViewType(position: Int): Int {
        // For a list of award, award, marker, the view types are 1, 1 and 0.
        return if (appreciationsDataList[position] is AppreciationAward) CELL_TYPE_APPRECIATION else TYPE_PROGRESS
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(myDataSet: ArrayList<out Any>) {
        appreciationsDataList.clear()
        appreciationsDataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun addData(myDataSet: ArrayList<out Any>) {
        // The size before adding is the first inserted position. With 10 rows and 5 new items,
        // positions 10 to 14 are reported as inserted.
        val currentSize = appreciationsDataList.size
        appreciationsDataList.addAll(myDataSet)
        notifyItemRangeInserted(currentSize, myDataSet.size)
    }

    fun deleteLastData() {
        // Removes only the final row, whatever it is. If that row is an award and not a progress
        // row, the award is dropped. On an empty list nothing happens.
        val recyclerViewItemSize = appreciationsDataList.size
        if (appreciationsDataList.size > 0) {
            appreciationsDataList.removeAt(recyclerViewItemSize - 1)
            notifyItemRemoved(recyclerViewItemSize - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }

            CELL_TYPE_APPRECIATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.appreciations_received_cell, parent, false)
                return AppreciationVH(view)
            }

            else -> {
                // getItemViewType returns only the two constants, so other view types never reach
                // this branch.
                throw NullPointerException()
            }
        }
    }

    override fun getItemCount(): Int {
        return appreciationsDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because AppreciationVH is built only for CELL_TYPE_APPRECIATION,
        // and getItemViewType returns that type only for AppreciationAward items.
        if (holder is AppreciationVH) {
            val obj = appreciationsDataList[position]
            holder.bind(obj as AppreciationAward, context)
        }
        if (holder is ProgressViewHolder) {
            holder.bind()
        }
    }

    class AppreciationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AppreciationsReceivedCellBinding.bind(itemView)
        fun bind(data: AppreciationAward, context: Context) {
            Glide.with(context).load(data.icon).placeholder(R.drawable.place_holder_default)
                .into(binding.ivAward)
            binding.tvAwardName.text = data.name
            binding.tvAwardDate.text = data.date
            // Each bind sets a new listener, so a recycled cell opens the award it now shows. The
            // context must be an AppCompatActivity or the cast fails.
            binding.clContainer.setSafeOnClickListener {
                val bottomSheet = AppreciationsReceiveBottomSheetFragment.Companion.newInstance(data)
                val fragmentTransaction: FragmentTransaction =
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                bottomSheet.show(fragmentTransaction, "awardReceived")
            }
        }
    }

    private class ProgressViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        private val binding = PagingProgressLayoutBinding.bind(v)
        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }

    companion object {
        private const val TYPE_PROGRESS = 0
        private const val CELL_TYPE_APPRECIATION = 1
    }

    init {
        recyclerView.setPagination(onLoadMoreListener)
    }
}
