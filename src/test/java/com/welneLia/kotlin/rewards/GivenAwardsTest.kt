/*
 * Opens the screens listing the awards and appreciations the user has given, and reads the
 * colleague and award text of each shown row. setUp resets the stub, calls Screens.online and
 * stores the token before any screen is built. open waits until the list has at least one item,
 * then texts idles and collects the texts from the attached rows. Each test also checks that its
 * list request carried the stored token.
 */
package com.welneLia.kotlin.rewards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** What the signed-in user has given: awards and appreciations, each with its colleague. */
@RunWith(RobolectricTestRunner::class)
class GivenAwardsTest {
    /**
     * This stub supplies the canned reply for each list path and records the requests that are
     * sent.
     */
    private val backend = StubBackend.shared()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        // Committed synchronously, so the token is stored before the screen sends its request.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun awardsGivenListTheColleagueAndTheAward() {
        val list = open(RewardsHistoryActivity::class.java, R.id.rc_rewards_history)
        assertEquals(listOf("Ravi Kumar"), texts(list, R.id.tv_rwdawd_name))
        // Both screens put Award: before the award or badge name.
        assertEquals(listOf("Award: Star Performer"), texts(list, R.id.tv_rwdawd_award_name))
        // The given-awards request must carry the stored token in its token header.
        assertEquals("tok-asha-101", backend.last("/api/v1/past_given_awards").headers["token"])
    }

    @Test
    fun appreciationsGivenListTheColleagueAndTheBadge() {
        val list = open(AppreciatedListActivity::class.java, R.id.rc_appreciated_list)
        assertEquals(listOf("Ravi Kumar"), texts(list, R.id.tv_rwdawd_name))
        assertEquals(listOf("Award: Thank You"), texts(list, R.id.tv_rwdawd_award_name))
        // The appreciations use their own path, which must carry the same token header.
        assertEquals("tok-asha-101", backend.last("/api/v1/past_given_nonmonetary_awards").headers["token"])
    }

    /** The screen as the drawer starts it (a plain intent), once its list holds the server's rows. */
    private fun <T : Activity> open(screen: Class<T>, listId: Int): RecyclerView {
        val activity = Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()
        val list = activity.findViewById<RecyclerView>(listId)
        // The wait ends on the first non-empty adapter, so a list that stays empty fails with the
        // default timeout.
        Screens.idleUntil("the list to fill") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The text of view id in each row the list shows. */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Idling before reading lets the rows be laid out, since childCount counts only attached
        // views.
        Screens.idle()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }
}
