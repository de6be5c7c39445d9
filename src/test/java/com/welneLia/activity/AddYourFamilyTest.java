/*
 * Drives the family screen against the shared stub backend with a signed-in user seeded into the
 * default preferences. Both tests wait for the relationships list to load one member before
 * opening the add form, and then fill and submit it. The first test follows a successful
 * registration through its confirmation dialog to a fresh family screen. The second makes the key
 * request fail and checks the error dialog and the hidden progress view. idleUntil is the one wait
 * both tests use: it drains the main looper until a condition holds or ten seconds pass.
 */
package com.welneLia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** Adding a family member: the listed relations, the form for one still open, and its registration. */
@RunWith(RobolectricTestRunner.class)
public class AddYourFamilyTest {
    /**
     * Static, so every test in the class talks to the same backend; setUp resets it before each
     * test.
     */
    private static final StubBackend backend = StubBackend.shared();

    @Before
    public void setUp() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        // commit() makes the signed-in state visible before the activity is built in the test.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("login", true)
                .putString("authentication_token", "tok-asha-101").putInt("user_id", 101).commit();
    }

    @Test
    public void listedMotherLeavesTheFormAndTheFatherIsRegistered() {
        AddYourFamily screen = Robolectric.buildActivity(AddYourFamily.class).setup().get();
        LinearLayout members = screen.findViewById(R.id.ll_added_family);
        // The member row is added only after the relationships reply arrives, so the test waits
        // before reading it.
        idleUntil(() -> members.getChildCount() == 1);
        assertEquals("Meera Rao", ((TextView) members.getChildAt(0).findViewById(R.id.member_name)).getText().toString());
        assertEquals("tok-asha-101", backend.last("/api/v1/relationships").headers.get("token"));

        Screens.tap(screen, "Add member");
        Spinner relations = screen.findViewById(R.id.sp_relation);
        // With the mother already listed, four relations remain and Father comes first.
        assertEquals(4, relations.getAdapter().getCount());
        assertEquals("Father", relations.getAdapter().getItem(0));
        ((EditText) screen.findViewById(R.id.et_register_corporate_email)).setText("ravi.rao@example.com");
        ((EditText) screen.findViewById(R.id.et_register_password)).setText("Secret#2026");
        ((EditText) screen.findViewById(R.id.et_register_full_name)).setText("Ravi Rao");
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText("9876500011");
        ((EditText) screen.findViewById(R.id.et_register_code)).setText("+91");
        ((EditText) screen.findViewById(R.id.et_birthday)).setText("1961-04-12");
        ((EditText) screen.findViewById(R.id.et_anniversary)).setText("1986-11-20");
        Screens.tap(screen, "Register");

        // The dialog appears only after the registration round trip, so it marks the end of the
        // submit.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        StubBackend.Request sent = backend.last("/api/v1/register_with_corporate");
        // The spinner shows "Father", but the form sends the relation in lower case.
        assertEquals("father", sent.form.get("relation"));
        assertEquals("Ravi Rao", sent.form.get("user[full_name]"));
        // No gender was picked, so the default "0" is sent.
        assertEquals("0", sent.form.get("user[gender]"));
        // The "+91" typed into the code field goes out as "91", with the plus dropped.
        assertEquals("91", sent.form.get("user[phone_code]"));
        assertEquals("1986-11-20", sent.form.get("user[anniversary]"));
        // The identifier is not typed anywhere, so it has to come from the key request that the
        // second test makes fail.
        assertEquals("key-2026-12", sent.form.get("identifier"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        Screens.idle();
        assertEquals("Thanks for signing up. A confirmation link is on its way to your corporate e-mail.",
                shadowOf(done).getMessage().toString());
        // The positive button restarts AddYourFamily and finishes this instance, which the next
        // three lines check.
        Screens.tap(done.getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddYourFamily.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedKeyRequestSaysTheRegistrationFailed() {
        // Overrides only the key request; every other path keeps the stub's default answers.
        backend.answer("/api/v1/generate_keys", 200, "{\"success\":false}");
        AddYourFamily screen = Robolectric.buildActivity(AddYourFamily.class).setup().get();
        idleUntil(() -> ((LinearLayout) screen.findViewById(R.id.ll_added_family)).getChildCount() == 1);
        Screens.tap(screen, "Add member");
        ((EditText) screen.findViewById(R.id.et_register_corporate_email)).setText("ravi.rao@example.com");
        ((EditText) screen.findViewById(R.id.et_register_password)).setText("Secret#2026");
        ((EditText) screen.findViewById(R.id.et_register_full_name)).setText("Ravi Rao");
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText("9876500011");
        ((EditText) screen.findViewById(R.id.et_birthday)).setText("1961-04-12");
        Screens.tap(screen, "Register");

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Registration failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the failure the progress view must be hidden again, not left spinning behind the
        // dialog.
        assertFalse(screen.findViewById(R.id.register_progress).isShown());
    }

    /**
     * Drains the main looper, checks the condition, and sleeps 20 ms so background network work
     * can post its results, for up to ten seconds. On timeout the failed assertion lists every
     * recorded request to show what the screen actually sent.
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
