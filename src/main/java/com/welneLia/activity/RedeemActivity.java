/*
 * Pages through one section's deals into a DealAdapter. reload clears the adapter and the scroll
 * state, then asks for page 0. The endless scroll listener asks for later pages as the user
 * scrolls, and getDeals either replaces the list (page 0) or appends to it. The sort and filter
 * sheet calls back applySorting or applyFilters; each changes a query field and reloads from page
 * 0. sectionId and searchKey are protected so that a subclass can set them in onViewReady, and
 * reload can be overridden.
 */
package com.welneLia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.request.GsonRequest;
import com.google.android.gms.maps.model.LatLng;
import com.welneLia.adapter.DealAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.databinding.DealLayoutBinding;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.DealDetailsPage;
import com.welneLia.entity.Sections;
import com.welneLia.fragments.filter.FilterParentFragment;
import com.welneLia.interfaces.DealCallback;
import com.welneLia.interfaces.FilterAppliedListener;
import com.welneLia.model.GetData;
import com.welneLia.utils.EndlessRecyclerViewScrollListener;
import com.welneLia.utils.GetTargetLatLong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The deals of one section (section_id, section_name; "" for all), ten a page from
 * /api/v1/business_and_redeem, sorted by sortBy ("Popularity" or "Distance") and narrowed to
 * sub-sections through the sort and filter sheet. A deal opens in DealDetailsActivity.
 */
public class RedeemActivity extends AppBaseActivity implements DealCallback, FilterAppliedListener {

    protected DealLayoutBinding binding;
    /**
     * Sent as section_id on every page; an empty string when the intent carries no section.
     */
    protected String sectionId = "";
    /**
     * Always empty here unless a subclass fills it before calling reload.
     */
    protected String searchKey = "";
    /**
     * Sent as sort_by; it also sets the sheet's preselected sort, 1 for "Distance" and 0 for
     * anything else.
     */
    private String sortBy = "Popularity";
    /**
     * Joined with commas into sub_sections; the parameter is left out of the query while the list
     * is empty.
     */
    private ArrayList<String> subSections = new ArrayList<>();
    private DealAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Null when the location lookup failed; lat and lng are then left out of the query.
     */
    private LatLng location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DealLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        sectionId = intent.getStringExtra("section_id") == null ? "" : intent.getStringExtra("section_id");
        // The sortBy extra replaces the Popularity default only when it is present.
        if (intent.getStringExtra("sortBy") != null) sortBy = intent.getStringExtra("sortBy");
        binding.toolbar.toolbarTitle.setText(intent.getStringExtra("section_name"));

