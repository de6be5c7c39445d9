/*
 * Drives the transaction, wallet order, order tracking, table reservation, booking, bill upload
 * and favourites screens under Robolectric against StubBackend, then checks both what each screen
 * shows and the request it recorded. Each test builds a screen from a bare intent with only the
 * extras its caller would set, waits on a screen or backend condition through Screens.idleUntil,
 * and then reads the last request the backend holds for a path. setUp resets the backend and
 * writes signed-in preferences with a zone and target location before any screen is built. The two
 * reservation tests share reserveFromTheDeal, which moves from the deal screen into the
 * reservation picker and uses the synthetic drags of turn and touch to pick a day and a time.
 */
package com.welneLia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.orderTracking.OrderTrackingActivity;
import com.welneLia.service.GCMPushService;
import com.welneLia.service.PushMessagingService;
import com.welneLia.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubbackend.StubBackend;

/** My transactions, order tracking, bookings and favourite deals, each from its caller's intent, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndBookingsJobsTest {
    /**
     * The field is static, so one backend object serves every test in the class, and setUp resets
     * it before each test so that recorded requests and scripted answers from one test don't carry
     * into the next.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // The location keys go onto the signed-in preferences and are committed before any screen
        // is built, so screens that read a zone or target at creation find them already set.
        Screens.signedIn(app)
                .putString("zone_name", "Bangalore").putString("zone", "Bangalore")
                .putString("zone_lat", "12.9279").putString("zone_long", "77.6271").putString("targetAddress", "zone")
                .putString("targetLat", "12.9279").putString("targetLong", "77.6271").commit();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass fills in the component, so callers pass a plain Intent with only their extras;
        // setup() then takes the activity through create, start and resume before the test touches
        // its views.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void transactionsListTheUsersPayments() {
        MyTransactionActivity screen = start(MyTransactionActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.transaction_listView);
        // The adapter is set once the answer has been parsed, so the row count is asserted only
        // after that, and the following idle lets the rows bind before their texts are read.
        Screens.idleUntil("the transactions to show", 10_000, () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        Screens.idle();
        assertTrue(Screens.texts(screen).contains("Transaction Id: TXN-9001"));
        // Here the token travels as a "token" header, whereas the wallet request below sends it as
        // a form field.
        assertEquals("tok-asha-101", backend.last("/api/v1/my_transaction").headers.get("token"));
    }

    @Test
    public void transactionsRefusedAfterTheUserLeftShowNoDialog() {
        // The user goes back before the server's refusal comes: it shows nothing on the closed screen.
        backend.answer("/api/v1/my_transaction", 200, "{\"success\":\"false\"}");
        // Only create() runs, so the request starts, but the screen is backed out and destroyed
        // before the refusal can come back.
        ActivityController<MyTransactionActivity> controller = Robolectric.buildActivity(MyTransactionActivity.class, new Intent(app, MyTransactionActivity.class)).create();
        controller.get().onBackPressed();
        controller.destroy();
        Screens.idleUntil("the transactions request", 10_000, () -> backend.last("/api/v1/my_transaction") != null);
        // A fixed half second of wall time passes after the request is recorded, so the refusal
        // has time to arrive and be handled before the test checks that no dialog came up.
        long settled = System.currentTimeMillis() + 500;
        Screens.idleUntil("the answer to come", 10_000, () -> System.currentTimeMillis() > settled);
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOrderCancellationIsRequested() throws Exception {
        // As the wallet's order history (WalletFragment) opens it.
        AccountHistory screen = start(AccountHistory.class, new Intent());
        // The view may not exist yet, so it is null-checked before the cast, and the test waits
        // for at least one bound row because the cancellation link belongs to a row.
        Screens.idleUntil("the orders to show", 10_000, () -> screen.findViewById(R.id.recycler_transactions) != null
                && ((RecyclerView) screen.findViewById(R.id.recycler_transactions)).getChildCount() > 0);
        assertEquals("tok-asha-101", backend.last("/api/v1/mywallets").form.get("authentication_token"));
        Screens.tap(screen, app.getString(R.string.req_for_cancellation));
        // The latest dialog at this point is the cancellation sheet, and the test keeps a
        // reference to it so it can check later that the sheet closed.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_reason_cancellation)).setText("Booked the wrong date");
        ((android.widget.Spinner) sheet.findViewById(R.id.reason_spinner)).setSelection(1);
        Screens.tap(screen, "Submit");
        // The wait ends when an AppCompat AlertDialog, the server's answer, has replaced the sheet
        // as the latest dialog.
        Screens.idleUntil("the cancellation's answer", 10_000, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // The cancellation request is sent as a JSON body, not as form fields, so it is parsed
        // before its fields are read.
        org.json.JSONObject sent = new org.json.JSONObject(backend.last("/api/v1/order_cancellation_request").body);
        assertEquals("ORD-91", sent.getString("order_id"));
        assertEquals("Booked the wrong date", sent.getString("cancellation_message"));
        // Its OK closes the sheet and marks the row as requested.
        Screens.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper lets the dismiss and the row update posted by the OK click run
        // before the sheet and row 0 are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sheet.isShowing());
        // Row 0 is the order whose cancellation was submitted, and its label switches to the
        // cancellation_requested string.
        assertEquals(app.getString(R.string.cancellation_requested), ((TextView) ((RecyclerView) screen
                .findViewById(R.id.recycler_transactions)).getChildAt(0).findViewById(R.id.tv_request_cancellation)).getText().toString());
    }

    @Test
    public void orderTrackingShowsTheOrderAndWhereItHasGot() {
        // As WalletTransactionsAdapter's "track order" opens it.
        OrderTrackingActivity screen = start(OrderTrackingActivity.class,
                new Intent().putExtra("order_tracking_id", 3301));
        TextView orderId = screen.findViewById(R.id.tv_order_id);
        // The extra is an int (3301), but the screen shows it as text and sends it as the query
        // value "3301", so both checks compare strings.
        Screens.idleUntil("the order to show", 10_000, () -> orderId.getText().toString().contains("3301"));
        assertEquals("3301", backend.last("/api/v1/order_trackers").query.get("id"));
        assertEquals("Pizza Corner", ((TextView) screen.findViewById(R.id.tv_product_details_text)).getText().toString());
        // These fields come only from the tracker answer: the third step's label and the current
        // status.
        assertEquals("On the way", ((TextView) screen.findViewById(R.id.tv_step_3)).getText().toString());
        assertEquals("Shipped", ((TextView) screen.findViewById(R.id.tv_current_status_value)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.order_tracking_layout_grp).getVisibility());
    }

    /** Opens the deal's table reservation, as its Reserve table button does, picks 2 guests tomorrow at 10:45 and taps Reservation. */
    private ReserveACDeals reserveFromTheDeal() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("full_name", "Asha Rao")
                .putString("email", "asha@example.com").putString("phone", "9800000001").commit();
        DealDetailsActivity deal = start(DealDetailsActivity.class, new Intent().putExtra("call_api", true)
                .putExtra("deal_id", "501").putExtra("api_type", 0).putExtra("expand_groups", "0,1"));
        Screens.idleUntil("the reserve button", 10_000, () -> deal.findViewById(R.id.btn_reserve_table).getVisibility() == View.VISIBLE);
        Screens.tap(deal, "Reserve table");
        // Robolectric records the started intent without launching it, so the test builds the
        // reservation screen itself from that exact intent and its extras.
        Intent reserve = shadowOf(deal).getNextStartedActivity();
        assertEquals(ReserveACDeals.class.getName(), reserve.getComponent().getClassName());

        // The guests wheel opens on 2; the day wheel turns to tomorrow, whose times run from 10:00 by quarter hours.
        ReserveACDeals screen = Robolectric.buildActivity(ReserveACDeals.class, reserve).setup().get();
        // A day turn of 1 moves from today to tomorrow, and a time turn of 3 quarter hours moves
        // from 10:00 to 10:45, which matches the 10:45 in the summary and in the request.
        turn(screen.findViewById(R.id.day), 1);
        turn(screen.findViewById(R.id.time), 3);
        Screens.tap(screen, "Reservation");
        return screen;
    }

    @Test
    public void aTableIsReservedFromTheDeal() throws Exception {
        ReserveACDeals screen = reserveFromTheDeal();
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and the assertions expect the screen
        // to format booking_date the same way.
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertEquals("You are about to reserve for 2 at 10:45 on " + tomorrow + " .",
                ((TextView) screen.findViewById(R.id.booking_detail)).getText().toString());
        Screens.tap(screen, "Confirm booking");
        // The test waits for both the recorded request and the confirm button being enabled again,
        // so the answer has been handled, and its dialog shown, before the body and the code are
        // checked.
        Screens.idleUntil("the reservation to be made", 10_000, () -> backend.last("/api/v1/make_user_reservations") != null
                && screen.findViewById(R.id.btn_confirm_booking).isEnabled());
        org.json.JSONObject sent = new org.json.JSONObject(backend.last("/api/v1/make_user_reservations").body);
        assertEquals("501", sent.getString("vendor_id"));
        assertEquals(2, sent.getInt("quantity"));
        assertEquals("10:45", sent.getString("booking_time"));
        assertEquals(tomorrow, sent.getString("booking_date"));
        // The test never enters offer_id and vendor_id; they come from the deal data the
        // reservation intent carried, with vendor_id equal to the deal_id extra "501".
        assertEquals(9001, sent.getInt("offer_id"));
        assertEquals("Asha Rao", sent.getString("name"));
        assertEquals("Table", sent.getString("coupon_type"));
        // The answer's code shows at the top of its window, no swipe needed.
        View code = Screens.seek(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "RSV-501-77");
        // getGlobalVisibleRect is true if any part of the view is on screen, so the view counts as
        // fully shown at the top only when the visible height equals its full height.
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(code.getGlobalVisibleRect(shown) && shown.height() == code.getHeight());
    }

    @Test
    public void aPromoCodeReleasedByGoingBackIsNotSentWithTheReservation() throws Exception {
        backend.answer("/api/v1/get_promo_code_info", 200,
                "{\"success\":true,\"info\":\"10% cashback\",\"coupon_code\":\"SAVE10\",\"coupon_id\":77}");
        ReserveACDeals screen = reserveFromTheDeal();
        Screens.type(screen, "Promo code", "SAVE10");
        Screens.tap(screen, "Apply promocode");
        // The applied-code row becoming visible is the sign that the promo answer has been
        // handled.
        Screens.idleUntil("the code to apply", 10_000, () -> screen.findViewById(R.id.ll_promocode_applied).getVisibility() == View.VISIBLE);

        // Back returns to the picker and releases the code; the booking made after it carries no code.
        screen.onBackPressed();
        // Going back from the confirmation step is what sends the release, so the test waits for
        // that request before it books again.
        Screens.idleUntil("the code's release", 10_000, () -> backend.last("/api/v1/cancel_promocoupon") != null);
        assertEquals("77", new org.json.JSONObject(backend.last("/api/v1/cancel_promocoupon").body).getString("coupon_id"));
        Screens.tap(screen, "Reservation");
        Screens.tap(screen, "Confirm booking");
        Screens.idleUntil("the reservation to be made", 10_000, () -> backend.last("/api/v1/make_user_reservations") != null
                && screen.findViewById(R.id.btn_confirm_booking).isEnabled());
        org.json.JSONObject sent = new org.json.JSONObject(backend.last("/api/v1/make_user_reservations").body);
        // The whole body is the failure message, so an unexpected field shows up in the test
        // output.
        assertTrue(sent.toString(), !sent.has("coupon_id") && !sent.has("coupon"));
    }

    /** A finger's drag along a wheel, turning it on by the given number of items, held still before it lifts. */
    private static void turn(View wheel, int items) {
        // The width of one wheel item is read from the first child of the wheel's first child, so
        // the wheel must be a ViewGroup whose first child is also a ViewGroup.
        int width = ((ViewGroup) ((ViewGroup) wheel).getChildAt(0)).getChildAt(0).getWidth();
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f;
        // The touch slop is added to the distance because the drag only starts to scroll once the
        // finger passes the slop; for example, 3 items of width 100 with a slop of 8 give a target
        // 308 pixels to the left.
        float to = x - items * width - ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop();
        long down = SystemClock.uptimeMillis();
        touch(wheel, down, down, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves, 10 ms apart, each cover a tenth of the distance, so the wheel follows a
        // steady drag.
        for (int step = 1; step <= 10; step++) touch(wheel, down, down + step * 10, MotionEvent.ACTION_MOVE, x + (to - x) * step / 10, y);
        // The last move lands on the same point at 500 ms and the lift comes at that same time, so
        // the release carries almost no speed and the wheel settles on the target item instead of
        // flinging past it.
        touch(wheel, down, down + 500, MotionEvent.ACTION_MOVE, to, y);
        touch(wheel, down, down + 500, MotionEvent.ACTION_UP, to, y);
        Screens.idle();
    }

    private static void touch(View view, long down, long at, int action, float x, float y) {
        // Coordinates are in window space, taken from getLocationInWindow, which is why the event
        // goes to the root view, and the root routes it to the wheel by hit testing.
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.getRootView().dispatchTouchEvent(event);
        // Events from obtain come from a shared pool, and recycling returns each one after
        // dispatch.
        event.recycle();
    }

    @Test
    public void aBookingPushOpensTheBillUploadAndTheBillIsUploaded() {
        // The signed-in app's home starts the push service (as the system creates it); then a booking push (status 4)
        // reaches a user away from the outlet, and the user taps its notification.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
                .putString("curLat", "12.9279").putString("curLong", "77.6271").commit();
        // The push service starts only when the home screen is launched signed in and online.
        Screens.online(app);
        Screens.start(new Intent(app, BaseActivity.class));
        // The service is only recorded as started, so the next line creates it the way the system
        // would.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GCMPushService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(GCMPushService.class, service).create();
        // The push sets status 4 and a lat/long that differ from the user's saved curLat/curLong,
        // and its disp_id "D-77" is what the bill upload sends later.
        String push = "{\"APNS_SANDBOX\": {\"aps\": {\"alert\": {\"title\": \"Pizza Corner\", \"body\": \"Upload your bill\"}},"
                + " \"vendor_id\": \"501\", \"status\": \"4\", \"lat\": \"12.9716\", \"long\": \"77.5946\", \"disp_id\": \"D-77\"}}";
        // The push JSON goes in under the data key "default", inside an APNS_SANDBOX wrapper.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("default", push).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Screens.idleUntil("the push's notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        // Starting the notification's saved content intent stands for the user's tap.
        Screens.start(shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        // That tap opens the reservations list first and the bill upload after it, so the two
        // started activities are taken in that order.
        Activity bookings = Screens.next();
        assertTrue(Screens.texts(bookings).contains(app.getString(R.string.reservations_title)));
        Activity screen = Screens.next();
        assertTrue(screen instanceof BillUploadActivity);

        Screens.tap(screen, "Ok");
        Screens.tap(screen, "Choose from Gallery");
        // The test idles for the pressed-state duration so that the click's delayed work runs and
        // the chooser intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // A 40 by 30 PNG is registered behind a content URI, so that when the screen opens the
        // picked image it gets real image bytes.
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/77");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        // Delivering RESULT_OK with the URI stands for the user picking that image in the gallery.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.tap(screen, "Upload");
        Screens.idleUntil("the upload to finish", 10_000, screen::isFinishing);
        StubBackend.Request sent = backend.last("/admin/uploading_bill");
        // The bill request is form encoded: disp_id from the push, the signed-in token, and a
        // non-empty image field.
        assertEquals("D-77", sent.form.get("bill_upload[disp_id]"));
        assertEquals("tok-asha-101", sent.form.get("authentication_token"));
        assertTrue(!sent.form.get("image").isEmpty());
    }

    @Test
    public void bookingsListTheUsersReservations() {
        // As the booking push (GCMPushService) opens it.
        MyBookingsActivity screen = start(MyBookingsActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.bookingsView);
        Screens.idleUntil("the bookings to show", 10_000, () -> list.getAdapter() != null);
        // The bookings request names the user as a query parameter, not by token.
        assertEquals("101", backend.last("/api/v1/reservation_details").query.get("user"));
        Screens.idle();
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(java.util.List.of("Pizza Corner", "Dinner for 4")));
    }

    @Test
    public void favouritesListTheMarkedDeals() {
        // As the home's favourites tile (CategoryRVAdapter) opens it.
        MyFavouriteDeals screen = start(MyFavouriteDeals.class, new Intent());
        // Favourites use a RecyclerView, so the wait needs a set adapter with at least one item
        // before the count of exactly one is checked.
        RecyclerView list = screen.findViewById(R.id.lv_deal_dealList);
        Screens.idleUntil("the favourites to show", 10_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("tok-asha-101", backend.last("/api/v1/user_favourites_list").headers.get("token"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
