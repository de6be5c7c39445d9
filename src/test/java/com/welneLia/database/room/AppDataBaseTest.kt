/*
 * Checks the in-memory Room database the step tracker uses. Two calls return the same instance,
 * and the location query reads back the point inserted last. Clearing both session tables leaves
 * no last point. point builds a location row on one fixed day, differing only in position and
 * split.
 */
package com.welneLia.database.room

import androidx.test.core.app.ApplicationProvider
import com.welneLia.database.room.stepcounter.models.SessionLocationQuery
import com.welneLia.database.room.stepcounter.models.SessionStepsQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {

    private fun point(lat: Double, lng: Double, split: Int) = SessionLocationQuery().apply {
        dayVal = "2024-01-01"; daytimeVal = "2024-01-01T10:00:00Z"; latitude = lat; longitude = lng; this.split = split
    }

    @Test
    fun theTrackerReadsBackTheLastPointAndTheClearingServiceEmptiesTheSession() {
        // The in-memory database starts empty, so there is no last point before the inserts.
        val db = AppDataBase.getInMemoryDatabase(ApplicationProvider.getApplicationContext())
        // The tracker service and the swipe-away service share one database.
        assertSame(db, AppDataBase.getInMemoryDatabase(ApplicationProvider.getApplicationContext()))
        assertNull(db.sessionLocationQueryModel().lastStoredLocation)

        db.sessionLocationQueryModel().insertQuery(point(12.97, 77.59, 1))
        db.sessionLocationQueryModel().insertQuery(point(12.98, 77.60, 2))
        db.sessionStepsQueryModel().insertQuery(SessionStepsQuery().apply { steps = 1; dayVal = "2024-01-01" })
        // The last point is the second one inserted, with split 2, not the first.
        val last = db.sessionLocationQueryModel().lastStoredLocation!!
        assertEquals(12.98, last.latitude!!, 1e-9)
        assertEquals(77.60, last.longitude!!, 1e-9)
        assertEquals(2, last.split)

        db.sessionLocationQueryModel().deleteAll()
        db.sessionStepsQueryModel().deleteAll()
        // After both deleteAll calls the lookup returns null again, as it did on the empty
        // database.
        assertNull(db.sessionLocationQueryModel().lastStoredLocation)
    }
}
