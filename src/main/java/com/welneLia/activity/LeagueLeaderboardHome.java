/*
 * Shows the leaderboard for one program as a set of swipeable tabs. onCreate sets up the toolbar,
 * reads the program id from the launching intent and sends a single POST to the leaderboard
 * endpoint. The success callback turns each returned board entry into a tab title and a fragment,
 * then hands both lists to initTabPager. An empty board or a network error raises a
 * non-cancellable dialog instead, and its OK button closes the screen. Both callbacks check
 * isFinishing first because the response can arrive after the user has left.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.GsonRequest;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.LeaderBoardData;
import com.welneLia.fragments.LeaguePrivateFragment;
import com.welneLia.fragments.LeaguesAllFragment;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LeagueLeaderboardHome extends AppBaseActivity {
    private String TAG = "LeaderboardActivity";
    private Toolbar toolbar;
    private TextView textViewTitle;
    private ImageView imgTitle;
    MyFragmentPageAdapter pageAdapter;
    ViewPager viewPager;
    private ProgressBar progressBar;
    /**
     * Read once in onCreate. It is sent in the request parameters and also passed on to each
     * private-league fragment.
     */
    private String programId;

    /**
     * Looks up views inside the inflated layout, so it must run after setContentView. The
     * home-as-up arrow it enables is handled by onOptionsItemSelected.
     */
    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.lb_toolbar);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leaderboard_activity);
        setToolbar();

        // Replaces whatever SetActionBarLogo chose by forcing the text title to show and hiding
        // the logo image.
        textViewTitle.setText("Leaderboard");
        textViewTitle.setVisibility(View.VISIBLE);
        imgTitle.setVisibility(View.GONE);

        progressBar = findViewById(R.id.lb_account_progress);
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // The request then sends whatever "program_id" holds.
        programId = getIntent().getExtras().getString("program_id");
        callLeaderBoardAPI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, behaves as a back press.
        onBackPressed();
        return true;
    }

    /**
     * tabString and fragments are matched by position, so both lists must have the same length and
     * order. Title i labels fragment i.
     */
    public void initTabPager(ArrayList<String> tabString,List<Fragment> fragments){
        String titles[]=tabString.toArray(new String[tabString.size()]);
        pageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments,titles);
        viewPager = (ViewPager) findViewById(R.id.lb_viewpager_history);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.lb_viewpagertab);
        viewPagerTab.setVisibility(View.VISIBLE);
        // The API callback may run after the activity has begun finishing, so the pager is only
        // attached while it is still alive.
        if (!isFinishing()) {
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(pageAdapter);
            viewPager.getAdapter().notifyDataSetChanged();
            viewPagerTab.setViewPager(viewPager);
        }

    }


    public void callLeaderBoardAPI() {
        // The progress bar stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // A missing token is sent as an empty string, and a missing user id is sent as "0" on the
        // next parameter.
        headers.put("token", prefs.getString("authentication_token", ""));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", prefs.getInt("user_id", 0) + "");
        params.put("program_id", programId);

        GsonRequest<LeaderBoardData> yourInitialProfileRequest = new GsonRequest<LeaderBoardData>(Request.Method.POST, URLConstant.get().LEADERBOARD_LIST,
                LeaderBoardData.class, headers, params, response -> {
            if (!isFinishing()){
                progressBar.setVisibility(View.GONE);
                // An empty board array means there is nothing to tab, so a dialog is shown
                // instead. Its empty title suppresses the title bar.
                if (response.getLeagueBoardArray().size() !=0){
                    ArrayList<String> tabList = new ArrayList<>();
                    List<Fragment> fragmentList = new ArrayList<>();
                    for (int i =0; i<response.getLeagueBoardArray().size();i++){
                        tabList.add(response.getLeagueBoardArray().get(i).getName());
                        // Type 1 builds a private-league fragment from the entry's section list
                        // and also gets programId. Any other type builds a leagues fragment from
                        // its leagues list. Rank comes from the entry itself, but the point value
                        // always comes from entry 0. For example, entries [A type 1, B type 0]
                        // yield tabs "A","B" with fragments Private(A) and All(B), and both
                        // receive A's point.
                        if (response.getLeagueBoardArray().get(i).getType() == 1){
                            fragmentList.add(LeaguePrivateFragment.newInstance(response.getLeagueBoardArray().get(i).getSectionList(),response.getLeagueBoardArray().get(i).getRank(),response.getLeagueBoardArray().get(0).getPoint(),programId));
                        }else{
                            fragmentList.add(LeaguesAllFragment.newInstance(response.getLeagueBoardArray().get(i).getLeaguesList(),response.getLeagueBoardArray().get(i).getRank(),response.getLeagueBoardArray().get(0).getPoint()));
                        }
                    }
                    initTabPager(tabList,fragmentList);
                }else {
                    createDialog("Results yet to be announced. Please look out after the match ends.", "");
                }
            }

        }, error -> {
            if (!isFinishing()){
                progressBar.setVisibility(View.GONE);
                createDialog(getString(R.string.default_error), getString(R.string.error_transaction_title));
            }
        }) {

            @Override
            protected Response<LeaderBoardData> parseNetworkResponse(NetworkResponse response) {

                // This runs on Volley's worker thread before the response is delivered. It
                // converts the network time to seconds (2500 ms becomes 2.5) and records it after
                // a comma following the endpoint URL.
                double second = (response.networkTimeMs / 1000.0);
                DataTracking dataTracking = new DataTracking(LeagueLeaderboardHome.this);
                dataTracking.insertDataToTrackTab(0, 51, URLConstant.get().LEADERBOARD_LIST + "," + second, prefs.getInt("user_id", 0));
                return super.parseNetworkResponse(response);
            }
        };

        // A 120-second timeout with 0 retries and a backoff multiplier of 1.0 means the request is
        // tried exactly once.
        yourInitialProfileRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(120),
                0,
                1.0f));
        // Caching is off, so every visit fetches the leaderboard fresh from the server.
        yourInitialProfileRequest.setShouldCache(false);
        requestQueue.add(yourInitialProfileRequest);

    }

    /**
     * Builds a non-cancellable dialog whose OK button closes this activity, so every message ends
     * the screen. The title is only set when it is non-empty.
     */
    public void createDialog(String message, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            finish();
        });
        if (!title.isEmpty()) {
            builder.setTitle(title);
        }

        AlertDialog alert = builder.create();
        WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
        // The animation style is written into the window attributes before show so the dialog
        // opens with it.
        wmlp.windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }
    }


}
