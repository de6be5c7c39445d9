/*
 * Exercises each client path the app uses to reach its server: a Volley JSON request through the
 * ad status repository, a Gson form post through the push-token update, raw GET and POST calls
 * through Net with API caller objects, an error status on both Volley and Net, and a Retrofit call
 * through the employee-details repository. setUp resets the shared backend and stores the login
 * token. Each test starts a call, waits with Screens.idleUntil until a result has arrived, then
 * checks the delivered value and the request the backend recorded. tokenHeader and delegate build
 * the header map and the callback that the Net tests pass in.
 */
package com.welneLia.networkutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.application.ACApplication;
import com.welneLia.application.UpdateFCMToServer;
import com.welneLia.entity.SectionHome;
import com.welneLia.kotlin.classified.adStatus.AdStatusRepo;
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.AutoFillCallback;
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.EmployeeDetailUpdateScreenRepo;
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.AutoFillResponse;
import com.welneLia.entity.rewards.RewardsAwarded;
import com.welneLia.start.Screens;
import com.welneLia.webservices.ApiAwardsHistory;
import com.welneLia.webservices.ApiGetSections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

import stubbackend.StubBackend;

/**
 * Each way the app reaches its server, through the app's own callers, against stubs/backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPathsTest {
    /**
     * The field is static and shared, so setUp resets the backend before every test.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit() stores the token at once. Every path below is expected to send it as the
        // "token" header.
        prefs.edit().putString("authentication_token", "tok-asha-101").commit();
    }

    @Test
    public void volleyJsonObjectRequestSendsTokenAndQueryAndDeliversJson() throws Exception {
        // The call returns LiveData that is filled once the answer arrives. getValue() reads the
        // stored value without needing an observer.
        LiveData<JSONObject> result = new AdStatusRepo().getData("live", app);

        Screens.idleUntil("the ad status", () -> result.getValue() != null);
        assertTrue(result.getValue().getBoolean("success"));
        StubBackend.Request sent = backend.last("/api/v1/advs_list_by_status");
        assertEquals("GET", sent.method);
        assertEquals("tok-asha-101", sent.headers.get("token"));
        // The type=mobile parameter is added by the repository itself. The status parameter comes
        // from the argument "live".
        assertEquals("mobile", sent.query.get("type"));
        assertEquals("live", sent.query.get("status"));
    }

    @Test
    public void volleyErrorStatusReachesTheErrorListener() {
        // A 500 answer is served for the path. The assertion expects the repository to deliver
        // null to its observers rather than the error body.
        backend.answer("/api/v1/advs_list_by_status", 500, "{\"success\":false}");
        List<JSONObject> delivered = new ArrayList<>();

        // observeForever collects each value posted, so the first entry is what the failed call
        // delivered.
        new AdStatusRepo().getData("live", app).observeForever(delivered::add);

        Screens.idleUntil("the ad status", () -> !delivered.isEmpty());
        assertNull(delivered.get(0));
    }

    @Test
    public void gsonRequestPostsHeadersAndFormAndAppliesTheParsedAnswer() {
        // user_id is stored as an int and sent as the form text "101". The registration token
        // becomes android_apid.
        prefs.edit().putInt("user_id", 101).putString("registration_token", "fcm-reg-7").commit();

        UpdateFCMToServer.INSTANCE.updateFCMTokenToUser(app);

        // The call's success is only visible through the sns_register flag it sets after handling
        // the answer, so the test waits on that flag.
        Screens.idleUntil("the token's registration", () -> prefs.getBoolean("sns_register", false));
        StubBackend.Request sent = backend.last("/api/v1/notification_apid");
        assertEquals("POST", sent.method);
        assertEquals("tok-asha-101", sent.headers.get("token"));
        assertEquals("application/json", sent.headers.get("accept"));
        assertEquals("101", sent.form.get("user_id"));
        assertEquals("fcm-reg-7", sent.form.get("android_apid"));
    }

    @Test
    public void apiCallerRunThroughNetSendsItsParamsAndDeliversTheAnswer() throws Exception {
        // Each setter's value becomes a query parameter: zone, app_version and to_locale. The
        // os=android parameter is added by the caller itself.
        ApiGetSections caller = new ApiGetSections().setZone("Bangalore").setVersionCode("632").setLang("hi");
        AtomicReference<String> answer = new AtomicReference<>();

        // The raw variant hands the delegate the answer body as a string, so the test parses it
        // itself.
        Net.getInstance(app).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, tokenHeader(), delegate(answer));

        Screens.idleUntil("the answer", () -> answer.get() != null);
        // Parsing the delivered text as sections shows that the whole answer body arrived, not
        // just a status.
        SectionHome home = SectionHome.Companion.parseReponse(new JSONObject(answer.get()));
        assertEquals("Rewards", home.getSections().get(0).getName());
        StubBackend.Request sent = backend.last("/api/v1/sections_featured_banner");
        assertEquals("tok-asha-101", sent.headers.get("token"));
        assertEquals("Bangalore", sent.query.get("zone"));
        assertEquals("632", sent.query.get("app_version"));
        assertEquals("android", sent.query.get("os"));
        assertEquals("hi", sent.query.get("to_locale"));
    }

    @Test
    public void apiCallerPostedThroughNetSendsItsParamsAsJson() throws Exception {
        // setStartingAfter(2) is sent as "page" and setLimit(10) as "limit". setLanguage(false,
        // "hi") yields to_locale "hi".
        ApiAwardsHistory caller = new ApiAwardsHistory().setLimit(10).setStartingAfter(2).setLanguage(false, "hi");
        AtomicReference<String> answer = new AtomicReference<>();

        Net.getInstance(app).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, tokenHeader(), delegate(answer));

        Screens.idleUntil("the answer", () -> answer.get() != null);
        assertEquals("Star Performer", RewardsAwarded.parseResponse(new JSONObject(answer.get()).optJSONArray("awards")).get(0).awards);
        StubBackend.Request sent = backend.last("/api/v1/past_given_awards");
        assertEquals("POST", sent.method);
        // startsWith lets a charset follow the media type.
        assertTrue(sent.headers.get("content-type").startsWith("application/json"));
        JSONObject body = new JSONObject(sent.body);
        assertEquals(2, body.getInt("page"));
        assertEquals(10, body.getInt("limit"));
        assertEquals("hi", body.getString("to_locale"));
    }

    @Test
    public void errorStatusThroughNetReachesOnErrorOccured() {
        // A 422 answer for the awards path should reach the delegate's error callback and not
        // onTaskCompleted.
        backend.answer("/api/v1/past_given_awards", 422, "{\"success\":false}");
        AtomicReference<String> answer = new AtomicReference<>();

        Net.getInstance(app).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, new ApiAwardsHistory(), tokenHeader(), delegate(answer));

        Screens.idleUntil("the answer", () -> answer.get() != null);
        // "error: 422" shows that the exception delivered was an HttpException carrying the served
        // status.
        assertEquals("error: 422", answer.get());
    }

    @Test
    public void retrofitCallThroughApiClientDeliversTheParsedBody() {
        AtomicReference<AutoFillResponse> answer = new AtomicReference<>();

        // The repository takes the token as an argument. An error answer reaches onError, which
        // fails the test with the message.
        new EmployeeDetailUpdateScreenRepo().getAutoFillResponse("tok-asha-101", new AutoFillCallback() {
            @Override
            public void onSuccess(AutoFillResponse response) {
                answer.set(response);
            }

            @Override
            public void onError(String error) {
                fail(error);
            }
        });

        Screens.idleUntil("the answer", () -> answer.get() != null);
        assertNotNull(answer.get().getData());
        assertEquals("Asha Rao", answer.get().getData().getFullName());
        StubBackend.Request sent = backend.last("/auto_fill_form");
        assertEquals("tok-asha-101", sent.headers.get("token"));
        // res_type=1 is added by the repository. Nothing in the test passes it.
        assertEquals("1", sent.query.get("res_type"));
    }

    private static HashMap<String, String> tokenHeader() {
        // Each call builds a new map, so no test can change another's headers.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", "tok-asha-101");
        return headers;
    }

    /** Keeps the answer, or "error: " and the HTTP status of a failed call. */
    private static SingleApiTaskDelegate delegate(AtomicReference<String> answer) {
        return new SingleApiTaskDelegate() {
            @Override
            public void onTaskCompleted(String response) {
                answer.set(response);
            }

            @Override
            public void onErrorOccured(Exception e) {
                // Any other exception is appended through its toString(). So any failure sets a
                // non-null answer and ends the test's wait.
                answer.set("error: " + (e instanceof HttpException ? ((HttpException) e).code() : e));
            }
        };
    }
}