        try {
            location = GetTargetLatLong.getLocation(this);
        } catch (NumberFormatException e) {
            location = null;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.lvDealDealList.setLayoutManager(layoutManager);
        adapter = new DealAdapter(this, location, false);
        adapter.setCallback(this);
        binding.lvDealDealList.setAdapter(adapter);
        // onLoadMore passes its page number to getDeals, which appends the results of any page
        // above 0.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view, int firstVisiblePosition) {
                getDeals(page);
            }
        };
        binding.lvDealDealList.addOnScrollListener(scrollListener);
        binding.sortLayout.setOnClickListener(v -> {
            // Runs before the sheet is built, so GetData holds this section's sub-sections for the
            // filter tab.
            setSubSectionsOfSection();
            FilterParentFragment sheet = FilterParentFragment.newInstance(subSections, 1, "Distance".equals(sortBy) ? 1 : 0, 2);
            sheet.setListener(this);
            sheet.show(getSupportFragmentManager(), "filter");
        });
        binding.btnRetry.setOnClickListener(v -> reload());
        // onViewReady runs before the first reload, so whatever a subclass sets there is already
        // in the first request.
        onViewReady();
        reload();
    }

    /** For a subclass that sets up more of the layout before the first page is asked for. */
    protected void onViewReady() {
    }

    /** The section's sub-sections, which the filter tab lists (GetData's sub-section list). */
    private void setSubSectionsOfSection() {
        // Without a section list nothing is set, and GetData keeps whatever sub-sections it held
        // before.
        if (GetData._instance.getSectionsList() == null) return;
        for (Sections section : GetData._instance.getSectionsList()) {
            // Every matching section overwrites the list, so with duplicate ids the last one wins;
            // with no match the list is left unchanged.
            if (section.getId().equals(sectionId)) GetData._instance.setSubSectionsList(section.getSubSectionList());
        }
    }

    protected void reload() {
        // The adapter and scroll listener are reset before page 0 is asked for, so the answer
        // fills an empty list and paging starts over.
        adapter.clearDataSet();
        scrollListener.resetState();
        binding.noResultScreen.setVisibility(View.GONE);
        binding.llNetOff.setVisibility(View.GONE);
        binding.pbDealProgressbar.setVisibility(View.VISIBLE);
        getDeals(0);
    }

    private void getDeals(final int page) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        params.put("zone", prefs.getString("zone_name", ""));
        params.put("tag", "all");
        params.put("section_id", sectionId);
        params.put("search_key", searchKey);
        params.put("sort_by", sortBy);
        params.put("redeem", String.valueOf(true));
        // With sub-sections ["a", "b"] this sends sub_sections=a,b.
        if (!subSections.isEmpty()) params.put("sub_sections", String.join(",", subSections));
        if (location != null) {
            params.put("lat", String.valueOf(location.latitude));
            params.put("lng", String.valueOf(location.longitude));
        }
        // to_locale is sent only when the language is not English, using currentLang from the base
        // activity.
        if (!isCurrentLanguageEnglish()) params.put("to_locale", currentLang);
        // Page 0 uses the full-screen bar that reload showed; later pages use the paging bar.
        if (page > 0) binding.pagingProgressbar.setVisibility(View.VISIBLE);
        GsonRequest<DealDetailsPage> request = new GsonRequest<>(Request.Method.GET, URLConstant.get().PAGING_REDEEM_URL,
                DealDetailsPage.class, headers, params, response -> {
            // An answer that arrives while the screen is finishing is dropped, so no views are
            // touched.
            if (isFinishing()) return;
            binding.pbDealProgressbar.setVisibility(View.GONE);
            binding.pagingProgressbar.setVisibility(View.GONE);
            // Page 0 replaces the list and decides the empty screen, showing the server's info
            // text when no deals came back; later pages only append.
            if (page == 0) {
                adapter.resetDataSet(response.getDealDetailses(), location, false);
                boolean empty = response.getDealDetailses().isEmpty();
                binding.noResultScreen.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.tvNoResult.setText(empty ? response.getInfo() : "");
            } else {
                adapter.addDataSet(response.getDealDetailses(), location, false);
            }
        }, error -> {
            if (isFinishing()) return;
            binding.pbDealProgressbar.setVisibility(View.GONE);
            binding.pagingProgressbar.setVisibility(View.GONE);
            // A failed later page only hides the bar; the retry view appears only when the first
            // page fails.
            if (page == 0) binding.llNetOff.setVisibility(View.VISIBLE);
        });
        request.setShouldCache(false);
        ((ACApplication) getApplication()).getRequestQueue().add(request);
    }

    @Override
    public void onDealClick(DealDetails dealDetails) {
        // The chosen deal is stored in GetData before DealDetailsActivity starts, and its id and
        // type also travel as extras.
        GetData._instance.setDealDetails(dealDetails);
        Intent intent = new Intent(this, DealDetailsActivity.class);
        intent.putExtra("call_api", true);
        intent.putExtra("deal_id", dealDetails.getId());
        intent.putExtra("api_type", dealDetails.getApiDataType());
        intent.putExtra("expand_groups", "0,1");
        intent.putExtra("is_nearbuy", dealDetails.isNearbuyVendor());
        startActivity(intent);
    }

    @Override
    public void applyFilters(ArrayList<String> categories, ArrayList<String> brandName) {
        // Only the categories list is kept; brandName is not used by this screen.
        subSections = categories;
        reload();
    }

    @Override
    public void applySorting(String sorting) {
        sortBy = sorting;
        reload();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item acts as back.
        onBackPressed();
        return true;
    }
}
