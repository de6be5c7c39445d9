/*
 * Checks DBController's two local tables through the Robolectric app context: favourite deals,
 * which are kept per user and can be removed one at a time or all at once, and section click
 * counts, which are summed per section for each user. like and click each insert one row with the
 * fields these queries read.
 */
package com.welneLia.database

import androidx.test.core.app.ApplicationProvider
import com.welneLia.entity.FavouriteAction
import com.welneLia.entity.SectionClickCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DBControllerTest {

    private val db = DBController(ApplicationProvider.getApplicationContext())

    private fun like(user: Int, deal: String) = db.insertDataToFavouriteActionDealTab(
        FavouriteAction().apply { userId = user; dealId = deal; action = "add" })

    /**
     * Each insert carries one click, so repeated inserts for the same user and section must add
     * up.
     */
    private fun click(user: String, section: Int, name: String) = db.insertToSectionCountTab(
        SectionClickCounter().apply { userId = user; sectionId = section; sectionName = name; totalClicks = 1 })

    @Test
    fun favouriteDealsAreKeptPerUserAndRemovedOneByOne() {
        like(7, "101"); like(7, "102"); like(8, "101")
        assertTrue(db.checkIfDataExistInFavouriteActionDealTable(7, "102"))
        // Deals come back in the order they were added, and only for the user asked about.
        assertEquals(listOf("101", "102"), db.getAllDataFromFavouriteActionDealTable(7).map { it.dealId })

        db.deleteSingleFavouriteActionDealData(7, "102")
        assertFalse(db.checkIfDataExistInFavouriteActionDealTable(7, "102"))
        // Removing all of user 7's deals leaves user 8's single deal in place.
        db.deleteFavouriteActionDealData(7)
        assertTrue(db.getAllDataFromFavouriteActionDealTable(7).isEmpty())
        assertEquals(1, db.getAllDataFromFavouriteActionDealTable(8).size)
    }

    @Test
    fun sectionClicksAreCountedPerSectionForTheUser() {
        click("7", 4, "Rewards"); click("7", 9, "Wellness"); click("7", 4, "Rewards"); click("7", 4, "Rewards")
        // User 8's four clicks on section 9 must not reach user 7's totals.
        click("8", 9, "Wellness"); click("8", 9, "Wellness"); click("8", 9, "Wellness"); click("8", 9, "Wellness")

        // The category screens weigh each section by these totals and sort by them themselves.
        val weights = db.getAllDataFromSectionCounterTab("7").associate { it.sectionId to it.totalClicks }
        // Three inserts for section 4 give a total of 3 and one for section 9 gives 1, so the
        // totals are summed per section and not per row.
        assertEquals(mapOf(4 to 3, 9 to 1), weights)
        assertEquals("Rewards", db.getAllDataFromSectionCounterTab("7").first { it.sectionId == 4 }.sectionName)
    }
}
