/*
 * getAnnouncements collects the repository's flow in viewModelScope and maps each ApiResponse
 * emission onto one StateFlow that the screen observes. The state starts as AnnouncementsLoading
 * before any request is made. provideFactory is needed because the view model takes constructor
 * arguments, the repository and the token, which the default factory cannot supply.
 */
package com.welneLia.announcements.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welneLia.announcements.model.AnnouncementRequest
import com.welneLia.announcements.network.AnnouncementStates
import com.welneLia.announcements.network.AnnouncementsError
import com.welneLia.announcements.network.AnnouncementsLoading
import com.welneLia.announcements.network.AnnouncementsSuccess
import com.welneLia.announcements.repository.AnnouncementsRepository
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the announcements page by page for AnnouncementsActivity and hands each result on as an
 * AnnouncementStates; a response with success false is an error carrying the server's info.
 */
class AnnouncementViewModel(
    private val repository: AnnouncementsRepository,
    private val token: String
) : ViewModel() {

    /**
     * Only the view model writes this; announcementState exposes it read-only.
     */
    private val _announcementState = MutableStateFlow<AnnouncementStates>(AnnouncementsLoading)
    val announcementState: StateFlow<AnnouncementStates> = _announcementState

    /**
     * Each page is requested with the fixed size PER_PAGE, so page 3 asks for the third block of
     * 10.
     */
    fun getAnnouncements(page: Int) {
        viewModelScope.launch {
            repository.getAnnouncements(token, AnnouncementRequest(PER_PAGE, page)).collect {
                _announcementState.value = when (it) {
                    is ApiResponse.Loading -> AnnouncementsLoading
                    is ApiResponse.Error -> AnnouncementsError(it.message)
                    is ApiResponse.Success ->
                        if (it.data.success == true) AnnouncementsSuccess(it.data)
                        else AnnouncementsError(it.data.info ?: "")
                }
            }
        }
    }

    companion object {
        const val PER_PAGE = 10

        fun provideFactory(repository: AnnouncementsRepository, token: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory returns an AnnouncementViewModel
                // whatever modelClass is asked for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AnnouncementViewModel(repository, token) as T
            }
    }
}
