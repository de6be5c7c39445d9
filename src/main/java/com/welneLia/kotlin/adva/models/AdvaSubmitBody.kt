/*
 * Maps a success flag, info text and string list to JSON keys through Gson.
 */
package com.welneLia.kotlin.adva.models

import com.google.gson.annotations.SerializedName

data class AdvaSubmitBody(
    @SerializedName("success") val success: Boolean,
    @SerializedName("info") val info: String,
    @SerializedName("data") val data: ArrayList<String>
)
