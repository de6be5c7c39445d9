/*
 * Drives the deal, voucher-code, voucher and voucher-list screens through Robolectric against one
 * shared stub backend. It then checks the requests that backend recorded and the screens or
 * download requests that followed. Every test starts from setUp, which clears the backend and
 * stores a signed-in user with a Bengaluru zone and its coordinates. Screens are built through
 * start, which points an intent at the screen class and runs it to the resumed state. Intents a
 * screen starts are read back from its shadow, and one of them is built into the next screen.
 */
package com.welneLia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.entity.DealDetails;
import com.welneLia.model.GetData;
import com.welneLia.start.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/** Buying a paid offer and the voucher codes it gives (a nearbuy voucher's page among them); a voucher's archive, mark-used and e-mail actions. */
@RunWith(RobolectricTestRunner.class)
public class VoucherCodesAndActionsTest {
    /**
     * One instance serves the whole class, so what one test leaves on it must be cleared before
     * the next test reads it.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        // Clears what earlier tests left on the shared backend, so a request read through last
        // belongs to this test.
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // signedIn hands back a preferences editor. The zone keys are added to it, and only commit
        // writes them, before any screen is started.
        Screens.signedIn(app)
                .putString("zone_name", "Bengaluru").putString("targetAddress", "zone")
                .putString("targetLat", "12.97").putString("targetLong", "77.59").commit();
    }

    /**
     * Sets the intent's component to the screen so callers pass only extras. It then runs the
     * screen from create through resume and returns the live activity.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void buyingAPaidOfferShowsItsVoucherCode() {
        // As a section's deal tile (SectionChildAdapter) opens it; "+" twice asks for two.
        DealDetailsActivity deal = start(DealDetailsActivity.class, new Intent().putExtra("deal_id", "502")
                .putExtra("call_api", true).putExtra("api_type", 0).putExtra("expand_groups", "0,1"));
        RecyclerView rows = deal.findViewById(R.id.elv_deal_detail_content);
        // The content list gets its adapter only once the deal has loaded, so the quantity taps
        // wait for it.
        Screens.idleUntil("the deal to show", 10_000, () -> rows.getAdapter() != null);
        Screens.tap(deal, "+");
        Screens.tap(deal, "+");
        // The minus between the pluses checks that a decrement works too. Plus, plus, minus, plus
        // ends two above the starting count, and the order below must carry quantity 2.
        Screens.tap(deal, "-");
        Screens.tap(deal, "+");
        assertTrue(Screens.texts(deal).toString(), Screens.texts(deal).contains("2"));
        Screens.tap(deal, app.getString(R.string.deal_buy));
        // peek leaves the started intent queued, so the getNextStartedActivity call below still
        // finds it.
        Screens.idleUntil("the codes screen to start", 10_000, () -> shadowOf(deal).peekNextStartedActivity() != null);
        StubBackend.Request order = backend.last("/api/v1/order_place");
        // The order names the offer, 9002, not the deal id 502 that the screen was opened with.
        assertEquals("9002", order.form.get("offer_id"));
        assertEquals("2", order.form.get("quantity"));

        Intent codes = shadowOf(deal).getNextStartedActivity();
        assertEquals(TransactionPaidCouponSuccess.class.getName(), codes.getComponent().getClassName());
        // Built straight from the started intent, which already names its component, so start is
        // not used.
        TransactionPaidCouponSuccess screen = Robolectric.buildActivity(TransactionPaidCouponSuccess.class, codes).setup().get();
        RecyclerView list = screen.findViewById(R.id.coupon_container);
        Screens.idleUntil("the codes to show", 10_000, () -> list.getAdapter() != null);
        // Two were bought, but the codes list holds one row, and that row shows the GIFT-500-XYZ
        // code.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains("GIFT-500-XYZ"));
        // The codes screen's payment report carries order ORD-81.
        assertEquals("ORD-81", backend.last("/api/v1/payment_response").form.get("order_id"));
    }

    @Test
    public void aNearbuyVoucherOpensItsPageOnTheNearbuyHost() {
        // As DealDetailsActivity.showCodes opens it after the payment, with the deal it showed left in GetData.
        DealDetails deal = new DealDetails();
        deal.setId("505");
        deal.setDealTitle("Spa Street");
        // Left here as showCodes leaves it, and set before start so the screen finds the deal when
        // it builds.
        GetData._instance.setDealDetails(deal);
        TransactionPaidCouponSuccess screen = start(TransactionPaidCouponSuccess.class, new Intent().putExtra("txn_id", "ORD-91")
                .putExtra("razorpay_payment_id", "pay_91").putExtra("payment_type", "razorpay").putExtra("selected_offer", "Spa for two"));
        RecyclerView list = screen.findViewById(R.id.coupon_container);
        Screens.idleUntil("the codes to show", 10_000, () -> list.getAdapter() != null);
        Screens.tap(screen, app.getString(R.string.show_voucher));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page address is built on the stub server's base URL, so the voucher page's host
        // follows whatever address the backend runs at.
        assertEquals(backend.url() + "/voucher/view/NB-91", page.getStringExtra("url"));
    }

    @Test
    public void aGiftVouchersHowToAvailKeepsItsFirstStep() {
        // Overrides the payment answer for this test: no promo codes, and one complementary
        // voucher whose how-to-avail is an HTML list of two steps.
        backend.answer("/api/v1/payment_response", 200, "{\"success\":\"true\",\"coupon_type\":\"Coupon\",\"promo_code\":[],"
                + "\"complementary_voucher\":{\"code\":\"GV-7\",\"howtoavail\":\"<ul><li>Show the code at the counter</li><li>Use it once</li></ul>\"}}");
        Intent paid = new Intent().putExtra("txn_id", "ORD-81").putExtra("razorpay_payment_id", "pay_81").putExtra("payment_type", "razorpay");
        // Both success screens must render the same answer. The second gets a copy of the intent,
        // so the two screens never share one Intent object.
        for (Activity screen : new Activity[]{start(TransactionPaidCouponSuccess.class, paid), start(TransactionSuccess.class, new Intent(paid))}) {
            WebView steps = screen.findViewById(R.id.gift_hta_text);
            Screens.idleUntil("the gift voucher's steps", 10_000, () -> shadowOf(steps).getLastLoadData() != null);
            // The WebView's last load is base64 data, so the markup is decoded before the text
            // search, and the first list item must be in it.
            String shown = new String(Base64.decode(shadowOf(steps).getLastLoadData().data, Base64.DEFAULT));
            assertTrue(shown, shown.contains("Show the code at the counter"));
        }
    }

    @Test
    public void voucherDetailsMailsTheVoucherByItsOrder() {
        // As MyVouchersAdapter's how-to-avail button opens it.
        VoucherDetails screen = start(VoucherDetails.class, new Intent().putExtra("deal_id", "501").putExtra("offer", "Flat 20% off")
                .putExtra("coupon", "PIZZA20").putExtra("order_id", "ORD-71").putExtra("download_mail", true));
        // The e-mail button is tapped only once it shows, that is, after the voucher has loaded.
        Screens.idleUntil("the voucher to show", 10_000, () -> screen.findViewById(R.id.btn_gen_email).isShown());
        Screens.tap(screen, "E-mail voucher");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest enqueued download is the mail request, so its index is one below the request
        // count.
        DownloadManager.Request mail = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        // The download asks the stub server for the gift card by the order id passed in, ORD-71.
        assertEquals(backend.url() + "/download_gift_card?order_id=ORD-71", shadowOf(mail).getUri().toString());
    }

    @Test
    public void aVoucherIsArchivedMarkedUsedAndMailed() throws Exception {
        // The archive button shows for corporate 1053 only.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font_corporate_id", "1053").commit();
        // The corporate id is already in preferences when the screen starts, so the list is built
        // with it.
        VoucherScreenActivity screen = start(VoucherScreenActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rcv_voucherList);
        // Waits for exactly one voucher, so the buttons tapped below can only belong to it.
        Screens.idleUntil("the vouchers to show", 10_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Screens.tap(screen, app.getString(R.string.voucher_mark_as_used));
        Screens.idleUntil("the redeem mark", 10_000, () -> backend.last("/api/v1/marking_voucher_as_redeem") != null);
        JSONObject marked = new JSONObject(backend.last("/api/v1/marking_voucher_as_redeem").body);
        // The mark-used body carries the voucher's numeric id 71 and is_redeemed true.
        assertEquals(71, marked.getInt("id"));
        assertTrue(marked.getBoolean("is_redeemed"));

        Screens.tap(screen, "E-mail voucher");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request mail = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        // Only the path and order id are checked here, since the base is the stub server's.
        assertTrue(shadowOf(mail).getUri().toString().endsWith("/download_gift_card?order_id=ORD-71"));

        // Clears the recorded requests, so the wait below can end only on a my_voucher_new request
        // made after the archive tap, not the one that first filled the list.
        backend.reset();
        Screens.tap(screen, app.getString(R.string.voucher_archive));
        Screens.idleUntil("the archive request", 10_000, () -> backend.last("/api/v1/my_voucher_new") != null);
        // The archive body wraps the voucher in a voucher_details array, and its id comes as the
        // string "71", unlike the number sent when marking it used.
        JSONObject archived = new JSONObject(backend.last("/api/v1/archive_voucher").body)
                .getJSONArray("voucher_details").getJSONObject(0);
        assertEquals("71", archived.getString("voucher_id"));
        assertTrue(archived.getBoolean("is_archived"));
    }
}
