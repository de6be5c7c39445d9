/*
 * Reads the default display's size in pixels once, when constructed, into a DisplayMetrics.
 * getHeight then returns the stored height, so it does not reflect later size changes.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

class ScreenUtils {
    DisplayMetrics metrics;
    Context ctx;

    public ScreenUtils(Context context) {
        this.ctx = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
    }

    public int getHeight() {
        return metrics.heightPixels;
    }
}
