/*
 * Mirrors RequestId: Gson-mapped weightage and display_name, each null when absent.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("weightage")
    val weightage: Int? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
)
