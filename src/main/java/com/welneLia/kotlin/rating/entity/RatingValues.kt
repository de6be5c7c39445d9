/*
 * Gson model for a response carrying a success flag and a list of RatingsDesc results.
 */
package com.welneLia.kotlin.rating.entity

import com.google.gson.annotations.SerializedName

class RatingValues {
    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("results")
    var results: List<RatingsDesc>? = null
}
