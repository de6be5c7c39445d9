/*
 * Covers three screens against the shared StubBackend: the avatar screen loading and reloading the
 * user's model, the avatar editor saving what its page reports, and two web flows. The web flows
 * are the partner redirection, opened or refused, and the Maya sign-in page returning its login
 * code. setUp resets the backend and stores the token each screen sends, and idleUntil runs the
 * main looper until a condition holds, so network answers are handled before assertions.
 */
package com.welneLia.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.activity.YDWebViewFlow;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.MayaWebViewActivity;
import com.welneLia.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** The avatar screen with its editor, the partner web-view flow and the Maya sign-in page. */
@RunWith(RobolectricTestRunner.class)
public class AvatarAndWebFlowsTest {
    /**
     * One backend object for all tests here; setUp clears what the previous test set.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // commit writes at once, so a screen that reads the token while it is created already
        // finds it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("authentication_token", "tok-asha-101").commit();
    }

    @Test
    public void avatarScreenLoadsTheUsersModelAndOpensTheEditor() {
        // The model URL points at the backend, so downloading the model is also a request it
        // records and answers.
        String model = backend.url() + "/avatars/asha.glb";
        backend.answer("/avatars/asha.glb", 200, "glTF-binary");
        backend.answer("/api/v1/profiles", 200, "{\"character_avatar_url\": \"" + model + "\"}");

        AvatarActivity screen = Robolectric.buildActivity(AvatarActivity.class).setup().get();

        View scene = screen.findViewById(R.id.sceneView);
        // The scene becomes visible only after the profile and the model have both been answered.
        idleUntil(() -> scene.getVisibility() == View.VISIBLE);
        assertEquals("tok-asha-101", backend.last("/api/v1/profiles").headers.get("token"));
        // The screen keeps the fetched model URL in preferences under character_fetched_url.
        assertEquals(model, PreferenceManager.getDefaultSharedPreferences(app).getString("character_fetched_url", ""));
        Screens.tap(screen, "Edit Avatar");
        assertEquals(AvatarWebViewActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarScreenLeftAfterAFailedLoadLoadsAgainOnReturn() {
        String model = backend.url() + "/avatars/missing.glb";
        // A 404 for the model makes the load fail, and the screen shows a dialog, which the wait
        // below uses as its sign.
        backend.answer("/avatars/missing.glb", 404, "");
        backend.answer("/api/v1/profiles", 200, "{\"character_avatar_url\": \"" + model + "\"}");
        ActivityController<AvatarActivity> controller = Robolectric.buildActivity(AvatarActivity.class).setup();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        // The user leaves the screen and comes back to it.
        controller.pause().stop().restart().start().resume();

        // A second request for the same model proves that resuming after the failure starts the
        // download again.
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/avatars/missing.glb")).count() == 2);
    }

    @Test
    public void avatarEditorSavesTheStudiosModelAndCloses() throws Exception {
        AvatarWebViewActivity editor = Robolectric.buildActivity(AvatarWebViewActivity.class,
                new Intent(app, AvatarWebViewActivity.class)).setup().get();
        WebView page = editor.findViewById(R.id.avatar_web_view);
        // The page's JavaScript bridge is found by its registered name and called by reflection,
        // as the editor's page script would call it.
        Object studio = shadowOf(page).getJavascriptInterface("AvatarInterface");

        studio.getClass().getMethod("setAvatar", String.class).invoke(studio, "https://models.example/avatars/new.glb");

        idleUntil(editor::isFinishing);
        // The URL sent to the backend is the one the page reported, while the stored edited URL
        // comes from the backend's reply, so the two differ.
        assertEquals("https://models.example/avatars/new.glb", new org.json.JSONObject(backend.last("/avatar_url").body).getString("avatar_url"));
        assertEquals("https://models.example/avatars/asha-2.glb", PreferenceManager.getDefaultSharedPreferences(app)
                .getString("character_avatar_url_edited", ""));
    }

    @Test
    public void partnerRedirectionOpensTheServersLinkInTheWebView() {
        // The activity is only created, not set up: the flow needs just a context to send from and
        // start the next screen with.
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class).get();

        YDWebViewFlow.INSTANCE.getRedirectionLink(host);

        // peek leaves the intent in place, so the get below still returns it.
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://partner.example/yd/sso?code=ab12", opened.getStringExtra("url"));
        assertTrue(opened.getBooleanExtra("ydRedirection", false));
        assertEquals("tok-asha-101", backend.last("/vendor_redirection").headers.get("token"));
    }

    @Test
    public void partnerRedirectionRefusedShowsTheServersReason() {
        backend.answer("/vendor_redirection", 200, "{\"success\": false, \"info\": \"No partner plan\"}");
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class).get();

        YDWebViewFlow.INSTANCE.getRedirectionLink(host);

        // A progress dialog shows while the request runs; the wait skips it and stops at the
        // message dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No partner plan", message.getText().toString());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void mayaPageOpensTheAuthorisedLinkAndReturnsTheLoginCode() {
        Intent caller = new Intent(app, MayaWebViewActivity.class).putExtra("token", "tok-asha-101");
        MayaWebViewActivity maya = Robolectric.buildActivity(MayaWebViewActivity.class, caller).setup().get();
        WebView page = maya.findViewById(R.id.web_view);

        // The page loads its link only after the backend answers the authorisation POST.
        idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://maya.example/oauth/login?client_id=wl-7&redirect_uri=https://app.example/maya/callback",
                shadowOf(page).getLastLoadedUrl());
        assertEquals("POST", backend.last("/api/v1/maya_authorization").method);
        assertEquals("tok-asha-101", backend.last("/api/v1/maya_authorization").headers.get("token"));

        // Feeding the callback URL to the WebViewClient acts as the sign-in page's redirect; the
        // code and userId query values become result extras.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app.example/maya/callback?code=c-91&userId=u7&state=x");

        assertTrue(maya.isFinishing());
        // The screen finishes with result code 103.
        assertEquals(103, shadowOf(maya).getResultCode());
        assertEquals("c-91", shadowOf(maya).getResultIntent().getStringExtra("code"));
        assertEquals("u7", shadowOf(maya).getResultIntent().getStringExtra("userId"));
    }

    /**
     * Polls every 20 ms for up to 10 seconds, running main-looper tasks before each check; after
     * the time is up, the final assert lists the requests sent.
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
