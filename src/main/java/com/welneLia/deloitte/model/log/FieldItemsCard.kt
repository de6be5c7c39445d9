/*
 * Groups field items under a titled card that can be collapsed, with a selection limit that
 * defaults to 30.
 */
package com.welneLia.deloitte.model.log

import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase.Companion.generateId

/**
 * All properties are vals, so changes such as expanding are made with copy. Copy keeps the same id
 * unless a new one is passed.
 */
data class FieldItemsCard(
    val cardTitle: String = "",
    val fieldList: List<FieldItem> = ArrayList<FieldItem>(),
    val isExpanded: Boolean = false,
    val maxUserSelectionLimit: Int = 30,
    override val id: Int = generateId(),
) : DeloitteModelsBase
