/*
 * Shows a list of time slots in a RecyclerView, where each row shows its time text, is shaded when
 * selected and is dimmed and disabled when marked disable. Selection state is kept on the slot
 * objects themselves, so a tap changes the list the adapter shares with its caller. A tap marks
 * that slot selected, clears the flag on every other slot, calls the callback and then redraws all
 * rows.
 */
package com.welneLia.kotlin.eap_wellness_demo.mentalWellbeingTimeSlot

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.TimeSlots

class MentalWellnessTimeSlotAdapter(private val context: Context, private var timeSlots:ArrayList<TimeSlots>, private val onItemClick: (TimeSlots) -> Unit):
    RecyclerView.Adapter<MentalWellnessTimeSlotAdapter.TimeSlotViewHolder>() {

    /**
     * Keeps the caller's list by reference and redraws every row, because the whole list can
     * change at once.
     */
    fun setUpData(timeSlots: ArrayList<TimeSlots>) {
        this.timeSlots = timeSlots
        notifyDataSetChanged()
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        private val llMain:LinearLayout = itemView.findViewById(R.id.ll_main)

        /**
         * Both branches set their values each time because holders are reused, so a row must not
         * keep the colour or state of a slot it showed before.
         */
        fun bind(timeSlot: TimeSlots) {
            timeTextView.text = timeSlot.timeString
            if(timeSlot.selected){
                llMain.setBackgroundColor(Color.parseColor("#CCE5E7"))
            }else{
                llMain.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // Disabling the row is what stops taps, because setting the click listener below makes
            // the view clickable again.
            if(timeSlot.disable){
                llMain.isClickable = false
                llMain.isEnabled = false
                llMain.alpha = 0.5f
            }else{
                llMain.isClickable = true
                llMain.isEnabled = true
                llMain.alpha = 1f
            }

            // Single selection: select this slot and clear all others
            llMain.setOnClickListener {
                timeSlot.selected = true
                for(slot in timeSlots){
                   if(slot != timeSlot){
                       slot.selected = false
                   }
                }
                onItemClick(timeSlot)
                // Redraws every row so that the slot selected before loses its shading.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wellness_item_time_slot, parent, false)
        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = timeSlots[holder.bindingAdapterPosition]
        holder.bind(timeSlot)

    }

    override fun getItemCount() = timeSlots.size
}
