/*
 * Gson model for a recursive tree of counts: each item can hold child items of the same type in
 * filteredData, alongside nullable totals, a percentage, a time range and names.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class FilteredDataItem(
    @SerializedName("filter_value") val filterValue: String? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("percentage") val percentage: Double? = null,
    @SerializedName("completed") val completed: Int? = null,
    @SerializedName("filtered_data") val filteredData: List<FilteredDataItem>? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("time_range") val timeRange: List<String>? = null,
    @SerializedName("name") val name: String? = null
)
