/*
 * Runs a step-by-step health insurance questionnaire on one screen by showing one of nine stacked
 * layouts at a time, then posts the answers to fetch product suggestions, creates and saves a
 * quote, and shows the suggested products as tabbed pages. Each openPage method shows its layout
 * and wires its widgets; when its button's checks pass, it hides itself and calls the next one.
 * pageShowing records the current step so onBackPressed can swap the layouts back in reverse.
 * Answers build up in the shared customerObject JSON and in fourteen familyMembers slots ordered
 * like relationArray. A new quote ends in getProductSuggestions, createQuote, saveQuote and
 * showSuggestions; a quote_id extra skips the questionnaire and goes from getProductSuggestions
 * straight to showSuggestions.
 */
package com.welneLia.kotlin.insurance;

import com.welneLia.constant.server.URLConstant;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.insurance.api.SaveQuote;
import com.welneLia.kotlin.insurance.entity.Diseases;
import com.welneLia.kotlin.insurance.entity.FamilyMember;
import com.welneLia.kotlin.insurance.entity.PremiumProductResponse;
import com.welneLia.kotlin.insurance.interfaces.DateInterface;
import com.welneLia.kotlin.insurance.interfaces.QuoteCallBack;
import com.welneLia.utils.CustomRequest;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ProductListAdapter.IceInsuranceCallback for the product lists and receives
 * openDetails when a product is picked in any tab.
 */
public class CreateQuoteActivity extends AppBaseActivity implements ProductListAdapter.IceInsuranceCallback {

    /**
     * Bundle keys shared with the fragments. obj carries a parcelable list: products for
     * ProductListFragment, or a member's diseases for DiseasesListFragment. obj1 carries the quote
     * id and obj2 the group's member count.
     */
    private static final String ARG_PARAM1 = "obj";
    private static final String ARG_PARAM2 = "obj1";
    private static final String ARG_PARAM3 = "obj2";

    /**
     * One layout per questionnaire step; layout k is the one visible while pageShowing equals k+1.
     */
    private LinearLayout[] llScreen = new LinearLayout[9];
    private JSONObject customerObject;
    /**
     * Used in the quote name and the results title. It stays Customer when the name field is left
     * blank and is replaced from the customer_name extra when a saved quote is reopened.
     */
    String name = "Customer";
    int page = 9;
    /**
     * Current step. It runs from 1 to 9 during the questionnaire, is 10 once suggestions are shown
     * and stays 0 when a saved quote is reopened. onBackPressed closes the activity for any value
     * outside 2 to 9.
     */
    int pageShowing = 0;
    private EditText etName;
    /**
     * Empty for a new quote until create_quote returns an id. The id then goes to saveQuote, to
     * every product tab and to the detail screen.
     */
    private String quoteID = "";
    private SharedPreferences prefs;
    private ViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    /**
     * Groups parsed from the productSuggestions reply. showSuggestions and getFragments build one
     * tab per element, so this list must be set before either runs.
     */
    private List<PremiumProductResponse> responses;
    /**
     * Non-cancelable loading dialog. It stays up across the whole chain from getProductSuggestions
     * through saveQuote, and each way that chain can end dismisses it.
     */
    private AlertDialog dialog;
    /**
     * Both stay empty until the user picks an option. The Next buttons of the income and gender
     * pages refuse to continue while they are empty.
     */
    private String amountBracket = "";
    private String gender = "";
    /**
     * Checkbox states from the members page, in cb_member1 to cb_member8 order. Flags 0 to 3 map
     * straight to familyMembers 0 to 3, flag 4 stands for all daughters, flag 5 for all sons, and
     * flags 6 and 7 map to familyMembers 12 and 13.
     */
    private boolean[] memberList = new boolean[8];
    /**
     * Fourteen slots filled once in initView and reused when the user moves back and forward. A
     * slot's index picks its relation in relationArray and its widgets through the _0 to _13 id
     * suffixes.
     */
    private FamilyMember[] familyMembers = new FamilyMember[14];
    private String[] relationArray = new String[]{"self", "spouse", "mother", "father", "daughter1", "daughter2", "daughter3", "daughter4", "son1", "son2", "son3", "son4", "motherinlaw", "fatherinlaw"};
    /**
     * Relation sets that createQuote uses to place each member under the server's Group 1, Group 2
     * or Group 3 header.
     */
    private String[] group1 = new String[]{"self", "spouse", "daughter1", "daughter2", "daughter3", "daughter4", "son1", "son2", "son3", "son4"};
    private String[] group2 = new String[]{"mother", "father"};
    private String[] group3 = new String[]{"motherinlaw", "fatherinlaw"};
    private TextView textViewTitle;


