/*
 * Fills one participant row with name, step count and avatar. The unit word follows the count. The
 * avatar is either drawn initials or an image loaded by Glide, depending on whether an image link
 * and a name are present.
 */
package com.welneLia.accare.fitnessChallengeParticipants.adapters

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

    fun bind(data: ChallengeParticipant, context: Context) {
        binding.tvName.text = data.name
        binding.tvPoints.text = data.steps.toString()

        // Only counts above 1 get the plural, so 0 and 1 both show "Step" and 2 shows "Steps".
        if (data.steps > 1) {
            binding.tvUnit.text = "Steps"
        } else {
            binding.tvUnit.text = "Step"
        }

        // Initials are drawn only when there is no image link and the name is non-empty. Every
        // other case, including both missing, goes to Glide.
        if (data.profileImageLink.isNullOrEmpty() && !data.name.isNullOrEmpty()) {
            binding.imgPf.setImageDrawable(
                TextDrawable.builder().beginConfig().fontSize(50).endConfig()
                    .buildRound(GetInitials.getInitialChars(data.name!!), TextDrawable.getColor(0))
            )
        } else {
            // Glide shows the placeholder while the image loads into imgPf.
            Glide.with(context).load(data.profileImageLink).placeholder(R.drawable.place_holder_default).into(binding.imgPf)
        }
    }
}
