package com.welneLia.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * After a top in-app rating, asks the user to rate the app in the store: "Rate now" opens the
 * app's store page, "No, thanks" and a finished rating stop the question for good, "Later" asks
 * again next time. The gender flag comes from the rating screens; this plain dialog has no picture
 * for it to choose.
 */
public class AppRater {

    private static final String PREFS = "apprater";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";

    public static void app_launched(Context context, boolean isFemale) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) return;
        new AlertDialog.Builder(context)
                .setTitle("Enjoying the app?")
                .setMessage("If you like using it, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate now", (d, w) -> {
                    prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    openStore(context);
                })
                .setNeutralButton("Later", (d, w) -> d.dismiss())
                .setNegativeButton("No, thanks", (d, w) -> prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply())
                .show();
    }

    private static void openStore(Context context) {
        String pkg = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
