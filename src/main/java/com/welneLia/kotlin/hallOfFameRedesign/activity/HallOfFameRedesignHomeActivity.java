/*
 * Shows a paged leaderboard of award counts fetched by POST. Page 1 puts its top three entries on
 * a three-column podium, and the rest go to a LeaderBoardRedesignAdapter. That adapter's load-more
 * listener pulls in later pages. onCreate wires the views, then requests the filter list. For
 * every corporate id except "1225" it also requests the first page at once; "1225" waits for the
 * filter response so a saved location can be preset. startPageIndex, isLastPage and pageLoading
 * are shared between getHOFList's callbacks and the load-more listener, and pageRefresh resets
 * them whenever filters change.
 */
package com.welneLia.kotlin.hallOfFameRedesign.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.activity.ProfileRNR;
import com.welneLia.adapter.RewardsAdapter.HallOfFameFilterAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.HallOfFameFilterResponse;
import com.welneLia.entity.HallOfFameModel;
import com.welneLia.entity.MonetaryAwards;
import com.welneLia.kotlin.hallOfFameRedesign.adapter.LeaderBoardRedesignAdapter;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.textDrawable.GetInitials;
import com.welneLia.utils.textDrawable.TextDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Activity behind the leaderboard screen. Every network callback runs on it and updates its views
 * directly.
 */
public class HallOfFameRedesignHomeActivity extends AppBaseActivity  {

    private RecyclerView  recyclerView;
    ImageView imgTitle;
    TextView textViewTitle;
    /**
     * Used only for the filter dialog's RecyclerView, not the leaderboard list.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced by pageRefresh, so callbacks read this field rather than holding on to one adapter.
     */
    private LeaderBoardRedesignAdapter adapter;
    private HallOfFameFilterAdapter filterAdapter;
    /**
     * Set when the fetched page index reaches total_pages or when any request fails. Once true,
     * the load-more listener drops the trailing row instead of fetching.
     */
    private  boolean isLastPage = false;
    /**
     * True while a list request is outstanding, so the load-more listener does not ask for the
     * same page twice.
     */
    private boolean pageLoading = false;
    /**
     * Sent as the "limit" parameter. On page 1, three of these rows go to the podium, so a full
     * first page leaves PAGE_SIZE-3 list rows.
     */
    private int PAGE_SIZE = 10;
    private RequestQueue queue;
    LinearLayout llToppers;
    LinearLayout llLeaderFirst;
    LinearLayout llLeaderSecond;
    LinearLayout llLeaderThird;
    TextView tvFirstLeaderName;
    TextView tvFirstLeaderPoints;
    ImageView ivFirst;
    TextView tvSecondLeaderName;
    TextView tvSecondLeaderPoints;
    ImageView ivSecond;
    TextView tvThirdLeaderName;
    TextView tvThirdLeaderPoints;
    ImageView ivThird;
    /**
     * Next page to request. It only moves forward when a full page arrives, and pageRefresh resets
     * it to 1.
     */
    private int startPageIndex =1;
    private NestedScrollView nestedScrollView;
    private ShimmerFrameLayout mShimmerViewContainer;
    private TextView tvScreenTitle;
    private TextView tvDesc;
    private LinearLayout llFilter;
    private TextView tvError;
    /**
     * Maps a position in filterTypes to the chosen value. While it is null, requests carry
     * filter=false.
     */
    private HashMap<Integer, String> mapFilter;
    private SharedPreferences prefs;
    ImageView ivLeaderboardRankImage;
    /**
     * Filter type names in server order. Rebuilt by the "1225" filter response and by each opening
     * of the filter dialog, so mapFilter keys line up with it.
     */
    private List<String> filterTypes;
    /**
     * Stays -1 without extras. A bundle lacking "typeAward" yields 0, which, like -1, matches no
     * case below. Values 1 to 4 pick a fixed award parameter and title, and any positive value
     * hides the filter control.
     */
    private int AWARD_TYPE = -1;

