/*
 * Posts a customer issue (user id, vendor name, phone number) with the stored auth token as a
 * "token" header, and shows the given progress bar while the request runs. On success, the
 * server's info text appears in a non-cancelable dialog with tappable links; on a Volley error, a
 * default error dialog appears. Both listeners hide the progress bar and show a dialog only while
 * the activity is not finishing.
 */
package com.welneLia.repo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.UserIssuesResponse;
import com.welneLia.utils.MessageDialog;

import java.util.HashMap;
import java.util.Map;

public class SupportRepo {

    public static void sendCustomerIssues (Context context, String title, String phNumber, ProgressBar progressBar) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        progressBar.setVisibility(View.VISIBLE);

        // The context must be an Activity, both here and in the listeners that call isFinishing on
        // it.
        RequestQueue requestQueue = ((ACApplication) ((Activity) context).getApplication()).getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> toPost = new HashMap<>();
        // With no stored user id, getInt returns 0 and the posted value is the string "0".
        toPost.put("user_id", prefs.getInt("user_id", 0) + "");
        toPost.put("vendor_name", title);
        toPost.put("phone_number", phNumber);

        GsonRequest<UserIssuesResponse> sendInfo = new GsonRequest<UserIssuesResponse>(Request.Method.POST, URLConstant.get().SEND_CUSTOMER_ISSUES, UserIssuesResponse.class, headers, toPost, (response) -> {
            // When the activity is finishing, no dialog is built on the closing window, and the
            // progress bar is left as it is.
            if (!((Activity) context).isFinishing()) {
                progressBar.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                TextView tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(10, 5, 10, 5);
                // String.valueOf turns a null info into the text "null" instead of throwing.
                String info = String.valueOf(response.getInfo());
                // this corporate gets a different support number
                if (prefs.getString("font_corporate_id","").equals("1014")) {
                    info = info.replace("5550100100", "5550100199");
                }
                SpannableString s = new SpannableString(info);
                // Linkify.ALL marks web addresses, emails and phone numbers among others; the
                // LinkMovementMethod set below is what makes those spans respond to taps.
                Linkify.addLinks(s, Linkify.ALL);
                tv.setText(s);
                tv.setLinkTextColor(ContextCompat.getColor(context, R.color.app_bg_color_blue));
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                builder.setView(tv);
                // Not cancelable, so back presses and outside touches do nothing and only the OK
                // button closes the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", (dialog, i) -> {
                    dialog.cancel();
                });
                AlertDialog alertDialog = builder.create();
                // The window exists once create has run, so the animation style can be set before
                // show.
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                alertDialog.show();
            }
        }, (error) -> {
            if (!((Activity) context).isFinishing()) {
                progressBar.setVisibility(View.GONE);
                MessageDialog.createDialog(context, context.getString(R.string.default_error), false);
            }
        });
        // Uncached so every report is actually posted.
        sendInfo.setShouldCache(false);
        requestQueue.add(sendInfo);

    }
}
