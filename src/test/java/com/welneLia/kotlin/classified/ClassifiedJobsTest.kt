/*
 * Opens the classified-ad screens with `Robolectric.buildActivity` against the shared stub
 * backend, then checks the query or body each request carries and the alerts that follow. The
 * status screen lists live ads and disables one with a typed reason. The posting form loads its
 * categories, posts an ad and completes a queued payment. The redeem catalogue shows ad categories
 * only after classified and location preferences are set. `setUp` resets the backend and stores
 * the token that each request is expected to send.
 */
package com.welneLia.kotlin.classified

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.activity.RedeemCategory
import com.razorpay.Checkout
import com.welneLia.kotlin.classified.adPosting.AdPostingForm
import com.welneLia.kotlin.classified.adStatus.AdStatusActivity
import android.widget.Spinner
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend

/** Classified ads: an ad is posted and its fee paid; my live ads are listed, and one is disabled with a reason. */
@RunWith(RobolectricTestRunner::class)
class ClassifiedJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun liveAdsAreListedAndOneIsDisabledWithItsReason() {
        // As the home's classified tab opens the user's ads.
        val screen = Robolectric.buildActivity(AdStatusActivity::class.java, Intent(context, AdStatusActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.status_rv)
        // The stub returns two live ads, and the wait allows up to ten seconds.
        Screens.idleUntil("the live ads to show", 10_000) { list.adapter?.itemCount == 2 }
        assertEquals("live", backend.last("/api/v1/advs_list_by_status").query["status"])
        assertEquals("tok-asha-101", backend.last("/api/v1/advs_list_by_status").headers["token"])

        // Idling once more lets the RecyclerView lay out its rows; without it,
        // `findViewHolderForAdapterPosition` can return null.
        Screens.idle()
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Road bike", row.findViewById<TextView>(R.id.ad_title).text.toString())
        // The row's Disable opens a reason dialog; the second Disable tap confirms it.
        Screens.tap(row, "Disable")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_coupon).setText(" sold to a colleague ")
        Screens.tap(screen, "Disable")

        Screens.idleUntil("the disable answer", 10_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val sent = backend.last("/api/v1/mark_your_adv_sold_or_disabled")
        assertEquals("72", sent.query["adv"])
        assertEquals("disable", sent.query["action_key"])
        // The reason was typed with spaces around it and is sent trimmed.
        assertEquals("sold to a colleague", sent.query["reason"])
        assertEquals("Your ad is disabled", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun anAdIsPostedInItsCategoryAndGoesLiveOncePaid() {
        // As the redeem home's sell button (RedeemHomeAdapter) opens the form.
        val screen = Robolectric.buildActivity(AdPostingForm::class.java, Intent(context, AdPostingForm::class.java)).setup().get()
        val category = screen.findViewById<Spinner>(R.id.sp_ad_category)
        // The spinner fills from the categories answer, and the test waits for the stub's two
        // entries.
        Screens.idleUntil("the categories to show", 10_000) { category.adapter?.count == 2 }
        // Position 1 is the stub category whose id, "5", appears in the posted body.
        category.setSelection(1)
        screen.findViewById<EditText>(R.id.et_ad_title).setText("Road bike")
        screen.findViewById<EditText>(R.id.et_ad_price).setText("9000")
        // Queues a payment id for the next Checkout, so the fee step finishes without a payment
        // screen.
        Checkout.payNextWith("pay_ad_81")
        Screens.tap(screen, "Post Ad")

        // The success alert appears only after the posting and payment have both completed.
        Screens.idleUntil("the ad to be paid for", 10_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val sent = JSONObject(backend.last("/advs").body)
        assertEquals("5", sent.getString("category_id"))
        assertEquals("Road bike", sent.getString("title"))
        assertEquals("9000", sent.getString("price"))
        assertEquals("Your ad has been posted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun theRedeemCatalogueOfAClassifiedUserListsTheAdCategoriesAndSellOpensTheForm() {
        // The catalogue's ad part needs the classified flag and a target location in preferences
        // before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("classified", true)
            .putString("targetAddress", "zone").putString("targetLat", "12.97").putString("targetLong", "77.59").commit()
        // As the wallet tab's balance row (WalletAdapter) opens the catalogue.
        val screen = Robolectric.buildActivity(RedeemCategory::class.java, Intent(context, RedeemCategory::class.java)).setup().get()
        Screens.idleUntil("the ad categories to show", 10_000) { Screens.texts(screen).contains("Vehicles") }
        assertEquals("tok-asha-101", backend.last("/api/v1/advs_categories").headers["token"])

        Screens.tap(screen, "Sell")
        // The Sell button starts the posting form, which is read from the shadow's queue of
        // started intents.
        assertEquals(AdPostingForm::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
