/*
 * Gson model for one item of a response. Every JSON field is nullable and defaults to null, so
 * missing keys stay null. The id is not read from JSON; it comes from
 * DeloitteModelsBase.generateId().
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can call it,
 * which runs generateId() for id.
 */
data class DataItem(
    override val id: Int = DeloitteModelsBase.generateId(),
    @SerializedName("title_completed_text") val titleCompletedText: String? = null,
    @SerializedName("tracker_id") val trackerId: Int? = null,
    @SerializedName("members") val members: List<MembersItem>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("tile_info") val tileInfo: String? = null,
    @SerializedName("log_text") val logText: String? = null,
    @SerializedName("hide_form") val hideForm: Boolean? = null,
    @SerializedName("tile_members") val tileMembers: String? = null,
    @SerializedName("dropdown_data") val dropdownData: List<String>? = null,
    @SerializedName("filtered_data") val filteredData: List<FilteredDataItem>? = null,
    @SerializedName("kpi_bg_color") val kpiBgColor: String? = null,
    @SerializedName("no_data_background") val noDataBg: String? = null,
    @SerializedName("has_data_background") val hasDataBg: String? = null,
) : DeloitteModelsBase
