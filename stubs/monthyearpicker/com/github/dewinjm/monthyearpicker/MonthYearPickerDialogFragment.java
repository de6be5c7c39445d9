// Stand-in for monthyear-picker (com.github.dewinjm:monthyear-picker, not served by any registry): only the members the app calls.
package com.github.dewinjm.monthyearpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** A dialog with a month and a year wheel, limited to minDate … maxDate. */
public class MonthYearPickerDialogFragment extends DialogFragment {
    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";
    private static final String ARG_MIN = "min_date";
    private static final String ARG_MAX = "max_date";
    private static final String ARG_TITLE = "title";

    /** Called with the chosen year and month (0 = January). */
    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private OnDateSetListener onDateSetListener;

    public static MonthYearPickerDialogFragment getInstance(int month, int year, long minDate, long maxDate, String title) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        args.putLong(ARG_MIN, minDate);
        args.putLong(ARG_MAX, maxDate);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        onDateSetListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(args.getLong(ARG_MIN));
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(args.getLong(ARG_MAX));

        NumberPicker monthPicker = new NumberPicker(requireContext());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new DateFormatSymbols().getShortMonths());
        monthPicker.setValue(args.getInt(ARG_MONTH));
        NumberPicker yearPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setMaxValue(Math.max(min.get(Calendar.YEAR), max.get(Calendar.YEAR)));
        yearPicker.setValue(args.getInt(ARG_YEAR));

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(yearPicker.getValue(), monthPicker.getValue(), 1);
                    // A month outside the allowed range is moved to its nearest end.
                    if (chosen.get(Calendar.YEAR) * 12 + chosen.get(Calendar.MONTH) < min.get(Calendar.YEAR) * 12 + min.get(Calendar.MONTH)) {
                        chosen.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
                    } else if (chosen.get(Calendar.YEAR) * 12 + chosen.get(Calendar.MONTH) > max.get(Calendar.YEAR) * 12 + max.get(Calendar.MONTH)) {
                        chosen.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 1);
                    }
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
