/*
 * Gson-mapped reply carrying field definitions, display settings, a message and a selection cap;
 * the JSON key "response" fills fields and "max_limit" fills maxUserSelectionLimit.
 */
package com.welneLia.deloitte.model.log

import com.google.gson.annotations.SerializedName

data class IdeaLogResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("response")
    val fields: List<FieldItem>? = null,

    @SerializedName("display_config")
    val displayConfig: List<DisplayConfig>? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("max_limit")
    val maxUserSelectionLimit: Int? = null
)
