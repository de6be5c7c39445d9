/*
 * Gson model holding one offer ID read from the offer_id key.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

import com.google.gson.annotations.SerializedName

data class Benefits(
    @SerializedName("offer_id")
    var offerId: Int
)
