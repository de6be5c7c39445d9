package com.welneLia.utils

import android.app.Activity
import android.content.DialogInterface
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {

    @Test
    fun okClosesTheScreenOnlyWhenAskedTo() {
        val stays = Robolectric.buildActivity(Activity::class.java).setup().get()
        val error = MessageDialog.createDialog(stays, "Something went wrong, please try again", false)
        assertTrue(error.isShowing)
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(error.isShowing)
        assertFalse(stays.isFinishing)

        val closes = Robolectric.buildActivity(Activity::class.java).setup().get()
        val done = MessageDialog.createDialog(closes, "We have successfully saved your details.", true)
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closes.isFinishing)
    }
}
