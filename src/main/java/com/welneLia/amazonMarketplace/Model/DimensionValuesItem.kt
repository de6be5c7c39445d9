/*
 * Gson maps one dimension value's display text and index, either null when absent.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class DimensionValuesItem(

	@SerializedName("displayString")
	val displayString: String? = null,

	@SerializedName("index")
	val index: Int? = null
)
