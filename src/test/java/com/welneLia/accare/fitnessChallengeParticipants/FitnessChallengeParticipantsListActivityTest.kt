/*
 * Launches the participants list screen under Robolectric with a stored authentication token and a
 * challenge id in the intent, then drives the main looper until the list's adapter holds three
 * rows. The stub backend is shared between tests, so it is reset first and afterwards queried for
 * the request the screen sent, to check that the id reached the participants query.
 */
package com.welneLia.accare.fitnessChallengeParticipants

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Challenge details' participants button opens the list of the challenge's participants. */
@RunWith(RobolectricTestRunner::class)
class FitnessChallengeParticipantsListActivityTest {

    private val backend = StubBackend.shared()

    @Test
    fun theChallengesParticipantsAreListed() {
        backend.reset()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // commit() writes the token synchronously, so it is already stored when the activity reads
        // it during setup.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
        // As ChallengeDetailsActivity builds it for an individual challenge.
        val intent = Intent(context, FitnessChallengeParticipantsListActivity::class.java).putExtra("id", 42)
        val activity = Robolectric.buildActivity(FitnessChallengeParticipantsListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_participants_list)

        // Each pass idles the main looper so posted results reach the adapter, and yields so
        // background network threads can progress; the ten-second deadline turns a hang into a
        // failure that lists every request sent.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != 3) {
            if (System.currentTimeMillis() > deadline) fail("no participants shown; sent: ${backend.requests()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("42", backend.last("/api/v1/fitness/get_fitness_challenge_participants").query["id"])
    }
}
