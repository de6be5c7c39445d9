/*
 * Runs a paged form with one tab per insured member, backed by the lists that the InsuranceData
 * singleton shares: insured labels and ProposalMember objects. initView reads header values and a
 * member limit from the intent extras, then builds pages from the existing insured list or creates
 * that many blank entries. Each fragment reports back through MemberCallback. memberInfo copies
 * the entered data into the shared member, marks the page done, and then adds a tab, moves to the
 * next page, or opens ProposalContactActivity once every page is complete. remove shrinks the
 * shared lists and relaunches this activity so that the pages are rebuilt.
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
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.interfaces.MemberCallback;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.proposal.fragment.ProposerAddMemberFragment;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SwipeDisableViewPager;

import java.util.ArrayList;

public class ProposerAddMemberActivity extends AppBaseActivity implements MemberCallback {
    /**
     * Bundle keys for each fragment: the insured label, the page index and the member limit.
     */
    private static final String ARG_PARAM1 = "obj";
    private static final String ARG_PARAM2 = "obj2";
    private static final String ARG_PARAM3 = "obj3";
    /**
     * Static, so the value outlives this instance; initView sets it to the page count and
     * memberInfo increments it when a tab is added.
     */
    public static int maxPages = 1;
    String imgUrl = "";
    String premiumTitle = "";
    String premiumAmount = "";
    String sumInsuredAmount = "";
    ArrayList<String> insuredList;
    private MyFragmentPageAdapter pageAdapter;
    private SwipeDisableViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> tabString;
    /**
     * Kept in step by the listener that initView adds, and used by onBackPressed to step one page
     * back.
     */
    private int currentPageItem = 0;
    /**
     * Updated by the listener registered in onCreate; it holds the same index as currentPageItem.
     */
    public int pos = 0;
    int maxMemberAllowed = 1;
    /**
     * One flag per entry of insuredList at the same index, set true once that page's data arrives
     * in memberInfo.
     */
    private ArrayList<Boolean> pageCompleted;

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView toolbarTitleImg = toolbar.findViewById(R.id.toolbar_title_img);

        // The logo helper runs first; the lines below then show the text title and hide the image
        // it may have set.
        SetActionBarLogo.setImage(ProposerAddMemberActivity.this, toolbarTitleImg, toolbarTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbarTitle.setText("Add Member");
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitleImg.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_member_parent);
        initView();
        // initView runs first, so when extras exist its listener is registered before this one,
        // and both receive every page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the home/up arrow, closes the screen without saving anything.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // On the first page back closes the screen; otherwise currentPageItem is decremented
        // before the jump, and the listener then sets it again to the same index.
        if (currentPageItem == 0) {
            finish();
        } else viewPager.setCurrentItem(--currentPageItem);
    }

    private void initView() {
        setToolbar();
        viewPager = findViewById(R.id.viewpager_product_details);
        smartTabLayout = findViewById(R.id.details_tab);
        ImageView imgCompany = findViewById(R.id.img_details_company_logo);
        TextView tvInsuranceTitle = findViewById(R.id.tv_insurance_title);
        TextView tvPremiumAmount = findViewById(R.id.tv_premium_annually_val);
        TextView tvSumInsuredAmount = findViewById(R.id.tv_sum_insured_val);

        // Turns off swiping, so page changes come from the callbacks below and from the back
        // button.
        viewPager.disableScroll(true);
        fragmentList = new ArrayList<>();
        tabString = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        // All pager setup happens inside this block, so without extras no adapter is attached.
        if (extras != null) {
            imgUrl = extras.getString("image_url");
            premiumTitle = extras.getString("premium_title");
            premiumAmount = extras.getString("premium_amount");
            sumInsuredAmount = extras.getString("sum_insured");
            // getInt returns 0 when the key is missing, and then the else branch below creates no
            // pages.
            maxMemberAllowed = extras.getInt("maxMemberAllowed");
            GetData._instance.downloadPicassoImage(imgCompany, imgUrl, ProposerAddMemberActivity.this, R.drawable.place_holder_small_banner);
            tvInsuranceTitle.setText(premiumTitle);
            tvPremiumAmount.setText(premiumAmount);
            tvSumInsuredAmount.setText(sumInsuredAmount);
            insuredList = InsuranceData._instance.getInsuredList();

            pageCompleted = new ArrayList<>();
            // If the shared list already has entries, one page is made per entry, e.g. 3 labels
            // give 3 pages, all not yet completed.
            if (insuredList.size() > 0) {
                maxPages = insuredList.size();
                for (int i = 0; i < insuredList.size(); i++) {
                    pageCompleted.add(false);
                }
            } else {
                // Otherwise blank entries are created, e.g. a limit of 2 gives insuredList ["",
                // ""] and two empty members, and both lists are stored back in the singleton.
                maxPages = maxMemberAllowed;
                ArrayList<ProposalMember> members = new ArrayList<>();

                for (int i = 0; i < maxMemberAllowed; i++) {
                    insuredList.add("");
                    pageCompleted.add(false);
                    members.add(new ProposalMember());
                }
                InsuranceData._instance.setMemberArrayList(members);
                InsuranceData._instance.setInsuredList(insuredList);
            }


            tabString = new ArrayList<>();
            for (int i = 0; i < insuredList.size(); i++) {
                // Tab titles are 1-based, so index 0 shows "Insured #1".
                tabString.add("Insured #" + (i + 1));
            }

            fragmentList = getFragments();

            // With this behaviour only the visible fragment reaches the resumed state, while the
            // offscreen limit of 2 keeps up to two pages on each side alive.
            pageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, tabString);
            smartTabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pageAdapter);
            smartTabLayout.setViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    currentPageItem = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fList = new ArrayList<>();
        // One fragment per insured entry, so fragment index, list index and member index all
        // match.
        for (int i = 0; i < insuredList.size(); i++) {
            fList.add(setFragment(i));
        }
        return fList;
    }

    private ProposerAddMemberFragment setFragment(int finalI) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, insuredList.get(finalI));
        bundle.putInt(ARG_PARAM2, finalI);
        bundle.putInt(ARG_PARAM3, maxMemberAllowed);
        ProposerAddMemberFragment pf = ProposerAddMemberFragment.newInstance(bundle);
        // Registers this activity as the fragment's MemberCallback, so the fragment's submit and
        // remove actions reach memberInfo and remove.
        pf.setListener(this);
        return pf;
    }

    @Override
    public void remove(int position) {
        // Drops the last entry of both shared lists, whichever page called. The activity then
        // restarts itself, and the new instance builds its pages from the shortened list, e.g. 3
        // members become 2 tabs.
        InsuranceData._instance.getMemberArrayList().remove(InsuranceData._instance.getMemberArrayList().size() - 1);
        InsuranceData._instance.getInsuredList().remove(InsuranceData._instance.getInsuredList().size() - 1);
        Intent n = new Intent(ProposerAddMemberActivity.this, ProposerAddMemberActivity.class);
        // Carries the dropdown lists and the header values over to the new instance, since its
        // initView reads them from the extras again.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ArrayList<String> occupations = extras.getStringArrayList("occupations");
            ArrayList<String> idProofTypes = extras.getStringArrayList("idProofType");
            ArrayList<String> gstType = extras.getStringArrayList("gstType");
            ArrayList<String> marital = extras.getStringArrayList("marital");
            ArrayList<String> title = extras.getStringArrayList("title");
            ArrayList<String> relation = extras.getStringArrayList("relation");
            n.putStringArrayListExtra("marital", marital);
            n.putStringArrayListExtra("occupations", occupations);
            n.putStringArrayListExtra("gstType", gstType);
            n.putStringArrayListExtra("relation", relation);
            n.putStringArrayListExtra("title", title);
            n.putStringArrayListExtra("idProofType", idProofTypes);
        }
        n.putExtra("image_url", imgUrl);
        n.putExtra("premium_title", premiumTitle);
        n.putExtra("premium_amount", premiumAmount);
        n.putExtra("sum_insured", sumInsuredAmount);
        n.putExtra("maxMemberAllowed", maxMemberAllowed);

        startActivity(n);
        // Finishing this instance leaves only the rebuilt screen on the back stack.
        finish();
    }

    @Override
    public void memberInfo(ProposalMember proposalMember, boolean addNewMember, int position) {
        // Updates the existing shared object field by field instead of replacing it, so the list
        // keeps the same reference at this position.
        ProposalMember member = InsuranceData._instance.getMemberArrayList().get(position);
        member.setFirstName(proposalMember.getFirstName());
        member.setMiddleName(proposalMember.getMiddleName());
        member.setLastName(proposalMember.getLastName());
        member.setEmail(proposalMember.getEmail());
        member.setPhone(proposalMember.getPhone());
        member.setDob(proposalMember.getDob());
        member.setTitle(proposalMember.getTitle());
        member.setGender(proposalMember.getGender());
        member.setMaritalStatus(proposalMember.getMaritalStatus());
        member.setOccupation(proposalMember.getOccupation());
        member.setRelation(proposalMember.getRelation());
        member.setHeightInFeet(proposalMember.getHeightInFeet());
        member.setHeightInInches(proposalMember.getHeightInInches());
        member.setWeight(proposalMember.getWeight());
        member.setIdProofType(proposalMember.getIdProofType());
        member.setIdProofNumber(proposalMember.getIdProofNumber());
        // Marks this page done and stores the first name as the insured label; the tab titles are
        // not changed.
        pageCompleted.set(position, true);
        insuredList.set(position, proposalMember.getFirstName());
        // Adding a member appends a blank label, a false flag and an empty ProposalMember, so all
        // three lists stay the same length.
        if (addNewMember) {
            maxPages++;
            insuredList.add("");
            pageCompleted.add(false);
            InsuranceData._instance.getMemberArrayList().add(new ProposalMember());
            InsuranceData._instance.setInsuredList(insuredList);
            // The new fragment is built for index position + 1 and titled one higher, e.g.
            // submitting from page 0 adds "Insured #2" at index 1.
            pageAdapter.addTab(setFragment(position + 1), "Insured #" + (position + 2));
            // Rebinding the tab strip makes it draw the tab that was just added.
            smartTabLayout.setViewPager(viewPager);
            viewPager.setCurrentItem(position + 1);


        } else {
            boolean allPageCompleted = true;
            // Every page except the last simply moves forward; only the last page runs the
            // completion check below.
            if (position < insuredList.size() - 1)
                viewPager.setCurrentItem(position + 1);
            else {
                // A single false flag stops the loop and blocks moving on, e.g. if page 1 of 3 was
                // never submitted.
                for (boolean complete : pageCompleted) {
                    if (!complete) {
                        allPageCompleted = false;
                        break;
                    }
                }
                if (allPageCompleted) {
                    // Records in the singleton that this step is done, then opens the contact
                    // screen with the header values only. This activity is not finished, so back
                    // returns here.
                    InsuranceData._instance.setPage2(true);
                    Intent n = new Intent(ProposerAddMemberActivity.this, ProposalContactActivity.class);
                    n.putExtra("image_url", imgUrl);
                    n.putExtra("premium_title", premiumTitle);
                    n.putExtra("premium_amount", premiumAmount);
                    n.putExtra("sum_insured", sumInsuredAmount);
                    startActivity(n);
                } else
                    Toast.makeText(this, "Complete all pages", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
