/*
 * Sealed base for badge data states, so when checks cover every subclass.
 */
package com.welneLia.accare.badges

sealed class BadgesAndStreaksDataUIState
