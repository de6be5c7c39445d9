/*
 * Drives the Paysense, lending and OneFin loan screens one at a time under Robolectric, and checks
 * what each asks the stub backend and which screen it opens next. Each screen is started with the
 * intent its caller would send. A static StubBackend is reset before each test, so a test sees
 * only its own requests and any answers it overrides with answer(). Where a test overrides
 * nothing, the stub's own replies supply the amounts, ids and texts asserted. Screens that wait on
 * the network are polled with Screens.idleUntil, and the last test checks that a parsed employment
 * record survives Java serialization.
 */
package com.welneLia.kotlin.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.lending.ui.EligibleActivity;
import com.welneLia.kotlin.lending.ui.LendingDocUpload;
import com.welneLia.kotlin.lending.ui.LendingUserLogin;
import com.welneLia.kotlin.lending.ui.PhotoCaptureActivity;
import com.welneLia.kotlin.loan.SingletonUserDetails;
import com.welneLia.kotlin.onefin.OneFinLoanActivity;
import com.welneLia.kotlin.loan.activity.DocumentUploadActivity;
import com.welneLia.kotlin.loan.activity.LoanApplicationDetails;
import com.welneLia.kotlin.loan.activity.LoanApplicationList;
import com.welneLia.kotlin.loan.activity.PaysenseDetailsSteps;
import com.welneLia.kotlin.loan.activity.PaysenseForm;
import com.welneLia.kotlin.loan.activity.PaysenseHome;
import com.welneLia.kotlin.loan.activity.PaysensePlans;
import com.welneLia.kotlin.loan.entity.EmployerObjectGet;
import com.welneLia.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.json.JSONObject;

