/*
 * Binds one leaderboard participant row. It shows the points area, hides the team-progress and
 * corporate views, and fills rank, name, a value text and an avatar. The avatar is loaded from the
 * profile URL through Glide when one exists. Otherwise it is a round initials drawable whose
 * colour is picked by rank.
 */
package com.welneLia.deloitte.ui.leaderboard.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.FitnessLeaderboardItemDeloitteBinding
import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantItem
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class FitnessItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = FitnessLeaderboardItemDeloitteBinding.bind(itemView)

    fun bind(data: LeaderboardParticipantItem, context: Context) {
        // Visibilities are set on every bind because recycled holders may carry state from another
        // row.
        binding.llPoints.visibility = View.VISIBLE
        binding.clTeamProgress.visibility = View.GONE
        binding.tvUserCorporate.visibility = View.GONE

        // `businessUnit` wins when its value is non-empty, and `count` is used otherwise. For
        // example, an empty `businessUnit` value with a `count` value of "120" shows the count. If
        // neither has text, the view is hidden.
        binding.tvPoints.let { tvPoints ->
            val value = data.businessUnit?.takeIf { it.value?.isNotEmpty() == true }
                ?: data.count?.takeIf { it.value?.isNotEmpty() == true }
            val isValueAvailable = value != null && !value.value.isNullOrEmpty()
            tvPoints.visibility = if (isValueAvailable) View.VISIBLE else View.GONE
            tvPoints.text = (value)?.toStringOrEmpty() ?: ""
        }

        binding.tvRank.text = data.rank.toString()
        binding.tvUserName.text = data.memberName
        if (data.memberProfile != null && data.memberProfile != "") {
            Glide.with(context).load(data.memberProfile)
                .placeholder(R.drawable.profile_place_holder).circleCrop()
                .into(binding.imgUser)
        } else {
            // Cancels any earlier load on this recycled `ImageView` so a previous profile picture
            // cannot arrive over the initials drawable.
            Glide.with(context).clear(binding.imgUser)
            try {
                val drawableBuilder = TextDrawable.builder().beginConfig().fontSize(60).height(150).width(150).endConfig()
                val initials = GetInitials.getInitialChars(data.memberName.toStringOrEmpty())
                val color =
                    TextDrawable.getColor((data.rank?.minus(1)) ?: 0)
                binding.imgUser.setImageDrawable(
                    drawableBuilder.buildRound(
                        initials, color
                    )
                )
            } catch (e: Exception) {
                binding.imgUser.setImageResource(R.drawable.profile_place_holder)
            }
        }
    }
}
