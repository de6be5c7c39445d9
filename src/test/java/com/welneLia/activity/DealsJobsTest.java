/*
 * Robolectric tests that start the deals, search, deal-detail and voucher screens from intents
 * shaped like their callers' intents, then check both the requests that reach the stub backend and
 * what the screens show. Every test begins from setUp's emptied backend and a signed-in user whose
 * zone and coordinates are committed to preferences. The tests drive screens through the shared
 * Screens helpers and poll with idleUntil, because answers arrive after the screen starts.
 * Requests are read back by path with backend.last, so each assertion sees only the latest call to
 * that path. The home tests close the assistant's nudge and scroll the deals list with swipeTo,
 * while findText and findRecycler walk view trees depth-first.
 */
package com.welneLia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.start.Screens;
import com.welneLia.turnerMarketPlace.TurnerHomepageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/**
 * The deals and vouchers jobs, each from the intent its caller builds, against stubs/backend.
 * Waits here (for src/test/java) with the screens it starts, which wait in pending/ for the
 * SetCorporateTheme / AdvaFloatingButton chain; it passed with them against this branch's records.
 */
@RunWith(RobolectricTestRunner.class)
public class DealsJobsTest {
    /**
     * One backend object serves every test in the class, so the reset in setUp is what keeps one
     * test's recorded requests and custom answers out of the next.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        // The reset runs first, so a test that overrides an answer with backend.answer must do it
        // in its own body, after setUp, as the voucher tests do.
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the zone and target coordinates are stored before any
        // screen's onCreate reads them.
        Screens.signedIn(app)
                .putString("zone_name", "Bengaluru").putString("targetAddress", "zone")
                .putString("targetLat", "12.97").putString("targetLong", "77.59").commit();
    }

    /**
     * setClass points the caller-shaped intent at the screen under test, and setup carries it
     * through create, start and resume to a visible window, so views are laid out before lookups.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(app, screen));
        return controller.setup().get();
    }

    /**
     * Only the section id and sort order vary between uses; the fixed name Food is what the
     * toolbar title is checked against.
     */
    private static Intent sectionIntent(String sectionId, String sortBy) {
        // As RedeemCategory.sectionClicked and the wallet screens open a section.
        return new Intent().putExtra("section_id", sectionId).putExtra("section_name", "Food")
                .putExtra("deal_type", 0).putExtra("sortBy", sortBy);
    }

