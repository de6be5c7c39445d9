/*
 * Fills one team-member row with a name, an optional employee id, and a round picture that Glide
 * loads or that is drawn from the name's initials. Tapping the profile area opens ProfileRNR for
 * that member. The binding is made once per holder and reused on every bind of a recycled row.
 */
package com.welneLia.kotlin.teamAppreciation.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.databinding.TeamAppreciationItemBinding
import com.welneLia.kotlin.teamAppreciation.entity.TeamMember
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class TeamMemberItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = TeamAppreciationItemBinding.bind(itemView)
    fun bind(data: TeamMember, context: Context) {
        binding.tvName.text = data.name
        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous member's state.
        if (!data.employeeId.isNullOrEmpty()){
            binding.tvEmpInfo.visibility = View.VISIBLE
            binding.tvEmpInfo.text = data.employeeId
        }else{
            binding.tvEmpInfo.visibility = View.GONE
        }
        val profileImageLink= data.profileImageLink
        val name=data.name
        // Without a picture, show the member's initials instead
        if (profileImageLink.isNullOrEmpty() && !name.isNullOrEmpty()) {
            binding.imgPf.setImageDrawable(
                TextDrawable.builder().beginConfig().fontSize(50).endConfig().buildRound(
                    GetInitials.getInitialChars(name), TextDrawable.getColor(0)
                )
            )

        } else {
            // Also reached when the link and the name are both empty.
            Glide.with(context).load(data.profileImageLink)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.imgPf)
        }

        binding.profileContainer.setOnClickListener {
            val i = Intent(context, ProfileRNR::class.java)
            // The intent carries type 1 and this member's userId, and each bind sets a new
            // listener that replaces the old one.
            i.putExtra("type", 1)
            i.putExtra("user_id", data.userId)
            context.startActivity(i)
        }


    }

}
