/*
 * Tests the merchandise store screens by building each activity directly with Robolectric, using
 * the intent extras that the screen which opens it would pass. setUp puts a token into the default
 * preferences, and tests check that it arrives as each request's "token" header. Before the action
 * that sends a request, a test overrides that endpoint's answer with backend.answer, so only that
 * case changes. theMugsSummary walks the address list to the order summary for the two order
 * tests, and their callers set their answers before calling it.
 */
package com.welneLia.turnerMarketPlace

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import com.welneLia.turnerMarketPlace.Model.TurnerProductLocal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The merchandise store: the home lists the categories with their top products; a category lists its products; an order placed at a saved address opens its summary; a saved address deleted from its menu leaves the list. */
@RunWith(RobolectricTestRunner::class)
class TurnerJobsTest {

    /**
     * One backend shared with the other test classes, reset before each test.
     */
    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // commit is synchronous, so the token is stored before any activity built in the test
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun aCategoryListsItsProducts() {
        // As TurnerCategoryParentAdapter opens a category.
        val intent = Intent(context, TurnerMarketPlaceIndividualCategoryItemsActivity::class.java).putExtra("category", 7)
        // setup() runs create, start, resume and makes the activity visible, so its first requests
        // go out before the wait below.
        val screen = Robolectric.buildActivity(TurnerMarketPlaceIndividualCategoryItemsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_deals)
        // The stub's answer for this category has two products; the wait stops once the adapter
        // holds both.
        Screens.idleUntil("the products to show", 10_000) { list.adapter?.itemCount == 2 }
        val sent = backend.last("/fetch_category_products_api")
        assertEquals("7", sent.query["category_id"])
        // The first fetch asks for page "1"; the category extra 7 is sent as the string "7".
        assertEquals("1", sent.query["page"])
        assertEquals("tok-asha-101", sent.headers["token"])

        Screens.tap(screen, "Logo mug")
        // Tapping a product starts its detail screen with the product's id as a string extra.
        assertEquals("302", shadowOf(screen).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun theHomeListsTheCategoriesAndTheSecondOpensItsProductAndItsList() {
        val screen = Robolectric.buildActivity(TurnerHomepageActivity::class.java, Intent(context, TurnerHomepageActivity::class.java)).setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.rv_categories)
        // The home's category list fills from the vendors request, whose answer has two
        // categories.
        Screens.idleUntil("the categories to show", 10_000) { categories.adapter?.itemCount == 2 }
        assertEquals("tok-asha-101", backend.last("/get_all_vendors").headers["token"])

        Screens.tap(screen, "Logo mug")
        val product = shadowOf(screen).nextStartedActivity
        assertEquals(TurnerProductDetailActivity::class.java.name, product.component!!.className)
        // The product's sku travels as an extra to the detail screen.
        assertEquals("MG-01", product.getStringExtra("sku"))
        // Position 1 is the second category row, which must already be laid out for a view holder
        // to exist.
        val second = categories.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Drinkware", second.findViewById<TextView>(R.id.tv_categoryTitle).text.toString())
        Screens.tap(second.findViewById<android.view.View>(R.id.img_view_more))
        val category = shadowOf(screen).nextStartedActivity
        assertEquals(TurnerMarketPlaceIndividualCategoryItemsActivity::class.java.name, category.component!!.className)
        // The view-more icon passes the category's id as an int extra, 8 for this row.
        assertEquals(8, category.getIntExtra("category", -1))
    }

    @Test
    fun placingTheOrderAtASavedAddressOpensTheSummaryWithThatAddress() {
        // As the product screen's Buy (TurnerProductDetailActivity) opens the addresses; no pincode was ever chosen.
        val product = TurnerProductLocal("", "Logo mug", "1", "INR 399.00", "Logo mug", "67558", "MG-01", "MG-01", 399.0, "INR", "cart-9")
        val intent = Intent(context, TurnerAddressListActivity::class.java).putExtra("cartId", "cart-9").putExtra("productData", product)
        val addresses = Robolectric.buildActivity(TurnerAddressListActivity::class.java, intent).setup().get()
        Screens.idleUntil("the addresses to show", 10_000) { Screens.texts(addresses).contains("Asha Rao (Default Address)") }
        // Set before Place order so the summary receives a grand total of 449.0.
        backend.answer("/fetch_shipping_info", 200, """{"success": true, "response": {"totals": {"base_grand_total": 449.0}}}""")
        Screens.tap(addresses, "Asha Rao (Default Address)")
        Screens.tap(addresses, "Place order")

        val summary = Screens.next()
        assertEquals(TurnerOrderSummaryActivity::class.java.name, summary.javaClass.name)
        // The shipping request's JSON body carries the selected address's pin code as "zip".
        assertEquals("560038", JSONObject(backend.last("/fetch_shipping_info").body).getString("zip"))
        val shown = Screens.texts(summary)
        assertTrue(shown.toString(), shown.containsAll(listOf("Logo mug", "Indiranagar Bangalore Karnataka IN 560038", "9800000101")))
    }

    @Test
    fun aSavedAddressDeletedFromItsMenuLeavesTheList() {
        val product = TurnerProductLocal("", "Logo mug", "1", "INR 399.00", "Logo mug", "67558", "MG-01", "MG-01", 399.0, "INR", "cart-9")
        val intent = Intent(context, TurnerAddressListActivity::class.java).putExtra("cartId", "cart-9").putExtra("productData", product)
        val addresses = Robolectric.buildActivity(TurnerAddressListActivity::class.java, intent).setup().get()
        // The heading counts the saved addresses, one before the delete.
        Screens.idleUntil("the addresses to show", 10_000) { Screens.texts(addresses).contains("01 SAVED ADDRESSES") }
        // The server keeps a deleted address, disabled.
        backend.answer("/api/v1/add_address", 200, """{"success": true, "info": ""}""")
        // After the delete, the list answer still holds the address, disabled, and the screen must
        // count it as zero and leave it out.
        backend.answer("/api/v1/get_all_user_address", 200, """{"success": true, "info": "", "regions": [],
            "address": [{"id": 61, "full_name": "Asha Rao", "pin_code": "560038", "is_default": true, "is_disabled": true}]}""")
        val row = addresses.findViewById<RecyclerView>(R.id.rc_address).findViewHolderForAdapterPosition(0)!!.itemView
        // The row's option icon opens a popup window, read through the application shadow's
        // latestPopupWindow.
        Screens.tap(row.findViewById<android.view.View>(R.id.iv_address_option))
        Screens.tap(shadowOf(addresses.application).latestPopupWindow.contentView, "Delete")
        // Advances the main looper's clock by the platform's pressed-state duration before waiting
        // for the list to be fetched again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration().toLong()))

        Screens.idleUntil("the list to be fetched again", 10_000) { Screens.texts(addresses).contains("00 SAVED ADDRESSES") }
        val sent = JSONObject(backend.last("/api/v1/add_address").body)
        // Deleting sends the address's id to add_address with is_disabled true instead of calling
        // a separate delete endpoint.
        assertEquals("61", sent.getString("id"))
        assertTrue(sent.getBoolean("is_disabled"))
        assertFalse(Screens.texts(addresses).toString(), Screens.texts(addresses).contains("Asha Rao (Default Address)"))
    }

    @Test
    fun withTheWalletsUnreadProceedToPayStillPlacesTheOrder() {
        // The wallet sync fails, yet the order must still be placed.
        backend.answer("/api/v1/my_wallet_sync", 200, """{"success": false}""")
        val summary = theMugsSummary()
        Screens.tap(summary, "Proceed to pay")
        Screens.idleUntil("the order to be placed", 10_000) { Screens.texts(summary).contains("Order Placed Successfully") }
        // With the wallet unread, the order request carries no flexi_ben_wallet field.
        assertEquals(null, backend.last("/api/v1/order_place").form["flexi_ben_wallet"])
    }

    @Test
    fun anOrderTheServerRefusesShowsItsReason() {
        // success comes as the string "false" with a null order_id, and the screen must show the
        // info text.
        backend.answer("/api/v1/order_place", 200, """{"success": "false", "order_id": null, "info": "This item is out of stock."}""")
        val summary = theMugsSummary()
        Screens.tap(summary, "Proceed to pay")
        Screens.idleUntil("the reason to show", 10_000) { Screens.texts(summary).contains("This item is out of stock.") }
        // A refused order makes no payment_response request.
        assertEquals(null, backend.last("/api/v1/payment_response"))
    }

    /** The mug's summary as the address list's Place order opens it, past its buy button's first second. */
    private fun theMugsSummary(): android.app.Activity {
        val product = TurnerProductLocal("", "Logo mug", "1", "INR 399.00", "Logo mug", "67558", "MG-01", "MG-01", 399.0, "INR", "cart-9")
        val intent = Intent(context, TurnerAddressListActivity::class.java).putExtra("cartId", "cart-9").putExtra("productData", product)
        val addresses = Robolectric.buildActivity(TurnerAddressListActivity::class.java, intent).setup().get()
        Screens.idleUntil("the addresses to show", 10_000) { Screens.texts(addresses).contains("Asha Rao (Default Address)") }
        backend.answer("/fetch_shipping_info", 200, """{"success": true, "response": {"totals": {"base_grand_total": 449.0}}}""")
        Screens.tap(addresses, "Asha Rao (Default Address)")
        Screens.tap(addresses, "Place order")
        val summary = Screens.next()
        // Advances the main looper's clock by one second before the caller taps Proceed to pay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return summary
    }
}
