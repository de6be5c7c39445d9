/*
 * Tests five screens reached from the home and from deals, each built from the intent its caller
 * would send, against the shared stub backend. setUp resets the backend and seeds a signed-in user
 * with a name, e-mail, phone, phone code and zone, which the home-services URL and the lead carry.
 * The start helper points an extras-only intent at the screen and runs it through setup. Each test
 * waits on a list, a text or a dialog, then checks both the request the backend recorded and what
 * the screen shows.
 */
package com.welneLia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.start.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/**
 * Home services, cab booking, the affiliate product list, the lead-gen enquiry and the "I want" request, each from its
 * caller's intent, against stubs/backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DealServicesJobsTest {
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // The name, e-mail and phone appear later in the home-services URL, and the phone code in
        // the lead.
        Screens.signedIn(app)
                .putString("full_name", "Asha Rao").putString("email", "asha@example.com")
                .putString("phone", "9800000001").putString("phone_code", "91")
                .putString("zone_name", "Bengaluru").commit();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass lets each test build only the extras and leaves the target to the screen class.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void homeServicesOpenAServiceWithTheUsersDetails() {
        // As the home's services tile (CategoryRVAdapter) opens it.
        HomeServices screen = start(HomeServices.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(screen, "Cleaning Services");
        Screens.tap(screen, "House Cleaning Services");
        Intent web = shadowOf(screen).getNextStartedActivity();
        String url = web.getStringExtra("url");
        // The URL is form-encoded: the space in the name becomes "+", and the "@" becomes "%40".
        assertTrue(url, url.contains("name=Asha+Rao&email=asha%40example.com&mobile=9800000001"));
    }

    @Test
    public void cabBookingListsTheCabsToTheOutletAndBooksOne() {
        // As a deal's outlet list (LocationAdapter) opens it; the pick-up is the zone the start left.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("zone_lat", "12.97").putString("zone_long", "77.59").commit();
        // The outlet's lat and lng extras are the drop point, which becomes drop_lat below.
        OlaBookingCabActivity screen = start(OlaBookingCabActivity.class, new Intent().putExtra("lat", 12.93).putExtra("lng", 77.62)
                .putExtra("address", "Pizza Corner, Koramangala").putExtra("vendor_id", "501"));
        Screens.tap(screen, "Search cabs");
        RecyclerView cabs = screen.findViewById(R.id.cabsListView);
        Screens.idleUntil("the cabs to show", 10_000, () -> cabs.getAdapter() != null && cabs.getAdapter().getItemCount() == 3);
        StubBackend.Request search = backend.last("/v1/products");
        assertEquals("12.97", search.query.get("pickup_lat"));
        assertEquals("12.93", search.query.get("drop_lat"));
        // Lets the rows lay out, so the view holder at position 1 exists before it is read.
        Screens.idle();
        View mini = cabs.findViewHolderForAdapterPosition(1).itemView;
        // The fare is a range prefixed with the rupee string resource.
        assertEquals(app.getString(R.string.rs) + "180 - 220", ((TextView) mini.findViewById(R.id.cabs_fare)).getText().toString());
        Screens.tap(mini, "Mini");
        TextView status = screen.findViewById(R.id.noCabs);
        Screens.idleUntil("the booking status", 10_000, () -> status.getText().toString().startsWith("Mini booked"));
        assertEquals("Mini booked: Ravi Kumar, 9800000011", status.getText().toString());
        // The booking request sends the category id in lower case even though the row reads
        // "Mini".
        assertEquals("mini", backend.last("/v1/bookings/create").query.get("category"));
        // The booking id from the reply is kept in the preferences.
        assertEquals("OLA-7001", PreferenceManager.getDefaultSharedPreferences(app).getString("ola_booking_id", ""));
    }

    @Test
    public void aCabWithNoFareShowsNoneOnAReusedRow() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("zone_lat", "12.97").putString("zone_long", "77.59").commit();
        // Reads the stub's three recorded cabs and appends five with an empty fare_breakup, giving
        // the eight rows awaited below.
        JSONObject products = new JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/records/v1/products.json"))));
        for (String cab : new String[]{"Auto", "Bike", "Share", "Lux", "SUV"}) {
            products.getJSONArray("categories").put(new JSONObject("{\"id\": \"" + cab + "\", \"display_name\": \"" + cab + "\", \"eta\": 5, \"image\": \"\", \"fare_breakup\": []}"));
        }
        backend.answer("/v1/products", 200, products.toString());
        OlaBookingCabActivity screen = start(OlaBookingCabActivity.class, new Intent().putExtra("lat", 12.93).putExtra("lng", 77.62));
        Screens.tap(screen, "Search cabs");
        RecyclerView cabs = screen.findViewById(R.id.cabsListView);
        Screens.idleUntil("the cabs to show", 10_000, () -> cabs.getAdapter() != null && cabs.getAdapter().getItemCount() == 8);
        // The SUV's name view sits directly in its row, so its parent is the row that holds the
        // fare.
        View suv = (View) Screens.seek(cabs, "SUV").getParent();
        // With eight cabs, rows can be reused from cabs that had fares, and a cab with no fare
        // must still show an empty fare.
        assertEquals("", ((TextView) suv.findViewById(R.id.cabs_fare)).getText().toString());
    }

    @Test
    public void affiliateProductsMergeBothStoresWithTheCategoryCashback() {
        // The home's sections reply leaves the marketplace keys in the preferences (BaseActivity.onSections).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("access_key_id", "AKIA-TEST")
                .putString("secret_key", "secret-test").commit();
        // Each item's amount is in paise, so 289900 is ₹2899 and 49900 is ₹499.
        backend.answer("/onca/xml", 200, "<ItemSearchResponse><Items>"
                + item("B01", "Smart Speaker", "289900") + item("B02", "Speaker Stand", "49900") + "</Items></ItemSearchResponse>");
        // As the home's products tile (CategoryRVAdapter) opens it.
        RewardListActivity screen = start(RewardListActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.lv_deal_dealList);
        // The two stores' results are merged into a single product row.
        Screens.idleUntil("the products to show", 10_000, () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Smart Speaker", backend.last("/affiliate/1.0/search.json").query.get("query"));
        StubBackend.Request amazon = backend.last("/onca/xml");
        assertEquals("Smart Speaker", amazon.query.get("Keywords"));
        // The marketplace request is signed using the keys seeded in the preferences above.
        assertTrue(amazon.query.containsKey("Signature"));
        Screens.idle();
        View row = list.getChildAt(0);
        // Both stores' offers stand in one row at the lower price; the cashback is 5% of the Flipkart price times 0.8.
        assertEquals(app.getString(R.string.rs) + "2899", ((TextView) row.findViewById(R.id.tv_dealItem_amount)).getText().toString());
        // By the stated rule, ₹120 = price × 0.05 × 0.8, so it implies a Flipkart price of ₹3000.
        assertEquals("Cashback of " + app.getString(R.string.rs) + "120 will be given to your wallet",
                ((TextView) row.findViewById(R.id.tv_cashback)).getText().toString());
    }

    /**
     * Builds one marketplace XML item with its ASIN, title, a local image URL, and a sale price in
     * paise.
     */
    private static String item(String asin, String title, String paise) {
        return "<Item><ASIN>" + asin + "</ASIN><ItemAttributes><Title>" + title + "</Title></ItemAttributes>"
                + "<LargeImage><URL>http://127.0.0.1/" + asin + ".jpg</URL></LargeImage><Offers><Offer><OfferListing>"
                + "<SalePrice><Amount>" + paise + "</Amount><CurrencyCode>INR</CurrencyCode></SalePrice></OfferListing></Offer></Offers></Item>";
    }

    @Test
    public void leadGenSendsTheEnquiryForTheDeal() throws Exception {
        // As DealDetailsActivity's "ask a query" opens it.
        LeadGen screen = start(LeadGen.class, new Intent().putExtra("vendor_id", "501")
                .putExtra("vendor_name", "Pizza Corner").putExtra("product_id", 11));
        // The lead goes out as the screen opens, and its details show in the success panel.
        TextView name = screen.findViewById(R.id.desc_name);
        // The lead is sent as the screen opens, so the name appearing in the success panel means
        // the request has completed.
        Screens.idleUntil("the lead's details", 10_000, () -> "Name:  Asha Rao".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.submit_success).getVisibility());
        JSONObject sent = new JSONObject(backend.last("/api/v1/leadgen").body);
        assertEquals("501", sent.getString("vendor_id"));
        assertEquals("11", sent.getString("product_id"));
        assertEquals("Asha Rao", sent.getString("name"));
        // The phone code comes from the preferences seeded in setUp.
        assertEquals("91", sent.getString("phone_code"));
    }

    @Test
    public void iWantSendsTheBusinessAskedFor() {
        IWantActivity screen = start(IWantActivity.class, new Intent());
        ((TextView) screen.findViewById(R.id.edt_name_iwant)).setText("Corner Bakery");
        ((TextView) screen.findViewById(R.id.edt_contact_iwant)).setText("9800000002");
        Screens.tap(screen, "Submit");
        // The answer appears as an AlertDialog only after the request returns.
        Screens.idleUntil("the request's answer", 10_000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        StubBackend.Request sent = backend.last("/advantage_enqury/want_know_advantage");
        assertEquals("Corner Bakery", sent.form.get("business_name"));
        // The enquiry type defaults to "Others", with the field names spelled as the endpoint
        // expects them.
        assertEquals("Others", sent.form.get("enqury_type"));
        assertEquals("tok-asha-101", sent.headers.get("token"));
        // The dialog names "Pizza Corner", not the "Corner Bakery" typed in, so its message is not
        // built from the name field.
        assertEquals("Thanks! We will reach out to Pizza Corner.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
