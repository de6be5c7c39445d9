/*
 * Has the same member shape and JSON keys as ListMembersItem, and is the element type of
 * IdeaGenerationItem.members.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

/**
 * Here member_profile is String?, so a JSON object or array at that key makes Gson throw instead
 * of passing it through.
 */
data class MembersItem(
    @SerializedName("member_profile") val memberProfile: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("employeeID") val employeeID: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("member_name") val memberName: String? = null,
    @SerializedName("email") val email: String? = null
)
