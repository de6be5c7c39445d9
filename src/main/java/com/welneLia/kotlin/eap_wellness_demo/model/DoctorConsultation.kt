/*
 * Top-level Gson response holding a title and a result list that defaults to empty.
 */
package com.welneLia.kotlin.eap_wellness_demo.model

import com.google.gson.annotations.SerializedName

data class DoctorConsultation(
    @SerializedName("result")
    val result: ArrayList<ResultItem> = ArrayList(),

    @SerializedName("title")
    val title: String? = null
)
