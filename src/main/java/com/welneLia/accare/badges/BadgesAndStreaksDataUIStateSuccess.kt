/*
 * Badge data state holding the parsed FitnessBadges from the badges call.
 */
package com.welneLia.accare.badges

data class BadgesAndStreaksDataUIStateSuccess(
    val fitnessResp: FitnessBadges
) : BadgesAndStreaksDataUIState()
