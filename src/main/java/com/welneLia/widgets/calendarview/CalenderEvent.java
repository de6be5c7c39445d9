/*
 * Lays out the current month as a title and a seven-column grid of day cells, circling each day
 * that has an event. Every addEvent rebuilds the whole grid through render, which pads the first
 * week with blanks and asks eventOn for each day's event. The month is set once, at construction,
 * to the first of the current month.
 */
package com.welneLia.widgets.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welneLia.widgets.calendarview.model.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar (the current month) whose days holding an event are circled in that event's
 * colour.
 */
public class CalenderEvent extends LinearLayout {

    private final List<Event> events = new ArrayList<>();
    private final TextView title;
    private final GridLayout grid;
    private final Calendar month = Calendar.getInstance();

    public CalenderEvent(Context context) {
        this(context, null);
    }

    public CalenderEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        // Day 1 is needed so DAY_OF_WEEK in render gives the weekday the month starts on.
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void addEvent(Event event) {
        events.add(event);
        render();
    }

    public List<Event> getEvents() {
        // This is the live list, so events added through it are not drawn until the next addEvent.
        return events;
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        grid.removeAllViews();
        // Blank cells before day 1: a month starting on Wednesday gives (4 - 1 + 7) % 7 = 3 blanks
        // when weeks start on Sunday, and 2 when they start on Monday.
        int lead = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < lead; i++) grid.addView(cell(""));
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            TextView cell = cell(String.valueOf(day));
            // Only the first matching event in insertion order colours a day, so a later event on
            // the same day is not shown.
            Event event = eventOn(day);
            if (event != null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), event.getColor());
                cell.setBackground(circle);
            }
            grid.addView(cell);
        }
    }

    private Event eventOn(int day) {
        Calendar c = Calendar.getInstance();
        for (Event e : events) {
            // Event times are read in the default time zone, as month is, and year, month and day
            // must all match.
            c.setTimeInMillis(e.getTimeInMillis());
            if (c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && c.get(Calendar.DAY_OF_MONTH) == day) {
                return e;
            }
        }
        return null;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        // Cells are a fixed 36 dp square, so a row of seven is 252 dp wide.
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        tv.setLayoutParams(lp);
        return tv;
    }
}
