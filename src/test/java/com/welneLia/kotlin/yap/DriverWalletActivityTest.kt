/*
 * End-to-end Robolectric tests of DriverWalletActivity and the screens it opens, against
 * StubBackend. They cover listing drivers and paying one from the amount sheet, a driver's payment
 * history, and the add-driver form's document upload. Several tests rebuild an activity with
 * recreate or a saved Bundle, or clear a shared static, and then check that the rebuilt screen
 * still uses the right driver or documents. Some tests override stub answers for single paths
 * before the wallet starts.
 */
package com.welneLia.kotlin.yap

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.welneLia.R
import com.welneLia.kotlin.yap.activity.DetailsAndDocumentActivity
import com.welneLia.kotlin.yap.activity.DriverTransactionActivity
import com.welneLia.kotlin.yap.activity.DriverWalletActivity
import com.welneLia.kotlin.yap.fragment.DocumentUploadFragment
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.time.Duration

/** The driver wallet lists my drivers and the wallet's points; a driver is paid from the amount sheet. */
@RunWith(RobolectricTestRunner::class)
class DriverWalletActivityTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // Only the token is stored, and the driver list request sends it as a header.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aDriverIsListedAndPaid() {
        // As WalletAdapter starts it for the driver wallet row.
        val activity = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        val drivers = activity.findViewById<RecyclerView>(R.id.rv_driver_wallet)
        Screens.idleUntil("a driver to be listed", 10_000) { drivers.adapter?.itemCount == 1 }
        assertEquals("tok-asha-101", backend.last("/api/v1/new_all_driver_information").headers["token"])
        // Points keep their fraction, so 1200.4 is shown with the word "Points".
        assertEquals("1200.4 Points", activity.findViewById<TextView>(R.id.driver_wallet_points).text.toString())
        val row = drivers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ravi Kumar", row.findViewById<TextView>(R.id.tv_driver_name).text.toString())

        Screens.tap(row, "Send money")
        // The amount sheet is a DialogFragment added under the tag "AMOUNT".
        val sheet = activity.supportFragmentManager.findFragmentByTag("AMOUNT") as DialogFragment
        val sheetView = sheet.requireView()
        sheetView.findViewById<EditText>(R.id.et_amount_driver_wallet).setText("500")
        // Tapping within the sheet's own view hits its "Send money", not the row's button of the
        // same name.
        Screens.tap(sheetView, "Send money")
        Screens.idleUntil("a payment to be sent", 10_000) { backend.last("/api/v1/make_payment_of_users_driver") != null }
        val pay = JSONObject(backend.last("/api/v1/make_payment_of_users_driver").body)
        assertEquals(55, pay.getInt("driver_detail_id"))
        // The driver id and amount are sent as JSON numbers, not strings.
        assertEquals(500, pay.getInt("amount"))
    }

    @Test
    fun aDriversPaymentShowsItsAmountWithItsFraction() {
        // A payment of 12.5 points for driver 55.
        backend.answer("/api/v1/single_driver_payment_list/", 200,
            """{"success": true, "transaction_list": [{"driver_detail_id": 55, "amount": 12.5, "driver_first_name": "Ravi", "driver_last_name": "Kumar", "account_number": "12345678", "status": "successful", "created_at": "2024-05-01T10:00:00.000Z"}]}""")
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        val drivers = wallet.findViewById<RecyclerView>(R.id.rv_driver_wallet)
        Screens.idleUntil("a driver to be listed", 10_000) { drivers.adapter?.itemCount == 1 }
        Screens.tap(drivers.findViewHolderForAdapterPosition(0)!!.itemView, "Transactions")
        val history = Screens.next()
        Screens.idleUntil("the payment to be listed", 10_000) { Screens.texts(history).contains("Ravi Kumar") }
        // The history shows the payment as "-12.5 Pts", keeping the .5 instead of rounding it
        // away.
        assertTrue(Screens.texts(history).toString(), Screens.texts(history).contains("-12.5 Pts"))
    }

    @Test
    fun oneTapOnADocumentRowShowsUpload() {
        // An empty driver list leaves the Add driver button to show. The details answer defines
        // one document, the driving licence.
        backend.answer("/api/v1/new_all_driver_information", 200, """{"success": true, "is_driver_already_added": false, "driver_wallet_points": "0", "all_drivers": []}""")
        backend.answer("/api/v1/user_driver_name_information/", 200,
            """{"success": true, "driver_default_attributes": {"page_two": {"documents": [{"name": "Driving licence", "parameter": "driving_licence"}]}}}""")
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        Screens.idleUntil("Add driver to show", 10_000) { wallet.findViewById<Button>(R.id.extended_fab).isShown }
        Screens.tap(wallet, "Add driver")
        val form = Screens.next() as AppCompatActivity
        Screens.idleUntil("the driver form", 10_000) { form.supportFragmentManager.findFragmentByTag("DriverFormFragment") != null }
        // Continue moves the form from the driver's details to the documents page.
        Screens.tap(form, "Continue")
        Screens.tap(form, "Driving licence")
        Screens.tap(form, "Upload")
        // Upload offers the choose-from-gallery option.
        assertTrue(Screens.texts(form).contains(context.getString(R.string.rewardNewsFeed_chooseGallary)))
    }

    @Test
    fun aRefusedListEndsInTheErrorNotTheLoader() {
        backend.answer("/api/v1/new_all_driver_information", 200, """{"success": false}""")
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        // A success of false must end with the error text on screen.
        Screens.idleUntil("the error", 10_000) { Screens.texts(wallet).contains(context.getString(R.string.some_error_occured)) }
    }

    @Test
    fun aDocumentsPhotoIsCroppedWhenTheFormWasRebuiltBehindTheCamera() {
        backend.answer("/api/v1/new_all_driver_information", 200, """{"success": true, "is_driver_already_added": false, "driver_wallet_points": "0", "all_drivers": []}""")
        backend.answer("/api/v1/user_driver_name_information/", 200,
            """{"success": true, "driver_default_attributes": {"page_two": {"documents": [{"name": "Driving licence", "parameter": "driving_licence"}]}}}""")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants the camera permission and registers a fake camera activity. The DEFAULT category
        // is needed so the capture intent resolves to an app.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        Screens.idleUntil("Add driver to show", 10_000) { wallet.findViewById<Button>(R.id.extended_fab).isShown }
        Screens.tap(wallet, "Add driver")
        // Builds the form from the intent the wallet started for result, keeping its
        // ActivityController so the form can be recreated later.
        val form = Robolectric.buildActivity(DetailsAndDocumentActivity::class.java, shadowOf(wallet).nextStartedActivityForResult.intent).setup()
        Screens.idleUntil("the driver form", 10_000) { form.get().supportFragmentManager.findFragmentByTag("DriverFormFragment") != null }
        Screens.tap(form.get(), "Continue")
        Screens.tap(form.get(), "Driving licence")
        Screens.tap(form.get(), "Upload")
        Screens.tap(form.get(), context.getString(R.string.rewardNewsFeed_takePhoto))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong())) // the list's click
        // The photo option launched an ACTION_IMAGE_CAPTURE intent for result.
        val capture = shadowOf(form.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)

        form.recreate() // the camera app turned the phone, so the form was rebuilt behind it
        // The result goes to the rebuilt form with null data, so it must find the photo without
        // any data in the result intent.
        shadowOf(form.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null)
        Screens.idle()
        // The rebuilt form goes on to crop the photo in CropImageActivity.
        assertEquals(CropImageActivity::class.java.name, shadowOf(form.get()).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun anAmountSheetTheSystemBuildsAgainStillPaysItsDriver() {
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup()
        val drivers = wallet.get().findViewById<RecyclerView>(R.id.rv_driver_wallet)
        Screens.idleUntil("a driver to be listed", 10_000) { drivers.adapter?.itemCount == 1 }
        Screens.tap(drivers.findViewHolderForAdapterPosition(0)!!.itemView, "Send money")
        wallet.recreate() // the phone turned while the sheet was up
        Screens.idle()
        // The old activity is destroyed, so the sheet is looked up again by its tag in the
        // recreated activity's fragment manager.
        val sheetView = (wallet.get().supportFragmentManager.findFragmentByTag("AMOUNT") as DialogFragment).requireView()
        sheetView.findViewById<EditText>(R.id.et_amount_driver_wallet).setText("500")
        Screens.tap(sheetView, "Send money")
        Screens.idleUntil("a payment to be sent", 10_000) { backend.last("/api/v1/make_payment_of_users_driver") != null }
        // The rebuilt sheet still pays driver 55, the driver of the row that opened it.
        assertEquals(55, JSONObject(backend.last("/api/v1/make_payment_of_users_driver").body).getInt("driver_detail_id"))
    }

    @Test
    fun aDriversHistoryTheSystemBuildsAgainAsksForThatDriver() {
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        val drivers = wallet.findViewById<RecyclerView>(R.id.rv_driver_wallet)
        Screens.idleUntil("a driver to be listed", 10_000) { drivers.adapter?.itemCount == 1 }
        Screens.tap(drivers.findViewHolderForAdapterPosition(0)!!.itemView, "Transactions")
        // Takes the intent without starting it, so the shared state can be reset before the
        // history screen opens.
        val intent = shadowOf(wallet).nextStartedActivity
        DriverTransactionActivity.getInstance(0) // the process was ended, so the shared id is back to 0
        Screens.start(intent)
        Screens.idleUntil("the history to be asked for", 10_000) { backend.last("/api/v1/single_driver_payment_list/") != null }
        // The request still names driver 55 although the shared id was set to 0, so the id must
        // come from the intent.
        assertEquals("55", backend.last("/api/v1/single_driver_payment_list/").query["driver_detail_id"])
    }

    @Test
    fun aDocumentsPageTheSystemBuildsAgainAfterTheProcessEndedListsItsDocuments() {
        backend.answer("/api/v1/new_all_driver_information", 200, """{"success": true, "is_driver_already_added": false, "driver_wallet_points": "0", "all_drivers": []}""")
        backend.answer("/api/v1/user_driver_name_information/", 200,
            """{"success": true, "driver_default_attributes": {"page_two": {"documents": [{"name": "Driving licence", "parameter": "driving_licence"}]}}}""")
        val wallet = Robolectric.buildActivity(DriverWalletActivity::class.java, Intent(context, DriverWalletActivity::class.java)).setup().get()
        Screens.idleUntil("Add driver to show", 10_000) { wallet.findViewById<Button>(R.id.extended_fab).isShown }
        Screens.tap(wallet, "Add driver")
        val intent = shadowOf(wallet).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(DetailsAndDocumentActivity::class.java, intent).setup()
        Screens.idleUntil("the driver form", 10_000) { form.get().supportFragmentManager.findFragmentByTag("DriverFormFragment") != null }
        Screens.tap(form.get(), "Continue")
        val saved = Bundle()
        // Pauses, stops, saves state into the bundle and destroys the form, in the order the
        // system follows when it ends an activity in the background.
        form.pause().stop().saveInstanceState(saved).destroy()
        DocumentUploadFragment.documentDataList = null // the process was ended, so the shared list is gone

        // Rebuilds the form from the same intent and the saved bundle, as the system would when
        // the user returns.
        val again = Robolectric.buildActivity(DetailsAndDocumentActivity::class.java, intent).setup(saved).get()
        Screens.idle()
        // The documents fragment must be restored under its tag, or the !! throws.
        val documents = again.supportFragmentManager.findFragmentByTag("DriverDocumentsFragment")!!
        assertTrue(Screens.texts(documents.requireView()).contains("Driving licence"))
    }
}
