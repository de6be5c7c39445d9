/*
 * Gson-mapped registration reply, with both fields left null when the JSON leaves them out.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

class YapRegistrationResponse {
    @SerializedName("info")
    var info: String? = null
    @SerializedName("success")
    var success: Boolean? = null

}
