/*
 * Makes the activity window ignore touches, or accept them again.
 */
package com.welneLia.utils;

import android.app.Activity;
import android.view.WindowManager;

public class WindowsFlag {

    public static void setWindowUnTouchable(Activity activity){
       // Using the flag as both value and mask sets only that bit and leaves the other window
       // flags as they are.
       activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

    }

    public static void clearWindowUnTouchable(Activity activity){
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }
}
