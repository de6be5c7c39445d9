/*
 * Drives the category screen under Robolectric against the shared backend, then follows the intent
 * a tapped tile starts into the club list. It stores a login token, waits for the grid's adapter,
 * and checks that the token was sent with the categories request. The intent the tile started is
 * used to build the listing, so the category id goes from the tile, through the extra, into the
 * clubs query.
 */
package com.welneLia.kotlin.hobby

import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Browsing clubs: the category grid, then a category's clubs, opened as the grid's tile opens them. */
@RunWith(RobolectricTestRunner::class)
class HobbyCategoriesActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun aPickedCategoryOpensItsClubList() {
        // The backend comes from shared(), so it is reset first, and each last(...) check then
        // reads this test's own requests.
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // commit() writes at once, so the token is stored before the activity's first request
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val home = Robolectric.buildActivity(HobbyCategoriesActivity::class.java, Intent(app, HobbyCategoriesActivity::class.java)).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.rv_category)
        Screens.idleUntil("the categories to show") { grid.adapter != null }
        assertEquals("tok-asha-101", backend.last("/hobby_categories").headers["token"])
        val tiles = grid.adapter!!
        assertEquals(2, tiles.itemCount)
        Screens.tap(home, "Music")
        // nextStartedActivity returns the intent without running it, so the listing is built from
        // that intent below.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(HobbyListing::class.java.name, opened.component!!.className)
        // The default of -1 makes a missing extra fail this check instead of matching.
        assertEquals(5, opened.getIntExtra("categoryId", -1))

        val listing = Robolectric.buildActivity(HobbyListing::class.java, opened).setup().get()
        val clubs = listing.findViewById<RecyclerView>(R.id.hobby_list_rv)
        Screens.idleUntil("the clubs to show") { clubs.adapter!!.itemCount > 0 }
        // Query values arrive as strings, so the int extra 5 is checked as "5".
        assertEquals("5", backend.last("/fetch_clubs_for_club_type").query["category_id"])
        assertEquals("Weekend Cyclists", Screens.seek(listing.window.decorView, "Weekend Cyclists")!!.let { (it as TextView).text.toString() })
    }
}
