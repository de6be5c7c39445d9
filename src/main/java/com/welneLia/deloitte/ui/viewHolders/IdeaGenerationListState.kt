/*
 * The states the idea list screen renders: nothing yet, loading, loaded rows with a last-page flag
 * and the query they answer, or an error with an optional message.
 */
package com.welneLia.deloitte.ui.viewHolders

import com.welneLia.deloitte.model.IdeaGenListItem

sealed class IdeaGenerationListState {
    data object Initial : IdeaGenerationListState()
    data object Loading : IdeaGenerationListState()
    data class Success(
        val data: List<IdeaGenListItem>,
        val isLastPage: Boolean,
        val currentQuery: String
    ) : IdeaGenerationListState()
    data class Error(val message: String?) : IdeaGenerationListState()
}
