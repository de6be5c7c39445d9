/*
 * Shows a paged list of product deals in a RecyclerView, mixed with String entries that draw as a
 * progress spinner row. A scroll listener, added in init only when the layout manager is a
 * LinearLayoutManager, asks the load-more listener for the next page near the end of the list. It
 * then sets a loading flag until the item count grows. Callers reset paging with setData or
 * clearData, append pages with addNewData, and drop a trailing spinner entry with deleteLastData.
 * Tapping a product opens the detail screen with its sku and id.
 */
package com.welneLia.turnerMarketPlace.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.turnerMarketPlace.Model.TurnerProductsItem
import com.welneLia.turnerMarketPlace.TurnerProductDetailActivity
import com.welneLia.utils.TwoDecimal

class TurnerMarketPlaceDealAdapter
    (private val context: Context, private val recyclerView: RecyclerView, val pinCode: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_ITEM = 1
    private var TYPE_PROGRESS = 0
    // Number of rows from the end of the list at which the next page is requested.
    private val visibleThreshold = 3

    private lateinit var prefs: SharedPreferences

    private var pageSize = 10
    // Holds TurnerProductsItem entries for products and String entries for loading rows;
    // getItemViewType and onBindViewHolder pick the row kind by this type.
    private var data: ArrayList<Any> = ArrayList()

    //Listener that loads more data
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private var loading = false
    // Item count saved when the last load finished; the loading flag clears only once the count
    // grows past it.
    private var previousTotal = 0

    init {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    if (loading) {
                        // For example, with previousTotal 10 and a page appended so the count
                        // reaches 21, loading clears and previousTotal becomes 21.
                        if (totalItemCount > previousTotal) {
                            loading = false
                            previousTotal = totalItemCount
                        }
                    }
                    // For example, with 10 items and last visible position 7, 10 <= 7 + 3 holds,
                    // so onLoadMore fires once and further scrolls are ignored until the count
                    // grows.
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        //End has been reached
                        onLoadMoreListener?.onLoadMore()
                        loading = true
                    }
                }
            })
        }
    }

    // Resets previousTotal and loading so a fresh list can trigger loading again from its start.
    fun setData(myDataSet: ArrayList<Any>) {
        previousTotal = 0
        loading = false
        data.clear()
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    // Leaves the paging state as it is; the scroll listener clears loading once it sees the larger
    // count.
    fun addNewData(myDataSet: ArrayList<Any>) {
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun clearData(){
        previousTotal = 0
        loading = false
        data.clear()
        notifyDataSetChanged()
    }

    fun deleteLastData(){
        val len = data.size - 1
        // Removes the last entry only when it is a String spinner and the size is not a multiple
        // of pageSize: 21 entries (20 items plus spinner) gives 21 % 10 = 1, so it is removed,
        // while 20 entries stay as they are. An empty list is skipped.
        if (data.size > 0 && data.size % pageSize != 0) {
            if (data[len] is String) {
                data.removeAt(len)
            }
        }
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image : ShapeableImageView = itemView.findViewById(R.id.img_deal)
        val title : TextView = itemView.findViewById(R.id.tv_dealItem_title)
        val price : TextView = itemView.findViewById(R.id.tv_price)
        val actualPrice : TextView = itemView.findViewById(R.id.actual_price)
        val mrp : TextView = itemView.findViewById(R.id.tv_mrp)
        val redeem : TextView = itemView.findViewById(R.id.tv_redeem)

        /**
         * Loads only the first image of the product, or null when the list is missing or empty,
         * with the card placeholder set.
         */
        fun bind(data: TurnerProductsItem) {

            Glide.with(context)
                .load(data.image?.firstOrNull())
                .placeholder(R.drawable.place_holder_section_page_card)
                .into(image)

        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progress: ProgressBar = itemView.findViewById(R.id.award_progressbar)
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is String) TYPE_PROGRESS else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_amazon_market_place_deal, parent, false)
            ViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_progress_layout, parent, false)
            ProgressViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Must use the same String test as getItemViewType, so each holder cast below matches the
        // holder that onCreateViewHolder built for that type.
        if (data[holder.bindingAdapterPosition] is String) {
            (holder as ProgressViewHolder).progress.visibility = View.VISIBLE
        } else {
            (holder as ViewHolder).bind(data[holder.bindingAdapterPosition] as TurnerProductsItem)
            val item = data[holder.bindingAdapterPosition] as TurnerProductsItem


            // Visibility is set on both branches because rows are recycled; without the GONE
            // branch a reused row would keep the price of an earlier product.
            if (item.price != null){
                holder.price.visibility = View.VISIBLE
                // Text is the currency, a space, then the price as formatted by
                // TwoDecimal.convert.
                holder.price.text = item.currency +" "+TwoDecimal.convert(item.price)
            }else{
                holder.price.visibility = View.GONE
            }

            if (item.name != null){
                holder.title.visibility = View.VISIBLE
                holder.title.text = item.name.toString()
            }else{
                holder.title.visibility = View.GONE
            }

            // The listener captures this row's item, so the detail screen gets its sku and id as
            // string extras under "sku" and "id".
            holder.itemView.setOnClickListener {
                context.startActivity(Intent(context,TurnerProductDetailActivity::class.java).apply {
                    val bundle =Bundle()
                    bundle.putString("sku",item.sku)
                    bundle.putString("id",item.id.toString())
                    this.putExtras(bundle)
                })
            }

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
