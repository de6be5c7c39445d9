/*
 * Describes one display block read from JSON: a title and amount with an icon and colour code, all
 * optional strings.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class SubBlockItem(

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("colorcode")
	val colorcode: String? = null,

	@field:SerializedName("title")
	val title: String? = null
)
