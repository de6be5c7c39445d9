package com.welneLia.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.service.upload.MultipartUploadService
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** The Buzz: the feed read by tab, a post's comments, like and poll vote, my post edited, the reward notifications. */
@RunWith(RobolectricTestRunner::class)
class BuzzJobsTest {
    companion object {
        private lateinit var backend: StubBackend

        private lateinit var uploadService: MultipartUploadService

    @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.shared()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<ACApplication>()

    private lateinit var uploadService: MultipartUploadService

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        Screens.signedIn(app).commit()
        // The system's part in bindService: it creates the upload service and hands the activity its binder.
        val upload = Intent(app, MultipartUploadService::class.java)
        uploadService = Robolectric.buildService(MultipartUploadService::class.java, upload).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(upload.component, uploadService.onBind(upload))
    }

    @Test
    fun theFeedListsItsPostsByTabAndAPostGoesToTheUploadService() {
        // As the home's Buzz tab (BaseActivity) opens the feed.
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        val sent = backend.last("/api/v1/newsfeeds")
        assertEquals(app.getString(R.string.reward_filter_global), sent.form["filter"])
        assertEquals("1", sent.form["page"])
        assertEquals("tok-asha-101", sent.headers["token"])

        backend.reset()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout_filter)
        tabs.getTabAt(1)!!.select()
        Screens.idleUntil("the team tab's request", 10_000) { backend.last("/api/v1/newsfeeds") != null }
        assertEquals(app.getString(R.string.reward_filter_team), backend.last("/api/v1/newsfeeds").form["filter"])

        screen.showPostDialog()
        val composer = ShadowDialog.getLatestDialog()
        composer.findViewById<EditText>(R.id.message_buzz).setText("Team lunch on Friday!")
        composer.findViewById<View>(R.id.btn_buzz_post).performClick()
        // other service intents the screen started (its upload binding) are passed over
        val upload = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("content") }
        assertEquals(MultipartUploadService::class.java.name, upload.component!!.className)
        assertEquals("Team lunch on Friday!", upload.getStringExtra("content"))
        assertEquals("global", upload.getStringExtra("newsfeed_type"))
        assertEquals("tok-asha-101", upload.getStringExtra("token"))
    }

    @Test
    fun aPostsLinkOpensItsCommentsAndTheUserVotesLikesAndComments() {
        // As a shared link to a post (/newsfeeds/{id}) opens it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true).commit()
        val screen = Robolectric.buildActivity(CommentDialogActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://buzz.welnelia.example/newsfeeds/502"))).setup().get()
        Screens.idleUntil("the post to show", 10_000) { screen.supportFragmentManager.findFragmentByTag("comment_frag")?.view?.findViewById<ViewGroup>(R.id.rg_poll_options)?.childCount == 2 }
        val post = screen.supportFragmentManager.findFragmentByTag("comment_frag")!!.requireView()
        assertEquals("502", backend.last("/api/v1/list_of_comments").form["newsfeed_id"])

        val options = post.findViewById<ViewGroup>(R.id.rg_poll_options)
        options.getChildAt(1).findViewById<RadioButton>(R.id.poll_option_radio_button).performClick()
        post.findViewById<View>(R.id.btn_poll_apply).performClick()
        Screens.idleUntil("the vote to go out", 10_000) { backend.last("/api/v1/poll_submission") != null }
        val vote = backend.last("/api/v1/poll_submission").form
        assertEquals(listOf("502", "31", "2"), listOf(vote["newsfeed_id"], vote["poll_id"], vote["option_ids"]))

        post.findViewById<View>(R.id.ll_like).performClick()
        Screens.idleUntil("the like to go out", 10_000) { backend.last("/api/v1/create_like_n_unlike") != null }
        assertEquals(true, JSONObject(backend.last("/api/v1/create_like_n_unlike").body).getBoolean("like"))

        post.findViewById<EditText>(R.id.type_comment).setText("  Goa please  ")
        post.findViewById<View>(R.id.button_send).performClick()
        Screens.idleUntil("the comment to go out", 10_000) { backend.last("/api/v1/create_comment") != null }
        val comment = JSONObject(backend.last("/api/v1/create_comment").body)
        assertEquals("Goa please", comment.getString("comment_text"))
        assertEquals("502", comment.getString("newsfeed_id"))
    }

    @Test
    fun myPostIsEditedFromTheFeedAndTheNewTextGoesBack() {
        val feed = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        val mine = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.news_text)?.text?.contains("Team lunch") == true }
        mine.findViewById<View>(R.id.post_edit).performClick()
        val editIntent = shadowOf(feed).nextStartedActivityForResult.intent

        val edit = Robolectric.buildActivity(RewardNewsFeedEdit::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.edt_post).setText("Team lunch moved to Saturday!")
        edit.findViewById<View>(R.id.btn_feed_post).performClick()
        Screens.idleUntil("the edit to come back", 10_000) { edit.isFinishing }
        val sent = backend.last("/api/v1/edit_buzz")
        assertEquals("tok-asha-101", sent.headers["token"])
        assertTrue(Regex("name=\"newsfeed_id\"[^\r]*(\r\n[^\r]+)*\r\n\r\n503\r\n").containsMatchIn(sent.body))
        assertTrue(sent.body.contains("Team lunch moved to Saturday!"))
        val result = shadowOf(edit).resultIntent
        assertEquals("Team lunch moved to Saturday!", (result.getSerializableExtra("result") as NewsfeedData).customMessage)
    }

    @Test
    fun rewardNotificationsListAndAnUnreadOneIsMarkedReadAndOpensItsPost() {
        // As the home's "Notification" tile (BSTChampionFragment) opens the list.
        val screen = Robolectric.buildActivity(RewardsNotiActivity::class.java, Intent(app, RewardsNotiActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the notifications to show", 10_000) { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val first = list.getChildAt(0)
        assertEquals("Asha Rao appreciated you on the Buzz", first.findViewById<TextView>(R.id.notification_text).text.toString())

        first.findViewById<View>(R.id.noti_main).performClick()
        Screens.idleUntil("the read mark to go out", 10_000) { backend.last("/api/v1/read_reward_notifications") != null }
        assertEquals(71, JSONObject(backend.last("/api/v1/read_reward_notifications").body).getInt("reward_notification_id"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("comment_frag"))
    }
}
