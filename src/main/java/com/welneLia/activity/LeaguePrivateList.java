/*
 * Lets the user pick some of their private leagues and request an invite pass code for them.
 * onCreate loads the user's leagues with a POST and keeps only the private, named ones in
 * leagueList, all unchecked. It binds them to a ListView through LeagueListAdapter. Checking a row
 * writes the choice back into the matching leagueList item. The invite button then collects the
 * checked ids into a JSON body and posts it. A successful reply opens LeagueSocialInvite with the
 * pass code and info and closes this screen.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MyLeagueList;
import com.welneLia.entity.MyLeagueListArray;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaguePrivateList extends AppBaseActivity implements View.OnClickListener {
    private String TAG = "LeaderboardMyLeagueListt";
    private Toolbar toolbar;
    private TextView textViewTitle;
    private ImageView imgTitle;
    private ListView lv_myleague;
    /**
     * Static and assigned in onCreate before either request is built. It supplies the user id and
     * token that both requests read.
     */
    private static SharedPreferences prefs;
    /**
     * Null until the first list response arrives, then replaced on each response. The adapter, the
     * checkbox listener and getPassCodeForInvite all read this one instance, so row positions
     * index into it.
     */
    private MyLeagueList leagueList;
    private Button btnInvite;
    private ProgressBar progressBar;

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.lb_myleague_list);
        setToolbar();
        lv_myleague = findViewById(R.id.lv_myleague);
        btnInvite = findViewById(R.id.lb_btn_invite_leagues);
        progressBar = findViewById(R.id.invite_multiple_leagues_progress);
        callMyLeagueLList();
        // The button only becomes visible after at least one private league has loaded, so
        // leagueList is set by the time it can be tapped.
        btnInvite.setOnClickListener(v -> {
            getPassCodeForInvite();
        });

    }

    /**
     * Collects the ids whose box is checked and wraps each as a string. For example, with leagues
     * 7 and 9 checked it posts {"user_id":"<id>","league":[{"id":"7"},{"id":"9"}]}. With nothing
     * checked, the league array is empty.
     */
    public void getPassCodeForInvite(){
        ArrayList<Integer> leagueIdLIst = new ArrayList<>();
        for (int i = 0; i < leagueList.getMyLeagueList().size(); i++) {
            if (leagueList.getMyLeagueList().get(i).getBoxChecked()) {
                leagueIdLIst.add(leagueList.getMyLeagueList().get(i).getId());
            }
        }
        JSONObject jsonObj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < leagueIdLIst.size(); i++) {
            JSONObject leagueJson = new JSONObject();
            try {
                leagueJson.put("id", String.valueOf(leagueIdLIst.get(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(leagueJson);
        }
        try {
            // The user id is sent as a string, and "0" is sent when the preference is absent.
            jsonObj.put("user_id", String.valueOf(prefs.getInt("user_id", 0)));
            jsonObj.put("league", jsonArray);

            Log.e("Json", jsonObj.toString());

            sendMyLeagueLList(jsonObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void callMyLeagueLList() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's layout space while it cannot be used.
        btnInvite.setVisibility(View.INVISIBLE);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", prefs.getInt("user_id", 0) + "");

        GsonRequest<MyLeagueList> myLeagueListRequest = new GsonRequest<>(Request.Method.POST, URLConstant.get().MY_LEAGUE_LIST,
                MyLeagueList.class, headers, params, (MyLeagueList response) -> {

            // A null body is swapped for an empty object so that the isSuccess call below has
            // something to work on.
            if (response == null) {
                response = new MyLeagueList();
            }
            // A fresh list is built so that selections from any earlier load do not carry over.
            leagueList = new MyLeagueList();
            if (response.isSuccess()) {
                for (int i = 0; i < response.getMyLeagueList().size(); i++) {
                    // An entry is kept only when its type equals "private" in any letter case and
                    // its name is non-empty. Each copy starts with its box unchecked.
                    if (response.getMyLeagueList().get(i).getLeagueType().equalsIgnoreCase("private") && !response.getMyLeagueList().get(i).getLeagueName().isEmpty()) {
                        MyLeagueListArray league = new MyLeagueListArray();
                        league.setId(response.getMyLeagueList().get(i).getId());
                        league.setLeagueName(response.getMyLeagueList().get(i).getLeagueName());
                        league.setLeagueType(response.getMyLeagueList().get(i).getLeagueType());
                        league.setBoxChecked(false);
                        leagueList.getMyLeagueList().add(league);
                    }
                }
                // The adapter is created after leagueList is filled because its constructor sizes
                // checkedList from it.
                LeagueListAdapter leagueListAdapter = new LeagueListAdapter(getApplicationContext(), R.layout.lb_myleague_list_item);
                lv_myleague.setFocusable(true);
                lv_myleague.setAdapter(leagueListAdapter);
                if (leagueList.getMyLeagueList().size() > 0) {
                    progressBar.setVisibility(View.INVISIBLE);
                    btnInvite.setVisibility(View.VISIBLE);
                }else{
                    // no private leagues to pick from: request the pass code right away
                    getPassCodeForInvite();

                }
            } else {
                // An unsuccessful response closes the screen once the user presses OK.
                createDialog(getString(R.string.default_error), true);
            }

        }, (VolleyError error) -> {

            progressBar.setVisibility(View.INVISIBLE);
            btnInvite.setVisibility(View.INVISIBLE);
            createDialog(getString(R.string.default_error), true);

        });
        myLeagueListRequest.setShouldCache(false);
        requestQueue.add(myLeagueListRequest);
    }

    /**
     * Position must be within leagueList's current size. The returned item is the live object, so
     * changes to it update the selection.
     */
    MyLeagueListArray getleagueListArray(int position) {
        return leagueList.getMyLeagueList().get(position);
    }

    /**
     * The row position is read from the checkbox tag, so getView must set the tag before calling
     * setChecked. Otherwise a recycled checkbox would write to its previous row.
     */
    CompoundButton.OnCheckedChangeListener myCheckChangeList = (buttonView, isChecked) -> {

        getleagueListArray((Integer) buttonView.getTag()).setBoxChecked(isChecked);
    };

    /**
     * The button is disabled while the post is in flight to block duplicate sends. Both callbacks
     * re-enable it.
     */
    public void sendMyLeagueLList(JSONObject jsonObj) {
        progressBar.setVisibility(View.VISIBLE);
        btnInvite.setEnabled(false);
        btnInvite.setSelected(true);
        RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();

        JsonObjectRequest myLeagueListRequest = new JsonObjectRequest(Request.Method.POST, URLConstant.get().SEND_MY_LEAGUE_LIST, jsonObj,
                (JSONObject response) -> {
                    progressBar.setVisibility(View.GONE);
                    btnInvite.setEnabled(true);
                    btnInvite.setSelected(false);

                    try {
                        // When "success" is false, only the progress bar and button are restored,
                        // and the user stays on this screen.
                        if (response.getBoolean("success")) {
                            Intent myIntent = new Intent(LeaguePrivateList.this, LeagueSocialInvite.class);
                            myIntent.putExtra("passcode", response.getString("pass_code"));
                            myIntent.putExtra("info", response.getString("info"));
                            startActivity(myIntent);
                            // Finishing here removes this picker from the back stack, so going
                            // back from the invite screen skips it.
                            finish();
                        }
                    } catch (JSONException e) {
                        createDialog(getString(R.string.default_error), false);
                        e.printStackTrace();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    btnInvite.setEnabled(true);
                    btnInvite.setSelected(false);
                    // Passing false keeps this screen after OK so the user can try the invite
                    // again.
                    createDialog(getString(R.string.default_error), false);

                });

        myLeagueListRequest.setShouldCache(false);
        requestQueue.add(myLeagueListRequest);
    }


    /**
     * The row count and row data come from the outer leagueList rather than from ArrayAdapter's
     * own item storage.
     */
    public class LeagueListAdapter extends ArrayAdapter<MyLeagueList> {
        int resourceId;
        LayoutInflater inflater;
        private MyLeagueListArray myLeagueListArray;
        /**
         * One flag per row, all false at construction. getView resets each flag from the league
         * item every time the row is bound.
         */
        ArrayList<Boolean> checkedList;


        public LeagueListAdapter(Context context, int resourceId) {

            super(context, resourceId);
            this.resourceId = resourceId;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            checkedList = new ArrayList<>();
            for (int i=0;i<leagueList.getMyLeagueList().size();i++){
                checkedList.add(i,false);
            }
        }

        @Override
        public int getCount() {
            return leagueList.getMyLeagueList().size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            MyViewHolder myViewHolder;
            // A new row inflates its views and caches them in a MyViewHolder on the view's tag. A
            // recycled row reuses that holder.
            if (convertView == null) {
                convertView = inflater.inflate(resourceId, parent, false);
                myViewHolder = new MyViewHolder();
                myViewHolder.tv = (TextView) convertView.findViewById(R.id.lb_league_name);
                myViewHolder.cb =  (CheckBox) convertView.findViewById(R.id.lb_cbBox);
                convertView.setTag(myViewHolder);
            } else {
                myViewHolder = (MyViewHolder) convertView.getTag();
            }
            myLeagueListArray = new MyLeagueListArray();
            myLeagueListArray = getleagueListArray(position);
            myViewHolder.tv.setText(myLeagueListArray.getLeagueName());
            // The listener and tag are set before setChecked. The check change it fires therefore
            // writes the same value back to the correct row instead of to the row this view last
            // showed.
            myViewHolder.cb.setOnCheckedChangeListener(myCheckChangeList);
            myViewHolder.cb.setTag(position);
            myViewHolder.cb.setChecked(myLeagueListArray.getBoxChecked());
            checkedList.set(position, myLeagueListArray.getBoxChecked());
            myViewHolder.cb.setChecked(checkedList.get(position));
            MyViewHolder finalMyViewHolder = myViewHolder;
            // Tapping anywhere on the row toggles its state. For example, row 2 unchecked becomes
            // true in checkedList, and cb.setChecked(true) then fires myCheckChangeList, which
            // marks leagueList item 2 as checked.
            convertView.setOnClickListener( v -> {
                    if (checkedList.get(position)){
                        checkedList.set(position,false);
                        finalMyViewHolder.cb.setChecked(false);
                    }else{
                        checkedList.set(position,true);
                        finalMyViewHolder.cb.setChecked(true);
                    }
            });

            return convertView;
        }

    }//end of adapter


    /**
     * Holds the two views of one row so getView does not repeat findViewById on recycled rows.
     */
    public class MyViewHolder {
        TextView tv;
        CheckBox cb;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * finishOnOk decides whether OK also closes the activity. List-loading failures pass true, and
     * invite-sending failures pass false.
     */
    public void createDialog(String message, boolean finishOnOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            if (finishOnOk)
                finish();
        });
        AlertDialog alert = builder.create();
        WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.dialog_animation;
        if (!isFinishing()) {
            alert.show();
        }
    }

}
