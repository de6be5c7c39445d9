/*
 * Shows a points statement as a list with three row kinds: a header with totals and a CSV download
 * link, entry rows, and a paging progress row. The constructor's type value picks how entry rows
 * look. "primary", in any letter case, shows points and alias, while any other value shows
 * provisional points and quantity. Rows come from setData and addData, and the view type codes
 * link getItemViewType, onCreateViewHolder and onBindViewHolder. A tap on the header's download
 * text goes to the CSVDownloadInterface given to setListener. Until a listener is set, taps do
 * nothing.
 */
package com.welneLia.kotlin.contest.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ContestPointListItemBinding
import com.welneLia.databinding.ContestPointsHeaderBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.PtsData
import com.welneLia.kotlin.contest.entity.PtsHeader
import com.welneLia.kotlin.contest.interfaces.CSVDownloadInterface
import com.welneLia.kotlin.contest.sealed.SealedItemsPts
import com.welneLia.kotlin.utility.DateFormat
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.TwoDecimal

class PointStatementListAdapter(
    val context: Context,
    private val type: String,
    private val contestColors: ContestColors
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: ArrayList<SealedItemsPts> = ArrayList()
    /**
     * Stays null until setListener is called. The header click reads it at tap time.
     */
    private var callback: CSVDownloadInterface? = null

    /**
     * The codes must match onCreateViewHolder: 1 for an entry, 2 for the header, and 0 for
     * anything else, such as the progress row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is SealedItemsPts.DataObj -> 1
            is SealedItemsPts.HeaderObj -> 2
            else -> 0
        }
    }

    /**
     * Clears the rows and copies the new ones in, then refreshes the whole list.
     */
    fun setData(myDataSet: ArrayList<SealedItemsPts>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Appends a page after the current rows and rebinds every visible row.
     */
    fun addData(myDataSet: ArrayList<SealedItemsPts>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Drops only the last item and does nothing on an empty list. No notification is sent until
     * the next setData or addData.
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
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                singleRow = ProgressViewHolder(item)
            }
            1 -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contest_point_list_item, parent, false)
                singleRow = DataVH(item)
            }
            2 -> {
                val item = LayoutInflater.from(parent.context)
                    .inflate(R.layout.contest_points_header, parent, false)
                singleRow = HeaderViewHolder(item)
            }
            else -> null!!
        }

        return singleRow
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The header also receives the full row count so it can tell whether any other rows exist.
        when (val pointItem = dataList[position]) {
            is SealedItemsPts.DataObj -> (viewHolder as DataVH).bind(pointItem.data)
            is SealedItemsPts.ProgressObj ->
                (viewHolder as ProgressViewHolder).bind()

            is SealedItemsPts.HeaderObj -> {
                (viewHolder as HeaderViewHolder).bind(pointItem.header, dataList.size)
            }
        }
    }

    inner class DataVH(item: View) : RecyclerView.ViewHolder(item) {
        private val binding = ContestPointListItemBinding.bind(item)

        fun bind(data: PtsData) {
            // createdAt is reformatted from the ISO-like input pattern to a day, month-name,
            // 12-hour display. When createdAt is null the date view is removed.
            data.createdAt?.let {
                binding.tvDate.text = DateFormat.getDateString(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy, hh:mm:ss a"
                )
                binding.tvDate.show()
            } ?: run {
                binding.tvDate.remove()
            }
            // Both branches set every view they control to shown or removed, because a recycled
            // holder may still carry the previous row's visibility.
            if (type.equals("primary", true)) {
                binding.llProvisional.remove()
                binding.llQty.remove()
                binding.tvAlias.show()
                binding.tvName.text = data.campaignType
                // Points text uses the contest's percentageHigh color. A null value hides the
                // view.
                data.points?.let {
                    binding.tvPoints.text = it
                    binding.tvPoints.setTextColor(Color.parseColor(contestColors.percentageHigh))
                    binding.tvPoints.show()
                } ?: run {
                    binding.tvPoints.remove()
                }
                data.alias?.let {
                    binding.tvAlias.text = it
                    binding.tvAlias.show()
                } ?: run {
                    binding.tvAlias.remove()
                }
            } else {
                binding.llProvisional.show()
                binding.llQty.show()
                binding.tvAlias.remove()
                // Non-primary statements show provisional points and quantity, so both regular
                // points views are hidden.
                binding.tvPointsHeader.remove()
                binding.tvPoints.remove()
                binding.tvName.text = data.campaignName
                data.provisionalPoints?.let {
                    binding.tvProvPoints.text = it
                    binding.tvProvPoints.show()
                } ?: run {
                    binding.tvProvPoints.remove()
                }
                data.qty?.let {
                    // The quantity goes through toInt() so it is shown as a whole number.
                    binding.tvQty.text = it.toInt().toString()
                    binding.tvQty.setTextColor(Color.parseColor(contestColors.percentageHigh))
                    binding.tvQty.show()
                } ?: run {
                    binding.tvQty.remove()
                }
            }
        }
    }

    private class ProgressViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val binding = PagingProgressLayoutBinding.bind(item)
        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }

    inner class HeaderViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val binding = ContestPointsHeaderBinding.bind(item)
        fun bind(data: PtsHeader, size: Int) {
            // Only the header is present: nothing to download
            if (size == 1) {
                binding.llDownload.remove()
            } else {
                // Any second row, including a progress row, makes the size exceed 1 and shows the
                // download link.
                binding.llDownload.show()
            }
            // Each total is formatted by TwoDecimal.convert only when it is present.
            data.totalRedeemed?.let {
                binding.tvRedeemed.text = TwoDecimal.convert(it)
            }
            data.totalEarned?.let {
                binding.tvTotalEarning.text = TwoDecimal.convert(it)
            }
            data.totalBalance?.let {
                binding.tvTotalBalance.text = TwoDecimal.convert(it)
            }
            // The download icon and its label are both drawn in the contest theme color.
            binding.downloadImg.setBackgroundResource(R.drawable.contest_download_icon)
            binding.tvDownloadStatement.setTextColor(Color.parseColor(contestColors.theme))
            binding.downloadImg.backgroundTintList = ColorStateList.valueOf(Color.parseColor(contestColors.theme))
            // The listener is set again on every bind. It calls the callback only if one has been
            // set by then.
            binding.tvDownloadStatement.setOnClickListener {
                callback?.downloadPSCSV()
            }
        }
    }

    /**
     * Can be called before or after rows are bound, because the click handler reads callback when
     * tapped.
     */
    fun setListener(listener: CSVDownloadInterface){
        callback = listener
    }

    private fun dpToPx(floatVal: Float): Int {
        return GetData._instance.convertDpToPixel(context, floatVal)
    }
}
