/*
 * Runs DebouncedOnClickListener and SafeClickListener side by side, each with a 1000 ms window, on
 * the same clicks under Robolectric's controlled clock.
 */
package com.welneLia.utils

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.welneLia.kotlin.utility.SafeClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickGuardsTest {

    private val view = View(ApplicationProvider.getApplicationContext())

    @Test
    fun aDoubleTapRunsTheActionOnceAndALaterTapAgain() {
        var debounced = 0
        val debouncedListener = object : DebouncedOnClickListener(1000) {
            override fun onDebouncedClick(v: View) {
                debounced++
            }
        }
        var safe = 0
        val safeListener = SafeClickListener(1000) { safe++ }

        // Advancing 5 s first puts the first click well clear of any window counted from clock
        // start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        debouncedListener.onClick(view); safeListener.onClick(view)
        // A click 300 ms later falls inside the window, so neither count moves.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        debouncedListener.onClick(view); safeListener.onClick(view)
        assertEquals(1, debounced)
        assertEquals(1, safe)

        // The third click comes 1800 ms after the first and 1500 ms after the dropped one, so it
        // clears the window either way.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        debouncedListener.onClick(view); safeListener.onClick(view)
        assertEquals(2, debounced)
        assertEquals(2, safe)
    }
}
