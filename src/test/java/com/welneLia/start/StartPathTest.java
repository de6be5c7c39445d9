/*
 * Walks the app's start through its real activities under Robolectric, against one stub backend
 * that every test in the class shares. Each test begins from a reset backend and the app's default
 * SharedPreferences. Most tests follow the screens in the order the app starts them, using
 * Screens.launch and Screens.next. Some put "login", "zone" or a token into the preferences first,
 * so the launcher picks another route or a screen starts directly. Assertions read the requests
 * the backend recorded through last(path) and the values the app wrote back into the same
 * preferences.
 */
package com.welneLia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.activity.AppOpening;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.LoginActivity;
import com.welneLia.activity.SplashScreen;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.activity.ZoneSelection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/** The app's start, through its real screens: launcher, onboarding, login, zone and home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Static, so every test in the class talks to one backend instance, which is why setUp resets
     * it before each test.
     */
    private static final StubBackend backend = StubBackend.shared();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Runs before each test, so checks such as a null last("/login") or a stubbed maintenance
        // answer see only what this test set up and sent.
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // This is the store the app itself reads: tests write "login", "zone" and
        // "authentication_token" here to choose a route, and read "authentication_token", "zone"
        // and "current_lang" back from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Drives launcher, then onboarding, then the onboarding's login button, checking the first two
     * screens' types; the returned screen's type is left for callers to check.
     */
    private Activity loginScreen() {
        Activity splash = Screens.launch();
        assertTrue(splash instanceof SplashScreen);
        Activity opening = Screens.next();
        assertTrue(opening instanceof AppOpening);
        Screens.click(opening, R.id.bt_login_page);
        return Screens.next();
    }

    /**
     * Fills the fields found by their hints and taps the button by its text, but does not wait for
     * an answer; each caller waits in the way its case needs.
     */
    private void logIn(Activity login, String password) {
        Screens.type(login, "E-mail", "asha.rao@example.com");
        Screens.type(login, "Password", password);
        Screens.tap(login, "Log in");
    }

    @Test
    public void theLauncherChecksTheVersionAndOpensTheOnboardingWhenLoggedOut() {
        Activity login = loginScreen();

        assertTrue(login instanceof LoginActivity);
        // The launcher's version check must have reached the backend even on the logged-out route.
        assertTrue(backend.last("/api/v1/version_code") != null);
    }

    @Test
    public void theOnboardingsLastPageCallsSupportOnItsNumber() {
        Screens.launch();
        Activity opening = Screens.next();
        // The support button is absent at first and appears only after Skip moves to the last
        // page.
        assertFalse(Screens.texts(opening).contains("Call for support"));
        Screens.tap(opening, "Skip");
        // The permission is granted before the tap so the call, confirmed by YES, can start the
        // dialer intent read below.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Screens.tap(opening, "Call for support");
        Screens.tap(opening, "YES");

        // getNextStartedActivity removes the intent it returns, unlike peekNextStartedActivity
        // used elsewhere.
        assertEquals("tel:+911800000002", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theLauncherOpensTheHomeWhenLoggedIn() {
        // commit writes synchronously, so the launcher sees the logged-in flag and the zone when
        // it starts and goes straight to the home.
        prefs.edit().putBoolean("login", true).putString("zone", "Mumbai").commit();
        Screens.launch();

        assertTrue(Screens.next() instanceof BaseActivity);
    }

    @Test
    public void aMaintenanceAnswerKeepsTheAppOnTheLauncher() {
        // Overrides the version answer with a maintenance object whose title and description the
        // launcher must show instead of moving on.
        backend.answer("/api/v1/version_code", 200,
                "{\"success\": true, \"version_code\": 632, \"maintenance\": {\"title\": \"Back soon\", \"description\": \"Upgrading our servers\"}}");
        Activity splash = Screens.launch();
        Screens.idleUntil("the maintenance screen", () -> Screens.texts(splash).contains("Back soon"));

        assertTrue(Screens.texts(splash).contains("Upgrading our servers"));
        // No activity was started, so the app stayed on the launcher.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPasswordLoginGoesThroughTheZoneToTheHomeWithTheServersModules() {
        Activity login = loginScreen();
        logIn(login, "welcome123");
        // The login must be answered before the sent form and the saved token are checked.
        assertTrue(Screens.awaitAnswer(login));

        StubBackend.Request sent = backend.last("/login");
        assertEquals("asha.rao@example.com", sent.form.get("user[email]"));
        assertEquals("welcome123", sent.form.get("user[password]"));
        assertEquals("tok-asha-101", prefs.getString("authentication_token", ""));
        // Only the token is stored; the password typed into the form is not kept in preferences.
        assertFalse(prefs.contains("password"));

        Activity zones = Screens.next();
        assertTrue(zones instanceof ZoneSelection);
        // The zone list loads after the screen opens, so the test waits for the city before
        // clicking it.
        Screens.idleUntil("the zones", () -> Screens.texts(zones).contains("Mumbai"));
        Screens.clickText(zones, "Mumbai");
        // The chosen zone is saved before the home starts, and the home's request below carries
        // it.
        assertEquals("Mumbai", prefs.getString("zone", ""));

        Activity home = Screens.next();
        assertTrue(home instanceof BaseActivity);
        // Waits for both the sections request and a filled drawer, since the tab visibility below
        // follows the modules in the server's answer.
        Screens.idleUntil("the sections", () -> backend.last("/api/v1/sections_featured_banner") != null
                && ((BaseActivity) home).mDrawerList.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals("Mumbai", backend.last("/api/v1/sections_featured_banner").query.get("zone"));
        // With the stubbed answer, the fitness and rnr tabs show while the yap and contest tabs
        // stay hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_fitness_home).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rnr_tab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.yap_tab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.contest_tab).getVisibility());
    }

    @Test
    public void theCityFieldsKeyboardActionLooksTheCityUp() {
        // signedIn returns a preferences editor; committing it before the zone screen starts is
        // what lets that screen open directly.
        Screens.signedIn(app).commit();
        Activity zones = Screens.start(new android.content.Intent(app, ZoneSelection.class));
        Screens.idleUntil("the zones", () -> Screens.texts(zones).contains("Mumbai"));
        Screens.type(zones, "City", "Pune");
        EditText city = (EditText) Screens.hinted(zones.getWindow().getDecorView(), "City");
        // peek leaves any started intent queued; typing the city alone must not have started
        // anything.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // the key the soft keyboard shows is the action the field gives it, and pressing it sends that action
        EditorInfo keyboard = new EditorInfo();
        city.onCreateInputConnection(keyboard);
        // Masking imeOptions with IME_MASK_ACTION drops flag bits such as IME_FLAG_NO_EXTRACT_UI
        // and leaves only the action id the field asked for.
        city.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        // the lookup runs off the main thread, which goes on while it runs
        Screens.idleUntil("the lookup", () -> Screens.texts(zones).contains("toast: " + zones.getString(R.string.no_network)));

        // the lookup ran: the host has no geocoder, so the city's place isn't found and the screen says so
        assertTrue(Screens.texts(zones).toString(), Screens.texts(zones).contains("toast: " + zones.getString(R.string.no_network)));
    }

    @Test
    public void aSignUpWithTheAdvantageCardSendsTheCheckedGenderAndGoesToTheZone() {
        Screens.launch();
        Activity opening = Screens.next();
        Screens.tap(opening, "Register");
        Activity register = Screens.next();
        Screens.type(register, R.id.et_register_card_no, "1234567890");
        Screens.type(register, R.id.et_register_cvv, "123");
        Screens.type(register, R.id.et_register_corporate_email, "ravi.kumar@example.com");
        Screens.type(register, R.id.et_register_password, "secret-pass-1");
        Screens.type(register, R.id.et_register_full_name, "Ravi Kumar");
        Screens.type(register, R.id.et_register_phone, "9876500000");
        Screens.type(register, R.id.et_birthday, "1994-05-12");
        // Checking "Female" makes the form send gender "1", as asserted below.
        Screens.tap(register, "Female");
        Screens.tap(register, "Register");

        // The registration is answered once a next activity is queued; peek does not remove it.
        Screens.idleUntil("the registration's answer", () -> shadowOf(app).peekNextStartedActivity() != null);
        StubBackend.Request sent = backend.last("/api/v1/registrations");
        assertEquals("1", sent.form.get("user[gender]"));
        assertEquals("ravi.kumar@example.com", sent.form.get("user[email]"));
        assertEquals("key-2026-12", sent.form.get("identifier"));
        assertEquals("tok-ravi-131", prefs.getString("authentication_token", ""));
        assertTrue(Screens.next() instanceof ZoneSelection);
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        Activity login = loginScreen();
        logIn(login, "not-my-password");
        // The stub backend refuses this password with the message the login screen must show.
        Screens.idleUntil("the server's error", () -> Screens.texts(login).contains("Invalid email or password."));

        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused login leaves the "login" flag unset, so its default false is returned.
        assertFalse(prefs.getBoolean("login", false));
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnythingIsSent() {
        Activity login = loginScreen();
        // A five-character password is rejected on the device with a toast before any request is
        // made.
        logIn(login, "short");

        // Toasts appear in Screens.texts with a "toast: " prefix; the message argument prints
        // everything shown if the check fails.
        assertTrue(Screens.texts(login).toString(), Screens.texts(login).contains("toast: " + login.getString(R.string.LoginActivity_pass_less_8_char)));
        assertNull(backend.last("/login"));
    }

    @Test
    public void aWebSectionOfTheDrawerOpensItsPage() {
        prefs.edit().putBoolean("login", true).putString("zone", "Bangalore").commit();
        Screens.online(app);
        BaseActivity home = (BaseActivity) Screens.start(new android.content.Intent(app, BaseActivity.class));
        Screens.idleUntil("the sections", () -> home.mDrawerList.getExpandableListAdapter().getGroupCount() > 0);
        ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(androidx.core.view.GravityCompat.START, false);
        Screens.idle();
        Screens.clickText(home, "Learning");

        Activity page = Screens.next();
        assertTrue(page instanceof WebViewActivity);
        // Robolectric's WebView shadow records the last URL the page loaded, which must be the
        // section's link.
        assertEquals("https://learn.example-corp.example/catalogue", shadowOf((WebView) page.findViewById(R.id.web_url)).getLastLoadedUrl());
        assertTrue(Screens.texts(page).contains("Learning"));
    }

    @Test
    public void theLanguageListAppliesTheChosenLanguageAndReopensTheHome() {
        prefs.edit().putBoolean("login", true).putString("authentication_token", "tok-asha-101").commit();
        Screens.online(app);
        // The language screen is started by its class name, without referring to its class.
        Activity languages = Screens.start(new android.content.Intent().setClassName(app, "com.welneLia.ui.activities.LanguageChangeActivity"));
        Screens.idleUntil("the languages", () -> Screens.texts(languages).contains("Arabic"));
        // The token preset in preferences is sent as the "token" header of the language list
        // request.
        assertEquals("tok-asha-101", backend.last("/api/v1/language_options").headers.get("token"));

        Screens.clickText(languages, "Arabic");
        Screens.click(languages, R.id.btn_confirm_language);

        // Confirming stores the chosen language's code before the home reopens.
        assertEquals("ar", prefs.getString("current_lang", ""));
        Activity home = Screens.next();
        assertTrue(home instanceof BaseActivity);
        Screens.idleUntil("the sections", () -> backend.last("/api/v1/sections_featured_banner") != null);
        // The reopened home sends the stored code as its to_locale query parameter.
        assertEquals("ar", backend.last("/api/v1/sections_featured_banner").query.get("to_locale"));
    }

    @Test
    public void aServerErrorOnTheLanguageListIsShownAndItsOkClosesTheList() {
        prefs.edit().putBoolean("login", true).putString("authentication_token", "tok-asha-101").commit();
        Screens.online(app);
        // A 500 answer makes the language screen show the data error message with an OK button.
        backend.answer("/api/v1/language_options", 500, "{\"error\": \"internal\"}");
        Activity languages = Screens.start(new android.content.Intent().setClassName(app, "com.welneLia.ui.activities.LanguageChangeActivity"));
        Screens.idleUntil("the error", () -> Screens.texts(languages).contains(app.getString(R.string.data_error_messgae)));

        Screens.tap(languages, app.getString(R.string.ok));
        // OK finishes the language screen rather than leaving it empty.
        assertTrue(languages.isFinishing());
    }
}
