/*
 * One filter's type and its option strings; the options list gets a prompt entry prepended when
 * bound.
 */
package com.welneLia.bcg.Model

import com.google.gson.annotations.SerializedName

data class FilterDataItem (
	@SerializedName("type")
	val type: String = "",
	@SerializedName("data")
	var data: ArrayList<String> = ArrayList(),
	var isEnabled: Boolean = true
)
