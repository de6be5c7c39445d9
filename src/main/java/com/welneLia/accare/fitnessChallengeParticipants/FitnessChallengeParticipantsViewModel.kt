/*
 * The ViewModel keeps the paging state itself: the page number, whether the last page has come,
 * the rows gathered so far and the job of the load in flight. initialize sets the challenge, the
 * team flag and the token, and must run first, because loadMore does nothing while no rows are
 * held. resetAndLoad and search changes clear everything and load page 1 again.
 */
package com.welneLia.accare.fitnessChallengeParticipants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantListItem
import com.welneLia.accare.fitnessChallengeParticipants.repository.FitnessChallengeParticipantsRepository
import com.welneLia.accare.fitnessChallengeParticipants.states.ParticipantsUiState
import com.welneLia.entity.fitness.ChallengeParticipant
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Pages through a challenge's (or a team's) participants for FitnessChallengeParticipantsListActivity:
 * the first page shows Loading, later pages append to the list, which ends in a loading row until the
 * last page (fewer rows than a page, or all of total_entries) has come. A new search query starts again
 * from page 1.
 */
class FitnessChallengeParticipantsViewModel(
    private val repository: FitnessChallengeParticipantsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<ParticipantsUiState>(ParticipantsUiState.Initial)
    val uiState: StateFlow<ParticipantsUiState> = _uiState.asStateFlow()

    private var challengeId = 0
    private var isTeam = false
    private var token = ""
    private var searchQuery = ""
    private var page = 1
    private var isLastPage = false
    private var loadJob: Job? = null
    private val participants = ArrayList<ChallengeParticipant>()

    fun initialize(challengeId: Int, isTeam: Boolean, token: String) {
        this.challengeId = challengeId
        this.isTeam = isTeam
        this.token = token
        resetAndLoad()
    }

    fun onSearchQueryChanged(query: String) {
        if (query == searchQuery) return
        searchQuery = query
        resetAndLoad()
    }

    fun resetAndLoad() {
        // The old load is cancelled first so a late answer for the previous query or page cannot
        // append to the cleared list.
        loadJob?.cancel()
        loadJob = null
        page = 1
        isLastPage = false
        participants.clear()
        loadPage()
    }

    /** Asks for the next page; repeat calls while a page is loading, or after the last page, do nothing. */
    fun loadMore() {
        // An empty list also blocks paging, so later pages are only asked for after page 1 has
        // brought rows.
        if (loadJob?.isActive == true || isLastPage || participants.isEmpty()) return
        page++
        loadPage()
    }

    private fun loadPage() {
        // The query is captured at launch, so the Success state names the query its rows belong
        // to.
        val query = searchQuery
        loadJob = viewModelScope.launch {
            repository.getParticipants(token, challengeId, isTeam, page, PAGE_SIZE, query).collect { answer ->
                when (answer) {
                    is ApiResponse.Loading -> if (page == 1) _uiState.value = ParticipantsUiState.Loading
                    is ApiResponse.Error -> {
                        // Stepping the page back means the next loadMore asks for the failed page
                        // again.
                        if (page > 1) page--
                        _uiState.value = ParticipantsUiState.Error(answer.message)
                    }
                    is ApiResponse.Success -> {
                        val rows = answer.data.data.orEmpty()
                        participants.addAll(rows)
                        // Example with PAGE_SIZE 20 and total_entries 45: pages 1 and 2 leave 20
                        // and 40 rows with more to come. Page 3 brings 5 rows, fewer than 20, so
                        // it is the last.
                        isLastPage = rows.size < PAGE_SIZE || participants.size >= answer.data.totalEntries
                        val items: MutableList<ParticipantListItem> =
                            participants.map { ParticipantListItem.ParticipantItem(it) }.toMutableList()
                        // The trailing LoadingItem is the row the list shows while more pages may
                        // still come.
                        if (!isLastPage) items.add(ParticipantListItem.LoadingItem)
                        _uiState.value = ParticipantsUiState.Success(items, isLastPage, query)
                    }
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        fun provideFactory(repository: FitnessChallengeParticipantsRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FitnessChallengeParticipantsViewModel(repository) as T
            }
    }
}
