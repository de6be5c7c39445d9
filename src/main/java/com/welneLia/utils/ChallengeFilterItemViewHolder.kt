/*
 * Fills one filter list row from a DateFilterObject: it shows the name, always hides the
 * team-challenge icon, and hides the whole row when the start date equals
 * DateFilters.CUSTOM_RANGE_WITHIN_YEAR.
 */
package com.welneLia.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.FitnessChallengeFilterItemBinding

class ChallengeFilterItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding = FitnessChallengeFilterItemBinding.bind(itemView)

    fun bind(data: DateFilterObject) {
        binding.tvChallengeName.text = data.name
        binding.ivTeamChallenge.visibility = View.GONE

        if (data.startDate == DateFilters.CUSTOM_RANGE_WITHIN_YEAR) {
            binding.root.visibility = View.GONE
        } else {
            // Rows are recycled, so this branch restores a row hidden for an earlier item.
            binding.root.visibility = View.VISIBLE
        }
    }
}
