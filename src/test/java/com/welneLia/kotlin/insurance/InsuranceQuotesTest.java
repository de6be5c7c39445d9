/*
 * Covers the health-insurance screens one at a time, each built with the intent, preferences or
 * shared state its caller would leave behind. Tests store the app token, the insurer token and the
 * insurer user id in preferences as needed. For the proposal forms, they also fill the
 * InsuranceData._instance singleton with company, product, insured list or members, which those
 * screens read instead of intent extras. Most checks wait with Screens.idleUntil on a visibility
 * change, a filled field or a tab count. They then inspect the backend's recorded requests:
 * insurer calls carry a Bearer header from insurance_token, and app backend calls a token header.
 * Each test that reaches those forms sets the singleton fields they read before building the
 * screen.
 */
package com.welneLia.kotlin.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.insurance.entity.InsuranceDetails;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.proposal.activity.MedicalHistoryActivity;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.kotlin.insurance.proposal.activity.NomineeActivity;
import com.welneLia.kotlin.insurance.proposal.activity.ProposalContactActivity;
import com.welneLia.kotlin.insurance.proposal.activity.ProposalMainActivity;
import com.welneLia.kotlin.insurance.proposal.activity.ProposerForm;
import com.welneLia.start.Screens;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import stubbackend.StubBackend;

