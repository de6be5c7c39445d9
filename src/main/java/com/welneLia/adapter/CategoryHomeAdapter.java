/*
 * Builds a scrolling home screen from two index-aligned lists: dataList holds each row's payload,
 * a List<Object>, and type holds that row's integer code. Every insert, replace and remove method
 * edits both lists at the same index and then sends the matching RecyclerView notification.
 * getItemViewType turns a stored code into a view type, onCreateViewHolder inflates the layout for
 * it, and onBindViewHolder casts the payload to banners, sections, deals or URL strings and wires
 * clicks to Activities or to the SectionDealCallBack. The constructor starts a Volley wallet
 * request; its response writes balances into GetData._instance and the shared walletBalance field,
 * then rebinds the wallet row. Inner PagerAdapters render the featured, health and new-section
 * banner carousels.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.ui.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.accare.HealthFitnessActivity;
import com.welneLia.activity.DealDetailsActivity;
import com.welneLia.activity.MovieRecommend;
import com.welneLia.activity.MyFavouriteDeals;
import com.welneLia.activity.RedeemCategory;
import com.welneLia.activity.SearchResultsActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.FeaturedBanner;
import com.welneLia.entity.MyWallet;
import com.welneLia.entity.RNRItem;
import com.welneLia.entity.Sections;
import com.welneLia.fragments.CategoryFragment.BannerData;
import com.welneLia.interfaces.RewardOfferCallback;
import com.welneLia.interfaces.SectionDealCallBack;
import com.welneLia.kotlin.addPoints.AddBenefitsYouPoints;
import com.welneLia.kotlin.addPoints.AddPointsToWallet;
import com.welneLia.kotlin.advantageCoins.AdvantageCoinsRedemption;
import com.welneLia.kotlin.advantageCoins.contests.ContestResultActivity;
import com.welneLia.kotlin.advantageCoins.contests.ContestsActivity;
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.SelectWalletForPointTransferActivity;
import com.welneLia.kotlin.eap_wellness_demo.listing.EAPVendorsActivity;
import com.welneLia.kotlin.gamezop.activity.GzHomeActivity;
import com.welneLia.kotlin.health.TestCenters;
import com.welneLia.kotlin.health.docsapp.DocsAppActivity;
import com.welneLia.kotlin.health.symptom.SymptomActivity;
import com.welneLia.kotlin.health.testscore.CheckListActivity;
import com.welneLia.kotlin.onefin.OneFinLoanActivity;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckLocation;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.TwoDecimal;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;
import com.welneLia.utils.imagetransformation.PositionedCropTransformation;
import com.welneLia.widgets.luckyWheel.LuckyWheelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants serve as the codes stored in type and as the view types returned by
     * getItemViewType; each case there returns a constant with the same value, and any code
     * without a case becomes TYPE_ITEM.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_DEFAULT = 1;
    private final int TYPE_ITEM = 2;
    private final int TYPE_RECENT = 3;
    private final int TYPE_REWARD = 5;
    private final int TYPE_NEARBY = 6;
    private final int TYPE_POPULAR = 7;
    private final int TYPE_HOT = 8;
    private final int TYPE_NEW = 9;
    private final int TYPE_TRENDING = 11;
    private final int TYPE_BANNER = 10;
    private final int TYPE_SEARCH = 12;
    private final int TYPE_GIFT_POINTS = 19;
    private final int TYPE_AWARDS_RECEIVED = 20;
    private final int TYPE_NEAREST_CENTER = 21;
    private final int TYPE_SELF_QUARENTINE = 22;
    private final int TYPE_TEST_ASSESSMENT = 23;
    private final int TYPE_GAME_ZOP = 28;
    private final int TYPE_LUCKY_WHEEL = 29;
    private final int TYPE_HEALTH_PAGER = 24;
    private final int TYPE_DOCSAPP = 25;
    private final int TYPE_RECOMMENDED = 26;
    private final int TYPE_ADD_POINT = 27;
    private final int TYPE_NEW_SECTION_BANNER = 30;
    private final int TYPE_ADD_POINT_ACCENTURE = 31;
    /**
     * Created once per adapter from a token string resource and identified with the stored
     * user_id, which is 0 when the preference is absent; trackSectionEvents sends its events here.
     */
    private final MixpanelAPI mixpanel;
    private Context context;
    /**
     * One entry per row. The element class depends on the row's code: FeaturedBanner for
     * carousels, Sections for category grids, DealDetails for deal strips, BannerData for
     * new-section banners, and a single String URL or zone name for the one-image rows.
     */
    private List<List<Object>> dataList;
    /**
     * Must stay the same length as dataList, because getItemCount reads dataList while
     * getItemViewType indexes this list by the same position.
     */
    private List<Integer> type;
    private SharedPreferences prefs;
    private RewardOfferCallback rewardOfferCallback;

    /**
     * The constructor copies both outer lists, so later row inserts and removals do not change the
     * caller's lists, but the inner payload lists are still shared. ctx must be an Activity whose
     * application is ACApplication, because getWalletBalance casts it. It must also implement
     * SectionDealCallBack and RewardOfferCallback, because the grid and reward rows cast it to
     * those interfaces when they bind.
     */
    public CategoryHomeAdapter(Context ctx, List<List<Object>> dList, List<Integer> type, boolean isEnglishEnabled,String language) {
        context = ctx;
        dataList = new ArrayList<>();
        dataList.addAll(dList);
        this.type = new ArrayList<>();
        this.type.addAll(type);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        mixpanel = MixpanelAPI.getInstance(context, context.getString(R.string.catagoryHomeAdapter_MIXPANEL_TOKEN));
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));

        // Starts the asynchronous wallet request before the locale is set; the reply arrives later
        // on the main thread and triggers a wallet row rebind.
        getWalletBalance();
        // Runs after the preference and Mixpanel setup so that strings later read through context
        // follow the chosen locale.
        loadCurrentLanguage(isEnglishEnabled,language);
    }

    /**
     * Picks the locale and writes it into the context's resource configuration in place. English
     * gives en_US, "fr-CA" in any case gives fr with country "ca", and any other code is paired
     * with country "SA", so "ar" gives ar_SA. language must be non-null whenever isEnglish is
     * false.
     */
    private void loadCurrentLanguage(boolean isEnglish,String language) {
        Locale locale = null;
        if(isEnglish){
            locale = new Locale("en","US");
        }
        else {
            if(language.equalsIgnoreCase("fr-CA")){
                locale = new Locale("fr","ca");
            }
            else {
                locale = new Locale(language,"SA");
            }
        }
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Inserts a one-image row with code 10 at position, which may be 0 to getItemCount(); its
     * payload's first element is read as the image URL when the row binds.
     */
    public void addLeagueBanner(List<Object> objectList, int position) {
            dataList.add(position, objectList);
            type.add(position, TYPE_BANNER);
            notifyItemInserted(position);
    }

    /**
     * Inserts a row with code 30 whose payload must hold BannerData objects; binding keeps only
     * those whose status is true.
     */
    public void addNewBanners(List<Object> objectList, int position) {
        dataList.add(position, objectList);
        type.add(position, TYPE_NEW_SECTION_BANNER);
        notifyItemInserted(position);
    }

    /**
     * Replaces the payload of the first row whose view type equals refreshType and stops there. If
     * no such row exists, nothing is inserted and no notification is sent.
     */
    public void refreshNearbyAndPopularData(List<Object> dealDetailList, int refreshType) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == refreshType) {
                dataList.set(i, dealDetailList);
                notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Takes the balance from GetData only when it is non-null, otherwise keeps the current value
     * (which may still be the -1 sentinel), then rebinds the first wallet row of either wallet
     * type.
     */
    public void refreshBalance() {
        if (GetData._instance.getWalletBalance() != null) {
            walletBalance = GetData._instance.getWalletBalance();
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == TYPE_ADD_POINT || getItemViewType(i) == TYPE_ADD_POINT_ACCENTURE) {
                notifyItemChanged(i);
                break;
            }
        }
    }
    /**
     * Chooses which stored balance the TYPE_ADD_POINT_ACCENTURE row shows, along with its title. A
     * null balance becomes -1, which makes the bind step hide the amount text.
     */
    public void refreshBalanceAccenture(boolean isBenefitsYou) {
        if (isBenefitsYou) {
            walletBalance = GetData._instance.getBenefitsYouBalance() != null ? GetData._instance.getBenefitsYouBalance() : -1;
            walletTitle = "Total Points";

        } else {
            walletBalance = GetData._instance.getCorporateDiscountBalance() != null ? GetData._instance.getCorporateDiscountBalance() : -1;
            walletTitle = "Corporate Discount Points";
        }

        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == TYPE_ADD_POINT || getItemViewType(i) == TYPE_ADD_POINT_ACCENTURE) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes the row at position from both lists; an index outside 0 to getItemCount()-1 throws
     * from the list.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        type.remove(position);
        notifyItemRemoved(position);
    }

    // positionEnd is inclusive
    public void removeInRange(int positionStart, int positionEnd) {
        // With positionStart 2 and positionEnd 4, subList(2, 5) clears rows 2, 3 and 4 from the
        // backing lists, and the notification reports a count of 4 - 2 + 1 = 3.
        dataList.subList(positionStart, positionEnd + 1).clear();
        type.subList(positionStart, positionEnd + 1).clear();
        notifyItemRangeRemoved(positionStart, positionEnd - positionStart + 1);
    }

    /**
     * Removes only the first row whose stored code equals t and stops there; any later rows with
     * the same code stay.
     */
    public void removeDateByType(int t) {
        for (int i = 0; i < type.size(); i++) {
            if (type.get(i) == t) {
                dataList.remove(i);
                type.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Works as an insert-if-absent: the row is added only when no row already holds code t, so
     * repeated calls with the same t add at most one row and ignore the new payload after that.
     */
    public void addData(int position, List<Object> dealDetailsList, int t) {
        boolean isDataContain = false;
        for (int i = 0; i < type.size(); i++) {
            if (type.get(i) == t) {
                isDataContain = true;
                break;
            }
        }

        if (!isDataContain) {
            dataList.add(position, dealDetailsList);
            type.add(position, t);
            notifyItemInserted(position);
        }

    }

    /**
     * Returns the index of the first wallet row of either wallet type, or -1 when there is none.
     */
    public int getWalletPosition() {
        for (int i = 0; i < type.size(); i++) {
            if (type.get(i) == TYPE_ADD_POINT || type.get(i) == TYPE_ADD_POINT_ACCENTURE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Updates the existing recently-viewed row in place when one exists; otherwise appends a new
     * row at the end, so the inserted index is the new size minus one.
     */
    public void addRecentData(List<Object> dealDetailsList) {

        for (int i = 0; i < type.size(); i++) {
            if (type.get(i) == TYPE_RECENT) {
                dataList.set(i, dealDetailsList);
                notifyItemChanged(i);
                return;
            }
        }

        dataList.add(dealDetailsList);
        type.add(TYPE_RECENT);
        notifyItemInserted(dataList.size() - 1);

    }
    /**
     * Follows the same replace-or-append rule as addRecentData, for code 26; onCreateViewHolder
     * gives that code a VHRecommended holder.
     */
    public void addRecommendedData(List<Object> dealDetailsList) {

        for (int i = 0; i < type.size(); i++) {
            if (type.get(i) == TYPE_RECOMMENDED) {
                dataList.set(i, dealDetailsList);
                notifyItemChanged(i);
                return;
            }
        }

        dataList.add(dealDetailsList);
        type.add(TYPE_RECOMMENDED);
        notifyItemInserted(dataList.size() - 1);

    }

    /**
     * Index of the trending row as of its last bind, or -1 until that row has been bound;
     * refreshLikedDeals rebinds this index.
     */
    private int positionFavDeals = -1;

    /**
     * The call is skipped until a trending row has bound; any exception from the notification is
     * printed and does not propagate.
     */
    public void refreshLikedDeals() {
        try {
            if (positionFavDeals != -1)
                notifyItemChanged(positionFavDeals);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the holder's class rather than on getItemViewType. Each branch rebuilds child
     * adapters and click listeners from scratch, because recycled holders keep whatever state the
     * previous row set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VHItem) {
            final VHItem vhItem = (VHItem) holder;
            // Every element must be a Sections object. Sections with customizedType 0 get
            // consecutive index positions and the others keep theirs, so types [0, 1, 0] give
            // indexes 0 and 1 to the first and third items. These setters change the shared
            // Sections objects, not copies.
            ArrayList<Object> subList = (ArrayList<Object>) dataList.get(position);
            ArrayList<Sections> sections = new ArrayList<>();
            int sectionPosition = 0;
            for (int i = 0; i < subList.size(); i++) {
                Sections section = (Sections) subList.get(i);
                if(section.getCustomizedType()==0){
                    section.setSectionIndexPosition(sectionPosition);
                    sections.add(section);
                    sectionPosition++;
                }else {
                    sections.add(section);
                }

            }
            CategoryRVAdapter categoryRVAdapter = new CategoryRVAdapter(context, sections);
            // Casts the context rather than using the callback field, so the hosting Activity must
            // implement both interfaces or this bind throws ClassCastException.
            categoryRVAdapter.setCallback((SectionDealCallBack) context);
            categoryRVAdapter.setRewardCallback((RewardOfferCallback) context);

            vhItem.itemRView.setAdapter(categoryRVAdapter);
        } else if (holder instanceof VHHeader) {
            final VHHeader vhHeader = (VHHeader) holder;
            ArrayList<Object> featuredListIn = (ArrayList<Object>) dataList.get(position);

            final ArrayList<FeaturedBanner> featuredDeals = new ArrayList<>();
            final ArrayList<Integer> intervals = new ArrayList<>();
            for (int i = 0; i < featuredListIn.size(); i++) {
                FeaturedBanner deal = (FeaturedBanner) featuredListIn.get(i);
                featuredDeals.add(deal);
                // Converts each banner's display time from seconds to milliseconds, so a
                // bannerTime of 5 gives a 5000 ms interval for that page.
                intervals.add(deal.getBannerTime() * 1000);
            }
            // The pager's width is 0 until layout, so the height is set in a one-shot layout
            // listener that removes itself after running. At 480 dpi, 20 dp is 60 px and the
            // margin is 120. A width of 1080 gives 490 * (1080 - 160) / 1250 = 360 after integer
            // division, plus 2 * 15 px of padding, for a height of 390. An empty list gives height
            // 0.
            vhHeader.autoScrolImagePager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    int parentWidth = vhHeader.autoScrolImagePager.getWidth();
                    int margin = (convertDpToPixel(20))*2;
                    int viewPagerHeight = 490*(parentWidth-(40+margin))/1250;
                    viewPagerHeight += (convertDpToPixel(5) * 2);
                    float height = featuredDeals.size() == 0 ? 0 : viewPagerHeight;
                    params.width = parentWidth;
                    params.height = (int) height;
                    vhHeader.autoScrolImagePager.setLayoutParams(params);
                    vhHeader.autoScrolImagePager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            // The per-page intervals only take effect through setIndividualIntervalOn; setInterval
            // supplies the 7000 ms delay set alongside them.
            vhHeader.autoScrolImagePager.intervalsList = intervals;
            vhHeader.autoScrolImagePager.setInterval(7000);
            vhHeader.autoScrolImagePager.setScrollDurationFactor(3);
            vhHeader.autoScrolImagePager.setOffscreenPageLimit(2);

            MyPageAdapter adapter = new MyPageAdapter(context, featuredDeals);
            vhHeader.autoScrolImagePager.setAdapter(adapter);
            // Auto-scroll starts only when there is at least one banner, so an empty carousel
            // stays still at zero height.
            if (featuredDeals.size() > 0) {
                vhHeader.autoScrolImagePager.setCurrentItem(0);

                vhHeader.autoScrolImagePager.setIndividualIntervalOn(true);
                vhHeader.autoScrolImagePager.startAutoScroll();
            }

        } else if (holder instanceof VHDefaultItem) {
            final VHDefaultItem vhDefaultItem = (VHDefaultItem) holder;

            // The two shortcuts report fixed codes 2 and 1 with empty name and id; callback must
            // have been set through setCallback before these are tapped.
            vhDefaultItem.categoryNew.setOnClickListener(v -> callback.sectionClicked("", 2, "", false));
            vhDefaultItem.categoryHot.setOnClickListener(v -> callback.sectionClicked("", 1, "", false));
            // Records the tap both in the local DataTracking table and in Mixpanel (vendor 0,
            // event 9) before opening the favourites screen.
            vhDefaultItem.categoryFav.setOnClickListener(v -> {
                DataTracking dataTracking = new DataTracking(context);
                dataTracking.insertDataToTrackTab(0, 9, "My Favourite Deals button clicked", prefs.getInt("user_id", 0));
                trackSectionEvents(0, 9, "My Favourite Deals button clicked", context.getString(R.string.my_favourites));
                Intent favIntent = new Intent(context, MyFavouriteDeals.class);
                context.startActivity(favIntent);
            });

        } else if (holder instanceof VHRecent) {
            VHRecent vhRecent = (VHRecent) holder;
            ArrayList<Object> dealList = (ArrayList<Object>) dataList.get(position);
            ArrayList<DealDetails> recentList = new ArrayList<>();
            // Reset to visible on every bind, because a recycled holder may come from the
            // recommended case, which hides it.
            vhRecent.tvSeeMore.setVisibility(View.VISIBLE);
            int listType = 0;
            // listType is passed to SectionChildAdapter. Every case here sets 0 except
            // TYPE_RECOMMENDED, which sets 2, and it stays 0 for any other view type.
            switch (getItemViewType(position)) {
                case TYPE_NEARBY:
                    listType = 0;
                    vhRecent.categoryName.setText(context.getString(R.string.category_nearby_deals));
                    break;
                case TYPE_RECENT:
                    listType = 0;
                    vhRecent.categoryName.setText(context.getString(R.string.category_recently_viewed));
                    break;
                case TYPE_POPULAR:
                    listType = 0;
                    vhRecent.categoryName.setText(context.getString(R.string.category_popular_deals));
                    break;
                case TYPE_HOT:
                    listType = 0;
                    vhRecent.categoryName.setText(context.getString(R.string.category_hot_deals));
                    break;
                case TYPE_NEW:
                    listType = 0;
                    vhRecent.categoryName.setText(context.getString(R.string.category_new_deals));
                    break;
                case TYPE_TRENDING:
                    listType = 0;
                    // Stores the trending row's position for refreshLikedDeals; the value is
                    // overwritten each time that row binds.
                    positionFavDeals = position;
                    vhRecent.categoryName.setText(context.getString(R.string.category_trending));
                    // For one specific stored corporate id, the trending title is replaced with a
                    // different string resource.
                    if (prefs.getString("font_corporate_id", "").equals("784")) {
                        vhRecent.categoryName.setText(context.getString(R.string.trendings));
                    }
                    break;
                case TYPE_RECOMMENDED:
                    listType = 2;
                    vhRecent.categoryName.setText(context.getString(R.string.category_recommended));
                    vhRecent.tvSeeMore.setVisibility(View.GONE);


                    break;

            }
            // Every payload element must be a DealDetails; any other class throws
            // ClassCastException here.
            for (int i = 0; i < dealList.size(); i++) {
                recentList.add((DealDetails) dealList.get(i));
            }
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            vhRecent.recentRecyclerView.setHasFixedSize(true);
            vhRecent.recentRecyclerView.setLayoutManager(layoutManager);

            SectionChildAdapter sectionChildAdapter = new SectionChildAdapter(context, recentList, listType);
            vhRecent.recentRecyclerView.setAdapter(sectionChildAdapter);

            // Reads the holder's adapter position when the click happens, not the bound position,
            // so rows inserted or removed after binding still map to the right section code.
            // Popular reuses code 0 with the flag set to true.
            vhRecent.rlSectionHeader.setOnClickListener(v -> {
                switch (getItemViewType(holder.getAdapterPosition())) {
                    case TYPE_NEARBY: {
                        callback.sectionClicked("", 0, "", false);
                        break;
                    }
                    case TYPE_RECENT:
                        callback.sectionClicked("", 3, "", false);
                        break;
                    case TYPE_POPULAR: {
                        callback.sectionClicked("", 0, "", true);
                        break;
                    }
                    case TYPE_HOT: {
                        callback.sectionClicked("", 1, "", false);
                        break;
                    }
                    case TYPE_NEW: {
                        callback.sectionClicked("", 2, "", false);
                        break;
                    }
                    case TYPE_TRENDING:
                        callback.sectionClicked("", 4, "", false);
                        break;
                    case TYPE_RECOMMENDED:
                        break;

                }
            });


        } else if (holder instanceof VHReward) {
            VHReward vhReward = (VHReward) holder;
            // The integer codes added below are handed to RewardRVAdapter in the order they are
            // added, so the sequence of these checks sets the order of entries on screen.
            vhReward.tvWelcomeMsg.setText(context.getString(R.string.welcome_to_my_rewards));
            vhReward.tvPoints.setVisibility(View.GONE);

            ArrayList<Integer> reward = new ArrayList<>();

            // The stored corporate id is compared with several literal ids; any of them, or the
            // hide_redeem_mobile flag, keeps code 0 out of the list.
            if (!prefs.getString("font_corporate_id", "").equals("708") &&
                    !prefs.getString("font_corporate_id", "").equals("1036") &&
                    !prefs.getString("font_corporate_id", "").equals("971") &&
                    !prefs.getBoolean("hide_redeem_mobile", false)) {
                reward.add(0);
            }

            if (prefs.getBoolean("is_turner_live", false)) {
                reward.add(25);
            }

            if (!prefs.getString("font_corporate_id", "").equals("1020")) {
                reward.add(3);
            }


            boolean monetory_nomination_enabled = prefs.getBoolean("is_nominated_amount", false);
            boolean nominator_enabled = prefs.getBoolean("is_nominator", false);
            boolean monetory_enabled = prefs.getBoolean("monetary_live", false);
          
            // Code 8 needs monetary_live plus is_nominator and is_nominated_amount both true or
            // both false; with monetary_live true, is_nominator true and is_nominated_amount
            // false, it is left out. Code 13 below uses the same test.
            if (prefs.getBoolean("monetary_live", false) && (prefs.getBoolean("is_nominator", false) && prefs.getBoolean("is_nominated_amount", false) || !prefs.getBoolean("is_nominator", false) && !prefs.getBoolean("is_nominated_amount", false))) {
                reward.add(8);
            }

            if (prefs.getBoolean("appreciation_live", false)) {
                reward.add(4);
            }



            // Codes 17 and 18 share the same three flags; 18 also requires
            // nomination_status_hide_mobile to be false.
            if (prefs.getBoolean("monetary_live", false) && prefs.getBoolean("is_nominator", false) && prefs.getBoolean("is_nomination_mobile", false)) {
                reward.add(17);
            }
            if (!prefs.getBoolean("nomination_status_hide_mobile", false))
            {
                if (prefs.getBoolean("monetary_live", false) && prefs.getBoolean("is_nominator", false) && prefs.getBoolean("is_nomination_mobile", false)) {

                    reward.add(18);
                }
            }


            if (!prefs.getString("font_corporate_id", "").equals("971")) {
                if (prefs.getBoolean("monetary_live", false) &&
                        !prefs.getBoolean("hide_my_budgets", false)) {

                    reward.add(15);
                }
            }

            if (!prefs.getBoolean("pending_approval_hide_mobile", false)) {
                if (prefs.getBoolean("is_nomination_mobile", false) && prefs.getBoolean("is_approval_enabled", false)) {
                    reward.add(12);
                }
            }

            if (prefs.getBoolean("is_wish_enabled", false)) {
                reward.add(16);
            }

            if (prefs.getBoolean("is_corporate_switchable", false)) {
                reward.add(21);
            }

            // Code 2 is added with no condition, so the reward list is never empty.
            reward.add(2);

            // hide_lookup_mobile defaults to true here, so code 5 appears only when the preference
            // has been stored as false.
            if (!prefs.getBoolean("hide_lookup_mobile", true)) {
                reward.add(5);
            }

            if (prefs.getBoolean("is_lsw_live", false)) {
                reward.add(7);
            }


            if (prefs.getBoolean("show_classified", false)) {
                reward.add(10);
            }

            if (prefs.getBoolean("monetary_live", false) && (prefs.getBoolean("is_nominator", false) && prefs.getBoolean("is_nominated_amount", false) || !prefs.getBoolean("is_nominator", false) && !prefs.getBoolean("is_nominated_amount", false))) {
                reward.add(13);
            }

            if (prefs.getBoolean("appreciation_live", false)) {
                reward.add(14);
            }

            if (prefs.getBoolean("is_hof_live", false)) {
                reward.add(6);
            }

            // One corporate id adds four extra codes, always together and in this order.
            if (prefs.getString("font_corporate_id", "").equals("1225")) {
                reward.add(601);
                reward.add(602);
                reward.add(603);
                reward.add(604);
            }

            if (prefs.getBoolean("poll_live", false)) {
                reward.add(9);
            }

            // is_hide_gift_to_colleague also defaults to true, so code 19 needs that preference
            // explicitly stored as false along with gift_to_colleagues being true.
            if (prefs.getBoolean("gift_to_colleagues", false) && !prefs.getBoolean("is_hide_gift_to_colleague", true)) {
                reward.add(19);
            }


            if (!prefs.getBoolean("hide_award_received_mobile", false)){
                reward.add(20);
            }
            // Codes 22 and 32 are always added as a pair.
            if (prefs.getBoolean("show_new_wish_cards_mobile", false)) {
                reward.add(22);
                reward.add(32);
            }

            if (prefs.getBoolean("appreciation_received_mobile", false)) {
                reward.add(23);
            }

            if (prefs.getBoolean("is_survey_live", false)) {
                reward.add(24);
            }

            if (prefs.getBoolean("announcement_view_on_mobile", false)) {
                reward.add(26);
            }

            boolean isActiveRnR = prefs.getBoolean("isActiveRnR_api_mobile", false);
            List<RNRItem> rnrItems = GetData._instance.getRnrItemsList();

            // walletBalance is passed as it stands, so the reward list can receive the -1 sentinel
            // if the wallet response has not arrived yet.
            RewardRVAdapter rewardRVAdapter = new RewardRVAdapter(context, reward, walletBalance, rnrItems, isActiveRnR);
            rewardRVAdapter.setRewardCallback((RewardOfferCallback) context);
            vhReward.itemRView.setAdapter(rewardRVAdapter);

        } else if (holder instanceof VHBanner) {
            VHBanner vhBanner = (VHBanner) holder;
            // Sets the banner height to 20% of its laid-out width, so 1080 px becomes 216 px,
            // matching the 1250 by 250 (5:1) size requested from the download below.
            setHeight(vhBanner.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            // An empty payload leaves the URL as the empty string, which is passed on to the image
            // download.
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(vhBanner.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);

            // Reports fixed code 1005 through callback, the same code the "ACL" tag sends in
            // doPerformNewBannerIntent.
            vhBanner.banner.setOnClickListener(v -> callback.sectionClicked("", 1005, "", false));

        } else if (holder instanceof VHSearch) {
            // The payload's first element must be the zone name as a String; it is shown and also
            // sent as the default search text.
            String zone = (String) ((ArrayList) dataList.get(position)).get(0);
            VHSearch vhSearch = (VHSearch) holder;
            vhSearch.tvZone.setText(zone);
            vhSearch.edtSearch.setHint("Search Deals");
            // When redeeming is hidden, the search box is removed and the constraints are changed
            // so the icon sits at the parent's start and the zone text follows right after the
            // icon.
            if (prefs.getBoolean("hide_redeem_mobile", false)) {
                vhSearch.llSearch.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams newLayoutParams = (ConstraintLayout.LayoutParams) vhSearch.iv.getLayoutParams();
                newLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                newLayoutParams.horizontalBias = 0F;
                ConstraintLayout.LayoutParams layoutParamsTvZone = (ConstraintLayout.LayoutParams) vhSearch.tvZone.getLayoutParams();
                layoutParamsTvZone.startToEnd = vhSearch.iv.getId();
                layoutParamsTvZone.endToEnd = ConstraintLayout.LayoutParams.UNSET;

            }
            // Reads the zone text when the tap happens, so a zone changed after binding is the one
            // sent to search, along with the current location-enabled state.
            vhSearch.edtSearch.setOnClickListener(v -> {
                boolean loc_flag = CheckLocation.isLocationEnabled(context);
                Intent searchIntent = new Intent(context, SearchResultsActivity.class);
                searchIntent.putExtra("loc_flag", loc_flag);
                searchIntent.putExtra("sectionId", "");
                searchIntent.putExtra("sectionName", "");
                searchIntent.putExtra("default_search", vhSearch.tvZone.getText().toString());
                context.startActivity(searchIntent);
            });
            vhSearch.tvZone.setOnClickListener(v -> callback.sectionClicked("", 1050, "", false));
        } else if (holder instanceof VHTestCenter) {
            // The next three rows share the one-image pattern: 20% height, first payload element
            // as URL, and a click on the whole row that opens a fixed Activity.
            VHTestCenter view = (VHTestCenter) holder;
            setHeight(view.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(view.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);
            view.view.setOnClickListener(v -> {
                Intent intent = new Intent(context, TestCenters.class);
                context.startActivity(intent);
            });

        } else if (holder instanceof VHTestScore) {
            VHTestScore view = (VHTestScore) holder;
            setHeight(view.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(view.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);
            view.view.setOnClickListener(v -> {
                Intent intent = new Intent(context, CheckListActivity.class);
                context.startActivity(intent);
            });

        } else if (holder instanceof VHTestAssessment) {
            VHTestAssessment view = (VHTestAssessment) holder;
            setHeight(view.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(view.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);
            view.view.setOnClickListener(v -> {
                Intent intent = new Intent(context, SymptomActivity.class);
                context.startActivity(intent);
            });

        } else if (holder instanceof VHHealthPager) {

            // Unlike the header carousel, this one uses a flat height of 20% of its width, records
            // no per-page intervals, and starts auto-scroll whether or not the list is empty.
            final VHHealthPager vhHeader = (VHHealthPager) holder;
            ArrayList<Object> featuredListIn = (ArrayList<Object>) dataList.get(position);

            final ArrayList<FeaturedBanner> featuredDeals = new ArrayList<>();
            for (int i = 0; i < featuredListIn.size(); i++) {
                FeaturedBanner deal = (FeaturedBanner) featuredListIn.get(i);
                featuredDeals.add(deal);
            }
            vhHeader.autoScrolImagePager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    int parentWidth = vhHeader.autoScrolImagePager.getWidth();
                    float height = (float) (parentWidth * 0.2);
                    params.width = parentWidth;
                    params.height = (int) height;
                    vhHeader.autoScrolImagePager.setLayoutParams(params);
                    vhHeader.autoScrolImagePager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            vhHeader.autoScrolImagePager.setInterval(7000);
            vhHeader.autoScrolImagePager.setScrollDurationFactor(3);
            vhHeader.autoScrolImagePager.setOffscreenPageLimit(2);
            vhHeader.autoScrolImagePager.startAutoScroll();
            MyHealthPageAdapter adapter = new MyHealthPageAdapter(context, featuredDeals);
            vhHeader.autoScrolImagePager.setAdapter(adapter);
            vhHeader.autoScrolImagePager.setCurrentItem(0);

        } else if (holder instanceof VHDocsApp) {
            // The DocsApp, Gamezop and lucky-wheel rows follow the same one-image pattern, each
            // opening its own Activity.
            VHDocsApp view = (VHDocsApp) holder;
            setHeight(view.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(view.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);
            view.view.setOnClickListener(v -> {
                Intent intent = new Intent(context, DocsAppActivity.class);
                context.startActivity(intent);
            });
        } else if (holder instanceof VHGamezop) {
            VHGamezop view = (VHGamezop) holder;
            setHeight(view.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(view.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);
            view.view.setOnClickListener(v -> {
                    Intent loadGZ = new Intent(context, GzHomeActivity.class);
                    context.startActivity(loadGZ);
            });
        } else if (holder instanceof VHLuckyWheel) {
            VHLuckyWheel view = (VHLuckyWheel) holder;
            setHeight(view.banner, .2f);
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
            String url = "";
            if (arrayList.size() > 0) {
                url = (String) arrayList.get(0);
            }
            GetData._instance.downloadCategoryPicassoImage(view.banner, url, context, R.drawable.place_holder_small_banner, 1250, 250);
            view.view.setOnClickListener(v -> {
                Intent loadGZ = new Intent(context, LuckyWheelActivity.class);
                context.startActivity(loadGZ);
            });
        } else if (holder instanceof VHAddPoints) {
            VHAddPoints vhAddPoints = (VHAddPoints) holder;

            // Text gravity is set on every bind, because recycled holders keep the previous
            // alignment; END is used only when the stored language is "ar".
            if (prefs.getString("current_lang", "").equalsIgnoreCase("ar")) {
                vhAddPoints.tvMyWallet.setGravity(Gravity.END);
                vhAddPoints.tvWalletAmount.setGravity(Gravity.END);
            } else {
                vhAddPoints.tvMyWallet.setGravity(Gravity.START);
                vhAddPoints.tvWalletAmount.setGravity(Gravity.START);
            }

            // -1 means no balance has loaded yet, so the spinner shows in place of the label and
            // amount until refreshBalance rebinds this row with a real value.
            if (walletBalance == -1) {
                vhAddPoints.progressBar.setVisibility(View.VISIBLE);
                vhAddPoints.tvWalletAmount.setVisibility(View.GONE);
                vhAddPoints.tvMyWallet.setVisibility(View.GONE);
            } else {
                vhAddPoints.progressBar.setVisibility(View.GONE);
                vhAddPoints.tvMyWallet.setVisibility(View.VISIBLE);
                vhAddPoints.tvWalletAmount.setVisibility(View.VISIBLE);
                // The unit after the amount depends on the stored corporate id: one id uses a
                // fixed string resource, another uses the point name saved by the wallet response,
                // and all others use the generic wallet points string.
                if (prefs.getString("font_corporate_id", "").equals("1124")) {
                    vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance).concat(" ").concat(context.getString(R.string.glitters)));
                } else if (prefs.getString("font_corporate_id", "").equals("839")) {
                    vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance).concat(" ").concat(GetData._instance.getAcPointName()));
                } else {
                    vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance).concat(" ").concat(context.getString(R.string.wallet_points)));
                }
            }
            if (prefs.getString("font_corporate_id", "").equals("1124")) {
                vhAddPoints.btnAddPoint.setText(R.string.add_glitters);
            } else if (prefs.getString("font_corporate_id", "").equals("839")) {
                vhAddPoints.btnAddPoint.setText("Add ".concat(GetData._instance.getAcPointName()));
            }
            // The add button shows only when the stored country ISO name equals "IN" ignoring case
            // (the R.string.IN resource is the default) and hide_add_wallet_points is false.
            if (prefs.getString("country_isoname", context.getString(R.string.IN)).equalsIgnoreCase("IN") && !prefs.getBoolean("hide_add_wallet_points", false)) {
                vhAddPoints.btnAddPoint.setVisibility(View.VISIBLE);
            } else {
                vhAddPoints.btnAddPoint.setVisibility(View.GONE);
            }
            vhAddPoints.btnAddPoint.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddPointsToWallet.class);

                // The balance extra is sent only once a real balance has loaded, so the next
                // screen gets no value instead of -1.
                if (walletBalance != -1) {
                    intent.putExtra("balance", walletBalance);
                }

                context.startActivity(intent);
            });

        } else if (holder instanceof VHAddPointsAccenture) {
            VHAddPointsAccenture vhAddPoints = (VHAddPointsAccenture) holder;


            // The amount stays hidden until refreshBalanceAccenture or refreshBalance gives
            // walletBalance a value other than -1.
            if (walletBalance == -1) {
                vhAddPoints.tvWalletAmount.setVisibility(View.GONE);
            } else {
                vhAddPoints.tvWalletAmount.setVisibility(View.VISIBLE);
                String pointString;

                if (prefs.getString("font_corporate_id", "").equals("1124")) {
                    // The singular form is used for a balance of 1 or less and the plural above 1,
                    // so 1 gives the singular, 1.5 gives the plural and 0 gives the singular.
                    pointString = walletBalance > 1 ? context.getString(R.string.glitters) : context.getString(R.string.glitter);
                } else if (prefs.getString("font_corporate_id", "").equals("839")) {
                    pointString = GetData._instance.getAcPointName();
                } else {
                    pointString = walletBalance > 1 ? context.getString(R.string.wallet_points) : context.getString(R.string.wallet_point);
                }


                vhAddPoints.tvWalletAmount.setText(TwoDecimal.convert(walletBalance).concat(" ").concat(pointString));
                // walletTitle stays empty until refreshBalanceAccenture sets it, so a balance
                // loaded through refreshBalance shows no title.
                vhAddPoints.tvWalletTitle.setText(walletTitle);
            }
            vhAddPoints.mLlAddGiftPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AddBenefitsYouPoints.class));

                }


            });

        } else if (holder instanceof VHRecommended) {
            VHRecommended vhRecent = (VHRecommended) holder;
            ArrayList<Object> dealList = (ArrayList<Object>) dataList.get(position);
            ArrayList<DealDetails> recentList = new ArrayList<>();
            vhRecent.tvSeeMore.setVisibility(View.GONE);
            vhRecent.categoryName.setText(R.string.categoryHomeAdapter_reccmded_u);
            for (int i = 0; i < dealList.size(); i++) {
                recentList.add((DealDetails) dealList.get(i));
            }
            // Uses two rows that scroll horizontally, unlike the single-row strip used by the
            // VHRecent rows.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false);
            vhRecent.recentRecyclerView.setHasFixedSize(true);
            vhRecent.recentRecyclerView.setLayoutManager(layoutManager);

            SectionWithMultipleChildAdapter sectionChildAdapter = new SectionWithMultipleChildAdapter(context, recentList, 2);
            vhRecent.recentRecyclerView.setAdapter(sectionChildAdapter);

            // The header listener is replaced with one that does nothing, so a recycled holder
            // cannot keep a click action from an earlier row.
            vhRecent.rlSectionHeader.setOnClickListener(v -> {
            });


        } else if (holder instanceof VHNewBanner) {
            VHNewBanner vhBanner = (VHNewBanner) holder;
            ArrayList<Object> arrayList = (ArrayList<Object>) dataList.get(position);
             ArrayList<BannerData> activeBannerList =new ArrayList<>();
            // Only banners whose status is true are shown; the layout below is chosen by how many
            // remain.
            if (arrayList.size() > 0) {
                for(int i=0;i<arrayList.size();i++){
                    BannerData bannerData = (BannerData)arrayList.get(i);
                    if(bannerData.getStatus()){
                        activeBannerList.add(bannerData);
                    }
                }
                setHeight(vhBanner.firstBanner.findViewById(R.id.banner_image),.2f);
                setHeight(vhBanner.secondBanner.findViewById(R.id.banner_image),.2f);
                setHeight(vhBanner.thirdBanner.findViewById(R.id.banner_image),.2f);
                setHeightAutoScroll(vhBanner.viewPagerBanner,.2f);
                // These listeners read activeBannerList by fixed index, so each tap is only safe
                // when that slot is visible, which the count-based branches below decide.
                vhBanner.firstBanner.setOnClickListener(v -> {
                    doPerformNewBannerIntent(activeBannerList.get(0));
                });

                vhBanner.secondBanner.setOnClickListener(v -> {
                    doPerformNewBannerIntent(activeBannerList.get(1));
                });

                vhBanner.thirdBanner.setOnClickListener(v -> {
                    doPerformNewBannerIntent(activeBannerList.get(2));
                });

               // One active banner fills only the first slot; two fill the first and second slots
               // with full images.
               if(activeBannerList.size()==1){
                    GetData._instance.downloadCategoryPicassoImage(vhBanner.firstBanner.findViewById(R.id.banner_image),activeBannerList.get(0).getFullBanner(),context, R.drawable.place_holder_small_banner, 1250, 250);
               } else if (activeBannerList.size()==2){
                   setHeight(vhBanner.secondBanner.findViewById(R.id.banner_image),.2f);

                   GetData._instance.downloadCategoryPicassoImage(vhBanner.firstBanner.findViewById(R.id.banner_image),activeBannerList.get(0).getFullBanner(),context, R.drawable.place_holder_small_banner, 1250, 250);
                   GetData._instance.downloadCategoryPicassoImage(vhBanner.secondBanner.findViewById(R.id.banner_image),activeBannerList.get(1).getFullBanner(),context, R.drawable.place_holder_small_banner, 1250, 250);
                   vhBanner.secondBannerSection.setVisibility(View.VISIBLE);
                   vhBanner.secondBanner.setVisibility(View.VISIBLE);
               } else if (activeBannerList.size()==3) {
                   setHeight(vhBanner.secondBanner.findViewById(R.id.banner_image),.4f);
                   setHeight(vhBanner.thirdBanner.findViewById(R.id.banner_image),.4f);

                   GetData._instance.downloadCategoryPicassoImage(vhBanner.firstBanner.findViewById(R.id.banner_image),activeBannerList.get(0).getFullBanner(),context, R.drawable.place_holder_small_banner, 1250, 250);
                   GetData._instance.downloadCategoryPicassoImage(vhBanner.secondBanner.findViewById(R.id.banner_image),activeBannerList.get(1).getSmallBanner(),context, R.drawable.place_holder_small_banner, 625, 250);
                   GetData._instance.downloadCategoryPicassoImage(vhBanner.thirdBanner.findViewById(R.id.banner_image),activeBannerList.get(2).getSmallBanner(),context, R.drawable.place_holder_small_banner, 625, 250);
                   vhBanner.secondBannerSection.setVisibility(View.VISIBLE);
                   vhBanner.secondBanner.setVisibility(View.VISIBLE);
                   vhBanner.thirdBanner.setVisibility(View.VISIBLE);

               } else if (activeBannerList.size()>3) {
                   vhBanner.firstBanner.setVisibility(View.VISIBLE);
                   vhBanner.secondBannerSection.setVisibility(View.GONE);
                   vhBanner.viewPagerBanner.setVisibility(View.VISIBLE);
                   GetData._instance.downloadCategoryPicassoImage(vhBanner.firstBanner.findViewById(R.id.banner_image),activeBannerList.get(0).getFullBanner(),context, R.drawable.place_holder_small_banner, 1250, 250);
                   ArrayList<BannerData> viewPagerList =  new ArrayList<>(activeBannerList.subList(1,activeBannerList.size()));
                   NewBannerAdapter newBannerAdapter = new NewBannerAdapter(context,viewPagerList);
                   vhBanner.viewPagerBanner.setAdapter(newBannerAdapter);
                   if(activeBannerList.size()>1){
                       vhBanner.viewPagerBanner.setCurrentItem(0);
                   }
               } else {
                   vhBanner.firstBanner.setVisibility(View.GONE);
               }
            }



        }

    }

    @Override
    public int getItemViewType(int position) {
        switch (type.get(position)) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_DEFAULT;
            case 3:
                return TYPE_RECENT;
            case 5:
                return TYPE_REWARD;
            case 6:
                return TYPE_NEARBY;
            case 7:
                return TYPE_POPULAR;
            case 8:
                return TYPE_HOT;
            case 9:
                return TYPE_NEW;
            case 10:
                return TYPE_BANNER;
            case 11:
                return TYPE_TRENDING;
            case 12:
                return TYPE_SEARCH;
            case 21:
                return TYPE_NEAREST_CENTER;
            case 22:
                return TYPE_SELF_QUARENTINE;
            case 23:
                return TYPE_TEST_ASSESSMENT;
            case 24:
                return TYPE_HEALTH_PAGER;
            case 25:
                return TYPE_DOCSAPP;
            case 26:
                return TYPE_RECOMMENDED;
            case 27:
                return TYPE_ADD_POINT;
            case 28:
                return TYPE_GAME_ZOP;
            case 29:
                return TYPE_LUCKY_WHEEL;
            case 30:
                return TYPE_NEW_SECTION_BANNER;
            case 31:
                return TYPE_ADD_POINT_ACCENTURE;
            default:
                return TYPE_ITEM;
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private SectionDealCallBack callback;

    /**
     * Row clicks in several branches call callback without a null check, so this must be set
     * before those rows can be tapped.
     */
    public void setCallback(SectionDealCallBack callback) {
        this.callback = callback;
    }

    public void setRewardCallback(RewardOfferCallback rewardOfferCallback) {
        this.rewardOfferCallback = rewardOfferCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        switch (viewType) {
            case TYPE_HEADER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_list_header, parent, false);
                return new VHHeader(v);
            case TYPE_DEFAULT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screeen_deafult, parent, false);
                return new VHDefaultItem(v);
            case TYPE_RECENT:
            case TYPE_POPULAR:
            case TYPE_TRENDING:
            case TYPE_HOT:
            case TYPE_NEW:
            case TYPE_NEARBY:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_parent_item, parent, false);
                return new VHRecent(v);
            case TYPE_RECOMMENDED:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_parent_item, parent, false);
                return new VHRecommended(v);
            case TYPE_REWARD:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_recyclerview, parent, false);
                return new VHReward(v);
            case TYPE_BANNER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_banner, parent, false);
                return new VHBanner(v);
            case TYPE_SEARCH:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_header, parent, false);
                return new VHSearch(v);
            case TYPE_SELF_QUARENTINE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_banner, parent, false);
                return new VHTestScore(v);
            case TYPE_GAME_ZOP:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_banner, parent, false);
                return new VHGamezop(v);
            case TYPE_LUCKY_WHEEL:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.luckywheel_banner, parent, false);
                return new VHLuckyWheel(v);
            case TYPE_NEAREST_CENTER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_banner, parent, false);
                return new VHTestCenter(v);
            case TYPE_TEST_ASSESSMENT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_banner, parent, false);
                return new VHTestAssessment(v);

            case TYPE_HEALTH_PAGER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_list_header, parent, false);
                return new VHHealthPager(v);
            case TYPE_DOCSAPP:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_banner, parent, false);
                return new VHDocsApp(v);
            case TYPE_ADD_POINT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_wallet, parent, false);
                return new VHAddPoints(v, context);
            case TYPE_NEW_SECTION_BANNER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_banner_new, parent, false);
                return new VHNewBanner(v);
            case TYPE_ADD_POINT_ACCENTURE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_wallet_accenture, parent, false);
                return new VHAddPointsAccenture(v);

            case TYPE_ITEM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recyclerview, parent, false);
                return new VHItem(v);
            default:
                return null;
        }
    }

    /**
     * Builds the event properties with keys taken from string resources plus the stored zone; a
     * JSONException is logged, and the event is then not sent.
     */
    public void trackSectionEvents(int vendor_id, int event, String detail, String eventName) {
        try {
            JSONObject props = new JSONObject();
            props.put(context.getString(R.string.vendor_id), vendor_id);
            props.put(context.getString(R.string.event), event);
            props.put(context.getString(R.string.detail), detail);
            props.put(context.getString(R.string.zone), prefs.getString("zone", ""));
            mixpanel.track(eventName, props);
        } catch (JSONException e) {
            Log.e("CategoryHomeAdapter", "Unable to add properties to JSONObject", e);
        }

    }

    /**
     * -1 is the "not loaded" sentinel that the wallet rows and the add-points intents check before
     * showing or passing a balance.
     */
    private double walletBalance = -1,recgonizePoints = -1, benefitsForYouBalance = -1;
    private String walletTitle = "";

    /**
     * Posts the auth token, country id and is_total_sum=true to the wallet sync URL, with caching
     * turned off so every call reaches the network. A reply that arrives after the Activity
     * started finishing is ignored. The error listener does nothing, so on failure the balance
     * stays -1 and the wallet spinner keeps showing.
     */
    public void getWalletBalance() {

        RequestQueue requestQueue = ((ACApplication) ((Activity) context).getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        Map<String, String> params = new HashMap<>();

        params.put("authentication_token", prefs.getString("authentication_token", ""));
        params.put("country_id", prefs.getString("country_id", ""));
        params.put("is_total_sum", "true");

        GsonRequest<MyWallet> myWalletGsonRequest = new GsonRequest<>(Request.Method.POST, URLConstant.get().WALLET_SYNC, MyWallet.class, headers, params,
                myWallet -> {
                    if (!((Activity) context).isFinishing()) {
                        if (myWallet.isSuccess()) {

                            // For one corporate id, balances are stored only when the reply holds
                            // at least two wallets. The total goes to the benefits balance, the
                            // second wallet's balance to the recognise balance, and the main
                            // balance to the corporate discount balance, and then the
                            // TYPE_ADD_POINT_ACCENTURE row is rebound.
                            if (prefs.getString("font_corporate_id", "").equals("1014")) {
                                    if(myWallet.getUserWalletLists().size()>1){
                                        benefitsForYouBalance = myWallet.getTotalWalletBalance();
                                        recgonizePoints = myWallet.getUserWalletLists().get(1).getBalance();
                                        GetData._instance.setCorporateDiscountBalance(myWallet.getWalletBalance());
                                        GetData._instance.setRecogniseByBalance(recgonizePoints);
                                        GetData._instance.setBenefitsYouBalance(benefitsForYouBalance);
                                        refreshBalanceAccenture(true);
                                    }

                            } else {
                                // For every other corporate id, the total, the point name and the
                                // initial balance are stored in GetData; refreshBalance then reads
                                // the total back and rebinds the wallet row.
                                GetData._instance.setWalletBalance(myWallet.getTotalWalletBalance());
                                GetData._instance.setAcPointName(myWallet.getAcPointName());
                                GetData._instance.setInitWalletBalance(myWallet.getWalletBalance());
                                walletBalance = GetData._instance.getWalletBalance();
                                refreshBalance();
                            }

                        }

                    }

                }, error -> {

        });
        myWalletGsonRequest.setShouldCache(false);

        requestQueue.add(myWalletGsonRequest);
    }


    /**
     * Holds the three shortcut tiles; the listeners set for them in onBindViewHolder report codes
     * 2 and 1 and open favourites.
     */
    private static class VHDefaultItem extends RecyclerView.ViewHolder {
        LinearLayout categoryNew, categoryHot, categoryFav;

        VHDefaultItem(View v) {
            super(v);
            categoryNew = (LinearLayout) v.findViewById(R.id.cat_hot);
            categoryHot = (LinearLayout) v.findViewById(R.id.cat_all);
            categoryFav = (LinearLayout) v.findViewById(R.id.cat_new);
        }
    }

    /**
     * The constraint changes applied when redeeming is hidden assume the icon and zone text sit in
     * a ConstraintLayout.
     */
    public static class VHSearch extends RecyclerView.ViewHolder {
        TextView tvZone;
        EditText edtSearch;
        ImageView iv;
        LinearLayout llSearch;

        VHSearch(View v) {
            super(v);
            llSearch = (LinearLayout) v.findViewById(R.id.ll_search);
            tvZone = (TextView) v.findViewById(R.id.selected_zone);
            edtSearch = (EditText) v.findViewById(R.id.edt_search_loc);
            iv = (ImageView) v.findViewById(R.id.imageView3);

        }
    }


    /**
     * The banner holders below keep the row's root view so the whole row, not just the image,
     * takes the click.
     */
    public static class VHTestCenter extends RecyclerView.ViewHolder {
        ImageView banner;
        public View view;

        VHTestCenter(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }

    public static class VHTestScore extends RecyclerView.ViewHolder {
        ImageView banner;
        public View view;

        VHTestScore(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }


    public static class VHTestAssessment extends RecyclerView.ViewHolder {
        public View view;
        ImageView banner;

        VHTestAssessment(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }

    public static class VHDocsApp extends RecyclerView.ViewHolder {
        public View view;
        ImageView banner;

        VHDocsApp(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }


    public static class VHGamezop extends RecyclerView.ViewHolder {
        public View view;
        ImageView banner;

        VHGamezop(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }


    public static class VHLuckyWheel extends RecyclerView.ViewHolder {
        public View view;
        ImageView banner;

        VHLuckyWheel(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }


    public static class VHBanner extends RecyclerView.ViewHolder {
        public View view;
        ImageView banner;

        VHBanner(View v) {
            super(v);
            view = v;
            banner = (ImageView) v.findViewById(R.id.banner_image);

        }
    }

    /**
     * Three fixed slots and a pager; which of them show depends on the number of active banners at
     * bind time.
     */
    private static class VHNewBanner extends RecyclerView.ViewHolder {
        View firstBanner;
        View secondBannerSection;
        View secondBanner;
        View thirdBanner;
        AutoScrollXViewPager viewPagerBanner;

        public VHNewBanner(View v) {
            super(v);
            firstBanner = v.findViewById(R.id.item1_banner);
            secondBannerSection = v.findViewById(R.id.item_second_section);
            secondBanner = v.findViewById(R.id.item2_banner);
            thirdBanner = v.findViewById(R.id.item3_banner);
            viewPagerBanner = (AutoScrollXViewPager) v.findViewById(R.id.item_view_pager);

        }
    }




    /**
     * Width is only known after layout, so the height is set from a one-shot listener. A width of
     * 1000 gives 200 px with factor .2 and 400 px with .4. The listener removes itself so its own
     * layout change does not run it again.
     */
    private void setHeight(ImageView imageView, float factor) {
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                int parentWidth = imageView.getWidth();
                float height = parentWidth * factor;
                params.width = parentWidth;
                params.height = (int) height;
                imageView.setLayoutParams(params);
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Works like setHeight but uses LinearLayout params and adds a 12 dp top margin above the
     * pager.
     */
    private void setHeightAutoScroll(AutoScrollXViewPager imageView, float factor) {
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                int parentWidth = imageView.getWidth();
                float height = parentWidth * factor;
                params.width = parentWidth;
                params.height = (int) height;
                params.setMargins(0, convertDpToPixel(12), 0, 0);

                imageView.setLayoutParams(params);
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Side padding with clipping turned off lets neighbouring pages show at the edges; the page
     * margin is 20 raw pixels, not dp.
     */
    private class VHHealthPager extends RecyclerView.ViewHolder {
        AutoScrollXViewPager autoScrolImagePager;

        VHHealthPager(View v) {
            super(v);
            autoScrolImagePager = (AutoScrollXViewPager) v.findViewById(R.id.feature_list_header_pager);

            autoScrolImagePager.setClipToPadding(false);

            autoScrolImagePager.setPadding(convertDpToPixel(20), convertDpToPixel(5), convertDpToPixel(20), convertDpToPixel(5));

            autoScrolImagePager.setPageMargin(20);
        }


    }

    /**
     * The corporate theme is applied once when the holder is created, not on each bind.
     */
    private static class VHAddPoints extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView tvWalletAmount;
        Button btnAddPoint;
        TextView tvMyWallet;

        public VHAddPoints(View v, Context context) {
            super(v);

            progressBar = (ProgressBar) v.findViewById(R.id.wallet_progressbar);
            tvWalletAmount = (TextView) v.findViewById(R.id.wallet_amount);
            btnAddPoint = (Button) v.findViewById(R.id.wallet_add_points);
            tvMyWallet = (TextView) v.findViewById(R.id.wallet_amount_tv);

            SetCorporateTheme.changeWalletAddPointsButton(context, btnAddPoint);
            SetCorporateTheme.changeWalletBackground(context, v.findViewById(R.id.wallet_parent_layout));
        }
    }


    private static class VHAddPointsAccenture extends RecyclerView.ViewHolder {
        TextView tvWalletAmount;
        LinearLayout mLlAddGiftPoints;
        TextView tvWalletTitle;


        public VHAddPointsAccenture(View v) {
            super(v);

            tvWalletAmount = (TextView) v.findViewById(R.id.wallet_amount);
            mLlAddGiftPoints = (LinearLayout) v.findViewById(R.id.ll_add_gift_acc);
            tvWalletTitle = (TextView) v.findViewById(R.id.tv_wallet_points_title);

        }
    }

    /**
     * Same page setup as VHHealthPager except for a 1 dp bottom padding; the carousel height is
     * set later during bind.
     */
    private class VHHeader extends RecyclerView.ViewHolder {
        AutoScrollXViewPager autoScrolImagePager;

        VHHeader(View v) {
            super(v);
            autoScrolImagePager = (AutoScrollXViewPager) v.findViewById(R.id.feature_list_header_pager);
            autoScrolImagePager.setClipToPadding(false);
            autoScrolImagePager.setPadding(convertDpToPixel(20), convertDpToPixel(5), convertDpToPixel(20), convertDpToPixel(1));
            autoScrolImagePager.setPageMargin(20);
        }


    }

    private int convertDpToPixel(int dp) {
        // Scales by densityDpi over the 160 dpi baseline and truncates, so 20 dp at 480 dpi gives
        // 60 px and 5 dp at 420 dpi gives 13 px.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }


    /**
     * Sets up a fixed-size four-column grid once per holder; the adapter is swapped on every bind.
     */
    private class VHItem extends RecyclerView.ViewHolder {
        RecyclerView itemRView;

        VHItem(View itemView) {
            super(itemView);
            itemRView = (RecyclerView) itemView.findViewById(R.id.category_recycler_view);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 4);
            itemRView.setHasFixedSize(true);
            itemRView.setLayoutManager(mLayoutManager);
            itemRView.setItemViewCacheSize(20);
            itemRView.setDrawingCacheEnabled(true);
            itemRView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        }
    }

    private static class VHRecent extends RecyclerView.ViewHolder {
        RecyclerView recentRecyclerView;
        TextView categoryName;
        RelativeLayout rlSectionHeader;
        RelativeLayout parentLayout;
        TextView tvSeeMore;

        VHRecent(View itemView) {
            super(itemView);
            categoryName = (TextView) itemView.findViewById(R.id.cat_name);
            recentRecyclerView = (RecyclerView) itemView.findViewById(R.id.secondary_recycler_view);
            rlSectionHeader = (RelativeLayout) itemView.findViewById(R.id.section_header);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.section_parent);
            tvSeeMore = (TextView) itemView.findViewById(R.id.see_more);

        }
    }

    private static class VHRecommended extends RecyclerView.ViewHolder {
        RecyclerView recentRecyclerView;
        TextView categoryName;
        RelativeLayout rlSectionHeader;
        RelativeLayout parentLayout;
        TextView tvSeeMore;

        VHRecommended(View itemView) {
            super(itemView);
            categoryName = (TextView) itemView.findViewById(R.id.cat_name);
            recentRecyclerView = (RecyclerView) itemView.findViewById(R.id.secondary_recycler_view);
            rlSectionHeader = (RelativeLayout) itemView.findViewById(R.id.section_header);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.section_parent);
            tvSeeMore = (TextView) itemView.findViewById(R.id.see_more);

        }
    }


    /**
     * The reward entries scroll in a vertical list inside this row.
     */
    private class VHReward extends RecyclerView.ViewHolder {
        RecyclerView itemRView;
        TextView tvWelcomeMsg, tvPoints;

        VHReward(View itemView) {
            super(itemView);
            itemRView = (RecyclerView) itemView.findViewById(R.id.category_recycler_view);
            tvWelcomeMsg = (TextView) itemView.findViewById(R.id.welcome_message);
            tvPoints = (TextView) itemView.findViewById(R.id.reward_message_amount);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            itemRView.setHasFixedSize(true);
            itemRView.setLayoutManager(mLayoutManager);
            itemRView.setItemViewCacheSize(20);
            itemRView.setDrawingCacheEnabled(true);
            itemRView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        }
    }

    /**
     * Pages come from FeaturedBanner images. A tap parses the banner type as an int and routes it
     * to a deal, a section code through callback, or a fixed Activity. Types with no case do
     * nothing.
     */
    private class MyPageAdapter extends PagerAdapter implements View.OnClickListener {
        Context context;
        private final ArrayList<FeaturedBanner> featuredList;
        LayoutInflater inflater;

        MyPageAdapter(Context context, ArrayList<FeaturedBanner> listItem) {
            featuredList = listItem;
            this.context = context;
        }

        @Override
        public int getCount() {
            return featuredList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View imageLayout = inflater.inflate(R.layout.features_viewpager_item, container, false);
            final NetworkImageView imageView = (NetworkImageView) imageLayout.findViewById(R.id.networkImageView);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            options.timeout(10000);
            // Requests 1250 by 490 pixels, the same aspect ratio used to size the header carousel
            // in onBindViewHolder.
            options.override(1250, 490);
            options.transform(new PositionedCropTransformation(context,0,0));
            options.format(DecodeFormat.PREFER_RGB_565);
            Glide.with(context).load(featuredList.get(position).getFeaturedImage()).placeholder(R.drawable.classified_default_image).apply(options).into(imageView);
            container.addView(imageLayout);
            imageView.setOnClickListener(v -> {
                // For one corporate id, a banner with a specific title does nothing while the
                // stored menu status holds the value checked here.
                if (prefs.getString("font_corporate_id", "").equals("969") && featuredList.get(position).getTitle().contains("DPL banner - Amazon Flex") && prefs.getString("dpl_menu_status", "").equals("visible_disabled")) {
                    return;
                }
                // getType must be a numeric string; anything else throws NumberFormatException
                // from the click handler.
                switch (Integer.parseInt(featuredList.get(position).getType())) {
                    case 0:
                        // One specific deal id opens an external web address instead of the deal
                        // screen; every other id opens DealDetailsActivity with call_api set.
                        if (featuredList.get(position).getDealId().equalsIgnoreCase("50277")) {
                            Intent browserIntent =
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=Phfrtt_hNxk&t=1s"));
                            context.startActivity(browserIntent);
                        }
                        else {

                            Intent intent = new Intent(context, DealDetailsActivity.class);
                            intent.putExtra("call_api", true);
                            intent.putExtra("deal_id", featuredList.get(position).getDealId());
                            context.startActivity(intent);
                        }
                        // Both tracking pairs parse the deal id as an int, so a type-0 banner
                        // needs a numeric deal id, and both pairs run whichever screen was opened.
                        new DataTracking(context).insertDataToTrackTab(Integer.parseInt(featuredList.get(position).getDealId()), 71, featuredList.get(position).getTitle(), prefs.getInt("user_id", 0));
                        trackSectionEvents(Integer.parseInt(featuredList.get(position).getDealId()), 71, featuredList.get(position).getTitle(), context.getString(R.string.featured_banner));
                        new DataTracking(context).insertDataToTrackTab(Integer.parseInt(featuredList.get(position).getDealId()), 18, featuredList.get(position).getTitle(), prefs.getInt("user_id", 0));
                        trackSectionEvents(Integer.parseInt(featuredList.get(position).getDealId()), 18, featuredList.get(position).getTitle(), context.getString(R.string.ac_vendor));
                        break;
                    case 1:
                        if (callback != null) {
                            // Takes the section at the same index as the banner in GetData's
                            // sections list, so banner order and section order must agree.
                            callback.sectionClicked(GetData._instance.getSectionsList().get(position).getName(), 1000, "", false);
                        }


                        break;
                    case 2:
                        if (callback != null) {
                            callback.sectionClicked("", 1001, "", false);
                        }
                        break;
                    case 3:
                        if (callback != null) {
                            callback.sectionClicked("", 1002, "", false);
                        }
                        break;
                    case 4:
                        if (callback != null) {
                            callback.sectionClicked("", 0, "", false);
                        }
                        break;
                    case 5:
                        if (callback != null) {
                            callback.sectionClicked("", 1, "", false);
                        }
                        break;
                    case 6:
                        if (callback != null) {
                            callback.sectionClicked("", 2, "", false);
                        }
                        break;
                    case 7:
                        if (callback != null) {
                            // Looks for the section whose id equals the banner's deal id and
                            // reports its list index plus 5; a match at index 2 sends code 7. A
                            // title containing the literal checked below also sends code 999.
                            for (Sections sections : GetData._instance.getSectionsList()) {
                                if (featuredList.get(position).getDealId().equals(sections.getId())) {
                                    callback.sectionClicked(sections.getName(), GetData._instance.getSectionsList().indexOf(sections) + 5, sections.getId(), false);

                                    break;
                                }
                            }
                            if (featuredList.get(position).getTitle().contains("DPL")) {
                                callback.sectionClicked("", 999, "", false);
                            }
                        }

                        break;
                    case 11:
                        Intent intent = new Intent(context, OneFinLoanActivity.class);
                        context.startActivity(intent);


                        break;
                    case 14:
                        Intent advantageCoinsIntent = new Intent(context, ContestsActivity.class);
                        context.startActivity(advantageCoinsIntent);
                        break;
                    case 15:
                        Intent contestsIntent = new Intent(context, ContestResultActivity.class);
                        context.startActivity(contestsIntent);
                        break;
                    case 13:
                        Intent coinsIntent = new Intent(context, AdvantageCoinsRedemption.class);
                        context.startActivity(coinsIntent);
                        break;

                    case 12:
                        Intent walletIntent = new Intent(context, AddPointsToWallet.class);
                        // Matches the add-points button: the balance extra is sent only after a
                        // real balance has loaded.
                        if (walletBalance != -1) {
                            walletIntent.putExtra("balance", walletBalance);
                        }
                        context.startActivity(walletIntent);
                        break;
                    case 32:
                        Intent transferIntent = new Intent(context, SelectWalletForPointTransferActivity.class);
                        context.startActivity(transferIntent);
                        break;
                    case 33:
                        Intent healthIntent = new Intent(context, HealthFitnessActivity.class);
                        context.startActivity(healthIntent);
                        break;
                    case 41:
                        Intent lotteryIntent = new Intent(context, RedeemCategory.class);
                        lotteryIntent.putExtra("parent_section_id", featuredList.get(position).getParameters().getParentSectionId());
                        context.startActivity(lotteryIntent);

                        break;
                    case 42:
                        // This case calls callback without the null check used by the others,
                        // passing the title, code 15 and the deal id.
                        callback.sectionClicked(featuredList.get(position).getTitle(), 15, featuredList.get(position).getDealId(), false);
                        break;
                }

            });
            return imageLayout;
        }
        /**
         * Returns null for a null or empty id or a missing sections list; otherwise it returns the
         * first section with an equal id, or null if there is none.
         */
        public Sections findSectionById(String id) {
            List<Sections> sectionsList = GetData._instance.getSectionsList();
            if (id == null || id.isEmpty() || sectionsList == null) {
                return null;
            }
            for (Sections section : sectionsList) {
                if (id.equals(section.getId())) {
                    return section;
                }
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the inflated item layout's root to be a CardView, because
            // instantiateItem returns that root as the page key.
            container.removeView((CardView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void onClick(View v) {

        }


    }


    /**
     * Loads images through GetData at 1250 by 250 and handles its own set of type codes; types
     * without a case do nothing when tapped.
     */
    private static class MyHealthPageAdapter extends PagerAdapter implements View.OnClickListener {
        Context context;
        private final ArrayList<FeaturedBanner> featuredList;
        LayoutInflater inflater;

        MyHealthPageAdapter(Context context, ArrayList<FeaturedBanner> listItem) {
            featuredList = listItem;
            this.context = context;
        }

        @Override
        public int getCount() {
            return featuredList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View imageLayout = inflater.inflate(R.layout.features_viewpager_item, container, false);
            final NetworkImageView imageView = (NetworkImageView) imageLayout.findViewById(R.id.networkImageView);
            GetData._instance.downloadCategoryPicassoImage(imageView, featuredList.get(position).getFeaturedImage(), context, R.drawable.place_holder_small_banner, 1250, 250);
            container.addView(imageLayout);
            imageView.setOnClickListener(v -> {

                switch (Integer.parseInt(featuredList.get(position).getType())) {
                    case 13:
                        Intent intent = new Intent(context, TestCenters.class);
                        context.startActivity(intent);
                        break;
                    case 11:
                        Intent checkListIntent = new Intent(context, CheckListActivity.class);
                        context.startActivity(checkListIntent);
                        break;
                    case 12:
                        Intent symptomIntent = new Intent(context, SymptomActivity.class);
                        context.startActivity(symptomIntent);
                        break;
                    case 14:
                        Intent movieIntent = new Intent(context, MovieRecommend.class);
                        context.startActivity(movieIntent);
                        break;
                    case 33:
                        Intent healthIntent = new Intent(context, HealthFitnessActivity.class);
                        context.startActivity(healthIntent);
                        break;

                }

            });
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((CardView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Shows the banners after the first active one in the new-section row; every tap goes through
     * doPerformNewBannerIntent, like the fixed slots.
     */
    private class NewBannerAdapter extends PagerAdapter {

        private Context context;
        private ArrayList<BannerData> list;
        LayoutInflater inflater;

        NewBannerAdapter(Context ctx, ArrayList<BannerData> list) {
            this.context = ctx;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Same cast requirement as the other pagers: the banner layout's root must be a
            // CardView.
            container.removeView((CardView) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View imageLayout = inflater.inflate(R.layout.league_banner, container, false);
            final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.banner_image);
            BannerData bannerData = list.get(position);
            GetData._instance.downloadCategoryPicassoImage(imageView,bannerData.getFullBanner() , context, R.drawable.place_holder_small_banner, 1250, 250);
            container.addView(imageLayout);
            
            imageView.setOnClickListener(v -> {
                doPerformNewBannerIntent(bannerData);
                
            });
            return imageLayout;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * A null tag or a tag with no case does nothing. "product_drop" sends a fixed name, code 15
     * and a fixed id through callback, and "wellness_eap" opens its screen only when the matching
     * preference is true.
     */
    private void doPerformNewBannerIntent(BannerData bannerData) {
        
        if(bannerData.getTag()!=null){
            switch (bannerData.getTag()){
                case "product_drop":
                    callback.sectionClicked("Drops",15, "318", false);
                    break;
                case "gamezop":
                    Intent loadGZ = new Intent(context, GzHomeActivity.class);
                    context.startActivity(loadGZ);
                    break;
                case "acoin_home":
                    Intent coinsdetailIntent = new Intent(context, AdvantageCoinsRedemption.class);
                    context.startActivity(coinsdetailIntent);
                    break;
                case "acoin_contests":
                    Intent advantageCoinsIntent = new Intent(context, ContestsActivity.class);
                    context.startActivity(advantageCoinsIntent);
                    break;
                case "acoin_declare_result":
                    Intent contestsIntent = new Intent(context, ContestResultActivity.class);
                    context.startActivity(contestsIntent);
                    break;
                case "ACL":
                    callback.sectionClicked("", 1005, "", false);
                    break;
                case "wellness_eap":
                    if(prefs.getBoolean("is_wellness_eap_enabled",false)){
                        Intent eapIntent= new Intent(context, EAPVendorsActivity.class);
                        context.startActivity(eapIntent);
                    }
                    break;
                default:
            }
        }
    }

}
