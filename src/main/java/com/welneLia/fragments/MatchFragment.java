/*
 * Loads a league's match schedule, the user's rank and points, and zone-filtered banners from the
 * server, and shows them in a list inside a pull-to-refresh scroll view. getInstance stores the
 * id, rules link and sport type as arguments. onCreateView calls initView, which picks one of two
 * adapters by sport type and then either shows a no-connection dialog or calls getMatchData.
 * getMatchData hides the content behind a shimmer and sends one uncached GET through the
 * application's Volley queue; its callbacks fill the adapter and scroll to the first match that
 * has not started yet.
 */
package com.welneLia.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.activity.LeagueActivity;
import com.welneLia.activity.LeagueLeaderboardHome;
import com.welneLia.activity.RulesActivity;
import com.welneLia.adapter.MatchAdapter;
import com.welneLia.adapter.MatchAdapterACL;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MatchData;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.DataTracking;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Create this screen through getInstance, because initView, getMatchData and onClick all read the
 * "id", "rules" and "type" arguments from the bundle.
 */
public class MatchFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the schedules and server time of the latest response. getMatchData replaces it with a
     * fresh instance on every load, so the adapters and the scroll logic only see data from the
     * current request.
     */
    private MatchData matchDatas;
    private MatchAdapter matchAdapter;
    private MatchAdapterACL matchAdapterACL;
    /**
     * True only when the "type" argument equals "football", ignoring case. It decides which of the
     * two adapters is created, and the other one stays null, so every branch on this flag must use
     * the matching adapter.
     */
    private boolean isFootball;
    private TextView userPoints, userRank;
    private TextView leaderboardButton;
    private TextView rulesButton;
    private NestedScrollView nestedScrollView;
    private LinearLayout topTab;
    private TextView infoCardText;
    private MaterialCardView userRankPointsLayout;
    /**
     * Index of the first upcoming match in the schedule list. The scroll runnable posted by the
     * success callback reads it later.
     */
    private int scrollPos = 0;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView recyclerView ;
    private TextView tvNoMatches;
    private ShimmerFrameLayout progressShimmer;
    private SwipeRefreshLayout swipeView;
    private SharedPreferences prefs;

    /**
     * Example: getInstance("12", rulesUrl, "Football") gives a fragment that uses MatchAdapter and
     * requests the schedule for id "12".
     */
    public static MatchFragment getInstance(String id, String rules, String type) {

        MatchFragment mFragment = new MatchFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putString("rules", rules);
        mBundle.putString("type", type);
        mFragment.setArguments(mBundle);
        return mFragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.match_list, container, false);
        initView(v);
        return v;
    }

    /**
     * Wires the views, chooses the adapter and starts the first load. The rank and points card
     * stays hidden until a response or an error arrives.
     */
    public void initView(View v) {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        tvNoMatches = v.findViewById(R.id.no_matches);
        progressShimmer = v.findViewById(R.id.match_progress);
        infoCardText = v.findViewById(R.id.info_card_text);
        nestedScrollView = v.findViewById(R.id.nested_scroll_acl);
        recyclerView = v.findViewById(R.id.match_recycler_view);
        swipeView = v.findViewById(R.id.swipe);
        leaderboardButton = v.findViewById(R.id.leaderboard_parent);
        rulesButton = v.findViewById(R.id.rules_parent);
        topTab = v.findViewById(R.id.ll_top);
        swipeView.setColorSchemeResources(R.color.app_bg_color_red, R.color.app_bg_color_blue, R.color.darkcyan, R.color.green);

        recyclerView.setHasFixedSize(false);
        mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(mLayoutManager);
        isFootball = getArguments().getString("type") != null && getArguments().getString("type").equalsIgnoreCase("football");
        userPoints =  v.findViewById(R.id.tv_user_score);
        userRank =  v.findViewById(R.id.tv_user_rank);
        userRankPointsLayout = v.findViewById(R.id.card_view_item);
        userRankPointsLayout.setVisibility(View.GONE);

        // Football lists use MatchAdapter with the flag passed through. Every other type,
        // including a missing one, uses MatchAdapterACL.
        if (isFootball) {
            matchAdapter = new MatchAdapter(getActivity(), isFootball);
            recyclerView.setAdapter(matchAdapter);
        }
        else {
            matchAdapterACL = new MatchAdapterACL(getActivity());
            recyclerView.setAdapter(matchAdapterACL);
        }

        infoCardText.setText("Select the team you think will win. Predict the no. of runs / no. of wickets the team is going to win by & increase your bonus points. ");
        // The first load starts only when the fragment is attached. Without a connection the
        // dialog is shown instead and no request is sent.
        if (getActivity() != null) {
            if (!CheckNetwork.isNetworkAvailable(getActivity())) {
                showAlertDialog();
            } else
            {
                getMatchData();
            }
        }

        // The spinner shows briefly and is stopped after 100 ms, then a fresh load starts. isAdded
        // guards against the fragment having been detached during the delay, since getMatchData
        // needs the activity.
        swipeView.setOnRefreshListener(() -> {
            swipeView.setRefreshing(true);
            (new Handler(Looper.getMainLooper())).postDelayed(
                    () -> {
                        if(isAdded()) {
                            swipeView.setRefreshing(false);
                            getMatchData();
                        }
                    }, 100);
        });

        leaderboardButton.setOnClickListener(this);
        rulesButton.setOnClickListener(this);

    }


    /**
     * Requires an attached activity whose application is ACApplication, because the request queue
     * comes from it. The UI is put into a loading state first and restored by whichever Volley
     * callback runs.
     */
    public void getMatchData() {
        topTab.setVisibility(View.GONE);
        userRankPointsLayout.setVisibility(View.GONE);
        // Swipe stays disabled while a request is in flight, so a second refresh cannot overlap
        // it. The success callback enables it again, and so does the error branch taken while a
        // connection exists.
        swipeView.setEnabled(false);
        tvNoMatches.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressShimmer.setVisibility(View.VISIBLE);
        this.matchDatas = new MatchData();

        // Falls back to 0 when no user id is saved. The id goes into the URL and into the tracking
        // record.
        int userId = prefs.getInt("user_id", 0);
        // Instantiate the RequestQueue.
        RequestQueue queue = ((ACApplication) getActivity().getApplication())
                .getRequestQueue();


        String url = URLConstant.getMatchDatas(getArguments().getString("id") , String.valueOf(userId));

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        // Sent with an empty token when no authentication token is stored.
        headers.put("token",prefs.getString("authentication_token","") );

        Map<String, String> params = new HashMap<String, String>();

        Log.d("JJJ", String.valueOf(userId));

        // Parses the JSON body into MatchData. The success listener below runs after
        // parseNetworkResponse has recorded the timing.
        GsonRequest<MatchData> myReq = new GsonRequest<MatchData>(Request.Method.GET, url, MatchData.class, headers, params,
                response -> {
                    this.userRankPointsLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Empties the held list before it is replaced. An empty response therefore
                    // leaves the adapter with no schedules and shows the no-matches text.
                    matchDatas.getMatchSchedules().clear();
                    swipeView.setEnabled(true);
                    // The current time is copied only when schedules exist; otherwise it stays at
                    // the fresh MatchData's value.
                    if (response.getMatchSchedules().size() > 0) {
                        tvNoMatches.setVisibility(View.INVISIBLE);
                        matchDatas.setMatchSchedules(response.getMatchSchedules());
                        matchDatas.setCurrentTime(response.getCurrentTime());
                    } else {
                        tvNoMatches.setVisibility(View.VISIBLE);
                    }
                    // Keeps only banners whose zones include "Pan India" or the user's saved zone.
                    // Only the image and link are copied into new Banner objects.
                    ArrayList<MatchData.Banner> matchDataBanner = new ArrayList<>();
                    for (int i = 0; i < response.getBannerArrayList().size(); i++) {
                        if (isUnderZOne(response.getBannerArrayList().get(i).getBannerZones())) {
                            MatchData.Banner b = new MatchData.Banner();
                            b.setImage(response.getBannerArrayList().get(i).getImage());
                            b.setLink(response.getBannerArrayList().get(i).getLink());
                            matchDataBanner.add(b);
                        }
                    }

                    if (response.getRank() != null && !response.getRank().isEmpty())
                       userRank.setText(response.getRank());
                    if (response.getUserPoints() != null && !response.getUserPoints().isEmpty()) {
                        // Points may arrive as a decimal string and are shown truncated toward
                        // zero, so "123.7" displays as 123.
                        int score = (int) (Double.parseDouble(response.getUserPoints()));
                        userPoints.setText(String.valueOf(score));
                    }


                    String ranks = "-", userPoints = "-";

                    if(response.getRank() != null && !response.getRank().isEmpty())
                        ranks = response.getRank();

                    if(response.getUserPoints() != null && !response.getUserPoints().isEmpty())
                        userPoints = response.getUserPoints();

                    FragmentActivity act = getActivity();
                    // Only a LeagueActivity host receives the advantage coins; other hosts are
                    // left unchanged.
                    if (act instanceof LeagueActivity) {
                        ((LeagueActivity) act).setAdvantageClubPoints(response.getAdvantageCoins());
                    }

                    if (isFootball) {
                        matchAdapter.resetData(matchDataBanner, matchDatas.getMatchSchedules(), matchDatas.getCurrentTime());
                    } else {
                        matchAdapterACL.resetData(matchDataBanner, matchDatas.getMatchSchedules(), matchDatas.getCurrentTime());
                    }
                    // Example: with three schedules where only the third starts after the server's
                    // current time, scrollPos becomes 2. If none starts later it becomes 0.
                    scrollPos = findCurrentMatchPos(matchDatas.getMatchSchedules(), matchDatas.getCurrentTime());
                    progressShimmer.setVisibility(View.GONE);
                    // Scroll to the first upcoming match
                    if ((matchDatas.getMatchSchedules().size() > scrollPos) && getActivity()!= null && getActivity().getWindow().getDecorView().getRootView().isShown()) {
                        // Posted so the adapter's new rows are laid out before their position is
                        // read. It runs only when scrollPos is inside the list and the window is
                        // showing.
                        recyclerView.post(() -> {
                            // The target is the row's top plus 300 pixels, or 100 pixels above the
                            // top for the first row. Example: recycler at y 50 and row at y 800
                            // gives 850, plus 300 scrolls to 1150 over 1000 ms.
                            int screenPos = 300;
                            if (scrollPos == 0)
                                screenPos = -100;
                            float y = recyclerView.getY() + recyclerView.getChildAt(scrollPos).getY();
                            nestedScrollView.smoothScrollTo(0, (int) y + screenPos, 1000);
                        });
                    }
                }, error -> {

            // When the connection is lost, the failure shows the blocking dialog. Any other
            // failure shows an empty list with the no-matches text and no banners.
            if (getActivity() != null && !CheckNetwork.isNetworkAvailable(getActivity())) {
                showAlertDialog();
            } else {
                this.userRankPointsLayout.setVisibility(View.VISIBLE);
                progressShimmer.setVisibility(View.GONE);
                swipeView.setEnabled(true);
                tvNoMatches.setVisibility(View.VISIBLE);
                matchDatas.getMatchSchedules().clear();
                if (isFootball) {
                    matchAdapter.resetData(new ArrayList<MatchData.Banner>(), matchDatas.getMatchSchedules(), matchDatas.getCurrentTime());
                } else {
                    matchAdapterACL.resetData(new ArrayList<MatchData.Banner>(), matchDatas.getMatchSchedules(), matchDatas.getCurrentTime());
                }
                if (getActivity() != null && !CheckNetwork.isNetworkAvailable(getActivity()))
                    showAlertDialog();
            }
        }) {

            // Runs for each response Volley parses, before the success listener. It stores the
            // network time in seconds as tracking event 51 next to the match-data URL, so 1530 ms
            // is recorded as 1.53.
            @Override
            protected com.android.volley.Response<MatchData> parseNetworkResponse(NetworkResponse response) {


                double mSecond = (double) response.networkTimeMs / 1000;
                new DataTracking(getActivity()).insertDataToTrackTab(0, 51, URLConstant.get().MATCH_DATAS + "," + mSecond, userId);
                return super.parseNetworkResponse(response);

            }
        };

        // Waits up to 120 seconds and makes no retries. With zero retries the backoff multiplier
        // of 1.0 has no effect.
        myReq.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(120),
                0,
                1.0f));
        // Caching is off so each refresh fetches live schedules.
        myReq.setShouldCache(false);
        queue.add(myReq);
    }

    /**
     * Both targets reuse the fragment's arguments. The leaderboard gets the id as "program_id";
     * the rules page gets the "rules" value as its url, under the title "Rules".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leaderboard_parent:
                Intent intent = new Intent(getActivity(), LeagueLeaderboardHome.class);
                intent.putExtra("program_id", getArguments().getString("id"));
                startActivity(intent);
                break;
            case R.id.rules_parent:

                String url = getArguments().getString("rules");
                Intent rulesIntent = new Intent(getActivity(), RulesActivity.class);
                rulesIntent.putExtra("url", url);
                rulesIntent.putExtra("title", "Rules");
                startActivity(rulesIntent);
                break;
        }

    }

    /**
     * Returns true as soon as any zone name matches "Pan India" or the saved "zone" preference,
     * ignoring case. An empty zone list returns false.
     */
    public boolean isUnderZOne(List<MatchData.BannerZones> stringList) {
        for (int j = 0; j < stringList.size(); j++) {
            if (stringList.get(j).getZoneName().equalsIgnoreCase("Pan India") || stringList.get(j).getZoneName().equalsIgnoreCase(prefs.getString("zone", "")))
                return true;
        }
        return false;
    }

    /**
     * Returns the index of the first schedule that starts strictly after date. It returns 0 when
     * none does or when the list is empty.
     */
    public int findCurrentMatchPos(ArrayList<MatchData.MatchSchedule> data, String date) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // The schedule's date and time are joined into the yyyy-MM-dd'T'HH:mm:ss form by
            // appending ":00" seconds, so the time is expected as hours and minutes.
            long matchTime = getDate(data.get(i).getDate() + "T" + data.get(i).getTime() + ":00");
            long currentTime = getDate(date);
            long myDiff = matchTime - currentTime;
            if (myDiff > 0) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Parses in the device's default time zone. A string in another format is logged and yields 0,
     * which findCurrentMatchPos treats as the epoch.
     */
    public long getDate(String date) {
        long timestamp = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Blocks the screen: the dialog cannot be cancelled, and its only button finishes the host
     * activity.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("No Internet Connection");
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK", (dialog, which) -> requireActivity().finish());
        AlertDialog dialog = builder.create();
        // The animation style is set on the window before show, so it applies when the dialog
        // appears.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false);
        dialog.show();
    }
}
