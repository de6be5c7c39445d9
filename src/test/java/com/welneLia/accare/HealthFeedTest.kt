/*
 * Hosts HealthFeedFragment in a bare AppCompatActivity and follows one post from the feed to a
 * sent comment, with StubBackend answering. The test waits for at least three posts, opens the
 * first post's comments, and types into the comment fragment. The tap adds that fragment to the
 * host's fragment manager under "comment_frag". The test then checks the create_comment body.
 */
package com.welneLia.accare

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The health feed lists the posts, and a post's comments take a new comment. */
@RunWith(RobolectricTestRunner::class)
class HealthFeedTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The backend is shared across test classes, so its recorded requests and overridden
        // answers are cleared first.
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun thePostsShowAndACommentIsPosted() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views are in the host's hierarchy when
        // the list is looked up.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HealthFeedFragment()).commitNow()
        val posts = host.findViewById<RecyclerView>(R.id.reward_notification_view)
        // An adapter that is not yet set counts as zero items.
        Screens.idleUntil("the posts to show", 10_000) { (posts.adapter?.itemCount ?: 0) >= 3 }

        Screens.tap(posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_comment))
        Screens.idleUntil("the comments to load", 10_000) { backend.last("/api/v1/list_of_comments") != null }
        // Looked up on the host's manager, not among the feed fragment's children; the !! fails
        // the test if the tag is missing.
        val comments = host.supportFragmentManager.findFragmentByTag("comment_frag")!!.requireView()
        // The text is set only after the progress view is gone, which marks the post as loaded.
        Screens.idleUntil("the post to load", 10_000) { comments.findViewById<View>(R.id.like_progress).visibility == View.GONE }
        comments.findViewById<EditText>(R.id.type_comment).setText("Well deserved!")
        Screens.tap(comments.findViewById<View>(R.id.button_send))
        Screens.idleUntil("the comment to be sent", 10_000) { backend.last("/api/v1/create_comment") != null }
        val sent = JSONObject(backend.last("/api/v1/create_comment").body)
        // The first post's id, 501 in the recorded feed, arrives as a string.
        assertEquals("501", sent.getString("newsfeed_id"))
        assertEquals("Well deserved!", sent.getString("comment_text"))
    }
}
