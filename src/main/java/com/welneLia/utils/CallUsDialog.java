/*
 * The message and the tel: URI come from the same string resource, so the shown and dialled
 * numbers match; Cancel only dismisses.
 */
package com.welneLia.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.welneLia.R;

/**
 * Offers to call customer care at R.string.call_Customer_care_number; "Call" dials it straight
 * away (the caller has checked the CALL_PHONE permission).
 */
public class CallUsDialog {

    public void showCallUsDialog(Activity activity) {
        String number = activity.getString(R.string.call_Customer_care_number);
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.contact_call_us_on) + " " + number)
                .setPositiveButton("Call", (d, w) -> {
                    try {
                        // ACTION_CALL throws SecurityException when CALL_PHONE is not granted. The
                        // catch then falls back to ACTION_DIAL, which opens the dialer with the
                        // number filled in and needs no permission.
                        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
                    } catch (SecurityException e) {
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss())
                .show();
    }
}
