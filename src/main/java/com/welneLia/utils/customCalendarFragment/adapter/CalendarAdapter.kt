/*
 * Binds each calendar day cell to step data looked up by the date's ISO text. During a bind, a
 * zero-filled entry may be added to the shared stepsData map for a day of the shown month up to
 * currentDay. The cell is then drawn as a progress ring, as a completed-target cell, or as a plain
 * day number. Each date with data adds its values once to running totals. After every cell bind,
 * the totals and the map go to setupListener. submitSelectedDate tells listener the old and new
 * selection.
 */
package com.welneLia.utils.customCalendarFragment.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import com.welneLia.R
import com.welneLia.accare.healthFragments.SetupInfo
import com.welneLia.databinding.CardDayBinding
import com.welneLia.entity.StepsInfoData
import com.welneLia.utils.customCalendarFragment.model.CalendarDay
import com.welneLia.utils.customCalendarFragment.model.DayOwner
import com.welneLia.utils.customCalendarFragment.ui.DayBinder
import com.welneLia.utils.customCalendarFragment.ui.ViewContainer
import java.time.LocalDate
import java.util.TreeMap

class CalendarAdapter(
    val context: Context,
    val stepsData: TreeMap<String, StepsInfoData>,
    val currentDay: String,
    val setupListener: SetupInfo
) :
    DayBinder<CalendarAdapter.CalendarViewHolder> {
    /**
     * Starts at today and changes only through submitSelectedDate.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    override fun create(view: View): CalendarViewHolder {
        return CalendarViewHolder(CardDayBinding.bind(view))
    }

    inner class CalendarViewHolder(private val binding: CardDayBinding) :
        ViewContainer(binding.root) {
        /**
         * Set at the start of bind before any use.
         */
        private lateinit var day: CalendarDay

        fun bind(model: CalendarDay) {
            day = model
            Log.d("CAL34", day.date.toString())
            Log.d("CAL34", day.owner.toString())

            // Past days of this month without data get an empty entry
            if (stepsData.containsKey(day.date.toString()) == false) {
                if (model.owner == DayOwner.THIS_MONTH)
                    // Text comparison keeps date order only when currentDay uses the same
                    // yyyy-MM-dd form as LocalDate.toString.
                    if (day.date.toString().compareTo(currentDay) <= 0) {

                        // Writes into the caller's map, so later binds of this date take the data
                        // branch.
                        stepsData.put(
                            day.date.toString(),
                            StepsInfoData(0, 0, 0, day.date_2, 10000, 0.0f, 0, 0.0f)
                        )
                    }
            }

            if (stepsData.containsKey(day.date.toString())) {
                val data = stepsData[day.date.toString()]!!
                binding.surveyI.visibility = View.GONE
                binding.dayT.text = model.date.dayOfMonth.toString()
                binding.dayT.setTextColor(Color.BLACK)
                binding.pgBar.visibility = View.VISIBLE
                // Steps as a share of mileStone, e.g. 2500 of 10000 gives 25.
                val percent = (((data.currentDaySteps) * 100) / (data.mileStone)).toInt()
                binding.pgBar.setProgressWithAnimation(percent, 1000)
                binding.root.visibility = View.VISIBLE
                // Clears a target background left on a reused cell by an earlier bind.
                binding.root.setBackgroundResource(0)
                // Reaching mileStone exactly already counts as complete, swapping the ring for the
                // survey icon on the target background.
                if (data.currentDaySteps >= (data.mileStone)) {
                    binding.root.setBackgroundResource(R.drawable.comp_target_bg)

                    binding.surveyI.visibility = View.VISIBLE
                    binding.pgBar.visibility = View.GONE
                    binding.dayT.setTextColor(Color.WHITE)

                }
                // Running totals over each date with data, counted once. Null fields are skipped.
                if (countedDates.add(day.date.toString())) {
                    data.currentDayDistance?.let { totalDistance += it }
                    data.activityMinutes?.let { totalTime += it }
                    data.caloriesBurned?.let { totalCals += it }
                }
            } else {
                binding.surveyI.visibility = View.GONE
                binding.dayT.text = model.date.dayOfMonth.toString()
                // Days from neighbouring months are greyed to set them apart from this month's
                // days.
                if (model.owner != DayOwner.THIS_MONTH) {
                    binding.dayT.setTextColor(Color.GRAY)
                } else {
                    binding.dayT.setTextColor(Color.BLACK)
                }
                binding.pgBar.visibility = View.GONE
            }
        }


    }


    override fun bind(container: CalendarViewHolder, day: CalendarDay) {
        container.bind(day)
        // Runs after every cell, so the listener sees totals growing as cells bind; distance is
        // passed divided by 1000.
        setupListener.setupInfo(stepsData,totalDistance/1000,totalTime,totalCals)

    }


    fun submitSelectedDate(selectedDate: LocalDate) {
        val localSelectedDate = this.selectedDate
        this.selectedDate = selectedDate
        // The old date goes first, then the new one, so the listener can update both.
        listener?.onDateChange(localSelectedDate)
        listener?.onDateChange(selectedDate)
    }



    var listener: CalendarListener? = null

    interface CalendarListener {
        fun onDateChange(date: LocalDate)

        /**
         * Called with the date that was clicked on or selected by the calender class.
         */
        fun onDateClick(date: LocalDate)
    }
    private var totalDistance: Float = 0.0f
    private var totalTime: Int = 0
    private var totalCals: Float = 0.0f
    /**
     * Dates already added, so rebinding a cell while scrolling does not count it twice.
     */
    private val countedDates = mutableSetOf<String>()

}
