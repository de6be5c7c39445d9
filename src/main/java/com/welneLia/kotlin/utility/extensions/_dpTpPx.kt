/*
 * Converts dp to pixels as densityDpi/160 and truncates, so 10 dp at 480 dpi gives 30 px.
 */
package com.welneLia.kotlin.utility.extensions

import android.content.Context

fun Context.dpToPx(dp: Int): Int {
    val resources = resources
    val metrics = resources.displayMetrics
    val fpixels = metrics.densityDpi / 160f
    return (dp * fpixels).toInt()
}
