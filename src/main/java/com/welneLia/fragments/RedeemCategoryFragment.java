/*
 * Builds the redeem screen as a Fragment and picks one of three layouts from stored preferences: a
 * two-tab benefits and discount view when the stored corporate id is "1014", a classified-ad
 * category list when the isClassified argument is set, or otherwise a home list of sections with
 * NEW, HOT and FAV tabs. Rows are kept in two parallel lists, categoryItemList and itemType, and
 * handed to a RecyclerView adapter. On each resume, while no hot deals are held, hot deals are
 * fetched with Volley and appended as one more row. Section weights come from click counts read
 * through DBController and are written onto the shared section objects in GetData._instance. A
 * local "REFRESH_REDEEM" broadcast rebuilds the lists and reruns the same layout choice, and
 * section taps are routed through openSection by their customized type.
 */
package com.welneLia.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.HomeServices;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.activity.OlaBookingCabActivity;
import com.welneLia.activity.RedeemCategory;
import com.welneLia.activity.RewardListActivity;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.adapter.AccentureBenefitsAdapter;
import com.welneLia.adapter.CategoryHomeAdapter;
import com.welneLia.adapter.CategoryRVAdapter;
import com.welneLia.adapter.RedeemAdapter.RedeemHomeAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseFragment;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.DealDetailsPage;
import com.welneLia.entity.SectionClickCounter;
import com.welneLia.entity.Sections;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.kotlin.classified.adPosting.AdPostingForm;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.kotlin.lending.ui.LendingUserLogin;
import com.welneLia.kotlin.onefin.OneFinLoanActivity;
import com.welneLia.model.GetData;
import com.welneLia.ui.bottomsheet.AccentureBenefitsBottomSheet;
import com.welneLia.utils.GetTargetLatLong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements both listeners so the benefits list and its read-more bottom sheet report back here.
 * The host activity must implement SectionDealCallBack, because each adapter built here casts
 * getActivity() to it. openSection also casts the host to RedeemCategory or BaseActivity,
 * depending on the section type.
 */
public class RedeemCategoryFragment extends AppBaseFragment implements AccentureBenefitsAdapter.AccentureBenefitsItemClickListener, AccentureBenefitsBottomSheet.AccentureBenefitsBottomSheetItemClickListener {

    /**
     * Shimmer placeholder: its animation starts in onResume and stops in onPause, while setShimmer
     * only shows or hides it.
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * primaryRecyclerView holds the row list. The other RecyclerView is shared by both tabs, and
     * each tab swaps in its own layout manager and adapter on every click.
     */
    private RecyclerView mRcAccentureItems,primaryRecyclerView;
    private SharedPreferences prefs;
    private RedeemHomeAdapter adapter;
    private CategoryHomeAdapter categoryHomeAdapter;
    /**
     * Parallel to itemType: row i of categoryItemList is drawn with the view type stored at
     * itemType index i. Any add must therefore append to both lists, or the rows shift against
     * their types.
     */
    private List<List<Object>> categoryItemList;
    /**
     * Deal pages returned by getSectionData. Each list is passed to the adapter with its own code:
     * nearby 6, popular 7, hot 8 and new 9.
     */
    private List<Object> nearbyDeals, popularDeals, hotDeals, newDeals;
    private Button btnSell;
    private TextView tvNoAds;
    private List<Integer> itemType;
    /**
     * Read from the fragment arguments in initView before any loader runs, because the layout
     * branch and the adapters depend on it.
     */
    private boolean isClassified = false;
    private static final String CLASSIFIED = "is_classified";
    /**
     * View type for the search row, whose only item is the stored "zone" string.
     */
    private static final int TYPE_SEARCH = 12;
    /**
     * Set to true by the first tab and to false by the second, and reset to true by the refresh
     * broadcast. It starts true to match the first tab, which initAccentureView opens by default.
     */
    private boolean isBenefitsForYouClicked = true;
    private RelativeLayout mRlBenefits, mRlCorporateDiscount, mRlAccentureTabs;
    private View mVwBenefits,mVwCorporateDiscount;
    /**
     * This field is read from the arguments set by getInstance. -1 marks the top level,
     * where the add-point row and the "All" entry are added.
     */
    private Integer parentSectionId = -1;
    private static final String PARENT_SECTION_ID = "parent_section_id";
    /**
     * Blocks a second hot-deals request while one is in flight. Both the success and the error
     * callback clear it.
     */
    private boolean isHotDealsLoading = false;
    /**
     * View-type codes for the empty add-point rows. 27 is used on the home layout and 31 on the
     * tabbed layout.
     */
    private final int TYPE_ADD_POINT = 27;
    private final int TYPE_ADD_POINT_ACCENTURE = 31;
    private ImageView ivCdInfo;

