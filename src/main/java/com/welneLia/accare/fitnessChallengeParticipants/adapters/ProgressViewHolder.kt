/*
 * Holds the loading row and keeps its progress bar spinning without a set value.
 */
package com.welneLia.accare.fitnessChallengeParticipants.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.PagingProgressLayoutBinding

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is looked up once per holder, not on every bind.
     */
    private val binding = PagingProgressLayoutBinding.bind(itemView)

    fun bind() {
        binding.awardProgressbar.isIndeterminate = true
    }
}