    /**
     * Installs the toolbar as the action bar with an up arrow and no text title. The logo or title
     * view is filled by SetActionBarLogo.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        imgTitle = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
        textViewTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        SetActionBarLogo.setImage(this,imgTitle,textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences supply the corporate id that drives titles and flow, and the auth token sent
        // with every request.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.activity_hall_of_fame_redesign_home);
        setToolbar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AWARD_TYPE = bundle.getInt("typeAward");
        }

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        tvScreenTitle.setTextColor(getResources().getColor(R.color.white));
        tvDesc.setTextColor(getResources().getColor(R.color.white));

        llFilter = findViewById(R.id.filter_drop);
        ImageView filterImage = findViewById(R.id.filter_icon);
        Drawable imageDrawable = filterImage.getDrawable();
        // SRC_IN keeps the icon's shape but paints it white to match the white filter label.
        imageDrawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE , android.graphics.PorterDuff.Mode.SRC_IN));
        filterImage.setImageDrawable(imageDrawable);
        TextView filterText = findViewById(R.id.filter_text);
        filterText.setTextColor(getResources().getColor(R.color.white));

        llToppers = findViewById(R.id.ll_toppers);
        llLeaderFirst = findViewById(R.id.ll_leader_first);
        llLeaderSecond = findViewById(R.id.ll_leader_second);
        llLeaderThird = findViewById(R.id.ll_leader_third);

        ivLeaderboardRankImage = findViewById(R.id.iv_leaderboad_rank_image);
        tvFirstLeaderName = findViewById(R.id.tv_first_leader_name);
        tvFirstLeaderPoints = findViewById(R.id.tv_first_leader_points);
        ivFirst = findViewById(R.id.iv_first);

        tvSecondLeaderName = findViewById(R.id.tv_second_leader_name);
        tvSecondLeaderPoints = findViewById(R.id.tv_second_leader_points);
        ivSecond = findViewById(R.id.iv_second);

        tvThirdLeaderName = findViewById(R.id.tv_third_leader_name);
        tvThirdLeaderPoints = findViewById(R.id.tv_third_leader_points);
        ivThird = findViewById(R.id.iv_third);

        // Hidden until the filter response reports at least one filter type.
        llFilter.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.hall_of_fame_rv);
        nestedScrollView = findViewById(R.id.nested_scroll);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Picks the title by stored corporate id. When no id is stored, the empty default matches
        // none and the generic title is used.
        if(prefs.getString("font_corporate_id", "").equals("950") || prefs.getString("font_corporate_id", "").equals("1021")){
            tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_alkem);
        }else if(prefs.getString("font_corporate_id", "").equals("1020")){
            tvScreenTitle.setText(R.string.rwa_wall);
        } else{
            tvScreenTitle.setText(R.string.hallofFame_hall_of_fame);
        }
        tvDesc.setText(R.string.hallofFame_check_best_in_comp);

        tvError = findViewById(R.id.error_msg);

        // The load-more listener only fetches from page 2 onward. Page 1 is requested directly by
        // onCreate, getFilterList or pageRefresh.
        adapter = new LeaderBoardRedesignAdapter(HallOfFameRedesignHomeActivity.this, nestedScrollView, PAGE_SIZE);
        adapter.setOnLoadMoreListener(() -> {
            // startPageIndex exceeds 1 only after a full first page, so short results never
            // trigger a fetch.
            if (startPageIndex > 1) {

                if (isLastPage){
                    // deleteLastData removes the row that addProgressBar appended at the end of
                    // the list.
                    adapter.deleteLastData();
                } else {
                    if (!pageLoading) {
                        getHOFList(startPageIndex);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // With no network, the alert's OK button finishes the activity. The return skips all
        // requests and the award-type title.
        if (!CheckNetwork.isNetworkAvailable(HallOfFameRedesignHomeActivity.this)) {
            showAlertDialog();
            return;
        } else{
            getFilterList();
            // For "1225" the first page is requested from getFilterList's callback, after the
            // saved location has been put into mapFilter.
            if (!prefs.getString("font_corporate_id", "").equals("1225")) {
               getHOFList(startPageIndex);
            }
        }

        // For "1225" this overrides the title chosen above with one per award type. Other
        // AWARD_TYPE values keep the earlier title.
        if (prefs.getString("font_corporate_id", "").equals("1225")) {
            switch (AWARD_TYPE) {
                case 1:
                    tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_1);
                    break;
                case 2:
                    tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_2);
                    break;
                case 3:
                    tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_3);
                    break;
                case 4:
                    tvScreenTitle.setText(R.string.rewardRvAdapter_hall_of_fame_4);
                    break;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item, the up arrow included, behaves as back.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animation runs only while the screen is in the foreground; setShimmer only
        // changes its visibility.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    /**
     * Starts the list over from page 1. It resets the paging state, cancels list requests still in
     * flight, swaps in an empty adapter and fetches the first page. Called when filters are
     * applied and when the "1225" filter preset is ready.
     */
    private void pageRefresh() {
        startPageIndex =1;
        isLastPage = false;
        if (this.queue != null) {
            // The predicate matches only this screen's list requests, tagged in getHOFList. It also
            // clears pageLoading so the refreshed list can start loading.
            this.queue.cancelAll(request -> {
                pageLoading = false;
                return request.getTag() == HallOfFameRedesignHomeActivity.this;
            });
        }

        // A fresh adapter drops all rows from the previous filter. Its listener repeats the one
        // set in onCreate so paging works the same way.
        adapter = new LeaderBoardRedesignAdapter(HallOfFameRedesignHomeActivity.this, nestedScrollView, PAGE_SIZE);
        adapter.setOnLoadMoreListener(() -> {
            if (startPageIndex > 1) {

                if (isLastPage){
                    adapter.deleteLastData();
                } else {
                    if (!pageLoading) {
                        getHOFList(startPageIndex);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        getHOFList(startPageIndex);
    }

    /**
     * Requests one leaderboard page. Page 1 resets the podium, shows the shimmer, and on success
     * fills the podium and hands the remaining rows to the adapter. Later pages replace the
     * trailing progress row with new rows. A full page appends a new progress row and increments
     * startPageIndex. That is what lets the load-more listener ask for the next page.
     */
    private void getHOFList(int pageIndex) {
        // Set before anything else, so a scroll event cannot start a second request for this page.
        pageLoading = true;
        // Page 1 hides the podium, list and error text behind the shimmer until a callback decides
        // what to show.
        if (pageIndex == 1){
            setShimmer(true);
            recyclerView.setVisibility(View.GONE);

            llToppers.setVisibility(View.GONE);
            llLeaderFirst.setVisibility(View.INVISIBLE);
            llLeaderSecond.setVisibility(View.INVISIBLE);
            llLeaderThird.setVisibility(View.INVISIBLE);
            ivLeaderboardRankImage.setVisibility(View.GONE);

            tvError.setVisibility(View.GONE);
        }
        // Only later pages check the network here; page 1 is requested right after onCreate's
        // check or from user actions.
        if (pageIndex != 1){
            if (!CheckNetwork.isNetworkAvailable(HallOfFameRedesignHomeActivity.this)) {
                showAlertDialog();
                return;
            }
        }

        // Kept in a field so pageRefresh can cancel this screen's tagged requests.
        queue = ((ACApplication) getApplication()).getRequestQueue();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept","application/json");
        // Captured by the callbacks and getParams so each response is handled for the page it
        // requested, even after startPageIndex moves on.
        int finalPageIndex = pageIndex;
        GsonRequest<HallOfFameModel> myReq = new GsonRequest<HallOfFameModel>(Request.Method.POST, URLConstant.get().HALL_OF_FAME,
                HallOfFameModel.class, headers, new HashMap<>(), dataList -> {
            // Responses that arrive after the activity starts finishing are ignored.
            if (!isFinishing()){
                setShimmer(false);
                pageLoading = false;
                if (dataList != null) {
                    if (dataList.getSuccess()) {
                        tvError.setVisibility(View.GONE);
                        // Example: page 2 of total_pages 2 gives true, and page 1 of 3 gives
                        // false.
                        isLastPage = finalPageIndex >= (dataList.getTotal_pages());
                        ArrayList<MonetaryAwards> listData;
                        // A copy, so removing the podium entries below leaves dataList's list
                        // intact for the podium click listeners, which index into it when tapped.
                        listData = new ArrayList<>(dataList.getMonetary_awards());
                        // An empty first page shows the "no people featured" text, which uses a
                        // second wording for ids "950" and "1021".
                        if (listData.size() == 0 && finalPageIndex == 1) {

                            if (prefs.getString("font_corporate_id", "").equals("950") || prefs.getString("font_corporate_id", "").equals("1021")) {
                                tvError.setText(R.string.hallofFmae_people_featuring_alkem);
                            }else{
                                tvError.setText(R.string.hallofFmae_people_featuring);
                            }
                            tvError.setVisibility(View.VISIBLE);
                        } else if (finalPageIndex == 1) {

                            // Clears any podium from a previous filter before refilling it.
                            llToppers.setVisibility(View.GONE);
                            llLeaderFirst.setVisibility(View.INVISIBLE);
                            llLeaderSecond.setVisibility(View.INVISIBLE);
                            llLeaderThird.setVisibility(View.INVISIBLE);
                            ivLeaderboardRankImage.setVisibility(View.GONE);

                            // The first three entries fill the podium, the rest go to the list
                            for (int i = 0; i < listData.size(); i++){
                                // Only the first entry reveals llToppers and the rank image. The
                                // second and third reveal just their own column, so one result
                                // shows one column.
                                if(i==0){
                                    llToppers.setVisibility(View.VISIBLE);
                                    llLeaderFirst.setVisibility(View.VISIBLE);
                                    ivLeaderboardRankImage.setVisibility(View.VISIBLE);

                                    tvFirstLeaderName.setVisibility(View.VISIBLE);
                                    tvFirstLeaderName.setText(dataList.getMonetary_awards().get(i).getUser_name());
                                    tvFirstLeaderName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(HallOfFameRedesignHomeActivity.this, ProfileRNR.class);
                                            intent.putExtra("type", 1);
                                            // Reads index 0 when the view is tapped, opening that
                                            // user's profile with type 1.
                                            intent.putExtra("user_id", dataList.getMonetary_awards().get(0).getId());
                                            startActivity(intent);
                                        }
                                    });
                                    ivFirst.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(HallOfFameRedesignHomeActivity.this, ProfileRNR.class);
                                            intent.putExtra("type", 1);
                                            intent.putExtra("user_id", dataList.getMonetary_awards().get(0).getId());
                                            startActivity(intent);
                                        }
                                    });

                                    // Zero or one gives "Award", more gives "Awards": 1 becomes "1
                                    // Award" and 5 becomes "5 Awards". Locale.ENGLISH keeps the
                                    // digits Western.
                                    if (dataList.getMonetary_awards().get(i).getNo_of_awards() <= 1){
                                        tvFirstLeaderPoints.setText(String.format(Locale.ENGLISH,"%d Award", dataList.getMonetary_awards().get(i).getNo_of_awards()));
                                    }else{
                                        tvFirstLeaderPoints.setText(String.format(Locale.ENGLISH,"%d Awards", dataList.getMonetary_awards().get(i).getNo_of_awards()));
                                    }

                                    // A missing or empty image URL falls back to a round drawable
                                    // of the user's initials. Its font size shrinks from the first
                                    // column to the third (100, 70, 60).
                                    if (dataList.getMonetary_awards().get(i).getUser_image() != null
                                            && !dataList.getMonetary_awards().get(i).getUser_image().isEmpty()) {
                                        Glide.with(HallOfFameRedesignHomeActivity.this)
                                                .load(dataList.getMonetary_awards().get(i).getUser_image())
                                                .placeholder(R.drawable.ic_user_no_img_icon)
                                                .circleCrop()
                                                .into(ivFirst);
                                    } else {
                                        try {
                                            TextDrawable drawable = TextDrawable.builder()
                                                    .beginConfig()
                                                    .fontSize(100)
                                                    .endConfig()
                                                    .buildRound(GetInitials.Companion.getInitialChars(dataList.getMonetary_awards().get(i).getUser_name()), TextDrawable.getColor(i));
                                            ivFirst.setImageDrawable(drawable);
                                        } catch (Exception e) {
                                            // Any failure while building the initials drawable
                                            // shows the default user icon instead.
                                            ivFirst.setImageResource(R.drawable.ic_user_no_img_icon);
                                        }
                                    }
                                }else if(i==1){
                                    llLeaderSecond.setVisibility(View.VISIBLE);
                                    tvSecondLeaderName.setText(dataList.getMonetary_awards().get(i).getUser_name());

                                    if (dataList.getMonetary_awards().get(i).getNo_of_awards() <= 1){
                                        tvSecondLeaderPoints.setText(String.format(Locale.ENGLISH,"%d Award", dataList.getMonetary_awards().get(i).getNo_of_awards()));
                                    }else{
                                        tvSecondLeaderPoints.setText(String.format(Locale.ENGLISH,"%d Awards", dataList.getMonetary_awards().get(i).getNo_of_awards()));
                                    }

                                    tvSecondLeaderName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(HallOfFameRedesignHomeActivity.this, ProfileRNR.class);
                                            intent.putExtra("type", 1);
                                            intent.putExtra("user_id", dataList.getMonetary_awards().get(1).getId());
                                            startActivity(intent);
                                        }
                                    });
                                    ivSecond.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(HallOfFameRedesignHomeActivity.this, ProfileRNR.class);
                                            intent.putExtra("type", 1);
                                            intent.putExtra("user_id", dataList.getMonetary_awards().get(1).getId());
                                            startActivity(intent);
                                        }
                                    });

                                    if (dataList.getMonetary_awards().get(i).getUser_image() != null
                                            && !dataList.getMonetary_awards().get(i).getUser_image().isEmpty()) {
                                        Glide.with(HallOfFameRedesignHomeActivity.this)
                                                .load(dataList.getMonetary_awards().get(i).getUser_image())
                                                .placeholder(R.drawable.ic_user_no_img_icon)
                                                .circleCrop()
                                                .into(ivSecond);
                                    } else {
                                        try {
                                            TextDrawable drawable = TextDrawable.builder()
                                                    .beginConfig()
                                                    .fontSize(70)
                                                    .endConfig()
                                                    .buildRound(GetInitials.Companion.getInitialChars(dataList.getMonetary_awards().get(i).getUser_name()), TextDrawable.getColor(i));
                                            ivSecond.setImageDrawable(drawable);
                                        } catch (Exception e) {
                                            ivSecond.setImageResource(R.drawable.ic_user_no_img_icon);
                                        }
                                    }
                                }else if(i==2){
                                    llLeaderThird.setVisibility(View.VISIBLE);
                                    tvThirdLeaderName.setText(dataList.getMonetary_awards().get(i).getUser_name());

                                    if (dataList.getMonetary_awards().get(i).getNo_of_awards() <= 1){
                                        tvThirdLeaderPoints.setText(String.format(Locale.ENGLISH,"%d Award", dataList.getMonetary_awards().get(i).getNo_of_awards()));
                                    }else{
                                        tvThirdLeaderPoints.setText(String.format(Locale.ENGLISH,"%d Awards", dataList.getMonetary_awards().get(i).getNo_of_awards()));
                                    }

                                    tvThirdLeaderName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(HallOfFameRedesignHomeActivity.this, ProfileRNR.class);
                                            intent.putExtra("type", 1);
                                            intent.putExtra("user_id", dataList.getMonetary_awards().get(2).getId());
                                            startActivity(intent);
                                        }
                                    });

                                    ivThird.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(HallOfFameRedesignHomeActivity.this, ProfileRNR.class);
                                            intent.putExtra("type", 1);
                                            intent.putExtra("user_id", dataList.getMonetary_awards().get(2).getId());
                                            startActivity(intent);
                                        }
                                    });

                                    if (dataList.getMonetary_awards().get(i).getUser_image() != null
                                            && !dataList.getMonetary_awards().get(i).getUser_image().isEmpty()) {
                                        Glide.with(HallOfFameRedesignHomeActivity.this)
                                                .load(dataList.getMonetary_awards().get(i).getUser_image())
                                                .placeholder(R.drawable.ic_user_no_img_icon)
                                                .circleCrop()
                                                .into(ivThird);
                                    } else {
                                        try {
                                            TextDrawable drawable = TextDrawable.builder()
                                                    .beginConfig()
                                                    .fontSize(60)
                                                    .endConfig()
                                                    .buildRound(GetInitials.Companion.getInitialChars(dataList.getMonetary_awards().get(i).getUser_name()), TextDrawable.getColor(i));
                                            ivThird.setImageDrawable(drawable);
                                        } catch (Exception e) {
                                            ivThird.setImageResource(R.drawable.ic_user_no_img_icon);
                                        }
                                    }
                                }
                            }
                            // Only the rows after the podium go to the list. Example: 10 results
                            // leave 7 list rows; with 3 or fewer, the list stays hidden.
                            if(listData.size() > 3){
                                listData.remove(0);
                                listData.remove(0);
                                listData.remove(0);

                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.setData(new ArrayList<>(listData));

                                // A first page counts as full when its list part is at least
                                // PAGE_SIZE-3 rows (7 for 10). It then gets a progress row, and
                                // the next fetch is page 2.
                                if (listData.size() >= (PAGE_SIZE-3) && !isLastPage) {
                                    adapter.addProgressBar();
                                    startPageIndex = startPageIndex + 1;
                                }
                            } else{
                                // With three or fewer results startPageIndex stays 1, so no
                                // further pages are ever requested.
                                recyclerView.setVisibility(View.GONE);
                            }

                        } else{
                            // Removes the progress row before appending. A full page of PAGE_SIZE
                            // rows that is not the last adds a new one and advances the page.
                            adapter.deleteLastData();
                            adapter.addNewData(new ArrayList<>(listData));

                            if (listData.size() >= PAGE_SIZE && !isLastPage) {
                                adapter.addProgressBar();
                                startPageIndex = startPageIndex + 1;
                            }
                        }
                    } else{
                        // A response with success false stops paging. Page 1 shows the error text;
                        // later pages just drop the progress row.
                        isLastPage = true;
                        if (finalPageIndex == 1) {
                            tvError.setText(R.string.hallofFame_unable_req);
                            tvError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            adapter.deleteLastData();
                        }
                    }
                } else{
                    // A null body is handled exactly like an unsuccessful response.
                    isLastPage = true;
                    if (finalPageIndex == 1) {
                        tvError.setText(R.string.hallofFame_unable_req);
                        tvError.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        adapter.deleteLastData();
                    }
                }
            }
        }, error -> {
            // Request errors stop the shimmer, stop paging and show the error text on page 1, or
            // drop the progress row on later pages.
            setShimmer(false);
            pageLoading = false;
            isLastPage = true;
            if (finalPageIndex == 1) {
                tvError.setText(R.string.hallofFame_unable_req);
                tvError.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                adapter.deleteLastData();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String>  params = new HashMap<>();

                params.put("limit", String.valueOf(PAGE_SIZE));
                params.put("page", String.valueOf(finalPageIndex));

                if (!isCurrentLanguageEnglish()){
                    // currentLang comes from the base activity; English sessions send no locale.
                    params.put("to_locale",currentLang);
                }
                // A null mapFilter sends filter=false. An empty but non-null map sends no "filter"
                // key at all.
                if(mapFilter != null) {
                    if(mapFilter.size() > 0){
                        // Each key j of mapFilter is a position in filterTypes. Key j is read with
                        // filterTypes.get(j) and mapFilter.get(j).
                        for(int j : mapFilter.keySet()){
                            // The "Process" type is sent under the key "unit". Other types use
                            // their lowercased name, so "Location" becomes "location".
                            if(!filterTypes.get(j).equals("Process")) {
                                params.put(filterTypes.get(j).toLowerCase(), mapFilter.get(j));
                            }else{
                                params.put("unit", mapFilter.get(j));
                            }
                        }
                        params.put("filter", "true");
                    }
                }else{
                    params.put("filter", "false");
                }
                // Runs after the filters, so award types 1 to 4 force filter=true, set a fixed
                // award name and overwrite any chosen location with an empty one.
                switch (AWARD_TYPE) {
                    case 1:
                        params.put("filter", "true");
                        params.put("award", "Umang Platinum Badge");
                        params.put("location", "");
                        break;
                    case 2:
                        params.put("filter", "true");
                        params.put("award", "Umang Diamond Badge");
                        params.put("location", "");
                        break;
                    case 3:
                        params.put("filter", "true");
                        params.put("award", "Umang Gold Badge");
                        params.put("location", "");
                        break;
                    case 4:
                        params.put("filter", "true");
                        params.put("award", "Umang Silver Badge");
                        params.put("location", "");
                        break;
                }
                return params;
            }


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token",""));

                return params;
            }
        };
        // 60-second timeout and zero retries, so a POST is never re-sent automatically.
        myReq.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1.0f));
        // The tag is what pageRefresh's cancelAll predicate matches.
        myReq.setTag(this);
        // Caching is off, so every page and refresh is fetched fresh.
        myReq.setShouldCache(false);
        queue.add(myReq);
    }

    /**
     * Fetches the available filter types and values. On success it shows the filter control. For
     * "1225" it also presets mapFilter from the saved location and starts the first list load
     * through pageRefresh.
     */
    private void getFilterList(){
        RequestQueue queue2;
        queue2 = ((ACApplication) getApplication()).getRequestQueue();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept","application/json");
        GsonRequest<HallOfFameFilterResponse> myReq = new GsonRequest<HallOfFameFilterResponse>(Request.Method.POST, URLConstant.get().HALL_OF_FAME_FILTERS,
                HallOfFameFilterResponse.class, headers, new HashMap<>(), response -> {
            if (!isFinishing()) {
                // Also clears pageLoading, the flag getHOFList sets.
                pageLoading = false;
                if (response.getSuccess()) {
                    if (response.getFilterList().size() > 0) {
                        llFilter.setVisibility(View.VISIBLE);
                        // Award-type screens hide the filter control, because getParams forces
                        // their award and location anyway.
                        if(AWARD_TYPE > 0){
                            llFilter.setVisibility(View.GONE);
                        }
                        // The dialog is rebuilt from this same response on every tap.
                        llFilter.setOnClickListener(v -> {
                            getFilterDialog(response);
                        });
                    }
                        try{
                            if(prefs.getString("font_corporate_id","").equals("1225")){
                                // The saved location is used only if it appears among the Location
                                // type's values.
                                String location = prefs.getString("location","");

                                // Example: types [Location, Process] with a saved location found
                                // in the Location values give {0: location, 1: ""}. If the
                                // location is not found, key 0 is left out.
                                filterTypes = new ArrayList<>();
                                mapFilter = new HashMap<>();


                                for(int k = 0; k < response.getFilterList().size(); k++){
                                    filterTypes.add(response.getFilterList().get(k).getTypeName());
                                    if(response.getFilterList().get(k).getTypeName().equalsIgnoreCase("Location")){
                                        for(int j=0; j < response.getFilterList().get(k).getFilterList().size(); j++){
                                            if(location.equals(response.getFilterList().get(k).getFilterList().get(j))){
                                                mapFilter.put(k, location);
                                            }
                                        }
                                    }else{
                                        // Every non-location type gets an empty value. That makes
                                        // the map non-empty, so getParams sends filter=true.
                                        mapFilter.put(k, "");
                                    }
                                }
                                // This is the first list load for "1225" when the filter
                                // response reports success; without success the list is loaded
                                // unfiltered.
                                pageRefresh();
                            }
                        }catch (Exception e){
                            // If building the preset throws, page 1 is loaded with whatever
                            // mapFilter holds at that point.
                            getHOFList(startPageIndex);
                            e.printStackTrace();
                        }
                } else if (prefs.getString("font_corporate_id", "").equals("1225")) {
                    getHOFList(startPageIndex);
                }
            }
        }, error -> {
            // Only "1225" shows an error here, because its list request depends on this response.
            // Other ids' list requests run on their own.
            if (!isFinishing()) {
                pageLoading = false;
                Log.e("filter_list","failure");
                if (prefs.getString("font_corporate_id", "").equals("1225")) {
                    setShimmer(false);
                    tvError.setText(R.string.hallofFame_unable_req);
                    tvError.setVisibility(View.VISIBLE);
                }
            }
        }){


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", prefs.getString("authentication_token",""));

                return params;
            }
        };

        // No retry policy is set, so Volley's default applies to this request.
        myReq.setShouldCache(false);
        queue2.add(myReq);
    }


    /**
     * Opens a full-screen filter dialog with one section per filter type. Each section lists a
     * leading "None" and then its values. Apply copies the adapter's selections into mapFilter and
     * reloads from page 1; cancel leaves mapFilter unchanged.
     */
    private void getFilterDialog(HallOfFameFilterResponse filterList) {
        final Dialog filterDialog = new Dialog(this, android.R.style.Theme_Material_Light_DialogWhenLarge);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // transparent background and pop-down animation
        if (filterDialog.getWindow() != null) {
            filterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            filterDialog.getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Reflect;
        }
        filterDialog.setContentView(R.layout.hall_of_fame_filter_dialog);
        // Touches outside cannot close the dialog. The key listener dismisses it when the back key
        // is released and consumes every key event.
        filterDialog.setCancelable(false);
        filterDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() == KeyEvent.ACTION_UP)
                        filterDialog.dismiss();
                }
                return true;
            }
        });
        // Rebuilt from this response so the positions in mapFilter match the sections shown.
        filterTypes = new ArrayList<>();

        List<List<String>> listAdapter = new ArrayList<>();

        for (int i = 0; i < filterList.getFilterList().size(); i++) {
            filterTypes.add(filterList.getFilterList().get(i).getTypeName());
            List<String> arrayList = new ArrayList<>();
            for (String types: filterList.getFilterList().get(i).getFilterList()) {
                // Null values become empty strings before they reach the adapter.
                types = (types == null)? "" : types;
                arrayList.add(types);
            }
            listAdapter.add(arrayList);
        }

        // Adds "None" to the front of every section unless the server's first value of the first
        // type is already "None". That single check decides for all sections.
        if(!listAdapter.get(0).get(0).equals("None")){
            for(int i = 0; i < listAdapter.size(); i++){
                listAdapter.get(i).add(0,"None");
            }
        }

        // Passing the current selections lets the dialog show them. Without any selections it
        // starts from an empty map.
        if(mapFilter!=null) {
            filterAdapter = new HallOfFameFilterAdapter(this, filterTypes, listAdapter, mapFilter);
        }else {
            filterAdapter = new HallOfFameFilterAdapter(this, filterTypes, listAdapter, new HashMap<>());
        }

        RecyclerView filterRecyclerView = filterDialog.findViewById(R.id.rv_hof_filter_list);
        ImageView cancel = (filterDialog.findViewById(R.id.filter_cancel_base));
        TextView reset = (filterDialog.findViewById(R.id.reset));

        filterRecyclerView.setHasFixedSize(false);
        mLayoutManager = new LinearLayoutManager(HallOfFameRedesignHomeActivity.this);
        filterRecyclerView.setLayoutManager(mLayoutManager);
        filterRecyclerView.setAdapter(filterAdapter);
        // The dialog is shown only if the activity is not finishing.
        if (!isFinishing())
            filterDialog.show();

        Button applyFilterButton = filterDialog.findViewById(R.id.bt_hof_apply_filters);
        SetCorporateTheme.changeButtonColor(HallOfFameRedesignHomeActivity.this,applyFilterButton);
        applyFilterButton.setOnClickListener(v -> {
            // Takes the adapter's selections as the active filters, then restarts paging with them
            // before closing.
            mapFilter = filterAdapter.getFiltermap();
            pageRefresh();
            filterDialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            // Cancel closes the dialog without touching mapFilter, so earlier filters stay in
            // effect.
            filterDialog.dismiss();
        });

        reset.setOnClickListener(v -> {
           // Reset clears the selections only inside the adapter; nothing reloads until Apply is
           // pressed.
           filterAdapter.clearSelectedFilters();
        });

    }

    /**
     * Only toggles visibility; the animation itself is started and stopped in onResume and
     * onPause.
     */
    private void setShimmer(boolean isLoading) {
        if (isLoading) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Blocking no-network alert. It cannot be cancelled, and OK finishes the activity.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HallOfFameRedesignHomeActivity.this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("It seems that you are not connected to the internet." + "\n" + "Please check your connection and try again.")
                .setPositiveButton("OK", (dialog, id) -> finish());
        AlertDialog alert = builder.create();
        // The animation style is set before show() so it applies when the alert first appears.
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alert.setCancelable(false);
        alert.show();
    }

}
