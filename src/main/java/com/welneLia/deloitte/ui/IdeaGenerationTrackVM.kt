/*
 * Keeps a paged, searchable list of idea-generation items and exposes it as a StateFlow for the
 * UI. initialize must run first: it stores the token and starts a debounced search pipeline that
 * calls resetAndLoad. loadMore requests the next page. loadIdeaGenerationList collects the
 * repository flow and appends each page into ideaGenerationList. updateUiState rebuilds the UI
 * list from that shared buffer and the loading and last-page flags.
 */
package com.welneLia.deloitte.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welneLia.deloitte.api.IdeaGenRepo
import com.welneLia.deloitte.model.IdeaGenListItem
import com.welneLia.deloitte.model.IdeaGenerationItem
import com.welneLia.deloitte.ui.viewHolders.IdeaGenerationListState
import com.welneLia.kotlin.utility.ApiResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class IdeaGenerationTrackVM : ViewModel() {

    private val _uiState = MutableStateFlow<IdeaGenerationListState>(IdeaGenerationListState.Initial)
    val uiState: StateFlow<IdeaGenerationListState> = _uiState

    /**
     * One-based page index. loadMore raises it before fetching, and a failed later page lowers it
     * again.
     */
    private var currentPage = 1
    private val pageSize = 50
    /**
     * Prevents overlapping fetches. resetAndLoad clears it so a new search can start while an
     * older fetch is still running.
     */
    private var isLoading = false
    private var isLastPage = false
    private var currentFetchListJob: Job? = null
    private val ideaGenerationList = ArrayList<IdeaGenerationItem>()

    private val _searchQuery = MutableStateFlow("")

    private var token: String = ""

    // Initial function to set the required data
    fun initialize(token: String) {
        this.token = token
        // StateFlow emits its current empty query first, so that query passes the 300 ms debounce
        // and triggers the first load. Rapid typing of "a", "ab", "abc" yields one load for "abc".
        viewModelScope.launch {
            _searchQuery
                .debounce(300L)
                .distinctUntilChanged()
                .collect { query ->
                    resetAndLoad(query)
                }
        }
    }

    fun resetAndLoad(query: String = "") {
        currentPage = 1
        isLastPage = false
        ideaGenerationList.clear()
        // Cancelling stops the old job from appending stale results to the freshly cleared list.
        currentFetchListJob?.cancel()
        isLoading = false
        loadIdeaGenerationList(query)
    }

    private fun updateUiState() {
        // While the first page loads, the whole screen shows Loading. Later pages keep their items
        // and add a trailing LoadingItem.
        if (isLoading && currentPage == 1) {
            _uiState.value = IdeaGenerationListState.Loading
        } else {
            val uiList = mutableListOf<IdeaGenListItem>()

            ideaGenerationList.forEach { item ->
                uiList.add(IdeaGenListItem.IdeaGenItem(item))
            }
            if (isLoading) {
                uiList.add(IdeaGenListItem.LoadingItem)
            }

            _uiState.value = IdeaGenerationListState.Success(
                data = uiList,
                isLastPage = isLastPage,
                currentQuery = _searchQuery.value
            )
        }
    }

    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
    }

    fun loadMore() {
        if (isLoading || isLastPage) return
        currentPage++
        loadIdeaGenerationList(_searchQuery.value)
    }

    private fun loadIdeaGenerationList(query: String) {
        if (isLoading) return
        isLoading = true
        currentFetchListJob?.cancel()
        updateUiState()

        currentFetchListJob = viewModelScope.launch {
            IdeaGenRepo.getIdeaList(token, pageSize, currentPage, query).collect {
                // A cancelled job drops any further emissions.
                if (!isActive) return@collect
                when (it) {
                    is ApiResponse.Loading -> {
                        // Already handled in updateUiState()
                    }

                    is ApiResponse.Error -> {
                        isLoading = false
                        // A failed later page keeps the shown items and lowers the page number, so
                        // the next loadMore retries the same page.
                        if (currentPage > 1) {
                            currentPage--
                            updateUiState()
                        } else {
                            _uiState.value = IdeaGenerationListState.Error(null)
                        }
                    }

                    is ApiResponse.Success -> {
                        isLoading = false
                        val response = it.data

                        if (response?.success == true) {
                            val newItems = response.response?.filterNotNull()
                            if (newItems != null) {
                                // With pageSize 50 and totalCount 120, page 2 gives 100 >= 120,
                                // which is false. Page 3 gives 150 >= 120, so that is the last
                                // page. A missing totalCount counts as 0 and ends paging at once.
                                isLastPage = (pageSize * currentPage) >= (response.totalCount ?: 0)
                                if (currentPage == 1) ideaGenerationList.clear()
                                ideaGenerationList.addAll(newItems)
                                updateUiState()
                            } else {
                                // A null list on page 1 shows an empty result. On a later page, a
                                // null list stops further paging.
                                if (currentPage == 1) {
                                    ideaGenerationList.clear()
                                    updateUiState()
                                } else {
                                    isLastPage = true
                                    updateUiState()
                                }
                            }
                        } else {
                            // An unsuccessful reply replaces the whole state with Error carrying
                            // the server's info text.
                            _uiState.value = IdeaGenerationListState.Error(response?.info)
                        }
                    }
                }
            }
        }
    }
}
