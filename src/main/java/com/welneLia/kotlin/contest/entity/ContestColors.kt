/*
 * Holds five nullable strings from JSON: theme, sub-theme, and low, medium and high percentage
 * settings. Its Parcelable code is generated by @Parcelize, so it can travel in Intent extras.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContestColors(
    @SerializedName("theme_color")
    var theme: String? = null,

    @SerializedName("theme_sub_color")
    var subTheme: String? = null,

    @SerializedName("percentage_low")
    var percentageLow: String? = null,

    @SerializedName("percentage_medium")
    var percentageMedium: String? = null,

    @SerializedName("percentage_high")
    var percentageHigh: String? = null,
) : Parcelable