    /**
     * Installs the toolbar with home-as-up enabled and the built-in title hidden. The custom title
     * text view shows the page heading, and the logo image is hidden.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Kept as a field because showSuggestions later replaces this heading with the plan count.
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView imageView = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imageView, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        textViewTitle.setText("Generate quote for health profile");
        textViewTitle.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before initView because initView can send a request at once, and that request's
        // headers read the insurance token from prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.insurance_create_quotes);
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        switch (pageShowing) {
            case 2:
                pageShowing--;
                llScreen[0].setVisibility(View.VISIBLE);
                llScreen[1].setVisibility(View.GONE);
                break;
            case 3:
                pageShowing--;
                llScreen[1].setVisibility(View.VISIBLE);
                llScreen[2].setVisibility(View.GONE);
                break;
            case 4:
                pageShowing--;
                llScreen[2].setVisibility(View.VISIBLE);
                llScreen[3].setVisibility(View.GONE);
                break;
            case 5:
                pageShowing--;
                llScreen[3].setVisibility(View.VISIBLE);
                llScreen[4].setVisibility(View.GONE);
                break;
            case 6:
                pageShowing--;
                llScreen[4].setVisibility(View.VISIBLE);
                llScreen[5].setVisibility(View.GONE);
                break;
            case 7:
                // The pincode page can follow either disease page. Going back returns to the
                // disease-type screen only if some selected member answered Yes. Otherwise it
                // skips that screen, so pageShowing drops by 2 from 7 to 5 and layout 4 is shown.
                for (FamilyMember member : familyMembers) {
                    if (member.isSelected() && member.getHaveAnyPreExistingDisease().equalsIgnoreCase("Yes")) {
                        pageShowing--;
                        llScreen[5].setVisibility(View.VISIBLE);
                        llScreen[6].setVisibility(View.GONE);
                        return;
                    }
                }
                pageShowing = pageShowing - 2;
                llScreen[4].setVisibility(View.VISIBLE);
                llScreen[6].setVisibility(View.GONE);
                break;
            case 8:
                pageShowing--;
                llScreen[6].setVisibility(View.VISIBLE);
                llScreen[7].setVisibility(View.GONE);
                break;
            case 9:
                pageShowing--;
                llScreen[7].setVisibility(View.VISIBLE);
                llScreen[8].setVisibility(View.GONE);
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Binds the nine layouts and the results pager, creates the member slots and the loading
     * dialog, then starts either the questionnaire or the reopen path.
     */
    private void initView() {
        setToolbar();
        viewPager = findViewById(R.id.viewpager_product);
        smartTabLayout = findViewById(R.id.producttab);
        llScreen[0] = findViewById(R.id.screen0);
        llScreen[1] = findViewById(R.id.screen1);
        llScreen[2] = findViewById(R.id.screen2);
        llScreen[3] = findViewById(R.id.screen3);
        llScreen[4] = findViewById(R.id.screen4);
        llScreen[5] = findViewById(R.id.screen5);
        llScreen[6] = findViewById(R.id.screen6);
        llScreen[7] = findViewById(R.id.screen7);
        llScreen[8] = findViewById(R.id.screen8);
        customerObject = new JSONObject();
        // All fourteen slots must exist before any page or onBackPressed calls isSelected on them.
        for (int i = 0; i < 14; i++) {
            familyMembers[i] = new FamilyMember();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        // Created once and reused for every request, so each request shows the same dialog
        // instance.
        dialog = builder.create();
        Bundle bundle = getIntent().getExtras();
        // A quote_id extra means a saved quote is being reopened. Its stored product request is
        // resent with isAutomatic false, which shows the results without creating another quote.
        // pageShowing stays 0, so back then closes the activity. A product_object that is not
        // valid JSON falls back to the questionnaire.
        if (bundle != null) {
            if (bundle.containsKey("quote_id")) {
                quoteID = bundle.getString("quote_id");
                String productObject = bundle.getString("product_object");
                name = bundle.getString("customer_name");
                try {
                    JSONObject object = new JSONObject(productObject);
                    getProductSuggestions(object, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    openPageName();
                }
            } else {
                openPageName();
            }
        } else {
            openPageName();
        }
    }

    /**
     * First step: asks for the customer's name. The name is optional, and the button always moves
     * on to the gender page.
     */
    private void openPageName() {
        pageShowing = 1;
        llScreen[0].setVisibility(View.VISIBLE);
        etName = findViewById(R.id.et_cust_name);
        Button btnPage1 = findViewById(R.id.btn_page1);
        btnPage1.setOnClickListener(v -> {
            // A blank field keeps the current name, Customer by default, rather than clearing it.
            if (!etName.getText().toString().trim().isEmpty()) {
                name = etName.getText().toString().trim();
            }
            llScreen[0].setVisibility(View.GONE);
            openPageGender();
        });

    }

    /**
     * Gender step. The three images act as a single choice: each tap gives the tapped image the
     * rounded border, gives the other two a white background, and records Male, Female or Other.
     */
    private void openPageGender() {
        pageShowing = 2;
        llScreen[1].setVisibility(View.VISIBLE);
        TextView textQuestion = findViewById(R.id.tv_page2);
        CircularImageView imgMale = findViewById(R.id.img_male);
        CircularImageView imgFemale = findViewById(R.id.img_female);
        CircularImageView imgOther = findViewById(R.id.img_other);
        Button btn_page2 = findViewById(R.id.btn_page2);
        textQuestion.setText("I am a");
        imgMale.setOnClickListener(v -> {
            imgMale.setBackgroundResource(R.drawable.white_border_rounded);
            imgFemale.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            imgOther.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            gender = "Male";
        });
        imgFemale.setOnClickListener(v -> {
            imgMale.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            imgFemale.setBackgroundResource(R.drawable.white_border_rounded);
            imgOther.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            gender = "Female";
        });
        imgOther.setOnClickListener(v -> {
            imgMale.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            imgFemale.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            imgOther.setBackgroundResource(R.drawable.white_border_rounded);
            gender = "Other";
        });
        btn_page2.setOnClickListener(v -> {
            if (gender.isEmpty()) {
                Toast.makeText(this, "Please select a gender", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Stored lowercased in customerObject; createQuote also sends it lowercased,
                    // reading the gender field again.
                    customerObject.put("gender", gender.toLowerCase());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                llScreen[1].setVisibility(View.GONE);
                openPageMembers();
            }
        });
    }

    /**
     * Members step. Eight checkboxes set memberList, and two spinners give the number of daughters
     * and sons. Listeners enforce two rules: children need Self or Spouse, and at most four
     * children in total.
     */
    private void openPageMembers() {
        pageShowing = 3;
        llScreen[2].setVisibility(View.VISIBLE);
        TextView textQuestion = findViewById(R.id.tv_page3);
        textQuestion.setText("Who would you like to get insured?");
        // The seventh and eighth rows feed slots 12 and 13, which relationArray names motherinlaw
        // and fatherinlaw. They are offered only when the chosen gender is female; for other
        // genders the rows are hidden, but their checkboxes are still reset below.
        if (gender.equalsIgnoreCase("female")) {
            findViewById(R.id.ll_member7).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_member8).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_member7).setVisibility(View.GONE);
            findViewById(R.id.ll_member8).setVisibility(View.GONE);
        }
        Spinner spDaughter = findViewById(R.id.sp_daughter);
        Spinner spSon = findViewById(R.id.sp_son);
        CheckBox[] memberCheckBox = new CheckBox[8];
        // Both spinners share one adapter over the values 1 to 4, so position p always means p+1
        // children.
        List<Integer> number = new ArrayList<>();
        number.add(1);
        number.add(2);
        number.add(3);
        number.add(4);
        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, number);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDaughter.setAdapter(arrayAdapter);
        spSon.setAdapter(arrayAdapter);
        spDaughter.setVisibility(View.INVISIBLE);
        spSon.setVisibility(View.INVISIBLE);
        // Single-element arrays let the lambdas and anonymous listeners update the counts. They
        // start at 0 and become 1 once the matching checkbox is accepted.
        final int[] numOfDaughters = {0};
        final int[] numOfSons = {0};
        spDaughter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                int selection = number.get(position);
                // When sons are also checked, the combined count may not exceed 4. Example: with 3
                // sons, picking 2 daughters gives 5, so the count drops to 1 and the spinner
                // returns to position 0. That setSelection fires this listener again with 1, and
                // 3+1 passes.
                if (memberList[5]) {
                    if ((numOfSons[0] + selection) > 4) {
                        numOfDaughters[0] = 1;
                        spDaughter.setSelection(0);
                        Toast.makeText(CreateQuoteActivity.this, "At most 4 children could be insured", Toast.LENGTH_SHORT).show();
                    } else {
                        numOfDaughters[0] = selection;
                    }
                } else {
                    numOfDaughters[0] = selection;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        spSon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                int selection = number.get(position);
                // Mirror of the daughter rule with the roles swapped. With 4 daughters, any son
                // count above 0 is pushed back to 1 with a warning.
                if (memberList[4]) {
                    if ((numOfDaughters[0] + selection) > 4) {
                        numOfSons[0] = 1;
                        spSon.setSelection(0);
                        Toast.makeText(CreateQuoteActivity.this, "At most 4 children could be insured", Toast.LENGTH_SHORT).show();
                    } else {
                        numOfSons[0] = selection;
                    }
                } else {
                    numOfSons[0] = selection;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        // Every visit resets all eight flags and boxes, so returning to this page starts the
        // selection over. The children counts are also fresh locals for this visit.
        for (int i = 0; i < 8; i++) {
            memberList[i] = false;
            String memberName = "cb_member" + (i + 1);
            // Checkbox ids are looked up by name, from cb_member1 to cb_member8, so the layout
            // must define all eight.
            memberCheckBox[i] = findViewById(getResources().getIdentifier(memberName, "id", getPackageName()));
            memberCheckBox[i].setChecked(false);
            int index = i;
            memberCheckBox[i].setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Daughters may be ticked only alongside Self or Spouse, and not when 4 sons are
                // already chosen. Accepting the tick resets the daughter count to 1 and the
                // spinner to its first entry.
                if (index == 4 && isChecked) {
                    if (memberList[0] || memberList[1]) {
                        if (memberList[5] && numOfSons[0] == 4) {
                            Toast.makeText(CreateQuoteActivity.this, "At most 4 children could be insured", Toast.LENGTH_SHORT).show();
                            memberList[index] = false;
                        } else {
                            memberList[index] = isChecked;
                            numOfDaughters[0] = 1;
                            spDaughter.setSelection(0);
                        }
                    } else {
                        memberList[index] = false;
                        Toast.makeText(CreateQuoteActivity.this, "Children could be insured with Self/Spouse only", Toast.LENGTH_SHORT).show();
                    }
                } else if (index == 5 && isChecked) {
                    if (memberList[0] || memberList[1]) {
                        if (memberList[4] && numOfDaughters[0] == 4) {
                            Toast.makeText(CreateQuoteActivity.this, "At most 4 children could be insured", Toast.LENGTH_SHORT).show();
                            memberList[index] = false;
                        } else {
                            memberList[index] = isChecked;
                            numOfSons[0] = 1;
                            spSon.setSelection(0);
                        }

                    } else {
                        memberList[index] = false;
                        Toast.makeText(CreateQuoteActivity.this, "Children could be insured with Self/Spouse only", Toast.LENGTH_SHORT).show();
                    }
                } else if (index == 0 || index == 1) {
                    memberList[index] = isChecked;
                    if (memberList[4]) {
                        memberList[4] = memberList[0] || memberList[1];
                    }
                    if (memberList[5]) {
                        memberList[5] = memberList[0] || memberList[1];
                    }
                } else {
                    memberList[index] = isChecked;
                }
                // Re-syncs both child boxes with the flags, which unticks a box whose tick was
                // just refused. setChecked calls the listener again only when the state really
                // changes, so this does not loop.
                memberCheckBox[4].setChecked(memberList[4]);
                memberCheckBox[5].setChecked(memberList[5]);
                // INVISIBLE rather than GONE keeps the row layout fixed while a spinner is hidden.
                spDaughter.setVisibility(memberList[4] ? View.VISIBLE : View.INVISIBLE);
                spSon.setVisibility(memberList[5] ? View.VISIBLE : View.INVISIBLE);
            });
        }
        Button btn_page3 = findViewById(R.id.btn_page3);
        // Moves on once any flag is set and passes the spinner counts. openPageDOB uses a count
        // only when the matching child flag is also set.
        btn_page3.setOnClickListener(v -> {
            for (int i = 0; i < 8; i++) {
                if (memberList[i]) {
                    llScreen[2].setVisibility(View.GONE);
                    openPageDOB(numOfDaughters[0], numOfSons[0]);
                    return;
                }
            }
            Toast.makeText(CreateQuoteActivity.this, "Please select a member", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Date-of-birth step. It expands the member choices into the fourteen slots, shows one date
     * row per selected slot, and opens a date picker when a field is tapped.
     */
    private void openPageDOB(int daughterNum, int sonNum) {
        pageShowing = 4;
        llScreen[3].setVisibility(View.VISIBLE);
        RelativeLayout[] rlDOB = new RelativeLayout[14];
        EditText[] etDOB = new EditText[14];
        for (int i = 0; i < 14; i++) {
            String layoutName = "rl_insure_dob_" + i;
            rlDOB[i] = findViewById(getResources().getIdentifier(layoutName, "id", getPackageName()));
            String editTextName = "et_insure_dob_" + i;
            int index = i;
            etDOB[i] = findViewById(getResources().getIdentifier(editTextName, "id", getPackageName()));
            // picker starts 18 years back for self/spouse, 36 for parents and in-laws, today for children
            etDOB[i].setOnClickListener(v -> showDialog(index < 2 ? 18 : index < 4 || index >= 12 ? 36 : 0, etDOB[index].getText().toString(), date -> etDOB[index].setText(date)));
        }
        // Daughters fill slots 4 to 7 and sons fill slots 8 to 11, in order. With daughterNum 2,
        // slots 4 and 5 pass because 6>4 and 6>5, while slots 6 and 7 fail. With sonNum 3, slots
        // 8, 9 and 10 pass. Slots 12 and 13 take memberList 6 and 7.
        for (int i = 0; i < 14; i++) {
            if (i < 4) {
                familyMembers[i].setSelected(memberList[i]);
            } else if (i < 8) {
                if (memberList[4]) {
                    familyMembers[i].setSelected((daughterNum + 4) > i);
                } else {
                    familyMembers[i].setSelected(false);
                }
            } else if (i < 12) {
                if (memberList[5]) {
                    familyMembers[i].setSelected((sonNum + 8) > i);
                } else {
                    familyMembers[i].setSelected(false);
                }
            } else {
                familyMembers[i].setSelected(memberList[i - 6]);
            }
        }
        for (int i = 0; i < 14; i++) {
            rlDOB[i].setVisibility(familyMembers[i].isSelected() ? View.VISIBLE : View.GONE);
        }
        Button btn_page4 = findViewById(R.id.btn_page4);
        btn_page4.setOnClickListener(v -> {
            // Every selected member needs a date, and the date text is copied into all fourteen
            // slots, unselected ones included. Checking and copying share one loop, so a missing
            // date stops it after earlier slots have already been updated.
            for (int i = 0; i < 14; i++) {
                if (familyMembers[i].isSelected() && etDOB[i].getText().toString().isEmpty()) {
                    Toast.makeText(CreateQuoteActivity.this, "Please enter date of birth for all members", Toast.LENGTH_SHORT).show();
                    return;
                }
                familyMembers[i].setDob((etDOB[i].getText().toString()));
            }
            llScreen[3].setVisibility(View.GONE);
            openPageChooseDiseases();
        });
    }

    /**
     * Pre-existing disease step. It shows a Yes/No radio group per selected member and picks the
     * next page from the answers.
     */
    private void openPageChooseDiseases() {
        pageShowing = 5;
        llScreen[4].setVisibility(View.VISIBLE);
        Button btnDisease = findViewById(R.id.btn_page5);
        RelativeLayout[] rlChooseDisease = new RelativeLayout[14];
        RadioGroup[] rgChooseDisease = new RadioGroup[14];
        for (int i = 0; i < 14; i++) {
            String layoutName = "rl_choose_disease_" + i;
            rlChooseDisease[i] = findViewById(getResources().getIdentifier(layoutName, "id", getPackageName()));
            String RadioGroupName = "rg_choose_disease_" + i;
            rgChooseDisease[i] = findViewById(getResources().getIdentifier(RadioGroupName, "id", getPackageName()));
        }
        for (int i = 0; i < 14; i++) {
            rlChooseDisease[i].setVisibility(familyMembers[i].isSelected() ? View.VISIBLE : View.GONE);
            int index = i;
            // Each answer rewrites the button label by scanning every selected member's answer.
            // The label, not a separate flag, later decides which page follows.
            rgChooseDisease[i].setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.getText().toString().equalsIgnoreCase("Yes")) {
                    familyMembers[index].setHaveAnyPreExistingDisease("Yes");
                } else {
                    familyMembers[index].setHaveAnyPreExistingDisease("No");
                }
                btnDisease.setText("Proceed to enter pincode");
                // Looks only at the selected members.
                for (FamilyMember member : familyMembers) {
                    if (member.isSelected() && member.getHaveAnyPreExistingDisease().equalsIgnoreCase("Yes")) {
                        btnDisease.setText("Proceed to select disease type");
                        break;
                    }
                }
            });
        }
        btnDisease.setOnClickListener(v -> {
            llScreen[4].setVisibility(View.GONE);
            // Routes by label text: only the Yes label contains the word disease, so it leads to
            // the disease-type page; any other label goes to pincodes.
            if (btnDisease.getText().toString().contains("disease")) {
                openPageDiseasesType();
            } else {
                openPagePincode();
            }
        });
    }

    /**
     * Disease-type step. It shows a disease field only for selected members who answered Yes.
     */
    private void openPageDiseasesType() {
        pageShowing = 6;
        llScreen[5].setVisibility(View.VISIBLE);
        Button btnDiseaseType = findViewById(R.id.btn_page6);
        RelativeLayout[] rlAddDisease = new RelativeLayout[14];
        EditText[] etNameDisease = new EditText[14];
        for (int i = 0; i < 14; i++) {
            String layoutName = "rl_add_disease_" + i;
            rlAddDisease[i] = findViewById(getResources().getIdentifier(layoutName, "id", getPackageName()));
            String editTextName = "et_add_disease_" + i;
            etNameDisease[i] = findViewById(getResources().getIdentifier(editTextName, "id", getPackageName()));
        }
        for (int i = 0; i < 14; i++) {
            if (familyMembers[i].isSelected() && familyMembers[i].getHaveAnyPreExistingDisease().equalsIgnoreCase("Yes")) {
                rlAddDisease[i].setVisibility(View.VISIBLE);
            } else {
                rlAddDisease[i].setVisibility(View.GONE);
            }
            int index = i;
            // Tapping a field opens DiseasesListFragment as a dialog, seeded with that member's
            // current disease list and the stored insurance token. Its dismiss callback writes the
            // chosen list back to the same member.
            etNameDisease[i].setOnClickListener(v -> {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(ARG_PARAM1, familyMembers[index].getDiseases());
                bundle.putString("auth_token", prefs.getString("insurance_token", ""));
                DiseasesListFragment diseasesListFragment = DiseasesListFragment.newInstance(bundle);
                diseasesListFragment.show(ft, "disease_frag");
                diseasesListFragment.setOnDismissListener(diseasesList -> {
                    String diseaseString = "";
                    // Shows the list as the first name plus a count of the rest. Three diseases A,
                    // B and C show as A + 2, one disease shows its name, and an empty list leaves
                    // the field blank.
                    if (diseasesList.size() > 0) {
                        if (diseasesList.size() > 1) {
                            diseaseString = diseasesList.get(0).getName() + " + " + (diseasesList.size() - 1);
                        } else {
                            diseaseString = diseasesList.get(0).getName();
                        }
                    }
                    etNameDisease[index].setText(diseaseString);
                    familyMembers[index].setDiseases(diseasesList);
                });
            });
        }
        btnDiseaseType.setOnClickListener(v -> {
            llScreen[5].setVisibility(View.GONE);
            openPagePincode();
        });
    }

    /**
     * Pincode step. It shows one field per selected member and offers a Same for all box that
     * copies the first member's pincode.
     */
    private void openPagePincode() {
        pageShowing = 7;
        llScreen[6].setVisibility(View.VISIBLE);
        CheckBox cbSameForAll = findViewById(R.id.cb_same_for_all);
        RelativeLayout[] rlAddPincode = new RelativeLayout[14];
        EditText[] etAddPincode = new EditText[14];
        for (int i = 0; i < 14; i++) {
            String layoutName = "rl_add_pincode_" + i;
            rlAddPincode[i] = findViewById(getResources().getIdentifier(layoutName, "id", getPackageName()));
            String editTextName = "et_add_pincode_" + i;
            etAddPincode[i] = findViewById(getResources().getIdentifier(editTextName, "id", getPackageName()));
        }
        for (int i = 0; i < 14; i++) {
            rlAddPincode[i].setVisibility(familyMembers[i].isSelected() ? View.VISIBLE : View.GONE);
        }
        // finalIndex is the first selected slot. Its pincode is the source when Same for all is
        // ticked, and unticking clears every other selected field but keeps this one.
        int index = -1;
        for (int i = 0; i < 14; i++) {
            if (familyMembers[i].isSelected()) {
                index = i;
                break;
            }
        }
        int finalIndex = index;
        cbSameForAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Copies the text present at the moment of ticking; later edits to the first field
                // are not copied.
                String pincode = etAddPincode[finalIndex].getText().toString();
                for (int i = 0; i < 14; i++) {
                    if (familyMembers[i].isSelected()) {
                        etAddPincode[i].setText(pincode);
                    }
                }
            } else {
                for (int i = 0; i < 14; i++) {
                    if (familyMembers[i].isSelected() && i != finalIndex) {
                        etAddPincode[i].setText("");
                    }
                }
            }
        });
        Button btnPincode = findViewById(R.id.btn_page7);
        btnPincode.setOnClickListener(v -> {
            // A selected member's pincode needs at least 6 characters. As on the date page, slots
            // are stored while checking, so a failure leaves earlier slots already updated.
            for (int i = 0; i < 14; i++) {
                if (familyMembers[i].isSelected() && etAddPincode[i].getText().toString().length() < 6) {
                    Toast.makeText(CreateQuoteActivity.this, "Please enter pincode for all members", Toast.LENGTH_SHORT).show();
                    return;
                }
                familyMembers[i].setPincode((etAddPincode[i].getText().toString()));
            }
            llScreen[6].setVisibility(View.GONE);
            openPageIncome();
        });
    }


    /**
     * Income step. The four buttons act as one choice: the clicked one gets the blue filled style
     * and white text, the others get the bordered style and black text, and amountBracket takes
     * the matching label.
     */
    private void openPageIncome() {
        pageShowing = 8;
        String[] amountBrackets = {"<2.5L", "2.5-5L", "5-10L", ">10L"};
        llScreen[7].setVisibility(View.VISIBLE);
        Button[] amountButtons = new Button[4];
        amountButtons[0] = findViewById(R.id.btn_less_than_25);
        amountButtons[1] = findViewById(R.id.btn_25_to_5);
        amountButtons[2] = findViewById(R.id.btn_5_to_10);
        amountButtons[3] = findViewById(R.id.btn_more_than_10);
        amountButtons[0].setOnClickListener(v -> {
            amountBracket = amountBrackets[0];
            for (int i = 0; i < 4; i++) {
                if (i == 0) {
                    amountButtons[i].setBackgroundResource(R.drawable.blue_button_rounded_new);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    amountButtons[i].setBackgroundResource(R.drawable.white_border_rounded);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.original_black));
                }
            }
        });
        amountButtons[1].setOnClickListener(v -> {
            amountBracket = amountBrackets[1];
            for (int i = 0; i < 4; i++) {
                if (i == 1) {
                    amountButtons[i].setBackgroundResource(R.drawable.blue_button_rounded_new);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    amountButtons[i].setBackgroundResource(R.drawable.white_border_rounded);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.original_black));
                }
            }
        });
        amountButtons[2].setOnClickListener(v -> {
            amountBracket = amountBrackets[2];
            for (int i = 0; i < 4; i++) {
                if (i == 2) {
                    amountButtons[i].setBackgroundResource(R.drawable.blue_button_rounded_new);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    amountButtons[i].setBackgroundResource(R.drawable.white_border_rounded);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.original_black));
                }
            }
        });
        amountButtons[3].setOnClickListener(v -> {
            amountBracket = amountBrackets[3];
            for (int i = 0; i < 4; i++) {
                if (i == 3) {
                    amountButtons[i].setBackgroundResource(R.drawable.blue_button_rounded_new);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    amountButtons[i].setBackgroundResource(R.drawable.white_border_rounded);
                    amountButtons[i].setTextColor(ContextCompat.getColor(this, R.color.original_black));
                }
            }
        });
        Button btnAmount = findViewById(R.id.btn_page8);
        btnAmount.setOnClickListener(v -> {
            if (amountBracket.isEmpty()) {
                Toast.makeText(CreateQuoteActivity.this, "Please select an income bracket", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Sent as the label itself, for example 5-10L for the third button.
                    customerObject.put("incomeBracket", amountBracket);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                llScreen[7].setVisibility(View.GONE);
                openPagePlans();
            }
        });
    }

    /**
     * Plan step. It collects the ticked plan types, turns the selected slots into the
     * familyMembers JSON and starts the suggestion request.
     */
    private void openPagePlans() {
        pageShowing = 9;
        llScreen[8].setVisibility(View.VISIBLE);
        CheckBox cbBase = findViewById(R.id.cb_base_health);
        CheckBox cbCI = findViewById(R.id.cb_critical_illness);
        CheckBox cbST = findViewById(R.id.cb_super);
        CheckBox cbDS = findViewById(R.id.cb_specific);
        Button btnAmount = findViewById(R.id.btn_page9);
        btnAmount.setOnClickListener(v -> {
            // Plan names are added in checkbox order, and at least one must be ticked.
            JSONArray plans = new JSONArray();
            if (cbBase.isChecked()) {
                plans.put("Base Health");
            }
            if (cbCI.isChecked()) {
                plans.put("Critical Illness");
            }
            if (cbST.isChecked()) {
                plans.put("Super Top Up");
            }
            if (cbDS.isChecked()) {
                plans.put("Disease Specific");
            }
            if (plans.length() == 0) {
                Toast.makeText(CreateQuoteActivity.this, "Please select a plan", Toast.LENGTH_SHORT).show();
            } else {
                JSONArray familyArray = new JSONArray();
                // Only selected slots are sent, each tagged with the relation at its own index;
                // slot 9, for example, becomes son2. Disease names are sent only for members who
                // answered Yes; the others send an empty array.
                for (int i = 0; i < 14; i++) {
                    if (familyMembers[i].isSelected()) {
                        familyMembers[i].setRelation(relationArray[i]);
                        JSONObject memberObject = new JSONObject();
                        try {
                            memberObject.put("dob", familyMembers[i].getDob());
                            memberObject.put("haveAnyPreExistingDisease", familyMembers[i].getHaveAnyPreExistingDisease());
                            memberObject.put("pincode", familyMembers[i].getPincode());
                            memberObject.put("relation", familyMembers[i].getRelation());
                            JSONArray diseaseArray = new JSONArray();
                            if (familyMembers[i].getHaveAnyPreExistingDisease().equalsIgnoreCase("Yes")) {
                                for (Diseases diseases : familyMembers[i].getDiseases()) {
                                    diseaseArray.put(diseases.getName());
                                }
                            }
                            memberObject.put("diseases", diseaseArray);
                            familyArray.put(memberObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // createQuote later splits this familyMembers array into groups, so it must be
                    // in customerObject before the suggestion reply arrives.
                    customerObject.put("familyMembers", familyArray);
                    customerObject.put("insuranceType", "Health");
                    customerObject.put("tenure", 1);
                    customerObject.put("policyName", plans);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // isAutomatic true makes a non-empty reply go on to create and save a quote.
                getProductSuggestions(customerObject, true);
            }
        });
    }

    /**
     * Posts the request body to productSuggestions with the loading dialog shown, then parses the
     * reply into responses. With isAutomatic true it continues to createQuote; with false it shows
     * the tabs directly.
     */
    private void getProductSuggestions(JSONObject object, boolean isAutomatic) {
        Log.e("print", object.toString());
        dialog.show();
        RequestQueue queue = ((ACApplication) this.getApplication()).getRequestQueue();
        // The success handler passes the raw reply to createQuote(JSONArray), so CustomRequest
        // delivers the body here as a JSON array of groups.
        CustomRequest request = new CustomRequest(Request.Method.POST, URLConstant.INSURANCE_BASE_URL + "/api/v1/productSuggestions", object, response -> {
            // Replies that arrive after the activity has begun finishing are dropped, so no dialog
            // is opened on a closing window.
            if (isFinishing()) return;
            try {
                Log.e("prints", response.toString());
                Type type = new TypeToken<List<PremiumProductResponse>>() {
                }.getType();
                responses = new Gson().fromJson(response.toString(), type);
                // An empty list shows a message instead of tabs. A non-empty list either goes on
                // to createQuote with the dialog still up, or dismisses the dialog and shows the
                // tabs at once.
                if (responses.size() > 0) {
                    if (isAutomatic) {
                        createQuote(response);
                    } else {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        showSuggestions();
                    }
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    MessageDialog.createDialog(this, ("Currently we don't have any plans for you."), true);
                }
            } catch (JsonSyntaxException e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
                MessageDialog.createDialog(this, getString(R.string.default_error), true);
            }

        }, error -> {
            if (isFinishing()) return;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The server's message field is preferred; a missing body or one that is not JSON
            // falls back to the default error string.
            String errorMessage = "";
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    JSONObject errorObject = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                    if (errorObject.has("message")) {
                        errorMessage = errorObject.getString("message");
                    }
                    Log.e("feedback_error", errorObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (errorMessage != null && !errorMessage.isEmpty()) {
                MessageDialog.createDialog(this, errorMessage, false);
            } else {
                MessageDialog.createDialog(this, getString(R.string.default_error), false);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Sends the stored insurance token as a Bearer header; when no token is stored,
                // the header carries Bearer followed by an empty value.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                return headers;
            }
        };
        // A 120-second timeout with zero retries, so a timeout ends in the error handler after a
        // single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Builds the create_quote body from the suggestion groups and the answers kept in
     * customerObject. On success it stores the returned quoteId and calls saveQuote, leaving the
     * loading dialog open.
     */
    private void createQuote(JSONArray jsonArray) {
        String format = "dd-MM-yyyy HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String currentDateAndTime = sdf.format(new Date());
        // The quote name is the customer name plus the current time in dd-MM-yyyy HH:mm. The same
        // string is passed to saveQuote.
        String quoteName = name + " " + currentDateAndTime;
        JSONObject object = new JSONObject();
        try {
            object.put("quoteName", quoteName);
            object.put("userId", prefs.getString("insurance_user_id", ""));
            object.put("insuranceType", "Health");
            object.put("tenure", 1);
            object.put("sumInsured", 1000000);
            JSONObject custDetailsObject = new JSONObject();
            custDetailsObject.put("customerName", name);
            custDetailsObject.put("gender", gender.toLowerCase());
            JSONArray groupArray = new JSONArray();
            JSONArray membersjsonArray;
            // Rebuilds each suggested group for the request: the header and member list are
            // copied, and uniquePremiumId becomes the group's product ids in reply order.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject groupObj = new JSONObject();
                String groupHeader = jsonArray.getJSONObject(i).getString("groupHeader");
                groupObj.put("groupHeader", groupHeader);
                groupObj.put("groupMembers", jsonArray.getJSONObject(i).getJSONArray("groupMembers"));
                JSONArray products = jsonArray.getJSONObject(i).getJSONArray("products");
                JSONArray uniquePremiumArray = new JSONArray();
                for (int j = 0; j < products.length(); j++) {
                    uniquePremiumArray.put(products.getJSONObject(j).getString("uniquePremiumId"));
                }
                groupObj.put("uniquePremiumId", uniquePremiumArray);
                membersjsonArray = new JSONArray();
                // Members come from customerObject, not from the reply. Each member goes under a
                // group whose lowercased header is group 1, 2 or 3 and whose relation set holds
                // it. Example: self and mother under headers Group 1 and Group 2 end up in those
                // two groups respectively. A group with any other header gets an empty array.
                for (int j = 0; j < customerObject.getJSONArray("familyMembers").length(); j++) {
                    JSONObject memberObj = customerObject.getJSONArray("familyMembers").getJSONObject(j);
                    switch (groupHeader.toLowerCase()) {
                        case "group 1":
                            if (Arrays.asList(group1).contains(memberObj.getString("relation"))) {
                                membersjsonArray.put(memberObj);
                            }
                            break;
                        case "group 2":
                            if (Arrays.asList(group2).contains(memberObj.getString("relation"))) {
                                membersjsonArray.put(memberObj);
                            }
                            break;
                        case "group 3":
                            if (Arrays.asList(group3).contains(memberObj.getString("relation"))) {
                                membersjsonArray.put(memberObj);
                            }
                            break;
                    }
                }
                groupObj.put("familyMembers", membersjsonArray);
                groupArray.put(groupObj);
            }
            custDetailsObject.put(("groups"), groupArray);
            object.put("customerDetails", custDetailsObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestQueue queue = ((ACApplication) this.getApplication()).getRequestQueue();
        // Volley's JsonObjectRequest expects a JSON object reply. A quoteId in it is kept, and
        // saving follows while the loading dialog is still showing.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.INSURANCE_BASE_URL + "/api/v1/quotes/create_quote", object, response -> {
            if (isFinishing()) return;
            try {
                Log.e("prints", response.toString());
                if (response.has("quoteId")) {
                    quoteID = response.getString("quoteId");
                    saveQuote(quoteName);
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    MessageDialog.createDialog(this, getString(R.string.default_error), true);
                }
            } catch (JsonSyntaxException | JSONException e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                MessageDialog.createDialog(this, getString(R.string.default_error), false);
            }

        }, error -> {
            if (isFinishing()) return;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            String errorMessage = "";
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    JSONObject errorObject = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                    if (errorObject.has("message")) {
                        errorMessage = errorObject.getString("message");
                    } else if (errorObject.has("error")) {
                        errorMessage = errorObject.getString("error");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (errorMessage != null && !errorMessage.isEmpty()) {
                MessageDialog.createDialog(this, errorMessage, false);
            } else {
                MessageDialog.createDialog(this, getString(R.string.default_error), false);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                // Unlike the suggestion request, this call also sends the stored user id as a
                // header.
                headers.put("userId", prefs.getString("insurance_user_id", ""));
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Final link of the new-quote chain. It hands customerObject, the quote name and quoteID to
     * SaveQuote, with the last two string arguments left empty. Success closes the loading dialog
     * and opens the suggestion tabs. Failure closes the dialog and only shows a toast, leaving the
     * plan page in view.
     */
    public void saveQuote(String quoteName) {
        SaveQuote.saveQuote(this, customerObject, quoteName, quoteID, "", "", new QuoteCallBack() {
            @Override
            public void success(JSONObject response) {
                if (isFinishing()) return;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                showSuggestions();
            }

            @Override
            public void error() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(CreateQuoteActivity.this, "Could not able save your quote.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns responses into tab titles and fragments, shows the pager in place of the
     * questionnaire, sets the title to the plan count and opens the explanation dialog.
     */
    private void showSuggestions() {
        SpannableString[] tabTitles = new SpannableString[responses.size()];
        int totalPlan = 0;
        for (int i = 0; i < responses.size(); i++) {
            totalPlan += responses.get(i).getProducts().size();
            // The member list's string form has its first and last characters, the brackets, cut
            // off. Example: header Group 1 with members self and spouse gives Group 1, a new line,
            // then (self, spouse). Everything after the header is shown at 80% size unless the
            // member text is empty. A group without a header gets an empty title.
            if (responses.get(i).getGroupHeader() != null) {
                String membersStr = responses.get(i).getGroupMembers().toString();
                membersStr = membersStr.substring(1, membersStr.length() - 1);
                SpannableString spannableString = new SpannableString(responses.get(i).getGroupHeader()
                        + "\n" + "(" + membersStr + ")");
                if (membersStr.length() > 0) {
                    spannableString.setSpan(new RelativeSizeSpan(0.8f), responses.get(i).getGroupHeader().length(), spannableString.length(), 0);
                }
                tabTitles[i] = spannableString;
            } else {
                tabTitles[i] = new SpannableString("");
            }
        }
        // totalPlan sums the products over all groups; groups of 3 and 2 products give 5 Plans for
        // Customer.
        textViewTitle.setText(String.format("%d Plans for %s", totalPlan, name));
        List<Fragment> fragments = getFragments();
        MyFragmentPageAdapter pageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), 1, fragments, tabTitles);
        smartTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // Keeps up to two pages on each side of the current tab alive instead of destroying them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pageAdapter);
        smartTabLayout.setViewPager(viewPager);
        llScreen[8].setVisibility(View.GONE);
        // Moving to 10 makes the back key close the activity instead of returning to a
        // questionnaire page.
        pageShowing = 10;
        openTermsDialog();
    }

    /**
     * One ProductListFragment per group, given its products, the current quote id and the group's
     * member count under the shared keys. Its position matches the tab title built at the same
     * index.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();
        for (int i = 0; i < responses.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(ARG_PARAM1, responses.get(i).getProducts());
            bundle.putString(ARG_PARAM2, quoteID);
            bundle.putInt(ARG_PARAM3, responses.get(i).getGroupMembers().size());
            fList.add(ProductListFragment.newInstance(bundle));
        }
        return fList;
    }

    /**
     * Pager adapter over a fixed fragment list and a title array of the same length. The int
     * passed to the constructor is handed to FragmentPagerAdapter as its behavior flag.
     */
    public static class MyFragmentPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private SpannableString[] tabTitles;

        public MyFragmentPageAdapter(FragmentManager supportFragmentManager, int behavior, List<Fragment> fragments, SpannableString[] titles) {
            super(supportFragmentManager, behavior);
            this.fragments = fragments;
            this.tabTitles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }


        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    /**
     * Opens a date picker and hands the picked date, formatted dd/MM/yyyy, to the callback. With
     * no current text it starts the given number of years before today; with current text it
     * starts on that date.
     */
    public void showDialog(int years, String dateString, DateInterface anInterface) {
        final Calendar c = Calendar.getInstance();
        int year = (c.get(Calendar.YEAR) - years);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        if (dateString != null && !dateString.isEmpty()) {
            // Accepts day, month and year split by - or /, as getDateFormat writes them. For
            // example, 05/03/1990 opens on day 5, month index 2, year 1990. Text that does not
            // split into three parts keeps the default date.
            String[] date = dateString.split("[-/]");
            if (date.length == 3) {
                try {
                    year = Integer.parseInt(date[2]);
                    month = Integer.parseInt(date[1]) - 1;
                    day = Integer.parseInt(date[0]);
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, pickedYear, pickedMonth, pickedDay) -> {
            String date = getDateFormat(pickedYear, pickedMonth, pickedDay);
            anInterface.showDate(date);
        }, year, month, day);
        datePickerDialog.setTitle("Set a Date");
        // The dialog itself is the positive button's listener, and that listener passes the picked
        // date to the date-set callback above.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", datePickerDialog);
        // Clear sends an empty string, which the date page's Next button treats as a missing date.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", (dialog, which) -> anInterface.showDate(""));
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Builds dd/MM/yyyy from the picker's zero-based month, padding day and month below 10 with a
     * zero. Day 5, month 2, year 1990 gives 05/03/1990; day 12, month 10 gives 12/11/1990.
     */
    private String getDateFormat(int year, int month, int day) {
        if (day < 10) {
            return month < 9 ? String.format("0%d/0%d/%d", day, month + 1, year) : String.format("0%d/%d/%d", day, month + 1, year);
        } else {
            return month < 9 ? String.format("%d/0%d/%d", day, month + 1, year) : String.format("%d/%d/%d", day, month + 1, year);
        }
    }

    @Override
    public void openDetails(String uniquePremiumId, int productId, int totalMembers) {
        Intent intent = new Intent(this, InsuranceProductDetailActivity.class);
        intent.putExtra("uniquePremiumId", uniquePremiumId);
        intent.putExtra("productId", productId);
        intent.putExtra("quoteId", quoteID);
        intent.putExtra("max_members", totalMembers);
        startActivity(intent);
    }

    /**
     * Non-cancelable dialog explaining how members are grouped into quotes. It is shown each time
     * suggestions appear, and OK is its only way out.
     */
    private void openTermsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        TextView view = new TextView(this);
        view.setText("The quote is created in the\n" + "following way:");
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        view.setTextColor(ContextCompat.getColor(this, R.color.original_black));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        view.setPadding(25, 15, 25, 10);
        builder.setCustomTitle(view);
        WebView webView = new WebView(this);
        // The HTML is Base64-encoded so that loadData, told the encoding is base64, decodes it;
        // entities such as &amp; and &nbsp; then render as HTML.
        webView.loadData(Base64.encodeToString(("<p>1. The members that you want to buy a policy for, are divided into 3 groups-<br/><br/>" +
                "Group 1 - Self, Spouse &amp; children<br/>" +
                "Group 2 - Parents (if added)<br/>Group 3 - Parents in law (if added <br/><br/>" +
                "You won't be able to buy a policy for people lying in different groups together.&nbsp;" +
                "<br/>You'll have to select different policies depending on who you want to buy the policy for &amp; then pay individually." +
                "<br/><br/>2. It is not recommended to buy a policy for self and children together if your children are&nbsp;18+" +
                " because in this case, the premium is calculated, considering the eldest member.&nbsp;That resulting in a higher premium." +
                " So, it is recommended to create a separate quote for each.</p>").getBytes(),
                Base64.NO_PADDING), "text/html", "base64");
        builder.setView(webView);

        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builder.show();

    }

    /**
     * Scales dp by the screen density relative to the 160 dpi baseline and truncates the result.
     * For example, 10 dp on a 480 dpi screen gives 30 px.
     */
    public int convertDpToPixel(float dp) {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

}
