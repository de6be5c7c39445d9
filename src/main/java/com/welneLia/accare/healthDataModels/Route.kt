/*
 * Holds one map point, with nullable latitude and longitude read from JSON.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)
