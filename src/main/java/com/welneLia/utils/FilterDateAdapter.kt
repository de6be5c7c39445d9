/*
 * Drives a RecyclerView of date-filter rows in which one row is shown bold and coloured. The index
 * of that row lives in element 0 of the shared selectedPos list; callers can read it through
 * selectedPosition() or force it to 4 through resetToCustom(). Binding the highlighted row, or
 * clicking a different row, passes that row's startDate and endDate to setupDatePickers. Each
 * change notifies both the old and the new position so both rows rebind with the right style.
 */
package com.welneLia.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

class FilterDateAdapter(
    val context: Context,
    private var dataListArray: List<DateFilterObject>,
    private val selectedPos: ArrayList<Int>,
    private val setupDatePickers: (startDate: DateFilters, endDate: Long) -> Unit,

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Helps in tracking the current filter applied.
    fun selectedPosition(): Int {
        // The list is held by reference, so a change made here or by the caller is seen by both;
        // an empty list throws IndexOutOfBoundsException.
        return selectedPos[0];
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fitness_challenge_filter_item, parent, false)

        return ChallengeFilterItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataListArray.size
    }

    fun resetToCustom() {
        // Remove previous selected filter and set custom as selected filter.
        notifyItemChanged(selectedPos[0])
        selectedPos[0] = 4
        notifyItemChanged(selectedPos[0])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ChallengeFilterItemViewHolder).bind(
            dataListArray[position],
        )


        val adapter = this
        // Both branches set colour and typeface because a recycled view keeps whatever style it
        // was last given.
        if (holder.bindingAdapterPosition != selectedPos[0]) {
            holder.binding.tvChallengeName.setTextColor(Color.parseColor("#2C3333"))
            holder.binding.tvChallengeName.typeface = Typeface.DEFAULT
        } else {
            holder.binding.tvChallengeName.setTextColor(
                ColorStateList.valueOf(
                    context.resources.getColor(
                        R.color.app_login_color
                    )
                )
            )
            holder.binding.tvChallengeName.typeface = Typeface.DEFAULT_BOLD
            // This runs on every bind of the selected row, including the rebind caused by
            // notifyItemChanged after a click, so one click reaches setupDatePickers twice: once
            // at the click and once at the rebind.
            setupDatePickers(
                dataListArray[selectedPos[0]].startDate,
                dataListArray[selectedPos[0]].endDate
            )
        }


        holder.binding.parentView.setOnClickListener {
            // Clicking the row that is already selected does nothing.
            if (adapter.selectedPos[0] !=
                (holder as ChallengeFilterItemViewHolder).bindingAdapterPosition
            ) {

                // remove bold from previous selected item.
                adapter.notifyItemChanged(adapter.selectedPos[0])

                // apply bold to currently selected item.
                adapter.selectedPos[0] = holder.bindingAdapterPosition

                // These reads come after the assignment, so the dates are those of the row just
                // clicked.
                val startDate = dataListArray[selectedPos[0]].startDate
                val endDate = dataListArray[selectedPos[0]].endDate
                setupDatePickers(startDate, endDate)

                adapter.notifyItemChanged(adapter.selectedPos[0])
            }
        }
    }
}
