/*
 * Sealed set of leaderboard screen states: Initial, Loading, Success holding a page of items and
 * its filters, and Error with an optional message.
 */
package com.welneLia.deloitte.ui.leaderboard.state

import com.welneLia.deloitte.model.leaderboard.CurrentUserData
import com.welneLia.deloitte.model.leaderboard.FilterItem
import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantListItem

sealed class LeaderboardUiState {
    data object Initial : LeaderboardUiState()
    data object Loading : LeaderboardUiState()
    /**
     * The default timestamp makes two loads of identical data unequal, so repeated results still
     * count as new states.
     */
    data class Success(
        val listItems: List<LeaderboardParticipantListItem>,
        val currentPage: Int,
        val isLastPage: Boolean,
        val currentUserData: CurrentUserData? = null,
        val filters: List<FilterItem>,
        val timestamp: Long = System.currentTimeMillis()
    ) : LeaderboardUiState()
    /**
     * The timestamp likewise keeps repeated errors with the same, possibly null, message distinct.
     */
    data class Error(
        val message: String?,
        val timestamp: Long = System.currentTimeMillis()
    ) : LeaderboardUiState()
}
