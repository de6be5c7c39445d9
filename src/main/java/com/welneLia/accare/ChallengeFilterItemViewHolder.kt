/*
 * Binds one leaderboard filter row, showing the challenge name and a team icon for team
 * challenges.
 */
package com.welneLia.accare

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessFilterObject
import com.welneLia.databinding.FitnessChallengeFilterItemBinding

class ChallengeFilterItemViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    val binding = FitnessChallengeFilterItemBinding.bind(itemView)
    fun bind(data: FitnessFilterObject){
        binding.tvChallengeName.text = data.name
        // The icon shows only for an exact, case-sensitive "team" and is hidden for any other
        // value, so a recycled row never keeps a stale icon.
        if(data.challengeType.equals("team")) {
            binding.ivTeamChallenge.visibility = View.VISIBLE
        } else {
            binding.ivTeamChallenge.visibility = View.GONE
        }
    }
}
