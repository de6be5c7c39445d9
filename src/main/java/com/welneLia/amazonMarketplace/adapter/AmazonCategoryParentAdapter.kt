/*
 * Builds the vertical list of category rows for the marketplace screen. Each row shows a category
 * title, a horizontal product list backed by AmazonCategoryItemAdapter, and a view-more button
 * that opens AmazonMarketPlaceHomePage for that category. The constructor decides once whether
 * there is anything to show; if no category has products, the list holds a single placeholder
 * string, which getItemViewType maps to a no-result row. The row type comes from the runtime type
 * of each data entry, and onBindViewHolder picks its branch from the holder class that
 * onCreateViewHolder built for that type.
 */
package com.welneLia.amazonMarketplace.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.AmazonCategory
import com.welneLia.databinding.ItemViewAmazonMarketPlaceParentCategoryBinding
import com.welneLia.kotlin.amazonMarketPlace.AmazonMarketPlaceHomePage
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

import java.io.Serializable

class AmazonCategoryParentAdapter(
    val context: Context,
    private val categoriesList: ArrayList<AmazonCategory>,
    val tataMgFlow: Boolean,
    val opdFlow:Boolean,
    val listener: ChangeZipCodeClickListener?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
/**
 * Mixed list whose entry types drive the view type (Int, String or AmazonCategory); it is filled
 * only in init and is not changed afterwards in this class.
 */
private val data = ArrayList<Any>()
/**
 * Example: categories with 0 and 3 products give a data list holding both categories, and the
 * empty one later renders with its views hidden; if every category has null or empty products,
 * data is the one placeholder and getItemCount returns 1.
 */
init {
    var found = false
    for (category in categoriesList) {
        if (category.product?.isNotEmpty() == true) {
            found = true
            break
        }
    }
   // a String entry is rendered as the no-result screen
   if(found) data.addAll(categoriesList)
    else data.add("no result screen")
}

    /**
     * View type ids only need to be distinct, because onCreateViewHolder compares them by value
     * rather than by declaration order.
     */
    private enum class TYPES(val value: Int) {
        ZIP_CODE(0),
        NO_RESULT(2),
        ITEM(1)

    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is Int -> TYPES.ZIP_CODE.value
            is String -> TYPES.NO_RESULT.value
            else -> TYPES.ITEM.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPES.ZIP_CODE.value) {
            ZipCodeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_change_zip_code, parent, false)
            )
        } else if (viewType == TYPES.NO_RESULT.value) {
            NoResultScreenViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_no_result_amazon, parent, false)
            )
        } else {
            ParentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_amazon_market_place_parent_category, parent, false)
            )
        }
    }

    override fun getItemCount() = data.size


    /**
     * Branches on the holder class rather than on viewType; the category branch reads data at
     * bindingAdapterPosition and casts it, so it relies on that entry being an AmazonCategory.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ZipCodeViewHolder) {

            holder.changeZipCode.visibility=View.VISIBLE
            holder.changeZipCode.setSafeOnClickListener {
                this.listener?.zipCodeClicked()
            }
        } else if(holder is NoResultScreenViewHolder){
            holder.noScreenLayout.visibility = View.VISIBLE
        } else{
            val obj : AmazonCategory = data[(holder as ParentViewHolder).bindingAdapterPosition] as AmazonCategory
            (holder as ParentViewHolder).bind(obj)
        }
    }


    inner class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ItemViewAmazonMarketPlaceParentCategoryBinding =
            ItemViewAmazonMarketPlaceParentCategoryBinding.bind(itemView)

        /**
         * A category with null or empty products hides its title, product list and view-more
         * button, but the title text and click handler are still set below.
         */
        fun bind(amazonCategory: AmazonCategory) {
            if (amazonCategory.product?.isNotEmpty() == true) {
                binding.rvProduct.visibility = View.VISIBLE
                binding.tvCategoryTitle.visibility = View.VISIBLE
                // In the tataMgFlow flow the view-more button stays hidden even when products
                // exist.
                binding.imgViewMore.visibility =
                    if (tataMgFlow) View.GONE
                    else View.VISIBLE
                // A new item adapter and layout manager are created on every bind, so a recycled
                // row never keeps the previous category's products.
                val linearLayoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = AmazonCategoryItemAdapter(
                    context,
                    amazonCategory.product!!,
                    tataMgFlow,
                    opdFlow,
                    amazonCategory.categoryName,
                    amazonCategory.categoryKey
                )
                binding.rvProduct.adapter = adapter
                binding.rvProduct.setHasFixedSize(true)
                binding.rvProduct.layoutManager = linearLayoutManager
            } else {
                binding.rvProduct.visibility = View.GONE
                binding.tvCategoryTitle.visibility = View.GONE
                binding.imgViewMore.visibility = View.GONE

            }
            binding.tvCategoryTitle.text = amazonCategory.categoryName
            binding.imgViewMore.setOnClickListener{
                val intent= Intent(context, AmazonMarketPlaceHomePage::class.java)
                intent.putExtra("category", amazonCategory.categoryKey)
                intent.putExtra("searchKey","")
                intent.putExtra("tataMgFlow",tataMgFlow)
                intent.putExtra("opdFlow",opdFlow)
                // The cast to Serializable? lets a null product list pass as a null extra; a
                // non-null list whose class is not Serializable would throw ClassCastException
                // here.
                intent.putExtra("opdList",amazonCategory.product as Serializable?)
                intent.putExtra("opdCategory",amazonCategory.categoryKey)
                intent.putExtra("opdCategoryName",amazonCategory.categoryName)
                context.startActivity(intent)
                }
        }

    }

    /**
     * Row for an Int entry; binding makes its text visible and forwards taps to the optional
     * listener.
     */
    inner class ZipCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val changeZipCode = itemView.findViewById<TextView>(R.id.tv_change_zipcode)
    }
    inner class NoResultScreenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noScreenLayout = itemView.findViewById<LinearLayout>(R.id.no_search)
    }


}
