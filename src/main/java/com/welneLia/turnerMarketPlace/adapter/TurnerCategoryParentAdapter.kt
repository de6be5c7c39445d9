/*
 * Binds each category in the list to a row whose products fill a nested horizontal list. The row
 * owns its child adapter, which is rebuilt on every bind, and the arrow starts the category screen
 * with the category id.
 */
package com.welneLia.turnerMarketPlace.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ItemViewAmazonMarketPlaceParentCategoryBinding
import com.welneLia.turnerMarketPlace.Model.TurnerCategory
import com.welneLia.turnerMarketPlace.TurnerMarketPlaceIndividualCategoryItemsActivity

/**
 * One row per Turner category: its title, its top products in a horizontal list, and a view-more
 * arrow that opens the whole category.
 */
class TurnerCategoryParentAdapter(
    val context: Context,
    private val categoriesList: ArrayList<TurnerCategory>
) : RecyclerView.Adapter<TurnerCategoryParentAdapter.ParentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ParentViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_amazon_market_place_parent_category, parent, false)
    )

    override fun getItemCount() = categoriesList.size

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.bind(categoriesList[position])
    }

    inner class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemViewAmazonMarketPlaceParentCategoryBinding.bind(itemView)

        fun bind(category: TurnerCategory) {
            binding.tvCategoryTitle.text = category.categoryName
            // A null topProducts or allVendor counts as no products; the title, list and arrow are
            // then all hidden, leaving an empty row.
            val products = category.topProducts?.allVendor.orEmpty()
            val visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            binding.rvProduct.visibility = visibility
            binding.tvCategoryTitle.visibility = visibility
            binding.imgViewMore.visibility = visibility
            // The layout manager and child adapter are replaced on each bind, so a recycled holder
            // never shows the previous category's products.
            binding.rvProduct.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = TurnerMarketPlaceDealAdapter(context, binding.rvProduct, arrayListOf())
            binding.rvProduct.adapter = adapter
            // Copies the products into a new ArrayList<Any>, the element type setData is given
            // here.
            adapter.setData(ArrayList<Any>(products))
            binding.imgViewMore.setOnClickListener {
                // The listener is set anew on each bind so that it captures this row's category; a
                // null categoryId is sent as -1.
                context.startActivity(
                    Intent(context, TurnerMarketPlaceIndividualCategoryItemsActivity::class.java)
                        .putExtra("category", category.categoryId ?: -1)
                )
            }
        }
    }
}
