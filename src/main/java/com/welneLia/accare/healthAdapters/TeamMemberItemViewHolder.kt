/*
 * Fills one participant row with the name, the step count and a singular or plural unit, then sets
 * an avatar. The avatar is a round initials drawable when there is no image link but there is a
 * name. Otherwise Glide loads the link, with a default placeholder.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.TeamParticipantsItemBinding
import com.welneLia.entity.fitness.ChallengeParticipant
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class TeamMemberItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = TeamParticipantsItemBinding.bind(itemView)
    fun bind(data: ChallengeParticipant,context: Context) {

      binding.tvName.text = data.name
      binding.tvPoints.text = data.steps.toString()

        // Both zero and one read "Step". For example, 1 gives "1 Step" and 2 gives "2 Steps".
        if(data.steps<=1)
            binding.tvUnit.text = "Step"
        else
            binding.tvUnit.text = "Steps"

        // Without a profile image, show the name's initials instead
        if (data.profileImageLink.isNullOrEmpty() && !data.name.isNullOrEmpty()) {
            binding.imgPf.setImageDrawable(
                TextDrawable.builder()
                    .beginConfig()
                    .fontSize(50)
                    .endConfig()
                    .buildRound(
                        GetInitials.getInitialChars(data.name!!), TextDrawable.getColor(0)
                    )
            )
        } else {
            // This branch also runs when both the link and the name are empty.
            Glide
                .with(context)
                .load(data.profileImageLink)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.imgPf);
        }
    }


}