import stubbackend.StubBackend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The Paysense loan's first step and the lending eligibility path, each from its caller's intent. */
@RunWith(RobolectricTestRunner.class)
public class LoansAndLendingJobsTest {
    /**
     * Static, so one stub serves every test in the class; resetting it in setUp keeps one test's
     * recorded requests and overridden answers out of the next.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        // Resetting first means backend.last(path) can only return a request made by the current
        // test.
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        // Signs the test user in and stores the full name that PaysenseHome greets by, as the
        // first test checks with "Hello Asha Rao!"; commit() writes it before any screen is built.
        Screens.signedIn(app)
                .putString("full_name", "Asha Rao").commit();
    }

    /**
     * Setting the component to screen keeps the extras the test put on the intent, so they arrive
     * as a real start would deliver them; setup() takes the activity through create, start and
     * resume before it is returned.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void paysenseSendsANewPhoneToTheLoanForm() {
        // As the home's loan tile opens it.
        PaysenseHome screen = start(PaysenseHome.class, new Intent());
        assertEquals("Hello Asha Rao!", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        Screens.type(screen, R.id.et_phone, "9800000001");
        Screens.tap(screen, "Initiate loan");
        // peekNextStartedActivity only looks at the queued intent and leaves it for
        // getNextStartedActivity below; the start follows the login reply, so it is waited for
        // rather than checked at once.
        Screens.idleUntil("the next step to start", 10_000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        StubBackend.Request sent = backend.last("/api/v1/paysense_login");
        assertEquals("9800000001", sent.form.get("phone"));
        // The token header is expected to be the one stored for the user signed in by setUp, not
        // anything typed on the screen.
        assertEquals("tok-asha-101", sent.headers.get("token"));
        // A new phone, 9800000001, is expected to lead to the registration form with the phone
        // carried as an extra, whereas 9800000002 in a later test goes straight to the plans.
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaysenseForm.class.getName(), form.getComponent().getClassName());
        assertEquals("9800000001", form.getStringExtra("phone"));
    }

    @Test
    public void paysenseFormRegistersTheUserAndOpensThePlans() {
        // As PaysenseHome opens it for a phone not yet registered.
        PaysenseForm screen = start(PaysenseForm.class, new Intent().putExtra("phone", "9800000001"));
        Screens.type(screen, R.id.et_paysense_first_name, "Asha");
        Screens.type(screen, R.id.et_paysense_last_name, "Rao");
        Screens.type(screen, R.id.et_paysense_pan_number, "ABCDE1234F");
        Screens.type(screen, R.id.et_paysense_email, "asha@example.com");
        Screens.type(screen, R.id.et_paysense_date_of_birth, "1990-04-12");
        Screens.type(screen, R.id.et_paysense_salary, "60000");
        Screens.type(screen, R.id.et_paysense_postal_code, "560038");
        Screens.tap(screen, "Next");
        Screens.idleUntil("the next step to start", 10_000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        // The first and last names typed into separate fields are expected in the calculator query
        // joined as "Asha Rao".
        StubBackend.Request sent = backend.last("/api/v1/paysense_loan_calculator");
        assertEquals("Asha Rao", sent.query.get("name"));
        assertEquals("ABCDE1234F", sent.query.get("pan"));
        Intent plans = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaysensePlans.class.getName(), plans.getComponent().getClassName());
        // 150000 is the amount the calculator reply is expected to yield; the 0 default of
        // getIntExtra would show up as a failure if the extra were missing.
        assertEquals(150000, plans.getIntExtra("max_eligible_amount", 0));
        // The form finishes itself once the plans open, so going back from the plans does not
        // return to the filled form.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lendingWorksOutTheEligibleAmountFromTheSalary() {
        // As the home's lending tile opens it.
        LendingUserLogin login = start(LendingUserLogin.class, new Intent());
        // Submit is tapped once before the salary is typed and once after; only the second tap
        // follows a filled salary field.
        Screens.tap(login, "Submit");
        Screens.type(login, R.id.et_salary, "25000");
        Screens.tap(login, "Submit");
        Screens.tap(login, "Next");
        Intent upload = shadowOf(login).getNextStartedActivity();
        assertEquals(LendingDocUpload.class.getName(), upload.getComponent().getClassName());

        // Built from the intent the login started, so the upload screen receives exactly the
        // extras the login put on it.
        LendingDocUpload documents = Robolectric.buildActivity(LendingDocUpload.class, upload).setup().get();
        Screens.tap(documents, "Upload documents");
        // The upload step is expected to close itself as it starts the eligibility screen.
        assertTrue(documents.isFinishing());
        Intent eligible = shadowOf(documents).getNextStartedActivity();

        EligibleActivity result = Robolectric.buildActivity(EligibleActivity.class, eligible).setup().get();
        // A salary of 25000 typed at login is expected to reach this screen as 50000, shown after
        // the rupee sign from R.string.rs.
        assertEquals("You are eligible for " + app.getString(R.string.rs) + "50000 amount",
                ((TextView) result.findViewById(R.id.tvAmount)).getText().toString());
        Screens.tap(result, "Next");
        assertEquals(PhotoCaptureActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paysenseChecksARegisteredPhoneAndOpensItsPlans() {
        PaysenseHome screen = start(PaysenseHome.class, new Intent());
        Screens.type(screen, R.id.et_phone, "9800000002");
        Screens.tap(screen, "Initiate loan");
        Screens.idleUntil("the next step to start", 10_000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        // The phone 9800000002 is expected to count as already registered: eligibility is checked
        // with the Paysense session header and the plans open directly with 50000.
        assertEquals("ps-sess-77", backend.last("/users/v1/external/check-eligibility").headers.get("x-sessionid"));
        Intent plans = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaysensePlans.class.getName(), plans.getComponent().getClassName());
        assertEquals(50000, plans.getIntExtra("max_eligible_amount", 0));
    }

    @Test
    public void paysensePlansListsThePlansAndSubmitsThePickedOne() throws Exception {
        // As PaysenseHome opens it once the phone is eligible.
        SingletonUserDetails.getInstance().setSessionId("ps-sess-77");
        // The session id set on the singleton just above is what the plans request is expected to
        // send as x-sessionid.
        PaysensePlans screen = start(PaysensePlans.class, new Intent().putExtra("max_eligible_amount", 50000));
        RecyclerView plans = screen.findViewById(R.id.rv_paysense_plans);
        // Waits for exactly two plans, since the getChildAt(1) read below needs the second row.
        Screens.idleUntil("the plans to show", 10_000, () -> plans.getAdapter().getItemCount() == 2);
        StubBackend.Request asked = backend.last("/products/v1/external/applications/plans");
        assertEquals("50000", asked.query.get("amount"));
        assertEquals("ps-sess-77", asked.headers.get("x-sessionid"));
        // Idling again lets the RecyclerView lay out its rows after the adapter filled; before
        // that getChildAt(1) can still be null.
        Screens.idle();
        assertEquals("24 months", ((TextView) plans.getChildAt(1).findViewById(R.id.tv_tenure_value)).getText().toString());

        // Replaces the stub's reply to the application POST with a bare success so the screen
        // moves on to the application list.
        backend.answer("/products/v1/external/applications", 200, "{\"success\":true}");
        Screens.type(screen, R.id.et_reason_loan, "Home repairs");
        Screens.tap(screen, "Continue");
        Screens.idleUntil("the next step to start", 10_000, () -> shadowOf(screen).peekNextStartedActivity() != null);
        JSONObject sent = new JSONObject(backend.last("/products/v1/external/applications").body);
        // No plan row is tapped before Continue, so 31 is the plan the screen submits without a
        // user choice.
        assertEquals(31, sent.getInt("plan_id"));
        assertEquals("Home repairs", sent.getString("loan_purpose"));
        assertEquals(LoanApplicationList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paysenseListsTheUsersApplications() {
        SingletonUserDetails.getInstance().setSessionId("ps-sess-77");
        LoanApplicationList screen = start(LoanApplicationList.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rv_loan_list);
        // Waits for an adapter rather than a count, because the list is expected to get its
        // adapter only once the answer arrives.
        Screens.idleUntil("the applications to show", 10_000, () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.idle();
        assertEquals("9001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_application_id_no)).getText().toString());
        assertEquals("ps-sess-77", backend.last("/products/v1/external/applications").headers.get("x-sessionid"));
    }

    @Test
    public void paysenseSaysSoWhenTheApplicationsAnswerIsEmpty() {
        SingletonUserDetails.getInstance().setSessionId("ps-sess-77");
        // Answers the list request with an empty 200 body; the screen is expected to show its
        // no-loans message instead of a list.
        backend.answer("/products/v1/external/applications", 200, "");
        LoanApplicationList screen = start(LoanApplicationList.class, new Intent());
        // The null check comes first, so && skips the visibility test until the request has been
        // recorded.
        Screens.idleUntil("the answer", 10_000, () -> backend.last("/products/v1/external/applications") != null
                && screen.findViewById(R.id.loan_list_progressbar).getVisibility() == View.GONE);
        assertTrue(Screens.texts(screen).contains("You haven't applied for any loan yet."));
    }

    @Test
    public void oneFinOpensTheUsersLoanPage() {
        // As the home's OneFin tile opens it.
        OneFinLoanActivity screen = start(OneFinLoanActivity.class, new Intent());
        WebView page = screen.findViewById(R.id.wv_onefin);
        // getLastLoadedUrl stays null until the WebView is given an address, so its becoming
        // non-null marks the page being loaded.
        Screens.idleUntil("the OneFin page to load", 10_000, () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("tok-asha-101", backend.last("/api/v1/onefin_api").headers.get("token"));
        // The loaded address, session value included, is expected to be the one the onefin_api
        // reply carries.
        assertEquals("https://loans.onefin.example/apply?session=of-101", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void paysenseShowsAnApplicationsDetails() {
        // As an application of the list opens it.
        SingletonUserDetails.getInstance().setSessionId("ps-sess-77");
        LoanApplicationDetails screen = start(LoanApplicationDetails.class, new Intent().putExtra("application_id", "9001"));
        TextView status = screen.findViewById(R.id.tv_status);
        // Polls for the "Status:" prefix because the text is set only once the details reply has
        // arrived.
        Screens.idleUntil("the status to show", 10_000, () -> status.getText().toString().startsWith("Status:"));
        assertEquals("Status: disbursed", status.getText().toString());
        assertEquals("9001", ((TextView) screen.findViewById(R.id.tv_loan_application_id)).getText().toString());
        // Two schedule rows are expected from the stub's details for application 9001.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_loan_schedule)).getAdapter().getItemCount());
        assertEquals("ps-sess-77", backend.last("/products/v1/external/applications/9001").headers.get("x-sessionid"));
    }

    @Test
    public void paysenseStepsFetchTheUsersDetailsForTheLaterForms() {
        // Nothing in the code opens it: started directly, as its extras say.
        SingletonUserDetails.getInstance().setSessionId("ps-sess-77");
        PaysenseDetailsSteps screen = start(PaysenseDetailsSteps.class,
                new Intent().putExtra("max_eligible_amount", 50000).putExtra("phone", "9800000002"));
        // The screen stores the user-details reply on SingletonUserDetails, so its becoming
        // non-null marks the fetch as done.
        Screens.idleUntil("the user's details options", 10_000, () -> SingletonUserDetails.getInstance().getUserDetailsOptions() != null);
        assertEquals("ps-sess-77", backend.last("/users/v1/external/user-details").headers.get("x-sessionid"));
        // Later forms read this stored copy; here the employer name is read back through it.
        assertEquals("Acme Corp", SingletonUserDetails.getInstance().getUserDetailsOptions().getData().getEmployerObject().getEmployerName());
        Screens.tap(screen, "Upload documents");
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocumentUploadActivity.class.getName(), upload.getComponent().getClassName());
        // The phone extra is expected to pass unchanged to the documents screen.
        assertEquals("9800000002", upload.getStringExtra("phone"));
    }

    @Test
    public void theUsersEmploymentWithAnIndustryCanBeSerialized() throws Exception {
        // The JSON gives the industry a name; after the round trip that name is expected back from
        // getLabel.
        EmployerObjectGet employment = new Gson().fromJson(
                "{\"employer_name\": \"Acme Corp\", \"industry\": {\"name\": \"Information technology\", \"id\": \"4\"}}", EmployerObjectGet.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException unless EmployerObjectGet and the industry
        // object it holds are Serializable, so this line is the real check.
        new ObjectOutputStream(bytes).writeObject(employment);
        // Reading from the written bytes builds a new object graph, so the assertion checks the
        // copy and not the parsed original.
        EmployerObjectGet back = (EmployerObjectGet) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Information technology", back.getIndustry().getLabel());
    }
}
