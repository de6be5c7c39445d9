/*
 * Shows a paged list of reward notifications fetched from the server. onCreate builds the list
 * and, when online, requests page 1. The adapter's load-more callback then asks for later pages,
 * and startPageIndex, isLastPage and pageLoading decide whether a fetch may start; the callback
 * and the response handlers share these fields. Each response either fills the adapter or shows
 * the error text, replacing the items for page 1 and appending them otherwise. With no network the
 * screen ends in a dialog that closes it, and the shimmer layout stands in for the list while page
 * 1 loads.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.JsonObjectRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.adapter.RewardNotiAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.NotificationResponse;
import com.welneLia.entity.rewards.ReactedData;
import com.welneLia.entity.rewards.ReactionDetails;
import com.welneLia.interfaces.OnDismissDialog;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardsNotiActivity extends AppBaseActivity implements OnDismissDialog {

    private RecyclerView recyclerView;
    private RewardNotiAdapter adapter;
    /**
     * Set from the server's total count after each successful page; once true, load-more triggers
     * stop fetching.
     */
    private boolean isLastPage = false;
    /**
     * True from the moment a request is queued until its success or error callback runs, so a
     * second load-more trigger cannot send a duplicate request.
     */
    private boolean pageLoading = false;
    /**
     * Sent as the per-page count and also used to decide whether a returned page was full.
     */
    private int PAGE_SIZE = 10;
    /**
     * Next page to request, starting at 1; it advances only when a response returns a full page.
     */
    private int startPageIndex = 1;
    private TextView tvError;
    private ProgressBar progressBar;
    private SharedPreferences prefs;
    private TextView tvScreenTitle, tvDesc;
    private LinearLayout llFilter;
    private ShimmerFrameLayout mShimmerViewContainer;
    TextView textViewTitle;
    ImageView imgTitle;

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        imgTitle = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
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
        prefs = PreferenceManager.getDefaultSharedPreferences(RewardsNotiActivity.this);
        setContentView(R.layout.activity_rewards_noti);
        setToolbar();

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        tvScreenTitle = findViewById(R.id.deal_cat_name);
        tvDesc = findViewById(R.id.deal_cat_desc);
        llFilter = findViewById(R.id.filter_drop);
        llFilter.setVisibility(View.GONE);
        tvScreenTitle.setText(getString(R.string.notifications));
        tvDesc.setVisibility(View.GONE);

        tvError = findViewById(R.id.error_noti);
        progressBar = findViewById(R.id.noti_progress);

        recyclerView = findViewById(R.id.reward_notification_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        tvError.setText(R.string.rewardNoti_notiError);
        adapter = new RewardNotiAdapter(RewardsNotiActivity.this, recyclerView, PAGE_SIZE, isCurrentLanguageEnglish(), currentLang);
        recyclerView.setAdapter(adapter);


        // Without a network the first request is never sent and no load-more listener is attached.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog();
        } else {
            getNotificationsList(startPageIndex);

            adapter.setOnLoadMoreListener(() -> {
                // startPageIndex stays at 1 until page 1 comes back full, so earlier triggers are
                // ignored. Once isLastPage is set, a trigger removes the adapter's last item
                // instead of fetching. Example with count 20: page 1 returns 10 (20 <= 10 is
                // false, start becomes 2), page 2 returns 10 (20 <= 20 is true, start becomes 3,
                // marker still appended), so the next trigger removes that marker.
                if (startPageIndex > 1) {
                    if (!isLastPage) {
                        if (!pageLoading) {
                            getNotificationsList(startPageIndex);
                        }
                    } else {
                        adapter.deleteLastData();
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Any menu item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animation follows the activity lifecycle; setShimmer only changes
        // visibility.
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmer();
        super.onPause();
    }

    private void getNotificationsList(int pageIndex) {

        pageLoading = true;
        // Only the first page hides the list behind the shimmer; later pages load under the items
        // already shown.
        if (pageIndex == 1) {
            setShimmer(true);
        }
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        JSONObject params = new JSONObject();
        try {
            params.put("per", PAGE_SIZE);
            params.put("page", pageIndex);
            // The target locale is added only for non-English languages, so English requests carry
            // just per and page.
            if (!isCurrentLanguageEnglish()) {
                params.put("to_locale", currentLang);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                URLConstant.get().LIST_OF_NOTIFICATIONS,
                params, response -> {
            // Both flags are cleared before parsing so a malformed response does not leave
            // pageLoading stuck at true.
            setShimmer(false);
            pageLoading = false;
            try {
                if (response.getBoolean("success")) {

                    Gson gson = new Gson();
                    Type dataType = new TypeToken<List<NotificationResponse>>() {
                    }.getType();
                    ArrayList<NotificationResponse> reactions = gson.fromJson(response.getJSONArray("reward_noti").toString(), dataType);
                    int allNotiCount = response.getInt("count");
                    // Uses startPageIndex before this response advances it; with count 25 and
                    // PAGE_SIZE 10, page 2 gives 25 <= 20, false, and page 3 gives 25 <= 30, true.
                    isLastPage = allNotiCount <= startPageIndex * PAGE_SIZE;
                    ArrayList<NotificationResponse> pageList = new ArrayList<>(reactions);
                    if (pageIndex == 1) {
                        // Page 1 replaces whatever the adapter held, so a repeated first-page load
                        // does not duplicate items.
                        adapter.setData(pageList);

                        // A full page gets a single extra marker entry appended and records the
                        // next page index; a short page appends no marker and leaves
                        // startPageIndex unchanged.
                        if (pageList.size() >= PAGE_SIZE) {
                            ArrayList<Object> addNewList = new ArrayList<>();
                            addNewList.add("abc");
                            adapter.addNewData(addNewList);
                            startPageIndex = startPageIndex + 1;
                        }

                        if (pageList.size() == 0) {
                            tvError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Removes the marker left after the previous full page before appending,
                        // so any new marker ends up after the last item.
                        adapter.deleteLastData();
                        adapter.addNewData(pageList);
                        if (pageList.size() >= PAGE_SIZE) {
                            ArrayList<Object> addNewList = new ArrayList<>();
                            addNewList.add("abc");
                            adapter.addNewData(addNewList);
                            startPageIndex = startPageIndex + 1;
                        }
                    }


                } else {

                    // When success is false the marker is removed; only a failed first page shows
                    // the error text, so later failures keep the items already loaded.
                    adapter.deleteLastData();
                    adapter.notifyDataSetChanged();

                    if (pageIndex == 1) {
                        tvError.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                adapter.deleteLastData();
                adapter.notifyDataSetChanged();
                if (pageIndex == 1) {
                    tvError.setVisibility(View.VISIBLE);
                }
            }

        }, error -> {
            setShimmer(false);
            pageLoading = false;
            // On a network or HTTP error the marker is removed too; the offline dialog appears
            // only if connectivity is gone, not for server errors.
            adapter.deleteLastData();
            adapter.notifyDataSetChanged();
            if (!CheckNetwork.isNetworkAvailable(RewardsNotiActivity.this)) {
                showAlertDialog();
            }
            if (pageIndex == 1) {
                tvError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token stored in default preferences is sent as a header named token, with an
                // empty value when none is stored.
                params.put("token", prefs.getString("authentication_token", ""));
                return params;
            }
        };
        // Disabling the cache makes every page request go to the server.
        jsonRequest.setShouldCache(false);
        requestQueue.add(jsonRequest);

    }


    @Override
    public void onItemRemoved(int position) {
        // Does nothing if the adapter has not been created yet.
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }

    }

    private void setShimmer(boolean loading) {
        if (loading) {
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        } else {
            mShimmerViewContainer.setVisibility(View.GONE);
        }
    }

    public void showAlertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.no_internet_connection);
        builder.setMessage(getString(R.string.check_your_internet_connection_try_again))
                .setPositiveButton(R.string.ok, (dialog, id) -> finish());

        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Not cancelable, so the only way out is OK, which finishes the activity.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void onDismiss(int position, int likeCount, int commentCount, boolean isPostLiked, ArrayList<NewsfeedData.PollOptions> pollOptions, String image_id, String caption_message, ReactedData reactedData, ReactionDetails reactionDetailsResponse) {

    }
}
