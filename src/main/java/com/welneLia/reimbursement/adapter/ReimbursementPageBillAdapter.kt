/*
 * Pages a list of bills into a RecyclerView and asks for more data as the user scrolls near the
 * end. The secondary constructor copies the first page and attaches a scroll listener. Callers
 * then register an OnLoadMoreListener, append a progress marker while fetching, remove it with
 * deleteLastData and append the next page with addNewData. In items, any Int marks a progress row
 * and any BillData marks a bill row. A bill row shows a date header only where its date differs
 * from the row above.
 */
package com.welneLia.reimbursement.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.reimbursement.models.BillData
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReimbursementPageBillAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class BillItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val billImg: ImageView = view.findViewById(R.id.img_bill)
        val billTitle: TextView = view.findViewById(R.id.tv_bill_title)
        val billStatus: TextView = view.findViewById(R.id.tv_bill_status)
        val billAmount: TextView = view.findViewById(R.id.tv_bill_amount)
        val billTime: TextView = view.findViewById(R.id.tv_bill_time)
        val dateHeader: TextView = view.findViewById(R.id.tv_date)
        val itemParent = view.findViewById<RelativeLayout>(R.id.bill_item_parent)
    }

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.award_progressbar)
    }


    private var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private val visibleThreshold = 3
    private val TYPE_ITEM = 1
    private val TYPE_PROGRESS = 2

    private var items = ArrayList<Any?>()
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Together with loading, this blocks repeated requests: loading stays true until the item
     * count grows past the count seen when loading was last cleared.
     */
    private var previousTotal = 0
    private var loading: Boolean = false

    private var ctx: Context? = null
    private var recyclerView: RecyclerView? = null

    private var clickListener: ClickListener? = null

    /**
     * Copies the given bills instead of keeping the caller's list. The RecyclerView must already
     * have a LinearLayoutManager, because the scroll callback dereferences it with !!.
     */
    constructor(context: Context, items: ArrayList<BillData>, rv: RecyclerView, clickListener: ClickListener) : this() {
        ctx = context
        recyclerView = rv
        this.items.clear()
        this.items.addAll(items)
        this.clickListener = clickListener
        recyclerView?.let {
           val linearLayoutManager = (it.layoutManager) as LinearLayoutManager?
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // For example, after a page of 10 is appended to 20 rows, 30 exceeds
                    // previousTotal of 20, so loading clears and 30 becomes the new baseline.
                    if (loading && totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                    // With 20 items, the request fires once the last visible position reaches 17,
                    // since 20 <= 17 + 3. loading is set even when no listener is registered.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached
                        loading = true
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener?.onLoadMore()
                        }
                    }
                }
            })
        }
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun addNewData(myDataSet: ArrayList<BillData>?) {
        myDataSet?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends TYPE_ITEM's Int value as the marker. getItemViewType treats any Int as
     * TYPE_PROGRESS, so the value itself does not matter.
     */
    fun addProgressBar() {
        val list = java.util.ArrayList<Any>()
        list.add(TYPE_ITEM)
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only a trailing Int marker is removed. A list that ends in a bill is left unchanged, but the
     * adapter is still notified.
     */
    fun deleteLastData() {
        if (items.size > 0) {
            val lastPos = items.size - 1
            if (items[lastPos] is Int) {
                items.removeAt(lastPos)
            }
            notifyDataSetChanged()
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Int) TYPE_PROGRESS else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when {
            viewType == TYPE_ITEM -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.reimbursement_page_bill_item, parent, false)
                viewHolder = BillItemViewHolder(v)
            }
            viewType == TYPE_PROGRESS -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.paging_progress_layout, parent, false)
                viewHolder = ProgressViewHolder(v)
            }
        }
        return viewHolder!!
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An element that is neither Int nor BillData binds nothing.
        if (items[position] is Int) {
            val progressViewHolder = holder as ProgressViewHolder
            progressViewHolder.progressBar.isIndeterminate = true
        } else if (items[position] is BillData) {
            val itemHolder = holder as BillItemViewHolder
            val billData: BillData = items[position] as BillData
            try {
                // A header shows on the first row and wherever the raw date string differs from
                // the previous row's, so rows with the same date sit under one header. If a cast
                // or conversion throws, the header is hidden instead of the bind failing.
                if (position == 0) {
                    itemHolder.dateHeader.visibility = View.VISIBLE
                    itemHolder.dateHeader.text = convertDate(billData.date)
                } else {
                    val previousItem: BillData = (items[position - 1] as BillData)
                    if (!previousItem.date.equals(billData.date)) {
                        itemHolder.dateHeader.visibility = View.VISIBLE
                        itemHolder.dateHeader.text = convertDate(billData.date)
                    } else {
                        itemHolder.dateHeader.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                itemHolder.dateHeader.visibility = View.GONE
            }
           // bindingAdapterPosition is read at tap time, so the reported position reflects inserts
           // and removals made after binding.
           itemHolder.itemParent.setOnClickListener {
               clickListener?.itemClick(holder.bindingAdapterPosition,billData)
           }
           itemHolder.billTitle.text = billData.title
           itemHolder.billAmount.text = billData.amount
           val dtString = convertDate(billData.invoiceDate)
           // If the invoice date does not parse, billTime is cleared.
           itemHolder.billTime.text = if (dtString.isNotEmpty()) " | $dtString" else ""
           if (!billData.category.isNullOrEmpty()){
               // substring(0) returns the whole category, so the full text is passed to
               // setImageIcon.
               val charIcon = billData.category.substring(0)
               setImageIcon(charIcon,itemHolder.billImg)
           } else {
               itemHolder.billImg.setImageDrawable(null)
           }

            // Matching is exact and lowercase. "approved" gets one tint, "rejected" and
            // "invalidated" share a second, and any other non-empty status gets a third.
            if (!billData.status.isNullOrEmpty()){
                itemHolder.billStatus.visibility = View.VISIBLE
                itemHolder.billStatus.text = capitalizeFirstChar(billData.status)
                if (billData.status == "approved"){
                    itemHolder.billStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#008000"))
                } else if (billData.status == "rejected" || billData.status == "invalidated"){
                    itemHolder.billStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D60000"))
                } else{
                    itemHolder.billStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DD8F00"))
                }
            } else{
                itemHolder.billStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Uppercases only the first character, so "approved" becomes "Approved". An empty string is
     * returned unchanged.
     */
    private fun capitalizeFirstChar(str: String) : String{
        if (str.isNotEmpty()) {
            val capitalizeFirstChar = str[0].uppercaseChar() + str.substring(1)
            return capitalizeFirstChar
        }
        return str
    }

    /**
     * Builds a round text drawable at font size 40 from GetInitials.getInitialChars(category). It
     * always uses TextDrawable.getColor(0), so every bill icon gets the same colour argument.
     */
    private fun setImageIcon(category: String, imageView: ImageView) {
        val drawableLeft = TextDrawable.builder()
            .beginConfig()
            .fontSize(40)
            .endConfig()
            .buildRound(
                GetInitials.getInitialChars(category), TextDrawable.getColor(0)
            )
        imageView.setImageDrawable(drawableLeft)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reformats a yyyy-MM-dd string as MMM dd, yyyy with English month names. It returns an empty
     * string when parsing throws or yields null, and callers use that empty result to blank the
     * time text.
     */
    private fun convertDate(oldDateString :String) : String{
        val oldFormat = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
        val newFormat = SimpleDateFormat("MMM dd, yyyy",Locale.ENGLISH)
        var finalDateString = ""

        try {
            val date = oldFormat.parse(oldDateString)
            finalDateString = date?.let { newFormat.format(it) } ?: ""
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return finalDateString
    }
}
