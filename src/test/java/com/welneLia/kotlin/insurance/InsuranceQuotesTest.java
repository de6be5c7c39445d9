package com.welneLia.kotlin.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.insurance.entity.InsuranceDetails;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.kotlin.insurance.proposal.activity.ProposalMainActivity;
import com.welneLia.kotlin.insurance.proposal.activity.ProposerForm;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** Health insurance: the sign-on and the user's saved quotes, as the home's insurance tile opens them, and a saved quote's plans. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceQuotesTest {
    private static StubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StubBackend.shared();
    }

    @Test
    public void signsOnAndListsTheSavedQuotes() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("authentication_token", "tok-asha-101").putInt("user_id", 101).commit();

        MyQuotes screen = Robolectric.buildActivity(MyQuotes.class, new Intent(app, MyQuotes.class)).setup().get();
        RecyclerView quotes = screen.findViewById(R.id.rv_my_quotes);
        idleUntil(() -> quotes.getVisibility() == View.VISIBLE);
        assertEquals("ice-tok-77", prefs.getString("insurance_token", ""));
        assertEquals("ice-user-101", prefs.getString("insurance_user_id", ""));
        assertEquals("tok-asha-101", backend.last("/api/v1/insurance_get_codes").headers.get("token"));
        // The entry without a quote id is left out.
        assertEquals(1, quotes.getAdapter().getItemCount());
        quotes.measure(0, 0);
        quotes.layout(0, 0, 1080, 2000);
        assertEquals("Asha Rao 16-12-2026 10:00",
                ((TextView) quotes.getChildAt(0).findViewById(R.id.tv_quote_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_create_new_quote).getVisibility());
    }

    @Test
    public void reopensASavedQuoteWithItsSuggestedPlans() throws Exception {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // As QuoteAdapter opens a saved quote.
        Intent intent = new Intent(app, CreateQuoteActivity.class).putExtra("quote_id", "Q-501")
                .putExtra("product_object", "{\"insuranceType\":\"Health\",\"tenure\":1}").putExtra("customer_name", "Asha Rao");
        CreateQuoteActivity screen = Robolectric.buildActivity(CreateQuoteActivity.class, intent).setup().get();
        View pager = screen.findViewById(R.id.viewpager_product);
        idleUntil(() -> pager.getVisibility() == View.VISIBLE);
        StubBackend.Request sent = backend.last("/api/v1/productSuggestions");
        assertEquals("Bearer ice-tok-77", sent.headers.get("authorization"));
        assertEquals("Health", new JSONObject(sent.body).getString("insuranceType"));
        assertEquals("2 Plans for Asha Rao",
                ((TextView) screen.findViewById(R.id.toolbar).findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void showsAPlansDetailsAndBuysIt() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // As CreateQuoteActivity.openDetails opens it from a suggested plan.
        Intent intent = new Intent(app, InsuranceProductDetailActivity.class).putExtra("uniquePremiumId", "up-1")
                .putExtra("productId", 11).putExtra("quoteId", "Q-501").putExtra("max_members", 2);
        InsuranceProductDetailActivity screen = Robolectric.buildActivity(InsuranceProductDetailActivity.class, intent).setup().get();
        View buy = screen.findViewById(R.id.bt_buy_insure_product);
        idleUntil(() -> buy.getVisibility() == View.VISIBLE);
        assertEquals("Bearer ice-tok-77", backend.last("/api/v1/products/up-1/11").headers.get("authorization"));
        assertEquals("Care Classic", ((TextView) screen.findViewById(R.id.tv_insurance_title)).getText().toString());
        assertEquals("5 Lakhs", ((TextView) screen.findViewById(R.id.tv_sum_insured_val)).getText().toString());
        buy.performClick();
        Intent proposal = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProposalMainActivity.class.getName(), proposal.getComponent().getClassName());
        InsuranceDetails details = proposal.getParcelableExtra("insurance_details");
        assertEquals("Q-501", details.getQuoteId());
        assertEquals(Integer.valueOf(11), details.getProductId());
    }

    @Test
    public void proposalLoadsTheInsurersListsForTheProposerForm() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // As the plan details' Buy opens it.
        InsuranceDetails details = new InsuranceDetails();
        details.setCompanyId(9);
        details.setProductId(11);
        details.setQuoteId("Q-501");
        details.setUniquePremiumId("up-1");
        details.setPremiumTitle("Care Classic");
        details.setPlanName("Care Classic");
        details.setPremiumAnnually("12000");
        details.setSumInsured("5 Lakhs");
        ProposalMainActivity screen = Robolectric.buildActivity(ProposalMainActivity.class,
                new Intent(app, ProposalMainActivity.class).putExtra("insurance_details", details)).setup().get();
        View progress = screen.findViewById(R.id.progress_proposer);
        idleUntil(() -> progress.getVisibility() == View.GONE);
        StubBackend.Request occupations = backend.last("/api/v1/occupationsInfo");
        assertEquals("9", occupations.query.get("cid"));
        assertEquals("11", occupations.query.get("productId"));
        screen.findViewById(R.id.et_open_proposer).performClick();
        Intent proposer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProposerForm.class.getName(), proposer.getComponent().getClassName());
        assertEquals(Arrays.asList("Salaried", "Self employed"), proposer.getStringArrayListExtra("occupations"));
        assertEquals(Arrays.asList("Single", "Married"), proposer.getStringArrayListExtra("marital"));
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
