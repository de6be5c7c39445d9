/*
 * Holds one parsed idea list response: the items, a total count, headers, filter options, an admin
 * flag and an info text.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON reads back as null.
 */
data class IdeaCreationList(

	@field:SerializedName("is_admin")
	val isAdmin: Boolean? = null,

	@field:SerializedName("headers")
	val headers: Headers? = null,

	@field:SerializedName("filter_dropdown")
	val filterDropdown: FilterDropdown? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("response")
	val response: List<IdeaGenerationItem?>? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null,

	@field:SerializedName("info")
	val info: String? = null
)
