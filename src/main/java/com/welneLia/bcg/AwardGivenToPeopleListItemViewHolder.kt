/*
 * Binds one award or flag recipient into a list row, filling in a serial number, name,
 * designation, a singular or plural count label, an avatar and a tap handler. The caller passes
 * the row position and an isFlag switch that picks between "Flag" and "Award" wording.
 */
package com.welneLia.bcg

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.bcg.Model.AwardUsersItem
import com.welneLia.databinding.BcgAwardGivenCellBinding
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class AwardGivenToPeopleListItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder, so bind() reuses the same views each time the row is
     * recycled.
     */
    val binding = BcgAwardGivenCellBinding.bind(itemView)

    fun bind(data: AwardUsersItem, context: Context, position: Int, isFlag: Boolean) {
        // Position is zero-based, so the first row shows 1.
        binding.tvSno.text = (position+1).toString()
        binding.tvUserName.text = data.userName
        binding.tvUserDesignation.text = data.designation
        if (isFlag){
            // Only counts above one take the plural, so 1, 0 and negative counts read singular,
            // e.g. a count of 0 gives "0 Flag".
            if (data.count > 1) {
                binding.tvUserAwardCount.text = "${data.count} Flags"
            } else {
                binding.tvUserAwardCount.text = "${data.count} Flag"
            }

        }else{
            if (data.count > 1) {
                binding.tvUserAwardCount.text = "${data.count} Awards"
            } else {
                binding.tvUserAwardCount.text = "${data.count} Award"
            }
        }



        // Without a picture but with a name, show the user's initials; otherwise load via Glide
        if ((data.profilePicture == null || data.profilePicture?.length == 0)
            && data.userName != null && data.userName!!.isNotEmpty()) {
            val chars: String = GetInitials.getInitialChars(data.userName!!)
            val drawable = TextDrawable.builder().beginConfig()
                .fontSize(50)
                .endConfig()
                .buildRound(chars, TextDrawable.getColor(0))
            binding.ivProfileImg.setImageDrawable(drawable)

        } else {
            // This branch is also reached when both the picture and the name are missing.
            Glide.with(context).load(data.profilePicture)
                .placeholder(R.drawable.profile_place_holder).circleCrop()
                .into(binding.ivProfileImg)
        }
        // Tapping the row opens ProfileRNR with type 1 and this user's id under "user_id".
        binding.container.setOnClickListener {
            val intent = Intent(context, ProfileRNR::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("user_id", data.id)
            context.startActivity(intent)
        }
    }

}
