/*
 * Keeps the leaderboard's paging state: the token, the page number, the filter body, the date
 * range and the rows received so far. It turns each repository answer into a LeaderboardUiState.
 * initialize and applyFilters both reset to page 1 and load; loadMore moves one page on. Each
 * page's rows are appended to participants, and the whole list is emitted again, so every Success
 * carries all rows loaded since the last reset. The latest filter list and the page-1 current-user
 * data are repeated in each Success.
 */
package com.welneLia.deloitte.ui.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.welneLia.deloitte.model.leaderboard.CurrentUserData
import com.welneLia.deloitte.model.leaderboard.FilterItem
import com.welneLia.deloitte.model.leaderboard.FilterRequest
import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantItem
import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantListItem
import com.welneLia.deloitte.ui.leaderboard.api.LeaderBoardRepo
import com.welneLia.deloitte.ui.leaderboard.state.LeaderboardUiState
import com.welneLia.kotlin.utility.ApiResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Pages through the performance leaderboard for DeloitteLeaderboardActivity. Page 1 shows Loading;
 * later pages append, with a loading row at the end until total_count is reached. Applying filters
 * (the category choices and a date range) starts again from page 1.
 */
class DeloitteLeaderboardVM(private val repository: LeaderBoardRepo) : ViewModel() {

    private val _uiState = MutableStateFlow<LeaderboardUiState>(LeaderboardUiState.Initial)
    val uiState: StateFlow<LeaderboardUiState> = _uiState.asStateFlow()

    private var token = ""
    private var page = 1
    private var isLastPage = false
    /**
     * loadMore checks this job to avoid overlapping requests, and resetAndLoad cancels it.
     */
    private var loadJob: Job? = null
    private var filterRequest = FilterRequest(emptyMap())
    private var startDate = ""
    private var endDate = ""
    private var filters: List<FilterItem> = emptyList()
    private var currentUserData: CurrentUserData? = null
    /**
     * All rows received since the last reset, in page order.
     */
    private val participants = ArrayList<LeaderboardParticipantItem>()

    fun initialize(token: String) {
        this.token = token
        resetAndLoad()
    }

    fun applyFilters(filterRequest: FilterRequest, startDate: String, endDate: String) {
        this.filterRequest = filterRequest
        this.startDate = startDate
        this.endDate = endDate
        resetAndLoad()
    }

    /** Asks for the next page; does nothing while a page loads or after the last page. */
    fun loadMore() {
        // It also refuses while no rows are loaded, so further pages are only asked for after a
        // first page has produced rows.
        if (loadJob?.isActive == true || isLastPage || participants.isEmpty()) return
        page++
        loadPage()
    }

    private fun resetAndLoad() {
        // Cancelling first stops the collection of an answer to the old query, so it is not
        // appended to the cleared list.
        loadJob?.cancel()
        page = 1
        isLastPage = false
        participants.clear()
        loadPage()
    }

    private fun loadPage() {
        // For example, page 3 with both dates set gives page=3, per=20, start_date and end_date; a
        // date that is empty is left out.
        val queryMap = hashMapOf("page" to page.toString(), "per" to PAGE_SIZE.toString())
        if (startDate.isNotEmpty()) queryMap["start_date"] = startDate
        if (endDate.isNotEmpty()) queryMap["end_date"] = endDate
        loadJob = viewModelScope.launch {
            repository.getLeaderboardData(token, queryMap, filterRequest).collect { answer ->
                when (answer) {
                    is ApiResponse.Loading -> if (page == 1) _uiState.value = LeaderboardUiState.Loading
                    is ApiResponse.Error -> {
                        // The page counter is rolled back on failure, so the next loadMore asks
                        // for the same page again; page 1 stays at 1.
                        if (page > 1) page--
                        _uiState.value = LeaderboardUiState.Error(answer.message)
                    }
                    is ApiResponse.Success -> {
                        val response = answer.data
                        if (response?.success != true) {
                            if (page > 1) page--
                            _uiState.value = LeaderboardUiState.Error(response?.info)
                            return@collect
                        }
                        val rows = response.response.orEmpty()
                        participants.addAll(rows)
                        // A page is the last when it comes back empty or the collected rows reach
                        // total_count; a missing total_count counts as 0. Example: total 45 at 20
                        // per page gives 20, 40, then 45 rows, and 45 ≥ 45 after page 3.
                        isLastPage = rows.isEmpty() || participants.size >= (response.totalCount ?: 0)
                        response.filterObject?.let { filters = it }
                        if (page == 1) currentUserData = response.currentUserData
                        val items: MutableList<LeaderboardParticipantListItem> =
                            participants.map { LeaderboardParticipantListItem.ParticipantItem(it) }.toMutableList()
                        // The trailing loading row is added only while more pages remain.
                        if (!isLastPage) items.add(LeaderboardParticipantListItem.LeaderboardLoadingItem)
                        _uiState.value = LeaderboardUiState.Success(
                            listItems = items,
                            currentPage = page,
                            isLastPage = isLastPage,
                            currentUserData = currentUserData,
                            filters = filters
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /**
         * The factory is needed because the view model takes the repository in its constructor;
         * each create call returns a new instance, whatever class is asked for.
         */
        fun provideFactory(repository: LeaderBoardRepo): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    DeloitteLeaderboardVM(repository) as T
            }
    }
}
