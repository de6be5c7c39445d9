/*
 * Drives AutoScrollXViewPager over a three-page adapter by advancing the main looper's clock. With
 * a 7000 ms interval, the pager must move one page per interval and wrap from the last page back
 * to the first. With individual intervals on, each page uses its listed time, and a page beyond
 * the list falls back to the interval.
 */
package com.welneLia.utils.autoscroll

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AutoScrollXViewPagerTest {

    /**
     * Each page is an empty View added to the container, so the view itself is the key that
     * isViewFromObject compares.
     */
    private val pages = object : PagerAdapter() {
        override fun getCount() = 3
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun bannersMoveOnAfterTheirIntervalAndWrapToTheFirst() {
        val pager = AutoScrollXViewPager(ApplicationProvider.getApplicationContext())
        pager.adapter = pages
        pager.setInterval(7000L)
        pager.startAutoScroll()

        // At 6900 ms the first step has not yet happened, and by 7100 ms it has.
        pass(6900)
        assertEquals(0, pager.currentItem)
        pass(200)
        assertEquals(1, pager.currentItem)
        pass(7000)
        assertEquals(2, pager.currentItem)
        pass(7000)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun eachBannerCanKeepItsOwnTime() {
        val pager = AutoScrollXViewPager(ApplicationProvider.getApplicationContext())
        pager.adapter = pages
        pager.setInterval(7000L)
        // Banner times from the server, in ms; a page without one uses the interval.
        pager.intervalsList = arrayListOf(2000, 5000)
        pager.setIndividualIntervalOn(true)
        pager.startAutoScroll()

        // Traced, page 0 waits 2000 ms and page 1 waits 5000 ms. Page 2 has no entry, so it waits
        // 7000 ms, is still shown at 12100 ms, and has wrapped to 0 by 14200 ms.
        pass(2100)
        assertEquals(1, pager.currentItem)
        pass(5000)
        assertEquals(2, pager.currentItem)
        pass(5000)
        assertEquals(2, pager.currentItem)
        pass(2100)
        assertEquals(0, pager.currentItem)
    }
}
