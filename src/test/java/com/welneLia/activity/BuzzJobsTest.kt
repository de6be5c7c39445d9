/*
 * Tests the Buzz screens against the shared stub backend: the newsfeed list and its tabs, the post
 * sheet with audio and photo attachments, a post opened from a link with its poll, like and
 * comment, editing one's own post, and the reward notifications that open a post's comments.
 * Before each test, setUp resets the backend, marks the device online and the user signed in, and
 * registers a real upload service's binder so the feed's bindService reaches it. Each test builds
 * one activity, polls with Screens.idleUntil until the list or a request appears, and then checks
 * the last request sent to a path or the result the screen hands back.
 */
package com.welneLia.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.service.upload.MultipartUploadService
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayInputStream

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

    /**
     * The Robolectric application context, used for preferences, strings, shadows and building
     * intents.
     */
    private val app = ApplicationProvider.getApplicationContext<ACApplication>()

    private lateinit var uploadService: MultipartUploadService

    @Before
    fun setUp() {
        backend.reset()
        // Sets up connectivity so the screens' online checks pass and their requests go out.
        Screens.online(app)
        Screens.signedIn(app).commit()
        // The system's part in bindService: it creates the upload service and hands the activity its binder.
        val upload = Intent(app, MultipartUploadService::class.java)
        // create() runs the service's onCreate, so the binder registered on the next line comes
        // from an initialised service.
        uploadService = Robolectric.buildService(MultipartUploadService::class.java, upload).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(upload.component, uploadService.onBind(upload))
    }

    @Test
    fun theFeedListsItsPostsByTabAndAPostGoesToTheUploadService() {
        // As the home's Buzz tab (BaseActivity) opens the feed.
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        // The elvis turns a missing adapter into 0 before the comparison. Three rows means the
        // post bar at position 0 plus at least two posts.
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        val sent = backend.last("/api/v1/newsfeeds")
        // The first load asks for the global filter, page 1, with the signed-in token.
        assertEquals(app.getString(R.string.reward_filter_global), sent.form["filter"])
        assertEquals("1", sent.form["page"])
        assertEquals("tok-asha-101", sent.headers["token"])

        // backend.last returns the latest matching request; without this reset the next wait would
        // pass at once on the initial global request.
        backend.reset()
        Screens.tap(screen, app.getString(R.string.rewardNewsFeed_teamBuzz))
        Screens.idleUntil("the team tab's request", 10_000) { backend.last("/api/v1/newsfeeds") != null }
        assertEquals(app.getString(R.string.reward_filter_team), backend.last("/api/v1/newsfeeds").form["filter"])

        // Row 0 is the post bar; tapping it opens the post sheet as a dialog.
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layout_post)) // the post bar
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.message_buzz).setText("Team lunch on Friday!")
        // Post is on the sheet; the post itself is handed to the upload service rather than sent
        // from the screen.
        Screens.tap(screen, "Post")
        // other service intents the screen started (its upload binding) are passed over
        val upload = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("content") }
        assertEquals(MultipartUploadService::class.java.name, upload.component!!.className)
        assertEquals("Team lunch on Friday!", upload.getStringExtra("content"))
        // The upload carries the global feed type even though the team tab was picked last.
        assertEquals("global", upload.getStringExtra("newsfeed_type"))
        assertEquals("tok-asha-101", upload.getStringExtra("token"))
    }

    @Test
    fun aTwoTabUsersMyBuzzTabAsksForTheirOwnPosts() {
        // Corporate 768 is one whose feed shows only the global and my-buzz tabs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font_corporate_id", "768").commit()
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        // Cleared for the same reason as in the first test, so the wait below sees only the
        // my-buzz tab's request.
        backend.reset()
        Screens.tap(screen, app.getString(R.string.rewardNewsFeed_myBuzz))
        Screens.idleUntil("the my-buzz tab's request", 10_000) { backend.last("/api/v1/newsfeeds") != null }
        assertEquals(app.getString(R.string.reward_filter_mine), backend.last("/api/v1/newsfeeds").form["filter"])
    }

    @Test
    fun aFeedWithNoPostsSaysSo() {
        // Reads the stub's recorded feed from the working directory and serves it with a zero
        // count and an empty results array.
        val feed = JSONObject(java.io.File("stubs/backend/records/api/v1/newsfeeds.json").readText()).put("count", 0).put("results", org.json.JSONArray())
        backend.answer("/api/v1/newsfeeds", 200, feed.toString())
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        Screens.idleUntil("the empty-state text", 10_000) { app.getString(R.string.rewardNesFeed_nobuzz) in Screens.texts(screen) }
    }

    @Test
    fun aPostsPictureShowsAndOpensItsPreview() {
        val feed = JSONObject(java.io.File("stubs/backend/records/api/v1/newsfeeds.json").readText())
        // Points the first post's picture at the stub backend, so loading the image does not leave
        // the test.
        feed.getJSONArray("results").getJSONObject(0).put("buzz_image", backend.url() + "/media/lunch.jpg")
        backend.answer("/api/v1/newsfeeds", 200, feed.toString())
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        // Position 1 is the first post, because position 0 is the post bar.
        Screens.tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.newsfeed_image)) // the first post's picture
        // The preview is added under the tag "dialog", so finding it there shows the tap opened
        // it.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("dialog") is ImagePreviewDialogFragment)
    }

    @Test
    fun aRecordingIsAddedToThePost() {
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layout_post)) // the post bar
        val post = ShadowDialog.getLatestDialog()
        // The sheet's views live in the dialog's own window, not the activity's, so the tap
        // searches the dialog's decor view.
        Screens.tap(post.window!!.decorView, "Audio")
        Screens.tap(screen, "Record Audio")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong())) // the list's click waits out the press
        // The system's dialog: the user allows what the screen asks for.
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // An IntArray of zeros reports every requested permission as
        // PackageManager.PERMISSION_GRANTED, which is 0.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        Screens.idle()
        // The recorder fragment is added under the tag "TAG"; its view holds the record, Stop and
        // Add controls.
        val recorder = screen.supportFragmentManager.findFragmentByTag("TAG")!!.requireView()
        Screens.tap(recorder.findViewById<View>(R.id.record_button))
        Screens.tap(recorder, "Stop")
        Screens.tap(recorder, "Add")
        // One recording added shows as one attachment in the sheet's attachment list.
        assertEquals(1, post.findViewById<RecyclerView>(R.id.rv_iav).adapter!!.itemCount)
    }

    @Test
    fun aPhotoPickedFromTheRowsPhotoSlotIsInTheShownPostSheet() {
        val screen = Robolectric.buildActivity(RewardsNewsFeedActivity::class.java, Intent(app, RewardsNewsFeedActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the feed to show", 10_000) { list.adapter?.itemCount ?: 0 >= 3 }
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_icon_nf)) // the row's photo slot
        Screens.tap(screen, "Choose from Gallery")
        // Waits out the pressed-state delay so the chooser's item click is delivered before the
        // next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))
        val gallery = shadowOf(screen).nextStartedActivity
        val picked = Uri.parse("content://media/external/images/media/41")
        // Gives the picked content URI a three-byte stream so the screen and the cropper can open
        // it.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        val crop = shadowOf(screen).nextStartedActivity
        // The real CropImageActivity runs so its own result code and intent are what the feed
        // receives.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Exactly one bottom sheet is showing, so the cropped photo landed in a single sheet
        // rather than in a second one.
        val sheet = ShadowDialog.getShownDialogs().filter { it is BottomSheetDialog && it.isShowing }
        assertEquals(1, sheet.size)
        assertEquals(1, sheet[0].findViewById<RecyclerView>(R.id.rv_iav).adapter!!.itemCount)
    }

    @Test
    fun aPostsLinkOpensItsCommentsAndTheUserVotesLikesAndComments() {
        // As a shared link to a post (/newsfeeds/{id}) opens it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true).commit()
        val screen = Robolectric.buildActivity(CommentDialogActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://buzz.welnelia.example/newsfeeds/502"))).setup().get()
        // The poll's two options appear only after the post loads, so their count marks the load
        // as done.
        Screens.idleUntil("the post to show", 10_000) { screen.supportFragmentManager.findFragmentByTag("comment_frag")?.view?.findViewById<ViewGroup>(R.id.rg_poll_options)?.childCount == 2 }
        val post = screen.supportFragmentManager.findFragmentByTag("comment_frag")!!.requireView()
        assertEquals("502", backend.last("/api/v1/list_of_comments").form["newsfeed_id"])

        Screens.tap(post, "Coorg")
        Screens.tap(post, "Submit")
        Screens.idleUntil("the vote to go out", 10_000) { backend.last("/api/v1/poll_submission") != null }
        val vote = backend.last("/api/v1/poll_submission").form
        // The vote sends the post id, the poll id and the chosen option's id.
        assertEquals(listOf("502", "31", "2"), listOf(vote["newsfeed_id"], vote["poll_id"], vote["option_ids"]))

        Screens.tap(post, "Like")
        Screens.idleUntil("the like to go out", 10_000) { backend.last("/api/v1/create_like_n_unlike") != null }
        // The like goes out as a JSON body whose like flag is true.
        assertEquals(true, JSONObject(backend.last("/api/v1/create_like_n_unlike").body).getBoolean("like"))

        // The spaces around the comment are trimmed before sending, as checked below.
        post.findViewById<EditText>(R.id.type_comment).setText("  Goa please  ")
        Screens.tap(post, "Send")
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
        val lunch = Screens.seek(feed.window.decorView, "Team lunch on Friday!")
        // Walks up from the text's view to the child placed directly in the list, which is this
        // post's row, so the Edit tapped belongs to this post and not to another row.
        Screens.tap(generateSequence(lunch) { it.parent as? View }.first { it.parent === list }, "Edit") // on my post's row
        // The edit screen is started for a result; its intent is replayed to build
        // RewardNewsFeedEdit.
        val editIntent = shadowOf(feed).nextStartedActivityForResult.intent

        val edit = Robolectric.buildActivity(RewardNewsFeedEdit::class.java, editIntent).setup().get()
        edit.findViewById<EditText>(R.id.edt_post).setText("Team lunch moved to Saturday!")
        Screens.tap(edit, "Post")
        // The edit screen finishes only after its request returns, so finishing marks the round
        // trip.
        Screens.idleUntil("the edit to come back", 10_000) { edit.isFinishing }
        val sent = backend.last("/api/v1/edit_buzz")
        assertEquals("tok-asha-101", sent.headers["token"])
        // Matches a multipart part: the newsfeed_id header line, any further header lines, a blank
        // line, then the value 503.
        assertTrue(Regex("name=\"newsfeed_id\"[^\r]*(\r\n[^\r]+)*\r\n\r\n503\r\n").containsMatchIn(sent.body))
        assertTrue(sent.body.contains("Team lunch moved to Saturday!"))
        val result = shadowOf(edit).resultIntent
        // The returned post carries the new text, so the feed can update its row without
        // reloading.
        assertEquals("Team lunch moved to Saturday!", (result.getSerializableExtra("result") as NewsfeedData).customMessage)
    }

    @Test
    fun rewardNotificationsListAndAnUnreadOneIsMarkedReadAndOpensItsPost() {
        // As the home's "Notification" tile (BSTChampionFragment) opens the list.
        val screen = Robolectric.buildActivity(RewardsNotiActivity::class.java, Intent(app, RewardsNotiActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        // The stub's notification record lists two entries.
        Screens.idleUntil("the notifications to show", 10_000) { list.adapter?.itemCount == 2 }
        Screens.tap(screen, "Asha Rao appreciated you on the Buzz")
        Screens.idleUntil("the read mark to go out", 10_000) { backend.last("/api/v1/read_reward_notifications") != null }
        // Tapping the unread notification sends its id, 71, to be marked read before the post
        // opens.
        assertEquals(71, JSONObject(backend.last("/api/v1/read_reward_notifications").body).getInt("reward_notification_id"))
        shadowOf(Looper.getMainLooper()).idle()
        // The post's comments: Send shows once a comment is typed.
        val comments = screen.supportFragmentManager.findFragmentByTag("comment_frag")!!.requireView()
        // The like progress view goes away once the post has loaded, so comment entry can start.
        Screens.idleUntil("the post to load", 10_000) { comments.findViewById<View>(R.id.like_progress).visibility == View.GONE }
        // The failure message lists the screen's texts; Send must be missing until a comment is
        // typed.
        assertTrue(Screens.texts(comments).toString(), "Send" !in Screens.texts(comments))
        Screens.type(comments, "Write a comment", "Well done")
        Screens.idle()
        Screens.tap(comments, "Send")
        Screens.idleUntil("the comment to go out", 10_000) { backend.last("/api/v1/create_comment") != null }
        assertEquals("Well done", JSONObject(backend.last("/api/v1/create_comment").body).getString("comment_text"))
    }

    @Test
    fun aCommentTheServerRefusesWithTaggingOnClosesTheLoader() {
        // Turns on comment tagging, so the send goes through the tagging path.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tagging_in_comments", true).commit()
        // The server answers with HTTP 200 but success false, so the refusal has to be read from
        // the body.
        backend.answer("/api/v1/create_comment", 200, """{"success": false, "info": "Comments are closed for this post."}""")
        val screen = Robolectric.buildActivity(RewardsNotiActivity::class.java, Intent(app, RewardsNotiActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.idleUntil("the notifications to show", 10_000) { list.adapter?.itemCount == 2 }
        Screens.tap(screen, "Asha Rao appreciated you on the Buzz")
        Screens.idleUntil("the post to open", 10_000) { screen.supportFragmentManager.findFragmentByTag("comment_frag")?.view != null }
        val comments = screen.supportFragmentManager.findFragmentByTag("comment_frag")!!.requireView()
        Screens.idleUntil("the post to load", 10_000) { comments.findViewById<View>(R.id.like_progress).visibility == View.GONE }
        Screens.type(comments, "Write a comment", "Well done")
        Screens.idle()
        Screens.tap(comments, "Send")
        Screens.idleUntil("the comment to go out", 10_000) { backend.last("/api/v1/create_comment") != null }
        // Passes once no showing dialog contains the loading text view, so a refused comment must
        // still close the loader.
        Screens.idleUntil("the loader to close", 10_000) { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_loading) != null } }
    }
}
