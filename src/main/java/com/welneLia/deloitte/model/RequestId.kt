/*
 * Gson fills weightage and display_name from JSON; missing keys stay null.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class RequestId(
    @SerializedName("weightage")
    val weightage: Int? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
)
