package com.welneLia.accare

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The health feed lists the posts, and a post's comments take a new comment. */
@RunWith(RobolectricTestRunner::class)
class HealthFeedTest {

    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.shared()
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("$what; sent: ${backend.requests()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
    }

    @Test
    fun thePostsShowAndACommentIsPosted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HealthFeedFragment()).commitNow()
        val posts = host.findViewById<RecyclerView>(R.id.reward_notification_view)
        idleUntil("the posts never showed") { (posts.adapter?.itemCount ?: 0) >= 3 }
        posts.measure(0, 0); posts.layout(0, 0, 1080, 8000)

        posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_comment).performClick()
        idleUntil("the comments never loaded") { backend.last("/api/v1/list_of_comments") != null }
        val comments = host.supportFragmentManager.findFragmentByTag("comment_frag")!!.requireView()
        comments.findViewById<EditText>(R.id.type_comment).setText("Well deserved!")
        comments.findViewById<View>(R.id.button_send).performClick()
        idleUntil("the comment was never sent") { backend.last("/api/v1/create_comment") != null }
        val sent = JSONObject(backend.last("/api/v1/create_comment").body)
        assertEquals("501", sent.getString("newsfeed_id"))
        assertEquals("Well deserved!", sent.getString("comment_text"))
    }
}
