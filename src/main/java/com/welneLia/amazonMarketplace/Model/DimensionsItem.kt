/*
 * Gson maps a dimension's display text, index and list of DimensionValuesItem entries, where the
 * list and each entry may be null.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

data class DimensionsItem(

	@SerializedName("dimensionValues")
	val dimensionValues: List<DimensionValuesItem?>? = null,

	@SerializedName("displayString")
	val displayString: String? = null,

	@SerializedName("index")
	val index: Int? = null
)
