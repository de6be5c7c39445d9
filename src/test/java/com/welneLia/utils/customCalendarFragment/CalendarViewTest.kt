/*
 * Sets up CalendarView for January 2024 only, with weeks starting on Sunday, then lays it out at
 * 700 by 900. A day binder records each day it binds, and the scroll listener records the month
 * shown. The test checks the day grid, a day's date_2 string, Helper's month title and getNext.
 */
package com.welneLia.utils.customCalendarFragment

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.welneLia.utils.customCalendarFragment.model.CalendarDay
import com.welneLia.utils.customCalendarFragment.model.CalendarMonth
import com.welneLia.utils.customCalendarFragment.model.DayOwner
import com.welneLia.utils.customCalendarFragment.ui.DayBinder
import com.welneLia.utils.customCalendarFragment.ui.ViewContainer
import com.welneLia.utils.customCalendarFragment.utils.Helper
import com.welneLia.utils.customCalendarFragment.utils.getNext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {

    @Test
    fun theStepsMonthIsLaidOutInWholeWeeksFromTheFirstWeekday() {
        val calendar = CalendarView(ApplicationProvider.getApplicationContext())
        val bound = mutableListOf<CalendarDay>()
        var shown: CalendarMonth? = null
        calendar.dayBinder = object : DayBinder<ViewContainer> {
            override fun create(view: View) = ViewContainer(view)
            override fun bind(container: ViewContainer, day: CalendarDay) {
                bound.add(day)
            }
        }
        calendar.monthScrollListener = { shown = it }
        // As the steps screen sets it up: a single month, weeks starting on Sunday (US locale).
        val january = YearMonth.of(2024, 1)
        calendar.setup(january, january, DayOfWeek.SUNDAY)
        calendar.scrollToMonth(january)
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 700, 900)
        // Idling runs the posted layout and binding work before the checks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        // 42 days make six seven-day weeks. January 2024 begins on a Monday, so Sunday 31 December
        // opens the grid, then come 31 January days and 10 February days.
        assertEquals(42, bound.size)
        assertEquals(LocalDate.of(2023, 12, 31), bound.first().date)
        assertEquals(DayOwner.PREVIOUS_MONTH, bound.first().owner)
        assertEquals(31, bound.count { it.owner == DayOwner.THIS_MONTH })
        // date_2 is expected in ISO yyyy-MM-dd form.
        assertEquals("2024-01-15", bound.first { it.date.dayOfMonth == 15 && it.owner == DayOwner.THIS_MONTH }.date_2)
        assertEquals(january, shown?.yearMonth)
        assertEquals("January 2024", Helper.formatMonthYear(shown!!))
        assertEquals(YearMonth.of(2024, 2), getNext(january))
    }
}
