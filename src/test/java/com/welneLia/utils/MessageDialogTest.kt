/*
 * Shows MessageDialog twice on a bare Activity. With false, OK must dismiss the dialog and leave
 * the activity running. With true, OK must also finish the activity.
 */
package com.welneLia.utils

import android.app.Activity
import com.welneLia.start.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {

    @Test
    fun okClosesTheScreenOnlyWhenAskedTo() {
        val stays = Robolectric.buildActivity(Activity::class.java).setup().get()
        // createDialog is expected to show the dialog itself, since no show() call is made.
        val error = MessageDialog.createDialog(stays, "Something went wrong, please try again", false)
        assertTrue(error.isShowing)
        Screens.idle() // the dialog laid out
        Screens.tap(stays, stays.getString(android.R.string.ok))
        assertFalse(error.isShowing)
        assertFalse(stays.isFinishing)

        // A second activity keeps its finishing apart from the first one's.
        val closes = Robolectric.buildActivity(Activity::class.java).setup().get()
        val done = MessageDialog.createDialog(closes, "We have successfully saved your details.", true)
        Screens.idle()
        Screens.tap(closes, closes.getString(android.R.string.ok))
        assertTrue(closes.isFinishing)
    }
}
