package com.welneLia.utils.customCalendarFragment.ui

import android.view.View
import com.welneLia.utils.customCalendarFragment.model.CalendarDay

/** Makes a container for a day cell's view once, then fills it for each day shown in it. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
