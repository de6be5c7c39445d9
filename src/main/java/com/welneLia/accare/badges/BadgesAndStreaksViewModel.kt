/*
 * Each load collects a flow from the repo in viewModelScope and maps every ApiResponse it emits
 * onto its own StateFlow, so the two loads run and fail independently. Both states start as
 * Loading before any call, and the collectors are cancelled with viewModelScope when the ViewModel
 * is cleared.
 */
package com.welneLia.accare.badges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The badges screen's two loads (the badges with their streaks and trophies, and the fitness events)
 * as UI states for BadgesAndStreaksActivity.
 */
class BadgesAndStreaksViewModel(private val repo: BadgesAndStreaksRepo) : ViewModel() {

    private val _badgesAndStreaksUiState = MutableStateFlow<BadgesAndStreaksDataUIState>(BadgesAndStreaksDataUIStateLoading)
    val badgesAndStreaksUiState: StateFlow<BadgesAndStreaksDataUIState> = _badgesAndStreaksUiState.asStateFlow()

    private val _badgesEventsUiState = MutableStateFlow<BadgesAndStreaksEventUIState>(BadgesAndStreaksEventUIStateLoading)
    val badgesEventsUiState: StateFlow<BadgesAndStreaksEventUIState> = _badgesEventsUiState.asStateFlow()

    fun getFitnessBadges(token: String) {
        viewModelScope.launch {
            repo.getFitnessBadges(token).collect {
                // Loading, Error and Success map one to one, and the Error state carries only the
                // message.
                _badgesAndStreaksUiState.value = when (it) {
                    is ApiResponse.Loading -> BadgesAndStreaksDataUIStateLoading
                    is ApiResponse.Error -> BadgesAndStreaksDataUIStateError(it.message)
                    is ApiResponse.Success -> BadgesAndStreaksDataUIStateSuccess(it.data)
                }
            }
        }
    }

    fun getFitnessEvents(token: String) {
        viewModelScope.launch {
            repo.getFitnessEvents(token).collect {
                _badgesEventsUiState.value = when (it) {
                    is ApiResponse.Loading -> BadgesAndStreaksEventUIStateLoading
                    is ApiResponse.Error -> BadgesAndStreaksEventUIStateError(it.message)
                    is ApiResponse.Success -> BadgesAndStreaksEventUIStateSuccess(it.data.data.orEmpty().toMutableList())
                }
            }
        }
    }

    companion object {
        fun provideFactory(repo: BadgesAndStreaksRepo): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = BadgesAndStreaksViewModel(repo) as T
            }
    }
}
