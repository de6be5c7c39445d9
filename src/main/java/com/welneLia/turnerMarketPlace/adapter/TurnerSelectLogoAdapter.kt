/*
 * Lists logo choices, each with a radio button, and keeps one selected index that starts at 0. A
 * click on a row redraws the old and new selected rows, so only one radio stays checked.
 * selectedImage returns that index for the caller to read.
 */
package com.welneLia.turnerMarketPlace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.TurnerLogoItemBinding
import com.welneLia.turnerMarketPlace.Model.LogoMapping

class TurnerSelectLogoAdapter(val context: Context, private var dataList: ArrayList<LogoMapping>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the chosen logo; 0 means the first logo is preselected.
     */
    private var selectedImagePos : Int = 0

    inner class LogoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding  = TurnerLogoItemBinding.bind(itemView)

        fun bind(logo: LogoMapping) {
            Glide.with(binding.imageView.context).load(logo.logoImageFile)
                .placeholder(R.drawable.ic_placeholder_transaction_history)
                .into(binding.imageView)

            // Checks the radio on the selected row and clears it on all others, since recycled
            // rows may still be checked.
            if (position == selectedImagePos) {
                binding.radioButton.isChecked = true
            } else {
                binding.radioButton.isChecked = false
            }

            binding.parentView.setOnClickListener {
                // The old position is notified before it is overwritten, so both rows redraw: with
                // selection 0 and a tap on row 3, row 0 unchecks and row 3 checks.
                if (selectedImagePos != position) {
                    notifyItemChanged(selectedImagePos)
                    selectedImagePos = position
                    notifyItemChanged(selectedImagePos)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.turner_logo_item, parent, false)
        return LogoViewHolder(v)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LogoViewHolder).bind(dataList[position])
    }

    fun selectedImage() = selectedImagePos

}
