/*
 * Shows a paged list of transactions in a RecyclerView, mixing transaction rows with progress rows
 * and asking a listener for more data when the user scrolls near the end. The scroll listener
 * added in init works with loading and previousTotal: it fires one load request, then waits until
 * the item count grows before it may fire again. setData replaces the list and resets that paging
 * state, and addData appends to it. Each transaction row is styled by debit or credit, gets a day
 * divider when its date differs from the row above, and offers a bill link that hands the
 * transaction to billUploadBottomSheet.
 */
package com.welneLia.kotlin.yap.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.databinding.YapTransactionItemBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.DateFormat
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.yap.entity.Transaction
import com.welneLia.kotlin.yap.sealed.TransactionItems

class YapTransactionsAdapter(
    val context: Context,
    recyclerView: RecyclerView,
    showDivider: Boolean,
    val billUploadBottomSheet: (Transaction, Boolean?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loading = false
    private var transactionList = ArrayList<TransactionItems>()
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Number of rows from the end at which a load is triggered; with 20 items and the last visible
     * position at 17, 20 <= 17 + 3 holds and the next page is requested.
     */
    private val visibleThreshold = 3
    /**
     * Item count seen when the last requested page arrived; loading is cleared only once the count
     * grows past this value.
     */
    private var previousTotal = 0
    private val show: Boolean = showDivider

    init {

        // Requests the next page once the last visible item gets within visibleThreshold of the end
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView
                .layoutManager as LinearLayoutManager
            recyclerView
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        totalItemCount = linearLayoutManager.itemCount
                        lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition()
                        // Clearing loading before the trigger check means the same scroll event
                        // that sees new rows can already ask for the next page.
                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false
                                previousTotal = totalItemCount
                            }
                        }
                        if (!loading && totalItemCount
                            <= lastVisibleItem + visibleThreshold
                        ) {
                            onLoadMoreListener?.onLoadMore()

                            loading = true
                        }
                    }
                })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // View type 1 marks a transaction row and 0 any other item, such as a progress row;
        // onCreateViewHolder relies on these two values.
        return if (transactionList[position] is TransactionItems.TransactionObj) 1 else 0
    }

    /**
     * Resets loading and previousTotal to the new size so paging starts over for the replaced
     * list.
     */
    fun setData(myDataSet: ArrayList<TransactionItems>) {
        transactionList.clear()
        transactionList.addAll(myDataSet)
        loading = false
        previousTotal = myDataSet.size
        notifyDataSetChanged()
    }

    /**
     * Leaves loading set; the scroll listener clears it when it sees the larger item count.
     */
    fun addData(myDataSet: ArrayList<TransactionItems>) {
        transactionList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Removes only the final item and does nothing on an empty list.
     */
    fun deleteLastData(){
        val size = transactionList.size
        if(transactionList.size>0){
            transactionList.removeAt(size-1)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ProgressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
            )

            1 -> TransactionVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.yap_transaction_item, parent, false)
            )

            else -> null!!
        }
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Transaction rows also get their adapter position and the whole list so bind can compare
        // dates with the row above.
        when (val data = transactionList[position]) {
            is TransactionItems.TransactionObj -> (viewHolder as TransactionVH).bind(
                data.data,
                viewHolder.bindingAdapterPosition,
                transactionList
            )

            is TransactionItems.ProgressObj -> (viewHolder as ProgressViewHolder).bind()
        }
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    inner class TransactionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: YapTransactionItemBinding = YapTransactionItemBinding.bind(itemView)

        fun bind(data: Transaction, position: Int, transactionList: ArrayList<TransactionItems>) {
            // An empty prefix marks rows titled "Money added to Card": a credit with addedToWallet
            // true, or a type that is neither debit nor credit, which also leaves the colours as
            // they were.
            var prefix = ""
            var amoutPrefix = ""
            when {
                data.types.equals("debit", true) -> {
                    amoutPrefix = "- "
                    prefix = "Paid to "
                    binding.tvAmountPref.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.transaction_history_red
                        )
                    )
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.transaction_history_red
                        )
                    )
                }
                data.types.equals("credit", true) -> {
                    amoutPrefix = "+ "
                    prefix = if (data.addedToWallet!!)
                        ""
                    else
                        "Received from "
                    binding.tvAmountPref.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yap_green
                        )
                    )
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yap_green
                        )
                    )
                }
            }
            binding.tvAmountPref.text = amoutPrefix
            if (prefix == "") {
                setView(binding.tvProductName, "Money added to Card", prefix)
            } else {
                setView(binding.tvProductName, data.beneficiaryName, prefix)
            }

            // The amount gets no prefix; its sign lives in tvAmountPref, which shares its colour.
            setView(binding.tvAmount, data.amount, "")
            // Reformats createdAt from the ISO-style input pattern to a month-name display;
            // setView hides the date if the result is null or empty.
            setView(
                binding.tvCreatedDate,
                DateFormat.getDateString(
                    data.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMM dd, yyyy - hh:mm a"
                ), ""
            )
            if (data.yourWallet != null) {
                binding.llWalletType.visibility = View.VISIBLE
                binding.tvCategory.text = data.yourWallet
            } else {
                binding.llWalletType.visibility = View.GONE
            }
            // Only the yyyy-MM-dd part is compared, so two rows on the same day with different
            // times share one divider group.
            val todayDate = extractDate(data.createdAt ?: "")
            if (position != 0) {
                // A non-transaction row above counts as the same day, and a null createdAt above
                // falls back to todayDate; in both cases no divider is shown.
                val previousDate = if (transactionList[position - 1] is TransactionItems.TransactionObj) {
                    extractDate((transactionList[position - 1] as TransactionItems.TransactionObj).data.createdAt ?: todayDate ?: "")
                } else {
                    todayDate
                }
                // The divider shows only when this row's day is known and differs from the row
                // above; the first row never gets one.
                if (!todayDate.isNullOrEmpty() && (todayDate != previousDate))
                    binding.divider.visibility = View.VISIBLE
                else
                    binding.divider.visibility = View.GONE
            }
            else
                binding.divider.visibility = View.GONE

            // OR-ing the flag keeps the underline set on recycled views without clearing other
            // paint flags.
            binding.tvUpload.paintFlags = binding.tvUpload.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // proofUploaded acts as three states: null hides the link, true shows view more, and
            // false shows upload bill.
            when {
                data.proofUploaded == null -> {
                    binding.tvUpload.visibility = View.GONE
                }

                data.proofUploaded == true -> {
                    binding.tvUpload.visibility = View.VISIBLE
                    binding.tvUpload.text = context.getString(R.string.view_more)
                }

                else -> {
                    binding.tvUpload.visibility = View.VISIBLE
                    binding.tvUpload.text = context.getString(R.string.upload_bill)
                }

            }
            // The click passes the proof flag captured at bind time together with the transaction.
            binding.tvUpload.setSafeOnClickListener {
                billUploadBottomSheet(data, data.proofUploaded)
            }
        }
    }

    /**
     * The prefix is added only when a value is shown, so "Paid to " never appears alone.
     */
    private fun setView(textView: TextView, value: String?, prefix: String) {
        if (value != null && value.isNotEmpty()) {
            textView.visibility = View.VISIBLE
            textView.text = prefix + value
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Returns the leading date group of a string like digits-digits-digits followed by T, or null
     * when no such part exists.
     */
    private fun extractDate(dateString: String): String? {
        val regex = Regex("(\\d{4}-\\d{2}-\\d{2})T.*")
        val matchResult = regex.find(dateString)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * Progress rows carry no data; bind only switches the bar to indeterminate.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: PagingProgressLayoutBinding =
            PagingProgressLayoutBinding.bind(itemView)

        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }
}
