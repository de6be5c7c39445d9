/*
 * Checks a post's media strip and the viewers it leads to. tap puts one media item into a
 * HorizontalMediaScrollAdapter inside a horizontal RecyclerView on a bare AppCompatActivity, taps
 * the item and returns the intent it started. The image and video intents are then built into
 * their screens. The audio test shows AudioRecorderViewDialog on a plain host and checks its title
 * and recorder view.
 */
package com.welneLia.adapter.NewsfeedAdapter

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.audiorecording.AudioRecorderView
import com.welneLia.audiorecording.AudioRecorderViewDialog
import com.welneLia.entity.MediaItemData
import com.welneLia.start.Screens
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.ui.activities.ImageViewerActivity
import com.welneLia.utils.TouchImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A post's media: the swipeable strip opens each kind in its viewer, and the viewers show it. */
@RunWith(RobolectricTestRunner::class)
class BuzzMediaTest {
    private val app = ApplicationProvider.getApplicationContext<ACApplication>()

    /** Taps the strip's one item as a finger does, the strip shown as a post shows it (a horizontal list). */
    private fun tap(item: MediaItemData): Intent {
        // A fresh host on each call, so the two taps in one test never share a strip.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val strip = RecyclerView(host)
        strip.layoutManager = LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
        strip.adapter = HorizontalMediaScrollAdapter(listOf(item), app, 503)
        host.setContentView(strip)
        // Lays the strip out so that child 0 exists to tap.
        Screens.idle()
        Screens.tap(strip.getChildAt(0))
        // Takes the started intent off the queue, so the next tap's result is not this one's.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aPostsImageOpensFullScreenAndItsVideoInThePlayer() {
        val imageIntent = tap(MediaItemData("image", "http://127.0.0.1:9/media/lunch.jpg"))
        assertEquals(ImageViewerActivity::class.java.name, imageIntent.component!!.className)
        assertEquals("http://127.0.0.1:9/media/lunch.jpg", imageIntent.getStringExtra("image"))
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, imageIntent).setup().get()
        // The image viewer's content is a TouchImageView set directly as the content frame's first
        // child.
        assertTrue(viewer.findViewById<View>(android.R.id.content).let { (it as FrameLayout).getChildAt(0) } is TouchImageView)

        val videoIntent = tap(MediaItemData("video", "http://127.0.0.1:9/media/walkthrough.mp4"))
        assertEquals(ExoPlayerFullScreen::class.java.name, videoIntent.component!!.className)
        assertEquals("http://127.0.0.1:9/media/walkthrough.mp4", videoIntent.getStringExtra("videoUri"))
        // Only building the player from the intent is checked, and it is finished right after.
        Robolectric.buildActivity(ExoPlayerFullScreen::class.java, videoIntent).setup().get().finish()
    }

    @Test
    fun aPostedAudioClipPlaysInTheAudioDialog() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The host gets the app's theme before the dialog is shown in it.
        host.setTheme(R.style.AppTheme)
        val dialog = AudioRecorderViewDialog.getInstance("http://127.0.0.1:9/media/voice.wav", false)
        dialog.show(host.supportFragmentManager, "audio")
        // Runs the fragment transaction that show queued, so requireView has a view.
        ShadowLooper.idleMainLooper()

        val view = dialog.requireView()
        assertEquals(app.getString(R.string.audio), view.findViewById<TextView>(R.id.title_dialog).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<AudioRecorderView>(R.id.audio_rec_dialog).visibility)
    }
}
