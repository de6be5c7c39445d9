package com.welneLia.kotlin.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.lending.ui.EligibleActivity;
import com.welneLia.kotlin.lending.ui.LendingDocUpload;
import com.welneLia.kotlin.lending.ui.LendingUserLogin;
import com.welneLia.kotlin.lending.ui.PhotoCaptureActivity;
import com.welneLia.kotlin.loan.activity.PaysenseForm;
import com.welneLia.kotlin.loan.activity.PaysenseHome;
import com.welneLia.kotlin.loan.activity.PaysensePlans;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** The Paysense loan's first step and the lending eligibility path, each from its caller's intent. */
@RunWith(RobolectricTestRunner.class)
public class LoansAndLendingJobsTest {
    private static StubBackend backend;
    private ACApplication app;

    @BeforeClass
    public static void startBackend() {
        backend = StubBackend.shared();
    }

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("authentication_token", "tok-asha-101").putInt("user_id", 101)
                .putString("full_name", "Asha Rao").commit();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    @Test
    public void paysenseSendsANewPhoneToTheLoanForm() {
        // As the home's loan tile opens it.
        PaysenseHome screen = start(PaysenseHome.class, new Intent());
        assertEquals("Hello Asha Rao!", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_phone)).setText("9800000001");
        screen.findViewById(R.id.btn_initiate_loan).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        StubBackend.Request sent = backend.last("/api/v1/paysense_login");
        assertEquals("9800000001", sent.form.get("phone"));
        assertEquals("tok-asha-101", sent.headers.get("token"));
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaysenseForm.class.getName(), form.getComponent().getClassName());
        assertEquals("9800000001", form.getStringExtra("phone"));
    }

    @Test
    public void paysenseFormRegistersTheUserAndOpensThePlans() {
        // As PaysenseHome opens it for a phone not yet registered.
        PaysenseForm screen = start(PaysenseForm.class, new Intent().putExtra("phone", "9800000001"));
        ((TextView) screen.findViewById(R.id.et_paysense_first_name)).setText("Asha");
        ((TextView) screen.findViewById(R.id.et_paysense_last_name)).setText("Rao");
        ((TextView) screen.findViewById(R.id.et_paysense_pan_number)).setText("ABCDE1234F");
        ((TextView) screen.findViewById(R.id.et_paysense_email)).setText("asha@example.com");
        ((TextView) screen.findViewById(R.id.et_paysense_date_of_birth)).setText("1990-04-12");
        ((TextView) screen.findViewById(R.id.et_paysense_salary)).setText("60000");
        ((TextView) screen.findViewById(R.id.et_paysense_postal_code)).setText("560038");
        screen.findViewById(R.id.btn_paysense_next).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        StubBackend.Request sent = backend.last("/api/v1/paysense_loan_calculator");
        assertEquals("Asha Rao", sent.query.get("name"));
        assertEquals("ABCDE1234F", sent.query.get("pan"));
        Intent plans = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaysensePlans.class.getName(), plans.getComponent().getClassName());
        assertEquals(150000, plans.getIntExtra("max_eligible_amount", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lendingWorksOutTheEligibleAmountFromTheSalary() {
        // As the home's lending tile opens it.
        LendingUserLogin login = start(LendingUserLogin.class, new Intent());
        login.findViewById(R.id.btn_submit_basic).performClick();
        ((TextView) login.findViewById(R.id.et_salary)).setText("25000");
        login.findViewById(R.id.btn_submit_account).performClick();
        login.findViewById(R.id.btn_next).performClick();
        Intent upload = shadowOf(login).getNextStartedActivity();
        assertEquals(LendingDocUpload.class.getName(), upload.getComponent().getClassName());

        LendingDocUpload documents = Robolectric.buildActivity(LendingDocUpload.class, upload).setup().get();
        documents.findViewById(R.id.btn_loan_doc_upload).performClick();
        assertTrue(documents.isFinishing());
        Intent eligible = shadowOf(documents).getNextStartedActivity();

        EligibleActivity result = Robolectric.buildActivity(EligibleActivity.class, eligible).setup().get();
        assertEquals("You are eligible for " + app.getString(R.string.rs) + "50000 amount",
                ((TextView) result.findViewById(R.id.tvAmount)).getText().toString());
        result.findViewById(R.id.btNext).performClick();
        assertEquals(PhotoCaptureActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("not shown in time; sent: " + backend.requests());
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
