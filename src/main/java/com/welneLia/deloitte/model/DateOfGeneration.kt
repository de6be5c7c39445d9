/*
 * Holds a weightage and display name that Gson reads; both default to null.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class DateOfGeneration (
    @SerializedName("weightage") val weightage: Int? = null,
    @SerializedName("display_name") val displayName: String? = null
)
