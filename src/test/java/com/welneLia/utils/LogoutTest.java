/*
 * Calls Logout.userLogout with a signed-in session in the default preferences and waits until the
 * stub backend receives the logout_app request. The request's auth_token form field must match the
 * stored token. Afterwards login must be false, token and zone must be "", current_lang must be
 * back to "en" and user_id must be 0. Every read passes a different default, so a removed key
 * would fail these checks.
 */
package com.welneLia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.welneLia.application.ACApplication;
import com.welneLia.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/** Logging out (forced logout and the profile's button): the server is told and the session is gone. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private static final StubBackend backend = StubBackend.shared();

    @Test
    public void theServerIsToldAndTheSessionAndLanguageAreCleared() {
        // Reset here because the class has no setup method.
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("login", true).putString("authentication_token", "tok-asha-101")
                .putString("zone", "Mumbai").putString("current_lang", "ar").putInt("user_id", 101).commit();

        Logout.userLogout(app, prefs, app);
        Screens.idleUntil("the logout call", () -> backend.last("/api/v1/logout_app") != null);

        assertEquals("tok-asha-101", backend.last("/api/v1/logout_app").form.get("auth_token"));
        assertFalse(prefs.getBoolean("login", true));
        assertEquals("", prefs.getString("authentication_token", null));
        assertEquals("", prefs.getString("zone", null));
        assertEquals("en", prefs.getString("current_lang", null));
        assertEquals(0, prefs.getInt("user_id", -1));
    }
}
