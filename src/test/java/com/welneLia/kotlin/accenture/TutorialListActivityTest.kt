/*
 * Opens the tutorial list with a stored token and waits, with a 10 s limit, until the list shows
 * exactly two rows. It then checks that the last asset request asked for video content and sent
 * the token as a header, and that both titles are on screen.
 */
package com.welneLia.kotlin.accenture

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The tutorials list shows the documents, then the videos, that the server serves. */
@RunWith(RobolectricTestRunner::class)
class TutorialListActivityTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The stub is shared across tests, so it is reset before each one, and last() then sees
        // only this test's requests.
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun documentsThenVideosAreListed() {
        val activity = Robolectric.buildActivity(TutorialListActivity::class.java, Intent(context, TutorialListActivity::class.java)).setup().get()
        // The tutorial screen reuses the FAQ list's view id.
        val list = activity.findViewById<RecyclerView>(R.id.rvFaqList)
        Screens.idleUntil("the tutorials to show", 10_000) { list.adapter!!.itemCount == 2 }
        val sent = backend.last("/api/v1/tutorial_section/get_assets")
        assertEquals("video", sent.query["content_type"])
        assertEquals("tok-asha-101", sent.headers["token"])
        // assertNotNull's first argument is its failure message, so a missing title is named when
        // the check fails.
        for (tutorial in listOf("Benefits guide", "Claiming your points")) assertNotNull(tutorial, Screens.seek(activity.window.decorView, tutorial))
    }
}
