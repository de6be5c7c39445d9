/*
 * Models the participants screen states: idle before any request, loading, a loaded list with its
 * last-page flag and active search text, or an error whose message may be null.
 */
package com.welneLia.accare.fitnessChallengeParticipants.states

import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantListItem

sealed class ParticipantsUiState {
    data object Initial : ParticipantsUiState()
    data object Loading : ParticipantsUiState()
    data class Success(
        val listItems: List<ParticipantListItem>,
        val isLastPage: Boolean,
        val searchQuery: String = ""
    ) : ParticipantsUiState()
    data class Error(val message: String?) : ParticipantsUiState()
}
