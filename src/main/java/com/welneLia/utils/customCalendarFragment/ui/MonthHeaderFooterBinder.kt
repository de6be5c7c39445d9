package com.welneLia.utils.customCalendarFragment.ui

import android.view.View
import com.welneLia.utils.customCalendarFragment.model.CalendarMonth

/** Makes a container for a month header's view once, then fills it for each month shown in it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
