/*
 * Row holder for the paging spinner: it binds the progress layout once and sets its bar to
 * indeterminate on each bind.
 */
package com.welneLia.accare.healthAdapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.databinding.PagingProgressLayoutBinding

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = PagingProgressLayoutBinding.bind(itemView)
    fun bind() {
        binding.awardProgressbar.isIndeterminate = true
    }
}
