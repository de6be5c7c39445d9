/*
 * Lists wish statuses through view binding. Each row shows event type, status, receiver name and
 * event date. Any field that is null, empty or blank has its TextView hidden. Receiver name and
 * date are drawn as a coloured label followed by the value in bold, in a second colour.
 */
package com.welneLia.kotlin.atcWish.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.ItemWishStatusBinding
import com.welneLia.kotlin.atcWish.model.WishStatus
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

class WishStatusItemAdapter(
    private val wishStatuses: List<WishStatus>,
    private val context: Context
) : RecyclerView.Adapter<WishStatusItemAdapter.WishStatusViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishStatusViewHolder {
        val binding = ItemWishStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishStatusViewHolder, position: Int) {
        val wishStatus = wishStatuses[position]
        holder.bind(wishStatus)
    }

    override fun getItemCount(): Int = wishStatuses.size

    inner class WishStatusViewHolder(private val binding: ItemWishStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wishStatus: WishStatus) {

            // Visibility is set on every bind, to VISIBLE or GONE. A recycled row that hid a field
            // for one item shows it again for the next.
            checkVisibility(wishStatus.eventType, binding.tvEventType)
            checkVisibility(wishStatus.receiverName, binding.tvReceiverName)
            checkVisibility(wishStatus.eventDate, binding.tvEventDate)
            checkVisibility(wishStatus.status, binding.tvStatus)

            binding.tvEventType.text = wishStatus.eventType

            binding.tvStatus.text = wishStatus.status

            // Label and value get separate spans. start and boldStart are both read after the
            // label, so the bold and colour spans cover exactly the value. For example, "Receiver
            // Name : " is 16 characters, so a value "ABCD" is styled over 16 to 20.
            binding.tvReceiverName.text = SpannableStringBuilder().apply {
                var start = length
                var color = Color.parseColor("#777777")
                var colorSpan = ForegroundColorSpan(color)
                append("Receiver Name : ")
                // SPAN_INCLUSIVE_EXCLUSIVE includes text later inserted at the span's start but
                // not text inserted at its end.
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                start = length
                color = Color.parseColor("#000000")
                colorSpan = ForegroundColorSpan(color)
                val boldStyle = StyleSpan(Typeface.BOLD)
                var boldStart = this.length
                // A null name becomes "", so both value spans cover zero characters. That row is
                // already hidden by checkVisibility.
                append(wishStatus.receiverName ?: "")
                setSpan(boldStyle, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Same label-then-bold-value layout as the receiver name. "Date of Event: " is 15
            // characters, so the date is styled from 15 to the end.
            binding.tvEventDate.text = SpannableStringBuilder().apply {
                var start = length
                var color = Color.parseColor("#777777")
                var colorSpan = ForegroundColorSpan(color)
                append("Date of Event: ")
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                start = length
                color = Color.parseColor("#000000")
                colorSpan = ForegroundColorSpan(color)
                val boldStyle = StyleSpan(Typeface.BOLD)
                var boldStart = this.length
                append(wishStatus.eventDate ?: "")
                setSpan(boldStyle, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }


        }
        /**
         * GONE rather than INVISIBLE, so a hidden field takes no space in the row.
         */
        private fun checkVisibility(data: String?, textView: TextView) {
            textView.visibility = if (data.isNotNullOrEmptyOrBlank) {
                View.VISIBLE
            } else View.GONE
        }
    }

}