    @Override
    public void onCellClicked(Sections item, boolean isReadMore) {
        if(isReadMore){
            if (!isReadMoreDialogOpened){
                isReadMoreDialogOpened = true;
                AccentureBenefitsBottomSheet accentureBenefitsBottomSheet = new AccentureBenefitsBottomSheet(item,this);
                accentureBenefitsBottomSheet.show(getActivity().getSupportFragmentManager(), "Read More");
            }

        }
        else{
            openSection(item);
        }
    }

    @Override
    public void onMediaClicked(String url,int type){
        // Only type 0 passes true as the second argument. Every other type passes false.
        AudioRecorderViewDialog mAudioRecorderViewDialog = AudioRecorderViewDialog.getInstance(url, type == 0);
        mAudioRecorderViewDialog.show(getActivity().getSupportFragmentManager(), "Media");
    }

    @Override
    public void onExploreBenefitsClicked(Sections item) {
        // The explore action opens the section and then clears the flag, so a later read-more tap
        // can show a new sheet.
        openSection(item);
        isReadMoreDialogOpened = false;
    }

    @Override
    public void onDialogDismissed() {
        isReadMoreDialogOpened = false;
    }

    /**
     * The Bundle is attached before it is filled. The puts still reach the fragment because the
     * same Bundle object is stored as its arguments.
     */
    public static RedeemCategoryFragment getInstance(boolean isClassified, Integer parentSectionId) {
        RedeemCategoryFragment mRedeemCategoryFragment = new RedeemCategoryFragment();
        Bundle args = new Bundle();
        mRedeemCategoryFragment.setArguments(args);
        args.putBoolean(CLASSIFIED, isClassified);
        // parentSectionId is kept in the arguments, so each instance keeps its own value.
        args.putSerializable(PARENT_SECTION_ID, parentSectionId);
        return mRedeemCategoryFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistering before registering keeps a single registration when onStart runs more than
        // once on the same instance.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshAccentureView);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshAccentureView,new IntentFilter("REFRESH_REDEEM"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // prefs must be assigned before initView, because the layout branch in initView reads the
        // corporate id from it.
        View view = inflater.inflate(R.layout.section_parent, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initView(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Balances the registration made in onStart.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshAccentureView);
    }

    public void initView(View view) {
        // The lists are created fresh before any loader runs, because every loader below only
        // appends rows to them.
        categoryItemList = new ArrayList<>();
        itemType = new ArrayList<>();
        nearbyDeals = new ArrayList<>();
        popularDeals = new ArrayList<>();
        hotDeals = new ArrayList<>();
        newDeals = new ArrayList<>();
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        primaryRecyclerView = view.findViewById(R.id.primary_recycler_view);
        btnSell = view.findViewById(R.id.btn_sell);
        tvNoAds = view.findViewById(R.id.tv_no_ads);
        ivCdInfo = view.findViewById(R.id.iv_cd_info);
        mRlAccentureTabs = view.findViewById(R.id.rl_accenture_tabs);
        mRcAccentureItems = view.findViewById(R.id.rc_accenture_item);
        mRlBenefits = view.findViewById(R.id.rl_benefits_you);
        mRlCorporateDiscount = view.findViewById(R.id.rl_corporate_discount);
        mVwBenefits = view.findViewById(R.id.vw_benefits_selected);
        mVwCorporateDiscount = view.findViewById(R.id.vw_corporate_selected);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        primaryRecyclerView.setLayoutManager(linearLayoutManager);
        // Requires arguments like those set by getInstance. If PARENT_SECTION_ID is absent, the
        // field keeps its default of -1.
        isClassified = getArguments().getBoolean(CLASSIFIED);
        if (getArguments().containsKey(PARENT_SECTION_ID)) {
            parentSectionId = (Integer) getArguments().getSerializable(PARENT_SECTION_ID);
        }

        btnSell.setVisibility(View.GONE);
        btnSell.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AdPostingForm.class);
            getActivity().startActivity(intent);
        });

        // First tab: moves the indicator under it, hides the disclaimer icon and reloads the
        // shared list with the matching sections only.
        mRlBenefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBenefitsForYouClicked = true;
                mVwBenefits.setVisibility(View.VISIBLE);
                mVwCorporateDiscount.setVisibility(View.GONE);
                ivCdInfo.setVisibility(View.GONE);
                loadAccentureBenefitsForYou();
            }
        });

        // Second tab: moves the indicator, shows the disclaimer icon and fills the shared list
        // with a grid of all other sections.
        mRlCorporateDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBenefitsForYouClicked = false;
                mVwBenefits.setVisibility(View.GONE);
                mVwCorporateDiscount.setVisibility(View.VISIBLE);
                ivCdInfo.setVisibility(View.VISIBLE);
                loadAccentureItems();
            }
        });

        ivCdInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog("Disclaimer","You can explore the Corporate discounts section and choose to purchase any product/ service as per your needs to enjoy special discounts. However, you will not be able to use your Benefits You points or Converted Recognize points to make purchases towards these products/ services.");
            }
        });

        // The same three-way choice is repeated in the refresh receiver. The corporate-id check
        // comes first, so "1014" gets the tabbed view even when isClassified is true.
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            initAccentureView();
        }
        else if (isClassified) {
            getClassifiedCategories();
        } else {
            getHomeScreenData();
        }
    }

    public void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder;
        // The dialog theme follows the same corporate-id check as the layout choice.
        if (prefs.getString("font_corporate_id", "").equals("1014")){
            builder = new AlertDialog.Builder(getContext(),R.style.AlertDialogCustomAccenture);
        }else {
            builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        }
        builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton("Ok", (dialogInterface, i) -> {
                    dialogInterface.cancel();
                });
        AlertDialog dialog = builder.create();
        // getWindow() is read after create(), so the animation style is set on the built dialog
        // before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mShimmerViewContainer.startShimmer();
        String lat, lng;
        // When showDist is true, the device location supplies lat/lng. Otherwise the stored zone
        // coordinates are used, each defaulting to "".
        if (GetTargetLatLong.showDist(getActivity())) {
            LatLng latLng = GetTargetLatLong.getLocation(getActivity());
            lat = String.valueOf(latLng.latitude);
            lng = String.valueOf(latLng.longitude);
        } else {
            lat = prefs.getString("zone_lat", "");
            lng = prefs.getString("zone_long", "");
        }
        // The hot-deals request runs only for the non-classified layouts, only while hotDeals is
        // empty and only if no request is pending. For example, after a response with 4 deals,
        // later resumes skip the request. After a response with 0 deals, every resume requests
        // again.
        if (!isClassified && hotDeals.size() == 0 && !isHotDealsLoading) {
            isHotDealsLoading = true;
            getSectionData("hot", lat, lng, false);
        }
        // adapter is null until getHomeScreenData or the classified loader has built it, so the
        // first resume may skip this refresh.
        if (adapter != null) {
            adapter.refreshBalance();
        }
    }

    private void getHomeScreenData() {
        // With no sections in GetData._instance, no rows or adapter are built, and the list stays
        // empty.
        if (GetData._instance.getSectionsList().size() > 0) {
            ArrayList<Object> sectionList = new ArrayList<>();
            DBController controller = new DBController(getActivity());
            // Click counts are stored per user, keyed by the "user_id" preference as a string, or
            // "0" if it is unset.
            ArrayList<SectionClickCounter> mSectionWeightList = controller.getAllDataFromSectionCounterTab(prefs.getInt("user_id", 0) + "");

            // When the corporate id is "1051" at the top level, the empty add-point row is the
            // first row of the list.
            if (prefs.getString("font_corporate_id", "").equalsIgnoreCase("1051") && parentSectionId == -1){
                categoryItemList.add(new ArrayList<>());
                itemType.add(TYPE_ADD_POINT);
            }

            // For corporate id "707", weights are still written onto every section, but only the
            // section whose id is "50" is listed, followed by an "All" entry of customized type 5.
            if (prefs.getString("font_corporate_id", "").equals("707")) {
                for (Sections sections : GetData._instance.getSectionsList()) {
                    for (SectionClickCounter category : mSectionWeightList) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric id, so
                        // section ids must be decimal strings.
                        if (category.getSectionId() == Integer.parseInt(sections.getId())) {
                            sections.setSectionWeight(category.getTotalClicks());
                            break;
                        }
                    }
                    if (sections.getId().equals("50")) {
                        sectionList.add(sections);
                    }
                }
                Sections allSection = new Sections();
                allSection.setName("All");
                allSection.setCustomizedType(5);
                sectionList.add(allSection);
            } else {
                // The optional Products entry (type 6) is added before the real sections, so it is
                // listed first.
                if (prefs.getBoolean("show_products", false)) {
                    Sections products = new Sections();
                    products.setName("Products");
                    products.setCustomizedType(6);
                    sectionList.add(products);
                }

                for (Sections sections : GetData._instance.getSectionsList()) {
                    for (SectionClickCounter category : mSectionWeightList) {
                        if (category.getSectionId() == Integer.parseInt(sections.getId())) {
                            sections.setSectionWeight(category.getTotalClicks());
                            break;
                        }
                    }
                    // Only the direct children of parentSectionId are listed. At the top level,
                    // where the value is -1, these are the sections whose parent id is -1.
                    if (sections.getParentSectionId().equals(parentSectionId)) {
                        sectionList.add(sections);
                    }
                }

                if (!prefs.getString("font_corporate_id", "").equals("1014")){
                    if (parentSectionId == -1){
                        Sections allSection = new Sections();
                        allSection.setName("All");
                        allSection.setCustomizedType(5);
                        sectionList.add(allSection);
                    }
                }
            }

            // Tab labels for the tab row, which is view type 1.
            List<Object> tabList = new ArrayList<>();
            tabList.add("NEW");
            tabList.add("HOT");
            tabList.add("FAV");

            // Corporate id "917" drops the sections row, and "1053" drops the tab row. Any other
            // id gets both, sections first.
            if (!prefs.getString("font_corporate_id", "").equals("917")) {
                categoryItemList.add(sectionList);
                itemType.add(2);
            }
            if(!prefs.getString("font_corporate_id", "").equals("1053")){
                categoryItemList.add(tabList);
                itemType.add(1);
            }
            // The adapter receives the same categoryItemList and itemType that getSectionData
            // later appends the hot row to.
            adapter = new RedeemHomeAdapter(getActivity(), categoryItemList, itemType, isClassified);
            adapter.setCallback((SectionDealCallBack) getActivity());
            primaryRecyclerView.setAdapter(adapter);
        }
    }



    /**
     * Sends one GET for the first page (10 deals) with the given tag, then stores the result by
     * tag. "hot" appends a row and refreshes code 8. "new" refreshes code 9. "all" fills nearby
     * (6) when byLocation is true, or popular (7) when it is false. Only the "hot" tag is
     * requested in the code shown.
     */
    private void getSectionData(final String myTag, final String lat, final String lng, final boolean byLocation) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        Map<String, String> params = new HashMap<>();

        GsonRequest<DealDetailsPage> myReq = new GsonRequest<>(Request.Method.GET,
                URLConstant.get().PAGING_REDEEM_URL,
                DealDetailsPage.class,
                headers,
                params,
                (DealDetailsPage response) -> {
                    // The loading flag is cleared before the isAdded check, so a response that
                    // arrives after the fragment is detached still lets a later resume request
                    // again.
                    if ("hot".equals(myTag)) {
                        isHotDealsLoading = false;
                    }
                    // Responses that arrive while the fragment is not added are dropped without
                    // touching the views.
                    if (isAdded()) {
                        switch (myTag) {
                            case "hot":
                                hotDeals.addAll(response.getDealDetailses());
                                // The hot row, view type 8, is appended only when the response
                                // held at least one deal. The list is appended by reference, so
                                // later additions to hotDeals show in that row.
                                if (hotDeals.size() > 0) {
                                    categoryItemList.add(hotDeals);
                                    itemType.add(8);
                                }
                                if (adapter != null) {
                                    adapter.refreshNearbyAndPopularData(hotDeals, 8);
                                }
                                break;

                            case "new":
                                newDeals.addAll(response.getDealDetailses());
                                if (adapter != null) {
                                    adapter.refreshNearbyAndPopularData(newDeals, 9);
                                }
                                break;
                            case "all":
                                // byLocation also picks the sort order sent in getParams, so
                                // nearby results come sorted by Distance and popular results by
                                // Popularity.
                                if (byLocation) {
                                    nearbyDeals.addAll(response.getDealDetailses());
                                    if (adapter != null) {
                                        adapter.refreshNearbyAndPopularData(nearbyDeals, 6);
                                    }
                                } else {
                                    popularDeals.addAll(response.getDealDetailses());
                                    if (adapter != null) {
                                        adapter.refreshNearbyAndPopularData(popularDeals, 7);
                                    }
                                }
                                break;
                        }
                    }

                },
                volleyError -> {
                    if ("hot".equals(myTag)) {
                        isHotDealsLoading = false;
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<>();
                params.put("page", String.valueOf(0));
                params.put("lat", lat);
                params.put("lng", lng);
                params.put("zone", prefs.getString("zone", ""));
                params.put("tag", myTag);
                params.put("section_id", "");
                params.put("limit", String.valueOf(10));
                params.put("search_key", "");
                if (byLocation) {
                    params.put("sort_by", "Distance");
                } else {
                    params.put("sort_by", "Popularity");
                }
                params.put("redeem", String.valueOf(true));

                // to_locale is sent only for a non-English language, using the inherited
                // currentLang.
                if (!isCurrentLanguageEnglish()) {
                    params.put("to_locale", currentLang);
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
            @Override
            public String getCacheKey() {
                return "paging_key";
            }
        };

        ACApplication app = (ACApplication) getActivity().getApplication();
        RequestQueue requestQueue = app.getRequestQueue();
        try {
            // The eviction is wrapped in a NullPointerException catch, so a queue without a cache
            // still sends the request.
            requestQueue.getCache().remove("paging_key");
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        // Caching is off, so each call goes to the network.
        myReq.setShouldCache(false);
        requestQueue.add(myReq);
    }

    private void getClassifiedCategories() {
        // The shimmer stays visible until either callback hides it.
        setShimmer(true);
        ACApplication app = (ACApplication) getActivity().getApplication();
        RequestQueue queue = app.getRequestQueue();
        JsonObjectRequest jsonObjReq;

        jsonObjReq = new JsonObjectRequest(
                Request.Method.GET,
                URLConstant.get().CLASSIFIED_CATEGORIES,
                null,
                response -> {
                    if (isAdded()) {
                        setShimmer(false);
                        tvNoAds.setVisibility(View.GONE);
                        try {
                            // The rows are built only when "success" is present and true. Any
                            // other reply just hides the shimmer and the no-ads text, and leaves
                            // the list empty.
                            if (response.has("success") && response.getBoolean("success")) {

                                JSONArray jsonArray = response.getJSONArray("advs_list");
                                Gson gson = new Gson();
                                ArrayList<Sections> adPostingCategories = gson.fromJson(jsonArray.toString(),
                                        new TypeToken<List<Sections>>() {
                                        }.getType());
                                // The parsed categories are copied into a list of Object to fit
                                // categoryItemList. They become a type 2 row, followed by an empty
                                // type 10 row.
                                categoryItemList.add(new ArrayList<>(adPostingCategories));
                                itemType.add(2);
                                categoryItemList.add(new ArrayList<>());
                                itemType.add(10);
                                adapter = new RedeemHomeAdapter(getActivity(), categoryItemList, itemType, isClassified);
                                adapter.setCallback((SectionDealCallBack) getActivity());
                                primaryRecyclerView.setAdapter(adapter);


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, error -> {
            // On network failure, only the empty type 10 row is shown, with the no-ads text
            // visible.
            if (isAdded()) {
                setShimmer(false);
                categoryItemList.add(new ArrayList<>());
                itemType.add(10);
                tvNoAds.setVisibility(View.VISIBLE);
                adapter = new RedeemHomeAdapter(getActivity(), categoryItemList, itemType, isClassified);
                adapter.setCallback((SectionDealCallBack) getActivity());
                primaryRecyclerView.setAdapter(adapter);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        jsonObjReq.setShouldCache(false);
        queue.add(jsonObjReq);
    }

    private void setShimmer(boolean isVisible) {
        if (isVisible) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tabbed layout. The header rows are a search row holding the zone string and an
     * empty add-point row, both shown through CategoryHomeAdapter in primaryRecyclerView. The
     * section tabs then appear, and the first tab is loaded into the shared list.
     */
    private void initAccentureView() {
        ArrayList<Object> sectionList = new ArrayList<>();
        sectionList.add(prefs.getString("zone", ""));
        categoryItemList.add(sectionList);
        itemType.add(TYPE_SEARCH);
        categoryItemList.add(new ArrayList<>());
        itemType.add(TYPE_ADD_POINT_ACCENTURE);

        // The language flag and current language are passed through to the header adapter.
        categoryHomeAdapter = new CategoryHomeAdapter(getActivity(), categoryItemList, itemType,isCurrentLanguageEnglish(), currentLang);
        categoryHomeAdapter.setCallback((SectionDealCallBack) getActivity());
        primaryRecyclerView.setAdapter(categoryHomeAdapter);

        // Computing both lists also writes the stored click weights onto the matching shared
        // section objects.
        ArrayList<Object> mSectionList = findAccentureSections();
        ArrayList<Object> mAllSectionList = findAllSection();

        List<ArrayList<Object>> sectionsList = new ArrayList<>();
        sectionsList.add(mSectionList);
        sectionsList.add(mAllSectionList);

        mRlAccentureTabs.setVisibility(View.VISIBLE);
        // Opens the first tab by default, matching the initial value of isBenefitsForYouClicked.
        loadAccentureBenefitsForYou();
    }

    /**
     * Fills the shared list with every section except those whose name contains the stored
     * "corporate_name", shown as a 4-column grid. Afterwards it tells the header adapter which tab
     * is active by passing false.
     */
    private void loadAccentureItems() {
        mRcAccentureItems.setVisibility(View.VISIBLE);
        ArrayList<Sections> mSectionList = new ArrayList<>();

        ArrayList<Object> mSections = findAllSection();

        // Only sections of customized type 0 get an index position, numbered in order. For
        // example, types 0, 6, 0 give positions 0, unchanged, 1. openSection later turns these
        // positions into the value passed to sectionClicked.
        int position = 0;
        for (int i = 0; i < mSections.size(); i++){
            Sections section = (Sections) mSections.get(i);
            if (section.getCustomizedType() == 0) {
                section.setSectionIndexPosition(position);
                mSectionList.add(section);
                position++;
            } else {
                mSectionList.add(section);
            }
        }

        CategoryRVAdapter categoryRVAdapter = new CategoryRVAdapter(getActivity(), mSectionList);
        categoryRVAdapter.setCallback((SectionDealCallBack) getActivity());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        // The grid settings are applied again on every tab click, along with a new adapter.
        mRcAccentureItems.setHasFixedSize(true);
        mRcAccentureItems.setLayoutManager(mLayoutManager);
        mRcAccentureItems.setItemViewCacheSize(20);
        mRcAccentureItems.setDrawingCacheEnabled(true);
        mRcAccentureItems.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRcAccentureItems.setAdapter(categoryRVAdapter);
        // categoryHomeAdapter exists only after initAccentureView has run.
        if (categoryHomeAdapter != null) {
            categoryHomeAdapter.refreshBalanceAccenture(false);
        }
    }

    /**
     * Fills the shared list with only the sections whose name contains the stored
     * "corporate_name", shown as a vertical list. It uses the same index numbering as the grid
     * tab, and passes true to the header adapter.
     */
    private void loadAccentureBenefitsForYou() {
        mRcAccentureItems.setVisibility(View.VISIBLE);
        mRcAccentureItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<Sections> mSectionList = new ArrayList<>();
        ArrayList<Object> mSections = findAccentureSections();

        int position = 0;
        for (int i = 0; i < mSections.size(); i++){
            Sections section = (Sections) mSections.get(i);
            if (section.getCustomizedType() == 0) {
                section.setSectionIndexPosition(position);
                mSectionList.add(section);
                position++;
            } else {
                mSectionList.add(section);
            }
        }
        AccentureBenefitsAdapter mBenefitsAdapter = new AccentureBenefitsAdapter(getActivity(), mSectionList);
        // The adapter reports cell, media and read-more taps back to this fragment.
        mBenefitsAdapter.setListener(this);
        mRcAccentureItems.setAdapter(mBenefitsAdapter);
        if (categoryHomeAdapter != null) {
            categoryHomeAdapter.refreshBalanceAccenture(true);
        }
    }

    /**
     * Returns the sections in the reverse order of SectionWeightComparator. After sorting, it
     * appends the entries enabled by preferences: Products (type 6), insurance (type 50) and,
     * unless the corporate id is "1014", "All" (type 5). These added entries are never sorted and
     * always end the list.
     */
    private ArrayList<Object> findAllSection() {
        ArrayList mSectionList = new ArrayList<>();
        DBController controller = new DBController(getActivity());
        ArrayList<SectionClickCounter> mSectionWeightList = controller.getAllDataFromSectionCounterTab(prefs.getInt("user_id", 0) + "");
        for (Sections section : GetData._instance.getSectionsList()){
            for (SectionClickCounter category : mSectionWeightList) {
                if (category.getSectionId() == Integer.parseInt(section.getId())) {
                    section.setSectionWeight(category.getTotalClicks());
                    break;
                }
            }

            // For corporate id "1014", the sections named with the corporate name are left out
            // here, because the other tab lists them.
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                if (!section.getName().contains(prefs.getString("corporate_name", ""))){
                    mSectionList.add(section);
                }

            } else {
                mSectionList.add(section);
            }
        }

        // The sort uses the weights that the loop above just wrote onto each section.
        Collections.sort(mSectionList, Collections.reverseOrder(new Sections.SectionWeightComparator()));

        if (prefs.getBoolean("show_products", false)) {
            Sections products = new Sections();
            products.setName(getString(R.string.categoryFragment_products));
            products.setCustomizedType(6);
            mSectionList.add(products);
        }

        if (prefs.getBoolean("show_ice_insurance", false)) {
            Sections products = new Sections();
            products.setName(getString(R.string.catagoryFragment_insurance));
            products.setCustomizedType(50);
            mSectionList.add(products);
        }

        if (!prefs.getString("font_corporate_id", "").equals("1014")) {
            Sections allSection = new Sections();
            allSection.setName(getString(R.string.category_all));
            allSection.setCustomizedType(5);
            mSectionList.add(allSection);
        }


        return mSectionList;
    }

    /**
     * Returns, in source order, the sections whose name contains the stored "corporate_name", and
     * first writes each one's stored click weight onto it. The list is not sorted.
     */
    private ArrayList<Object> findAccentureSections() {
        ArrayList<Object> mSectionList = new ArrayList<>();

        DBController controller = new DBController(getActivity());
        ArrayList<SectionClickCounter> mSectionWeightList = controller.getAllDataFromSectionCounterTab(prefs.getInt("user_id", 0) + "");

        for (Sections section : GetData._instance.getSectionsList()){
            if (section.getName().contains(prefs.getString("corporate_name",""))){
                for (SectionClickCounter category : mSectionWeightList) {
                    if (category.getSectionId() == Integer.parseInt(section.getId())) {
                        section.setSectionWeight(category.getTotalClicks());
                        break;
                    }
                }
                mSectionList.add(section);
            }
        }
        return mSectionList;
    }

    /**
     * Guards against opening more than one read-more bottom sheet. onCellClicked sets it, and the
     * dismiss and explore callbacks clear it.
     */
    private boolean isReadMoreDialogOpened = false;

    /**
     * Handles "REFRESH_REDEEM" while registered between onStart and onDetach. It replaces the row
     * lists with fresh ones and reruns the layout choice from initView.
     */
    private final BroadcastReceiver refreshAccentureView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            categoryItemList = new ArrayList<>();
            itemType = new ArrayList<>();
            // Emptying hotDeals lets the next onResume request hot deals again, since that request
            // only runs while the list is empty.
            hotDeals = new ArrayList<>();

            // For the tabbed layout, it also resets the indicators and the disclaimer icon to the
            // first tab before rebuilding.
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                isBenefitsForYouClicked = true;
                mVwBenefits.setVisibility(View.VISIBLE);
                mVwCorporateDiscount.setVisibility(View.GONE);
                ivCdInfo.setVisibility(View.GONE);
                initAccentureView();
            } else if (isClassified) {
                getClassifiedCategories();
            } else {
                getHomeScreenData();
            }
        }
    };


    /**
     * Routes a section tap by its customized type. Types 1 to 4, 6, 50, 51 and 52 each start their
     * own activity, and 10 calls onOfferClick on the host. Type 0 opens the section inside the
     * host RedeemCategory activity.
     */
    public void openSection(Sections item){
        switch (item.getCustomizedType()) {
            case 0:
                ((RedeemCategory) getActivity()).sectionClicked(item.getName(), item.getSectionIndexPosition() + 5, item.getId(), false);
                // Publishes the tapped section's sub-sections on the shared GetData instance.
                GetData._instance.setSubSectionsList(item.getSubSectionList());
                break;

            case 2:
                Intent uberIntent = new Intent(getActivity(), OlaBookingCabActivity.class);
                startActivity(uberIntent);
                break;
            case 1:
                Intent hotelIntent = new Intent(getActivity(), WebViewActivity.class);
                hotelIntent.putExtra("url", "https://www.hotelstorm.com/advantage-club");
                hotelIntent.putExtra("header", "Book Hotel");
                startActivity(hotelIntent);
                break;
            case 3:
                Intent homeServiceIntent = new Intent(getActivity(), HomeServices.class);
                startActivity(homeServiceIntent);
                break;
            case 4:
                Intent favIntent = new Intent(getActivity(), MyFavouriteDeals.class);
                startActivity(favIntent);
                break;
            case 6:
                Intent productIntent = new Intent(getActivity(), RewardListActivity.class);
                startActivity(productIntent);
                break;

            // Requires the host activity to be a BaseActivity.
            case 10:
                ((BaseActivity) getActivity()).onOfferClick(true);
                break;

            case 50:
                Intent insuranceIntent = new Intent(getActivity(), MyQuotes.class);
                startActivity(insuranceIntent);
                break;
            case 51:
                //Lending
                startActivity(new Intent(getActivity(), LendingUserLogin.class));
                break;
            case 52:
                //onefin
                startActivity(new Intent(getActivity(), OneFinLoanActivity.class));
                break;

            // Types with no case here, such as 5 for the "All" entry, fall to default and do
            // nothing in this method.
            default:
                break;
        }

    }
}
