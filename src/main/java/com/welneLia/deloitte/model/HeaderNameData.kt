/*
 * Model implementing DeloitteModelsBase whose id comes from generateId() unless passed explicitly.
 */
package com.welneLia.deloitte.model

import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

data class HeaderNameData(
    override val id: Int = DeloitteModelsBase.Companion.generateId(),
    val name: String,
    val imgResourceEnd: String = ""
) : DeloitteModelsBase
