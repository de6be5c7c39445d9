/*
 * Gson target for a paged team-performance reply in which user_list fills teamMembers; any field
 * whose key is missing stays null.
 */
package com.welneLia.kotlin.contest.entity

import com.google.gson.annotations.SerializedName

class TeamPerformanceResponse() {
    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("total_pages")
    var totalPages: Int? = null

    @SerializedName("user_list")
    var teamMembers: ArrayList<UserList>? = null

}
