package com.welneLia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.welneLia.application.AppBaseActivity;
import com.welneLia.databinding.RedeemCategoryBinding;
import com.welneLia.fragments.RedeemCategoryFragment;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.model.GetData;

/**
 * The redeem catalogue on its own screen: RedeemCategoryFragment for the top level, or for the
 * sub-sections of the section in the extra parent_section_id (home banner type 41). A section
 * picked there opens its deals in RedeemActivity.
 */
public class RedeemCategory extends AppBaseActivity implements SectionDealCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RedeemCategoryBinding binding = RedeemCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (savedInstanceState == null) {
            int parentSectionId = getIntent().getIntExtra("parent_section_id", -1);
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.redeemSectionFrag.getId(), RedeemCategoryFragment.getInstance(prefs.getBoolean("classified", false), parentSectionId))
                    .commit();
        }
    }

    /** A section of the grid: its deals, by popularity, as the wallet screens open them. */
    @Override
    public void sectionClicked(String sectionName, int sectionId, String filterType, boolean isNewLaunched) {
        Intent intent = new Intent(this, RedeemActivity.class);
        Double balance = GetData._instance.getInitWalletBalance();
        if (balance != null && balance > 0) intent.putExtra("wallet_balance", balance.doubleValue());
        intent.putExtra("section_id", filterType == null ? "" : filterType);
        intent.putExtra("section_name", sectionName == null ? "" : sectionName);
        intent.putExtra("deal_type", 0);
        intent.putExtra("sortBy", "Popularity");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
