package com.welneLia.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Unit conversion and display size. */
public class Dimensions {

    /** dp to whole pixels at the context's density, rounded. */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The display's width and height in pixels, in that order. */
    public static int[] getDisplayDimensForAdapter(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
