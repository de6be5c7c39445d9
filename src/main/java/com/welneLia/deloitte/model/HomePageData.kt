/*
 * Gson fills this home page model from JSON. Every field is nullable and defaults to null, so a
 * missing key leaves a null instead of failing.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class HomePageData(

	@field:SerializedName("data")
	val data: List<DataItem?>? = null,

	@field:SerializedName("main_heading")
	val mainHeading: String? = null,

	@field:SerializedName("main_info_description")
	val mainInfoDescription: String? = null,

	@field:SerializedName("plan_date")
	val planDate: String? = null,


	@field:SerializedName("main_banner")
	val mainBanner: String? = null,

	@field:SerializedName("ai_data")
	val aiData: AiData? = null

)
