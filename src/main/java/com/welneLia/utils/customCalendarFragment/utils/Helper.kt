package com.welneLia.utils.customCalendarFragment.utils

import com.welneLia.utils.customCalendarFragment.model.CalendarMonth
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

object Helper {

    /** The seven weekdays in the device locale's order, e.g. Sunday first in the US. */
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        return Array(7) { first.plus(it.toLong()) }
    }

    /** "January 2024" for a month page. */
    fun formatMonthYear(month: CalendarMonth): String =
        month.yearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
}
