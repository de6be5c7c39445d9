/*
 * A Gson-mapped log action: name is shown, value selects the tap behaviour, and icon becomes
 * iconImage.
 */
package com.welneLia.accare.healthAdapters

import com.google.gson.annotations.SerializedName

data class LogActionsData(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("icon")
    val iconImage: String
)
