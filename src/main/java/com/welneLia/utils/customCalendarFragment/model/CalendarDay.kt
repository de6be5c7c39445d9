package com.welneLia.utils.customCalendarFragment.model

import java.time.LocalDate

/** One day cell of a month grid; date_2 is the date as yyyy-MM-dd text. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val date_2: String get() = date.toString()
}
