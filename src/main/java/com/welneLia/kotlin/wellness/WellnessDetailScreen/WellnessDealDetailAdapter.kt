/*
 * Shows wellness vendor cards in a RecyclerView that pages as its NestedScrollView scrolls. Each
 * String entry in dateList is a loading row with a progress bar, and every other entry is cast to
 * WellnessVendorListModel and bound as a card. Paging runs on the loading flag: reaching the
 * bottom clears it and calls onLoadMore, addNewData sets it again, and deleteLastData clears it
 * when it drops a trailing loading row. Tapping a card passes the vendor's vendorID to
 * onItemClicked.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

import android.content.Context
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.WellnessDealDetailLayoutBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.utils.SVGUtils

class WellnessDealDetailAdapter(
    private val context: Context,
    private val nestedScrollView: NestedScrollView,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows of both kinds; getItemViewType and onBindViewHolder both tell them apart with the same
     * String test.
     */
    private val dateList: ArrayList<Any> = ArrayList()
    private val TYPE_ITEM = 1
    private var TYPE_PROGRESS = 0
    private val pageSize = 10
    private var previousTotal = 0
    private var loading = true
    private val visibleThreshold = 3
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var prefs: SharedPreferences
    private var onLoadMoreListener: OnLoadMoreListener? = null

    init {
        // Request the next page once the scroll view reaches its bottom
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == v.getChildAt(0)
                    .measuredHeight - v.measuredHeight && loading
            ) {
                // The flag is cleared before the call so later scroll events at the bottom don't
                // request the same page again. With a 2000px child in an 800px view, the check
                // matches only at scrollY 1200.
                loading = false
                if (onLoadMoreListener != null) {
                    onLoadMoreListener!!.onLoadMore()
                }
            }
        };
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Replaces every row but leaves loading unchanged, so paging stays off if a request has
     * already cleared the flag.
     */
    fun setData(myDataSet: ArrayList<WellnessVendorListModel>) {
        dateList.clear()
        dateList.addAll(myDataSet)

        notifyDataSetChanged()
    }

    fun addNewData(myDataSet: ArrayList<Any>) {
        // Re-arms paging so the next scroll to the bottom asks for another page.
        loading = true
        dateList.addAll(myDataSet)

        notifyDataSetChanged()
    }

    fun clearData() {
        dateList.clear()

        notifyDataSetChanged()
    }

    fun deleteLastData() {
        var index = dateList.size
        if (dateList.size > 0) {
            // A trailing String row is removed only when the row count is not a multiple of
            // pageSize. For example, 10 vendors plus a marker make 11 rows; 11 % 10 is 1, so index
            // 10 is removed and loading turns false, which stops further requests until
            // addNewData. With 20 rows nothing is removed.
            if (index % pageSize != 0) {
                index -= 1
                if (dateList[index] is String) {
                    loading = false
                    dateList.removeAt(index)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * String rows return TYPE_PROGRESS, which is 0, and onCreateViewHolder uses this value to pick
     * the holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dateList[position] is String) {
            TYPE_PROGRESS
        } else TYPE_ITEM
    }


    fun loadImage(url: String, imageView: ImageView) {
        // Any URL containing .svg anywhere goes to SVGUtils instead of Glide.
        if (!url.contains(".svg")) {
            Glide.with(context).load(url).placeholder(R.drawable.place_holder_default).into(imageView)
        } else {
            SVGUtils.fetchSvg(context, url, imageView)
        }
    }

    fun convertArrayListToString(list: ArrayList<String>): String {
        return list.joinToString(", ")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val binding = WellnessDealDetailLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DealItemViewHolder(binding)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_progress_layout, parent, false)
            ProgressViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder with the same String test on the
        // same list.
        if (dateList[holder.bindingAdapterPosition] is String) {
            (holder as ProgressViewHolder).progress.visibility = View.VISIBLE;
        } else {
            (holder as DealItemViewHolder).bind(
                dateList[holder.bindingAdapterPosition]
                        as WellnessVendorListModel, holder.bindingAdapterPosition
            )
        }
    }

    override fun getItemCount(): Int {
        return dateList.size
    }


    inner class ProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val progress: ProgressBar

        init {
            progress = itemView.findViewById(R.id.award_progressbar)
        }
    }


    inner class DealItemViewHolder(private val binding: WellnessDealDetailLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each optional view is set in both branches because holders are recycled; otherwise the
         * previous vendor's text or image would stay on screen.
         */
        fun bind(wellnessVendor: WellnessVendorListModel, pos: Int) {
            binding.tvDealItemTitle.text = wellnessVendor.vendorName

            if (!wellnessVendor.region.isNullOrBlank()) {
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocation.text = wellnessVendor.region
            } else {
                binding.tvLocation.visibility = View.GONE
            }

            if (!wellnessVendor.checkupType.isNullOrEmpty()) {
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = convertArrayListToString(wellnessVendor.checkupType)
            } else {
                binding.tvCategory.visibility = View.GONE
            }
            val images = wellnessVendor.images
            if (images != null && !images.coverSmall.isNullOrBlank()) {
                loadImage(images.coverSmall, binding.imgDeal)
            } else {
                // Cancels any Glide load still pending for this recycled view before the
                // placeholder is set.
                Glide.with(context).clear(binding.imgDeal)
                binding.imgDeal.setImageResource(R.drawable.place_holder_default)
            }

            val benefits = wellnessVendor.benefits
            if (benefits != null && benefits.size > 0) {
                binding.tvTestCount.visibility = View.VISIBLE
                // Three benefits give "Includes 3 tests", with the whole string underlined.
                val s = SpannableString("Includes ${benefits.size} tests")
                s.setSpan(UnderlineSpan(), 0, s.length, 0)
                binding.tvTestCount.text = s
            } else {
                binding.tvTestCount.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // Reports the vendor's ID, not the row position.
                onItemClicked(wellnessVendor.vendorID)
            }
        }
    }
}
