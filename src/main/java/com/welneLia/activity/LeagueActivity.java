/*
 * Hosts a league program screen: it reads the program id, rules and type from the launching
 * intent, shows a MatchFragment in the game frame and sets up a toolbar whose coin counter,
 * leaderboard and rules icons start hidden. setToolbar must run before the extras are read,
 * because onCreate and the click handlers use the views it looks up. setAdvantageClubPoints, a
 * public entry point, later reveals each icon whose data is present. The coinRefresh receiver is
 * registered in onStart and unregistered in onDestroy, and rewrites the coin count from
 * preferences whenever a local AC_COIN_REFRESH broadcast arrives.
 */
package com.welneLia.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.fragments.MatchFragment;
import com.welneLia.kotlin.advantageCoins.AdvantageCoinsRedemption;
import com.welneLia.ui.activities.AdvantageCoinsActivity;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;

public class LeagueActivity extends AppBaseActivity {

    String programId, programRules, programType;
    TextView textViewTitle;
    ImageView imgTitle;
    /**
     * One params object is shared by the title view: onCreate gives it start and centre-vertical
     * gravity, and onDestroy switches it back to centred before applying it again.
     */
    Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * List of toolbar components
     */
    private TextView toolbarUserPoints;
    private ImageView toolbarRules, toolbarLeaderboard;
    private TextView toolbarAdvantageCoins;
    private LinearLayout toolbarMainLayout;
    /**
     * Rereads the stored ADVANTAGE_COIN count, defaulting to 0, so the toolbar label follows
     * changes made elsewhere while the receiver is registered.
     */
    private final BroadcastReceiver coinRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setTextAdvantageCoins(prefs.getInt("ADVANTAGE_COIN", 0));
        }
    };

    /**
     * Looks up every toolbar view the activity later touches and hides the points, avatar, rules,
     * leaderboard, coin and container views, so nothing extra shows until setAdvantageClubPoints
     * decides what has data; onCreate shows or hides the title afterwards.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.VISIBLE);
        // Sets UI components
        toolbarUserPoints = toolbar.findViewById(R.id.toolbar_points);
        toolbarUserPoints.setVisibility(View.GONE);
        // Right padding is 15dp converted to pixels, while the other sides use 3 raw pixels;
        // onDestroy resets it to 3 on every side.
        toolbarUserPoints.setPadding(3, 3, convertDpToPixel(15), 3);
        toolbar.findViewById(R.id.toolbar_avatar_img).setVisibility(View.GONE);
        toolbar.findViewById(R.id.toolbar_points).setVisibility(View.GONE);
        // AFL header
        toolbarRules = toolbar.findViewById(R.id.ic_afl_rules);
        toolbarRules.setVisibility(View.GONE);
        toolbarLeaderboard = toolbar.findViewById(R.id.ic_afl_leaderboard);
        toolbarLeaderboard.setVisibility(View.GONE);
        toolbarAdvantageCoins = toolbar.findViewById(R.id.tv_advantage_coins);
        toolbarAdvantageCoins.setVisibility(View.GONE);
        toolbarMainLayout = toolbar.findViewById(R.id.main_layout_afl);
        toolbarMainLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers through the application context's LocalBroadcastManager, so the refresh must
        // be sent through that same local manager to reach coinRefresh.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(coinRefresh, new IntentFilter("AC_COIN_REFRESH"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs is assigned here, before the receiver, the click handlers and
        // setAdvantageClubPoints read the coin keys from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.league_activity_screen);
        setToolbar();

        SetCorporateTheme.changeTextViewColor(this, toolbarUserPoints);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The fragment is shown only when both program_id and program_rules are present;
            // program_type may be absent and is then passed on as null.
            if (extras.containsKey("program_id") && extras.containsKey("program_rules")) {
                programId = extras.getString("program_id");
                programRules = extras.getString("program_rules");
                programType = extras.getString("program_type");

                /*Display fragment */
                FragmentManager fr = getSupportFragmentManager();
                // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back-stack
                // entry, so the match fragment does not stack on earlier ones; committing now with
                // state loss allowed attaches it synchronously even after state has been saved.
                fr.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction ft = fr.beginTransaction();
                ft.replace(R.id.game_frame, MatchFragment.getInstance(programId, programRules, programType), "MatchFragment");
                ft.commitNowAllowingStateLoss();

            }

            if (extras.containsKey("program_title")) {
                textViewTitle.setText(extras.getString("program_title"));
                textViewTitle.setVisibility(View.VISIBLE);
                params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                textViewTitle.setLayoutParams(params);
                imgTitle.setVisibility(View.GONE);
            } else {
                textViewTitle.setVisibility(View.GONE);
                imgTitle.setVisibility(View.VISIBLE);
            }

            // The three click handlers are attached only when the intent carried extras; without
            // extras the icons get no listeners.
            toolbarAdvantageCoins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // IS_COIN_BURN_LIVE is read at click time and picks the redemption screen when
                    // true and the coins screen otherwise, so a later change takes effect without
                    // reopening this screen.
                    if (prefs.getBoolean("IS_COIN_BURN_LIVE", false)) {
                        Intent intent = new Intent(LeagueActivity.this, AdvantageCoinsRedemption.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LeagueActivity.this, AdvantageCoinsActivity.class);
                        startActivity(intent);
                    }
                }
            });

            // Leaderboard and rules use the programId and programRules fields read above, which
            // stay null unless both keys were present.
            toolbarLeaderboard.setOnClickListener(v -> {
                Intent intent = new Intent(LeagueActivity.this, LeagueLeaderboardHome.class);
                intent.putExtra("program_id", programId);
                startActivity(intent);
            });

            toolbarRules.setOnClickListener(v -> {
                Intent intent = new Intent(LeagueActivity.this, RulesActivity.class);
                intent.putExtra("url", programRules);
                intent.putExtra("title", "Rules");
                startActivity(intent);
            });

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in setToolbar, acts as back; returning
        // true marks the item as handled.
        onBackPressed();
        return true;
    }

    /**
     * Shows the coin label only when points is non-null and IS_COIN_LIVE is true, the leaderboard
     * only for a non-empty programId and the rules only for non-empty programRules; each shown
     * icon also makes the container visible, and nothing here hides the container again once
     * shown.
     */
    @SuppressLint("SetTextI18n")
    public void setAdvantageClubPoints(Integer points) {

        /**
         * setting Advantage coins event
         */
        if (points != null && prefs.getBoolean("IS_COIN_LIVE", false)) {
            toolbarMainLayout.setVisibility(View.VISIBLE);
            toolbarAdvantageCoins.setVisibility(View.VISIBLE);
            setTextAdvantageCoins(points);
        } else {
            toolbarAdvantageCoins.setVisibility(View.GONE);
        }

        /**
         * setting leader board
         */
        if (programId != null && !programId.isEmpty()) {
            toolbarMainLayout.setVisibility(View.VISIBLE);
            toolbarLeaderboard.setVisibility(View.VISIBLE);
        } else {
            toolbarLeaderboard.setVisibility(View.GONE);
        }

        /**
         * setting rules
         */
        if (programRules != null && !programRules.isEmpty()) {
            toolbarMainLayout.setVisibility(View.VISIBLE);
            toolbarRules.setVisibility(View.VISIBLE);
        } else {
            toolbarRules.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Restores the padding and centred title gravity that setToolbar and onCreate changed,
        // then unregisters the receiver that onStart registered.
        toolbarUserPoints.setPadding(3, 3, 3, 3);
        params.gravity = Gravity.CENTER;
        textViewTitle.setLayoutParams(params);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(coinRefresh);
        super.onDestroy();
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates toward zero: 15dp at 480 dpi
     * gives 15 × 3 = 45 px.
     */
    public int convertDpToPixel(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * Abbreviates large counts with truncating integer division: 9999 shows as is, 25400 gives 25k
     * and 1500000 gives 1M; any value outside 0 to 999999, negatives included, takes the millions
     * branch, so -5 shows 0M.
     */
    public void setTextAdvantageCoins(Integer points) {
        if (points >= 0 && points <= 9999)
            toolbarAdvantageCoins.setText(String.valueOf(points));
        else if (points >= 10000 && points <= 999999)
            toolbarAdvantageCoins.setText(String.format("%sk", points / 1000));
        else
            toolbarAdvantageCoins.setText(String.format("%sM", points / 1000000));

    }
}
