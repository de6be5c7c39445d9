/*
 * Checks ViewImageActivity's two display modes, chosen by the extra it is started with. A
 * BUNDLE_MULTI_IMG list must show the ViewPager with one page per URI and hide the single
 * ImageView, and the close view must finish the activity. A lone BUNDLE_IMG string must show the
 * ImageView and hide the pager.
 */
package com.welneLia.ui.activities

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The full-screen image viewer: a pager for several images, a single image otherwise; close goes back. */
@RunWith(RobolectricTestRunner::class)
class ViewImageActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun severalImagesArePagedAndCloseGoesBack() {
        // WishListActivity opens a post's pictures with the multi-image extra.
        val intent = Intent(app, ViewImageActivity::class.java)
            .putStringArrayListExtra(ViewImageActivity.BUNDLE_MULTI_IMG, arrayListOf("file:///a.png", "file:///b.png"))
        // Only visibility, page count and finishing are checked, so the pictures themselves need
        // not load.
        val viewer = Robolectric.buildActivity(ViewImageActivity::class.java, intent).setup().get()

        val pager = viewer.findViewById<ViewPager>(R.id.vp_imgs)
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.iv_vwimg).visibility)
        // The close control is found by its id, and one click on it must start finishing the
        // viewer.
        Screens.click(viewer, R.id.iv_vwimg_close)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun oneImageIsShownWithoutThePager() {
        val intent = Intent(app, ViewImageActivity::class.java).putExtra(ViewImageActivity.BUNDLE_IMG, "file:///a.png")
        val viewer = Robolectric.buildActivity(ViewImageActivity::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.iv_vwimg).visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.vp_imgs).visibility)
    }
}
