/*
 * Walks the Amazon store with the saved pincode 560038: the category home, a product's details,
 * the address list, the order summary and payment, and the address form after it is rebuilt. Each
 * screen is built from the intent its caller would send. Each test checks what the screen shows
 * and the queries, headers and JSON bodies the stub backend recorded. placeTheSpeakersOrder runs
 * the whole path from address to payment once, so the OK and wallet tests start from an order
 * already placed.
 */
package com.welneLia.amazonMarketplace

import android.content.Context
import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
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

/** The Amazon store: the saved pincode's categories are listed, a product opens its details, and buying it goes on to the address. */
@RunWith(RobolectricTestRunner::class)
class AmazonStoreJobsTest {

    private val backend = StubBackend.shared()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The pincode saved here is what the store sends, and the intents below carry the same
        // value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("authentication_token", "tok-asha-101")
            .putString("pinCode", "560038").commit()
    }

    @Test
    fun theStoreListsThePincodesCategoriesAndAProductOpensItsDetails() {
        // As the home's Amazon tab (BaseActivity) opens the store.
        val screen = Robolectric.buildActivity(AmazonCategoryHomePage::class.java, Intent(context, AmazonCategoryHomePage::class.java)).setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.rv_categories)
        // One category row appears once the home answer is in, and the safe call keeps the wait
        // going while no adapter is set.
        Screens.idleUntil("the categories to show", 10_000) { categories.adapter?.itemCount == 1 }
        val sent = backend.last("/amazon/home_page")
        assertEquals("560038", sent.query["pin_code"])
        assertEquals("tok-asha-101", sent.headers["token"])

        assertTrue(Screens.texts(screen).contains("Electronics"))
        // Tapping the product by its name opens its details with the perk id and the pincode
        // passed on.
        Screens.tap(screen, "Bluetooth speaker")
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(AmazonProductDetailActivity::class.java.name, details.component!!.className)
        assertEquals("P-901", details.getStringExtra("perkId"))
        assertEquals("560038", details.getStringExtra("pinCode"))
    }

    @Test
    fun aProductShowsItsOfferAndBuyingGoesOnToTheAddress() {
        // As AmazonCategoryItemAdapter opens a product.
        val intent = Intent(context, AmazonProductDetailActivity::class.java)
            .putExtra("perkId", "P-901").putExtra("type", "amazon").putExtra("pinCode", "560038").putExtra("tataMgFlow", false)
        val screen = Robolectric.buildActivity(AmazonProductDetailActivity::class.java, intent).setup().get()
        val name = screen.findViewById<TextView>(R.id.tv_product_name)
        // The name field is filled from the product answer, so the wait ends only once the name
        // shows.
        Screens.idleUntil("the product to show", 10_000) { name.text.toString() == "Bluetooth speaker" }
        val sent = JSONObject(backend.last("/in/amazon/search_products_by_asins").body)
        assertEquals("P-901", sent.getString("current_vendor_perk_id"))
        assertEquals("560038", sent.getString("pin_code"))
        // The price shows as the currency followed by the amount as a double, here INR 1999.0.
        assertEquals("INR 1999.0", screen.findViewById<TextView>(R.id.tv_offer_price).text.toString())

        Screens.tap(screen, "Buy")
        val address = shadowOf(screen).nextStartedActivity
        assertEquals(AddressListActivity::class.java.name, address.component!!.className)
        // The product goes on as a serializable AmazonProductLocal carrying its perk id.
        val product = address.getSerializableExtra("productData") as com.welneLia.amazonMarketplace.Model.AmazonProductLocal
        assertEquals("P-901", product.productPerkId)
    }

    @Test
    fun placingTheOrderAtAnAddressOpensTheSummaryWithTheValidatedCharges() {
        // As the product screen's buy button (AmazonProductDetailActivity) opens the addresses.
        val product = com.welneLia.amazonMarketplace.Model.AmazonProductLocal("", "Amazon", "1", "INR 1999.0",
            "Bluetooth speaker", "3", "U-77", "P-901", 1999.0, 0.0, "INR")
        // The product is built as the product screen passes it, with perk id P-901 and price
        // 1999.0.
        val intent = Intent(context, AddressListActivity::class.java).putExtra("productData", product)
            .putExtra("tataMgFlow", false).putExtra("type", "amazon")
        val addresses = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()
        Screens.idleUntil("the addresses to show", 10_000) { Screens.texts(addresses).contains("Asha Rao (Default Address)") }
        // Picks the default address before ordering, and that address's pincode then goes into the
        // validation body.
        Screens.tap(addresses, "Asha Rao (Default Address)")
        Screens.tap(addresses, "Place order")

        val summary = Screens.next()
        assertEquals(AmazonOrderSummaryActivity::class.java.name, summary.javaClass.name)
        val sent = JSONObject(backend.last("/in/amazon/validate_address").body)
        assertEquals("P-901", sent.getString("perk_id"))
        assertEquals("560038", sent.getJSONObject("address").getString("pin_code"))
        val shown = Screens.texts(summary)
        // Rs 2039 differs from the product's 1999.0, so the summary shows the validated total
        // rather than the price.
        assertTrue(shown.toString(), shown.containsAll(listOf("Bluetooth speaker", "Asha Rao", "Rs 2039")))
    }

    @Test
    fun theOrdersOkReopensTheStoreFromTheHome() {
        val summary = placeTheSpeakersOrder()
        Screens.tap(summary, "OK")

        val home = Screens.next()
        assertEquals(com.welneLia.activity.BaseActivity::class.java.name, home.javaClass.name)
        // BaseActivity is only the landing point and starts the store again at once. The safe
        // calls turn a missing start into a failed comparison with null.
        assertEquals(AmazonCategoryHomePage::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun withTheWalletsUnreadProceedToPayStillPlacesTheOrder() {
        // The wallet answers unsuccessfully, yet the order must still go through without a
        // flexi_ben_wallet field.
        backend.answer("/api/v1/my_wallet_sync", 200, """{"success": false}""")
        placeTheSpeakersOrder()
        // placeTheSpeakersOrder has already waited for the success message, so the order request
        // is recorded by now.
        assertEquals(null, backend.last("/api/v1/order_place").form["flexi_ben_wallet"])
    }

    @Test
    fun theAddressFormBuiltAgainOffersTheRegionsUnderOnePlaceholder() {
        val intent = Intent(context, AddressCreateUpdateActivity::class.java)
            .putExtra("from_turner", true).putExtra("region_list", arrayListOf("Karnataka", "Kerala"))
        val controller = Robolectric.buildActivity(AddressCreateUpdateActivity::class.java, intent).setup()
        // The screen is built again from the same intent, as a turn of the device does.
        controller.recreate()
        // After the rebuild, the spinner holds one Select placeholder followed by the two regions
        // in the order passed, so rebuilding added no second placeholder.
        val regions = controller.get().findViewById<Spinner>(R.id.sp_regions).adapter
        assertEquals(listOf("Select", "Karnataka", "Kerala"), (0 until regions.count).map { regions.getItem(it) })
    }

    /** Places the speaker's order as the product screen's buy button starts it: its address, Place order, then Proceed to pay. */
    private fun placeTheSpeakersOrder(): android.app.Activity {
        val product = com.welneLia.amazonMarketplace.Model.AmazonProductLocal("", "Amazon", "1", "INR 1999.0",
            "Bluetooth speaker", "3", "U-77", "P-901", 1999.0, 0.0, "INR")
        val intent = Intent(context, AddressListActivity::class.java).putExtra("productData", product)
            .putExtra("tataMgFlow", false).putExtra("type", "amazon")
        val addresses = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup().get()
        Screens.idleUntil("the addresses to show", 10_000) { Screens.texts(addresses).contains("Asha Rao (Default Address)") }
        Screens.tap(addresses, "Asha Rao (Default Address)")
        Screens.tap(addresses, "Place order")
        // Place order moves straight on to the summary screen, taken here as the next started
        // screen.
        val summary = Screens.next()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button ignores taps in its first second
        Screens.tap(summary, "Proceed to pay")
        // The success message appears on the summary screen itself, which is returned for the
        // caller's next tap.
        Screens.idleUntil("the order to be placed", 10_000) { Screens.texts(summary).contains("Order Placed Successfully") }
        return summary
    }
}
