/*
 * Holds a Gson-parsed reply with a success flag, an info message and a list of user ads.
 */
package com.welneLia.kotlin.classified.adStatus

import com.google.gson.annotations.SerializedName

class AdvResponse {
    @SerializedName("success")
    var success: Boolean? = false

    @SerializedName("info")
    var info: String? = ""

    @SerializedName("advs")
    var advs: MutableList<UserAdvItem>? = ArrayList()
}
