/*
 * Gson wrapper whose "data" key becomes Data, or null when absent.
 */
package com.welneLia.accare.healthDataModels.FoodInformation

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data")
    val data: Data? = null
)
