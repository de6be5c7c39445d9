/*
 * Shows a private league leaderboard from a list passed in the launching intent under data, with
 * the current user's rank and points under urank and upoint. onCreate builds a display list whose
 * first element is an empty placeholder that the adapter draws as a header. It follows that with
 * at most the first 50 entries and, when the user ranks below them, a synthetic row for the user
 * built from stored preferences. LeaderBoardAdapter renders that list and highlights whichever
 * row's rank equals the user's rank.
 */
package com.welneLia.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.entity.LeaderboardLeaguesList;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;

public class LeagueLeaderBoardPrivate extends AppBaseActivity {

    private String TAG = "LeaderBoardMyLeagueActivity";

    private Toolbar toolbar;
    private TextView textViewTitle;
    private ImageView imgTitle;
    private ListView lb_lv_container;
    private int uRank,uPoint;
    /**
     * Cap on listed entries; a user ranked beyond it gets an extra row appended after them.
     */
    private final int MAX_RANK = 50;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.leaderboard_myleague_activity);
        setToolbar();
        ArrayList<LeaderboardLeaguesList> myLeagueList = (ArrayList<LeaderboardLeaguesList>) getIntent().getExtras().
                getSerializable("data");
        uRank = getIntent().getIntExtra("urank", 0);
        uPoint = getIntent().getIntExtra("upoint", 0);
        /*Creating a dummy leagueList object*/

        ArrayList<LeaderboardLeaguesList> dummyList = new ArrayList<>();
        // Index 0 holds an empty entry only so that positions line up with the header row getView
        // draws at position 0; real entries start at index 1.
        dummyList.add(new LeaderboardLeaguesList());

        // Copies at most MAX_RANK entries in their received order, and a shorter list is copied
        // whole; for an 80-entry list and urank 63 the display list holds 1 + 50 + 1 = 52 rows.
        for (int i = 0; i < myLeagueList.size() && i < MAX_RANK; i++)
            dummyList.add(myLeagueList.get(i));

        // A row for the user is added only when they fall outside the copied entries, with name
        // and corporate name from preferences (empty when missing); urank defaults to 0, which
        // adds nothing.
        if (uRank > MAX_RANK) {
            LeaderboardLeaguesList obj = new LeaderboardLeaguesList();
            obj.setRank(uRank);
            obj.setPoint(uPoint);
            obj.setUser_name(prefs.getString("full_name", ""));
            obj.setCorporate_name(prefs.getString("corporate_name", ""));
            dummyList.add(obj);
        }
        lb_lv_container = findViewById(R.id.lb_lv_container);
        lb_lv_container.setAdapter(new LeaderBoardAdapter(this, R.layout.leaderboard_item, dummyList, uRank));

    }

    private void setToolbar() {
        toolbar = findViewById(R.id.lb_toolbar);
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Keeps its own reference to the display list and overrides getCount from it, because the
     * superclass is built without the list; rows are drawn by position from leagueList alone.
     */
    public class LeaderBoardAdapter extends ArrayAdapter<LeaderboardLeaguesList> {

        int layoutResourceId;
        ArrayList<LeaderboardLeaguesList> leagueList;
        int rankPos;

        public LeaderBoardAdapter(Context context, int resource, ArrayList<LeaderboardLeaguesList> dummyList, int _rankPos) {
            super(context, resource);
            layoutResourceId = resource;
            leagueList = dummyList;
            rankPos = _rankPos;
        }

        @Override
        public int getCount() {
            return leagueList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // cname is reassigned in both data branches and stays empty for the header row.
            MyViewHolder holder;
            String cname = "";
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(layoutResourceId, parent, false);
                holder = new MyViewHolder();
                holder.vh_tv_rank = convertView.findViewById(R.id.lb_tv_rank);
                holder.vh_tv_uname_compname = convertView.findViewById(R.id.lb_tv_uname_compname);
                holder.vh_tv_point = convertView.findViewById(R.id.lb_tv_points);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }

            // Recycled views keep earlier colours, so every branch sets all text colours and the
            // background again; the header row gets a white background, red text and fixed labels.
            if (position == 0) {
                convertView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                holder.vh_tv_rank.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg_color_red));
                holder.vh_tv_uname_compname.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg_color_red));
                holder.vh_tv_point.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg_color_red));
                holder.vh_tv_rank.setText("Rank");
                holder.vh_tv_uname_compname.setText("User Name\n(Corporate Name)");
                holder.vh_tv_point.setText("Points");
            } else {

                // A non-empty corporate name is wrapped in parentheses for the second line, while
                // null or empty leaves that line blank.
                if (leagueList.get(position).getCorporate_name() != null && !leagueList.get(position).getCorporate_name().isEmpty())
                    cname = "(" + leagueList.get(position).getCorporate_name() + ")";
                else
                    cname = "";

                // Matches on the entry's rank field, not its position, so the appended user row,
                // or any listed entry with the same rank, is drawn white on light blue; with urank
                // 0 nothing matches unless an entry carries rank 0.
                if (leagueList.get(position).getRank() == rankPos) {
                    holder.vh_tv_rank.setText(String.valueOf(leagueList.get(position).getRank()));
                    holder.vh_tv_uname_compname.setText(String.format("%s\n%s", leagueList.get(position).getUser_name(), cname));
                    holder.vh_tv_point.setText(String.valueOf(leagueList.get(position).getPoint()));
                    holder.vh_tv_rank.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    holder.vh_tv_uname_compname.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    holder.vh_tv_point.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    convertView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_app_bg_color_light_blue));
                } else {
                    holder.vh_tv_rank.setText(String.valueOf(leagueList.get(position).getRank()));
                    holder.vh_tv_uname_compname.setText(String.format("%s\n%s", leagueList.get(position).getUser_name(), cname));
                    holder.vh_tv_point.setText(String.valueOf(leagueList.get(position).getPoint()));
                    holder.vh_tv_rank.setTextColor(ContextCompat.getColor(getContext(), R.color.app_bg_color_blue));
                    holder.vh_tv_uname_compname.setTextColor(ContextCompat.getColor(getContext(), R.color.app_bg_color_blue));
                    holder.vh_tv_point.setTextColor(ContextCompat.getColor(getContext(), R.color.app_bg_color_blue));
                    convertView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                }
            }
            return convertView;
        }

    }

    /**
     * Caches each inflated row's three text views through setTag, so findViewById runs only when a
     * row is first inflated.
     */
    private class MyViewHolder {
        TextView vh_tv_rank, vh_tv_uname_compname, vh_tv_point;
    }
}