/** Health insurance: the sign-on and saved quotes, a new quote through the wizard, a plan's details, and the proposal's forms, each as its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceQuotesTest {
    private static final StubBackend backend = StubBackend.shared();

    @Test
    public void buysAPlanFromASavedQuote() throws Exception {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Only the app token and user id are stored; the insurer token and user id asserted below
        // must have been fetched and saved by MyQuotes.
        prefs.edit().putString("authentication_token", "tok-asha-101").putInt("user_id", 101).commit();

        // As the deals tab's insurance tile opens it.
        MyQuotes screen = Robolectric.buildActivity(MyQuotes.class, new Intent(app, MyQuotes.class)).setup().get();
        RecyclerView quotes = screen.findViewById(R.id.rv_my_quotes);
        // The list becomes visible only once quotes have loaded, so its visibility is the wait
        // condition.
        Screens.idleUntil("the quotes to show", 10_000, () -> quotes.getVisibility() == View.VISIBLE);
        // MyQuotes signs on to the insurer with the app token and saves the returned insurer token
        // and user id into the same default preferences.
        assertEquals("ice-tok-77", prefs.getString("insurance_token", ""));
        assertEquals("ice-user-101", prefs.getString("insurance_user_id", ""));
        assertEquals("tok-asha-101", backend.last("/api/v1/insurance_get_codes").headers.get("token"));
        // The entry without a quote id is left out.
        assertEquals(1, quotes.getAdapter().getItemCount());
        // A row joins the customer name with the quote's date and time in dd-MM-yyyy HH:mm form.
        assertTrue(Screens.texts(screen).contains("Asha Rao 16-12-2026 10:00"));

        Screens.tap(screen, "Show products");
        // Screens.next() returns the screen that Show products opened, which is expected to be the
        // plan picker.
        CreateQuoteActivity plans = (CreateQuoteActivity) Screens.next();
        View pager = plans.findViewById(R.id.viewpager_product);
        Screens.idleUntil("the products to show", 10_000, () -> pager.getVisibility() == View.VISIBLE);
        StubBackend.Request sent = backend.last("/api/v1/productSuggestions");
        assertEquals("Bearer ice-tok-77", sent.headers.get("authorization"));
        // The saved quote's own object, posted again.
        assertEquals(500000, new JSONObject(sent.body).getInt("sumInsured"));
        // The title counts the suggested plans: two plans in the answer give "2 Plans for"
        // followed by the customer name.
        assertEquals("2 Plans for Asha Rao",
                ((TextView) plans.findViewById(R.id.toolbar).findViewById(R.id.toolbar_title)).getText().toString());
        Screens.tap(plans, "OK");
        Screens.tap(plans, "Buy now");
        // The proposal is started through the application context here, so its intent is read from
        // shadowOf(app) rather than the activity.
        Intent proposal = shadowOf(app).getNextStartedActivity();
        assertEquals(ProposalMainActivity.class.getName(), proposal.getComponent().getClassName());
        // The plan reaches the proposal as a parcelable InsuranceDetails that carries the saved
        // quote's id.
        InsuranceDetails details = proposal.getParcelableExtra("insurance_details");
        assertEquals("Q-501", details.getQuoteId());
        assertEquals("Care Classic", details.getPlanName());
    }

    @Test
    public void showsAPlansDetailsAndBuysIt() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        // Only the insurer token is stored, because the product call authenticates with it alone.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // As CreateQuoteActivity.openDetails opens it from a suggested plan.
        Intent intent = new Intent(app, InsuranceProductDetailActivity.class).putExtra("uniquePremiumId", "up-1")
                .putExtra("productId", 11).putExtra("quoteId", "Q-501").putExtra("max_members", 2);
        InsuranceProductDetailActivity screen = Robolectric.buildActivity(InsuranceProductDetailActivity.class, intent).setup().get();
        View buy = screen.findViewById(R.id.bt_buy_insure_product);
        // The buy button stays hidden until the product has loaded.
        Screens.idleUntil("the buy button to show", 10_000, () -> buy.getVisibility() == View.VISIBLE);
        // The product path is uniquePremiumId followed by productId: up-1 and 11 give
        // /products/up-1/11.
        assertEquals("Bearer ice-tok-77", backend.last("/api/v1/products/up-1/11").headers.get("authorization"));
        assertEquals("Care Classic", ((TextView) screen.findViewById(R.id.tv_insurance_title)).getText().toString());
        assertEquals("5 Lakhs", ((TextView) screen.findViewById(R.id.tv_sum_insured_val)).getText().toString());
        Screens.tap(screen, "Buy now");
        // Here the detail screen starts the proposal itself, so its own shadow holds the intent.
        Intent proposal = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProposalMainActivity.class.getName(), proposal.getComponent().getClassName());
        InsuranceDetails details = proposal.getParcelableExtra("insurance_details");
        assertEquals("Q-501", details.getQuoteId());
        // Boxed, because the details return the product id as an Integer.
        assertEquals(Integer.valueOf(11), details.getProductId());
    }

    @Test
    public void proposalLoadsTheInsurersListsForTheProposerForm() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // As the plan details' Buy opens it.
        InsuranceDetails details = new InsuranceDetails();
        // The occupations request takes cid from companyId and productId from productId, so 9 and
        // 11 reappear in its query.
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
        // The progress view goes GONE once the proposal's lists have loaded.
        Screens.idleUntil("the proposal to load", 10_000, () -> progress.getVisibility() == View.GONE);
        StubBackend.Request occupations = backend.last("/api/v1/occupationsInfo");
        assertEquals("9", occupations.query.get("cid"));
        assertEquals("11", occupations.query.get("productId"));
        Screens.tap(screen, "Proposer details");
        Intent proposer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProposerForm.class.getName(), proposer.getComponent().getClassName());
        // The insurer's lists reach the proposer form as string-list extras, in the order the
        // backend gave them.
        assertEquals(Arrays.asList("Salaried", "Self employed"), proposer.getStringArrayListExtra("occupations"));
        assertEquals(Arrays.asList("Single", "Married"), proposer.getStringArrayListExtra("marital"));
    }

    @Test
    public void initiatingAFilledProposalOpensTheInsurersPaymentPage() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        Screens.online(app);
        Screens.signedIn(app).putString("insurance_token", "ice-tok-77").putString("insurance_user_id", "ice-user-101").commit();
        // The five forms, filled, leave their page counter under the quote and plan (quoteId + uniquePremiumId).
        app.getSharedPreferences("Proposal", Context.MODE_PRIVATE).edit().putInt("Q-501up-1_page", 5).commit();
        InsuranceDetails details = new InsuranceDetails();
        details.setCompanyId(9);
        details.setProductId(11);
        details.setQuoteId("Q-501");
        details.setUniquePremiumId("up-1");
        details.setPlanName("Care Classic");
        details.setPremiumAnnually("12000");
        ProposalMainActivity screen = Robolectric.buildActivity(ProposalMainActivity.class,
                new Intent(app, ProposalMainActivity.class).putExtra("insurance_details", details)).setup().get();
        View progress = screen.findViewById(R.id.progress_proposer);
        Screens.idleUntil("the proposal to load", 10_000, () -> progress.getVisibility() == View.GONE);
        Screens.tap(screen, "Initiate proposal");
        Intent[] payment = new Intent[1];
        // The assignment inside the condition keeps the intent for the checks below, because
        // getNextStartedActivity removes each intent it returns.
        Screens.idleUntil("the payment page", 10_000, () -> (payment[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("P-55", backend.last("/api/v1/healthkits/initiateProposal").query.get("proposalId"));
        assertEquals(PaymentCompletion.class.getName(), payment[0].getComponent().getClassName());
        // The payment page URL comes from initiateProposal's answer and reaches PaymentCompletion
        // as the url extra.
        assertEquals(backend.url() + "/proposals/P-55/pay", payment[0].getStringExtra("url"));
        // The payment page's web view has the window below the toolbar (measured: Robolectric's web view takes no frame).
        Activity pay = Screens.start(payment[0]);
        int web = pay.findViewById(R.id.web_url).getMeasuredHeight();
        // The threshold is three quarters of the window: with a 1000 px decor view, the web view
        // must be taller than 750 px.
        assertTrue("the payment page's web view is " + web + " px high", web > pay.getWindow().getDecorView().getHeight() * 3 / 4);
    }

    @Test
    public void nomineeFormListsRelationsAndFillsTheAddressFromThePincode() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // ProposalMainActivity leaves the plan's company and product here before it opens the nominee form.
        InsuranceData._instance.setCompanyId("9");
        // Relations are requested per product, so productId 11 has to be set here.
        InsuranceData._instance.setProductId("11");
        NomineeActivity screen = Robolectric.buildActivity(NomineeActivity.class, new Intent(app, NomineeActivity.class)
                .putExtra("premium_title", "Care Classic").putExtra("premium_amount", "12000").putExtra("sum_insured", "5 Lakhs"))
                .setup().get();
        TextView relation = screen.findViewById(R.id.sp_nominee_relation);
        // The relation field stays empty until the list arrives, then shows its first entry.
        Screens.idleUntil("the nominee relations", 10_000, () -> relation.getText().length() > 0);
        assertEquals("Spouse", relation.getText().toString());
        assertEquals("11", backend.last("/api/v1/nomineeRelationInfo").query.get("productId"));

        TextView pincode = screen.findViewById(R.id.et_nominee_pincode);
        // The field is focused before setText, as it would be when typed into.
        pincode.requestFocus();
        pincode.setText("560038");
        TextView area = screen.findViewById(R.id.et_nominee_area);
        Screens.idleUntil("the nominee's area", 10_000, () -> area.getText().length() > 0);
        // The six-digit pincode is sent as typed, and the answer fills city, state and area; the
        // area field is the one awaited.
        assertEquals("560038", backend.last("/api/v1/cityInfo").query.get("pincode"));
        assertEquals("Bengaluru", ((TextView) screen.findViewById(R.id.et_nominee_city)).getText().toString());
        assertEquals("Karnataka", ((TextView) screen.findViewById(R.id.et_nominee_state)).getText().toString());
        assertEquals("Indiranagar", area.getText().toString());
    }

    @Test
    public void aNomineeWhoTurnedEighteenThisMonthNeedsNoAppointee() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        InsuranceData._instance.setCompanyId("9");
        InsuranceData._instance.setProductId("11");
        // No extras are passed, because this test reads only the date field and the appointee
        // section.
        NomineeActivity screen = Robolectric.buildActivity(NomineeActivity.class, new Intent(app, NomineeActivity.class)).setup().get();
        Screens.tap(screen.findViewById(R.id.et_nominee_dob));
        Calendar today = Calendar.getInstance();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), 1);
        Screens.tap(screen, "Set");
        // Calendar months are zero-based, hence the +1; the field shows the date as dd/MM/yyyy
        // with the day padded to 01.
        assertEquals(String.format("01/%02d/%d", today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR) - 18),
                ((TextView) screen.findViewById(R.id.et_nominee_dob)).getText().toString());
        // A hidden appointee section means a nominee of exactly eighteen counts as an adult.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_appointee).getVisibility());
    }

    @Test
    public void medicalHistoryOpensAPageForEachInsuredWithTheInsurersList() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // The members form leaves the insured people and their entries here before the medical history opens.
        InsuranceData._instance.setInsuredList(new ArrayList<>(Arrays.asList("Self", "Spouse")));
        InsuranceData._instance.setMemberArrayList(new ArrayList<>(Arrays.asList(new ProposalMember(), new ProposalMember())));
        MedicalHistoryActivity screen = Robolectric.buildActivity(MedicalHistoryActivity.class, new Intent(app, MedicalHistoryActivity.class)
                .putExtra("premium_title", "Care Classic").putExtra("premium_amount", "12000").putExtra("sum_insured", "5 Lakhs"))
                .setup().get();
        TabLayout tabs = screen.findViewById(R.id.details_tab);
        Screens.idleUntil("the insured's tabs", 10_000, () -> tabs.getTabCount() == 2);
        assertEquals("Bearer ice-tok-77", backend.last("/api/v1/questionMasters").headers.get("authorization"));
        // Tab labels count from 1, so index 1 is "Insured #2".
        assertEquals("Insured #2", tabs.getTabAt(1).getText().toString());
        // The first insured's page lists the previous insurers after its own placeholder.
        Screens.idleUntil("the previous insurers", 10_000, () -> {
            // The spinner is looked up inside the condition because the page that holds it is
            // created after the tabs.
            Spinner insurers = screen.findViewById(R.id.sp_insurer);
            // Three entries: the page's placeholder plus the two insurers in the answer.
            return insurers != null && insurers.getAdapter() != null && insurers.getAdapter().getCount() == 3;
        });
        // Index 1 is the first insurer after the placeholder.
        assertEquals("Star Health", ((Spinner) screen.findViewById(R.id.sp_insurer)).getAdapter().getItem(1));
    }

    @Test
    public void createsANewQuoteThroughTheWizardAndShowsItsPlans() throws Exception {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77")
                .putString("insurance_user_id", "ice-user-101").commit();
        // As MyQuotes' "create new quote" opens it.
        CreateQuoteActivity screen = Robolectric.buildActivity(CreateQuoteActivity.class,
                new Intent(app, CreateQuoteActivity.class)).setup().get();
        // Each Next moves one wizard step: name, gender, relation, date of birth, pincode, income
        // and plan type, in that order.
        Screens.type(screen, R.id.et_cust_name, "Asha Rao");
        Screens.tap(screen, "Next");
        Screens.tap(screen.findViewById(R.id.img_female));
        Screens.tap(screen, "Next");
        Screens.tap(screen, "Self");
        Screens.tap(screen, "Next");
        Screens.type(screen, R.id.et_insure_dob_0, "12/04/1990");
        Screens.tap(screen, "Next");
        // This tap opens the pincode field for the first insured before a pincode can be typed.
        Screens.tap(screen, "Proceed to enter pincode");
        Screens.type(screen, R.id.et_add_pincode_0, "560038");
        Screens.tap(screen, "Next");
        Screens.tap(screen, "5 to 10 lakh");
        Screens.tap(screen, "Next");
        Screens.tap(screen, "Base health");
        Screens.tap(screen, "Next");
        TextView title = screen.findViewById(R.id.toolbar).findViewById(R.id.toolbar_title);
        // The toolbar title changing to the plans page is the sign that suggestions came back.
        Screens.idleUntil("the plans page", 10_000, () -> title.getText().toString().contains("Plans"));

        JSONObject asked = new JSONObject(backend.last("/api/v1/productSuggestions").body);
        // The "5 to 10 lakh" choice is sent as the code "5-10L".
        assertEquals("5-10L", asked.getString("incomeBracket"));
        JSONObject member = asked.getJSONArray("familyMembers").getJSONObject(0);
        // The Self relation is sent in lower case, with the typed pincode on the same member.
        assertEquals("self", member.getString("relation"));
        assertEquals("560038", member.getString("pincode"));
        JSONObject quote = new JSONObject(backend.last("/api/v1/quotes/create_quote").body);
        // The quote is created for the insurer user id from preferences, and the female icon is
        // sent as "female".
        assertEquals("ice-user-101", quote.getString("userId"));
        assertEquals("female", quote.getJSONObject("customerDetails").getString("gender"));
        // The new quote's id is then saved to the app backend through insurance_add_code.
        assertEquals("Q-777", backend.last("/api/v1/insurance_add_code").query.get("quote_id"));
        assertEquals("2 Plans for Asha Rao", title.getText().toString());
    }

    @Test
    public void contactFormFillsTheAddressFromThePincode() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("insurance_token", "ice-tok-77").commit();
        // The members form leaves the insured people here; ProposalMainActivity the plan's company.
        InsuranceData._instance.setCompanyId("9");
        InsuranceData._instance.setInsuredList(new ArrayList<>(Arrays.asList("Self")));
        InsuranceData._instance.setMemberArrayList(new ArrayList<>(Arrays.asList(new ProposalMember())));
        ProposalContactActivity screen = Robolectric.buildActivity(ProposalContactActivity.class, new Intent(app, ProposalContactActivity.class)
                .putExtra("premium_title", "Care Classic").putExtra("premium_amount", "12000").putExtra("sum_insured", "5 Lakhs"))
                .setup().get();
        // The test waits for the pincode field to exist before using it.
        Screens.idleUntil("the contact form", 10_000, () -> screen.findViewById(R.id.et_pa_pincode) != null);
        TextView pincode = screen.findViewById(R.id.et_pa_pincode);
        pincode.requestFocus();
        pincode.setText("560038");
        TextView city = screen.findViewById(R.id.et_pa_city);
        // Typing into the focused pincode field triggers the cityInfo lookup, whose answer fills
        // city and state.
        Screens.idleUntil("the city to be filled", 10_000, () -> city.getText().length() > 0);
        assertEquals("560038", backend.last("/api/v1/cityInfo").query.get("pincode"));
        assertEquals("Bengaluru", city.getText().toString());
        assertEquals("Karnataka", ((TextView) screen.findViewById(R.id.et_pa_state)).getText().toString());
    }
}
