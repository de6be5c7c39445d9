package com.welneLia.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The screen's size from the activity's display metrics. */
public class DeviceScreenSize {

    /** The screen's diagonal in inches. */
    public static double getScreenSizeInInch(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
