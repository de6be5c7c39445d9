/*
 * Smooth scroller that aligns horizontal targets with the start edge.
 */
package com.welneLia.accare.wellnessTasks

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

private class SnapSmoothScroller(context: WellnessTasksActivity) :
    LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 160 dpi this is about 0.16 ms per pixel, or 25 ms per inch.
        return 25f / displayMetrics.densityDpi
    }

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
