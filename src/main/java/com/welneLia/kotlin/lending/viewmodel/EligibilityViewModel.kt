package com.welneLia.kotlin.lending.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The eligibility worked out by LendingDocUpload, read from the screen's intent extras
 * ("is_eligible", "eligible_amount").
 */
class EligibilityViewModel(state: SavedStateHandle) : ViewModel() {
    val isEligible: Boolean = state.get<Boolean>("is_eligible") ?: false
    val eligibleAmount: String = state.get<String>("eligible_amount") ?: "0"
}
