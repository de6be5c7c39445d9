package com.welneLia.otp.otptextview

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode

object Utils {

    /** dp to whole pixels at the context's density, rounded. */
    @JvmStatic
    fun getPixels(context: Context, valueInDp: Int): Int =
        Math.round(valueInDp * context.resources.displayMetrics.density)

    @JvmStatic
    fun getPixels(context: Context, valueInDp: Float): Float =
        valueInDp * context.resources.displayMetrics.density

    /** The value rounded half up to the given decimal places, e.g. (1.23456, 2) gives 1.23. */
    @JvmStatic
    fun round(value: Double, places: Int): Double =
        BigDecimal(value.toString()).setScale(places, RoundingMode.HALF_UP).toDouble()
}
