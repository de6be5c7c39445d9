/*
 * Checks the end of the insurance payment flow. The payment screen loads the page from its url
 * extra and, when that page finishes, evaluates backtoapp(); the page's script answers through a
 * JavaScript interface registered as "Android". A success message with a proposal id makes the
 * screen ask for the policy with the insurer token as a Bearer header and record the quote as
 * paid. The policy file then waits for a storage permission before a download is queued. The
 * second test calls the bridge from another thread, as a WebView does, and requires no exception
 * and the same policy request.
 */
package com.welneLia.kotlin.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import stubbackend.StubBackend;

/** The insurer's payment page hands the bought proposal back to the app, which fetches the policy and marks the quote paid. */
@RunWith(RobolectricTestRunner.class)
public class InsurancePaymentCompletionTest {
    private static final StubBackend backend = StubBackend.shared();

    @Test
    public void aPaidProposalsPolicyIsDownloadedAndItsQuoteMarkedPaid() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        Screens.online(app);
        // signedIn returns an editor, so the insurer token is added in the same commit.
        Screens.signedIn(app).putString("insurance_token", "ice-tok-77").commit();
        // As ProposalMainActivity opens it with the insurer's payment page (initiateProposal's paymentUrl).
        String page = "https://pay.coverdesk.example/proposals/P-55/pay";
        PaymentCompletion screen = Robolectric.buildActivity(PaymentCompletion.class, new Intent(app, PaymentCompletion.class)
                .putExtra("url", page).putExtra("quote_id", "Q-777")).setup().get();
        WebView web = screen.findViewById(R.id.web_url);
        // Robolectric's WebView records loads instead of fetching them, so the first load is
        // checked by its URL.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // The page loads; the app asks it back (backtoapp()), and its script answers through the "Android" bridge.
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        // Robolectric does not call the WebViewClient on its own, so the test fires start and
        // finish by hand. Finishing is what triggers backtoapp().
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertEquals("backtoapp();", shadowOf(web).getLastEvaluatedJavascript());
        ((PaymentCompletion.WebAppInterface) shadowOf(web).getJavascriptInterface("Android"))
                .sendData("{\"status\":\"success\",\"proposalId\":\"P-55\"}");

        // Both conditions are awaited because the quote record and the permission request come
        // from separate steps after the bridge call.
        Screens.idleUntil("the policy's address and the quote saved", 10_000,
                () -> backend.last("/api/v1/insurance_add_code") != null
                        && shadowOf(screen).getLastRequestedPermission() != null);
        StubBackend.Request policy = backend.last("/api/v1/healthkits/downloadProposal");
        assertEquals("P-55", policy.query.get("proposalId"));
        // Insurer calls carry a Bearer header built from insurance_token, while the app backend's
        // calls send a token header.
        assertEquals("Bearer ice-tok-77", policy.headers.get("authorization"));
        StubBackend.Request saved = backend.last("/api/v1/insurance_add_code");
        assertEquals("Q-777", saved.query.get("quote_id"));
        // payment_status is sent in the query, so true arrives as "true".
        assertEquals("true", saved.query.get("payment_status"));

        // The policy file waits for the storage permission, then goes to the download manager.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The result is delivered directly with the request code the screen used, granting its one
        // permission.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The queued download points at the backend's policy file for P-55.
        assertEquals(backend.url() + "/policies/P-55.pdf", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void aSuccessReportedOnTheBridgesOwnThreadStillFetchesThePolicy() throws InterruptedException {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        Screens.online(app);
        Screens.signedIn(app).putString("insurance_token", "ice-tok-77").commit();
        String page = "https://pay.coverdesk.example/proposals/P-55/pay";
        PaymentCompletion screen = Robolectric.buildActivity(PaymentCompletion.class, new Intent(app, PaymentCompletion.class)
                .putExtra("url", page).putExtra("quote_id", "Q-777")).setup().get();
        WebView web = screen.findViewById(R.id.web_url);
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, page);

        // A WebView calls its bridge on a thread of its own, not on the main one.
        PaymentCompletion.WebAppInterface bridge = (PaymentCompletion.WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        // A one-element array lets the lambda hand an exception back to the test thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridgeThread = new Thread(() -> bridge.sendData("{\"status\":\"success\",\"proposalId\":\"P-55\"}"));
        // Without a handler, an uncaught exception would only end that thread; capturing it lets
        // the assertion below fail on it.
        bridgeThread.setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        bridgeThread.start();
        // join() waits for sendData to return, so thrown[0] is settled before it is checked.
        bridgeThread.join();
        assertNull(thrown[0]);

        // sendData returning does not mean the fetch has been made, so the test idles until the
        // request is recorded.
        Screens.idleUntil("the policy's address asked for", 10_000, () -> backend.last("/api/v1/healthkits/downloadProposal") != null);
        assertEquals("P-55", backend.last("/api/v1/healthkits/downloadProposal").query.get("proposalId"));
    }
}
