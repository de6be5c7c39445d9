/*
 * Gson reads one variation entry, an integer index and value, each null when absent.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class VariationValuesItem(

	@SerializedName("index")
	val index: Int? = null,

	@SerializedName("value")
	val value: Int? = null
)
