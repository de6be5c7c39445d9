/*
 * Describes one dropdown filter group parsed by Gson; @Transient keeps the locally chosen option
 * out of serialization.
 */
package com.welneLia.accare.fitnessRepository.filters

import com.google.gson.annotations.SerializedName

data class DropdownFiltersItem(

	@field:SerializedName("warning")
	val warning: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("dropdown")
	val dropdown: List<DropdownItem>? = null,
	@Transient var currentSelectedFilter: String = ""
) : LeaderboardFilterItem
