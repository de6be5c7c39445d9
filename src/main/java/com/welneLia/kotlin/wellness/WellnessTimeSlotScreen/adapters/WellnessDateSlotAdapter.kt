/*
 * Shows one row per DateTimeSlots entry, highlights a single selected date, and gives that date's
 * slot list and position to the caller's callback on tap. Selection lives only in selectedPos:
 * binding picks each row's background from it, and a click updates it, rebinds the previously
 * selected row and paints the tapped row directly.
 */
package com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.model.DateTimeSlots
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.model.Slot

class WellnessDateSlotAdapter(
    private val dateTimeSlot: ArrayList<DateTimeSlots>,
    private val onItemClicked: (ArrayList<Slot>, Int) -> Unit,
) : RecyclerView.Adapter<WellnessDateSlotAdapter.DateSlotViewHolder>() {
    /**
     * Starts at 0, so the first date is drawn as selected before any tap, even though no callback
     * has fired for it.
     */
    private var selectedPos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSlotViewHolder {
        return DateSlotViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_wellness_date_slot, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DateSlotViewHolder, position: Int) {
        val item = dateTimeSlot[holder.bindingAdapterPosition]
        holder.tvDate.text = item.date
        if(selectedPos == holder.bindingAdapterPosition){
            // this date is the selected one
            holder.llMain.setBackgroundResource(R.drawable.bg_selected_slot)
        }else{
            // this date is not selected
            holder.llMain.setBackgroundResource(R.drawable.bg_unselected_slot)
        }
        // The handler uses the item captured in this bind. If that date's slots is null, the
        // selection still moves and the highlight changes, but onItemClicked is not invoked.
        holder.llMain.setOnClickListener {
            val prevPos = selectedPos
            selectedPos = holder.bindingAdapterPosition

            // refresh the previously selected item so it shows as unselected
            if(prevPos != -1) notifyItemChanged(prevPos)

            // mark the clicked view as selected right away
            holder.llMain.setBackgroundResource(R.drawable.bg_selected_slot)

            // pass the slots of the selected date and its position to the listener
            item.slots?.let { onItemClicked.invoke(it, holder.bindingAdapterPosition) }

        }
    }

    override fun getItemCount(): Int {
        return dateTimeSlot.size
    }

    inner class DateSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)
    }
}
