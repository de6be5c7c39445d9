/*
 * Opens a date picker whose latest allowed date is today minus maxDateDiff years. Its starting
 * date is today minus minDateDiff years, unless selectedDate holds a day/month/year string. The
 * chosen date reaches DateInterface.showDate as a zero-padded dd/MM/yyyy string, and the Clear
 * button sends an empty string instead.
 */
package com.welneLia.kotlin.insurance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.welneLia.kotlin.insurance.interfaces.DateInterface;

import java.util.Calendar;

public class DateDialog {
    public static void showDialog(final Context context, int minDateDiff,
                                  String selectedDate, int maxDateDiff,
                                  final DateInterface dateInterface){

        // Used below as the picker's maximum: with maxDateDiff 18, nothing later than this day 18
        // years ago can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR)-maxDateDiff,
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH));

        Calendar toDate = Calendar.getInstance();

        int year = (toDate.get(Calendar.YEAR) - minDateDiff);
        int month = (toDate.get(Calendar.MONTH) );
        int day = toDate.get(Calendar.DAY_OF_MONTH);
        if(selectedDate!=null && !selectedDate.isEmpty()) {
            String splitSelectedDate[] = selectedDate.split("/");
            if (splitSelectedDate.length == 3) {
                // Parts are parsed year first, and a failure keeps any part already changed. For
                // example, "05/xx/1990" gives year 1990 with today's month and day.
                try {
                    year = Integer.parseInt(splitSelectedDate[2]);
                    // stored month is 1-based, the picker expects 0-based
                    month = Integer.parseInt(splitSelectedDate[1]) - 1;
                    day = Integer.parseInt(splitSelectedDate[0]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        final DatePickerDialog frDate = new DatePickerDialog(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, selectedYear, monthOfYear, dayOfMonth) ->
                        dateInterface.showDate(getDateFormat(selectedYear, monthOfYear, dayOfMonth))
                , year, month, day);
        frDate.setTitle("Set a Date");
        // The dialog itself is the click listener, so Set follows the picker's own path, which
        // calls the date-set callback above.
        frDate.setButton(DialogInterface.BUTTON_POSITIVE, "Set", frDate);
        frDate.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", (dialog, which) -> dateInterface.showDate(""));
        frDate.getDatePicker().setMaxDate(startDate.getTimeInMillis());
        frDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        frDate.show();

    }
    /**
     * The month arrives 0-based, so values below 9 are single-digit months that need a leading
     * zero; day 5, month 2, year 1990 gives "05/03/1990".
     */
    private static String getDateFormat(int year, int month, int day) {
        String datestring;
        if (day < 10) {
            if (month < 9)
                datestring = String.format("0%d/0%d/%d", day, (month + 1), year);
            else
                datestring = String.format("0%d/%d/%d", day, (month + 1), year);
        } else {
            if (month < 9)
                datestring = String.format("%d/0%d/%d", day, (month + 1), year);
            else
                datestring = String.format("%d/%d/%d", day, (month + 1), year);
        }
        return datestring;
    }
}
