/*
 * Fills one row of the user's application list with its id, amount, date and vendor name, and
 * shows the status in its own label. The status is matched without regard to case against four
 * known values. Each value gets a display label, and pending and processing share one color. The
 * rest of the row is written straight from the UserApplication fields.
 */
package com.welneLia.kotlin.personalLoan.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.UserApplicationItemBinding
import com.welneLia.kotlin.personalLoan.model.UserApplication
import java.util.Locale

class UserApplicationItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = UserApplicationItemBinding.bind(itemView)

    fun bind(data: UserApplication, context: Context) {
        binding.tvApplicationIdValue.text = data.applicationId
        // The amount is shown as the plain toString of loanAmount, with no currency or grouping
        // format.
        binding.tvAmountValue.text = data.loanAmount.toString()
        binding.tvDateValue.text = data.date
        binding.tvBankNameValue.text = data.vendorName

        // Lowercasing with the default locale lets "APPROVED" and "Approved" match the same
        // branch. A status outside these four leaves tvStatus's text and color as they already
        // were.
        when (data.status.lowercase(Locale.getDefault())) {
            "pending" -> {
                binding.tvStatus.setTextColor(Color.parseColor("#EDBE00"))
                binding.tvStatus.text = "Pending"
            }
            "processing" -> {
                binding.tvStatus.setTextColor(Color.parseColor("#EDBE00"))
                binding.tvStatus.text = "Processing"
            }
            "declined" -> {
                binding.tvStatus.setTextColor(Color.parseColor("#D13049"))
                binding.tvStatus.text = "Declined"
            }
            "approved" -> {
                binding.tvStatus.setTextColor(Color.parseColor("#59BA9D"))
                binding.tvStatus.text = "Approved"
            }
        }
    }
}
