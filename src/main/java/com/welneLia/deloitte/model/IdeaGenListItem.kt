/*
 * Lets one list hold idea rows alongside a single shared loading placeholder.
 */
package com.welneLia.deloitte.model

sealed class IdeaGenListItem {
    data class IdeaGenItem(val ideaGenerationItem : IdeaGenerationItem) : IdeaGenListItem()
    data object LoadingItem : IdeaGenListItem()
}
