/*
 * Holds one map card as Gson reads it from snake-case JSON keys; the map image, distance and time
 * may be missing and then stay null.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class MapCardData(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("card_color")
    val cardColor: String,
    @SerializedName("map_image")
    val mapImage: String?,
    @SerializedName("distance_value")
    val distanceValue: Double?,
    @SerializedName("time_value")
    val timeValue: Double?
)
