/*
 * Event state for a failure, holding only its message string.
 */
package com.welneLia.accare.badges

data class BadgesAndStreaksEventUIStateError(val message: String) : BadgesAndStreaksEventUIState()
