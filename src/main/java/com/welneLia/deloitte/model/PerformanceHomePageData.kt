/*
 * Wraps a response envelope with a success flag, an info message, the HomePageData payload under
 * "response" and AiData under "ai_data", all nullable.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class PerformanceHomePageData(
    @SerializedName("success") val success: Boolean?=null ,
    @SerializedName("response") val response: HomePageData? = null,
    @SerializedName("info")  val info: String? = null,
    @SerializedName("ai_data") val aiData: AiData? = null
)
