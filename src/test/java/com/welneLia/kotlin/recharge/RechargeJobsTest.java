/*
 * Builds the two recharge screens against a stub that setUp resets before each test. The plans
 * test waits for the tab bar to appear and then checks the request header and the tab labels. The
 * recharge test types the number, operator and amount, taps Recharge, and waits for an alert
 * dialog. It then checks the query sent and the status text shown in that dialog.
 */
package com.welneLia.kotlin.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.recharge.activity.MobileRecharge;
import com.welneLia.kotlin.recharge.activity.RecommendedPlans;
import com.welneLia.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/** Mobile recharge and its recommended plans, each as the recharge screens open them. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {
    /**
     * The stub is static, so every test in the class uses it, and setUp's reset keeps answers from
     * one test out of the next.
     */
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        backend.reset();
        // The generic call casts to ACApplication, so the test application class must be
        // ACApplication or this assignment throws a ClassCastException.
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void recommendedPlansShowATabPerPlanType() {
        // As MobileRecharge's "see all plans" opens it.
        RecommendedPlans screen = Robolectric.buildActivity(RecommendedPlans.class,
                new Intent(app, RecommendedPlans.class)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.all_plans_tab);
        // The tab bar stays hidden until the plans have arrived and their tabs have been built.
        Screens.idleUntil("the plans to show", 10_000, () -> tabs.getVisibility() == View.VISIBLE);
        assertEquals("14", backend.last("/recharge/v1/rechargePlansAPI/1/18/").headers.get("x-mclient"));
        // The stub's reply has two plan types, and they become tabs in that order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("All Plans", tabs.getTabAt(0).getText().toString());
        assertEquals("Topup", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void mobileRechargeSendsTheRechargeAndShowsItsStatus() {
        // The reply is XML. The screen's dialog shows Recharge status followed by the text of the
        // status element.
        backend.answer("/recharge.do", 200, "<recharge><status>SUCCESS</status><txId>MK-1</txId></recharge>");
        MobileRecharge screen = Robolectric.buildActivity(MobileRecharge.class,
                new Intent(app, MobileRecharge.class)).setup().get();
        Screens.type(screen, R.id.et_mobikwik_mobile_recharge_number, "9800000001");
        Screens.type(screen, R.id.et_mobikwik_mobile_recharge_operator, "Airtel");
        Screens.type(screen, R.id.et_mobikwik_mobile_recharge_amount, "199");
        Screens.tap(screen, "Recharge");
        // The wait checks the dialog's type, since the latest dialog can be null or a different
        // dialog until the answer arrives.
        Screens.idleUntil("the recharge's answer", 10_000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        StubBackend.Request sent = backend.last("/recharge.do");
        // The number is sent as cn, the operator as op and the amount as amt, all as query
        // parameters.
        assertEquals("9800000001", sent.query.get("cn"));
        assertEquals("Airtel", sent.query.get("op"));
        assertEquals("199", sent.query.get("amt"));
        assertEquals("Recharge status: SUCCESS",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
