/*
 * Exercises a club's feed under Robolectric, from a club push through the club list, posting,
 * comments and members. The @Before step resets the shared backend, stores a signed-in user with a
 * token, an id and a location in default preferences, and marks the app online. Most tests reach
 * the feed through openFeed, so they share its path: the listing for category 5, a tap on the
 * club's name, and a wait for three feed rows. Each test then taps views by their text, picks up
 * started intents or shown dialogs, and checks what the backend recorded: query strings for loads
 * and multipart parts for a post. The last test round-trips a parsed member list through a Parcel.
 */
package com.welneLia.kotlin.hobby

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.activity.NotificationReceiveActivity
import com.welneLia.kotlin.hobby.entity.MemberListResponse
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** A club's feed: a club push (status 103), the feed opened from the club list, posting in it, its members. */
@RunWith(RobolectricTestRunner::class)
class HobbyFeedTest {
    private val backend = StubBackend.shared()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signIn() {
        backend.reset()
        // commit() rather than apply(), so every key is stored before any screen in the test reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putInt("user_id", 101).putString("full_name", "Asha Rao")
            .putString("targetAddress", "zone").putString("targetLat", "12.97").putString("targetLong", "77.59").commit()
        Screens.online(app)
    }

    @Test
    fun aClubPushOpensTheClubsAndAClubOpensItsFeed() {
        // Target 1 with status "103" is the club-push case; vendor_id is expected to come back as
        // the feed id on the next screen.
        val tap = Intent(app, NotificationReceiveActivity::class.java).putExtra("target_activity", 1)
            .putExtra("status", "103").putExtra("vendor_id", "4411")
        // The notification screen only routes, so the test reads the intent it started rather than
        // anything it shows.
        val home = shadowOf(Robolectric.buildActivity(NotificationReceiveActivity::class.java, tap).setup().get()).nextStartedActivity
        assertEquals(BaseActivity::class.java.name, home.component!!.className)
        assertEquals("4411", home.getStringExtra("newsfeed_id"))
        val base = Robolectric.buildActivity(BaseActivity::class.java, home).setup().get()
        // BaseActivity forwards once more, and a club push has to land on the category screen.
        assertEquals(HobbyCategoriesActivity::class.java.name, shadowOf(base).nextStartedActivity.component!!.className)

        val feed = openFeed()
        assertEquals("Weekend Cyclists", feed.textViewTitle.text.toString())
        // The feed load sends its values as a query: 21 is the club opened in openFeed, and the
        // filter is the location type.
        val asked = backend.last("/api/v1/fetch_hobby_newsfeed")
        assertEquals("21", asked.query["hobby_id"])
        assertEquals("pan_location", asked.query["filter"])
        assertEquals("tok-asha-101", asked.headers["token"])
        // The post text doubles as the assertion message, so a failure names the missing post.
        for (post in listOf("Saturday ride starts at 6 from the lake gate", "Who has a spare pump?")) assertNotNull(post, Screens.seek(feed.window.decorView, post))
    }

    @Test
    fun aPostGoesToTheClubAndTheFeedReloadsWithIt() {
        val feed = openFeed()
        val rows = feed.findViewById<RecyclerView>(R.id.reward_notification_view)
        Screens.tap(feed, "Write a post")
        // Other dialogs may also be showing, so the sheet is the last one that holds the post
        // button.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_buzz_post) != null }
        sheet.findViewById<EditText>(R.id.message_buzz).setText("Puncture kit is in the club locker")
        // The next feed answer is replaced before Post is tapped, so the reload after a successful
        // post returns only this one post.
        backend.answer("/api/v1/fetch_hobby_newsfeed", 200, """{"success": true, "count": 1, "already_joined": true,
            "results": [{"id": 4412, "type": "post", "giver_full_name": "Asha Rao", "content": "Puncture kit is in the club locker", "created_at": ""}]}""")
        Screens.tap(feed, "Post")

        // The sheet closing is taken as the sign that the post's answer was handled.
        Screens.idleUntil("the post's answer", 10_000) { !sheet.isShowing }
        val sent = backend.last("/api/v1/hobby_newsfeed")
        assertEquals("tok-asha-101", sent.headers["token"])
        // The post goes out as a multipart body, so its values are read with part instead of from
        // a query or JSON.
        assertEquals("Puncture kit is in the club locker", part(sent.body, "content"))
        assertEquals("21", part(sent.body, "hobby_id"))
        assertEquals("pan_location", part(sent.body, "newsfeed_type"))
        // Screens.texts gathers the screen's shown text, so this only requires the success message
        // to appear somewhere.
        assertTrue(Screens.texts(feed).contains(feed.getString(R.string.you_have_successfully_posted)))
        Screens.idleUntil("the reloaded feed", 10_000) { rows.adapter!!.itemCount == 2 }
        assertNotNull(Screens.seek(feed.window.decorView, "Puncture kit is in the club locker"))
    }

