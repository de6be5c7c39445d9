/*
 * Shows TimeSlots entries as rows and lets the user pick one. Binding is handed to the holder,
 * which paints the selection background, dims and disables slots flagged disable, and installs a
 * tap handler. A tap marks that slot selected, clears the flag on the others in the same list,
 * passes the slot object rather than its index to the callback, and rebinds every row.
 */
package com.welneLia.kotlin.wellness.sampleCollectionSlotScreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

import java.util.ArrayList

class TimeSlotAdapter(
    private val context: Context,
    private var timeSlots: ArrayList<TimeSlots>,
    private val onItemClick: (TimeSlots) -> Unit
) : RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_slot, parent, false)
        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        // The slot is looked up by the holder's adapter position instead of the position argument.
        val timeSlot = timeSlots[holder.bindingAdapterPosition]
        holder.bind(timeSlot)
    }

    override fun getItemCount(): Int {
        return timeSlots.size
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        private val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(timeSlot: TimeSlots) {
            timeTextView.text = timeSlot.timeString

            // Uses the same pair of background colours as the date rows.
            if (timeSlot.selected) {
                llMain.setBackgroundColor(Color.parseColor("#CCE5E7"))
            } else {
                llMain.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // A disabled row is drawn at half opacity and, because it is disabled, does not
            // deliver taps to the listener set below, so it cannot become selected.
            if (timeSlot.disable) {
                llMain.isClickable = false
                llMain.isEnabled = false
                llMain.alpha = 0.5f
            } else {
                llMain.isClickable = true
                llMain.isEnabled = true
                llMain.alpha = 1f
            }

            llMain.setOnClickListener {
                timeSlot.selected = true
                // Slots are compared by data-class equality, so another slot with the same text
                // and flags keeps its selection.
                for (slot in timeSlots) if (slot != timeSlot) slot.selected = false
                onItemClick(timeSlot)
                // Rebinding every row repaints the background of the row that was selected before.
                notifyDataSetChanged()
            }
        }
    }
}
