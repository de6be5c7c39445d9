/*
 * Gson-mapped pair of a weightage and display name, both nullable.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("weightage") val weightage: Int? = null,
    @SerializedName("display_name") val displayName: String? = null
)
