/*
 * Drives the reimbursement home page against the stub backend: listing claims, filing a claim with
 * an image invoice, opening an attached PDF, and refreshing the list after returning to the
 * screen. Screens are started either through Robolectric activity controllers or through
 * Screens.start. A file pick is faked by registering bytes for a content URI on the shadow content
 * resolver and delivering the picker's result to the activity. The filed claim is checked through
 * the JSON the backend recorded. setUp resets the backend and stores a token, and the last test
 * stores a different one so it can tell its own requests apart.
 */
package com.welneLia.reimbursement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.reimbursement.activity.ReimbursementHomePage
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import stubbackend.StubBackend

/** The wallet's reimbursement entry lists my claims, and files a claim with its invoice. */
@RunWith(RobolectricTestRunner::class)
class ReimbursementJobsTest {

    /**
     * One backend is shared across test classes. setUp resets it before each test.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // commit() stores the token at once, before any screen is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun myClaimsAreListed() {
        // As WalletFragment starts it.
        val activity = Robolectric.buildActivity(ReimbursementHomePage::class.java, Intent(context, ReimbursementHomePage::class.java)).setup().get()
        val bills = activity.findViewById<RecyclerView>(R.id.rv_bills)
        // Two items is the count the stub's bills answer yields. The adapter may be null until
        // that answer is handled.
        Screens.idleUntil("claims to be listed", 10_000) { bills.adapter != null && bills.adapter!!.itemCount == 2 }
        val sent = backend.last("/reimbursement_new/get_all_bills_of_user")
        // The list asks for its first page as page=1, with the token header.
        assertEquals("1", sent.query["page"])
        assertEquals("tok-asha-101", sent.headers["token"])
        // After the wait the rows are bound, and !! fails the test if the first row has no view
        // holder.
        val first = bills.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Team lunch", first.findViewById<TextView>(R.id.tv_bill_title).text.toString())
        assertEquals("1450", first.findViewById<TextView>(R.id.tv_bill_amount).text.toString())
    }

    @Test
    fun aClaimWithItsInvoiceIsFiled() {
        // As WalletFragment starts it.
        val home = Screens.start(Intent(context, ReimbursementHomePage::class.java)) as AppCompatActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe click's 1 s guard
        Screens.tap(home, "Create request")
        // The create-request sheet is a dialog fragment found by its "Dialog" tag. requireDialog()
        // throws if its dialog is not showing.
        val form = (home.supportFragmentManager.findFragmentByTag("Dialog") as DialogFragment).requireDialog()
        val category = form.findViewById<Spinner>(R.id.sp_category)
        Screens.idleUntil("the categories") { category.adapter != null }
        // Selecting position 1 without animation picks the second category. The upload later
        // carries category 7 for this choice.
        category.setSelection(1, false)
        form.findViewById<EditText>(R.id.et_claim_amount).setText("1450")
        form.findViewById<EditText>(R.id.et_invoice_name).setText("Team lunch")
        form.findViewById<EditText>(R.id.et_invoice_number).setText("INV-88")
        Screens.tap(form.findViewById(R.id.et_invoice_date))
        Screens.tap(home, "OK") // the date picker's, on today

        Screens.tap(form.findViewById(R.id.iv_reimb_upload))
        // The upload icon starts a content picker for a result. Taking it from the shadow gives
        // the same intent to answer below.
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val invoice = Uri.parse("content://com.android.externalstorage.documents/document/invoice.png")
        val png = ByteArrayOutputStream()
        // A 40×30 PNG is encoded at quality 100. Its bytes are then served for the invoice URI
        // whenever the app opens that URI.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(context.contentResolver).registerInputStreamSupplier(invoice) { ByteArrayInputStream(png.toByteArray()) }
        // The OK result is delivered as if the picker had returned, so the sheet reads the
        // registered bytes and shows the file's name.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(invoice))
        assertTrue(Screens.texts(home).contains("invoice.png"))
        Screens.tap(home, "Submit")

        Screens.idleUntil("the claim's answer") { Screens.texts(home).contains("Your claim is sent for approval.") }
        // A duplicate check is sent with the invoice number before the bill is uploaded.
        assertEquals("INV-88", JSONObject(backend.last("/reimbursement_new/check_duplicate_bill").body).getString("invoice_no"))
        val sent = JSONObject(backend.last("/reimbursement_new/upload_users_bill").body)
        assertEquals("1450", sent.getString("amount"))
        assertEquals(7, sent.getInt("category"))
        assertEquals("billable", sent.getString("billable"))
        // The bills array's first entry carries the picked file's name, its "png" type and
        // non-empty invoice content.
        val bill = sent.getJSONArray("bills").getJSONObject(0)
        assertEquals("invoice.png", bill.getString("file"))
        assertEquals("png", bill.getString("content_type"))
        assertTrue(bill.getString("invoice").isNotEmpty())
        // The duplicate check's answer is expected to leave the claim unmarked, so duplicate is
        // false.
        assertEquals(false, sent.getBoolean("duplicate"))
    }

    @Test
    fun anAttachedPdfWithAnUppercaseExtensionOpensInAPdfViewer() {
        // As WalletFragment starts it.
        val home = Screens.start(Intent(context, ReimbursementHomePage::class.java)) as AppCompatActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe click's 1 s guard
        Screens.tap(home, "Create request")
        val form = (home.supportFragmentManager.findFragmentByTag("Dialog") as DialogFragment).requireDialog()
        Screens.idleUntil("the categories") { form.findViewById<Spinner>(R.id.sp_category).adapter != null }
        Screens.tap(form.findViewById(R.id.iv_reimb_upload))
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        val scan = Uri.parse("content://com.android.externalstorage.documents/document/scan.PDF")
        // The bytes start with a PDF header, while the name ends in an uppercase ".PDF".
        shadowOf(context.contentResolver).registerInputStreamSupplier(scan) { ByteArrayInputStream("%PDF-1.4\n".toByteArray()) }
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(scan))
        assertTrue(Screens.texts(home).contains("scan.PDF"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the safe click's guard again
        Screens.tap(home, "scan.PDF")

        // Tapping the attachment's name must start a view intent typed application/pdf, even
        // though the extension is uppercase.
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun aClaimFiledAfterComingBackRefreshesTheListOnce() {
        // this session's token tells its requests from those of the screens that earlier tests left open
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-77").commit()
        // The controller is kept so the test can drive the screen's lifecycle after the list
        // loads.
        val screen = Robolectric.buildActivity(ReimbursementHomePage::class.java, Intent(context, ReimbursementHomePage::class.java)).setup()
        val bills = screen.get().findViewById<RecyclerView>(R.id.rv_bills)
        Screens.idleUntil("claims to be listed", 10_000) { bills.adapter != null && bills.adapter!!.itemCount == 2 }
        // Pausing, stopping, restarting and resuming the screen is how it comes back from another
        // activity.
        screen.pause().stop().restart().resume() // back from a bill's PDF

        // as the create-request sheet asks for it once a claim is filed
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("BILL_REFRESH"))
        Screens.idle()
        // The test waits until the screen's pending answer has been handled before it counts
        // requests.
        Screens.awaitAnswer(screen.get())
        // Two requests under this token means the first load plus one refresh. A third would mean
        // both the return and the broadcast reloaded the list.
        assertEquals(2, backend.requests().count { it.path == "/reimbursement_new/get_all_bills_of_user" && it.headers["token"] == "tok-asha-77" })
    }
}
