/*
 * Opens the prize sheet with a CopyData that supplies a fixed prize text and code. It checks that
 * both are shown and that the copy button puts the code on the clipboard with a toast. It also
 * checks that closing the sheet calls showTimer exactly once. The main looper is idled after
 * showing and after removing, so the fragment transactions and lifecycle callbacks actually run
 * before the checks.
 */
package com.welneLia.widgets.luckyWheel

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welneLia.R
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The prize sheet of a claimed spin, opened as the wheel screen opens it. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelBottomSheetFragmentTest {

    @Test
    fun theClaimedPrizeShowsItsCodeCopiesItAndClosingStartsTheTimer() {
        // Counts showTimer calls so the final check can tell one call from several.
        var timerStarted = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = LuckyWheelBottomSheetFragment.getInstance(object : CopyData {
            override fun showTimer() { timerStarted++ }
            override fun prizeCode() = "SPIN-7Q2X"
            override fun prizeImg() = ""
            override fun prizeText() = "You won a coffee voucher"
        })
        sheet.show(activity.supportFragmentManager, "prize")
        // show commits asynchronously, so the looper must run before the sheet has a view for
        // requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("You won a coffee voucher", view.findViewById<TextView>(R.id.voucher_text).text.toString())
        assertEquals("SPIN-7Q2X", view.findViewById<TextView>(R.id.prizeCode).text.toString())
        Screens.tap(view.findViewById(R.id.copyPrizeCode))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SPIN-7Q2X", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Code SPIN-7Q2X has been copied", ShadowToast.getTextOfLatestToast())

        Screens.tap(view.findViewById(R.id.crossPrize))
        // Removing with commitNow and idling settles whatever the cross tap started, so the count
        // below is read with the sheet gone.
        activity.supportFragmentManager.beginTransaction().remove(sheet).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one: the cross tap and the removal together must not start the timer twice.
        assertEquals(1, timerStarted)
    }
}
