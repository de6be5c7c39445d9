/*
 * Drives the resources screen under Robolectric against the stub backend. It stores a session
 * token in default shared preferences, builds the activity, and pumps the main looper until the
 * list holds at least two documents. It then checks that the asset request asked for pdf content.
 * A tap on a listed title must start FAQsDetailActivity, and that same intent builds the reader,
 * whose loaded address is checked.
 */
package com.welneLia.kotlin.accenture

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import com.welneLia.ui.activities.FAQsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Resources and FAQs: the documents the server lists, and one opened in the in-app reader. */
@RunWith(RobolectricTestRunner::class)
class ResourcesAndFaqsActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun theFaqDocumentsAreListedAndATappedOneOpensInTheReader() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()

        val screen = Robolectric.buildActivity(ResourcesAndFaqsActivity::class.java, Intent(app, ResourcesAndFaqsActivity::class.java)).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.rvFaqList)
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper and sleeps 20 ms so background answers can post back.
        // After 10 s it fails and lists every request sent, which helps tell a missing call from
        // an answer that did not bind.
        while (list.adapter!!.itemCount < 2) {
            if (System.currentTimeMillis() > deadline) fail("no documents; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only the latest request to the assets path is read, so an earlier call with another
        // content type would not fail this check.
        assertEquals("pdf", backend.last("/api/v1/tutorial_section/get_assets").query["content_type"])
        Screens.tap(screen, "Leave policy")

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(FAQsDetailActivity::class.java.name, opened.component!!.className)
        val reader = Robolectric.buildActivity(FAQsDetailActivity::class.java, opened).setup().get()
        // The WebView is taken as the first child of the window's content frame, so the reader's
        // layout must keep it at its root.
        val page = reader.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        assertEquals("https://docs.example/faq/leave-policy.pdf", shadowOf(page).lastLoadedUrl)
    }
}
