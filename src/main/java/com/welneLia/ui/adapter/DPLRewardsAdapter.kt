/*
 * Displays a list of rewards, each row showing a rank, a reward name and an image chosen from that
 * name. RecyclerView calls onCreateViewHolder to inflate cell_dpl_reward_item, then
 * onBindViewHolder, which takes the item at that position from items and hands it with the
 * Activity to DPLRewardsHolder.bind. The holder sets a bundled drawable as the image background
 * for known reward names and loads an image with Glide for any other non-empty name. The items
 * list is read in place, not copied, so the caller must notify the adapter after changing it.
 */
package com.welneLia.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.CellDplRewardItemBinding
import com.welneLia.entity.amazondpl.DPLRewardItem

/**
 * ctx is the Activity that scopes the Glide requests made in bind, and items is indexed by adapter
 * position.
 */
class DPLRewardsAdapter(val ctx: Activity, val items: ArrayList<DPLRewardItem>) :
    RecyclerView.Adapter<DPLRewardsAdapter.DPLRewardsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPLRewardsHolder {
        return DPLRewardsHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_dpl_reward_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DPLRewardsHolder,
        position: Int
    ) {
        val model = items[position]
        holder.bind(ctx, model)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class DPLRewardsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per holder and reused on every bind, so the views are not
         * looked up again for each item.
         */
        private val binding = CellDplRewardItemBinding.bind(itemView)


        @SuppressLint("SetTextI18n")
        fun bind(ctx: Activity, item: DPLRewardItem) {
            binding.tvDplRewardRank.text = item.rankValue
            binding.tvDplRewardValue.text = item.rewardValue

            binding.ivDplRewardValue.visibility = View.VISIBLE

            // Each in test asks whether the reward name is contained in the literal, checked top
            // to bottom. For example, 'Bike' fails every earlier literal and matches 'Bike',
            // giving ic_dplreward_bike. Names with no match give 0, but every exact name in the
            // list below has its own match here, so 0 never reaches getDrawable.
            val url = when (item.rewardValue) {
                in "Television" -> R.drawable.ic_dplreward_tv
                in "Fridge" -> R.drawable.ic_dplreward_fridge
                in "Mobile Phone", in "Smartphone" -> R.drawable.ic_dplreward_smartphone
                in "Motorcycle(EV)", in "Bike" -> R.drawable.ic_dplreward_bike
                in "Headphone", in "Headphones" -> R.drawable.ic_dplreward_headphones
                in "Alexa" -> R.drawable.ic_dplreward_alexa
                in "Amazon Pay GVS" -> R.drawable.ic_dplreward_giftcard
                else -> 0
            }

            // A recycled holder may hold another reward's image or background: both are cleared
            // first, so an empty reward name shows no image.
            Glide.with(ctx).clear(binding.ivDplRewardValue)
            binding.ivDplRewardValue.background = null
            if (item.rewardValue.isNotEmpty()) {
                // The exact names here set the bundled drawable from url as the image background.
                // Three other names, and any unlisted non-empty name, load a remote image into the
                // view with Glide instead.
                when (item.rewardValue) {
                    "Television", "Fridge", "Mobile Phone", "Headphone", "Headphones", "Alexa", "Amazon Pay GVS", "Motorcycle(EV)", "Bike", "Smartphone" ->
                        binding.ivDplRewardValue.background = ResourcesCompat.getDrawable(ctx.resources, url, null)
                    "Smartwatch" -> Glide.with(ctx)
                        .load("https://cdn3.media-host.example/images/img/image/1575710/b302c82973.png")
                        .into(binding.ivDplRewardValue)
                    "Branded Shoes" -> Glide.with(ctx)
                        .load("https://cdn0.media-host.example/images/img/image/1575713/cf650b42d5.png")
                        .into(binding.ivDplRewardValue)
                    "Branded Jackets" -> Glide.with(ctx)
                        .load("https://cdn2.media-host.example/images/img/image/1575714/ac82ec2e21.png")
                        .into(binding.ivDplRewardValue)
                    else -> Glide.with(ctx)
                        .load("https://cdn2.media-host.example/images/img/image/1575715/6fc082ed49.png")
                        .into(binding.ivDplRewardValue)
                }
            }
        }
    }
}
