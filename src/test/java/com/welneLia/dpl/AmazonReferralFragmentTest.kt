/*
 * Exercises the Amazon Flex referral form on the signed-in home, BaseActivity. A shared helper
 * signs in through default preferences, opens the home and adds AmazonReferralFragment over
 * android.R.id.content. It then waits for the valid-pincode request, fills the form, picks a
 * pincode in PincodeSearchBottomSheet, agrees and submits. The first two tests assert either on
 * the success dialog and the cleared form, or on the error text and the kept input after a 500.
 * The third opens the home as a referral push does and checks the toolbar and that Submit can be
 * reached.
 */
package com.welneLia.dpl

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.dpl.fragments.AmazonReferralFragment
import com.welneLia.dpl.fragments.PincodeSearchBottomSheet
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** Referring a driver to Amazon Flex from the home: the referee's details, a served pincode, and the referral id. */
@RunWith(RobolectricTestRunner::class)
class AmazonReferralFragmentTest {
    private val backend = StubBackend.shared()

    @Test
    fun aRefereeWithAServedPincodeIsReferredAndGetsAReferralId() {
        backend.reset()
        val (home, view) = referVikramFromTheHome()

        // Both the recorded referral request and the dialog's description view must exist before
        // asserting, because the dialog only appears once the answer is handled.
        Screens.idleUntil("the referral") { backend.last("/amazon_flex/referrals") != null && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_amz_ref_desc) != null }
        // The body is parsed as JSON and read from its amazon_flex_referral object, which should
        // hold the typed name and the pincode picked in the sheet.
        val sent = JSONObject(backend.last("/amazon_flex/referrals").body)
        val referee = sent.getJSONObject("amazon_flex_referral")
        assertEquals("Vikram Shetty", referee.getString("referee_name"))
        assertEquals("560103", referee.getString("referee_pin_code"))
        assertEquals("tok-asha-101", backend.last("/amazon_flex/referrals").headers["token"])
        // The dialog text is the localised referral-id label, a space, then the id from the
        // response.
        assertEquals(home.getString(R.string.amzref_referral_id) + " AMZ-77Q4",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_amz_ref_desc).text.toString())
        // An empty name field shows the form was cleared after success, the opposite of the
        // failure case below.
        assertEquals("", view.findViewById<EditText>(R.id.et_amzref_name).text.toString())
    }

    @Test
    fun aReferralTheServerCannotTakeSaysItWasNotSent() {
        backend.reset()
        // The referral path is set to answer 500 with an empty object before the helper submits.
        backend.answer("/amazon_flex/referrals", 500, "{}")
        val (home, view) = referVikramFromTheHome()

        Screens.idleUntil("the failure to show") { Screens.texts(home).contains(home.getString(R.string.some_error_occured_standalone)) }
        // The name stays in its field, so a failed referral keeps the user's input.
        assertEquals("Vikram Shetty", view.findViewById<EditText>(R.id.et_amzref_name).text.toString())
    }

    @Test
    fun theReferralPushOpensTheFormUnderAToolbarWithNoAflViewsAndItsSubmitIsReached() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Sign-in flag, token and zone are written before the home starts. The intent's referral
        // flag is the only other input.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putString("zone", "Bangalore").commit()
        Screens.online(app)
        // As NotificationReceiveActivity opens the home for an Amazon Flex referral push.
        val home = Screens.start(Intent(app, BaseActivity::class.java).putExtra("open_amzflex_referral", true))
        Screens.idleUntil("the pincodes") { backend.last("/amazon_flex/users/get_valid_amazon_pincodes") != null }
        Screens.idle()

        // Each Amazon Flex view (leaderboard icon, rules icon, coins text) is looked up inside the
        // toolbar and must not be shown when the form opens for a referral.
        for (afl in listOf(R.id.ic_afl_leaderboard, R.id.ic_afl_rules, R.id.tv_advantage_coins)) {
            assertFalse(home.findViewById<View>(R.id.toolbar).findViewById<View>(afl).isShown)
        }
        Screens.tap(home.findViewById<View>(R.id.amzdpl_referral_frame), "Submit") // fails when Submit stands below the frame
        // The name hint among the home's texts confirms that the referral form is what the push
        // opened.
        assertTrue(Screens.texts(home).contains(app.getString(R.string.amzref_name_hint)))
    }

    /** Opens the referral form on the home as a signed-in user, fills it for Vikram (pincode picked in its sheet) and submits it. */
    private fun referVikramFromTheHome(): Pair<BaseActivity, android.view.View> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Besides the token, zone and target location keys are stored so the home starts with a
        // zone and a location already set.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
            .putString("authentication_token", "tok-asha-101").putString("zone", "Bangalore").putString("zone_name", "Bengaluru")
            .putString("targetAddress", "zone").putString("targetLat", "12.97").putString("targetLong", "77.59").commit()
        Screens.online(app)
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        val page = AmazonReferralFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line returns
        // its view.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.requireView()
        // The pincode sheet lists the valid pincodes, so filling waits for their request and then
        // drains the looper.
        Screens.idleUntil("the pincodes") { backend.last("/amazon_flex/users/get_valid_amazon_pincodes") != null }
        Screens.idle()

        view.findViewById<EditText>(R.id.et_amzref_name).setText("Vikram Shetty")
        view.findViewById<EditText>(R.id.et_amzref_email).setText("vikram.s@example.com")
        view.findViewById<EditText>(R.id.et_amzref_mobile).setText("9845012345")
        Screens.tap(view.findViewById<EditText>(R.id.et_amzref_pincode))
        // After the pincode field is tapped, the sheet is found by the tag it was shown under.
        val sheet = home.supportFragmentManager.findFragmentByTag("SearchableBottomSheet") as PincodeSearchBottomSheet
        Screens.tap(sheet.requireView(), "560103")
        // The consent box is ticked before Submit, the order a user follows.
        Screens.tap(view, "I agree to share these details")
        Screens.tap(view, "Submit")
        return home to view
    }
}
