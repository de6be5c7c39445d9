/*
 * List item pairing header text and image with tracksData, which has no default and must be given;
 * id defaults to generateId().
 */
package com.welneLia.deloitte.model

import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

data class TrackerListData(
    override val id: Int = DeloitteModelsBase.generateId(),
    val cardTitle: String = "",
    val infoDesc: String = "",
    val planDate: String = "",
    val headerImg: String = "",
    val tracksData: List<DataItem>
): DeloitteModelsBase
