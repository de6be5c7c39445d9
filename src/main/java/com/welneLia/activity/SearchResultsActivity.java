package com.welneLia.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * Deal search (the home's search bar): the words typed are sent as search_key to the deals list
 * of RedeemActivity, within the section in the extra sectionId ("" for all). The zone shown on
 * the home (default_search) is the hint.
 */
public class SearchResultsActivity extends RedeemActivity {

    @Override
    protected void onViewReady() {
        String section = getIntent().getStringExtra("sectionId");
        sectionId = section == null ? "" : section;
        binding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("sectionName"));
        binding.rlSearchView.setVisibility(View.VISIBLE);
        binding.edtSearchName.setHint(getIntent().getStringExtra("default_search"));
        binding.btnSearch.setOnClickListener(v -> search());
        binding.edtSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    private void search() {
        searchKey = binding.edtSearchName.getText().toString().trim();
        reload();
    }

    /** Nothing is asked for until words are typed. */
    @Override
    protected void reload() {
        binding.noSearch.setVisibility(searchKey.isEmpty() ? View.VISIBLE : View.GONE);
        if (!searchKey.isEmpty()) super.reload();
        else binding.pbDealProgressbar.setVisibility(View.GONE);
    }
}
