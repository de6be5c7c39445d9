/*
 * Writes two events through DataTracking and reads them back through DBController, newest first.
 * Each row must carry the given vendor, event, details and user id, the corporate id from the
 * corporate_id preference, browser "Android", success 1 and a yyyy/MM/dd HH:mm:ss timestamp.
 * deleteData must then leave the table empty.
 */
package com.welneLia.utils

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.database.DBController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTrackingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun trackedEventsAreStoredAndReadBackNewestFirst() {
        // The preference holds a string, and the stored row must hold it as the integer 42.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("corporate_id", "42").commit()

        DataTracking(context).insertDataToTrackTab(0, 5007, "Click on the Corporate Buzz Tab Button", 7)
        DataTracking(context).insertDataToTrackTab(820, 37, "Affiliate link opened", 7)

        val rows = DBController(context).allData
        assertEquals(2, rows.size)
        val newest = rows[0]
        assertEquals(820, newest.vendorId)
        assertEquals(37, newest.event)
        assertEquals("Affiliate link opened", newest.details)
        assertEquals(7, newest.userId)
        assertEquals(42, newest.corporateId)
        assertEquals("Android", newest.browser)
        assertEquals(1, newest.success)
        assertTrue(newest.created_at.matches(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}")))
        assertEquals(5007, rows[1].event)

        DBController(context).deleteData()
        assertTrue(DBController(context).allData.isEmpty())
    }
}