    @Test
    fun theMembersRowOpensTheClubsMembers() {
        val feed = openFeed()
        Screens.tap(feed, feed.getString(R.string.hobby_members))
        val opened = shadowOf(feed).nextStartedActivity
        assertEquals(MemberList::class.java.name, opened.component!!.className)

        val members = Screens.start(opened)
        val list = members.findViewById<RecyclerView>(R.id.hobby_list_rv)
        Screens.idleUntil("the members", 10_000) { list.adapter!!.itemCount == 2 }
        val asked = backend.last("/api/v1/fetch_hobby_members")
        assertEquals("21", asked.query["hobby_id"])
        assertEquals("pan_location", asked.query["location"])
        // The header count follows the members answer: two members give "Members (2)".
        assertTrue(Screens.texts(members).contains("Members (2)"))
        // The leader's row carries the "(Club Leader)" suffix, and other members show their name
        // alone.
        for (member in listOf("Asha Rao (Club Leader)", "Ravi Kumar")) assertNotNull(member, Screens.seek(members.window.decorView, member))
    }

    @Test
    fun aPostWithoutACustomMessageOpensItsComments() {
        // The recorded feed gets an explicit null custom_message, inserted by text replacement
        // right after its total_comments field.
        backend.answer("/api/v1/fetch_hobby_newsfeed", 200, java.io.File("stubs/backend/records/api/v1/fetch_hobby_newsfeed.json").readText()
            .replace("\"total_comments\": 1,", "\"total_comments\": 1, \"custom_message\": null,"))
        val feed = openFeed()
        Screens.tap(feed, "1 Comment")
        // Tapping the count starts the comments load without waiting for it, so the test waits
        // until the request is recorded.
        Screens.idleUntil("the comments to load", 10_000) { backend.last("/api/v1/list_of_comments") != null }
        // The comments call sends a form, and 4411 is the post from the recorded feed.
        assertEquals("4411", backend.last("/api/v1/list_of_comments").form["newsfeed_id"])
    }

    @Test
    fun aClubOfTenMembersShowsThemWithoutALoadingRow() {
        // Ten members with ids 201 to 210, none of them a leader or deletable; for example, it = 1
        // gives id 201 and "Member 1".
        val ten = (1..10).joinToString(",") { """{"id": ${200 + it}, "name": "Member $it", "is_leader": false, "member_img": "", "is_deletable": false}""" }
        backend.answer("/api/v1/fetch_hobby_members", 200, """{"success": true, "total_members": 10, "results": [$ten]}""")
        // As the feed's members row opens the list.
        val members = Screens.start(Intent(app, MemberList::class.java).putExtra("location", "pan_location").putExtra("hobby_id", 21))
        val list = members.findViewById<RecyclerView>(R.id.hobby_list_rv)
        // The wait uses >= 10 so it ends even if an extra row appears, and the assertion below
        // then requires exactly ten.
        Screens.idleUntil("the members", 10_000) { list.adapter!!.itemCount >= 10 }
        assertTrue(Screens.texts(members).contains("Members (10)"))
        assertEquals(10, list.adapter!!.itemCount)
    }

    @Test
    fun aClubsMembersComeThroughAParcel() {
        // Parsed with Gson from the recorded members file into the type the screen uses.
        val members = Gson().fromJson(java.io.File("stubs/backend/records/api/v1/fetch_hobby_members.json").readText(), MemberListResponse::class.java)
        val parcel = Parcel.obtain()
        members.writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0)
        assertEquals(listOf("Asha Rao", "Ravi Kumar"), MemberListResponse.createFromParcel(parcel).members?.map { it.name })
        parcel.recycle()
    }

    /** The club list of a category, as the category tile opens it, and the feed its first club's tile opens. */
    private fun openFeed(): HobbyFeed {
        // Category 5 is the id that the Music tile passes in the categories test.
        val listing = Screens.start(Intent(app, HobbyListing::class.java).putExtra("categoryId", 5))
        val clubs = listing.findViewById<RecyclerView>(R.id.hobby_list_rv)
        Screens.idleUntil("the clubs", 10_000) { clubs.adapter!!.itemCount > 0 }
        Screens.tap(listing, "Weekend Cyclists")
        // The cast expects the tapped club to open HobbyFeed, and any other screen fails here.
        val feed = Screens.start(shadowOf(listing).nextStartedActivity) as HobbyFeed
        val rows = feed.findViewById<RecyclerView>(R.id.reward_notification_view)
        // Three rows is the recorded feed's count; the posting test expects two after its one-post
        // reload.
        Screens.idleUntil("the club's feed", 10_000) { rows.adapter!!.itemCount == 3 }
        return feed
    }

    /** The value of one text part of a multipart body. */
    private fun part(body: String, name: String): String =
        Regex("name=\"$name\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r]*)\\r\\n").find(body)!!.groupValues[1]
}
