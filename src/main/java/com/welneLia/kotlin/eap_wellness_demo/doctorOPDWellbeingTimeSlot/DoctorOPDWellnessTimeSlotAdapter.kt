/*
 * Shows TimeSlots as tappable rows in a RecyclerView. Each row takes its look from the slot's own
 * selected and disable flags. setUpData swaps in a new list and redraws every row. A tap marks
 * that slot selected and clears the flag on every other slot in the current list. It then passes
 * the slot to onItemClick and redraws all rows, so the old highlight disappears.
 */
package com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot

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

/**
 * timeSlots is a var so setUpData can replace it, and the click handler reads this field, so taps
 * always act on the list that is currently shown.
 */
class DoctorOPDWellnessTimeSlotAdapter(
    private val context: Context,
    private var timeSlots: ArrayList<TimeSlots>,
    private val onItemClick: (TimeSlots) -> Unit
) : RecyclerView.Adapter<DoctorOPDWellnessTimeSlotAdapter.TimeSlotViewHolder>() {

    fun setUpData(timeSlots: ArrayList<TimeSlots>) {
        this.timeSlots = timeSlots
        notifyDataSetChanged()
    }

    inner class TimeSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        private val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)

        fun bind(timeSlot: TimeSlots) {
            timeTextView.text = timeSlot.timeString
            // Both branches set a colour because a recycled row would otherwise keep the tint of
            // the slot it showed before.
            if(timeSlot.selected)
                llMain.setBackgroundColor(Color.parseColor("#CCE5E7"))
            else
                llMain.setBackgroundColor(Color.parseColor("#FFFFFF"))

            // Disabled slots are faded to half opacity and marked not clickable or enabled. The
            // else branch restores full opacity so a reused row does not stay faded.
            if(timeSlot.disable){
                llMain.isClickable=false
                llMain.isEnabled=false
                llMain.alpha=.5f}
            else{
                llMain.isClickable=true
                llMain.isEnabled=true
                llMain.alpha=1f}
            llMain.setOnClickListener {
                timeSlot.selected = true
                // The TimeSlots objects are the same ones the caller passed in, so the caller's
                // list sees these flag changes too. After the loop, the tapped slot is the only
                // one selected.
                timeSlots.forEach {
                    if (it != timeSlot) it.selected = false
                }
                onItemClick(timeSlot)
                // Every row is redrawn because the row that was selected before may be anywhere in
                // the list.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wellness_item_time_slot, parent, false)
        return TimeSlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val correctPosition = holder.bindingAdapterPosition  // Use the correct adapter position
        val timeSlot = timeSlots[correctPosition]
        holder.bind(timeSlot)
    }


    override fun getItemCount() = timeSlots.size
}
