/*
 * Shows a paged list of upcoming birthdays or work anniversaries; the intent's "type" extra picks
 * which, with 1 meaning birthdays. Pages of PAGE_SIZE entries are fetched with a JSON POST: the
 * first page replaces the adapter's data and later pages are appended. After each full page, a
 * placeholder string is appended and startPageIndex moves on, and the adapter's load-more callback
 * requests the next page. The flags isLastPage, pageLoading and hasPlaceholder are shared between
 * the request callbacks and that listener, and they keep requests from overlapping and the
 * placeholder from being left behind.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.adapter.NewsfeedAdapter.BirthdayAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.Birthdays;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BirthdayListActivity extends AppBaseActivity {

    private SharedPreferences prefs;
    private TextView tvError;
    private ProgressBar progressBar;
    BirthdayAdapter adapter;
    /**
     * Overwritten in onCreate from the "type" extra before any view uses it.
     */
    private WISH_TYPE wishType = WISH_TYPE.BIRTHDAY;
    private int type;
    /**
     * isLastPage is set after a short page or any failure. pageLoading blocks a second request
     * while one is in flight. hasPlaceholder records whether the adapter's last item is the
     * placeholder.
     */
    private boolean isLastPage = false, pageLoading = false, hasPlaceholder = false;
    /**
     * startPageIndex is the next page to request, and it only advances after a full page arrives.
     */
    private int PAGE_SIZE = 10, startPageIndex = 1;

    private enum WISH_TYPE {
        BIRTHDAY, ANNIVERSARY
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView ivTitle = toolbar.findViewById(R.id.toolbar_title_img);

        tvTitle.setVisibility(View.VISIBLE);
        ivTitle.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.birth_ann_title_work));
        SetActionBarLogo.setImage(this,ivTitle,tvTitle);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setVisibility(View.VISIBLE);
        }

        // Replaces the title set above according to wishType, so setToolbar must run after
        // onCreate has set wishType.
        switch (wishType) {
            case BIRTHDAY:
                tvTitle.setText(getString(R.string.birth_ann_title_birth));
                break;
            case ANNIVERSARY:
                tvTitle.setText(getString(R.string.birth_ann_title_work));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.upcoming_birthday);

        Bundle b = getIntent().getExtras();
        // Assumes the intent has extras. A missing "type" key reads as 0, which selects
        // anniversaries.
        type = b.getInt("type");
        wishType = type == 1 ? WISH_TYPE.BIRTHDAY : WISH_TYPE.ANNIVERSARY;

        setToolbar();

        initView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    public void initView() {
        tvError = findViewById(R.id.error_birthday);
        progressBar = findViewById(R.id.birthday_progressbar);
        TextView tvTitle = findViewById(R.id.birthday_message);
        RecyclerView recyclerView = findViewById(R.id.upcoming_birthday_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BirthdayAdapter(this, type, recyclerView, PAGE_SIZE);
        recyclerView.setAdapter(adapter);

        switch (wishType) {
            case BIRTHDAY:
                tvTitle.setText(R.string.upcoming_birthday);
                tvError.setText(R.string.no_birthdays);
                DataTracking dataTracking = new DataTracking(this);
                // Each list type logs its own tracking event id for the current user.
                dataTracking.insertDataToTrackTab(0, 5022, "Click on the Upcoming Birthday Wall Expand Button", prefs.getInt("user_id", 0));
                break;
            case ANNIVERSARY:
                tvTitle.setText(R.string.upcoming_anniversary);
                tvError.setText(R.string.no_anniversary);
                DataTracking tracking = new DataTracking(this);
                tracking.insertDataToTrackTab(0, 5024, "Click on the Work Anniversary Wall Expand Button", prefs.getInt("user_id", 0));
                break;
        }

        getUpcomingBdayAnniversaryList(startPageIndex);

        adapter.setOnLoadMoreListener(() -> {
            // startPageIndex stays at 1 until a full first page arrives, so load-more calls before
            // then are ignored. Example: the first page returns 10 entries, the index becomes 2
            // and a placeholder is added; scrolling to it requests page 2. Once isLastPage is
            // true, the leftover placeholder is removed instead.
            if (startPageIndex > 1) {
                if (!isLastPage) {
                    if (!pageLoading) {
                        getUpcomingBdayAnniversaryList(startPageIndex);
                    }
                } else {
                    if (hasPlaceholder) {
                        adapter.deleteLastData();
                        adapter.notifyDataSetChanged();
                        hasPlaceholder = false;
                    }
                }
            }
        });
    }

    private void getUpcomingBdayAnniversaryList(final int pageNumber) {
        pageLoading = true;
        // Only the first page shows the full progress bar; later pages rely on the placeholder row
        // at the end of the list.
        if (pageNumber == 1)
            progressBar.setVisibility(View.VISIBLE);

        URLConstant c = URLConstant.get();
        String GET_USER_LIST_URL = "";
        JSONObject jsonObject = new JSONObject();
        switch (wishType) {
            case BIRTHDAY:
                GET_USER_LIST_URL = c.GET_BIRTHDAY_LIST;
                try {
                    // Asks for translated content only when the app language is not English;
                    // currentLang comes from the base activity.
                    if ( !isCurrentLanguageEnglish()) {
                        jsonObject.put("to_locale", currentLang);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case ANNIVERSARY:
                GET_USER_LIST_URL = c.GET_ANNIVERSARY_LIST;
                try {
                    if ( !isCurrentLanguageEnglish()) {
                        jsonObject.put("to_locale", currentLang);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

        try {
            jsonObject.put("limit", PAGE_SIZE);
            jsonObject.put("page", pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, GET_USER_LIST_URL,
                jsonObject,
                response -> {
                    // pageLoading is cleared before parsing, so a later load-more can proceed even
                    // if this response turns out to be unusable.
                    pageLoading = false;
                    progressBar.setVisibility(View.GONE);
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            JSONArray array = response.getJSONArray("user_list");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<Birthdays>>() {
                            }.getType();
                            ArrayList<Birthdays> birthdays = gson.fromJson(array.toString(), listType);

                            // With PAGE_SIZE 10, a page of 7 marks the end. A page of exactly 10
                            // does not, so one more request is made; if it returns 0 entries,
                            // isLastPage is set then.
                            isLastPage = birthdays.size() < PAGE_SIZE;
                            ArrayList<Object> birthdaysList = new ArrayList<>(birthdays);
                            if (birthdays.size() == 0 && pageNumber == 1)
                                tvError.setVisibility(View.VISIBLE);

                            if (pageNumber == 1) {
                                // Missing or null flags count as false.
                                boolean shouldShowCustomMessage = response.has("custom_wish_message") && !response.isNull("custom_wish_message") && response.getBoolean("custom_wish_message");
                                boolean hideWishMessage = response.has("hide_wishbutton_in_walls_mobile") && !response.isNull("hide_wishbutton_in_walls_mobile") && response.getBoolean("hide_wishbutton_in_walls_mobile");
                                boolean redirectToWishCards = prefs.getBoolean("redirection_to_wish_cards",false);
                                adapter.setData(birthdaysList, shouldShowCustomMessage, hideWishMessage, redirectToWishCards);
                                if (birthdays.size() >= PAGE_SIZE) {
                                    // placeholder entry shown at the end while more pages can be loaded
                                    ArrayList<Object> objects = new ArrayList<>();
                                    objects.add("abc");
                                    adapter.addNewData(objects);
                                    startPageIndex += 1;
                                    hasPlaceholder = true;
                                }
                            } else {
                                // The placeholder added after the previous full page is removed
                                // before the new entries are appended, so it always ends up last.
                                adapter.deleteLastData();
                                hasPlaceholder = false;
                                adapter.addNewData(birthdaysList);
                                if (birthdays.size() >= PAGE_SIZE) {
                                    ArrayList<Object> objects = new ArrayList<>();
                                    objects.add("abc");
                                    adapter.addNewData(objects);
                                    startPageIndex += 1;
                                    hasPlaceholder = true;
                                }
                            }
                        } else {
                            // When the server reports failure, the placeholder is dropped and
                            // paging stops; the empty message appears only for the first page.
                            if (pageNumber == 1)
                                tvError.setVisibility(View.VISIBLE);
                            adapter.deleteLastData();
                            adapter.notifyDataSetChanged();
                            hasPlaceholder = false;
                            isLastPage = true;
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        isLastPage = true;
                        if (pageNumber == 1)
                            tvError.setVisibility(View.VISIBLE);
                    }
                }, error -> {
            // A network error is handled like a failed response: paging stops and the placeholder
            // is removed.
            progressBar.setVisibility(View.GONE);
            pageLoading = false;
            adapter.deleteLastData();
            hasPlaceholder = false;
            adapter.notifyDataSetChanged();
            isLastPage = true;
            if (pageNumber == 1)
                tvError.setVisibility(View.VISIBLE);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is sent in a "token" header, defaulting to an empty string when none
                // is stored.
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };

        request.setShouldCache(false);
        requestQueue.add(request);

    }

    /**
     * Shows a non-cancellable message whose OK button closes the dialog and, when success is true,
     * also finishes the activity. The dialog is not shown if the activity is already finishing.
     */
    public void createDialog(String msg, final boolean success) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.alert_positive_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    if (success)
                        finish();
                });
        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!isFinishing())
            alert.show();
    }

}
