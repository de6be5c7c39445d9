package com.welneLia.reimbursement

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.reimbursement.activity.ReimbursementHomePage
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The wallet's reimbursement entry lists my claims. */
@RunWith(RobolectricTestRunner::class)
class ReimbursementJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun myClaimsAreListed() {
        // As WalletFragment starts it.
        val activity = Robolectric.buildActivity(ReimbursementHomePage::class.java, Intent(context, ReimbursementHomePage::class.java)).setup().get()
        val bills = activity.findViewById<RecyclerView>(R.id.rv_bills)
        Screens.idleUntil("claims to be listed", 10_000) { bills.adapter != null && bills.adapter!!.itemCount == 2 }
        val sent = backend.last("/reimbursement_new/get_all_bills_of_user")
        assertEquals("1", sent.query["page"])
        assertEquals("tok-asha-101", sent.headers["token"])
        bills.measure(0, 0)
        bills.layout(0, 0, 1080, 3000)
        val first = bills.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Team lunch", first.findViewById<TextView>(R.id.tv_bill_title).text.toString())
        assertEquals("1450", first.findViewById<TextView>(R.id.tv_bill_amount).text.toString())
    }
}
