package com.welneLia.deloitte.model.logPreview

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.welneLia.deloitte.model.log.FieldItem

/* ───────────────────────────── Root ───────────────────────────── */
data class LogPreviewResponse(
    @SerializedName("headers")
    val headers: List<FieldItem>? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("response")
    val response: List<JsonObject>? = null,

    @SerializedName("info")
    val info: String? = null
)
