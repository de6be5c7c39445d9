/*
 * Collects the nominee's details for an insurance proposal, and an appointee's details when one is
 * needed: title, names, date of birth, relation and postal address. Fields are prefilled from
 * InsuranceData._instance, and on Next both records are written back there before the flow returns
 * to ProposalMainActivity. Relation lists and address lookups are GET requests to the insurance
 * server on the application's shared Volley queue, each carrying a bearer token read from default
 * SharedPreferences under "insurance_token". A completed 6-digit pincode starts a lookup chain
 * chosen by company id. The nominee's date of birth sets appointeeRequired, which shows or hides
 * the appointee section and decides what Next validates and saves.
 */
package com.welneLia.kotlin.insurance.proposal.activity;

import com.welneLia.constant.server.URLConstant;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonArrayRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.databinding.InsuranceProposalNomineeBinding;
import com.welneLia.kotlin.insurance.DateDialog;
import com.welneLia.kotlin.insurance.entity.AppointeeAddress;
import com.welneLia.kotlin.insurance.entity.CityStateInfo;
import com.welneLia.kotlin.insurance.entity.Diseases;
import com.welneLia.kotlin.insurance.entity.NomineeAddress;
import com.welneLia.kotlin.insurance.entity.StateInfo;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all form state in its own fields, which the request callbacks and click listeners update
 * while the screen is open. Nothing is restored from savedInstanceState; prefilling relies only on
 * what InsuranceData already holds.
 */
public class NomineeActivity extends AppBaseActivity {

    /**
     * Assigned in onCreate before initView runs; every view read and write in this class goes
     * through it, so no method here may run before onCreate has inflated it.
     */
    private InsuranceProposalNomineeBinding binding;
    /**
     * Both lists are created empty in initView before the relation requests are sent, so the
     * response callbacks always append to a non-null list. They are never cleared, so a second
     * response would add its names after the first set.
     */
    private ArrayList<String> nomineeRelations, appointeeRelations;
    /**
     * Written only by checkNomineeAge and read only by the Next handler. It stays false until a
     * parsable nominee date of birth shows the nominee is younger than the threshold.
     */
    private boolean appointeeRequired = false;
    /**
     * Set in onCreate and read inside getHeaders of the relation requests and of getPincodeData,
     * so the token is looked up when Volley builds the request, not when the request object is
     * created.
     */
    private SharedPreferences prefs;
    /**
     * Saved as-is when no title button was tapped and no stored title matched. setTitle overwrites
     * it with the tapped button's text.
     */
    private String nomineeTitle = "Mr.";
    private String appointeeTitle = "Mr.";
    /**
     * Filled from the launching intent's extras and shown only in the header; nothing else in this
     * class reads them again.
     */
    String imgUrl = "", premiumTitle = "", premiumAmount = "", sumInsuredAmount = "";
    /**
     * Holds the internal code of the chosen area, not its display name. It is restored from the
     * stored record's areaName and replaced by getAreaInfo and by a tap on an area entry. Saving
     * puts it back into areaName, while the visible area text goes into areaInternalString.
     */
    private String nomineeAreaCode = "";
    private String appointeeAreaCode = "";
    /**
     * Read once in initView. The value "9" turns on the area fields and the area check on Next,
     * and it selects the lookup chain in getCityDetailsFromPincode together with "6" and "10".
     */
    private String companyId = "";

