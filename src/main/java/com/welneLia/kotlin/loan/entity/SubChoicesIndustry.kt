/*
 * Read-only Gson target for one choice, with a numeric value, display label, icon and description,
 * each null when absent from the JSON.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubChoicesIndustry : Serializable{
    @SerializedName("value")
    val value: Int? = null
    @SerializedName("label")
    val label: String? = null
    @SerializedName("icon")
    val icon: String? = null
    @SerializedName("description")
    val description: String? = null

}