    @Test
    public void sectionListsItsDealsAndResortsByDistance() {
        RedeemActivity screen = start(RedeemActivity.class, sectionIntent("12", "Popularity"));
        RecyclerView list = screen.findViewById(R.id.lv_deal_dealList);
        // Polls until the adapter holds the two deals that the stub answers for this section.
        Screens.idleUntil("the section's deals", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Food", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The query map holds the request's query parameters: the intent's sortBy extra must
        // arrive as sort_by, beside the section id and the redeem flag.
        StubBackend.Request sent = backend.last("/api/v1/business_and_redeem");
        assertEquals("12", sent.query.get("section_id"));
        assertEquals("Popularity", sent.query.get("sort_by"));
        assertEquals("true", sent.query.get("redeem"));
        // At a phone's size the window shows both of the section's deals, one under the other.
        for (String deal : new String[]{"Pizza Corner", "Spa Retreat"}) {
            View title = findText(list, deal);
            Rect shown = new Rect();
            // A visible rect whose height equals the view's full height means the title is not
            // clipped by the window; a missing title fails with the deal's name as the message.
            assertTrue(deal, title != null && title.getGlobalVisibleRect(shown) && shown.height() == title.getHeight());
        }
        Screens.tap(screen, "Spa Retreat");
        // getNextStartedActivity consumes the intent the tap started, so the deal id comes from
        // the tapped row and not from an earlier start.
        assertEquals("502", shadowOf(app).getNextStartedActivity().getStringExtra("deal_id"));

        // Clearing the first request lets the next idleUntil wait for the resorted request rather
        // than succeed at once on the one already recorded.
        backend.reset();
        Screens.tap(screen, "Sort and filter");
        Screens.tap(screen, "Distance");
        Screens.tap(screen, "Apply filter");
        Screens.idleUntil("the resorted request", () -> backend.last("/api/v1/business_and_redeem") != null);
        assertEquals("Distance", backend.last("/api/v1/business_and_redeem").query.get("sort_by"));
    }

    @Test
    public void searchAsksNothingUntilWordsAreTypedThenSendsThem() {
        // As the home's search bar (CategoryHomeAdapter) opens the search.
        SearchResultsActivity screen = start(SearchResultsActivity.class, new Intent().putExtra("loc_flag", false)
                .putExtra("sectionId", "").putExtra("sectionName", "").putExtra("default_search", "Bengaluru"));
        // Running the main looper dry gives any request the screen would send on start the chance
        // to go out before the check that none did.
        shadowOf(Looper.getMainLooper()).idle();
        // The default_search extra carries the zone name, not typed words, so no search may be
        // sent yet.
        assertNull(backend.last("/api/v1/business_and_redeem"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_search).getVisibility());

        Screens.type(screen, R.id.edt_search_name, "pizza");
        Screens.tap(screen, "Search");
        RecyclerView list = screen.findViewById(R.id.lv_deal_dealList);
        Screens.idleUntil("the search's deals", () -> list.getAdapter().getItemCount() == 1);
        // The typed words travel as the search_key query parameter.
        assertEquals("pizza", backend.last("/api/v1/business_and_redeem").query.get("search_key"));
    }

    @Test
    public void dealOpensWithItsOffersAndAFreeOfferGivesItsCode() {
        // As RedeemActivity.onDealClick opens a deal.
        DealDetailsActivity screen = start(DealDetailsActivity.class, new Intent().putExtra("call_api", true)
                .putExtra("deal_id", "501").putExtra("api_type", 0).putExtra("expand_groups", "0,1"));
        TextView title = screen.findViewById(R.id.toolbar_title);
        // contentEquals compares the CharSequence directly, so the check holds whether the title
        // is a String or styled text.
        Screens.idleUntil("the deal to show", () -> "Pizza Corner".contentEquals(title.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_reserve_table).getVisibility());

        Screens.tap(screen, "Flat 20% off");
        Screens.tap(screen, app.getString(R.string.deal_get_code));
        TextView code = screen.findViewById(R.id.tv_getcode);
        // The code comes back in a later answer, so the test polls until the text view contains it
        // instead of reading it once.
        Screens.idleUntil("the code to show", () -> code.getText().toString().contains("PIZZA20"));
        StubBackend.Request sent = backend.last("/api/v1/get_coupons_with_offer");
        assertEquals("501", sent.query.get("vendor_id"));
        assertEquals("9001", sent.query.get("offer_id"));
        // The coupon request must name the deal as vendor_id and the tapped offer as offer_id, and
        // must carry the session token as a header.
        assertEquals("tok-asha-101", sent.headers.get("token"));
    }

    @Test
    public void aDealTheServerNoLongerHasShowsItsMessage() {
        // The stub answers this deal id with a message instead of a deal.
        start(DealDetailsActivity.class, new Intent().putExtra("call_api", true).putExtra("deal_id", "999"));
        Screens.idleUntil("the deal's message", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must show the server's message word for word.
        assertEquals("This deal is no longer available.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void myVouchersSplitsActiveFromExpired() {
        MyVoucherActivity screen = start(MyVoucherActivity.class, new Intent());
        // The list view and its adapter are checked separately, because the adapter can be
        // attached after the view exists.
        Screens.idleUntil("the vouchers to show", () -> screen.findViewById(R.id.countrylistView) != null
                && ((RecyclerView) screen.findViewById(R.id.countrylistView)).getAdapter() != null);
        RecyclerView active = screen.findViewById(R.id.countrylistView);
        assertEquals(1, active.getAdapter().getItemCount());
        // This screen asks for every voucher, with no filter key, unlike VoucherScreenActivity,
        // which sends filter=active.
        assertFalse(backend.last("/api/v1/my_voucher_new").query.containsKey("filter"));

        // A voucher without a PIN hides the PIN row with its copy icon.
        Screens.tap(screen, app.getString(R.string.show_voucher));
        // Robolectric does not launch the started activity itself, so the details screen is built
        // from the intent that the voucher list started.
        VoucherDetails details = Robolectric.buildActivity(VoucherDetails.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // isShown also requires every ancestor to be visible, so the coupon block must be on
        // screen while the PIN row is hidden.
        Screens.idleUntil("the voucher to show without its PIN row", () -> details.findViewById(R.id.coupon_container).isShown()
                && !details.findViewById(R.id.details_apply_pin).isShown());
    }

    @Test
    public void howToAvailOpensOverMyVouchersAndBackClosesIt() {
        // A single active voucher with an empty PIN and no how-to images; the far expiry keeps it
        // active.
        backend.answer("/api/v1/my_voucher_new", 200, "{\"success\":\"true\",\"total_voucher_count\":1,\"promo_code\":[{\"id\":73,"
                + "\"vendor_name\":\"Cinema Hall\",\"vendor_id\":\"193\",\"code\":\"FILM50\",\"pin\":\"\",\"offer_title\":\"Rs 50 off\","
                + "\"expiry\":\"2099-12-31T23:59:59\",\"status\":\"active\",\"coupon_type\":\"Coupon\",\"order_id\":\"ORD-73\",\"hta_images\":[]}]}");
        MyVoucherActivity screen = start(MyVoucherActivity.class, new Intent());
        Screens.idleUntil("the voucher to show", () -> Screens.texts(screen).contains(app.getString(R.string.voucher_how_to_avail)));
        Screens.tap(screen, app.getString(R.string.voucher_how_to_avail));
        assertTrue(screen.findViewById(R.id.hta_view_pager).isShown());
        // Back must close the how-to pager and leave the voucher screen running, as the next two
        // checks confirm.
        screen.onBackPressed();
        assertFalse(screen.findViewById(R.id.hta_view_pager).isShown());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void voucherScreenAsksForTheActiveVouchers() {
        // As the assistant button's "my_vouchers" nudge opens it.
        VoucherScreenActivity screen = start(VoucherScreenActivity.class, new Intent());
        Screens.idleUntil("the vouchers request", () -> backend.last("/api/v1/my_voucher_new") != null);
        assertEquals("active", backend.last("/api/v1/my_voucher_new").query.get("filter"));
        RecyclerView list = findRecycler(screen.getWindow().getDecorView());
        // The list has no id here, so findRecycler takes the first RecyclerView in the window.
        Screens.idleUntil("the active vouchers to show", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void voucherScreenSaysSoWhenTheServerRefusesTheVouchers() {
        // The answer's status is 200, but its success flag is the string false.
        backend.answer("/api/v1/my_voucher_new", 200, "{\"success\":\"false\"}");
        VoucherScreenActivity screen = start(VoucherScreenActivity.class, new Intent());
        Screens.idleUntil("the vouchers' message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(app.getString(R.string.error_in_getting_vouchers),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // After the refusal the loading shimmer must be gone, not left spinning behind the dialog.
        assertEquals(View.GONE, screen.findViewById(R.id.shimmer_view_container_voucher).getVisibility());
    }

    /** The home as the launcher opens it for a signed-in user, its deals tab swiped up until label shows. */
    private BaseActivity home(String label) {
        // The online state is set before the home starts, so the home's first requests go out.
        Screens.online(app);
        BaseActivity home = (BaseActivity) Screens.start(new Intent(app, BaseActivity.class));
        // The assistant's nudge floats over the tab's bottom; a user reaching below it closes it first.
        Screens.idleUntil("the assistant's nudge", () -> home.findViewById(R.id.ll_desc).isShown());
        // The nudge's close control is clicked by id, since it has no text to tap.
        Screens.click(home, R.id.iv_cancel);
        swipeTo(home, label);
        return home;
    }

    /** Swipes the deals tab up until label shows. */
    private void swipeTo(BaseActivity home, String label) {
        // Each pass that returns false scrolls the list 100 pixels down and is tried again, until
        // the label lies wholly inside the list's bounds.
        Screens.idleUntil("the deals tab's " + label, () -> {
            RecyclerView list = home.findViewById(R.id.primary_recycler_view);
            // The list does not exist until the deals tab is inflated, so early passes just wait.
            if (list == null) return false;
            View shown = findText(list, label);
            int[] at = new int[2], top = new int[2];
            if (shown != null) shown.getLocationInWindow(at);
            list.getLocationInWindow(top);
            // Worked example: list top 200 and height 1000, label at 1150 and height 60; 1210
            // exceeds 1200, so the list scrolls again.
            if (shown != null && at[1] >= top[1] && at[1] + shown.getHeight() <= top[1] + list.getHeight()) return true;
            list.scrollBy(0, 100);
            return false;
        });
    }

    private String opened() {
        // Each call consumes one started intent, so it must follow the tap whose screen it names.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theDealsTabsCategoryAndRewardTilesOpenTheirScreens() {
        // The rewards row, its tiles and the Insurance tile show by the server's flags in the sections answer
        // (is_rewards_accessible, is_turner_live, is_appreciation, is_iceinsurance).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true).putString("zone", "Bangalore").commit();
        String insurance = app.getString(R.string.catagoryFragment_insurance);
        BaseActivity home = home("Marketplace");

        Screens.tap(home, "Marketplace");
        assertEquals(TurnerHomepageActivity.class.getName(), opened());
        Screens.tap(home, "Appreciate");
        // Appreciate opens its screen with the int extra type set to 1.
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("type", -1));
        // The Insurance tile lies further down than the marketplace row, so the list is scrolled
        // again before the tap.
        swipeTo(home, insurance);
        Screens.tap(home, insurance);
        assertEquals(MyQuotes.class.getName(), opened());
    }

    @Test
    public void theDealsTabsFavouritesTileOpensTheFavourites() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true).putString("zone", "Bangalore").commit();
        BaseActivity home = home(app.getString(R.string.my_favourites));

        Screens.tap(home, app.getString(R.string.my_favourites));
        assertEquals(MyFavouriteDeals.class.getName(), opened());
    }

    private static View findText(View view, String text) {
        // Only shown TextViews whose text matches exactly count; hidden views with the same text
        // are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                // The first match in depth-first child order wins, and null comes back when
                // nothing matches.
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView findRecycler(View view) {
        // The root itself is returned when it is a RecyclerView; otherwise the first one found
        // depth-first, or null.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
