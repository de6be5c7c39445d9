/*
 * Feeds a RecyclerView with product cards and a trailing progress row, and asks its listener for
 * the next page as the user scrolls near the end of the list. Entries in data are either Product
 * objects, shown as cards, or a String that marks the progress row, and getItemViewType and
 * onBindViewHolder both branch on that test. The scroll listener attached in init shares the
 * loading and previousTotal state with setData and clearData, which reset it. Tapping a card opens
 * a doctor time-slot screen, a doctor listing or a product detail screen, chosen by opdFlow and
 * opdString.
 */
package com.welneLia.kotlin.amazonMarketPlace

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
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
import com.welneLia.amazonMarketplace.AmazonProductDetailActivity
import com.welneLia.amazonMarketplace.Model.Product
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.eap_wellness_demo.WellnessOpdDoctorListingActivity
import com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot.DoctorOPDWellbeingTimeSlotActivity

import java.io.Serializable

/**
 * pinCode is read only at index 0 when a product card is tapped outside opdFlow, so it must hold
 * at least one entry by then or the click throws IndexOutOfBoundsException.
 */
internal class AmazonMarketPlaceDealAdapter(
    private val context: Context,
    private val recyclerView: RecyclerView,
    val pinCode: ArrayList<String>,
    val tataMgFlow: Boolean,
    val opdFlow: Boolean,
    val opdString: String,
    val opdCategory: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the progress layout
     * for any value other than TYPE_ITEM.
     */
    private val TYPE_ITEM = 1
    private var TYPE_PROGRESS = 0
    private var data = ArrayList<Any>()
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private var pageSize = 10
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * True from the moment a load is requested until the scroll listener sees the item count grow
     * past previousTotal, which blocks repeat requests in between.
     */
    private var loading = false
    /**
     * Item count recorded once the last requested page arrived; a larger count on a later scroll
     * means new rows came in.
     */
    private var previousTotal = 0
    /**
     * A load starts when the last visible row is within this many positions of the end of the
     * list.
     */
    private val visibleThreshold = 3
    private var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Replaces the whole list and resets the paging state, so a later scroll near the end can
     * request a page again.
     */
    fun setData(myDataSet: ArrayList<Any>) {

        previousTotal = 0
        loading = false
        data.clear()
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Leaves loading and previousTotal as they are; the next scroll event sees the larger count
     * and clears loading.
     */
    fun addNewData(myDataSet: ArrayList<Any>) {
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Does the same reset as setData but leaves the list empty.
     */
    fun clearData() {
        previousTotal = 0
        loading = false
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Drops the last entry only when it is the progress String. For example, 10 products plus
     * the progress String gives 11, so the String is removed, while exactly 10 products are left
     * untouched.
     */
    fun deleteLastData() {
        if (data.size > 0) {
            if (data[data.size - 1] is String) data.removeAt(data.size - 1)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ShapeableImageView = itemView.findViewById(R.id.img_deal)
        val title: TextView = itemView.findViewById(R.id.tv_dealItem_title)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val actualPrice: TextView = itemView.findViewById(R.id.actual_price)
        val mrp: TextView = itemView.findViewById(R.id.tv_mrp)
        val redeem: TextView = itemView.findViewById(R.id.tv_redeem)
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progress: ProgressBar = itemView.findViewById(R.id.award_progressbar)
    }

    init {


        // The listener is attached only if the layout manager is already a LinearLayoutManager
        // when this adapter is constructed, because it needs findLastVisibleItemPosition; set the
        // layout manager first.
        if (recyclerView.layoutManager is LinearLayoutManager) {

            val linearLayoutManager = recyclerView
                .layoutManager as LinearLayoutManager?
            recyclerView
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView, dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        totalItemCount = linearLayoutManager!!.getItemCount()
                        lastVisibleItem =
                            linearLayoutManager.findLastVisibleItemPosition()
                        // Example: previousTotal 0 and a page of 10 rows scrolled to last visible
                        // position 7 gives 10 <= 7 + 3, so a load is requested and loading turns
                        // true; once the list grows to 11 or 20 rows, this branch clears loading
                        // and stores that count.
                        if (loading && totalItemCount > previousTotal) {
                            loading = false
                            previousTotal = totalItemCount
                        }
                        // With a threshold of 3, a request starts once the last visible position
                        // reaches the total minus 3.
                        if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener!!.onLoadMore()
                            }
                            loading = true
                        }
                    }
                })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_amazon_market_place_deal, parent, false)
            viewHolder = ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_progress_layout, parent, false)
            viewHolder = ProgressViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A String entry is the progress row; the same test in getItemViewType guarantees the
        // holder created for it is a ProgressViewHolder, so the cast holds.
        if (data[holder.bindingAdapterPosition] is String) {
            (holder as ProgressViewHolder).progress.visibility = View.VISIBLE
        } else {
            (holder as ViewHolder).apply {
                val product = data[bindingAdapterPosition] as Product

                //mrp
                if (product.actualPrice != null) {
                    mrp.visibility = View.VISIBLE
                    actualPrice.visibility = View.VISIBLE
                    // Example: currencyCode INR and actualPrice 499 display as "INR 499".
                    actualPrice.text = product.currencyCode + " " + product.actualPrice
                    actualPrice.paintFlags = actualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    mrp.visibility = View.GONE
                    actualPrice.visibility = View.GONE
                }

                // price
                if (product.price != null) {
                    price.visibility = View.VISIBLE
                    price.text = product.currencyCode + " " + product.price
                } else {
                    price.visibility = View.GONE
                }

                // When both prices are present and equal, the MRP pair made visible above is
                // hidden again, so only the selling price shows.
                if (product.actualPrice != null && product.price != null && product.actualPrice.equals(
                        product.price
                    )
                ) {
                    mrp.visibility = View.GONE
                    actualPrice.visibility = View.GONE
                }

                //title
                if (product.name != null) {
                    title.visibility = View.VISIBLE
                    title.text = product.name.toString()
                } else {
                    title.visibility = View.GONE
                }

                // Glide shows the placeholder drawable in the image view until the product image
                // loads.
                Glide.with(context).load(product.imageUrl)
                    .placeholder(R.drawable.place_holder_section_page_card).into(image)

                itemView.setOnClickListener {

                    // opdFlow with opdString exactly "Doctors You've Consulted" opens the
                    // time-slot screen for that doctor, any other opdFlow value opens the doctor
                    // listing, and without opdFlow the product detail screen opens.
                    if(opdFlow){

                       if(opdString.equals("Doctors You've Consulted")){
                           context.startActivity(Intent(context, DoctorOPDWellbeingTimeSlotActivity::class.java).apply {
                               val bundle = Bundle()
                               // The cast fails at click time unless doctorDetails is a non-null
                               // Serializable value; the bundle is merged into the intent extras
                               // below.
                               bundle.putSerializable("doctor_data", product.doctorDetails as Serializable)
                               putExtra("id",product.id)
                               putExtra("doctor_id",product.doctorId)
                               putExtra("opdCategory",opdCategory)
                               putExtras(bundle)
                           })

                       }
                       else {
                           context.startActivity(Intent(context, WellnessOpdDoctorListingActivity::class.java).apply {
                               putExtra("opd_flow",true)
                               putExtra("id",product.id)
                               putExtra("opdCategory",opdCategory)
                           })
                       }
                    }
                    else {

                        context.startActivity(
                            Intent(
                                context,
                                AmazonProductDetailActivity::class.java
                            ).apply {
                                // Inside this apply, this is the Bundle, while putExtras resolves
                                // to the enclosing Intent, so the filled Bundle is copied into the
                                // Intent's extras.
                                Bundle().apply {
                                    putString("perkId", product.perkId)
                                    putString("pinCode", pinCode[0])
                                    putString("type",product.type)
                                    putBoolean("tataMgFlow",tataMgFlow)
                                    putExtras(this)
                                }
                            })

                    }
                }

                // opdFlow is fixed for the whole adapter, so every card gets the same label and
                // recycled views need no reset.
                if(opdFlow){
                    redeem.text="Select"
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any String entry counts as the progress row, whatever its text.
        return if (data[position] is String) TYPE_PROGRESS else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * May be null; the scroll listener then skips the callback but still sets loading.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }
}
