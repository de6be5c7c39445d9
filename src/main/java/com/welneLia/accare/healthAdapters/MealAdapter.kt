/*
 * Shows a meal-time settings list in which header rows and meal rows share one backing list,
 * oldCombinedMeals, which the view-type, count, bind and listener code all read. setData rebuilds
 * that list: checked meals go under the "Your daily meals/snacks" header and unchecked meals under
 * each other header, both sorted by time of day, and DiffUtil animates the change. Ticking a
 * checkbox or picking a time changes the MealItem in place and then calls setData with a copy of
 * the current list, so the row moves to its new section or sort position. The list stays empty
 * until setData is first called or oldCombinedMeals is assigned.
 */
package com.welneLia.accare.healthAdapters

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.accare.healthDataModels.EditMeals
import com.welneLia.accare.healthDataModels.MealHeader
import com.welneLia.accare.healthDataModels.MealItem
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MealAdapter(

    private val context: Context,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set once a picker is shown and cleared on confirm or cancel, so a second tap cannot open
     * another picker over it.
     */
    private var isTimePickerDialogShowing = false

    /**
     * Holds the list as last shown; setData diffs against it before replacing it.
     */
    var oldCombinedMeals = emptyList<EditMeals>()

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_MEAL = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.meal_header_layout, parent, false)
            HeaderViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.settings_meal_time_item, parent, false)
            MealViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these two subtypes cover every
        // EditMeals.
        return when (oldCombinedMeals[position]) {
            is MealHeader -> VIEW_TYPE_HEADER
            is MealItem -> VIEW_TYPE_MEAL
        }
    }

    override fun getItemCount(): Int {
        return oldCombinedMeals.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val editMeals = oldCombinedMeals[position]

        if (editMeals is MealHeader) {
            (holder as HeaderViewHolder).apply {
                val header = editMeals
                // Only the header whose text matches exactly uses the main title view; every other
                // header uses the second title view and may show a description line.
                if(header.header == "Your daily meals/snacks"){
                    headerTitle.visibility = View.VISIBLE
                    otherMealHeaderTitle.visibility = View.GONE
                    headerTitle.text = header.header
                    subHeaderText.visibility = View.GONE
                }else{
                    headerTitle.visibility = View.GONE
                    otherMealHeaderTitle.visibility = View.VISIBLE
                    otherMealHeaderTitle.text = header.header
                    if (header.description.isNotEmpty()) {
                        subHeaderText.visibility = View.VISIBLE
                        subHeaderText.text = header.description
                    } else {
                        subHeaderText.visibility = View.GONE
                    }
                }
            }
        } else {
            (holder as MealViewHolder).apply {
                val currentItem = (editMeals as MealItem)
                isSelectedByUser.isChecked = currentItem.isSelected
                mealTime.text = currentItem.title

                // Show the user-selected time if one is set, otherwise the default time
                if (!currentItem.selectedTime.toStringOrEmpty().equals("null", ignoreCase = true)) {
                    timeSelected.text = currentItem.selectedTime
                } else {
                    timeSelected.text = currentItem.defaultTime
                }

                // Unchecked meals take the first color and checked meals the second; the checkbox
                // listener below applies the same rule without a rebind.
                if (!currentItem.isSelected) {
                    timeSelected.setTextColor(Color.parseColor("#999999"))
                } else {
                    timeSelected.setTextColor(Color.parseColor("#2C3333"))
                }

                timeSelected.setOnClickListener {
                    // Times can only be edited on checked meals, and only one picker may be open
                    // at a time.
                    if(!isSelectedByUser.isChecked){return@setOnClickListener}
                    if (isTimePickerDialogShowing) return@setOnClickListener

                    // The position is read at click time, not taken from the bind call, because
                    // setData moves rows after they are bound.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                    val item = oldCombinedMeals[adapterPosition] as? MealItem ?: return@setOnClickListener

                    val selectedTimeInput = timeSelected.text.toString()
                    val calendar = Calendar.getInstance()

                    // Parse the selected time from input, handle null case
                    try {
                        val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                        // The row text is parsed with the same "hh:mm a" pattern setData sorts by;
                        // e.g. "07:30 PM" opens the picker at 19:30. A null parse result keeps the
                        // current time, and a parse exception moves the calendar to 12:00 today.
                        calendar.time = timeFormat.parse(selectedTimeInput) ?: Calendar.getInstance().time
                    } catch (e: Exception) {
                        // Handle parse error, fall back to 12:00
                        calendar.set(Calendar.HOUR_OF_DAY, 12)
                        calendar.set(Calendar.MINUTE, 0)
                    }

                    val timePickerListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)

                        // The picker's 24-hour value is turned back into row text, e.g. 19:05
                        // becomes "07:05 PM".
                        val selectedTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(calendar.time)

                        item.selectedTime = selectedTime
                        timeSelected.text = selectedTime
                        // Passing a copy of the current list re-sorts it so the edited meal moves
                        // to its new time slot.
                        setData(oldCombinedMeals.toMutableList())
                        isTimePickerDialogShowing = false
                    }

                    val timePicker = TimePickerDialog(
                        context,
                        timePickerListener,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                    )

                    timePicker.setOnCancelListener {
                        isTimePickerDialogShowing = false
                    }

                    timePicker.show()
                    // The flag is raised after show(); both the set listener and the cancel
                    // listener lower it again.
                    isTimePickerDialogShowing = true
                }

                isSelectedByUser.setOnCheckedChangeListener { buttonView, isChecked ->
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = oldCombinedMeals[adapterPosition] as? MealItem
                        item?.let {
                            // The MealItem is changed in place, so setData below sees the new
                            // state and moves the row to the other section.
                            it.isSelected = isChecked
                            if(!isChecked) {
                                timeSelected.setTextColor(Color.parseColor("#999999"))
                            } else {
                                timeSelected.setTextColor(Color.parseColor("#2C3333"))
                            }
                            setData(oldCombinedMeals.toMutableList())
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: checked Breakfast "08:00 AM" and Dinner "07:30 PM" with unchecked Snack "04:00 PM"
     * become [daily header, Breakfast, Dinner, other header with description "", Snack]. Headers
     * keep their input order, and any MealItem objects are reused rather than copied.
     */
    fun setData(newCombinedMeals: List<EditMeals>) {
        // Filter selected and unselected meals
        val selectedMeals = newCombinedMeals.filterIsInstance<MealItem>()
            .filter { it.isSelected }
        val unselectedMeals = newCombinedMeals.filterIsInstance<MealItem>()
            .filter { !it.isSelected }



        // Filter headers
        val headers = newCombinedMeals.filterIsInstance<MealHeader>()

        // Sort selected and unselected meals by time

        val sortedSelectedMeals = selectedMeals.sortedWith(compareBy<MealItem> {
            // The sort key is the selected time when set, otherwise the default time.
            parseTime(it.selectedTime.toStringOrEmpty().takeIf { !it.equals("null", ignoreCase = true) } ?: it.defaultTime)
        })

        val sortedUnselectedMeals = unselectedMeals.sortedWith(compareBy {
            parseTime(it.selectedTime.toStringOrEmpty().takeIf { !it.equals("null", ignoreCase = true) } ?: it.defaultTime)
        })

        val result = mutableListOf<EditMeals>()

        // Process headers and their corresponding meals
        headers.forEach { header ->
            if (header.header == "Your daily meals/snacks") {
                // Add the header to the result
                result.add(header)

                // Add all selected meals under this header
                result.addAll(sortedSelectedMeals)
            } else {
                // Add a new header for unselected meals with an appropriate description
                val headerDescription = if (sortedUnselectedMeals.isEmpty()) {
                    "All meals have been added above"
                } else {
                    ""
                }

                // A new MealHeader is built here, so its description reflects whether any
                // unchecked meals are left.
                result.add(MealHeader(header.header, headerDescription))

                // Add all unselected meals under this new header
                result.addAll(sortedUnselectedMeals)
            }
        }

        // Use DiffUtil to calculate the difference between old and new lists
        val diffCallback = MealDiffUtil(oldCombinedMeals, result)
        // The diff must be computed while oldCombinedMeals still holds the list that is on screen.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Update the RecyclerView with the new data
        oldCombinedMeals = result
        diffResult.dispatchUpdatesTo(this)

        // Log a message after updating the meals
        Log.d("meal list", "Updated meals list: $oldCombinedMeals")
    }


    /**
     * Parses onto 1970-01-01, so only time of day orders meals; "07:30 AM" sorts before "01:00
     * PM". The am/pm marker is English, as the rows show it, so other text fails to parse and sorts
     * last.
     */
    private fun parseTime(time: String): Long {
        return try {
            val format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            format.parse(time)?.time ?: Long.MAX_VALUE
        } catch (e: Exception) {
            Long.MAX_VALUE
        }
    }


    /**
     * Holds the three text views a header row switches between, as chosen in onBindViewHolder.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headerTitle: TextView = itemView.findViewById(R.id.tv_header_title_meal)
        var otherMealHeaderTitle: TextView = itemView.findViewById(R.id.tv_header_title_other_meal)
        var subHeaderText: TextView = itemView.findViewById(R.id.tv_sub_header_meal)
    }

    /**
     * Holds a meal row's name, its tappable time text and the checkbox that moves it between
     * sections.
     */
    class MealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mealTime: TextView = itemView.findViewById(R.id.tv_meal_detail)
        var timeSelected: TextView = itemView.findViewById(R.id.tv_meal_time)
        var isSelectedByUser: CheckBox = itemView.findViewById(R.id.checkBox_meal_selected)
    }
}
