/*
 * Checks that EditTextWithDrawable reports a tap on its end drawable to the listener and ignores a
 * tap on the text. The field gets a 48-pixel drawable at its end and a 600 by 80 layout. It then
 * receives one tap near the right edge and one at x 200, and the test expects exactly one RIGHT
 * position recorded.
 */
package com.welneLia.utils.editText

import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTextWithDrawableTest {

    /**
     * A down and an up 50 ms later at the same point make one tap; y 20 lies inside the 80-pixel
     * height.
     */
    private fun tap(view: View, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 20f, 0))
    }

    @Test
    fun onlyATapOnThePasswordEyeReachesTheListener() {
        val field = EditTextWithDrawable(ApplicationProvider.getApplicationContext())
        val eye = GradientDrawable().apply { setSize(48, 48) }
        field.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, eye, null)
        field.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        // Measure and layout give the field its 600-pixel width, so the end drawable sits at the
        // right edge where x 590 falls.
        field.layout(0, 0, 600, 80)
        val taps = mutableListOf<DrawableClickListener.Position>()
        // As the login and register screens toggle the password's visibility.
        field.setDrawableClickListener { taps.add(it) }

        tap(field, 590f)
        tap(field, 200f)
        // The tap at 200 must add nothing, and a relative end drawable in a left-to-right layout
        // reports RIGHT.
        assertEquals(listOf(DrawableClickListener.Position.RIGHT), taps)
    }
}
