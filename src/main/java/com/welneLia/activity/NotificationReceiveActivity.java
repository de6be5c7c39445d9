/*
 * Handles a tapped push notification by reading the payload from the launching intent's extras and
 * saving it to the local notification table. It then picks one destination screen, starts it and
 * finishes itself. The choice depends first on the stored login flag and corporate id. After that
 * it depends on which keys the extras carry, checked in a fixed order: target_activity, deal_id,
 * deal_ids_adv or deal_ids_dineout, open_fitness_home, and finally a default section. The screen
 * never stays open, since finish is called once routing is done.
 */
package com.welneLia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity;
import com.welneLia.application.ACApplication;
import com.welneLia.database.DBController;
import com.welneLia.entity.NotificationDataForServer;
import com.welneLia.kotlin.advantageCoins.AdvantageCoinsRedemption;
import com.welneLia.kotlin.advantageCoins.contests.ContestResultActivity;
import com.welneLia.kotlin.advantageCoins.contests.ContestsActivity;
import com.welneLia.utils.Logout;

/*
 * Class to process the notification data and send the user to the
 * Section for which the notification was sent
 * */

public class NotificationReceiveActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All work happens in this single call; no state is kept for later lifecycle callbacks.
        super.onCreate(savedInstanceState);
        // region <Initialize Activity>
        setContentView(R.layout.notification_receive);


        // The controller is used only for the single insert below.
        DBController db = new DBController(this);
        // Preferences used to check whether the user is logged in
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        // Intial Defaults
        double max_dist = 0;
        double min_dist = 0;
        String deal_list = "";
        // The value -1 means no target_activity extra was sent; the check further down uses it to
        // choose status-based routing.
        int target_activity = -1;
        // An empty dispId means case "4" adds no bill-upload extras.
        String dispId = "";

        // Fetch the data from the intent extras
        Bundle b = getIntent().getExtras();

        // Read the required data from the extras
        max_dist = b.getDouble("max_dist");
        // Bundle.getDouble returns 0.0 for a missing key, which matches the defaults. getString
        // returns null, so a missing deal_list replaces the "" default with null.
        min_dist = b.getDouble("min_dist");
        deal_list = b.getString("deal_list");
        // Without this guard getInt would return 0 for a missing key, which would pass the -1
        // check as if a target had been sent.
        if (b.containsKey("target_activity")) {
            target_activity = b.getInt("target_activity");
        }

        if (b.containsKey("disp_id")) {
            dispId = b.getString("disp_id");
        }

        // region <<Add an entry in the local database>>
        // We prepare the notification data
        NotificationDataForServer mNotiData = new NotificationDataForServer();
        // Each received notification is recorded with success set to 1.
        mNotiData.setSuccess(1);
        // If no user id is stored, 0 is used, so logged-out users still get an entry.
        int userId = pref.getInt("user_id", 0);
        mNotiData.setUserId(userId);
        mNotiData.setMaxDist(max_dist);
        mNotiData.setMinDist(min_dist);
        mNotiData.setDealList(deal_list);
        // Inserting the values given by Notification in Local database
        db.insertDataToNotificationTab(mNotiData);
        // endregion <<Add an entry in the local database>>


        // region <<Send the accurate notification>>
        // We check whether the user is still logged in
        if (pref.getBoolean("login", false)) {
            // Users of corporate id 450 are logged out instead of being forwarded
            if (pref.getString("font_corporate_id", "").equals("450")) {
                // For this corporate id the notification's own target and all routing extras are
                // ignored.
                Logout.userLogout(this, pref, (ACApplication) getApplication());
                // We now send them to AppOpening
                Intent goLogin = new Intent(NotificationReceiveActivity.this,
                        AppOpening.class);
                startActivity(goLogin);
            } else {


                // Only the presence of target_activity matters, not its value; routing then keys
                // on the "status" string. For example, target_activity=7 with status "2" and
                // vendor_id "55" opens DealDetailsActivity with deal_id "55".
                if (target_activity != -1) {
                    Intent intent;
                    String status;

                    // Unknown status values open the base activity
                    intent = new Intent(this, BaseActivity.class);
                    status = b.getString("status");
                    // vendor_id is reused as a deal id, section id or newsfeed id, depending on
                    // the status case.
                    String id = b.getString("vendor_id");
                    // A status with no matching case keeps the plain BaseActivity intent created
                    // above, with no extras.
                    switch (status) {
                        case "0":
                            intent = new Intent(this, BaseActivity.class);
                            break;
                        case "2":
                            intent = new Intent(this, DealDetailsActivity.class);
                            // call_api and from_sns are the same flags the deal_id branch below
                            // sends to DealDetailsActivity.
                            intent.putExtra("call_api", true);
                            intent.putExtra("deal_id", id);
                            intent.putExtra("from_sns", true);
                            break;
                        case "3":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_section", true);
                            intent.putExtra("section_id", id);
                            break;
                        case "4":
                            intent = new Intent(this, MyBookedTables.class);
                            intent.putExtra("from_sns", true);
                            // The bill-upload extras are added only when the notification carried
                            // a non-empty disp_id.
                            if (!dispId.equalsIgnoreCase("")) {
                                intent.putExtra("open_bill_upload", true);
                                intent.putExtra("disp_id", dispId);
                            }
                            break;
                        // Status "5" and status "102" build identical wallet intents.
                        case "5":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_frag", true);
                            intent.putExtra("fragment", "wallet");
                            break;
                        case "6":
                            intent = new Intent(this, MyBookedTables.class);
                            intent.putExtra("from_sns", true);
                            break;
                        case "8":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_acl", true);
                            break;
                        case "9":
                            intent = new Intent(this, SearchColleagueActivity.class);
                            intent.putExtra("type", 1);
                            break;
                        // Statuses 101, 103 and 203 all pass vendor_id as newsfeed_id and differ
                        // only in the boolean flag that goes with it.
                        case "101":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("newsfeed_id", id);
                            intent.putExtra("open_newsfeed", true);
                            break;
                        case "102":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_frag", true);
                            intent.putExtra("fragment", "wallet");
                            break;
                        case "103":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("newsfeed_id", id);
                            intent.putExtra("open_hobby_club", true);
                            break;
                        case "104":
                            intent = new Intent(this, AdvantageCoinsRedemption.class);
                            break;
                        case "105":
                            intent = new Intent(this, ContestsActivity.class);
                            break;
                        case "106":
                            intent = new Intent(this, ContestResultActivity.class);
                            break;
                        case "111":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_birthday_wall", true);
                            break;
                        case "112":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_anniversary_wall", true);
                            break;
                        case "201":
                            intent = new Intent(this, BaseActivity.class);
                            // NEW_TASK with CLEAR_TASK discards the existing task, so BaseActivity
                            // becomes the root of a new one. Most other cases stack on top of the
                            // current task instead.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("open_water_fragment", true);
                            break;
                        case "202":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_dpl_score_home", true);
                            break;
                        case "203":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("newsfeed_id", id);
                            intent.putExtra("open_session_comment", true);
                            break;
                        case "304":
                            intent = new Intent(this, BaseActivity.class);
                            intent.putExtra("open_amzflex_referral", true);
                            break;
                    }
                    startActivity(intent);

                } else if (b.containsKey("deal_id")) {
                    Intent goMain = null;
                    String dealId = b.getString("deal_id");
                    int type = 0;
                    if (b.containsKey("api_type")) {
                        type = b.getInt("api_type");
                    }
                    goMain = new Intent(NotificationReceiveActivity.this,
                            DealDetailsActivity.class);
                    goMain.putExtra("call_api", true);
                    goMain.putExtra("deal_id", dealId);
                    goMain.putExtra("api_type", type);
                    goMain.putExtra("from_sns", true);
                    startActivity(goMain);
                } else if (b.containsKey("deal_ids_adv") || b.containsKey("deal_ids_dineout")) {
                    Intent goMain = null;
                    goMain = new Intent(NotificationReceiveActivity.this, MyFavouriteDeals.class);
                    goMain.putExtra("deal_ids_adv", b.getString("deal_ids_adv"));
                    goMain.putExtra("deal_ids_dineout", b.getString("deal_ids_dineout"));
                    goMain.putExtra("from_sns", true);
                    startActivity(goMain);
                } else if (b.containsKey("open_fitness_home")) {
                    Intent goMain = new Intent(NotificationReceiveActivity.this,
                            BaseActivity.class);
                    // Same task-clearing flags as status "201", so the fitness home screen opens
                    // in a new task.
                    goMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    goMain.putExtra("open_fitness_home", true);
                    startActivity(goMain);
                } else {
                    // We forward the User to the base activity with the default section
                    Intent goLogin = new Intent(NotificationReceiveActivity.this,
                            BaseActivity.class);
                    goLogin.putExtra("open_section", true);
                    // The section id "-1" goes with open_section when the extras name no
                    // destination.
                    goLogin.putExtra("section_id", "-1");
                    startActivity(goLogin);
                }
            }
        } else {
            // We forward the user to the Login Screen
            Intent goLogin = new Intent(NotificationReceiveActivity.this,
                    LoginActivity.class);
            // A logged-out user reaches the login screen, and the notification's target is not
            // passed along.
            startActivity(goLogin);
            // endregion <<Send the accurate notification>>

        }

        // We close the activity as the processing till now has been done
        this.finish();
        // endregion <Initialize Activity>
    }
}
