/*
 * Renders each MentalWellbeingVendorsData as a card with an image loaded by Glide, a description,
 * and a button labelled with the vendor name. The list is fixed when the adapter is built and is
 * bound by position. Each bind sizes the image from the screen width before starting the load.
 */
package com.welneLia.kotlin.eap_wellness_demo.listing

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.WellnessLandingItemLayoutBinding
import com.welneLia.kotlin.eap_wellness_demo.MentalWellbeingPlansActivity
import com.welneLia.kotlin.lending.extensions.dpToPx

class MentalWellbeingListingAdapter(
    private val vendorsList: List<MentalWellbeingVendorsData>
) : RecyclerView.Adapter<MentalWellbeingListingAdapter.MentalWellbeingVendorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentalWellbeingVendorViewHolder {
        val binding = WellnessLandingItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MentalWellbeingVendorViewHolder(binding)
    }

    override fun getItemCount(): Int = vendorsList.size

    override fun onBindViewHolder(holder: MentalWellbeingVendorViewHolder, position: Int) {
        holder.bind(vendorsList[position])
    }

    inner class MentalWellbeingVendorViewHolder(
        private val binding: WellnessLandingItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MentalWellbeingVendorsData) {
            val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
            // Keeps the image at a 79:44 width-to-height ratio across the screen width less 56dp.
            // For example, on a 1080px-wide screen where 56dp is 168px, the height is (1080 - 168)
            // * 44 / 79 = 507px, since toInt truncates 507.9.
            val dynamicHeight =
                (((screenWidth - binding.root.context.dpToPx(56)) * 44.0 / 79.0)).toInt()
            binding.imageCard.layoutParams.height = dynamicHeight
            // The placeholder drawable shows until the cdnUrl image arrives.
            Glide.with(binding.root.context).load(item.cdnUrl)
                .placeholder(R.drawable.place_holder_default_card)
                .into(binding.imageCard)
            binding.textDescription.text = item.description
            binding.buttonAction.text = item.name

            // Only the vendor whose name equals this literal opens MentalWellbeingPlansActivity.
            // The buttons of all other cards do nothing when tapped.
            binding.buttonAction.setOnClickListener {
                if(item.name == "Silver Oak Health"){
                    binding.root.context.startActivity(Intent(binding.root.context, MentalWellbeingPlansActivity::class.java))
                }
            }
        }
    }
}
