/*
 * Robolectric test that a ProgressBarWithChangeListener reports progress changes to its listener.
 * The listener records each reported value, and the test checks that repeated values and changes
 * made after removing the listener are not recorded.
 */
package com.welneLia.kotlin.utility

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressBarWithChangeListenerTest {

    @Test
    fun theCheckInBarReportsEachNewValueUntilItsListenerIsRemoved() {
        val bar = ProgressBarWithChangeListener(ApplicationProvider.getApplicationContext())
        val seen = mutableListOf<Int>()
        bar.setOnProgressBarChangeListener(object : ProgressBarWithChangeListener.OnProgressBarChangeListener {
            override fun onProgressChanged(progressBarWithChangeListener: ProgressBarWithChangeListener) {
                seen.add(progressBarWithChangeListener.progress)
            }
        })
        bar.progress = 40
        // Setting the same value again is not reported, so 40 appears only once.
        bar.progress = 40
        bar.progress = 100
        bar.removeOnProgressBarChangeListener()
        // The listener is gone by now, so this change adds nothing and the list ends as [40, 100].
        bar.progress = 0
        assertEquals(listOf(40, 100), seen)
    }
}
