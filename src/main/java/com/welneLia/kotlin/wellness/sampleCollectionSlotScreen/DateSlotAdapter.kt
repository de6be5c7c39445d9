/*
 * Shows a list of DateSlot entries as rows and moves the selection to whichever row is tapped.
 * Each bound row shows the date, an optional label, and a background chosen from the entry's
 * selection flag. A tap marks that entry selected, clears the flag on the other entries, reports
 * the tapped index through the callback and rebinds every row. setupMentalWelling switches the
 * date text colour and redraws every row, so it can be called before or after the list is shown.
 */
package com.welneLia.kotlin.wellness.sampleCollectionSlotScreen

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

import java.util.ArrayList

/**
 * Taps change the selection flags inside this list itself, so the caller holding the same list
 * sees the new selection.
 */
class DateSlotAdapter(
    private val dateList: ArrayList<DateSlot>, private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<DateSlotAdapter.DateSlotViewHolder>() {

    /**
     * Read on every bind, so changing it takes effect only after the rows are bound again.
     */
    private var isFromMentalWellBeingScreen = false

    @SuppressLint("NotifyDataSetChanged")
    fun setupMentalWelling(isFromMentalWellBeingScreen: Boolean) {
        this.isFromMentalWellBeingScreen = isFromMentalWellBeingScreen
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSlotViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_date_slot, parent, false)
        return DateSlotViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: DateSlotViewHolder, position: Int) {
        // Position comes from the holder's adapter position, and the click handler reads it again
        // at tap time, so a row that has moved since binding reports its current index.
        val dateSlot = dateList[holder.bindingAdapterPosition]

        holder.tvDate.text = dateSlot.date

        if (isFromMentalWellBeingScreen) {
            holder.tvDate.setTextColor(Color.parseColor("#000000"))
        } else {
            holder.tvDate.setTextColor(Color.parseColor("#808585"))
        }

        if (dateSlot.week.isNotEmpty()) {
            holder.tvLabel.visibility = View.VISIBLE
            // The label is chosen only when week is non-empty: index 0 shows Today, index 1 shows
            // Tomorrow, and any later index, such as 3, shows the week text itself.
            holder.tvLabel.text = when (holder.bindingAdapterPosition) {
                0 -> "Today"
                1 -> "Tomorrow"
                else -> dateSlot.week
            }
        } else {
            holder.tvLabel.visibility = View.GONE
        }

        if (dateSlot.isSelected) {
            holder.llMain.setBackgroundColor(Color.parseColor("#CCE5E7"))
        } else {
            holder.llMain.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        holder.llMain.setOnClickListener {
            dateSlot.isSelected = true
            // Entries are compared by data-class equality, so another entry whose date, week and
            // flag all match the tapped one keeps its flag.
            for (slot in dateList) if (slot != dateSlot) slot.isSelected = false
            onItemClicked(holder.bindingAdapterPosition)
            // A full rebind is needed because the previously selected row sits in another holder
            // and must repaint its background.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = dateList.size

    inner class DateSlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)
    }
}
