/*
 * Gson-mapped reply carrying a success flag and an info message.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

data class YapDefResponse(
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("info")
    var info: String = "false"
) {
}
