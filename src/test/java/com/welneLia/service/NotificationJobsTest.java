/*
 * Robolectric tests of push and location notifications from arrival to the screen a tap opens.
 * PushMessagingService turns an FCM data message, whose "default" value holds APNS_SANDBOX JSON,
 * into a shown notification and a saved inbox row. The tests read what the shadow
 * NotificationManager recorded and take the saved intent out of each PendingIntent. They replay it
 * into NotificationReceiveActivity or DeleteNotificationActivity as the system would, and follow
 * the activity each screen starts. LocationNotifyService is driven with a location and a start
 * command, asks the stub backend for nearby vendors and posts an alert. setUp signs a user in
 * through default prefs, so the token and user id reach the requests.
 */
package com.welneLia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.welneLia.R;
import com.welneLia.start.Screens;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.BirthdayListActivity;
import com.welneLia.activity.DealDetailsActivity;
import com.welneLia.activity.DeleteNotificationActivity;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.activity.NotificationReceiveActivity;
import com.welneLia.activity.Notifications;
import com.welneLia.application.ACApplication;
import com.welneLia.database.DBController;
import com.welneLia.entity.NotificationDataForServer;
import com.welneLia.fragments.WalletFragment;
import com.welneLia.kotlin.advantageCoins.contests.ContestsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** A push message shown and routed by its status, the saved-notification inbox, and the nearby-deal alert. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    /**
     * Static and shared across tests; the reset in setUp clears earlier requests and custom
     * answers.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The token set here is checked later as the "token" header on the notification_vendors
        // request.
        prefs.edit().putBoolean("login", true).putString("authentication_token", "tok-asha-101")
                .putInt("user_id", 101).commit();
    }

    @Test
    public void pushMessageIsShownSavedAndItsTapOpensTheStatusScreen() {
        // The title becomes the notification's title, the body its inbox description, and status
        // "105" picks the screen a tap opens.
        String payload = "{\"APNS_SANDBOX\": {\"aps\": {\"alert\": {\"title\": \"Lottery is live\", \"body\": \"Buy a ticket\"}},"
                + " \"vendor_id\": \"31\", \"status\": \"105\"}}";
        PushMessagingService push = Robolectric.setupService(PushMessagingService.class);

        // Called directly, as FCM would call it. The notification is posted asynchronously, hence
        // the poll that follows.
        push.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("default", payload).build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Lottery is live", shadowOf(shown).getContentTitle().toString());
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it, so the
        // test can start the router itself.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("105", tap.getStringExtra("status"));

        NotificationReceiveActivity router = Robolectric.buildActivity(NotificationReceiveActivity.class, tap).setup().get();

        // The router finishes at once and starts the screen for the status; "105" leads to
        // ContestsActivity.
        assertTrue(router.isFinishing());
        assertEquals(ContestsActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());

        Notifications inbox = Robolectric.buildActivity(Notifications.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.notification_view);
        // Exactly one row: the push received above was saved, and its body shows in
        // notification_desc.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Buy a ticket", ((TextView) list.getChildAt(0).findViewById(R.id.notification_desc)).getText().toString());
    }

    @Test
    public void aPushWithAnEmptyStatusIsShownToALoggedInUser() {
        Robolectric.buildService(GCMPushService.class).create();
        String payload = "{\"APNS_SANDBOX\": {\"aps\": {\"alert\": {\"title\": \"Lottery is live\", \"body\": \"Buy a ticket\"}},"
                + " \"vendor_id\": \"31\", \"status\": \"\"}}";
        // The status is empty, but the user is still logged in through setUp, and the notification
        // must still be shown.
        Robolectric.setupService(PushMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("default", payload).build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("Lottery is live", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void dismissingAPushNotificationRecordsIt() {
        String payload = "{\"APNS_SANDBOX\": {\"aps\": {\"alert\": {\"title\": \"Lottery is live\", \"body\": \"Buy a ticket\"}},"
                + " \"vendor_id\": \"31\", \"status\": \"105\"}}";
        Robolectric.setupService(PushMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("default", payload).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        // deleteIntent is what the system fires when the notification is swiped away; replaying it
        // into DeleteNotificationActivity records the dismissal.
        Intent dismissed = shadowOf(shadowOf(manager).getAllNotifications().get(0).deleteIntent).getSavedIntent();
        Robolectric.buildActivity(DeleteNotificationActivity.class, dismissed).setup();

        List<NotificationDataForServer> rows = new DBController(app).getAllDataFromNotificationTable();
        assertEquals(1, rows.size());
        // For a push, the recorded row's deal list holds the notification's title rather than deal
        // ids.
        assertEquals("Lottery is live", rows.get(0).getDealList());
    }

    @Test
    public void aWalletPushOpensTheHomeOnItsWalletTabAndABirthdayPushTheBirthdayWall() {
        prefs.edit().putString("targetAddress", "zone").putString("targetLat", "19.07").putString("targetLong", "72.87").commit();
        Intent tap = new Intent(app, NotificationReceiveActivity.class).putExtra("target_activity", 1)
                .putExtra("status", "5").putExtra("vendor_id", "0");
        // Status "5" sends the router to the home screen with the extra fragment = "wallet".
        Intent home = shadowOf(Robolectric.buildActivity(NotificationReceiveActivity.class, tap).setup().get()).getNextStartedActivity();
        assertEquals("wallet", home.getStringExtra("fragment"));

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, home).setup().get();
        // Idling lets the pending fragment transaction commit before the wallet frame is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(base.getSupportFragmentManager().findFragmentById(R.id.wallet_frame) instanceof WalletFragment);

        // The same tap intent is reused with status "111". The home screen then starts
        // BirthdayListActivity itself, with type 1.
        tap.putExtra("status", "111");
        home = shadowOf(Robolectric.buildActivity(NotificationReceiveActivity.class, tap).setup().get()).getNextStartedActivity();
        base = Robolectric.buildActivity(BaseActivity.class, home).setup().get();
        Intent wall = shadowOf(base).getNextStartedActivity();
        assertEquals(BirthdayListActivity.class.getName(), wall.getComponent().getClassName());
        assertEquals(1, wall.getIntExtra("type", 0));
    }

    @Test
    public void savedDealNotificationInTheInboxOpensItsDeal() {
        String payload = "{\"APNS_SANDBOX\": {\"aps\": {\"alert\": {\"title\": \"20% off at Cafe\", \"body\": \"Today only\"}},"
                + " \"vendor_id\": \"77\", \"status\": \"2\"}}";
        Robolectric.setupService(PushMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("default", payload).build());

        Notifications inbox = Robolectric.buildActivity(Notifications.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.notification_view);
        assertEquals("20% off at Cafe", ((TextView) list.getChildAt(0).findViewById(R.id.notification_title)).getText().toString());
        // Screens.tap touches the middle of the row showing the title, so the row's own listener
        // handles it.
        Screens.tap(inbox, "20% off at Cafe");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DealDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The payload's vendor_id "77" comes back as the deal_id extra of the deal screen.
        assertEquals("77", opened.getStringExtra("deal_id"));
    }

    @Test
    public void standingStillAwayFromHomeAlertsTheNearbyDealsAndTheTapOpensThem() {
        // One tick a day: the first runs at once, and no later tick of this service reaches another test.
        prefs.edit().putString("last_lat", "12.9716").putString("last_long", "77.5946").putInt("notify_frequency", 86_400)
                // At 0, 2, 4, 13, 15 and 17 h (for a quarter hour) checkTime takes this spot as home or office: no
                // minimum distance from them, so the alert doesn't hang on the hour the test runs at.
                .putInt("min_home_dist", 0).putInt("min_office_dist", 0).commit();
        // The activity manager reports no running processes, so any lookup the service makes
        // through that list finds none of the app's.
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.emptyList());
        Location here = new Location("gps");
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        ServiceController<LocationNotifyService> controller = Robolectric.buildService(LocationNotifyService.class).create();
        // The location arrives before the start command and matches last_lat and last_long, so the
        // first tick sees a user who has not moved.
        controller.get().onLocationChanged(here);

        controller.startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification alert = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Employee benefits near you", shadowOf(alert).getContentTitle().toString());
        // The two vendor names from the stub's answer are joined with ", \n" in the alert text.
        assertEquals("Cafe Coffee Day, \nFresh Bakes", shadowOf(alert).getContentText().toString());
        assertEquals("tok-asha-101", backend.last("/api/v1/notification_vendors").headers.get("token"));
        assertEquals("77.5946", backend.last("/api/v1/notification_vendors").query.get("long"));
        // After alerting, the service stores the latitude it alerted at.
        assertEquals("12.9716", prefs.getString("last_notify_location_lat", ""));

        Intent tap = shadowOf(alert.contentIntent).getSavedIntent();
        NotificationReceiveActivity router = Robolectric.buildActivity(NotificationReceiveActivity.class, tap).setup().get();
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(MyFavouriteDeals.class.getName(), opened.getComponent().getClassName());
        // The deal ids "7,9" from the vendors answer are carried through the tap to
        // MyFavouriteDeals as deal_ids_adv.
        assertEquals("7,9", opened.getStringExtra("deal_ids_adv"));
        // Destroying the service ends its lifecycle here, within this test.
        controller.destroy();
    }

    /**
     * Same poll as in the background-work test, for at most 10 s with 20 ms sleeps. On timeout the
     * failure message lists every request sent to the backend, which shows how far the work got.
     */
    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < end);
        assertTrue("timed out; sent: " + backend.requests(), done.getAsBoolean());
    }
}
