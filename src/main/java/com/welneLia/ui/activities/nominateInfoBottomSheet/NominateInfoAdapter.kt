/*
 * Shows a list of nominated entries, one row per entry with a name and its message.
 * onCreateViewHolder inflates a row, and the holder binds that view once when it is built.
 * onBindViewHolder then copies both strings from the matching entry into the row. The row count
 * follows the backing list's size.
 */
package com.welneLia.ui.activities.nominateInfoBottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.InfoNomiateViewBinding

class NominateInfoAdapter(private val data: ArrayList<NominateInfoData>) :
    RecyclerView.Adapter<NominateInfoAdapter.NominateInfoViewHolder>() {
    inner class NominateInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: InfoNomiateViewBinding = InfoNomiateViewBinding.bind(view)
        fun bind(data: NominateInfoData) {
            binding.tvEmpName.text = data.employeeName
            binding.tvReason.text = data.correspondingMsg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NominateInfoViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.info_nomiate_view, parent, false)
        return NominateInfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NominateInfoViewHolder, position: Int) {
        // Reads the entry at the holder's own adapter position; in this single adapter it matches
        // the position argument.
        holder.bind(data[holder.bindingAdapterPosition])
    }
}
