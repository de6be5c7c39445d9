/*
 * Gson model of a titled earning section with nested sub-block items.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class Earning(

	@field:SerializedName("sub_block")
	val subBlock: List<SubBlockItem>? = null,

	@field:SerializedName("title")
	val title: String? = null
)
