/*
 * Shows a bottom sheet where the user picks a date range, either from preset filters or as custom
 * dates. The range goes in milliseconds to FitnessDataSyncListener.onFitnessSyncStarted along with
 * the dialog. setupFilterBottomSheet hands FilterDateAdapter a callback that rebuilds the start
 * and end date pickers for the chosen filter, limiting each picker to dates between the filter's
 * start and the supplied end time. Apply turns the two dd-MM-yyyy fields into start-of-day and
 * end-of-day timestamps and rejects empty or reversed ranges. The isStartDate and isEndDate flags,
 * set by that callback, decide whether the fields are cleared or pre-filled.
 */
package com.welneLia.utils

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.FilterDataPullLayoutBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SyncFitnessDataBottomSheet(private val context: Context, val listener: FitnessDataSyncListener){
    /**
     * The entries are in a fixed order, and index 4 is the Custom entry that
     * setupFilterBottomSheet selects by default.
     */
    private val listOfAvailableFilters = arrayListOf(
        DateFilterObject("Today", DateFilters.TODAY, Calendar.getInstance().timeInMillis),
        DateFilterObject(
            "Last Week",
            DateFilters.LAST_WEEK,
            Calendar.getInstance().timeInMillis
        ),
        DateFilterObject(
            "Last 30 Days",
            DateFilters.LAST_30_DAYS,
            Calendar.getInstance().timeInMillis
        ),
        DateFilterObject("This Month", DateFilters.THIS_MONTH, Calendar.getInstance().timeInMillis),
        DateFilterObject(
            "Custom",
            DateFilters.CUSTOM_RANGE_WITHIN_YEAR,
            Calendar.getInstance().timeInMillis
        )
    )
    private var isStartDate = true
    private var isEndDate = true


    fun setupFilterBottomSheet() {
        // This one-element list is passed to the adapter and read back by the callback; it starts
        // at 4 (Custom), so Reset is hidden and both date fields start empty.
        var selectedFilterPosition: ArrayList<Int> = arrayListOf<Int>()
        selectedFilterPosition.add(4)
        val binding = FilterDataPullLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        binding.rvChallengeList.layoutManager = LinearLayoutManager(context)

        // When the callback finds index 0 of the list equal to 4, both flags are true, so the
        // fields are emptied and Reset is hidden. For any other filter, the fields are pre-filled
        // with the filter's start day and the day of count.
        val adapter =
            FilterDateAdapter(
                context = context,
                dataListArray = this.listOfAvailableFilters,
                selectedPos = selectedFilterPosition,
                setupDatePickers = { selectedDateFilter, count ->
                    isStartDate = (selectedFilterPosition[0] == 4)
                    isEndDate = (selectedFilterPosition[0] == 4)
                    binding.tvReset.visibility = if (selectedFilterPosition[0] == 4) View.GONE else View.VISIBLE
                    startDateCalender(this,binding,selectedDateFilter, count)
                    endDateCalender(this,binding,selectedDateFilter, count)
                }
            )
        binding.rvChallengeList.adapter = adapter
        binding.ivClose.setSafeOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }

        binding.tvApply.setOnClickListener {
            if (binding.etStartDate.text.toString().isNotNullOrEmptyOrBlank() && binding.etEndDate.text.toString().isNotNullOrEmptyOrBlank()) {
                // Start is read at 00:00:00.000 and end at 23:59:59.999 of their days, so equal
                // dates pass. Text must be dd-MM-yyyy or parsing throws.
                if (this.convertDateToMillis(binding.etStartDate.text.toString()) > this.convertDateToMillis(binding.etEndDate.text.toString(), true)) {
                    Toast.makeText(this.context, "Start Date can't be greater than end date", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The dialog is not dismissed here; it is handed to the listener together with the
                // range.
                listener.onFitnessSyncStarted(this.convertDateToMillis(binding.etStartDate.text.toString()), this.convertDateToMillis(binding.etEndDate.text.toString(), true), dialog)
            } else{
                Toast.makeText(this.context, "Date cannot be empty.", Toast.LENGTH_SHORT).show()
            }
        }
        binding.tvReset.setOnClickListener {
            adapter.resetToCustom()
        }
        binding.tvReset.visibility = View.GONE
        dialog.show()
    }

    /**
     * Rebuilds the start picker on every filter change. The picker opens on today, and its
     * selectable dates run from the filter's start midnight up to count. A new click listener is
     * set each time to show this picker.
     */
    private fun startDateCalender(
        syncFitnessDataBottomSheet: SyncFitnessDataBottomSheet,
        binding: FilterDataPullLayoutBinding,
        selectedDateFilter: DateFilters,
        count: Long
    ) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(syncFitnessDataBottomSheet.context, R.style.CustomDialogTheme,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                binding.etStartDate.text = dateFormat.format(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.datePicker.minDate = syncFitnessDataBottomSheet.deltaDateFromDateFilter(count,selectedDateFilter)
        datePickerDialog.datePicker.maxDate =  count
        // When isStartDate is true the field is cleared; otherwise it shows the filter's start, so
        // Last Week with count on 10 May shows 04-05-yyyy.
        binding.etStartDate.text =  if(isStartDate) "" else {
            isStartDate = false
            syncFitnessDataBottomSheet.convertDateFormat(syncFitnessDataBottomSheet.deltaDateFromDateFilter(count,selectedDateFilter))
        }
        binding.etStartDate.setSafeOnClickListener {
            datePickerDialog.show()
        }
    }

    private fun endDateCalender(
        syncFitnessDataBottomSheet: SyncFitnessDataBottomSheet,
        binding: FilterDataPullLayoutBinding,
        selectedDateFilter: DateFilters,
        count: Long
    ) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(syncFitnessDataBottomSheet.context, R.style.CustomDialogTheme,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                // Update the calendar with the selected date
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)  // This ensures only the day is updated
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                binding.etEndDate.text = dateFormat.format(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.datePicker.minDate = syncFitnessDataBottomSheet.deltaDateFromDateFilter(count,selectedDateFilter)
        datePickerDialog.datePicker.maxDate = count
        // For a preset, the end field shows the day of count itself.
        binding.etEndDate.text = if(isEndDate) ""
        else {
            isEndDate = false
            syncFitnessDataBottomSheet.convertDateFormat(count)
        }
        binding.etEndDate.setSafeOnClickListener {
            datePickerDialog.show()
        }
    }

    /**
     * Formats the timestamp in the device time zone; any exception is printed and gives an empty
     * string.
     */
    private fun convertDateFormat(inputDate: Long): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        return try {
            val date = Date(inputDate) // Convert long timestamp to Date
            inputFormat.format(date)   // Format the Date as a String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }



    /**
     * Gives the midnight that starts the filter's range, counted back from endDate. For endDate on
     * 31 May: Today gives 31 May, Last Week 25 May, Last 30 Days 1 May, This Month 1 May, and
     * Custom 365 days back. So Last Week spans seven calendar days including the end day, and Last
     * 30 Days spans 31.
     */
    private fun deltaDateFromDateFilter(endDate: Long, dateFilter: DateFilters): Long {
        return when (dateFilter) {
            DateFilters.TODAY -> convertDateToMillis(endDate, 0)  // Today has no delta
            DateFilters.LAST_WEEK -> convertDateToMillis(endDate, 6)  // 7 days for last week
            DateFilters.LAST_30_DAYS -> convertDateToMillis(endDate, 30)  // 30 days for last 30 days
            DateFilters.THIS_MONTH -> convertDateToMillis(endDate, 0,  true) // This month starts on its first day
            else -> convertDateToMillis(endDate, 365)
        }
    }

    // end of the day = false is applicable only for start date
    private fun convertDateToMillis(dateString: String, endOfTheDay: Boolean = false): Long {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date = sdf.parse(dateString)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Moving to the last millisecond of the day makes an end date include that whole day.
        if (endOfTheDay){
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }else {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Steps back daysToSubtract calendar days and truncates to local midnight. With
     * atStartOfTheMonth it then moves to day 1 of the resulting month, so This Month, which passes
     * 0 days, lands on the first of the current month.
     */
    private fun convertDateToMillis(inputDate: Long, daysToSubtract: Int, atStartOfTheMonth: Boolean = false): Long {
        return try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = inputDate // Set the Calendar to the input timestamp

            // Subtract the desired number of days
            calendar.add(Calendar.DAY_OF_MONTH, -daysToSubtract)

            // Set time to the start of the day (00:00:00)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            if (atStartOfTheMonth){
                calendar.set(Calendar.DAY_OF_MONTH, 1)
            }
            // Return the timestamp in milliseconds
            calendar.timeInMillis
        } catch (e: Exception) {
            e.printStackTrace()
            0L // Return 0 if there is an error
        }
    }
}
