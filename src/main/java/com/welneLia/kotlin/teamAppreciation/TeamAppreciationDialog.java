/*
 * Shows a bottom sheet listing the team members tied to a newsfeed post when a colored,
 * non-underlined link span is tapped. A tap passes a shared one-second guard and then opens the
 * sheet, which inflates one shimmer placeholder per other receiver, sizes its views, and shows the
 * shimmer before the dialog appears. A GET request then sends the auth token and the post id. On
 * success the "results" array is parsed into team members and the list replaces the shimmer. A
 * failed, null or unparsable reply shows an alert, but only while the sheet is still open, and its
 * OK button dismisses the sheet.
 */
package com.welneLia.kotlin.teamAppreciation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.kotlin.teamAppreciation.adapter.TeamAppreciationAdapter;
import com.welneLia.kotlin.teamAppreciation.entity.TeamMember;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import com.welneLia.utils.OnViewGlobalLayoutListener;

public class TeamAppreciationDialog {



    /**
     * Supplies the authentication token that each fetch reads.
     */
    SharedPreferences prefs;
    /**
     * Used for colors, inflation and dialogs, and it is also cast to Activity to read the display
     * size, so it must be an Activity.
     */
    Context context;
    /**
     * Static, so one tap timestamp is shared by every span of every dialog instance in the
     * process.
     */
    private static long lastTimeClicked = 0;

    public TeamAppreciationDialog(Context context, SharedPreferences prefs) {
        this.prefs=prefs;
        this.context=context;
    }


    /**
     * Inner class, so each span reaches the outer context and the sheet opener.
     */
    public class TeamAppreciationClickableSpan extends ClickableSpan {
        String text;
        NewsfeedData newsFeed;
        public TeamAppreciationClickableSpan(String text, NewsfeedData newsFeed) {
            this.text = text;
            this.newsFeed = newsFeed;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drops the default link underline and uses the app login color instead.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(context, R.color.app_login_color));
        }

        @Override
        public void onClick(View textView) {

            // preventing double clicks, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                return;
            }
            // Only accepted taps reset the timestamp: taps at 5000, 5600 and 6100 ms open the
            // sheet at 5000 and 6100, since 600 is below 1000 and 1100 is not.
            lastTimeClicked = SystemClock.elapsedRealtime();

