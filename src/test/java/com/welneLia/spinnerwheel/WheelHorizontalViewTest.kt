/*
 * A test of WheelHorizontalView with its two adapters. A NumericWheelAdapter from 1 to 6 with
 * "%02d" gives six two-digit items, and setCurrentItem past the range lands on the last index. An
 * ArrayWheelAdapter gives a TextView for each entry and null past its end.
 */
package com.welneLia.spinnerwheel

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.spinnerwheel.adapters.ArrayWheelAdapter
import com.welneLia.spinnerwheel.adapters.NumericWheelAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WheelHorizontalViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun theReservationWheelsShowTheirChoicesAndKeepThePickWithinThem() {
        // The guest wheel: 1 up to the deal's limit, two digits each.
        val guests = WheelHorizontalView(context)
        val counts = NumericWheelAdapter(context, 1, 6, "%02d")
        guests.setViewAdapter(counts)
        // Seven visible items is more than the six the adapter holds.
        guests.setVisibleItems(7)
        assertEquals(6, counts.itemsCount)
        assertEquals("01", (counts.getItem(0, null, guests) as TextView).text.toString())
        assertEquals("06", (counts.getItem(5, null, guests) as TextView).text.toString())
        guests.setCurrentItem(1)
        // The screen books getCurrentItem() + 1 guests.
        assertEquals(2, guests.currentItem + 1)
        guests.setCurrentItem(40)
        // 40 is beyond the six items, so the pick stays at 5, the last index.
        assertEquals(5, guests.currentItem)

        val times = WheelHorizontalView(context)
        times.setViewAdapter(ArrayWheelAdapter(context, arrayOf("Now", "12:45", "13:00")))
        times.setCurrentItem(0)
        assertEquals("Now", (times.viewAdapter.getItem(0, null, times) as TextView).text.toString())
        // Index 3 is one past the three entries, so the adapter returns null instead of a view.
        assertEquals(null, times.viewAdapter.getItem(3, null, times) as View?)
    }
}
