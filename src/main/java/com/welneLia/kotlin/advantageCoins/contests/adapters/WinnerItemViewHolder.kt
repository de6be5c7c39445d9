/*
 * Binds one winner row: the name, the rank followed by a dot, and the ticket number with its label
 * coloured. It binds the row view it is given, so the adapter only passes the data and a Context
 * for the colour lookup.
 */
package com.welneLia.kotlin.advantageCoins.contests.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ContestWinnerItemBinding
import com.welneLia.kotlin.advantageCoins.contests.Winners

class WinnerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ContestWinnerItemBinding.bind(itemView)

    fun bind(data: Winners, context: Context) {
        binding.tvName.text = data.name
        // Rank 3 shows as "3.".
        binding.tvRank.text = data.rank.toString() + "."

        val cs: CharSequence = "Ticket No: " + data.ticketId
        val str = SpannableString(cs)
        // Characters 0 to 10 cover "Ticket No:", leaving the trailing space and the id in the
        // default colour.
        str.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.desc_text)),
            0,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTicketId.text = str
    }
}
