/*
 * Gson-mapped expertise entry with common and clinical names, a description and an icon, held in
 * mutable properties that default to empty strings.
 */
package com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model

import com.google.gson.annotations.SerializedName

data class Expertise(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("common")
    var common: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("clinical")
    var clinical: String = "",
    @SerializedName("icon")
    var icon: String = "",
) {
    /**
     * String conversion yields only the common name, not the clinical one.
     */
    override fun toString(): String {
        return common.toString()
    }
}
