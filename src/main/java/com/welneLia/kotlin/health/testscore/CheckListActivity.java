/*
 * Fetches a checklist of questions from the server, shows each as a checkbox row, and posts the
 * answers back to get a score that opens CheckIsolationScore. onCreate loads the default shared
 * preferences first, because both POST requests read the stored authentication token from them. It
 * then calls getList only when a network is available. The checkboxes edit the same
 * CheckUpQuestion objects the adapter holds, so on submit makeJson serialises the current answers
 * and sendData posts them. Each failure shows a non-cancelable dialog whose OK button closes the
 * screen.
 */
package com.welneLia.kotlin.health.testscore;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckListActivity extends AppBaseActivity {

    private TextView tvHeading;
    private ProgressBar progressBar;
    private Button btnSubmit;
    private RecyclerView rvList;
    /**
     * Stays null until getList parses a response; getList assigns it before showing the submit
     * button.
     */
    private CheckListQuestionsAdapter adapter;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(CheckListActivity.this);

        setContentView(R.layout.self_isolation_checklist);

        setToolbar();

        tvHeading = findViewById(R.id.heading);
        progressBar = findViewById(R.id.progressbar);
        btnSubmit = findViewById(R.id.bt_find_score);
        rvList = findViewById(R.id.rv_checklist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CheckListActivity.this);
        rvList.setLayoutManager(layoutManager);

        // With no network no request is sent, and pressing OK on the dialog closes the activity.
        if (CheckNetwork.isNetworkAvailable(CheckListActivity.this)) {
            getList();
        } else {
            createDialog(getString(R.string.no_network), true);
        }

        btnSubmit.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // The adapter returns its own list, which the checkbox listeners have already updated,
            // so the JSON carries the user's current choices. A null result means serialisation
            // failed, and nothing is sent.
            JSONObject jOb = makeJson(adapter.getUpdatedList());
            if (jOb != null) {
                sendData(jOb);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the answer JSON to SELF_QUARENTINE_SUBMIT. Both callbacks hide the progress bar that
     * the submit handler showed.
     */
    private void sendData(JSONObject jOb) {
        RequestQueue queue = ((ACApplication) getApplication()).getRequestQueue();

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, URLConstant.get().SELF_QUARENTINE_SUBMIT, jOb, response -> {
            progressBar.setVisibility(View.GONE);
            try {
                QuestionSubmission parseResponse;
                Gson gson = new Gson();

                parseResponse = gson.fromJson(response.toString(), new TypeToken<QuestionSubmission>() {
                }.getType());

                // Only a present weightage opens the score screen, passed as the Double extra
                // "score", and finishes this one. If the weightage is missing, the activity stays
                // open with no message.
                if (parseResponse.getWeightage() != null) {
                    Intent intent = new Intent(CheckListActivity.this, CheckIsolationScore.class);
                    intent.putExtra("score", parseResponse.getWeightage());
                    startActivity(intent);
                    finish();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                createDialog(getString(R.string.default_error), true);
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            createDialog(getString(R.string.default_error), true);
        }) {
            @Override
            public Map<String, String> getHeaders() { // passing the headers
                Map<String, String> headers = new HashMap<>();
                // When no token is stored, the header value is an empty string.
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };

        // Volley neither stores nor reuses a cached response for this submission.
        req.setShouldCache(false);

        queue.add(req);
    }

    /**
     * Every menu item, including the Up arrow enabled in setToolbar, acts as Back and is reported
     * as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Installs the toolbar as the action bar with an Up arrow and no built-in title.
     * SetActionBarLogo receives both title views, and the text view is hidden afterwards.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView mTitleImg = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, mTitleImg, mTitle);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTitle.setVisibility(View.GONE);
    }

    /**
     * Posts with no body and expects "all_answers", an array of objects with question, id, status
     * and weight.
     */
    public void getList() {
        progressBar.setVisibility(View.VISIBLE);
        ACApplication application = (ACApplication) getApplication();
        RequestQueue queue = application.getRequestQueue();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URLConstant.get().SELF_QUARENTINE_QUESTIONS, null, response -> {
            progressBar.setVisibility(View.GONE);
            if (response != null) {
                try {
                    List<CheckUpQuestion> questionsList = new ArrayList<>();
                    // A missing key or a wrongly typed value throws JSONException, so the partly
                    // built list is dropped and the error dialog closes the screen.
                    JSONArray jArray = response.getJSONArray("all_answers");

                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject obj = jArray.getJSONObject(i);
                        CheckUpQuestion model =
                                new CheckUpQuestion(obj.getString("question"), obj.getInt("id"),
                                        obj.getBoolean("status"),
                                        obj.getInt("weight"));
                        questionsList.add(model);
                    }

                    // A new adapter replaces any earlier one. The heading and submit button are
                    // shown only once the list is in place.
                    adapter = new CheckListQuestionsAdapter(questionsList, CheckListActivity.this);
                    rvList.setAdapter(adapter);
                    tvHeading.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    createDialog(getString(R.string.default_error), true);
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }, error -> {
            progressBar.setVisibility(View.GONE);
            createDialog(getString(R.string.default_error), true);
        }) {
            @Override
            public Map<String, String> getHeaders() { // passing the headers
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };

        queue.add(request);
    }

    /**
     * Builds {"all_answers": [{id, question, weight, status}, ...]} in list order, using the keys
     * the question response used. For two questions with only the second ticked, the statuses come
     * out false, then true. Returns null if any put fails.
     */
    private JSONObject makeJson(List<CheckUpQuestion> list) {
        JSONObject jObj;
        try {
            jObj = new JSONObject();
            JSONArray jArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("id", list.get(i).getid());
                obj.put("question", list.get(i).getQuestionName());
                obj.put("weight", list.get(i).getWeight());
                obj.put("status", list.get(i).isSelected());
                jArray.put(obj);
            }
            jObj.put("all_answers", jArray);
        } catch (JSONException e) {
            e.printStackTrace();
            jObj = null;
        }
        return jObj;
    }

    /**
     * Back presses and outside taps cannot dismiss this dialog, so OK is the only way out. With
     * isFinished true, OK also finishes the activity, and every call in this class passes true.
     */
    public void createDialog(String msg, final boolean isFinished) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CheckListActivity.this);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            if (isFinished)
                finish();
        });

        AlertDialog alert = builder.create();
        alert.getWindow().getAttributes().windowAnimations =
                R.style.dialog_animation;
        // The dialog is skipped while the activity is finishing, since its window may already be
        // going away.
        if (!isFinishing()) {
            alert.show();
        }
    }
}
