/*
 * Single shared badge data state; data object supplies a readable toString.
 */
package com.welneLia.accare.badges

data object BadgesAndStreaksDataUIStateLoading : BadgesAndStreaksDataUIState()
