/*
 * Converts dp to pixels: 10 dp at 480 dpi gives 10 × 3 = 30 px.
 */
package com.welneLia.kotlin.lending.extensions

import android.content.Context

fun Context.dpToPx(dp: Int): Int {
    val displayMetrics = this.resources.displayMetrics
    return (dp * (displayMetrics.densityDpi / 160f)).toInt()
}
