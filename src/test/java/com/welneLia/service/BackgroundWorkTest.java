/*
 * Robolectric tests of three pieces of background work, each run against one shared stub backend.
 * A dismissed deal notification becomes a row in the notification table, and AnalyticsTask uploads
 * those rows: they are cleared after the default answer and kept when the server does not confirm.
 * Removing the app's task from recents resets session preferences and empties the step table. Each
 * test writes default SharedPreferences, drives an activity or service directly, then polls with
 * idleUntil because the work finishes later on the main looper.
 */
package com.welneLia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.gcm.TaskParams;
import com.welneLia.activity.DeleteNotificationActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.application.OnClearFromRecentService;
import com.welneLia.database.DBController;
import com.welneLia.database.room.AppDataBase;
import com.welneLia.database.room.stepcounter.models.SessionStepsQuery;
import com.welneLia.entity.NotificationDataForServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** The background work of the notification area: the dismissed-notification record, the analytics upload, the swipe-away reset. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    /**
     * The field is static, so every test shares this one backend; the reset in setUp is what stops
     * one test's recorded requests or custom answers from reaching the next.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void dismissedDealNotificationIsRecordedAndUploadedByTheAnalyticsTask() throws Exception {
        // Both values come back in the uploaded row: user_id 101 as user_id and notify_distance
        // 350 as distance.
        prefs.edit().putInt("user_id", 101).putInt("notify_distance", 350).commit();
        Intent dismissed = new Intent(app, DeleteNotificationActivity.class);
        dismissed.putExtra("max_dist", 900.0);
        dismissed.putExtra("min_dist", 120.0);
        dismissed.putExtra("deal_list", "7,9");
        // setup() runs create, start and resume. The activity records the dismissal from the
        // intent's extras and finishes itself, which isFinishing confirms.
        DeleteNotificationActivity screen = Robolectric.buildActivity(DeleteNotificationActivity.class, dismissed).setup().get();
        assertTrue(screen.isFinishing());
        DBController db = new DBController(app);
        assertEquals(1, db.getAllDataFromNotificationTable().size());

        // The work method is called directly on the test thread. The request and the deletion of
        // rows complete afterwards, so the table is polled below instead of being checked at once.
        Robolectric.setupService(AnalyticsTask.class).onRunTask(new TaskParams("analytics"));

        // An empty table is taken as the sign that the server's answer was handled. Only then is
        // the recorded request read, so last() is known to hold it.
        idleUntil(() -> db.getAllDataFromNotificationTable().isEmpty());
        JSONObject sent = new JSONObject(backend.last("/api/v1/notification_track").body);
        // Extras and preferences map to JSON fields: deal_list "7,9" becomes deallist,
        // notify_distance becomes distance, and max_dist 900.0 becomes max_distance.
        JSONObject first = sent.getJSONArray("notification_array").getJSONObject(0);
        assertEquals(101, first.getInt("user_id"));
        assertEquals("7,9", first.getString("deallist"));
        assertEquals(350, first.getInt("distance"));
        assertEquals(900.0, first.getDouble("max_distance"), 0);
    }

    @Test
    public void analyticsTaskKeepsTheRowsWhenTheServerDoesNotConfirm() throws Exception {
        // The stub is told to answer 200 without a success flag, so the reply arrives but confirms
        // nothing.
        backend.answer("/api/v1/notification_track", 200, "{\"info\": \"later\"}");
        DBController db = new DBController(app);
        NotificationDataForServer row = new NotificationDataForServer();
        row.setUserId(101);
        db.insertDataToNotificationTab(row);

        Robolectric.setupService(AnalyticsTask.class).onRunTask(new TaskParams("analytics"));

        // Seeing the request is not enough, because rows would be removed only after the reply is
        // handled. A further 500 ms of idling gives that handling time to run, so a row still
        // present afterwards means it was kept.
        idleUntil(() -> !backend.requests().isEmpty());
        long settle = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > settle);
        assertEquals(1, db.getAllDataFromNotificationTable().size());
    }

    @Test
    public void swipingTheTaskAwayResetsTheSessionState() {
        prefs.edit().putBoolean("is_animation_shown", true).putString("banners_shown", "3,4")
                .putBoolean("first_step_recorded", true).putInt("current_split", 2).commit();
        AppDataBase roomDB = AppDataBase.getInMemoryDatabase(app);
        SessionStepsQuery steps = new SessionStepsQuery();
        steps.steps = 40;
        roomDB.sessionStepsQueryModel().insertQuery(steps);
        // The service is created and started first, so onTaskRemoved reaches it in the state the
        // system would leave it in.
        OnClearFromRecentService service = Robolectric.buildService(OnClearFromRecentService.class,
                new Intent(app, OnClearFromRecentService.class)).create().startCommand(0, 1).get();

        service.onTaskRemoved(new Intent());

        // current_split going from 2 to 0 marks that the reset ran; the default of -1 keeps a
        // missing key from passing. The other keys are only checked after this.
        idleUntil(() -> prefs.getInt("current_split", -1) == 0);
        assertFalse(prefs.getBoolean("is_animation_shown", true));
        // banners_shown must be set to an empty string, not removed; a removed key would return
        // the null default and fail.
        assertEquals("", prefs.getString("banners_shown", null));
        assertFalse(prefs.getBoolean("first_step_recorded", true));
        assertEquals(0, DatabaseUtils.queryNumEntries(roomDB.getReadableDatabase(), "session_steps"));
    }

    /**
     * Polls for at most 10 s. Each round idles the main looper so posted callbacks run, checks the
     * condition, then sleeps 20 ms so background threads can progress. On timeout the condition is
     * asserted once more so the failure reads "timed out". An interrupt returns early without
     * asserting.
     */
    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < end);
        assertTrue("timed out", done.getAsBoolean());
    }
}
