/*
 * Card item; omitting id calls DeloitteModelsBase.generateId() on each construction, while copy()
 * keeps the existing id.
 */
package com.welneLia.deloitte.model

import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

data class TrackerCardData(
    override val id: Int = DeloitteModelsBase.generateId(),
    val title: String = "",
    val sideImg: String = "",
    val taskCompleted: Int = 0,
    val totalTasks: Int = 0,
) : DeloitteModelsBase
