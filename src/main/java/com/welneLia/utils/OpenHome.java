/*
 * Starts BaseActivity as the root of a new task and clears the existing task, so Back cannot
 * return to earlier screens.
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.Intent;

import com.welneLia.activity.BaseActivity;

public class OpenHome {
    public static void openHome(Context mContext) {
        Intent mainIntent = new Intent(mContext, BaseActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(mainIntent);
    }
}