            // The number of other receivers sets how many shimmer placeholder rows appear while
            // loading.
            openTeamAppreciationBottomSheet(newsFeed.getId(),newsFeed.otherReceivers.size());
        }
    }

    /**
     * Builds and shows the sheet before any data arrives, then starts the fetch; count is used up
     * by the placeholder loop.
     */
    private void openTeamAppreciationBottomSheet(int newsFeed, int count){
            BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme);
            dialog.setContentView(R.layout.team_appreciation_bottomsheet);
            RecyclerView listView= (RecyclerView) dialog.findViewById(R.id.list_view);
            ImageView close_dialog= (ImageView) dialog.findViewById(R.id.iv_close);
            TextView title= (TextView) dialog.findViewById(R.id.tv_title);
            ShimmerFrameLayout mShimmerFrameLayout = (ShimmerFrameLayout) dialog.findViewById(R.id.shimmer_view_container);
            LinearLayout shimmerItemContainer = (LinearLayout) dialog.findViewById(R.id.shimmer_item_container);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // One placeholder row per receiver: a count of 3 adds three rows, and a count of zero
            // or less adds none.
            while (count>0 && shimmerItemContainer!=null) {
               View item= inflater.inflate(R.layout.team_appreciation_shimmer_item,null);
                // Gives the row 10 dp of padding on each side, converted to pixels by the charting
                // library's helper.
                item.setPadding((int)Utils.convertDpToPixel(10), (int)Utils.convertDpToPixel(10),(int)Utils.convertDpToPixel(10),(int)Utils.convertDpToPixel(10));
                shimmerItemContainer.addView(item);
                count--;
            }
            close_dialog.setOnClickListener(a->dialog.cancel());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            // Needs an Activity context; any other context makes the cast below throw
            // ClassCastException.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Peek height is 75% of the screen height, so a 2000 px screen gives a 1500 px peek
            // and a 1400 px value for the listeners.
            int height = (int)(displayMetrics.heightPixels * 0.75);
            int bottomSheetHeight = (int)(displayMetrics.heightPixels * 0.70);

            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);

            // The listener is registered before the dialog is shown, so it is in place for the
            // first layout pass.
            mShimmerFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OnViewGlobalLayoutListener(mShimmerFrameLayout,bottomSheetHeight));

            if (listView != null) {
                listView.setLayoutManager(layoutManager);
                listView.getViewTreeObserver().addOnGlobalLayoutListener(new OnViewGlobalLayoutListener(listView,bottomSheetHeight));
            }

            BottomSheetBehavior behavior = dialog.getBehavior();
            behavior.setPeekHeight(height);
            // Placeholders are visible and the list is hidden before the sheet appears, so loading
            // shows shimmer rather than an empty list.
            showShimmerTeamDialog(true,mShimmerFrameLayout,listView);
            dialog.show();
            // The request starts only after show(); each failure path checks isShowing(), so no
            // alert appears if the user has already closed the sheet.
            getTeamAppreciationList(dialog, newsFeed, mShimmerFrameLayout, listView);
    }

    /**
     * True shows the shimmer and hides the list, false does the reverse; INVISIBLE keeps each
     * view's layout space, so the sheet does not jump when they swap.
     */
    void showShimmerTeamDialog(boolean b, ShimmerFrameLayout mShimmerFrameLayout,
                               RecyclerView listView) {
        if (b) {
            listView.setVisibility(View.INVISIBLE);
            mShimmerFrameLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            mShimmerFrameLayout.setVisibility(View.INVISIBLE);
        }
    }

    void getTeamAppreciationList(BottomSheetDialog dialog, int newsfeed, ShimmerFrameLayout mShimmerFrameLayout, RecyclerView listView){

        HashMap<String, String> headers = new HashMap<>();
        // An empty token is sent when none is stored.
        headers.put("token", prefs.getString("authentication_token", ""));

        // The newsfeed id becomes the single "id" request parameter.
        ApiCaller apiCaller=new ApiGetTeamAppreciationList().setId(newsfeed);

        Net net = Net.getInstance(context);
        net.doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCaller, headers,  new SingleApiTaskDelegate() {

            @Override
            public void onTaskCompleted(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObj = null;
                        jsonObj = new JSONObject(response);
                        // A missing or non-boolean "success" reads as false and leads to the error
                        // alert.
                        boolean success = jsonObj.optBoolean("success");
                        if (success) {
                            // A successful reply without a "results" array leaves the shimmer
                            // showing and raises no alert.
                            if (jsonObj.optJSONArray("results") != null) {
                                // The TypeToken keeps the generic list type, so Gson builds
                                // TeamMember objects rather than plain maps.
                                ArrayList<TeamMember> lst = new Gson().fromJson(jsonObj.optJSONArray("results").toString(), new TypeToken<ArrayList<TeamMember>>() {
                                }.getType());
                                   if (listView != null) {
                                        listView.setAdapter(new TeamAppreciationAdapter(context, lst));
                                        listView.setHasFixedSize(true);
                                    }
                                    // The shimmer is swapped for the list only after the adapter
                                    // is set, so the list never shows empty.
                                    showShimmerTeamDialog(false, mShimmerFrameLayout, listView);
                            }

                        } else {
                            // handle response is not success
                            if (dialog.isShowing()) {
                                showAlertDialog(dialog, context);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or mapping error falls through to the same alert as a failed
                        // reply.
                        e.printStackTrace();
                        // exception and show error alert
                        if (dialog.isShowing()) {
                            showAlertDialog(dialog, context);
                        }
                    }
                } else {
                    // response is null and show error alert
                    if (dialog.isShowing()) {
                        showAlertDialog(dialog, context);
                    }
                }
            }

            @Override
            public void onErrorOccured(Exception e) {
                // show error alert
                if (dialog.isShowing()) {
                    showAlertDialog(dialog, context);
                }
            }
        });

    }

    /**
     * Outside touches do not close the alert, and its OK button dismisses the bottom sheet along
     * with it.
     */
    void showAlertDialog(BottomSheetDialog bottomSheetDialog, Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(context.getString(R.string.some_error_occured));
        alertDialogBuilder.setPositiveButton(context.getString(R.string.alert_positive_ok), (dialog, which) -> {
            bottomSheetDialog.dismiss();
        });

        AlertDialog alert = alertDialogBuilder.create();
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Describes the request: its URL comes from URLConstant and it sends the stored id as its only
     * parameter.
     */
    static class ApiGetTeamAppreciationList extends ApiCaller {

        /**
         * Stays 0 until setId is called.
         */
        private int newsfeedId;

        public int getId() {
            return newsfeedId;
        }

        /**
         * Returns this, so it can be chained right after construction, as the fetch above does.
         */
        public ApiGetTeamAppreciationList setId(int id) {
            newsfeedId = id;
            return this;
        }

        @Override
        public String getURL() {
            return URLConstant.get().NEWSFEED_TEAM_APPRECIATION;
        }

        @Override
        public HashMap<String, Object> getParams() {
            // Builds a new map on each call, so callers may change the result freely.
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", newsfeedId);
            return params;
        }

    }



}
