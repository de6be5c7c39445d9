/*
 * Checks that IdeaGenerationTrackActivity lists the user's ideas, each with its title and status.
 * The only setup is an auth token in the default shared preferences. The test writes the token,
 * builds the activity, then pumps the main looper in short steps until the RecyclerView holds two
 * items. After that it checks the list request recorded by the shared StubBackend for page 1 and
 * the token header, and reads the second row.
 */
package com.welneLia.deloitte

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.deloitte.ui.IdeaGenerationTrackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.time.Duration

/** Tracking my ideas, as the Deloitte home's idea card opens the list: each idea with its status. */
@RunWith(RobolectricTestRunner::class)
class IdeaGenerationTrackActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun myIdeasAreListedWithTheirStatus() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The token is committed before the activity is built so that it is in place for the list
        // request and can be matched in that request's token header.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val track = Robolectric.buildActivity(IdeaGenerationTrackActivity::class.java, Intent(app, IdeaGenerationTrackActivity::class.java)).setup().get()

        val ideas = track.findViewById<RecyclerView>(R.id.rv_ideas)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop advances the main looper's clock 100 ms per round and sleeps 20 ms so other
        // threads can post back. After 10 seconds it fails and prints every recorded request.
        while (ideas.adapter!!.itemCount < 2) {
            if (System.currentTimeMillis() > deadline) fail("no ideas; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val sent = backend.last("/api/v1/idea_creation_list")
        assertEquals("1", sent.query["page"])
        assertEquals("tok-asha-101", sent.headers["token"])
        val second = ideas.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Shared desk booking", second.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Under review", second.findViewById<TextView>(R.id.tvStatus).text.toString())
    }
}
