/*
 * Single shared event state instance; data object supplies a readable toString.
 */
package com.welneLia.accare.badges

data object BadgesAndStreaksEventUIStateLoading : BadgesAndStreaksEventUIState()
