/*
 * Gson model of award filter parameters; when keys are absent, strings default to empty and the
 * section id to null.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Parameters(
    @SerializedName("awarded") var awarded: String? = "",
    @SerializedName("quarter") var quarter: String? = "",
    @SerializedName("category") var category: String? = "",
    @SerializedName("parent_section_id") var parentSectionId: Int? = null
) : Serializable
