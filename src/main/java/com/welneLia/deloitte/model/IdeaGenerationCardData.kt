/*
 * Card model with a title and an image string. When no id is passed, its id comes from
 * generateId() each time one is built.
 */
package com.welneLia.deloitte.model

import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase.Companion.generateId

data class IdeaGenerationCardData(
    override val id: Int = generateId(),
    val title : String = "",
    val imgRes : String = "",
) : DeloitteModelsBase
