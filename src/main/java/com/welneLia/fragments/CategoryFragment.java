/*
 * Builds a home screen of stacked rows in one RecyclerView. getHomeScreenData appends each row's
 * data to categoryItemList and its view type to itemType in lockstep, chooses the rows from the
 * fragment arguments, SharedPreferences flags and the stored corporate id, then hands both lists
 * to CategoryHomeAdapter. Volley requests for recommended, trending and recently viewed deals fill
 * lists already placed in those rows, then ask the adapter to refresh them. For some corporate ids
 * a second RecyclerView shows sections as tabs or a list, weighted by per-user click counts from
 * DBController. Local broadcasts, onResume and public methods called by the host later refresh
 * balances, rebuild the page or insert rows at computed positions.
 */
package com.welneLia.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.GsonRequest;
import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.HomeServices;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.activity.OlaBookingCabActivity;
import com.welneLia.activity.RewardListActivity;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.adapter.AccentureBenefitsAdapter;
import com.welneLia.adapter.CategoryHomeAdapter;
import com.welneLia.adapter.CategoryRVAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseFragment;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.DealDetailsPage;
import com.welneLia.entity.FeaturedBanner;
import com.welneLia.entity.HomeScreenBanner;
import com.welneLia.entity.RecentDeals;
import com.welneLia.entity.SectionClickCounter;
import com.welneLia.entity.Sections;
import com.welneLia.interfaces.RewardOfferCallback;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;
import com.welneLia.kotlin.lending.ui.LendingUserLogin;
import com.welneLia.kotlin.onefin.OneFinLoanActivity;
import com.welneLia.model.GetData;
import com.welneLia.ui.bottomsheet.AccentureBenefitsBottomSheet;
import com.welneLia.utils.GetTargetLatLong;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The host activity is cast to SectionDealCallBack, RewardOfferCallback and BaseActivity in
 * several places, so it must implement or extend all three, or those casts throw
 * ClassCastException. The two listener interfaces let the bottom-sheet and list adapters report
 * taps back here, where openSection routes them.
 */
public class CategoryFragment extends AppBaseFragment implements AccentureBenefitsAdapter.AccentureBenefitsItemClickListener, AccentureBenefitsBottomSheet.AccentureBenefitsBottomSheetItemClickListener {

    /**
     * Bundle keys written by getInstance and read back by initView, getHomeScreenData,
     * shuffleCategoryView and the setType helpers; a key changed on one side only silently yields
     * false or null on the other.
     */
    private static final String TRENDING_DEALS = "isTendingDealsAvailable";
    private static final String RECOMMENDED_DEALS = "isRecomDealsAvailable";
    private static final String REWARD_VISIBLE = "isRewardVisible";
    private static final String PROGRAM_BANNER = "programBanner";
    private static final String ZONE_VALUE = "zoneString";
    private static final String HEALTH_BANNER1 = "health1";
    private static final String HEALTH_BANNER2 = "health2";
    private static final String HEALTH_BANNER3 = "health3";
    private static final String MOVIE_RECOMMEND_BANNER = "movie";
    private static final String IS_ENGLISH = "is_eng";
    private static final String LUCKYWHEEL_BANNER = "luckywheel";

    /**
     * Row view types. Each entry of itemType is one of these values, and it describes the list at
     * the same index of categoryItemList.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DEFAULT = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_RECENT = 3;
    private static final int TYPE_REWARD = 5;
    private static final int TYPE_NEARBY = 6;
    private static final int TYPE_POPULAR = 7;
    private static final int TYPE_HOT = 8;
    private static final int TYPE_NEW = 9;
    private static final int TYPE_BANNER = 10;
    private static final int TYPE_TRENDING = 11;
    private static final int TYPE_SEARCH = 12;
    /**
     * Further row types, declared as instance constants but used the same way as the static ones
     * above.
     */
    private final int TYPE_NEAREST_CENTER = 21;
    private final int TYPE_SELF_QUARENTINE = 22;
    private final int TYPE_TEST_ASSESSMENT = 23;
    private final int TYPE_HEALTH_PAGER = 24;
    private final int TYPE_DOCSAPP = 25;
    private final int TYPE_RECOMMENDED = 26;
    private final int TYPE_ADD_POINT = 27;
    private final int TYPE_GAME_ZOP = 28;
    private final int TYPE_LUCKY_WHEEL = 29;
    private final int TYPE_NEW_SECTION_BANNER = 30;
    private final int TYPE_ADD_POINT_ACCENTURE = 31;
    private final int TYPE_ACCENTURE_SECTIONS = 32;


    /**
     * Two more Bundle keys, for the banner strings read by setTypeDocsAppBanner and passed in
     * through getInstance.
     */
    private final static String GAMEZOP_BANNER = "gamezop";
    private static final String DOCS_APP_BANNER = "docsapp";
    /**
     * Info icon beside the corporate discount tab; the tab listeners show it only while that tab
     * is selected, and tapping it opens the disclaimer dialog.
     */
    private ImageView ivCdInfo;


    /**
     * Banners received through addBannerLists; kept so that setTypeGamezopBanner can add them
     * again whenever getHomeScreenData rebuilds the page.
     */
    private ArrayList<HomeScreenBanner> homeScreenBanners;

    /**
     * Parallel lists handed to CategoryHomeAdapter: row i shows categoryItemList.get(i) using view
     * type itemType.get(i). Every add to one must be paired with an add to the other at the same
     * moment, or rows get the wrong layout.
     */
    List<List<Object>> categoryItemList;
    List<Integer> itemType;
    private CategoryHomeAdapter adapter;
    private RecyclerView primaryRecyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Backing lists for deal rows. Some of these same list objects are put into categoryItemList,
     * so filling them later updates the rows they back.
     */
    private List<Object> popularDeals;
    private List<Object> hotDeals;
    private List<Object> newDeals;
    private List<Object> nearbyDeals;
    private List<Object> trendingDeals;
    private List<Object> recommendedDeals;
    /**
     * Staging list for nearby deals; SetListViewTask weights and sorts it by distance before
     * copying it into nearbyDeals.
     */
    private List<DealDetails> dummyList;
    /**
     * Set to false when a nearby "all" request finishes or fails. A nearby sort starts only while
     * dineoutLoading is false.
     */
    private boolean acLoading = false;
    private boolean dineoutLoading = false;
    /**
     * Coordinates kept as strings because they go straight into request parameters; getSectionData
     * parses them back to doubles for the nearby sort.
     */
    private String lati, longi;
    private String programBanner = "";
    /**
     * Set by addLeagueBanner; shuffleCategoryView counts an active banner as one extra row before
     * the reward row.
     */
    private boolean bannerLive = false;
    private SharedPreferences prefs;
    private boolean dineoutLive;
    private boolean isEnglish = false;
    private RelativeLayout mRlAccentureTabs, mRlBenefits, mRlCorporateDiscount;
    private View mVwBenefits, mVwCorporateDiscount;
    /**
     * Which of the two tabs is selected (true for the benefits tab). onResume and the wallet
     * receiver pass it to refreshBalanceAccenture so the balance shown matches the tab.
     */
    private boolean isBenefitsForYouClicked = true;
    /**
     * Last result of findAllSection. shuffleCategoryView reinserts it as the item grid, so it must
     * have been filled first, which getHomeScreenData does up front for corporate id "1020".
     */
    private ArrayList<Object> categoryAllSection = new ArrayList<>();
    /**
     * Stays true while a Read More bottom sheet is showing, so repeated taps do not stack several
     * sheets. onExploreBenefitsClicked and onDialogDismissed clear it.
     */
    private boolean isReadMoreDialogOpened = false;
    private RecyclerView mRcAccentureItems;


