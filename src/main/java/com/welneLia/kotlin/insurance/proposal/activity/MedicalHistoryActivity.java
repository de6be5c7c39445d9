/*
 * Screen that collects medical history for each insured person, one ViewPager2 page per entry in
 * the shared insured list. On creation it copies the shared member list, shows the plan summary
 * from the intent extras, then chains two authenticated GET requests, lifestyle questions and then
 * previous-insurance questions, before it builds one ProposalMedicalFragment per insured person.
 * Each fragment reports back through medicalInfo, which writes the answers into its member, marks
 * the page done and moves to the next page. On the last page, if every page is done, the member
 * list goes back to InsuranceData, page4 is set and NomineeActivity starts. Leaving by back or by
 * a menu item also writes the local member list back.
 */
package com.welneLia.kotlin.insurance.proposal.activity;

import com.welneLia.constant.server.URLConstant;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonArrayRequest;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.insurance.entity.MedicalHistory;
import com.welneLia.kotlin.insurance.entity.ProposalFormEntity;
import com.welneLia.kotlin.insurance.entity.ProposalFormInsurer;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.interfaces.MedicalCallback;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.proposal.fragment.ProposalMedicalFragment;
import com.welneLia.model.GetData;
import com.welneLia.utils.MessageDialog;
import com.welneLia.utils.SetActionBarLogo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalHistoryActivity extends AppBaseActivity implements MedicalCallback {

    /**
     * Bundle keys for the per-page fragment arguments built in getFragments.
     */
    private static final String ARG_PARAM1 = "obj";
    private static final String ARG_PARAM2 = "obj1";
    private static final String ARG_PARAM3 = "obj2";
    private static final String ARG_PARAM4 = "obj3";

    /**
     * Plan summary values read from the intent extras; they fill the header and are forwarded
     * unchanged to NomineeActivity.
     */
    String imgUrl = "", premiumTitle = "", premiumAmount = "", sumInsuredAmount = "";

    private TabLayout smartTabLayout;
    private ViewPager2 viewPager;
    private MyFragmentPageAdapter pageAdapter;
    private SharedPreferences prefs;
    private ProgressBar progressBar;
    /**
     * Question lists that start empty and are replaced by the parsed server responses before the
     * pages are built.
     */
    private ArrayList<ProposalFormEntity> lifeStyles;
    private ArrayList<ProposalFormInsurer> previousInsurer;
    /**
     * Working copy of the shared member list; getFragments reads entry i for each insured index,
     * so this list needs at least as many entries as insuredList.
     */
    ArrayList<ProposalMember> memberArrayList;
    ArrayList<String> insuredList;
    /**
     * One flag per insured page, set true when that page's fragment reports; the move to
     * NomineeActivity needs all of them true.
     */
    private ArrayList<Boolean> pageCompleted;

    /**
     * Lets SetActionBarLogo fill the title views, then sets a fixed title and hides the logo
     * image.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView tvTollbarImage = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, tvTollbarImage, tvToolbarTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("Medical History");
        tvToolbarTitle.setVisibility(View.VISIBLE);

        tvTollbarImage.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs supplies the insurance_token sent as the bearer token by both requests, so it must
        // be set before initView starts them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.insurance_ppsal_medical);
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not just home, saves the local member list to the shared state and closes
        // the screen.
        InsuranceData._instance.setMemberArrayList(memberArrayList);
        finish();
        return true;
    }

    /**
     * Follows the shown page through onPageSelected; onBackPressed uses it to step back one page
     * instead of leaving.
     */
    private int currentPageItem = 0;

    @Override
    public void onBackPressed() {
        // Back leaves only from the first page, after saving the member list; from the third page,
        // for example, it moves to the second.
        if (currentPageItem == 0) {
            InsuranceData._instance.setMemberArrayList(memberArrayList);
            super.onBackPressed();
        } else {
            updateViewPager(--currentPageItem);
        }
    }

    private void initView() {

        setToolbar();
        progressBar = findViewById(R.id.progressbar);

        viewPager = findViewById(R.id.viewpager_product_details);
        smartTabLayout = findViewById(R.id.details_tab);
        // Swiping is off, so pages change only through updateViewPager, which medicalInfo and back
        // call.
        viewPager.setUserInputEnabled(false);

        ImageView companyLog;
        TextView premiumTitleTV, premiumAnnuallyTV, sumInsuredValTV;


        companyLog = findViewById(R.id.img_details_company_logo);
        premiumTitleTV = findViewById(R.id.tv_insurance_title);
        premiumAnnuallyTV = findViewById(R.id.tv_premium_annually_val);
        sumInsuredValTV = findViewById(R.id.tv_sum_insured_val);


        lifeStyles = new ArrayList<>();
        previousInsurer = new ArrayList<>();

        // Copy from other activity
        memberArrayList = new ArrayList<>();
        // The new list holds the same member objects, so the setters called in medicalInfo also
        // change the objects in the shared list, even before the list is written back.
        memberArrayList.addAll(InsuranceData._instance.getMemberArrayList());

        Bundle extras = getIntent().getExtras();
        // Without extras, insuredList and pageCompleted stay null and no request is made, so the
        // pager is never filled.
        if (extras != null) {
            imgUrl = extras.getString("image_url");
            premiumTitle = extras.getString("premium_title");
            premiumAmount = extras.getString("premium_amount");
            sumInsuredAmount = extras.getString("sum_insured");
            // This is the shared list object itself, not a copy.
            insuredList = InsuranceData._instance.getInsuredList();

            // One false flag per insured person; three insured give [false, false, false].
            pageCompleted = new ArrayList<>();
            for (int i = 0; i < insuredList.size(); i++) {
                pageCompleted.add(false);
            }

            GetData._instance.downloadPicassoImage(companyLog, imgUrl, this, R.drawable.place_holder_small_banner);
            premiumTitleTV.setText(premiumTitle);
            premiumAnnuallyTV.setText(premiumAmount);
            sumInsuredValTV.setText(sumInsuredAmount);

            // Getting Life Styles
            getLifeStyles();
        }

        // Keeps currentPageItem in step with the shown page; the scrolled and state callbacks only
        // pass through to super.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPageItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * Builds one fragment per insured person. Each gets both question lists, its member and its
     * index under obj1, which comes back to medicalInfo as position, and each fragment reports to
     * this activity as its listener.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < insuredList.size(); i++) {
            Bundle bundle = new Bundle();

            bundle.putParcelableArrayList(ARG_PARAM1, lifeStyles);
            bundle.putParcelableArrayList(ARG_PARAM3, previousInsurer);
            bundle.putParcelable(ARG_PARAM4, memberArrayList.get(i));
            bundle.putInt("obj1", i);

            ProposalMedicalFragment fragment = ProposalMedicalFragment.newInstance(bundle);
            fragment.setListener(this);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    /**
     * First request. On success it parses the lifestyle list and chains getPreviousInsurers,
     * leaving the spinner for that request to hide. On a parse failure or a network error it hides
     * the spinner, shows an error dialog and stops, so no pages are built.
     */
    private void getLifeStyles() {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();

        JsonArrayRequest request =
                new JsonArrayRequest(Request.Method.GET, URLConstant.INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=lifestyle", null,
                        response -> {
                            // Skips all work once the activity is finishing, because the response
                            // can arrive after the user has left.
                            if (!isFinishing()) {
                                try {
                                    Type listType = new TypeToken<ArrayList<ProposalFormEntity>>() {
                                    }.getType();
                                    lifeStyles = new Gson().fromJson(response.toString(), listType);
                                    getPreviousInsurers();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    progressBar.setVisibility(View.GONE);
                                    MessageDialog.createDialog(this, getString(R.string.default_error), true);
                                }
                            }
                        },
                        error -> {
                            if (!isFinishing()) {
                                progressBar.setVisibility(View.GONE);
                                MessageDialog.createDialog(this, getString(R.string.default_error), true);
                            }
                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        // The bearer token is read from prefs each time Volley asks for the
                        // headers.
                        headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                        return headers;
                    }
                };

        // Volley may serve a cached response for this URL instead of going to the network.
        request.setShouldCache(true);
        queue.add(request);
    }

    /**
     * Second request. Both its success and its error path build the pages, so a failed insurer
     * load still shows the form, with the insurer list left as it was.
     */
    private void getPreviousInsurers() {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();


        JsonArrayRequest request =
                new JsonArrayRequest(Request.Method.GET, URLConstant.INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=previousinsurance", null,
                        response -> {
                            if (!isFinishing()) {
                                // The spinner is hidden before parsing, so it is gone on both the
                                // parse-success and parse-failure paths.
                                progressBar.setVisibility(View.GONE);
                                try {
                                    Type listType = new TypeToken<ArrayList<ProposalFormInsurer>>() {
                                    }.getType();
                                    // If parsing fails, previousInsurer keeps its earlier empty
                                    // list, and the pages below are still built after the dialog.
                                    previousInsurer = new Gson().fromJson(response.toString(), listType);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    MessageDialog.createDialog(this, getString(R.string.default_error), true);
                                }
                                // Tab titles are 1-based: two insured give Insured #1 and Insured
                                // #2.
                                ArrayList<String> list = new ArrayList<>();
                                for (int i = 0; i < insuredList.size(); i++) {
                                    list.add("Insured #" + (i + 1));
                                }

                                List<Fragment> listOfFragment = getFragments();
                                pageAdapter = new MyFragmentPageAdapter(this, listOfFragment, list);

                                smartTabLayout.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.VISIBLE);

                                // Keeps up to six pages on each side alive, so filled-in pages are
                                // not recreated while the user moves between them.
                                viewPager.setOffscreenPageLimit(6);
                                viewPager.setAdapter(pageAdapter);
                                new TabLayoutMediator(smartTabLayout, viewPager,
                                        (tab, position) ->{
                                            // Tabs cannot be clicked, so the user cannot jump to
                                            // another page by tab.
                                            tab.view.setClickable(false);
                                            tab.setText(list.get(position)) ;
                                        }
                                ).attach();
                            }
                        },
                        error -> {
                            if (!isFinishing()) {
                                progressBar.setVisibility(View.GONE);
                                MessageDialog.createDialog(this, getString(R.string.default_error), true);

                                // Same page setup as the success path, using whatever question
                                // lists are already held.
                                ArrayList<String> list = new ArrayList<>();
                                for (int i = 0; i < insuredList.size(); i++) {
                                    list.add("Insured #" + (i + 1));
                                }

                                List<Fragment> listOfFragment = getFragments();
                                pageAdapter = new MyFragmentPageAdapter(this, listOfFragment, list);

                                smartTabLayout.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.VISIBLE);

                                viewPager.setOffscreenPageLimit(6);
                                viewPager.setAdapter(pageAdapter);
                                new TabLayoutMediator(smartTabLayout, viewPager,
                                        (tab, position) -> {
                                            tab.setText(list.get(position));
                                        }
                                ).attach();
                            }
                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        headers.put("Authorization", "Bearer " + prefs.getString("insurance_token", ""));
                        return headers;
                    }
                };

        request.setShouldCache(true);
        queue.add(request);
    }

    /**
     * Used for both forward and back moves, since swiping is disabled.
     */
    public void updateViewPager(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Called by a fragment with its answers and its own index.
     */
    @Override
    public void medicalInfo(ArrayList<ProposalFormEntity> lifeStyle, ArrayList<ProposalFormInsurer> previousInsuranceDetails, ArrayList<MedicalHistory> diseases, String previousInsurerName, int position) {

        Log.e("value", "Called-"+position);
        // The member object is changed in place; set then puts the same object back at its index.
        ProposalMember obj = memberArrayList.get(position);
        obj.setLifeStyle(lifeStyle);
        obj.setPreviousInsurer(previousInsurerName);
        obj.setPreviousInsuranceDetails(previousInsuranceDetails);
        obj.setDiseases(diseases);
        memberArrayList.set(position, obj);

        pageCompleted.set(position,true);
        // Only the last page, index size minus one, checks completeness; with three insured,
        // position 2 checks all the flags while positions 0 and 1 just advance.
        if (position >= Math.toIntExact(insuredList.size()) - 1) {
            boolean isReady = true;
            for (boolean element : pageCompleted) {
                if (!element) {
                    isReady = false;
                    break;
                }
            }

            if (isReady) {
                // The list is written back before NomineeActivity starts, so the next screen sees
                // the answers; this activity is not finished, so back returns here.
                InsuranceData._instance.setMemberArrayList(memberArrayList);
                InsuranceData._instance.setPage4(true);
                Intent intent = new Intent(this, NomineeActivity.class);
                intent.putExtra("image_url",imgUrl);
                intent.putExtra("premium_title",premiumTitle);
                intent.putExtra("premium_amount",premiumAmount);
                intent.putExtra("sum_insured",sumInsuredAmount);
                intent.putExtra("insured_list",insuredList);
                startActivity(intent);
            } else {
                // Shown when the last page is submitted while an earlier page has not reported
                // yet.
                Toast.makeText(this, "Complete all pages", Toast.LENGTH_SHORT).show();
            }
        } else {
            updateViewPager(position + 1);
        }

    }

    /**
     * Serves the prebuilt fragments by position, returning the same instance for a position each
     * time; tab text is set by the TabLayoutMediator lambdas.
     */
    public static class MyFragmentPageAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;
        private ArrayList<String> tabTitles;

        public MyFragmentPageAdapter(@NonNull FragmentActivity fm, List<Fragment> fragments, ArrayList<String> tabTitles) {
            super(fm);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
