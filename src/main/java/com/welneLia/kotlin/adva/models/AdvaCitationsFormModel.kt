/*
 * Carries a form payload: success flag, info text, and field list under occasion_data.
 */
package com.welneLia.kotlin.adva.models

import com.google.gson.annotations.SerializedName

data class AdvaCitationsFormModel(
    val success: Boolean?,
    val info: String?,
    @SerializedName("occasion_data")
    val occasionData: ArrayList<AdvaBottomsheetItemsData>
)
