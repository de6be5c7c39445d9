/*
 * Describes one member entry read from JSON, with each nullable field bound to the key in its
 * SerializedName.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

/**
 * member_profile is typed Any?, so Gson fills it with whatever JSON value appears there, such as a
 * string, number, map or list.
 */
data class ListMembersItem(
	@SerializedName("member_profile") val memberProfile: Any? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("employeeID") val employeeID: String? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("member_name") val memberName: String? = null,
	@SerializedName("email") val email: String? = null
)
