/*
 * Collects a contact address for each insured member, one pager page per member, before the
 * medical history step. It reads the product's logo URL, title, premium and sum insured from the
 * intent extras and the insured list from InsuranceData, then builds one ProposalContactFragment
 * per entry and tracks completion in pageCompleted. Each fragment's listener saves its address on
 * the matching member and moves forward; the last page checks that every page is complete, marks
 * page 3 in InsuranceData and passes the same four extras to MedicalHistoryActivity. Back steps to
 * the previous page before leaving.
 */
package com.welneLia.kotlin.insurance.proposal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.proposal.fragment.ProposalContactFragment;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SwipeDisableViewPager;

import java.util.ArrayList;
import java.util.List;

public class ProposalContactActivity extends AppBaseActivity{

    private SwipeDisableViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    /**
     * Follows the pager's selected page through onPageSelected, so onBackPressed steps back from
     * the page actually shown.
     */
    private int currentPageItem = 0;
    private static final String ARG_PARAM1 = "obj";
    private static final String ARG_PARAM2 = "obj1";
    /**
     * Start empty, are filled from the extras, and are forwarded unchanged to the next screen.
     */
    String imgUrl = "", premiumTitle = "", premiumAmount = "", sumInsuredAmount = "";
    /**
     * One flag per insured member, in insuredList order; set true when that member's fragment
     * reports an address.
     */
    private ArrayList<Boolean> pageCompleted;
    ArrayList<String> insuredList;


    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivToolbarImage = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, ivToolbarImage, tvToolbarTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("Contact Information");
        tvToolbarTitle.setVisibility(View.VISIBLE);
        ivToolbarImage.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.insurance_ppsal_contact);

        initView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow or any menu item closes the whole screen at once, unlike back, which steps
        // through the pages.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Example: on page 2, back goes to page 1, then page 0, and only a third press closes the
        // activity.
        if(currentPageItem == 0){
            super.onBackPressed();
        }
        else{
            --currentPageItem;
            viewPager.setCurrentItem(currentPageItem);
        }
    }

    private void initView() {
        setToolbar();

        viewPager = findViewById(R.id.viewpager_product_details);
        smartTabLayout = findViewById(R.id.details_tab);
        // Scrolling is turned off and the tabs are made unclickable; pages then advance through
        // the fragment listener's setCurrentItem calls and step back through onBackPressed.
        viewPager.disableScroll(true);
        smartTabLayout.setClickable(false);

        ImageView ivCompanyLogo = findViewById(R.id.img_details_company_logo);
        TextView tvHeading = findViewById(R.id.tv_insurance_title);
        TextView tvAnnualPremium = findViewById(R.id.tv_premium_annually_val);
        TextView tvSumInsured = findViewById(R.id.tv_sum_insured_val);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded: insuredList and pageCompleted stay null and the pager
        // gets no adapter.
        if(bundle != null){
            imgUrl = bundle.getString("image_url");
            premiumTitle = bundle.getString("premium_title");
            premiumAmount = bundle.getString("premium_amount");
            sumInsuredAmount = bundle.getString("sum_insured");
            insuredList = InsuranceData._instance.getInsuredList();
            pageCompleted = new ArrayList<>();
            for(int i=0; i< insuredList.size(); i++){
                pageCompleted.add(false);
            }

            GetData._instance.downloadPicassoImage(ivCompanyLogo, imgUrl, this, R.drawable.place_holder_small_banner);

            tvHeading.setText(premiumTitle);
            tvAnnualPremium.setText(premiumAmount);
            tvSumInsured.setText(sumInsuredAmount);

            List<String> tabs = new ArrayList<>();

            for(int i=0;i<insuredList.size(); i++){
                // Labels count from 1, so three members give Insured #1 to Insured #3.
                tabs.add("Insured #"+(i+1));
            }

            // Must run after insuredList and pageCompleted are set, since the fragment listeners
            // index into both.
            List<Fragment> fList = getFragments();
            MyFragmentPageAdapter pagerAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fList, tabs);
            smartTabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pagerAdapter);
            smartTabLayout.setViewPager(viewPager);
            for(int i=0; i<tabs.size(); i++){
                smartTabLayout.getTabAt(i).setClickable(false);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPageItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private List<Fragment> getFragments(){
        List<Fragment> fList = new ArrayList<Fragment>();


        for(int i=0; i<insuredList.size(); i++) {
            // Copied so the listener lambda can capture an effectively final index.
            final int index = i;

            Bundle bundle = new Bundle();
            bundle.putString(ARG_PARAM1, insuredList.get(i));
            bundle.putInt(ARG_PARAM2, i);

            ProposalContactFragment contactFragment = ProposalContactFragment.newInstance(bundle);

            contactFragment.setListener(address -> {

                // Writes to the member at the same index in InsuranceData's member list, so that
                // list needs at least as many entries as insuredList.
                InsuranceData._instance.getMemberArrayList().get(index).setAddress(address);
                pageCompleted.set(index, true);

                // Only the last page checks completion; earlier pages just advance. With three
                // members, page 0 moves to page 1, page 1 to page 2, and page 2 starts
                // MedicalHistoryActivity only if all three flags are true, otherwise it shows a
                // toast.
                if(index >= insuredList.size()-1){
                    boolean complete = true;
                    for (boolean value : pageCompleted) {
                        if (!value) {
                            complete = false;
                            break;
                        }
                    }
                    if(complete){

                        InsuranceData._instance.setPage3(true);
                        Intent medicalIntent = new Intent(ProposalContactActivity.this, MedicalHistoryActivity.class);
                        medicalIntent.putExtra("image_url", imgUrl);
                        medicalIntent.putExtra("premium_title", premiumTitle);
                        medicalIntent.putExtra("premium_amount", premiumAmount);
                        medicalIntent.putExtra("sum_insured", sumInsuredAmount);
                        startActivity(medicalIntent);

                    }
                    else{
                        Toast.makeText(ProposalContactActivity.this, "Complete all pages", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    viewPager.setCurrentItem(index+1);
                }
            });
            fList.add(contactFragment);
        }

        return fList;
    }
}
