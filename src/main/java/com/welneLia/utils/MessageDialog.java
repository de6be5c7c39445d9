package com.welneLia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

/** The app's plain message pop-up and snack bar. */
public class MessageDialog {

    /**
     * Shows the message with an OK button. When finishActivity is true and the context is an
     * activity, OK (or cancelling the dialog) also closes that screen.
     */
    public static AlertDialog createDialog(Context context, String message, final boolean finishActivity) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .create();
        if (finishActivity && context instanceof Activity) {
            dialog.setOnDismissListener(d -> ((Activity) context).finish());
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** Shows the message in a short snack bar at the bottom of the activity's content. */
    public static void showSnackBar(String message, Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
