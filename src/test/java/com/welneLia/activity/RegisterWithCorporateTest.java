/*
 * Tests the four-step corporate sign-up in RegisterWithCorporate under Robolectric against
 * StubBackend. fillAndSubmit types the name and phone, the e-mail and the password across the
 * steps, submits, and waits until the registration request is recorded and an answer text is
 * shown. The tests then check the request's fields, the server's messages, the terms dialog, and
 * what happens when the key request fails or the name is empty. setUp resets the backend and marks
 * the app online.
 */
package com.welneLia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/** Sign up with a corporate e-mail: RegisterWithCorporate's four steps, as AppOpening opens it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterWithCorporateTest {
    /**
     * The backend field is static and shared by every test, so setUp resets it first.
     */
    private static final StubBackend backend = StubBackend.shared();
    private Application app;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        Screens.online(app);
    }

    private Activity fillAndSubmit(String email) {
        Activity screen = Screens.start(new Intent(app, RegisterWithCorporate.class));
        // The placeholder text "[Password]" must not be visible on the first step.
        assertFalse(Screens.texts(screen).contains("[Password]"));
        Screens.type(screen, "Full name", "Ravi Kumar");
        Screens.type(screen, "Phone number", "9876500000");
        Screens.tap(screen, "Next");
        Screens.type(screen, "Corporate e-mail", email);
        Screens.tap(screen, "Next");
        Screens.type(screen, "Password", "secret-pass-1");
        Screens.tap(screen, "Next");
        Screens.tap(screen, "Submit");
        Screens.idleUntil("the registration", () -> backend.last("/api/v1/register_with_corporate") != null);
        // The wait covers both outcomes, because the welcome text contains "e-mail" and the
        // refusal contains "taken".
        Screens.idleUntil("the answer", () -> Screens.texts(screen).stream().anyMatch(t -> t.contains("e-mail") || t.contains("taken")));
        return screen;
    }

    @Test
    public void registersWithAnEncryptedPasswordAndShowsTheServersWelcome() {
        // The stubbed server treats this e-mail as new, while the next two tests use addresses
        // that it refuses or answers with terms.
        Activity screen = fillAndSubmit("ravi.kumar@example.com");

        StubBackend.Request sent = backend.last("/api/v1/register_with_corporate");
        assertEquals("ravi.kumar@example.com", sent.form.get("user[email]"));
        assertEquals("Ravi Kumar", sent.form.get("user[full_name]"));
        assertEquals("9876500000", sent.form.get("user[phone]"));
        assertEquals("key-2026-12", sent.form.get("identifier"));
        String encrypted = sent.form.get("encrypted_password");
        assertNotNull(encrypted);
        // The password goes out only as encrypted_password, and that value must not contain the
        // plain text.
        assertFalse(encrypted.contains("secret-pass-1"));
        assertEquals("register_with_corporate", backend.last("/api/v1/generate_keys").query.values().iterator().next());
        assertTrue(Screens.texts(screen).contains("Thanks for signing up. A confirmation link is on its way to your corporate e-mail."));
    }

    @Test
    public void anE_mailTheServerRefusesShowsItsReason() {
        Activity screen = fillAndSubmit("asha.rao@example.com");

        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Email id has already been taken"));
    }

    @Test
    public void theTermsTheServerAsksForScrollInTheirDialogAndConfirmingSendsTheAcceptance() {
        Activity screen = fillAndSubmit("meera.iyer@example.com");
        // The terms text sits two levels below the dialog's view with id scroll, so a long text
        // can scroll.
        View terms = Screens.seek(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Accept the terms sent to your e-mail.");
        assertEquals(R.id.scroll, ((View) terms.getParent().getParent()).getId());
        Screens.tap(screen, "I accept the terms and conditions");
        Screens.tap(screen, "Confirm");
        // Confirming sends the registration again, and the wait ends when the latest request
        // carries user[accept_declaration] "true".
        Screens.idleUntil("the acceptance", () -> "true".equals(backend.last("/api/v1/register_with_corporate").form.get("user[accept_declaration]")));
    }

    @Test
    public void aFailedKeyRequestSaysSoAndTheUserCanSubmitAgain() {
        // A 500 with an empty body makes the key request fail before any registration is sent.
        backend.answer("/api/v1/generate_keys", 500, "");
        Activity screen = Screens.start(new Intent(app, RegisterWithCorporate.class));
        Screens.type(screen, "Full name", "Ravi Kumar");
        Screens.type(screen, "Phone number", "9876500000");
        Screens.tap(screen, "Next");
        Screens.type(screen, "Corporate e-mail", "ravi.kumar@example.com");
        Screens.tap(screen, "Next");
        Screens.type(screen, "Password", "secret-pass-1");
        Screens.tap(screen, "Next");
        Screens.tap(screen, "Submit");
        Screens.idleUntil("the failure to show", () -> Screens.texts(screen).contains("Registration failed"));
        Screens.tap(screen, "OK");

        // After the failure dialog is dismissed, the register button is enabled again so the user
        // can resubmit, and no registration request was made.
        assertTrue(screen.findViewById(R.id.btn_register).isEnabled());
        assertNull(backend.last("/api/v1/register_with_corporate"));
    }

    @Test
    public void anEmptyNameStopsTheFirstStep() {
        Activity screen = Screens.start(new Intent(app, RegisterWithCorporate.class));
        // Only the phone is typed, so the first step fails on the empty name before any request.
        Screens.type(screen, R.id.et_register_phone, "9876500000");
        Screens.click(screen, R.id.btn_register);

        assertNotNull(((EditText) screen.findViewById(R.id.et_register_full_name)).getError());
        assertNull(backend.last("/api/v1/generate_keys"));
    }
}
