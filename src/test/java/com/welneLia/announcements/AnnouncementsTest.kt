/*
 * Drives AnnouncementViewModel through AnnouncementsRepository against the shared StubBackend and
 * checks the state each request ends in. It also checks that an AnnouncementsBottomSheet rebuilt
 * from saved state shows the announcement it was opened with. Every test starts and ends with a
 * backend reset, so answers set with backend.answer hold only within that test. load builds a
 * fresh view model on each call and runs the main looper until the state leaves
 * AnnouncementsLoading, so the request's answer gets handled before anything is asserted.
 */
package com.welneLia.announcements

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welneLia.R
import com.welneLia.announcements.model.Announcement
import com.welneLia.announcements.network.AnnouncementStates
import com.welneLia.announcements.network.AnnouncementsError
import com.welneLia.announcements.network.AnnouncementsLoading
import com.welneLia.announcements.network.AnnouncementsSuccess
import com.welneLia.announcements.repository.AnnouncementsRepository
import com.welneLia.announcements.ui.AnnouncementsBottomSheet
import com.welneLia.announcements.viewmodel.AnnouncementViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** Announcements against stubs/backend: the page asked for, the answers the list can't show, and an announcement's sheet. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {
    private val backend = StubBackend.shared()

    /**
     * Reset on both sides so a test neither sees answers set by an earlier test nor leaves its own
     * behind.
     */
    @Before
    fun setUp() = backend.reset()

    @After
    fun tearDown() = backend.reset()

    /**
     * Returns the state the view model settles in for the given page, failing the test if it is
     * still loading after 20 seconds.
     */
    private fun load(page: Int): AnnouncementStates {
        // This token is what the backend must receive in the request's token header, as the error
        // test checks.
        val viewModel = AnnouncementViewModel(AnnouncementsRepository, "tok-asha-101")
        viewModel.getAnnouncements(page)
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.announcementState.value == AnnouncementsLoading) {
            // The failure message lists the requests the backend received, which shows whether the
            // call went out at all.
            if (System.currentTimeMillis() > deadline) fail("no answer; sent: " + backend.requests())
            // Runs the tasks posted to the main looper, where the answer is handled; yield gives
            // the network thread a turn between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        return viewModel.announcementState.value
    }

    @Test
    fun aPageOfAnnouncementsArrivesWithItsMedia() {
        // No answer is set, so the backend's own reply for this path gives two announcements, and
        // the first of them carries an image and a video.
        val page = (load(1) as AnnouncementsSuccess).response.response!!
        assertEquals(listOf("Office closed on Friday", "Wellness week"), page.broadcastData!!.map { it.title })
        assertEquals(listOf("img", "video"), page.broadcastData!![0].media!!.map { it.type })
    }

    @Test
    fun aRefusedOrFailedPageIsAnErrorCarryingTheServersWord() {
        // An HTTP 200 whose body says success false still ends as an error, carrying the body's
        // info text as its message.
        backend.answer("/list_of_announcements", 200, """{"success": false, "info": "Announcements are off for your zone"}""")
        assertEquals(AnnouncementsError("Announcements are off for your zone"), load(3))
        val sent = backend.last("/list_of_announcements")
        assertEquals("tok-asha-101", sent.headers["token"])
        val body = JSONObject(sent.body)
        // The view model sends the page it was asked for, here 3, together with its fixed PER_PAGE
        // size.
        assertEquals(3, body.getInt("page"))
        assertEquals(AnnouncementViewModel.PER_PAGE, body.getInt("per"))

        // A 500 with a plain-text body becomes an error whose message is that raw body.
        backend.answer("/list_of_announcements", 500, "Server down")
        assertEquals(AnnouncementsError("Server down"), load(1))
    }

    @Test
    fun anAnnouncementSheetTheSystemBuildsAgainShowsItsOwnAnnouncement() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // as AnnouncementsActivity opens a tapped announcement
        AnnouncementsBottomSheet.newInstance(Announcement(title = "Office closed on Friday", description = "Closed"))
            .show(first.get().supportFragmentManager, "AnnouncementDetails")
        // Lets the show transaction run, so the sheet is in the fragment manager before the state
        // is saved.
        shadowOf(Looper.getMainLooper()).idle()
        val saved = Bundle()
        // The activity saves into the bundle before it is destroyed, as the system does when it
        // rebuilds a screen.
        first.pause().stop().saveInstanceState(saved).destroy()
        // meanwhile another screen opens another announcement
        val other = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AnnouncementsBottomSheet.newInstance(Announcement(title = "Wellness week", description = "Walks"))
            .show(other.supportFragmentManager, "AnnouncementDetails")
        shadowOf(Looper.getMainLooper()).idle()

        // Creating from the saved bundle restores the fragment manager, which builds the sheet
        // again without newInstance.
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).setup(saved).get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = again.supportFragmentManager.findFragmentByTag("AnnouncementDetails") as AnnouncementsBottomSheet
        assertEquals("Office closed on Friday", sheet.requireView().findViewById<TextView>(R.id.tv_announcement_title).text.toString())
    }
}
