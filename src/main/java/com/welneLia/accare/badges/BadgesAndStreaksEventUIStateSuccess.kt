/*
 * Event state holding a mutable EventItem list; copy() shares that same list.
 */
package com.welneLia.accare.badges

data class BadgesAndStreaksEventUIStateSuccess(
    val eventsList: MutableList<EventItem>
) : BadgesAndStreaksEventUIState()
