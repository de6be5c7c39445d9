/*
 * Holds process-wide UI state that several screens share. Milestone, new-fitness-UI and
 * badge-loading state are StateFlows changed only through their setters. isStepDataLoading is a
 * MutableStateFlow that anyone can also write directly. Plain string fields carry the challenge
 * header, icon, HTML and block message, and ChallengeConsentBottomSheet reads the header and icon
 * when it opens.
 */
package com.welneLia.accare.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object DataUpdateManager {
    @Volatile
    var shouldShowChallengePopup: Boolean = false
    /**
     * Starts at -1 until updateMilestone is called. A StateFlow does not re-emit a value equal to
     * its current one.
     */
    private val _updateMilestone = MutableStateFlow(-1)
    val updateMilestone: StateFlow<Int> = _updateMilestone.asStateFlow()
    private val _isNewFitnessUI = MutableStateFlow(false)
    val isNewFitnessUI: StateFlow<Boolean> = _isNewFitnessUI.asStateFlow()
    val isStepDataLoading = MutableStateFlow(false)
    fun updateStepDataLoadingStatus(isLoading: Boolean) {
        isStepDataLoading.value = isLoading
    }
    /**
     * Badges count as loading from the start until updateIsBadgesLoadingStatus(false) is called.
     */
    private val _isBadgesLoading = MutableStateFlow(true)
    val isBadgesLoading: StateFlow<Boolean> = _isBadgesLoading.asStateFlow()
    fun updateIsBadgesLoadingStatus(loading: Boolean) {
        _isBadgesLoading.value = loading
    }

    var challengeDetailHtmlContent: String = ""
    var challengeDetailHeader: String = ""
    var challengeDetailIcon: String = ""
    var blockParticipationMessage: String = ""
    fun setIsNewFitnessUI(isNewUI: Boolean) {
        _isNewFitnessUI.update { isNewUI }
    }

    /**
     * Synchronous read for callers that don't collect the flow.
     */
    val currentNewFitnessUI: Boolean
        get() = _isNewFitnessUI.value

    fun updateMilestone(newMilestone: Int) {
        _updateMilestone.update { newMilestone }
    }
}
