/*
 * Shows the platform date picker preset from a day-month-year string split on a caller-given
 * separator, limits which dates can be picked, and passes the picked date back to a DateInterface
 * as text in the same day-month-year order. Both showDialog overloads parse the preset, build the
 * dialog and send the picked values through getDateFormat, which zero-pads the day and month. The
 * first overload sets only a latest date, shifts the default year back, and adds a Clear button
 * that reports an empty string. The second takes explicit minimum and maximum calendars.
 */
package com.welneLia.kotlin.utility

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.welneLia.kotlin.interfaces.DateInterface
import java.util.Calendar

object DateDialog {

    fun showDialog(
        context: Context?,
        currentDateDiff: Int,
        dateString: String?,
        maxDateDiff: Int,
        splitChar: String,
        callback: DateInterface
    ) {
        val maxDate = Calendar.getInstance()
        // The latest date that can be picked is today moved back maxDateDiff years, e.g.
        // maxDateDiff 18 makes it this same day 18 years ago.
        maxDate.set(maxDate[Calendar.YEAR] - maxDateDiff, maxDate[Calendar.MONTH], maxDate[Calendar.DAY_OF_MONTH])

        val calendar = Calendar.getInstance()
        // The default preset, used when dateString is missing or unusable, is today's month and
        // day with the year moved back currentDateDiff years.
        var year = calendar[Calendar.YEAR] - currentDateDiff
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]
        if (dateString != null && dateString.isNotEmpty()) {
            // splitChar is compiled as a regular expression. The parts are read as day, month,
            // year, and the month is lowered by one because Calendar and DatePicker months start
            // at 0.
            val dateArray =
                dateString.split(splitChar.toRegex())
                    .toTypedArray()
            if (dateArray.size == 3) {
                // A failed parse keeps whatever parts were already assigned, so a valid year
                // followed by a bad month gives that year with today's month and day.
                try {
                    year = dateArray[2].toInt()
                    month = dateArray[1].toInt() - 1
                    day = dateArray[0].toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }


        val datePickerDialog: DatePickerDialog

        // The picker supplies a 0-based month, and getDateFormat turns it back into 1-based text.
        val mDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val dateSet = getDateFormat(year, month, day,splitChar)
            callback.showDate(dateSet)
        }
        datePickerDialog = DatePickerDialog(context!!, mDateSetListener, year, month, day)
        datePickerDialog.setTitle("Set a Date")

        // The dialog itself is the click listener, so Set goes through DatePickerDialog's own
        // handling, which calls mDateSetListener.
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "Set",
            datePickerDialog
        )

        // Clear reports an empty string to the callback instead of a date.
        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_NEUTRAL, "Clear"
        ) { dialog, which -> callback.showDate("") }
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        datePickerDialog.show()
    }


    fun showDialog(
        context: Context?,
        minDate: Calendar,
        maxDate: Calendar,
        dateString: String,
        splitChar: String,
        callback: DateInterface
    ) {
        val calendar = Calendar.getInstance()
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]

        val dateArray =
            dateString.split(splitChar.toRegex())
                .toTypedArray()
        // Anything other than exactly three parts, including an empty string, keeps today's date
        // as the preset.
        if (dateArray.size == 3) {

            try {
                year = dateArray[2].toInt()
                month = dateArray[1].toInt() - 1
                day = dateArray[0].toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }

        val datePickerDialog: DatePickerDialog

        val mDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val dateSet = getDateFormat(year, month, day,splitChar)
            callback.showDate(dateSet)
        }
        datePickerDialog = DatePickerDialog(context!!, mDateSetListener, year, month, day)
        datePickerDialog.setTitle("Set a Date")

        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "Set",
            datePickerDialog
        )

        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.show()
    }


    /**
     * Joins day, month and year with splitChar, giving day and month a leading zero when below 10.
     * The year is not padded. For example (2024, 2, 5, "/") gives "05/03/2024". The check is month
     * < 9 because the printed month is month + 1.
     */
    private fun getDateFormat(year: Int, month: Int, dayOfMonth: Int, splitChar: String): String {

        if (dayOfMonth < 10) {
            if (month < 9) {

                return java.lang.String.format(
                    "0%d"  + splitChar+"0%d"
                            + splitChar+"%d", dayOfMonth, month + 1, year
                )
            }

             return java.lang.String.format(
                    "0%d"  + splitChar+"%d"
                            + splitChar+"%d", dayOfMonth, month + 1, year
                )
        }
        if (month < 9) {

            return java.lang.String.format(
                "%d" + splitChar+"0%d"
                        +  splitChar+"%d", dayOfMonth, month + 1, year
            )
        }

       return java.lang.String.format(
            "%d" + splitChar+"%d"
                    + splitChar+"%d", dayOfMonth, month + 1, year
        )

    }
}
