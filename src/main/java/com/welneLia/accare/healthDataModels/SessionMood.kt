/*
 * Describes one mood by its display name, an icon string and an internal name, all nullable.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

data class SessionMood(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?
)
