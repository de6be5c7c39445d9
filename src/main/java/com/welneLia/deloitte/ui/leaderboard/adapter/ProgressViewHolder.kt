/*
 * Row holder for the paging progress layout; bind sets its progress bar to indeterminate mode and
 * needs no data.
 */
package com.welneLia.deloitte.ui.leaderboard.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.databinding.PagingProgressLayoutBinding

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = PagingProgressLayoutBinding.bind(itemView)

    fun bind() {
        binding.awardProgressbar.isIndeterminate = true
    }
}
