package com.welneLia.utils.customCalendarFragment.model

import java.time.YearMonth

/** A month page: its six weeks of seven day cells, padded with the neighbouring months' days. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