    /**
     * Packs every display flag and banner string into the argument Bundle, so the values survive
     * the fragment being recreated by the system. Null strings are stored as null; the setType
     * helpers skip null or empty values.
     */
    public static CategoryFragment getInstance(boolean isRewardVisible, boolean isTrendingDealsPresent, boolean isRecomDealsPresent, String programBanner, String health1Banner, String health2Banner, String health3Banner, String movieRecommend, String docsApp, String gamezop, String luckyWheel, String zoneString, boolean isEnglish) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean(REWARD_VISIBLE, isRewardVisible);
        args.putBoolean(TRENDING_DEALS, isTrendingDealsPresent);
        args.putBoolean(RECOMMENDED_DEALS, isRecomDealsPresent);
        args.putString(PROGRAM_BANNER, programBanner);
        args.putString(ZONE_VALUE, zoneString);
        args.putString(HEALTH_BANNER1, health1Banner);
        args.putString(HEALTH_BANNER2, health2Banner);
        args.putString(HEALTH_BANNER3, health3Banner);
        args.putString(MOVIE_RECOMMEND_BANNER, movieRecommend);
        args.putString(DOCS_APP_BANNER, docsApp);
        args.putString(GAMEZOP_BANNER, gamezop);
        args.putString(LUCKYWHEEL_BANNER, luckyWheel);
        args.putBoolean(IS_ENGLISH, isEnglish);
        fragment.setArguments(args);
        return fragment;
    }

    public CategoryFragment() {
    }

    /**
     * Stores the new zone name in the arguments and refreshes the search row. The literal 12
     * equals TYPE_SEARCH, and the update runs only for English because the search row is built
     * only when isCurrentLanguageEnglish() is true.
     */
    public void setTvZoneString(String value) {
        if (getArguments() != null) {
            getArguments().putString(ZONE_VALUE, value);
            if (isCurrentLanguageEnglish()) {
                ArrayList<Object> isData = new ArrayList<>();
                isData.add(getArguments().getString(ZONE_VALUE));
                if (adapter != null)
                    adapter.refreshNearbyAndPopularData(isData, 12);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are read before initView, because initView and everything it calls read
        // prefs.
        View view = inflater.inflate(R.layout.section_parent, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initView(view);
        return view;
    }

    /**
     * Creates the deal lists and finds the views, resolves the coordinates, wires the two tab
     * listeners and the info icon, then builds the rows. getHomeScreenData must come last: it
     * reads lati and longi for the trending request and uses mRcAccentureItems and
     * mRlAccentureTabs for some corporate ids.
     */
    public void initView(View view) {

        // The lists are created here rather than at declaration so that each new view starts from
        // empty rows.
        nearbyDeals = new ArrayList<>();
        popularDeals = new ArrayList<>();
        hotDeals = new ArrayList<>();
        newDeals = new ArrayList<>();
        trendingDeals = new ArrayList<>();
        recommendedDeals = new ArrayList<>();
        dummyList = new ArrayList<>();
        categoryItemList = new ArrayList<>();
        itemType = new ArrayList<>();

        mRlAccentureTabs = view.findViewById(R.id.rl_accenture_tabs);
        mRcAccentureItems = view.findViewById(R.id.rc_accenture_item);
        mRlBenefits = view.findViewById(R.id.rl_benefits_you);
        mRlCorporateDiscount = view.findViewById(R.id.rl_corporate_discount);
        mVwBenefits = view.findViewById(R.id.vw_benefits_selected);
        mVwCorporateDiscount = view.findViewById(R.id.vw_corporate_selected);
        ivCdInfo = view.findViewById(R.id.iv_cd_info);

        primaryRecyclerView = view.findViewById(R.id.primary_recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        primaryRecyclerView.setLayoutManager(layoutManager);

        // getArguments() is assumed non-null here; a fragment made without getInstance would
        // throw. A missing IS_ENGLISH key defaults to true.
        programBanner = getArguments().getString(PROGRAM_BANNER);
        isEnglish = getArguments().getBoolean(IS_ENGLISH, true);
        // Assumes GetData._instance and its live-API data are already loaded; a null at any step
        // of this chain throws.
        dineoutLive = GetData._instance.getCheckLiveAPIs().getDineout().getLive();

        // Uses the device location when GetTargetLatLong allows it. Otherwise it falls back to the
        // saved zone coordinates, which are empty strings if the zone was never saved.
        if (GetTargetLatLong.showDist(getActivity())) {
            LatLng myLocation = GetTargetLatLong.getLocation(getActivity());
            lati = String.valueOf(myLocation.latitude);
            longi = String.valueOf(myLocation.longitude);
        } else {
            lati = prefs.getString("zone_lat", "");
            longi = prefs.getString("zone_long", "");
        }

        // Benefits tab: marks it selected, shows its underline, hides the other underline and the
        // info icon, then loads the benefits list.
        mRlBenefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBenefitsForYouClicked = true;
                mVwBenefits.setVisibility(View.VISIBLE);
                mVwCorporateDiscount.setVisibility(View.GONE);
                ivCdInfo.setVisibility(View.GONE);

                loadAccentureBenefitsForYou();
            }
        });

        // Corporate discount tab: the mirror of the benefits tab, plus the info icon. It loads the
        // four-column section grid.
        mRlCorporateDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBenefitsForYouClicked = false;
                mVwBenefits.setVisibility(View.GONE);
                mVwCorporateDiscount.setVisibility(View.VISIBLE);
                ivCdInfo.setVisibility(View.VISIBLE);
                loadAccentureItems();
            }
        });

        ivCdInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog("Disclaimer", "You can explore the Corporate discounts section and choose to purchase any product/ service as per your needs to enjoy special discounts. However, you will not be able to use your Benefits You points or Converted Recognize points to make purchases towards these products/ services.");
            }
        });

        getHomeScreenData();
    }


    /**
     * Builds a dialog with a single "Ok" button that cancels it. For corporate id "1014" a
     * different dialog theme is used.
     */
    public void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder;
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustomAccenture);
        } else {
            builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        }
        builder.setTitle(title).setMessage(message)
                .setNegativeButton("Ok", (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        // create() gives the dialog a window, so the animation style can be set on it before
        // show().
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.show();
    }

    /**
     * Fills categoryItemList and itemType from scratch and installs a new adapter. Whether any
     * sections are loaded picks between the full layout and a reduced one. Within each, the
     * rewards flag (pref rewards_live together with the REWARD_VISIBLE argument) and the corporate
     * id choose which rows are added and in what order. Every path starts with the search row
     * (English only) and then the featured header.
     */
    private void getHomeScreenData() {

        // For corporate id "1020" this runs only for its side effect of filling
        // categoryAllSection. That id never adds the item grid here, but shuffleCategoryView later
        // inserts that list.
        if (prefs.getString("font_corporate_id", "").equals("1020"))
            findAllSection();

        if (GetData._instance.getSectionsList().size() > 0) {

            ArrayList<Object> isData = new ArrayList<>();
            isData.add(prefs.getString("zone_name", ""));

            // Reward layout with sections. Besides the corporate ids that take their own views,
            // the order is: banners, wallet, empty reward row, recommended, health pager, docs
            // banner, lucky wheel, item grid with its default row, trending.
            if (prefs.getBoolean("rewards_live", false) && getArguments().getBoolean(REWARD_VISIBLE)) {
                if (isCurrentLanguageEnglish()) {
                    categoryItemList.add(isData);
                    itemType.add(TYPE_SEARCH);
                }
                categoryItemList.add(findFeaturedList());
                itemType.add(TYPE_HEADER);

                // Corporate ids "1014" and "1257" replace the row set with views built in the
                // second RecyclerView, leaving only search, header and, for "1014", the wallet row
                // in the main list.
                if (prefs.getString("font_corporate_id", "").equals("1014")) {
                    setWalletView();
                    setAccentureView();
                } else if (prefs.getString("font_corporate_id", "").equals("1257")) {
                    setNovoView();
                } else {
                    setTypeGamezopBanner();
                    if (!prefs.getString("font_corporate_id", "").equals("969"))
                        setWalletView();
                    // The reward row carries no data, so an empty list keeps categoryItemList
                    // aligned with itemType.
                    categoryItemList.add(new ArrayList<>());
                    itemType.add(TYPE_REWARD);
                    setTypeRecommended();
                    setTypeHealthPager();
                    setTypeDocsAppBanner();
                    setTypeLuckyWheelBanner();
                    // Ids "917" and "1020" skip the item grid and its default row; for "1020"
                    // shuffleCategoryView can add them later.
                    if (!prefs.getString("font_corporate_id", "").equals("917") && !prefs.getString("font_corporate_id", "").equals("1020")) {
                        categoryItemList.add(findAllSection());
                        itemType.add(TYPE_ITEM);
                        setTypeDefault();
                    }
                    setTypeTrending();
                }
            } else {
                // Non-reward layout. The banner-style rows come before the wallet, and id "1053"
                // also drops the recommended row and the default row.
                if (isCurrentLanguageEnglish()) {
                    categoryItemList.add(isData);
                    itemType.add(TYPE_SEARCH);
                }
                categoryItemList.add(findFeaturedList());
                itemType.add(TYPE_HEADER);

                if (prefs.getString("font_corporate_id", "").equals("1014")) {
                    setTypeGamezopBanner();
                    setWalletView();
                    setAccentureView();
                } else if (prefs.getString("font_corporate_id", "").equals("1257")) {
                    setNovoView();
                } else {
                    setTypeHealthPager();
                    setTypeDocsAppBanner();
                    setTypeLuckyWheelBanner();
                    setTypeGamezopBanner();
                    if (!prefs.getString("font_corporate_id", "").equals("969"))
                        setWalletView();
                    if (!prefs.getString("font_corporate_id", "").equals("1053")) {
                        setTypeRecommended();
                    }
                    if (!prefs.getString("font_corporate_id", "").equals("917") && !prefs.getString("font_corporate_id", "").equals("1020")) {
                        categoryItemList.add(findAllSection());
                        itemType.add(TYPE_ITEM);
                        if (!prefs.getString("font_corporate_id", "").equals("1053"))
                            setTypeDefault();
                    }
                    setTypeTrending();
                }

            }


            // The adapter gets references to the lists, so later in-place changes to the deal
            // lists show up in their rows. Both casts need the host activity to implement the
            // callback interfaces.
            adapter = new CategoryHomeAdapter(getActivity(), categoryItemList, itemType, isCurrentLanguageEnglish(), currentLang);
            adapter.setCallback((SectionDealCallBack) getActivity());
            adapter.setRewardCallback((RewardOfferCallback) getActivity());
            primaryRecyclerView.setAdapter(adapter);
        } else {
            ArrayList<Object> isData = new ArrayList<>();
            isData.add(prefs.getString("zone_name", ""));

            if (prefs.getBoolean("rewards_live", false) && getArguments().getBoolean(REWARD_VISIBLE)) {
                if (isCurrentLanguageEnglish()) {
                    categoryItemList.add(isData);
                    itemType.add(TYPE_SEARCH);
                }
                categoryItemList.add(findFeaturedList());
                itemType.add(TYPE_HEADER);
                if (!prefs.getString("font_corporate_id", "").equals("969"))
                    setWalletView();
                setTypeRecommended();
                categoryItemList.add(new ArrayList<>());
                itemType.add(TYPE_REWARD);

            } else {
                if (isCurrentLanguageEnglish()) {
                    categoryItemList.add(isData);
                    itemType.add(TYPE_SEARCH);
                }
                categoryItemList.add(findFeaturedList());
                itemType.add(TYPE_HEADER);
                if (!prefs.getString("font_corporate_id", "").equals("969"))
                    setWalletView();
            }
            adapter = new CategoryHomeAdapter(getActivity(), categoryItemList, itemType, isCurrentLanguageEnglish(), currentLang);
            adapter.setCallback((SectionDealCallBack) getActivity());
            adapter.setRewardCallback((RewardOfferCallback) getActivity());
            primaryRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Returns the sections whose name contains the stored corporate_name, in their loaded order.
     * Each gets its weight from the first click counter with a matching id. Unlike findAllSection,
     * the result is not sorted. Section ids must parse as integers, or parseInt throws
     * NumberFormatException.
     */
    private ArrayList<Object> findAccentureSections() {

        ArrayList<Object> finalizedSections = new ArrayList<>();
        DBController dbController = new DBController(getActivity());
        int userId = prefs.getInt("user_id", 0);

        ArrayList<SectionClickCounter> clickCounterArrayList = dbController.getAllDataFromSectionCounterTab(String.valueOf(userId));
        ArrayList<Sections> sections = (ArrayList<Sections>) GetData._instance.getSectionsList();

        for (Sections allSectionData : sections) {
            // This match is the exact opposite of the one findAllSection uses for id "1014", so
            // the benefits tab and the discount tab split the sections between them.
            if (allSectionData.getName().contains(prefs.getString("corporate_name", ""))) {
                for (SectionClickCounter clickCounter : clickCounterArrayList) {
                    if (clickCounter.getSectionId() == Integer.parseInt(allSectionData.getId())) {
                        allSectionData.setSectionWeight(clickCounter.getTotalClicks());
                        break;
                    }
                }
                finalizedSections.add(allSectionData);
            }
        }

        return finalizedSections;

    }


    /**
     * Like findAllSection without its filter, sort or extra tiles: every loaded section, weighted
     * by click count and kept in its loaded order.
     */
    private ArrayList<Object> findNovoSections() {

        ArrayList<Object> finalizedSections = new ArrayList<>();
        DBController dbController = new DBController(getActivity());
        int userId = prefs.getInt("user_id", 0);

        ArrayList<SectionClickCounter> clickCounterArrayList = dbController.getAllDataFromSectionCounterTab(String.valueOf(userId));

        ArrayList<Sections> sections = (ArrayList<Sections>) GetData._instance.getSectionsList();
        for (Sections allSectionData : sections) {
            for (SectionClickCounter clickCounter : clickCounterArrayList) {
                if (clickCounter.getSectionId() == Integer.parseInt(allSectionData.getId())) {
                    allSectionData.setSectionWeight(clickCounter.getTotalClicks());
                    break;
                }
            }
            finalizedSections.add(allSectionData);
        }

        return finalizedSections;

    }


    /**
     * Returns every section, weighted by this user's click counts and sorted by weight from high
     * to low, then appends the extra tiles. For id "1014", sections whose name contains
     * corporate_name are left out, because the benefits tab lists them. The result is also saved
     * in categoryAllSection.
     */
    private ArrayList<Object> findAllSection() {
        // raw list so it can be sorted with the Sections comparator
        ArrayList finalizedSections = new ArrayList<>();
        DBController dbController = new DBController(getActivity());
        int userId = prefs.getInt("user_id", 0);

        // Click counters are stored per user id; a missing user_id reads as 0, and that 0 is used
        // as the key.
        ArrayList<SectionClickCounter> clickCounterArrayList = dbController.getAllDataFromSectionCounterTab(String.valueOf(userId));

        ArrayList<Sections> sections = (ArrayList<Sections>) GetData._instance.getSectionsList();
        for (Sections allSectionData : sections) {
            // The first counter with a matching id wins. A section with no counter keeps whatever
            // weight it already had on its Sections object.
            for (SectionClickCounter clickCounter : clickCounterArrayList) {
                if (clickCounter.getSectionId() == Integer.parseInt(allSectionData.getId())) {
                    allSectionData.setSectionWeight(clickCounter.getTotalClicks());
                    break;
                }
            }
            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                if (!allSectionData.getName().contains(prefs.getString("corporate_name", "")))
                    finalizedSections.add(allSectionData);
            } else {
                finalizedSections.add(allSectionData);
            }
        }
        // Descending by weight, so counts 7, 2 and 0 give that order. The extra tiles are appended
        // after the sort, so they always stay at the end.
        Collections.sort(finalizedSections, Collections.reverseOrder(new Sections.SectionWeightComparator()));

        // The extra tiles carry only a name and a customizedType; openSection sends 6 to
        // RewardListActivity and 50 to MyQuotes, and does nothing for 5.
        if (prefs.getBoolean("show_products", false)) {
            Sections item = new Sections();
            item.setName(getString(R.string.categoryFragment_products));
            item.setCustomizedType(6);
            finalizedSections.add(item);
        }
        if (prefs.getBoolean("show_ice_insurance", false)) {
            Sections item = new Sections();
            item.setName(getString(R.string.catagoryFragment_insurance));
            item.setCustomizedType(50);
            finalizedSections.add(item);
        }

        if (!prefs.getString("font_corporate_id", "").equals("1014")) {
            Sections item = new Sections();
            item.setName(getString(R.string.category_all));
            item.setCustomizedType(5);
            finalizedSections.add(item);
        }

        categoryAllSection = finalizedSections;
        return finalizedSections;

    }


    /**
     * Copies the featured banners into a new list, so the header row does not share its list with
     * GetData.
     */
    private ArrayList<Object> findFeaturedList() {
        ArrayList<Object> featuredSections = new ArrayList<>();
        featuredSections.addAll(GetData._instance.getFeaturedBannerList());

        return featuredSections;
    }


    /**
     * Fetches recently viewed deals for the zone and saves them in GetData. The adapter is given
     * the deals only when there are more than three: with 3 deals they are stored but not shown,
     * with 4 they are. It is called from onResume, which runs it only after the adapter exists.
     */
    private void getRecentlyViewedData() {
        final ACApplication volleySingleton = (ACApplication) getActivity().getApplication();
        RequestQueue requestQueue = volleySingleton.getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        Map<String, String> params = new HashMap<>();

        GsonRequest<RecentDeals> updateProfileRequest = new GsonRequest<RecentDeals>(Request.Method.GET, URLConstant.get().RECENT_VIEW_DEALS, RecentDeals.class, headers, params,
                dealDetailsPage -> {
                    // The response can arrive after the fragment has been removed; isAdded() stops
                    // the update in that case.
                    if (isAdded()) {
                        GetData._instance.setRecentACList(dealDetailsPage.getAcDealList());

                        if (adapter != null) {

                            if (dealDetailsPage.getAcDealList().size() > 3) {
                                ArrayList isData = new ArrayList();
                                isData.addAll(dealDetailsPage.getAcDealList());
                                adapter.addRecentData(isData);
                            }

                        }
                        // The dine id list is replaced only when the response has entries, so an
                        // empty reply keeps the previous list.
                        if (dealDetailsPage.getDineIdList().size() > 0) {
                            GetData._instance.setRecentDineIdList(dealDetailsPage.getDineIdList());
                        }
                    }

                },
                error -> {
                }) {

            @Override
            protected Response<RecentDeals> parseNetworkResponse(NetworkResponse response) {
                long mNetworkTimeMs = response.networkTimeMs;

                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("zone_name", prefs.getString("zone_name", ""));
                if (!isEnglish)
                    params.put("to_locale", currentLang);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }

        };
        updateProfileRequest.setShouldCache(false);
        requestQueue.add(updateProfileRequest);
    }

    /**
     * Loads the first page of up to 10 recommended deals for the zone. It writes them into
     * recommendedDeals, the same list setTypeRecommended put into the row, and saves them in
     * GetData.
     */
    private void getRecommendedData() {
        final ACApplication volleySingleton = (ACApplication) getActivity().getApplication();
        RequestQueue requestQueue = volleySingleton.getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        Map<String, String> params = new HashMap<>();

        GsonRequest<DealDetailsPage> updateProfileRequest = new GsonRequest<DealDetailsPage>(Request.Method.GET, URLConstant.get().RECOMMENDED_VIEW_DEALS, DealDetailsPage.class, headers, params,
                dealDetailsPage -> {
                    // An empty result leaves the current list unchanged instead of clearing the
                    // row.
                    if (isAdded() && dealDetailsPage.getDealDetailses().size() > 0) {
                        // Clearing before addAll replaces the contents rather than appending, so
                        // repeated loads do not duplicate deals.
                        recommendedDeals.clear();
                        recommendedDeals.addAll(dealDetailsPage.getDealDetailses());
                        GetData._instance.setRecommendedDeals(dealDetailsPage.getDealDetailses());

                        if (adapter != null) {
                            adapter.addRecommendedData(recommendedDeals);

                        }
                    }

                },
                error -> {
                }) {

            @Override
            protected Response<DealDetailsPage> parseNetworkResponse(NetworkResponse response) {
                long mNetworkTimeMs = response.networkTimeMs;

                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                // returning parameters

                Map<String, String> params = new HashMap<String, String>();

                params.put("page", String.valueOf(0));
                params.put("zone", prefs.getString("zone_name", ""));
                params.put("limit", "10");

                if (!isEnglish)
                    params.put("to_locale", currentLang);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }

        };
        updateProfileRequest.setShouldCache(false);
        requestQueue.add(updateProfileRequest);
    }

    /**
     * Requests one page of up to 10 deals for a tag. The callback sends the result to the list for
     * that tag: "all" goes to the nearby sort or the popular row, "hot" and "new" to their rows,
     * "hot_popular" to the trending row and GetData. Other tags are dropped. The tag lists are
     * appended to, not replaced.
     */
    private void getSectionData(final String myTag, final String lat, final String lng, final boolean isNearbyHomeData) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        Map<String, String> params = new HashMap<>();

        GsonRequest<DealDetailsPage> updateProfileRequest = new GsonRequest<DealDetailsPage>(Request.Method.GET, URLConstant.get().PAGING_REDEEM_URL, DealDetailsPage.class, headers, params,
                dealDetailsPage -> {
                    switch (myTag) {
                        case "all":
                            // Nearby mode collects deals in dummyList and hands them to
                            // SetListViewTask. Inside the lambda, this refers to the fragment. lat
                            // and lng must parse as doubles, or parseDouble throws
                            // NumberFormatException.
                            if (isNearbyHomeData) {
                                acLoading = false;
                                dummyList.addAll(dealDetailsPage.getDealDetailses());
                                if (!dineoutLoading)
                                    new SetListViewTask(this).execute(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                            } else {
                                popularDeals.addAll(dealDetailsPage.getDealDetailses());
                                if (adapter != null)
                                    adapter.refreshNearbyAndPopularData(popularDeals, TYPE_POPULAR);
                            }
                            break;
                        case "hot":
                            hotDeals.addAll(dealDetailsPage.getDealDetailses());
                            if (adapter != null)
                                adapter.refreshNearbyAndPopularData(hotDeals, TYPE_HOT);
                            break;
                        case "new":
                            newDeals.addAll(dealDetailsPage.getDealDetailses());
                            if (adapter != null)
                                adapter.refreshNearbyAndPopularData(newDeals, TYPE_NEW);
                            break;
                        case "hot_popular":
                            // trendingDeals is the list setTypeTrending cleared and placed in the
                            // row just before this request, so appending fills that row.
                            trendingDeals.addAll(dealDetailsPage.getDealDetailses());
                            if (adapter != null)
                                adapter.refreshNearbyAndPopularData(trendingDeals, TYPE_TRENDING);
                            if (isAdded())
                                GetData._instance.setTrendingDeals(dealDetailsPage.getDealDetailses());
                            break;
                    }
                },
                error -> {
                    // Only nearby loading keeps a flag to reset on error; the other tags leave
                    // their rows as they were.
                    if (isNearbyHomeData) {
                        acLoading = false;
                    }
                }) {


            @Override
            protected Map<String, String> getParams() {
                // Hashtable rejects null keys and values with a NullPointerException, so every
                // value put here, including lat, lng and currentLang, must be non-null.
                Map<String, String> params = new Hashtable<String, String>();
                params.put("page", String.valueOf(0));
                params.put("lat", lat);
                params.put("lng", lng);
                params.put("zone", prefs.getString("zone_name", ""));
                params.put("tag", myTag);
                params.put("section_id", "");
                params.put("limit", "10");
                params.put("search_key", "");
                // Nearby requests sort by distance and all others by popularity; the nearby result
                // is then re-sorted on the device by SetListViewTask.
                if (isNearbyHomeData)
                    params.put("sort_by", "Distance");
                else
                    params.put("sort_by", "Popularity");
                if (!isEnglish)
                    params.put("to_locale", currentLang);
                params.put("redeem", String.valueOf(false));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }

        };
        final ACApplication volleySingleton = (ACApplication) getActivity().getApplication();
        RequestQueue requestQueue = volleySingleton.getRequestQueue();
        updateProfileRequest.setShouldCache(false);
        requestQueue.add(updateProfileRequest);
    }

    /**
     * Records the banner and marks it live, so shuffleCategoryView shifts the reward row one place
     * later. When the adapter exists the banner row goes in directly after the header: index 2
     * when the search row is present (English), otherwise 1.
     */
    public void addLeagueBanner(String value) {
        this.programBanner = value;
        bannerLive = true;
        // The league's row goes where addBannerLists puts its banners; addData adds it once.
        if (adapter != null)
            adapter.addData(isCurrentLanguageEnglish() ? 2 : 1, new ArrayList<>(Collections.singletonList(value)), TYPE_BANNER);
    }

    /**
     * Keeps the banners for later rebuilds. If the adapter already exists, it also inserts them
     * just after the header, at index 2 for English (search row first) or 1 otherwise. Before the
     * adapter exists they are only stored, and setTypeGamezopBanner adds them during
     * getHomeScreenData.
     */
    public void addBannerLists(ArrayList<HomeScreenBanner> homeBanners) {
        homeScreenBanners = homeBanners;
        if (homeBanners != null && homeBanners.size() > 0) {
            List<Object> adapterList = getBannerData(homeBanners);
            if (adapter != null)
                if (isCurrentLanguageEnglish())
                    adapter.addNewBanners(adapterList, 2);
                else
                    adapter.addNewBanners(adapterList, 1);

        }
    }

    /**
     * Maps each HomeScreenBanner to a BannerData, with its flag name as the tag. A null or empty
     * input gives an empty list.
     */
    private List<Object> getBannerData(ArrayList<HomeScreenBanner> homeBanners) {
        List<Object> adapterList = new ArrayList<>();
        if (homeBanners != null && homeBanners.size() > 0) {
            for (HomeScreenBanner banner : homeBanners) {
                BannerData bannerData = new BannerData();
                bannerData.setFullBanner(banner.getFullBanner());
                bannerData.setSmallBanner(banner.getSmallBanner());
                bannerData.setStatus(banner.getStatus());
                bannerData.setTag(banner.getFlagName());
                adapterList.add(bannerData);
            }
            BannerData bannerData = new BannerData();
            bannerData.setStatus(true);
            bannerData.setFullBanner("https://cdn1.media-host.example/images/img/image/766594/f1ce58ec0c.jpg");
            bannerData.setSmallBanner("https://cdn0.media-host.example/images/img/image/766593/d3af951007.jpg");

            BannerData bannerData2 = new BannerData();
            bannerData2.setStatus(true);
            bannerData2.setFullBanner("https://cdn2.media-host.example/images/img/image/766599/ef60c39844.jpg");
            bannerData2.setSmallBanner("https://cdn2.media-host.example/images/img/image/766598/60f4e9e770.jpg");


        }
        return adapterList;
    }

    /**
     * Adds or removes the reward row in an already built adapter, then scrolls to the top. Its
     * insert positions are counted from the rows that may sit before it, so the adapter must
     * already exist, or the calls throw.
     */
    public void shuffleCategoryView(boolean isRewardVisisble) {

        boolean isBannerActive = bannerLive;
        boolean isTrendingVisible = getArguments().getBoolean(TRENDING_DEALS);
        boolean isGamezopAcive = prefs.getBoolean("gamezop", false);
        boolean isAutoScrollBanner = prefs.getBoolean("isAutoScrollBanners", false);
        // The corporate id is compared with a string resource here rather than a literal; a match
        // counts as an active banner.
        if (prefs.getString("font_corporate_id", "").equals(getString(R.string.catagoryFragment_841))) {
            isBannerActive = true;
        }

        if (prefs.getString("font_corporate_id", "").equals("1020")) {
            isBannerActive = true;
        }

        int visibleBanner = isBannerActive ? 1 : 0;
        int visibleTrending = isTrendingVisible ? 1 : 0;
        int visibleGamezopBanner = isGamezopAcive ? 1 : 0;
        int visibleAutoScrollBanner = isAutoScrollBanner ? 1 : 0;


        // Fallback slot for the reward row: 2 rows normally, 1 when the wallet row is hidden, plus
        // one for each active auto-scroll banner, banner-section row and league banner. For
        // example, with the wallet shown, auto-scroll on, the banner row off and a live banner:
        // 2+1+0+1 = 4.
        int walletFix = 2;
        int walletPosition = -1;
        if (prefs.getBoolean("hide_wallet_mobile", false)) {
            walletFix = 1;
        }

        if (isRewardVisisble) {

            // If the adapter reports a wallet row, the reward row goes right after it; when it
            // reports -1 the computed fallback is used.
            walletPosition = adapter.getWalletPosition();


            if (walletPosition != -1) {
                adapter.addData(walletPosition + 1, new ArrayList<>(), TYPE_REWARD);
            } else {
                adapter.addData(walletFix + visibleAutoScrollBanner + visibleGamezopBanner + visibleBanner, new ArrayList<>(), TYPE_REWARD);
            }

            // For id "1020" showing rewards hides the grid and its default row.
            // remove(Integer.valueOf(2)) removes the first entry equal to TYPE_ITEM, not the
            // element at index 2, because the Integer overload is chosen.
            if (prefs.getString("font_corporate_id", "").equals("1020")) {
                adapter.removeDateByType(TYPE_DEFAULT);
                adapter.removeDateByType(TYPE_ITEM);
                itemType.remove(Integer.valueOf(2));
            }

        } else {
            adapter.removeDateByType(TYPE_REWARD);

            // For id "1020" hiding rewards brings back the grid from categoryAllSection and its
            // default row after it. With banners and trending off but the banner forced active for
            // this id, they go at 4 and 5.
            if (prefs.getString("font_corporate_id", "").equals("1020")) {
                if (!prefs.getString("font_corporate_id", "").equals("1053")) {
                    itemType.add(Integer.valueOf(2));
                    setTypeDefault();
                    adapter.addData(visibleGamezopBanner + visibleTrending + visibleBanner + 3, categoryAllSection, TYPE_ITEM);
                    adapter.addData(visibleGamezopBanner + visibleTrending + visibleBanner + 4, new ArrayList<>(), TYPE_DEFAULT);
                }
            }
        }

        if (layoutManager != null)
            layoutManager.scrollToPositionWithOffset(0, 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            if (GetData._instance.isWalletFragmentInitialized()) {
                if (prefs.getString("font_corporate_id", "").equals("1014"))
                    adapter.refreshBalanceAccenture(isBenefitsForYouClicked);
                else
                    adapter.refreshBalance();
            } else
                adapter.getWalletBalance();

            getRecentlyViewedData();
        }
    }

    /**
     * Handles "REFRESH_WALLET" the same way onResume refreshes the balance, without reloading
     * recent deals.
     */
    private final BroadcastReceiver refreshBalanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                if (GetData._instance.isWalletFragmentInitialized()) {
                    if (prefs.getString("font_corporate_id", "").equals("1014"))
                        adapter.refreshBalanceAccenture(isBenefitsForYouClicked);
                    else
                        adapter.refreshBalance();
                } else
                    adapter.getWalletBalance();
            }

        }
    };

    /**
     * Handles "REFRESH_REDEEM" by rebuilding every row. The lists are replaced with new ones so
     * the rebuilt rows are not appended to those the old adapter still holds; getHomeScreenData
     * then installs a new adapter on them.
     */
    private final BroadcastReceiver refreshLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            categoryItemList = new ArrayList<List<Object>>();
            itemType = new ArrayList<Integer>();

            categoryItemList.clear();
            itemType.clear();
            getHomeScreenData();
        }
    };

    /**
     * Handles "REFRESH_WALLET_BALANCE" by always refetching the balance, whatever state the wallet
     * fragment is in.
     */
    private final BroadcastReceiver refreshWalletBalance  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) adapter.getWalletBalance();
        }
    };


    @Override
    public void onStart() {
        super.onStart();

        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshBalanceReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshLocationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshWalletBalance);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshBalanceReceiver,
                    new IntentFilter("REFRESH_WALLET"));

            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshLocationReceiver,
                    new IntentFilter("REFRESH_REDEEM"));

            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshWalletBalance,
                    new IntentFilter("REFRESH_WALLET_BALANCE"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshBalanceReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshLocationReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshWalletBalance);
        }
    }


    /**
     * Turns the nearby deals into a list sorted by distance. It holds the fragment through a
     * WeakReference, so a pending task does not keep a closed fragment in memory, and
     * onPostExecute does nothing once the fragment has been collected.
     */
    private static class SetListViewTask extends AsyncTask<LatLng, Void, LatLng> {

        WeakReference<CategoryFragment> weakReference;

        SetListViewTask(CategoryFragment context) {
            weakReference = new WeakReference<>(context);
        }

        @Override
        protected final LatLng doInBackground(LatLng... params) {

            LatLng location = params[0];
            if (location != null) return location;

            return null;
        }

        @Override
        protected void onPostExecute(LatLng result) {
            super.onPostExecute(result);
            CategoryFragment fragment = weakReference.get();
            if (fragment == null) {
                return;
            }
            // Weight is the inverse distance, so nearer deals weigh more: distances 2 and 4 give
            // 0.5 and 0.25. A distance of 0 gives positive infinity in double division rather than
            // an exception, so it sorts first.
            for (int i = 0; i < fragment.dummyList.size(); i++) {
                double distance = fragment.dummyList.get(i).getVirtualDistance(result);
                fragment.dummyList.get(i).setTotalWeight(1 / distance);
            }

            // Reverse order puts the highest weight, the nearest deal, first before the list is
            // added to the nearby row.
            Collections.sort(fragment.dummyList, Collections.reverseOrder(new DealDetails.TotalWeightComparator()));
            fragment.nearbyDeals.addAll(fragment.dummyList);
            fragment.adapter.refreshNearbyAndPopularData(fragment.nearbyDeals, TYPE_NEARBY);
        }
    }

    /**
     * Adds one row of three localized labels for new, hot and favourite deals.
     */
    private void setTypeDefault() {
        List<Object> list = new ArrayList<>();
        list.add(getString(R.string.catagoryFrahment_NEW));
        list.add(getString(R.string.catagoryFragment_HOT));
        list.add(getString(R.string.catagoryFragment_FAV));
        categoryItemList.add(list);
        itemType.add(TYPE_DEFAULT);
    }

    /**
     * Adds the trending row only if the TRENDING_DEALS argument is set. The list is cleared and
     * placed in the row before the request, so the response has somewhere to land.
     */
    private void setTypeTrending() {
        if (getArguments().getBoolean(TRENDING_DEALS)) {
            trendingDeals.clear();
            categoryItemList.add(trendingDeals);
            itemType.add(TYPE_TRENDING);
            getSectionData("hot_popular", lati, longi, false);
        }
    }

    /**
     * Places recommendedDeals in the row first, then requests the data that getRecommendedData
     * writes into that same list.
     */
    private void setTypeRecommended() {
        if (getArguments().getBoolean(RECOMMENDED_DEALS)) {
            categoryItemList.add(recommendedDeals);
            itemType.add(TYPE_RECOMMENDED);
            getRecommendedData();
        }
    }

    /**
     * Id "1014" always gets its own wallet row type. Other ids get the standard wallet row unless
     * hide_wallet_mobile is set, in which case no row is added.
     */
    private void setWalletView() {
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            categoryItemList.add(new ArrayList<>());
            itemType.add(TYPE_ADD_POINT_ACCENTURE);
        } else if (!prefs.getBoolean("hide_wallet_mobile", false)) {
            categoryItemList.add(new ArrayList<>());
            itemType.add(TYPE_ADD_POINT);
        }
    }

    /**
     * Shows the tab strip and opens on the benefits tab. The isBenefitsForYouClicked field starts
     * true to match.
     */
    private void setAccentureView() {

        ArrayList<Object> accentureSection = findAccentureSections();
        ArrayList<Object> allCategories = findAllSection();

        List<List<Object>> accentureData = new ArrayList<>();
        accentureData.add(accentureSection);
        if (!prefs.getBoolean("hide_categories_mobile", false))
            accentureData.add(allCategories);


        mRlAccentureTabs.setVisibility(View.VISIBLE);

        loadAccentureBenefitsForYou();


    }

    /**
     * Lists this corporate's sections in a vertical list, in their loaded order. Only
     * customizedType 0 sections get a running index: types 0, 1, 0 give indexes 0 and 1 to the
     * first and third, and the second keeps its old value. openSection later adds 5 to that index.
     */
    private void loadAccentureBenefitsForYou() {
        mRcAccentureItems.setVisibility(View.VISIBLE);
        mRcAccentureItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        ArrayList<Object> data = findAccentureSections();

        ArrayList<Sections> sectionsArrayList = new ArrayList<>();
        int position = 0;

        for (int i = 0; i < data.size(); i++) {
            Sections sections = (Sections) data.get(i);
            if (sections.getCustomizedType() == 0) {
                sections.setSectionIndexPosition(position);
                sectionsArrayList.add(sections);
                position++;
            } else {
                sectionsArrayList.add(sections);
            }
        }

        AccentureBenefitsAdapter mAdapter = new AccentureBenefitsAdapter(getActivity(), sectionsArrayList);
        mAdapter.setListener(this);

        mRcAccentureItems.setAdapter(mAdapter);

        // Keeps the main list's balance in step with the newly selected benefits tab.
        if (adapter != null) {
            adapter.refreshBalanceAccenture(true);
        }
    }

    /**
     * Shows the sorted sections, other than this corporate's, in a four-column grid, indexing
     * customizedType 0 entries the same way as the benefits tab.
     */
    private void loadAccentureItems() {
        mRcAccentureItems.setVisibility(View.VISIBLE);

        ArrayList<Object> data = findAllSection();

        ArrayList<Sections> sectionsArrayList = new ArrayList<>();
        int position = 0;

        for (int i = 0; i < data.size(); i++) {
            Sections sections = (Sections) data.get(i);
            if (sections.getCustomizedType() == 0) {
                sections.setSectionIndexPosition(position);
                sectionsArrayList.add(sections);
                position++;
            } else {
                sectionsArrayList.add(sections);
            }
        }

        CategoryRVAdapter mAdapter = new CategoryRVAdapter(getActivity(), sectionsArrayList);
        mAdapter.setCallback((SectionDealCallBack) getActivity());
        mAdapter.setRewardCallback((RewardOfferCallback) getActivity());

        // A fixed size and a larger view cache of 20 cut down re-layout and rebinding in the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRcAccentureItems.setHasFixedSize(true);
        mRcAccentureItems.setLayoutManager(layoutManager);
        mRcAccentureItems.setItemViewCacheSize(20);
        mRcAccentureItems.setDrawingCacheEnabled(true);
        mRcAccentureItems.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mRcAccentureItems.setAdapter(mAdapter);

        // false marks the discount tab as selected for the balance refresh, the counterpart of the
        // true sent by the benefits tab.
        if (adapter != null) {
            adapter.refreshBalanceAccenture(false);
        }

        if (!prefs.getBoolean("hide_wallet_mobile", false)) {
            categoryItemList.add(new ArrayList<>());
            itemType.add(TYPE_ADD_POINT);
        }
    }


    /**
     * Uses the benefits-style list for id "1257", showing every loaded section unsorted, without
     * the tab strip.
     */
    private void setNovoView() {
        mRcAccentureItems.setVisibility(View.VISIBLE);
        mRcAccentureItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        ArrayList<Object> data = findNovoSections();

        ArrayList<Sections> sectionsArrayList = new ArrayList<>();
        int position = 0;

        for (int i = 0; i < data.size(); i++) {
            Sections sections = (Sections) data.get(i);
            if (sections.getCustomizedType() == 0) {
                sections.setSectionIndexPosition(position);
                sectionsArrayList.add(sections);
                position++;
            } else {
                sectionsArrayList.add(sections);
            }
        }

        AccentureBenefitsAdapter mAdapter = new AccentureBenefitsAdapter(getActivity(), sectionsArrayList);
        mAdapter.setListener(this);

        mRcAccentureItems.setAdapter(mAdapter);

        if (adapter != null) {
            adapter.refreshBalanceAccenture(true);
        }

    }

    /**
     * Builds the pager in a fixed order of movie, health2, health3, then health1, skipping any
     * argument that is null or empty. Each banner's type is a localized string resource. The row
     * is added only when at least one banner is present.
     */
    private void setTypeHealthPager() {
        String movieRecommend = getArguments().getString(MOVIE_RECOMMEND_BANNER);
        String health1Banner = getArguments().getString(HEALTH_BANNER1);
        String health2Banner = getArguments().getString(HEALTH_BANNER2);
        String health3Banner = getArguments().getString(HEALTH_BANNER3);
        List<Object> feature = new ArrayList<>();
        if (movieRecommend != null && !movieRecommend.isEmpty()) {
            FeaturedBanner featuredBanner = new FeaturedBanner();
            featuredBanner.setFeaturedImage(movieRecommend);
            featuredBanner.setType(getString(R.string.catagoryFragment_14));
            feature.add(featuredBanner);
        }
        if (health2Banner != null && !health2Banner.isEmpty()) {
            FeaturedBanner featuredBanner = new FeaturedBanner();
            featuredBanner.setFeaturedImage(health2Banner);
            featuredBanner.setType(getString(R.string.catagoryFragment_11));
            feature.add(featuredBanner);
        }
        if (health3Banner != null && !health3Banner.isEmpty()) {
            FeaturedBanner featuredBanner = new FeaturedBanner();
            featuredBanner.setFeaturedImage(health3Banner);
            featuredBanner.setType(getString(R.string.catagoryFragment_12));
            feature.add(featuredBanner);
        }
        if (health1Banner != null && !health1Banner.isEmpty()) {
            FeaturedBanner featuredBanner = new FeaturedBanner();
            featuredBanner.setFeaturedImage(health1Banner);
            featuredBanner.setType(getString(R.string.catagoryFragment_13));
            feature.add(featuredBanner);

        }
        if (feature.size() > 0) {
            categoryItemList.add(feature);
            itemType.add(TYPE_HEALTH_PAGER);
        }

    }

    /**
     * Needs the adapter to exist, which means onCreateView must have run; earlier calls throw a
     * NullPointerException.
     */
    public void refreshDealLikes() {
        adapter.refreshLikedDeals();
    }

    /**
     * A single-string row, added only when the banner argument is non-empty.
     */
    private void setTypeDocsAppBanner() {
        String docsAppBanner = getArguments().getString(DOCS_APP_BANNER);
        if (docsAppBanner != null && !docsAppBanner.isEmpty()) {
            List<Object> docsApp = new ArrayList<>();
            docsApp.add(docsAppBanner);
            categoryItemList.add(docsApp);
            itemType.add(TYPE_DOCSAPP);
        }
    }

    /**
     * Needs both the show_lucky_wheel preference and a non-empty banner argument before the row is
     * added.
     */
    private void setTypeLuckyWheelBanner() {
        if (prefs.getBoolean("show_lucky_wheel", false)) {
            String luckyWheelBanner = getArguments().getString(LUCKYWHEEL_BANNER);
            if (luckyWheelBanner != null && !luckyWheelBanner.isEmpty()) {
                List<Object> docsApp = new ArrayList<>();
                docsApp.add(luckyWheelBanner);
                categoryItemList.add(docsApp);
                itemType.add(TYPE_LUCKY_WHEEL);
            }
        }

    }

    @Override
    public void onCellClicked(Sections sections, boolean isReadMoreClicked) {

        if (isReadMoreClicked) {
            if (!isReadMoreDialogOpened) {
                isReadMoreDialogOpened = true;
                AccentureBenefitsBottomSheet accentureBenefitsBottomSheet = new AccentureBenefitsBottomSheet(sections, this);
                boolean isAccentureUser = prefs.getString("font_corporate_id", "").equals("1014");
                // The sheet is told whether the stored corporate id is "1014".
                accentureBenefitsBottomSheet.setIsAccenture(isAccentureUser);
                accentureBenefitsBottomSheet.show(getActivity().getSupportFragmentManager(), "Read More");
            }
        } else
            openSection(sections);
    }

    @Override
    public void onMediaClicked(String content, int type) {
        AudioRecorderViewDialog audioRecorderViewDialog;

        if (type == 0) {
            audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(Uri.parse(content), true);
        } else {
            audioRecorderViewDialog = AudioRecorderViewDialog.getInstance(content, false);
        }
        audioRecorderViewDialog.show(getActivity().getSupportFragmentManager(), "Media");

    }

    @Override
    public void onExploreBenefitsClicked(Sections sections) {
        isReadMoreDialogOpened = false;
        openSection(sections);
    }

    @Override
    public void onDialogDismissed() {
        isReadMoreDialogOpened = false;
    }


    /**
     * Routes a tapped section by customizedType. Type 0 tells the host which section opened and
     * stores its subsections in GetData. The other listed values start fixed activities, and 10
     * asks the host to show offers. Type 5 and any unlisted value do nothing here.
     */
    public void openSection(Sections sections) {

        switch (sections.getCustomizedType()) {
            case 0:
                ((BaseActivity) getActivity()).sectionClicked(sections.getName(), sections.getSectionIndexPosition() + 5, sections.getId(), false);
                GetData._instance.setSubSectionsList(sections.getSubSectionList());
                break;
            case 1:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://www.hotel-booking.example/partner-club");
                intent.putExtra("header", "Book Hotel");
                startActivity(intent);
                break;
            case 2:
                startActivity(new Intent(getActivity(), OlaBookingCabActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), HomeServices.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), MyFavouriteDeals.class));
                break;
            case 5:

                break;
            case 6:
                startActivity(new Intent(getActivity(), RewardListActivity.class));
                break;
            case 50:
                startActivity(new Intent(getActivity(), MyQuotes.class));
                break;
            case 51:
                startActivity(new Intent(getActivity(), LendingUserLogin.class));
                break;
            case 52:
                startActivity(new Intent(getActivity(), OneFinLoanActivity.class));
                break;
            case 10:
                ((BaseActivity) getActivity()).onOfferClick(true);
                break;
        }
    }

    /**
     * Adds the stored banners as one row only if addBannerLists has already delivered some;
     * otherwise no row is added and itemType stays aligned.
     */
    private void setTypeGamezopBanner() {
        List<Object> gamezopBanner = new ArrayList<>();

        if (homeScreenBanners != null && homeScreenBanners.size() > 0) {
            gamezopBanner = getBannerData(homeScreenBanners);
            categoryItemList.add(gamezopBanner);
            itemType.add(TYPE_NEW_SECTION_BANNER);
        }

    }

    /**
     * Plain holder for one banner row entry. status is a boxed Boolean, so it is null until set,
     * and unboxing it then throws a NullPointerException.
     */
    public static class BannerData {
        String smallBanner;
        String fullBanner;
        Boolean status;
        String tag;

        public String getSmallBanner() {
            return smallBanner;
        }

        public void setSmallBanner(String smallBanner) {
            this.smallBanner = smallBanner;
        }

        public String getFullBanner() {
            return fullBanner;
        }

        public void setFullBanner(String fullBanner) {
            this.fullBanner = fullBanner;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
