/*
 * Pairs a nullable display name with a nullable integer weightage read from JSON.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class IdeaName(
    @SerializedName("weightage") val weightage: Int? =null,
    @SerializedName("display_name") val displayName: String? = null
)