    /**
     * SetActionBarLogo.setImage runs first, and the lines after it switch the title image off and
     * the text title on. As a result this screen always shows the text "Nominee" whatever setImage
     * chose. getSupportActionBar is non-null here because setSupportActionBar has just installed
     * the toolbar.
     */
    private void setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle);
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.toolbarTitle.setText("Nominee");
        binding.toolbar.toolbarTitle.setVisibility(View.VISIBLE);
        binding.toolbar.toolbarTitleImg.setVisibility(View.GONE);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // prefs and binding must both be assigned before initView, because initView queues
        // requests whose headers read prefs and touches views through binding.
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        binding = InsuranceProposalNomineeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-as-up arrow enabled in setToolbar, is treated as
        // back, so no item needs its own case.
        onBackPressed();
        return true;
    }

    /**
     * Order matters: the lists exist before the relation requests, companyId is known before the
     * area views are shown or hidden, stored values are filled in before the first age check, and
     * listeners are attached after prefilling. Because of that last step, setting the pincode text
     * does not start a lookup.
     */
    private void initView() {
        setToolbar();
        nomineeRelations = new ArrayList<>();
        appointeeRelations = new ArrayList<>();
        // With no extras the header keeps whatever the layout defines and the four header fields
        // stay empty strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgUrl  = bundle.getString("image_url");
            premiumTitle = bundle.getString("premium_title");
            premiumAmount = bundle.getString("premium_amount");
            sumInsuredAmount = bundle.getString("sum_insured");
            // Loads the company logo from imgUrl into the header, with the small banner
            // placeholder while it loads or if it fails.
            GetData._instance.downloadPicassoImage(binding.header.imgDetailsCompanyLogo, imgUrl, this, R.drawable.place_holder_small_banner);
            binding.header.tvInsuranceTitle.setText(premiumTitle);
            binding.header.tvPremiumAnnuallyVal.setText(premiumAmount);
            binding.header.tvSumInsuredVal.setText(sumInsuredAmount);
        }
        // The relation requests go out before the stored relation is written below. Each response
        // only fills the relation field when it is still empty, so a stored relation that is
        // already in place is kept rather than replaced by the first list entry.
        getNomineeRelation();
        getAppointeeRelation();
        companyId = InsuranceData._instance.getCompanyId();
        // Only company "9" shows the area fields on both forms; for every other id they are hidden
        // and Next skips the area check.
        if (companyId.equalsIgnoreCase("9")) {
            binding.llNominee.tilNomineeArea.setVisibility(View.VISIBLE);
            binding.llAppointee.tilAppointeeArea.setVisibility(View.VISIBLE);
        } else {
            binding.llNominee.tilNomineeArea.setVisibility(View.GONE);
            binding.llAppointee.tilAppointeeArea.setVisibility(View.GONE);
        }

        // setValue turns each null from the stored record into "" before display. nomineeAreaCode
        // is also restored, so saving again without a new pincode lookup keeps the earlier area
        // code.
        if (InsuranceData._instance.getNominee() != null) {
            NomineeAddress nominee = InsuranceData._instance.getNominee();
            binding.llNominee.etNomineeFname.setText(setValue(nominee.getFirstName()));
            binding.llNominee.etNomineeMname.setText(setValue(nominee.getMiddleName()));
            binding.llNominee.etNomineeLname.setText(setValue(nominee.getLastName()));
            binding.llNominee.etNomineeDob.setText(setValue(nominee.getDob()));
            binding.llNominee.etNomineeAddress1.setText(setValue(nominee.getAddressLine1()));
            binding.llNominee.etNomineeAddress2.setText(setValue(nominee.getAddressLine2()));
            binding.llNominee.etNomineeAddress3.setText(setValue(nominee.getAddressLine3()));
            binding.llNominee.etNomineePincode.setText(setValue(nominee.getPinCode()));
            binding.llNominee.etNomineeState.setText(setValue(nominee.getState()));
            binding.llNominee.etNomineeCity.setText(setValue(nominee.getCity()));
            binding.llNominee.etNomineeCountry.setText(setValue(nominee.getCountry()));
            binding.llNominee.etNomineeLandmark.setText(setValue(nominee.getLandmark()));
            binding.llNominee.etNomineeArea.setText(setValue(nominee.getAreaInternalString()));
            nomineeAreaCode = nominee.getAreaName();
            // Only the exact strings "Mr.", "Mrs." and "Miss." highlight a button. Any other
            // stored title leaves the buttons untouched and nomineeTitle at its "Mr." default, so
            // that is what a later save writes.
            if (nominee.getTitle() != null) {
                switch (nominee.getTitle()) {
                    case "Mr.":
                        // setTitle takes the button to select first and the two to clear after it.
                        // The true flag routes the chosen text into nomineeTitle.
                        setTitle(binding.llNominee.tvNomineeMr, binding.llNominee.tvNomineeMrs, binding.llNominee.tvNomineeMiss, true);
                        break;
                    case "Mrs.":
                        setTitle(binding.llNominee.tvNomineeMrs, binding.llNominee.tvNomineeMr, binding.llNominee.tvNomineeMiss, true);
                        break;
                    case "Miss.":
                        setTitle(binding.llNominee.tvNomineeMiss, binding.llNominee.tvNomineeMrs, binding.llNominee.tvNomineeMr, true);
                        break;
                }
            }
            binding.llNominee.spNomineeRelation.setText(setValue(nominee.getRelation()));
        }

        // Same prefill as the nominee block, aimed at the appointee views. appointeeAreaCode is
        // restored, and false is passed to setTitle so appointeeTitle is the field updated.
        if (InsuranceData._instance.getAppointee() != null) {
            AppointeeAddress appointee = InsuranceData._instance.getAppointee();
            binding.llAppointee.etAppointeeFname.setText(setValue(appointee.getFirstName()));
            binding.llAppointee.etAppointeeMname.setText(setValue(appointee.getMiddleName()));
            binding.llAppointee.etAppointeeLname.setText(setValue(appointee.getLastName()));
            binding.llAppointee.etAppointeeDob.setText(setValue(appointee.getDob()));
            binding.llAppointee.etAppointeeAddress1.setText(setValue(appointee.getAddressLine1()));
            binding.llAppointee.etAppointeeAddress2.setText(setValue(appointee.getAddressLine2()));
            binding.llAppointee.etAppointeeAddress3.setText(setValue(appointee.getAddressLine3()));
            binding.llAppointee.etAppointeePincode.setText(setValue(appointee.getPinCode()));
            binding.llAppointee.etAppointeeState.setText(setValue(appointee.getState()));
            binding.llAppointee.etAppointeeCity.setText(setValue(appointee.getCity()));
            binding.llAppointee.etAppointeeCountry.setText(setValue(appointee.getCountry()));
            binding.llAppointee.etAppointeeLandmark.setText(setValue(appointee.getLandmark()));
            binding.llAppointee.etAppointeeArea.setText(setValue(appointee.getAreaInternalString()));
            appointeeAreaCode = appointee.getAreaName();
            if (appointee.getTitle() != null) {
                switch (appointee.getTitle()) {
                    case "Mr.":
                        setTitle(binding.llAppointee.tvAppointeeMr, binding.llAppointee.tvAppointeeMrs, binding.llAppointee.tvAppointeeMiss, false);
                        break;
                    case "Mrs.":
                        setTitle(binding.llAppointee.tvAppointeeMrs, binding.llAppointee.tvAppointeeMr, binding.llAppointee.tvAppointeeMiss, false);
                        break;
                    case "Miss.":
                        setTitle(binding.llAppointee.tvAppointeeMiss, binding.llAppointee.tvAppointeeMrs, binding.llAppointee.tvAppointeeMr, false);
                        break;
                }
            }
            binding.llAppointee.spAppointeeRelation.setText(setValue(appointee.getRelation()));
        }

        // Runs the age check on the prefilled date so the appointee section and appointeeRequired
        // match the stored data before any tap. An empty date hides the section and leaves the
        // flag false.
        checkNomineeAge(binding.llNominee.etNomineeDob.getText().toString());

        // Opens the date dialog seeded with the current text. The callback writes the picked date,
        // clears an earlier validation error and repeats the age check, so the appointee section
        // follows every new date.
        binding.llNominee.etNomineeDob.setOnClickListener(v -> DateDialog.showDialog(NomineeActivity.this, 0, binding.llNominee.etNomineeDob.getText().toString(), 0, inputText -> {
            binding.llNominee.etNomineeDob.setText(inputText);
            binding.llNominee.etNomineeDob.setError(null);
            checkNomineeAge(inputText);
        }));

        // Each title button passes itself as the selected view and its two siblings as the ones to
        // clear, so exactly one button in each group looks selected after a tap.
        binding.llNominee.tvNomineeMr.setOnClickListener(view -> setTitle(binding.llNominee.tvNomineeMr, binding.llNominee.tvNomineeMrs, binding.llNominee.tvNomineeMiss, true));
        binding.llNominee.tvNomineeMrs.setOnClickListener(view -> setTitle(binding.llNominee.tvNomineeMrs, binding.llNominee.tvNomineeMr, binding.llNominee.tvNomineeMiss, true));
        binding.llNominee.tvNomineeMiss.setOnClickListener(view -> setTitle(binding.llNominee.tvNomineeMiss, binding.llNominee.tvNomineeMrs, binding.llNominee.tvNomineeMr, true));
        binding.llAppointee.tvAppointeeMr.setOnClickListener(view -> setTitle(binding.llAppointee.tvAppointeeMr, binding.llAppointee.tvAppointeeMrs, binding.llAppointee.tvAppointeeMiss, false));
        binding.llAppointee.tvAppointeeMrs.setOnClickListener(view -> setTitle(binding.llAppointee.tvAppointeeMrs, binding.llAppointee.tvAppointeeMr, binding.llAppointee.tvAppointeeMiss, false));
        binding.llAppointee.tvAppointeeMiss.setOnClickListener(view -> setTitle(binding.llAppointee.tvAppointeeMiss, binding.llAppointee.tvAppointeeMrs, binding.llAppointee.tvAppointeeMr, false));

        // Same dialog for the appointee's date, called with 18 where the nominee call passes 0. No
        // age check follows here, because only the nominee's age decides whether an appointee is
        // needed.
        binding.llAppointee.etAppointeeDob.setOnClickListener(v -> DateDialog.showDialog(NomineeActivity.this, 0, binding.llAppointee.etAppointeeDob.getText().toString(), 18, inputText -> {
            binding.llAppointee.etAppointeeDob.setText(inputText);
            binding.llAppointee.etAppointeeDob.setError(null);
        }));

        // A lookup starts only when the field has focus and its text is exactly 6 characters. The
        // focus check keeps programmatic setText calls from starting one. Typing "56000" sends
        // nothing, the sixth digit sends one request, and deleting and retyping that digit sends
        // another.
        binding.llNominee.etNomineePincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.llNominee.etNomineePincode.hasFocus() && s.toString().length() == 6) {
                    getCityDetailsFromPincode(s.toString(), true);
                }
            }
        });

        binding.llAppointee.etAppointeePincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same trigger for the appointee pincode, passing false so the lookup result fills
                // the appointee fields.
                if (binding.llAppointee.etAppointeePincode.hasFocus() && s.toString().length() == 6) {
                    getCityDetailsFromPincode(s.toString(), false);
                }
            }
        });

        binding.btnNext.setOnClickListener(v -> {
            if (binding.llNominee.etNomineeFname.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeFname);
            } else if (binding.llNominee.etNomineeLname.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeLname);
            } else if (binding.llNominee.etNomineeDob.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeDob);
            } else if (binding.llNominee.etNomineeAddress1.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeAddress1);
            } else if (binding.llNominee.etNomineeAddress2.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeAddress2);
            } else if (binding.llNominee.etNomineePincode.getText().toString().trim().length() != 6) {
                setEditTextError(binding.llNominee.etNomineePincode);
            } else if (binding.llNominee.etNomineeState.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeState);
            } else if (binding.llNominee.etNomineeCity.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeCity);
            } else if (companyId.equalsIgnoreCase("9") && binding.llNominee.etNomineeArea.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeArea);
            } else if (binding.llNominee.etNomineeCountry.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llNominee.etNomineeCountry);
            } else if (appointeeRequired) {
                if (binding.llAppointee.etAppointeeFname.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeFname);
                } else if (binding.llAppointee.etAppointeeLname.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeLname);
                } else if (binding.llAppointee.etAppointeeDob.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeDob);
                } else if (binding.llAppointee.etAppointeeAddress1.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeAddress1);
                } else if (binding.llAppointee.etAppointeeAddress2.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeAddress2);
                } else if (binding.llAppointee.etAppointeePincode.getText().toString().trim().length() != 6) {
                    setEditTextError(binding.llAppointee.etAppointeePincode);
                } else if (binding.llAppointee.etAppointeeState.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeState);
                } else if (binding.llAppointee.etAppointeeCity.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeCity);
                } else if (companyId.equalsIgnoreCase("9") && binding.llAppointee.etAppointeeArea.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeArea);
                } else if (binding.llAppointee.etAppointeeCountry.getText().toString().trim().isEmpty()) {
                    setEditTextError(binding.llAppointee.etAppointeeCountry);
                } else {
                    // Both records are built fresh from the current view text, so any field left
                    // blank replaces what was stored before. Text fields are trimmed, except the
                    // appointee relation and both area texts.
                    NomineeAddress nominee = new NomineeAddress();
                    AppointeeAddress appointee = new AppointeeAddress();
                    nominee.setTitle(nomineeTitle);
                    nominee.setFirstName(binding.llNominee.etNomineeFname.getText().toString().trim());
                    nominee.setMiddleName(binding.llNominee.etNomineeMname.getText().toString().trim());
                    nominee.setLastName(binding.llNominee.etNomineeLname.getText().toString().trim());
                    nominee.setDob(binding.llNominee.etNomineeDob.getText().toString().trim());
                    nominee.setRelation(binding.llNominee.spNomineeRelation.getText().toString().trim());
                    nominee.setAddressLine1(binding.llNominee.etNomineeAddress1.getText().toString().trim());
                    nominee.setAddressLine2(binding.llNominee.etNomineeAddress2.getText().toString().trim());
                    nominee.setAddressLine3(binding.llNominee.etNomineeAddress3.getText().toString().trim());
                    nominee.setPinCode(binding.llNominee.etNomineePincode.getText().toString().trim());
                    nominee.setState(binding.llNominee.etNomineeState.getText().toString().trim());
                    nominee.setCity(binding.llNominee.etNomineeCity.getText().toString().trim());
                    nominee.setCountry(binding.llNominee.etNomineeCountry.getText().toString().trim());
                    nominee.setLandmark(binding.llNominee.etNomineeLandmark.getText().toString().trim());
                    // The area code goes into areaName and the visible text into
                    // areaInternalString; initView reads them back in the same pairing when
                    // prefilling.
                    nominee.setAreaName(nomineeAreaCode);
                    nominee.setAreaInternalString(binding.llNominee.etNomineeArea.getText().toString());
                    appointee.setTitle(appointeeTitle);
                    appointee.setFirstName(binding.llAppointee.etAppointeeFname.getText().toString().trim());
                    appointee.setMiddleName(binding.llAppointee.etAppointeeMname.getText().toString().trim());
                    appointee.setLastName(binding.llAppointee.etAppointeeLname.getText().toString().trim());
                    appointee.setDob(binding.llAppointee.etAppointeeDob.getText().toString().trim());
                    appointee.setRelation(binding.llAppointee.spAppointeeRelation.getText().toString());
                    appointee.setAddressLine1(binding.llAppointee.etAppointeeAddress1.getText().toString().trim());
                    appointee.setAddressLine2(binding.llAppointee.etAppointeeAddress2.getText().toString().trim());
                    appointee.setAddressLine3(binding.llAppointee.etAppointeeAddress3.getText().toString().trim());
                    appointee.setPinCode(binding.llAppointee.etAppointeePincode.getText().toString().trim());
                    appointee.setState(binding.llAppointee.etAppointeeState.getText().toString().trim());
                    appointee.setCity(binding.llAppointee.etAppointeeCity.getText().toString().trim());
                    appointee.setCountry(binding.llAppointee.etAppointeeCountry.getText().toString().trim());
                    appointee.setLandmark(binding.llAppointee.etAppointeeLandmark.getText().toString().trim());
                    appointee.setAreaName(appointeeAreaCode);
                    appointee.setAreaInternalString(binding.llAppointee.etAppointeeArea.getText().toString());
                    // The new records replace whatever InsuranceData held, so leaving with Next
                    // always overwrites the stored nominee and appointee together.
                    InsuranceData._instance.setNominee(nominee);
                    InsuranceData._instance.setAppointee(appointee);
                    InsuranceData._instance.setPage5(true);
                    Intent next = new Intent(NomineeActivity.this, ProposalMainActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, if ProposalMainActivity is already in the
                    // task, the activities above it, including this one, are finished. The
                    // existing instance then receives the intent in onNewIntent instead of a new
                    // one being created.
                    next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(next);
                }
            } else {
                // Reached only when every nominee check has passed and no appointee is required;
                // the appointee fields are neither checked nor read.
                NomineeActivity.this.saveData();

            }

        });
    }

    // Saves the nominee with an empty appointee when no appointee is required
    private void saveData() {
        // The appointee is a new AppointeeAddress with no fields set, and it replaces any
        // appointee stored earlier. Once the nominee counts as an adult, a previously entered
        // appointee is therefore dropped on save.
        NomineeAddress nominee = new NomineeAddress();
        AppointeeAddress appointee = new AppointeeAddress();
        nominee.setTitle(nomineeTitle);
        nominee.setFirstName(binding.llNominee.etNomineeFname.getText().toString().trim());
        nominee.setMiddleName(binding.llNominee.etNomineeMname.getText().toString().trim());
        nominee.setLastName(binding.llNominee.etNomineeLname.getText().toString().trim());
        nominee.setDob(binding.llNominee.etNomineeDob.getText().toString().trim());
        nominee.setRelation(binding.llNominee.spNomineeRelation.getText().toString());
        nominee.setAddressLine1(binding.llNominee.etNomineeAddress1.getText().toString().trim());
        nominee.setAddressLine2(binding.llNominee.etNomineeAddress2.getText().toString().trim());
        nominee.setAddressLine3(binding.llNominee.etNomineeAddress3.getText().toString().trim());
        nominee.setPinCode(binding.llNominee.etNomineePincode.getText().toString().trim());
        nominee.setState(binding.llNominee.etNomineeState.getText().toString().trim());
        nominee.setCity(binding.llNominee.etNomineeCity.getText().toString().trim());
        nominee.setCountry(binding.llNominee.etNomineeCountry.getText().toString().trim());
        nominee.setLandmark(binding.llNominee.etNomineeLandmark.getText().toString().trim());
        nominee.setAreaName(nomineeAreaCode);
        nominee.setAreaInternalString(binding.llNominee.etNomineeArea.getText().toString());
        InsuranceData._instance.setNominee(nominee);
        InsuranceData._instance.setAppointee(appointee);
        InsuranceData._instance.setPage5(true);
        Intent next = new Intent(NomineeActivity.this, ProposalMainActivity.class);
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(next);

    }

    /**
     * The saved title is the selected button's label text. For a stored title to highlight the
     * right button when the screen reopens, those labels must read exactly "Mr.", "Mrs." and
     * "Miss.", matching the switch cases in initView. isNominee picks which title field is
     * updated.
     */
    private void setTitle(TextView tvSelected, TextView tvUnSelected1, TextView tvUnSelected2, boolean isNominee) {
        tvSelected.setTextColor(ContextCompat.getColor(NomineeActivity.this, R.color.white));
        tvUnSelected1.setTextColor(ContextCompat.getColor(NomineeActivity.this, R.color.original_black));
        tvUnSelected2.setTextColor(ContextCompat.getColor(NomineeActivity.this, R.color.original_black));
        tvSelected.setBackgroundResource(R.drawable.insurance_bt_round_edges_selected);
        tvUnSelected1.setBackgroundResource(R.drawable.insurance_bt_round_edges);
        tvUnSelected2.setBackgroundResource(R.drawable.insurance_bt_round_edges);
        if (isNominee) {
            nomineeTitle = tvSelected.getText().toString();
        } else {
            appointeeTitle = tvSelected.getText().toString();
        }
    }

    /**
     * Sets the shared "necessary field empty" message and moves focus to the field, so the first
     * failing field is shown to the user. Focus here does not open the date dialog, which is bound
     * to clicks.
     */
    private void setEditTextError(EditText editText) {
        editText.setError(getString(R.string.necessary_field_empty));
        editText.requestFocus();
    }

    /**
     * Picks the lookup chain by company id. "9" runs a city lookup followed by an area lookup. "6"
     * and "10" ignore the pincode and load a state list, whose selection then loads cities. Every
     * other id runs a single city lookup.
     */
    private void getCityDetailsFromPincode(String pincode, boolean isNominee) {
        if (companyId.equalsIgnoreCase("9")) {
            getCityInfo(pincode, isNominee);
        } else if (companyId.equalsIgnoreCase("6") || companyId.equalsIgnoreCase("10")) {
            getStateInfo(isNominee);
        } else {
            getPincodeData(pincode, isNominee);
        }
    }

    /**
     * Queries cities for the pincode with the company id fixed to 9, since only that company
     * reaches here. The first city and its state fill the form, the country is set to "India", and
     * an area lookup for that city follows. An empty list, a malformed entry or a network error
     * clears state, city, country and area.
     */
    private void getCityInfo(String pincode, boolean isNominee) {
        // This local prefs hides the field of the same name but reads the same default
        // preferences, so the token in the header is unchanged.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/cityInfo?cid=9&pincode=" + pincode;
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Skips all view updates if the activity is closing by the time the response
                    // arrives.
                    if ((!isFinishing())) {
                        try {
                            ArrayList<StateInfo> cityStateInfoArrayList = new ArrayList<>();
                            if (response.length() > 0) {
                                for (int i = 0; i < response.length(); i++) {
                                    // getString throws JSONException when an entry lacks
                                    // "cityName" or "stateName", which abandons the whole list and
                                    // falls to the clearing code in the catch.
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    StateInfo stateInfo = new StateInfo();
                                    stateInfo.setCity(jsonObject.getString("cityName"));
                                    stateInfo.setState(jsonObject.getString("stateName"));
                                    cityStateInfoArrayList.add(stateInfo);
                                }
                            }
                            if (cityStateInfoArrayList.size() > 0) {
                                if (isNominee) {
                                    // The city field becomes a dropdown of StateInfo entries and
                                    // shows their text form. The first entry is applied at once,
                                    // so the form is complete even if the user never opens the
                                    // list.
                                    ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llNominee.etNomineeCity.setAdapter(adapter);
                                    binding.llNominee.etNomineeCity.setText(cityStateInfoArrayList.get(0).getCity());
                                    binding.llNominee.etNomineeState.setText(cityStateInfoArrayList.get(0).getState());
                                    binding.llNominee.etNomineeCountry.setText("India");
                                    getAreaInfo(pincode, cityStateInfoArrayList.get(0).getCity(), true);
                                    // The listener captures this response's list, and the next
                                    // lookup installs a new one. Choosing a city clears the area
                                    // first, so an area from the old city is not left showing if
                                    // the new area lookup returns nothing. It then writes the city
                                    // and state and asks for that city's areas.
                                    binding.llNominee.etNomineeCity.setOnItemClickListener((parent, view, position, id) -> {
                                        binding.llNominee.etNomineeArea.setText("");
                                        binding.llNominee.etNomineeCity.setText(cityStateInfoArrayList.get(position).getCity());
                                        binding.llNominee.etNomineeState.setText(cityStateInfoArrayList.get(position).getState());
                                        getAreaInfo(pincode, cityStateInfoArrayList.get(position).getCity(), true);
                                    });
                                } else {
                                    ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llAppointee.etAppointeeCity.setAdapter(adapter);
                                    binding.llAppointee.etAppointeeCity.setText(cityStateInfoArrayList.get(0).getCity());
                                    binding.llAppointee.etAppointeeState.setText(cityStateInfoArrayList.get(0).getState());
                                    binding.llAppointee.etAppointeeCountry.setText("India");
                                    getAreaInfo(pincode, cityStateInfoArrayList.get(0).getCity(), false);
                                    binding.llAppointee.etAppointeeCity.setOnItemClickListener((parent, view, position, id) -> {
                                        binding.llAppointee.etAppointeeArea.setText("");
                                        binding.llAppointee.etAppointeeCity.setText(cityStateInfoArrayList.get(position).getCity());
                                        binding.llAppointee.etAppointeeState.setText(cityStateInfoArrayList.get(position).getState());
                                        getAreaInfo(pincode, cityStateInfoArrayList.get(position).getCity(), false);
                                    });
                                }
                            } else {
                                // With no cities for the pincode, state, city, country and area
                                // are blanked. Next then stops on the state field until a valid
                                // pincode is entered.
                                if (isNominee) {
                                    binding.llNominee.etNomineeState.setText("");
                                    binding.llNominee.etNomineeCity.setText("");
                                    binding.llNominee.etNomineeCountry.setText("");
                                    binding.llNominee.etNomineeArea.setText("");
                                } else {
                                    binding.llAppointee.etAppointeeState.setText("");
                                    binding.llAppointee.etAppointeeCity.setText("");
                                    binding.llAppointee.etAppointeeCountry.setText("");
                                    binding.llAppointee.etAppointeeArea.setText("");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (isNominee) {
                                binding.llNominee.etNomineeState.setText("");
                                binding.llNominee.etNomineeCity.setText("");
                                binding.llNominee.etNomineeCountry.setText("");
                                binding.llNominee.etNomineeArea.setText("");
                            } else {
                                binding.llAppointee.etAppointeeState.setText("");
                                binding.llAppointee.etAppointeeCity.setText("");
                                binding.llAppointee.etAppointeeCountry.setText("");
                                binding.llAppointee.etAppointeeArea.setText("");
                            }
                        }
                    }
                }, error -> {
            // A failed request clears the same fields as an empty result, again only while the
            // activity is still open.
            if (!NomineeActivity.this.isFinishing()) {

                if (isNominee) {
                    binding.llNominee.etNomineeState.setText("");
                    binding.llNominee.etNomineeCity.setText("");
                    binding.llNominee.etNomineeCountry.setText("");
                    binding.llNominee.etNomineeArea.setText("");
                } else {
                    binding.llAppointee.etAppointeeState.setText("");
                    binding.llAppointee.etAppointeeCity.setText("");
                    binding.llAppointee.etAppointeeCountry.setText("");
                    binding.llAppointee.etAppointeeArea.setText("");
                }
            }
        }) {
            // Volley calls this when sending the request. The token is read at that moment, and an
            // empty string is used when none is stored.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return headers;
            }
        };
        // Caching lets Volley answer a repeat of the same pincode URL from its cache, while the
        // area lookup turns caching off.
        jsonObjectRequest.setShouldCache(true);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Same city lookup as getCityInfo, but with the company id from InsuranceData, with no area
     * step, and with an empty list leaving the fields as they were. For example, company "3" with
     * pincode "110001" asks for "cityInfo?cid=3&pincode=110001". Only a parse error or a network
     * error blanks state, city and country.
     */
    private void getPincodeData(String pincode, boolean isNominee) {
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        // Uses the prefs field for the token, not a local lookup, so onCreate must already have
        // set it.
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/cityInfo?cid=" + InsuranceData._instance.getCompanyId() + "&pincode=" + pincode;
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    if ((!isFinishing())) {
                        try {
                            ArrayList<StateInfo> cityStateInfoArrayList = new ArrayList<>();
                            if (response.length() > 0) {
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    StateInfo stateInfo = new StateInfo();
                                    stateInfo.setCity(jsonObject.getString("cityName"));
                                    stateInfo.setState(jsonObject.getString("stateName"));
                                    cityStateInfoArrayList.add(stateInfo);
                                }
                            }
                            // No else branch here: an empty list keeps the previously shown city,
                            // state and country.
                            if (cityStateInfoArrayList.size() > 0) {
                                if (isNominee) {
                                    ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llNominee.etNomineeCity.setAdapter(adapter);
                                    binding.llNominee.etNomineeCity.setText(cityStateInfoArrayList.get(0).getCity());
                                    binding.llNominee.etNomineeState.setText(cityStateInfoArrayList.get(0).getState());
                                    binding.llNominee.etNomineeCountry.setText("India");
                                    // Choosing a city rewrites both city and state from the chosen
                                    // entry. Unlike getCityInfo, no area request follows.
                                    binding.llNominee.etNomineeCity.setOnItemClickListener(((parent, view, position, id) -> {
                                        binding.llNominee.etNomineeCity.setText(cityStateInfoArrayList.get(position).getCity());
                                        binding.llNominee.etNomineeState.setText(cityStateInfoArrayList.get(position).getState());
                                    }));
                                } else {
                                    ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llAppointee.etAppointeeCity.setAdapter(adapter);
                                    binding.llAppointee.etAppointeeCity.setText(cityStateInfoArrayList.get(0).getCity());
                                    binding.llAppointee.etAppointeeState.setText(cityStateInfoArrayList.get(0).getState());
                                    binding.llAppointee.etAppointeeCountry.setText("India");
                                    binding.llAppointee.etAppointeeCity.setOnItemClickListener(((parent, view, position, id) -> {
                                        binding.llAppointee.etAppointeeCity.setText(cityStateInfoArrayList.get(position).getCity());
                                        binding.llAppointee.etAppointeeState.setText(cityStateInfoArrayList.get(position).getState());
                                    }));
                                }
                            }
                        } catch (JSONException e) {
                            // The catch also runs when an entry is missing "cityName" or
                            // "stateName"; it blanks the three address fields for the form the
                            // lookup was for.
                            e.printStackTrace();
                            if (isNominee) {
                                binding.llNominee.etNomineeState.setText("");
                                binding.llNominee.etNomineeCity.setText("");
                                binding.llNominee.etNomineeCountry.setText("");
                            } else {
                                binding.llAppointee.etAppointeeState.setText("");
                                binding.llAppointee.etAppointeeCity.setText("");
                                binding.llAppointee.etAppointeeCountry.setText("");
                            }
                        }
                    }
                }, error -> {
            // Network failures blank the same three fields, but only while the activity is still
            // open.
            if (!NomineeActivity.this.isFinishing()) {
                if (isNominee) {
                    binding.llNominee.etNomineeState.setText("");
                    binding.llNominee.etNomineeCity.setText("");
                    binding.llNominee.etNomineeCountry.setText("");
                } else {
                    binding.llAppointee.etAppointeeState.setText("");
                    binding.llAppointee.etAppointeeCity.setText("");
                    binding.llAppointee.etAppointeeCountry.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return headers;
            }
        };
        jsonObjectRequest.setShouldCache(true);
        requestQueue.add(jsonObjectRequest);
    }

    // An appointee is required while the nominee is under 18
    private void checkNomineeAge(String dob) {
        // The date is expected as three "/"-separated parts, with the month at index 1 (1-based)
        // and the year at index 2; the day is not read. A null or empty date hides the appointee
        // section but leaves appointeeRequired as it was. A date with a non-numeric part throws
        // NumberFormatException from parseInt, since nothing here catches it.
        if(dob == null) {
            binding.llAppointee.llAppointee.setVisibility(View.GONE);
            return;
        }
        if (dob.isEmpty()) {
            binding.llAppointee.llAppointee.setVisibility(View.GONE);
        } else {
            String[] array = dob.split("/");
            // Any other number of parts, such as a dash-separated date that splits into 1 part,
            // hides the section and clears the flag.
            if (array.length == 3) {
                Calendar calendar = Calendar.getInstance();
                final int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is 0-based, so 1 is added below before comparing with the 1-based
                // month in the date.
                final int month = calendar.get(Calendar.MONTH);
                // A year gap above 18 never needs an appointee, and a gap below 18 always does.
                // Only a gap of exactly 18 looks at the month.
                if ((year - Integer.parseInt(array[2])) > 18) {
                    binding.llAppointee.llAppointee.setVisibility(View.GONE);
                    appointeeRequired = false;
                } else if ((year - Integer.parseInt(array[2])) == 18) {
                    // With the current month index 5 (month + 1 = 6) and a year gap of exactly 18,
                    // a birth month of 7 gives -1 and requires an appointee. A birth month of 6
                    // gives 0 and does not.
                    if ((month + 1 - Integer.parseInt(array[1])) >= 0) {
                        binding.llAppointee.llAppointee.setVisibility(View.GONE);
                        appointeeRequired = false;
                    } else {
                        binding.llAppointee.llAppointee.setVisibility(View.VISIBLE);
                        appointeeRequired = true;
                    }
                } else {
                    binding.llAppointee.llAppointee.setVisibility(View.VISIBLE);
                    appointeeRequired = true;
                }
            } else {
                binding.llAppointee.llAppointee.setVisibility(View.GONE);
                appointeeRequired = false;
            }
        }
    }

    /**
     * Turns null into "" so setText in initView always receives a string.
     */
    private String setValue(String value) {
        if (value != null) {
            return value;
        } else {
            return "";
        }
    }

    /**
     * Sends the request only when CheckNetwork reports a connection; otherwise the list stays
     * empty and the relation field keeps its current text. Each entry's "name" is appended, the
     * list is bound as the dropdown, and the first name is filled in only when the field is still
     * empty. Failures are ignored.
     */
    public void getNomineeRelation() {
        RequestQueue requestQueue = ((ACApplication) NomineeActivity.this.getApplication()).getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/nomineeRelationInfo?cid=" + InsuranceData._instance.getCompanyId() + "&productId=" + InsuranceData._instance.getProductId();
        if (CheckNetwork.isNetworkAvailable(NomineeActivity.this)) {
            requestQueue.add(new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                    if (response != null) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                // The cast assumes every array element is an object. A missing
                                // "name" throws JSONException, which skips the adapter while
                                // keeping names already appended.
                                JSONObject jsonObject = (JSONObject) response.get(i);
                                nomineeRelations.add(jsonObject.getString("name"));
                            }

                            ArrayAdapter<String> relationAdapter = new ArrayAdapter<>(NomineeActivity.this, android.R.layout.simple_spinner_dropdown_item, nomineeRelations);
                            binding.llNominee.spNomineeRelation.setAdapter(relationAdapter);
                            // This emptiness check is what lets a relation restored in initView
                            // survive this response.
                            if (binding.llNominee.spNomineeRelation.getText().toString().isEmpty()) {
                                binding.llNominee.spNomineeRelation.setText(nomineeRelations.size() > 0 ? nomineeRelations.get(0) : "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                error -> {
                }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    // Sends only a lower-case "authorization" header, without the Content-Type
                    // header the address lookups add.
                    params.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return params;
                }
            });
        }
    }

    /**
     * Mirrors getNomineeRelation using the appointee endpoint, list and field, with the same
     * network check, first-entry default and ignored errors.
     */
    public void getAppointeeRelation() {
        RequestQueue requestQueue = ((ACApplication) NomineeActivity.this.getApplication()).getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/appointeeRelationInfo?cid=" + InsuranceData._instance.getCompanyId() + "&productId=" + InsuranceData._instance.getProductId();
        if (CheckNetwork.isNetworkAvailable(NomineeActivity.this)) {
            requestQueue.add(new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                    if (response != null) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jsonObject = (JSONObject) response.get(i);
                                appointeeRelations.add(jsonObject.getString("name"));
                            }

                            ArrayAdapter<String> relationAdapter = new ArrayAdapter<>(NomineeActivity.this, android.R.layout.simple_spinner_dropdown_item, appointeeRelations);
                            binding.llAppointee.spAppointeeRelation.setAdapter(relationAdapter);
                            // As with the nominee, an appointee relation restored in initView is
                            // kept and only an empty field gets the first entry.
                            if (binding.llAppointee.spAppointeeRelation.getText().toString().isEmpty()) {
                                binding.llAppointee.spAppointeeRelation.setText(appointeeRelations.size() > 0 ? appointeeRelations.get(0) : "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                error -> {
                }) {

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<>();
                    params.put("authorization", "Bearer " + prefs.getString("insurance_token", ""));
                    return params;
                }
            });
        }
    }

    /**
     * Asks for the areas of a pincode and city. Only getCityInfo calls it, so only company "9"
     * reaches it. Each entry becomes a Diseases holding a display name and an internal code. The
     * first entry is shown and its code is stored in the matching area-code field.
     */
    private void getAreaInfo(String pincode, String city, boolean isNominee) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        RequestQueue requestQueue = ((ACApplication) this.getApplication()).getRequestQueue();
        String url;
        // The city is passed through Uri.encode so spaces or other reserved characters in a city
        // name keep the query string intact. The pincode is appended as it is.
        url = URLConstant.INSURANCE_BASE_URL + "/api/v1/areaId?pincode=" + pincode + "&city=" + Uri.encode(city);
        JsonArrayRequest jsonArrayRequest;
        jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
                    if ((!isFinishing())) {
                        ArrayList<Diseases> areaArrayList;
                        try {
                            areaArrayList = new ArrayList<>();
                            if (response.length() > 0) {
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    Diseases areaPojo = new Diseases();
                                    areaPojo.setName(jsonObject.getString("name"));
                                    areaPojo.setInternalCode(jsonObject.getString("internalCode"));
                                    areaArrayList.add(areaPojo);
                                }
                            }
                            // An empty list changes nothing. The area text stays as getCityInfo or
                            // the city listener left it, and the stored code stays as well.
                            if (areaArrayList.size() > 0) {
                                if (isNominee) {
                                    ArrayAdapter<Diseases> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, areaArrayList);
                                    binding.llNominee.etNomineeArea.setAdapter(adapter);
                                    binding.llNominee.etNomineeArea.setText(areaArrayList.get(0).getName());
                                    nomineeAreaCode = areaArrayList.get(0).getInternalCode();

                                    // A tap on an area updates only the stored code; the shown
                                    // text is left to the dropdown's own selection handling.
                                    binding.llNominee.etNomineeArea.setOnItemClickListener((parent, view, position, id) -> {
                                        nomineeAreaCode = areaArrayList.get(position).getInternalCode();
                                    });

                                } else {
                                    ArrayAdapter<Diseases> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, areaArrayList);
                                    binding.llAppointee.etAppointeeArea.setAdapter(adapter);
                                    binding.llAppointee.etAppointeeArea.setText(areaArrayList.get(0).getName());
                                    appointeeAreaCode = areaArrayList.get(0).getInternalCode();

                                    binding.llAppointee.etAppointeeArea.setOnItemClickListener((parent, view, position, id) -> {
                                        appointeeAreaCode = areaArrayList.get(position).getInternalCode();
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed entry blanks only the area text of the affected form and
                            // leaves the stored area code unchanged.
                            e.printStackTrace();
                            if (isNominee) {
                                binding.llNominee.etNomineeArea.setText("");
                            } else {
                                binding.llAppointee.etAppointeeArea.setText("");
                            }
                        }
                    }
                },
                error -> {
                    // A failed area request blanks the area text for the affected form while the
                    // activity is open.
                    if (!NomineeActivity.this.isFinishing()) {

                        if (isNominee) {
                            binding.llNominee.etNomineeArea.setText("");
                        } else {
                            binding.llAppointee.etAppointeeArea.setText("");
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return headers;
            }
        };
        // Caching is off, so each city choice triggers a fresh area list from the server.
        jsonArrayRequest.setShouldCache(false);
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * The pincode is not used: this loads every state for the company and makes the state field a
     * dropdown. No state is preselected; choosing one writes its name and asks getCityStateInfo
     * for that state's cities by internal code. The country is set to "India" as soon as any
     * states arrive.
     */
    private void getStateInfo(boolean isNominee) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/statesInfo?&cid=" + InsuranceData._instance.getCompanyId();
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    if ((!isFinishing())) {
                        try {
                            ArrayList<CityStateInfo> cityStateInfoArrayList = new ArrayList<>();
                            if (response.length() > 0) {
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    CityStateInfo cityStateInfo = new CityStateInfo();
                                    cityStateInfo.setState(jsonObject.getString("name"));
                                    // getInt expects "internalCode" to be numeric. A missing or
                                    // non-numeric value throws JSONException and sends the whole
                                    // response to the catch.
                                    cityStateInfo.setStateCode(jsonObject.getInt("internalCode"));

                                    cityStateInfoArrayList.add(cityStateInfo);
                                }
                            }
                            // An empty state list attaches no adapter and leaves the fields as
                            // they were.
                            if (cityStateInfoArrayList.size() > 0) {
                                if (isNominee) {
                                    ArrayAdapter<CityStateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llNominee.etNomineeState.setAdapter(adapter);
                                    binding.llNominee.etNomineeCountry.setText("India");
                                    binding.llNominee.etNomineeState.setOnItemClickListener((parent, view, position, id) -> {
                                        binding.llNominee.etNomineeState.setText(cityStateInfoArrayList.get(position).getState());
                                        getCityStateInfo(cityStateInfoArrayList.get(position).getStateCode(), true);
                                    });
                                } else {
                                    ArrayAdapter<CityStateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llAppointee.etAppointeeState.setAdapter(adapter);
                                    binding.llAppointee.etAppointeeCountry.setText("India");
                                    binding.llAppointee.etAppointeeState.setOnItemClickListener((parent, view, position, id) -> {
                                        binding.llAppointee.etAppointeeState.setText(cityStateInfoArrayList.get(position).getState());
                                        getCityStateInfo(cityStateInfoArrayList.get(position).getStateCode(), false);
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors blank state, city and country for the affected form, so
                            // Next stops on the state field.
                            e.printStackTrace();
                            if (isNominee) {
                                binding.llNominee.etNomineeState.setText("");
                                binding.llNominee.etNomineeCity.setText("");
                                binding.llNominee.etNomineeCountry.setText("");
                            } else {
                                binding.llAppointee.etAppointeeState.setText("");
                                binding.llAppointee.etAppointeeCity.setText("");
                                binding.llAppointee.etAppointeeCountry.setText("");
                            }
                        }
                    }
                }, error -> {
            // Network failures blank the same three fields while the activity is open.
            if (!NomineeActivity.this.isFinishing()) {

                if (isNominee) {
                    binding.llNominee.etNomineeState.setText("");
                    binding.llNominee.etNomineeCity.setText("");
                    binding.llNominee.etNomineeCountry.setText("");
                } else {
                    binding.llAppointee.etAppointeeState.setText("");
                    binding.llAppointee.etAppointeeCity.setText("");
                    binding.llAppointee.etAppointeeCountry.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return headers;
            }
        };
        jsonObjectRequest.setShouldCache(true);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Loads the cities of one state and fills the city field with the first of them. The state
     * field is left as the state listener set it. Each later city choice rewrites only the city
     * text. A parse error or a network failure blanks only the city field.
     */
    private void getCityStateInfo(Integer stateCode, boolean isNominee) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        // The state code comes from the chosen state entry, so this URL always names a state that
        // the same company's state list returned.
        String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/cityStateInfo?cid=" + InsuranceData._instance.getCompanyId() + "&statecode=" + stateCode;
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    if ((!isFinishing())) {
                        try {
                            ArrayList<StateInfo> cityStateInfoArrayList = new ArrayList<>();
                            if (response.length() > 0) {
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    StateInfo stateInfo = new StateInfo();
                                    stateInfo.setCity(jsonObject.getString("cityName"));
                                    stateInfo.setState(jsonObject.getString("stateName"));
                                    cityStateInfoArrayList.add(stateInfo);
                                }
                            }
                            // An empty city list keeps the city text shown before, which may
                            // belong to a previously chosen state.
                            if (cityStateInfoArrayList.size() > 0) {
                                if (isNominee) {
                                    ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llNominee.etNomineeCity.setAdapter(adapter);
                                    binding.llNominee.etNomineeCity.setText(cityStateInfoArrayList.get(0).getCity());
                                    binding.llNominee.etNomineeCity.setOnItemClickListener((parent, view, position, id) -> {
                                        binding.llNominee.etNomineeCity.setText(cityStateInfoArrayList.get(position).getCity());
                                    });
                                } else {
                                    ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityStateInfoArrayList);
                                    binding.llAppointee.etAppointeeCity.setAdapter(adapter);
                                    binding.llAppointee.etAppointeeCity.setText(cityStateInfoArrayList.get(0).getCity());
                                    binding.llAppointee.etAppointeeCity.setOnItemClickListener((parent, view, position, id) -> {
                                        binding.llAppointee.etAppointeeCity.setText(cityStateInfoArrayList.get(position).getCity());
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            // A missing "cityName" or "stateName" in any entry blanks the city
                            // field, and Next then stops on it.
                            e.printStackTrace();
                            if (isNominee) {
                                binding.llNominee.etNomineeCity.setText("");
                            } else {
                                binding.llAppointee.etAppointeeCity.setText("");
                            }
                        }
                    }
                }, error -> {
            // A failed request blanks the city field only, leaving state and country as the user
            // chose them.
            if (!NomineeActivity.this.isFinishing()) {

                if (isNominee) {
                    binding.llNominee.etNomineeCity.setText("");
                } else {
                    binding.llAppointee.etAppointeeCity.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return headers;
            }
        };
        // Caching is on, so choosing the same state again may be answered from Volley's cache
        // without another round trip.
        jsonObjectRequest.setShouldCache(true);
        requestQueue.add(jsonObjectRequest);
    }
}
