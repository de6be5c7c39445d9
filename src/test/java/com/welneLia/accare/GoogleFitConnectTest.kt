/*
 * Walks HealthFitnessActivity's steps card through the Google Fit connection while StubBackend
 * answers the server calls. The first test follows the whole path. It finds the rows of the
 * HealthFrag fragment, taps the connect row and proceeds on the disclaimer. It then answers the
 * sign-in request itself with a GoogleSignInAccount and saves a daily goal of 8000. Finally it
 * checks the requests the app sent, the stored google_fit_connected flag and the card's layouts.
 * The second test recreates the activity while the disclaimer is open and checks that the sheet,
 * restored under its tag, still closes.
 */
package com.welneLia.accare

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.welneLia.R
import com.welneLia.accare.healthFragments.HealthFragment
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.time.Duration

/** From the fitness home's steps card, Google Fit is connected: the disclaimer sheet, Google's sign-in, the daily
 * steps goal, then the day's steps and calories go to the server and the card shows the steps. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitConnectTest {

    private val backend = StubBackend.shared()

    private val app: ACApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun connectingFromTheStepsCardSetsTheGoalAndPostsTheDaysSteps() {
        // Each test resets the shared backend itself, since this class has no setup method.
        backend.reset()
        Screens.online(app)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putString("full_name", "asha rao").commit()
        // Granted on the shadow application before the screen starts, so any permission check the
        // app makes returns granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION)
        // As the wellness home's fitness banner (33) starts it.
        val home = Screens.start(Intent(app, HealthFitnessActivity::class.java)) as HealthFitnessActivity
        lateinit var rows: RecyclerView
        // rows is lateinit and is set only inside this wait. The condition holds once the
        // fragment's RecyclerView has at least one item.
        Screens.idleUntil("the steps card", 10_000) {
            val health = home.supportFragmentManager.findFragmentByTag("HealthFrag") as HealthFragment?
            (health?.view?.findViewById<RecyclerView>(R.id.rvHealthTab)?.also { rows = it }?.adapter?.itemCount ?: 0) > 0
        }
        Screens.tap(rows, "Connect Google Fit")

        // getShownDialogs keeps every dialog shown so far, so the disclaimer is picked as the last
        // one that holds the proceed button; last throws if there is none.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_fitcon_proceed) != null }
        assertEquals("Connect Google Fit", sheet.findViewById<TextView>(R.id.tv_fitcon_header).text.toString())
        Screens.tap(sheet.findViewById<View>(R.id.btn_fitcon_proceed))

        // Google's sign-in screen (a device service) signs the user in and answers with the account.
        val signIn = shadowOf(home).nextStartedActivityForResult
        assertEquals(145, signIn.requestCode)
        val account = GoogleSignInAccount.fromAccount(Account("asha.rao@gmail.com", "com.google"))
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // receiveResult matches signIn.intent to its request code and delivers RESULT_OK, carrying
        // the account, to the activity's onActivityResult.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Screens.idle()

        lateinit var goal: Dialog
        Screens.idleUntil("the daily steps goal sheet", 10_000) {
            // Only a dialog that is still showing and has an inc_qty view counts, so a dismissed
            // earlier sheet is passed over; the match is kept in goal.
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.inc_qty) != null }?.also { goal = it } != null
        }
        goal.findViewById<EditText>(R.id.edit_field).setText("8000")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        // Save is looked up in the dialog's own window, which is separate from the activity's view
        // tree.
        Screens.tap(goal.window!!.decorView, "Save")

        // Both posts must have arrived before anything is read; the milestone request must exist
        // by then too.
        Screens.idleUntil("the day's steps and calories", 10_000) {
            backend.last("/api/v1/fitness/post_user_steps_data") != null && backend.last("/api/v1/fitness/set_user_calories") != null
        }
        val milestone = backend.last("/api/v1/fitness/set_daily_steps_milestone")
        assertNotNull(milestone)
        // Each request carries the stored token in a token header.
        assertEquals("tok-asha-101", milestone.headers["token"])
        // The goal, typed as text, arrives as a JSON number.
        assertEquals(8000, JSONObject(milestone.body).getInt("daily_milestone"))
        val steps = backend.last("/api/v1/fitness/post_user_steps_data")
        assertEquals("tok-asha-101", steps.headers["token"])
        assertTrue(JSONObject(steps.body).has("fitness_data"))
        // The connection is also kept in default preferences under google_fit_connected.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("google_fit_connected", false))
        // Lets pending UI work run before the card at position 0 is read; the !! fails if that row
        // is not laid out.
        Screens.idle()
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Once connected, the steps figures are shown and the connect prompt is gone.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.steps_data_layout).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.connect_layout).visibility)
    }

    @Test
    fun theDisclaimerOpenWhenTheDeviceTurnsComesBackAndCloses() {
        backend.reset()
        Screens.online(app)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putString("full_name", "asha rao").commit()
        // Built through a controller rather than Screens.start, so that the same activity can be
        // recreated below.
        val controller = Robolectric.buildActivity(HealthFitnessActivity::class.java, Intent(app, HealthFitnessActivity::class.java)).setup()
        lateinit var rows: RecyclerView
        Screens.idleUntil("the steps card", 10_000) {
            val health = controller.get().supportFragmentManager.findFragmentByTag("HealthFrag") as HealthFragment?
            (health?.view?.findViewById<RecyclerView>(R.id.rvHealthTab)?.also { rows = it }?.adapter?.itemCount ?: 0) > 0
        }
        Screens.tap(rows, "Connect Google Fit")
        // The screen is built again with the sheet open, as a turn of the device does.
        controller.recreate()
        Screens.idle()
        // The sheet is found under "CONNECT SHEET" in the new activity's fragment manager; the
        // cast fails if it was not restored.
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("CONNECT SHEET") as ACFitnessConnectBottomSheet
        Screens.tap(sheet.requireView().findViewById<View>(R.id.iv_fitcon_close))
        // Closing removes the fragment from the manager, since findFragmentByTag only gives null
        // for a fragment that is no longer added.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("CONNECT SHEET") == null)
    }

}
