/*
 * Gson request body that sends raw JSON form entries under "form_data".
 */
package com.welneLia.deloitte.model.log

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class LogLeadRequest(
    @SerializedName("form_data")
    val formData: List<JsonObject>
)
