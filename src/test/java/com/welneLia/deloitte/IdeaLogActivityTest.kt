package com.welneLia.deloitte

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.deloitte.ui.log.IdeaLogActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend
import java.io.Serializable

/** A tracker's log button opens the idea form with the fields the server gives for that tracker. */
@RunWith(RobolectricTestRunner::class)
class IdeaLogActivityTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theLogButtonOpensTheTrackersForm() {
        // As TracksSectionAdapter builds it.
        val intent = Intent(context, IdeaLogActivity::class.java)
            .putExtra("tracker_id", 7 as Serializable?).putExtra("toolbar_text", "Ideas").putExtra("btn_text", "Log idea")
        val activity = Robolectric.buildActivity(IdeaLogActivity::class.java, intent).setup().get()
        val form = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Screens.idleUntil("the form to show", 10_000) { form.adapter?.itemCount == 1 }
        val sent = backend.last("/in/api/v1/fetch_form_fields")
        assertEquals("7", sent.query["tracker_id"])
        assertEquals("tok-asha-101", sent.headers["token"])
        assertEquals("Save & Log idea", activity.findViewById<TextView>(R.id.tv_save_and_log).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_add).visibility)
    }
}
