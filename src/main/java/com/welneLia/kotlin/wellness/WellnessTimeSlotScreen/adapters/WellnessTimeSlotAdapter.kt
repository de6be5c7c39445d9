package com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.model.Slot

/**
 * Single-selection list of times for one date; setUpData swaps its contents in place.
 */
class WellnessTimeSlotAdapter(
    private val context: Context,
    private var timeSlots: ArrayList<Slot>,
    private val onItemClick: (Slot) -> Unit
) : RecyclerView.Adapter<WellnessTimeSlotAdapter.TimeSlotViewHolder>() {

    /**
     * -1 means no time chosen, so every slot starts unselected.
     */
    private var selectedPos = -1

    // Method to set data after it is initialized
    fun setUpData(timeSlots: ArrayList<Slot>?) {
        // Null or empty input is ignored, leaving the previous slots shown.
        if (!timeSlots.isNullOrEmpty()) {
            // Clears and refills the very list given to the constructor, so the caller's list
            // changes too.
            this.timeSlots.clear()
            this.timeSlots.addAll(timeSlots)
            selectedPos = -1
            // Positions may all change, so every row is rebound.
            notifyDataSetChanged()
        }
    }

    // ViewHolder class to hold the item view
    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        private val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)

        fun bind(timeSlot: Slot) {
            timeTextView.text = timeSlot.slotTime
            if(selectedPos == bindingAdapterPosition){
                // this time slot is the selected one
                llMain.setBackgroundResource(R.drawable.bg_selected_slot)
            }else{
                // this time slot is not selected
                llMain.setBackgroundResource(R.drawable.bg_unselected_slot)
            }
            // The click handler closes over this bind's slot; rebinding replaces it, so a recycled
            // view reports its current slot.
            llMain.setOnClickListener {
                val prevPos = selectedPos
                selectedPos = bindingAdapterPosition

                // refresh the previously selected item so it shows as unselected
                if(prevPos != -1) notifyItemChanged(prevPos)

                // mark the clicked view as selected right away
                llMain.setBackgroundResource(R.drawable.bg_selected_slot)

                // pass the selected slot to the listener
                onItemClick(timeSlot)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_wellness_time_slot, parent, false)
        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = timeSlots[holder.bindingAdapterPosition]
        holder.bind(timeSlot)
    }

    override fun getItemCount(): Int {
        return timeSlots.size
    }
}
