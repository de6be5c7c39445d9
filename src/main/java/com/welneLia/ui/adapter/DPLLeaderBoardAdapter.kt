/*
 * Renders leaderboard rows, each showing points, rank, name, an "On track to win" line, an avatar
 * and a reward icon. The avatar is loaded from the profile URL through Glide when one is present;
 * otherwise it is a round drawable of the user's initials. The reward icon is chosen by matching
 * the winning text against fixed labels. A match either loads a remote image or sets a bundled
 * drawable as the view background. Since holders are recycled, each bind clears earlier Glide
 * loads and the background before setting new ones.
 */
package com.welneLia.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.CellDplLeadboardBinding
import com.welneLia.entity.amazondpl.DPLLeaderBoard
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable
import java.util.ArrayList

/**
 * The given list is read in place; a caller that changes it must notify the adapter itself.
 */
class DPLLeaderBoardAdapter(val ctx: Context, val items: ArrayList<DPLLeaderBoard>) : RecyclerView.Adapter<DPLLeaderBoardAdapter.DPLLeaderBoardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPLLeaderBoardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_dpl_leadboard, parent,false)
        return DPLLeaderBoardHolder(view)
    }

    override fun onBindViewHolder(holder: DPLLeaderBoardHolder, position: Int) {
        holder.bind(ctx, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class DPLLeaderBoardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CellDplLeadboardBinding.bind(itemView)
        fun bind(ctx:Context,item: DPLLeaderBoard) {
            binding.tvPoints.text = item.points.toString()
            binding.tvRank.text = item.rank.toString()
            binding.tvUserName.text = item.name
            binding.tvUserCorporate.visibility = View.VISIBLE
            // The line is built even when winning is empty, which leaves only "On track to win "
            // with nothing after it.
            binding.tvUserCorporate.text= "On track to win "+item.winning
            // A null URL and an empty URL both fall through to the initials avatar.
            if (item.profileImageURL != null && item.profileImageURL != "") {
                Glide.with(ctx)
                    .load(item.profileImageURL)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.imgUser)
            } else {
                // Cancels any pending Glide load on the recycled view, so a late image cannot
                // replace the initials.
                Glide.with(ctx).clear(binding.imgUser)
                // If building the initials drawable throws, the stock no-image icon is shown
                // instead.
                try {
                    // Builds a 150 by 150 round drawable with font size 60, using the initials
                    // taken from the name and a color derived from a color resource.
                    val drawable = TextDrawable.builder().beginConfig().fontSize(60).height(150)
                        .width(150).endConfig().buildRound(
                            GetInitials.getInitialChars(item.name),
                            TextDrawable.getColor(R.color.dpl_pp_station1)
                        )

                    run {
                        binding.imgUser.setImageDrawable(drawable)
                    }
                } catch (e: Exception) {
                    binding.imgUser.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }
            // Reset before choosing the icon, because some branches load an image while others set
            // the background, and either could be left over from a previous row.
            Glide.with(ctx).clear(binding.ivDplItemWinning)
            binding.ivDplItemWinning.background = null
            // When winning is empty, the icon stays blank after the reset.
            if (item.winning.isNotEmpty()){
                // Matches are exact and case-sensitive; any unlisted label reaches the else
                // branch, which loads the same image as the first label.
                when (item.winning) {
                    "Amazon Pay GVs" -> {
                        Glide.with(ctx)
                            .load("https://cdn2.perkportal.example/images/img/image/1575715/6fc082ed49.png")
                            .into(binding.ivDplItemWinning)
                    }
                    "Branded Jackets" -> {
                        Glide.with(ctx)
                            .load("https://cdn2.perkportal.example/images/img/image/1575714/ac82ec2e21.png")
                            .into(binding.ivDplItemWinning)
                    }
                    "Bike" -> {
                        // These labels set the background rather than the image, which is why the
                        // reset also nulls the background.
                        binding.ivDplItemWinning.background =  ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_dplreward_bike, null)
                    }
                    "Smartphone" -> {
                        binding.ivDplItemWinning.background =  ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_dplreward_smartphone, null)
                    }
                    "Smartwatch" -> {
                        Glide.with(ctx)
                            .load("https://cdn3.perkportal.example/images/img/image/1575710/b302c82973.png")
                            .into(binding.ivDplItemWinning)
                    }
                    "Branded Shoes" -> {
                        Glide.with(ctx)
                            .load("https://cdn0.perkportal.example/images/img/image/1575713/cf650b42d5.png")
                            .into(binding.ivDplItemWinning)
                    }
                    "Television" -> {
                        binding.ivDplItemWinning.background = ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_dplreward_tv, null)

                    }
                    "Headphone" -> {
                        binding.ivDplItemWinning.background = ResourcesCompat.getDrawable(ctx.resources, R.drawable.ic_dplreward_headphones, null)
                    }
                    else -> Glide.with(ctx)
                            .load("https://cdn2.perkportal.example/images/img/image/1575715/6fc082ed49.png")
                            .into(binding.ivDplItemWinning)
                }
            }
        }
    }
}
