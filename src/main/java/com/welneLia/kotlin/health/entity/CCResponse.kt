/*
 * Gson-mapped page of test centers: paging fields (limit, page, count), a success flag, an info
 * message and the center entries, each left null when its key is absent.
 */
package com.welneLia.kotlin.health.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CCResponse : Serializable{

    @SerializedName("info")
    var info: String? = null

    @SerializedName("limit")
    var limit: Int? = null

    @SerializedName("page")
    var page: Int? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("test_centers")
    var testCenters: List<CCList>? = null

}
