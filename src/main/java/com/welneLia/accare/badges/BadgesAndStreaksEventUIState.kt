package com.welneLia.accare.badges

/**
 * Sealed base for event states, letting when branches cover each subclass.
 */
sealed class BadgesAndStreaksEventUIState
