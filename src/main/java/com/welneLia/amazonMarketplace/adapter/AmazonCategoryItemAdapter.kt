/*
 * Shows a list of Product entries as cards, each about half the screen wide, with a title, an
 * image and prices. onCreateViewHolder inflates a card, the holder's init sets its width, and bind
 * fills the views and attaches a click listener. The constructor flags fixed for the adapter's
 * life choose both what a card shows and where a tap goes. With opdFlow the prices are hidden and
 * a tap opens one of two doctor screens chosen by opdString. Otherwise it opens the product detail
 * screen with the perk id, type, saved pinCode and tataMgFlow.
 */
package com.welneLia.amazonMarketplace.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.amazonMarketplace.AmazonProductDetailActivity
import com.welneLia.amazonMarketplace.Model.Product
import com.welneLia.databinding.ItemViewAmazonMarketPlaceCategoryBinding
import com.welneLia.kotlin.eap_wellness_demo.WellnessOpdDoctorListingActivity
import com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot.DoctorOPDWellbeingTimeSlotActivity
import com.welneLia.kotlin.lending.extensions.dpToPx
import java.io.Serializable

/**
 * Position i in categories maps to card i; getItemCount reads categories.size, so the list must
 * not change without notifying the adapter.
 */
class AmazonCategoryItemAdapter(
    val context: Context,
    val categories: ArrayList<Product>,
    val tataMgFlow: Boolean, val opdFlow: Boolean,
    val opdString: String,
    val opdCategory: String
) : RecyclerView.Adapter<AmazonCategoryItemAdapter.CategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_amazon_market_place_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The Product is looked up by the holder's current binding position, not the position
        // argument.
        val pos = holder.bindingAdapterPosition
        holder.bind(categories.get(pos))
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemViewAmazonMarketPlaceCategoryBinding.bind(view)
        /**
         * Taken from the adapter's context and used only by init to measure the screen.
         */
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        init {
            // Two cards per row: screen width minus spacing, halved
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
           // Example: on a 1080 px wide screen where dpToPx(45) returns 135, each card is (1080 -
           // 135) / 2 = 472 px wide.
           val widthImg = ((size.x) - (context.dpToPx(45))) / 2
            val params = LinearLayout.LayoutParams(
                widthImg, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Top margin is 5 raw pixels, while the right margin is 10 dp converted to pixels.
            params.setMargins(0, 5, context.dpToPx(10), 0)
            binding.llParent.layoutParams = params
        }

        fun bind(category: Product) { //Initialise the views
            // Read on each bind; the click lambda below captures it and reads pinCode only when
            // the card is tapped.
            val prefs =
                PreferenceManager.getDefaultSharedPreferences(context)
            if (category.name != null) {
                binding.tvDealItemTitle.visibility = View.VISIBLE
                binding.tvDealItemTitle.text = category.name.toString()
            } else {
                binding.tvDealItemTitle.visibility = View.GONE
            }

            Glide.with(context).load(category.imageUrl)
                .placeholder(
                    R.drawable.place_holder_section_page_card
                ).into(binding.imgDeal)

            if (category.actualPrice != null) {
                binding.tvMrp.visibility = View.VISIBLE
                binding.actualPrice.visibility = View.VISIBLE
                binding.actualPrice.text = category.currencyCode + ' ' + category.actualPrice
                binding.actualPrice.setPaintFlags(
                    binding.actualPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                )

            } else {
                // INVISIBLE rather than GONE keeps the price rows' space, so cards without a price
                // keep the same layout as priced ones.
                binding.tvMrp.visibility = View.INVISIBLE
                binding.actualPrice.visibility = View.INVISIBLE
            }

            if (category.price != null) {
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = category.currencyCode + ' ' + category.price
            } else {
                binding.tvPrice.visibility = View.INVISIBLE
            }

            // Runs after the two blocks above and overrides them. If actualPrice and price are
            // both 499, only tvPrice stays visible, so no struck-out MRP appears when there is no
            // discount.
            if (category.actualPrice != null && category.price != null &&  category.actualPrice == category.price) {
                binding.tvMrp.visibility = View.INVISIBLE
                binding.actualPrice.visibility = View.INVISIBLE
            }

            // Last visibility step, so in opdFlow both price views are removed whatever the checks
            // above decided.
            if (opdFlow){
                binding.tvPrice.visibility = View.GONE
                binding.actualPrice.visibility = View.GONE
            }

            binding.llParent.setOnClickListener {
                if (opdFlow){
                    // Exact, case-sensitive match; any other opdString falls through to the doctor
                    // listing screen.
                    if (opdString.equals("Doctors You've Consulted")){
                        context.startActivity(
                            Intent(
                                context, DoctorOPDWellbeingTimeSlotActivity::class.java
                            ).putExtra("id", category.id)
                                .putExtra("doctor_id", category.doctorId).putExtra("opdCategory", opdCategory)
                                .putExtras(Bundle().apply {
                                    // The cast throws ClassCastException on tap unless
                                    // doctorDetails is null or implements Serializable.
                                    this.putSerializable("doctor_data", category.doctorDetails as Serializable?)
                                })
                        )
                    }else{
                        context.startActivity(
                            Intent(
                                context, WellnessOpdDoctorListingActivity::class.java
                            ).putExtra("opd_flow", true).putExtra("id", category.id).putExtra("opdCategory", opdCategory)
                        )
                    }
                } else {
                    // Non-opd path: the detail screen receives its inputs only through this
                    // Bundle.
                    context.startActivity(
                        Intent(context, AmazonProductDetailActivity::class.java).putExtras(
                            Bundle().apply {
                                this.putString("perkId", category.perkId)
                                this.putString("type", category.type)
                                // The stored pinCode, or an empty string when none is saved, so
                                // the extra is never null.
                                this.putString("pinCode", prefs.getString("pinCode", "") ?: "")
                                this.putBoolean("tataMgFlow", tataMgFlow)
                            }
                        )
                    )
                }

            }
        }
    }
}
