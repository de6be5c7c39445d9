/*
 * Sealed event type with four cases. Two carry a string id, so an exhaustive when must handle all
 * four.
 */
package com.welneLia.deloitte.model

sealed class DelloiteHomeEvent {
    data object TrackCardClicked : DelloiteHomeEvent()

    data class CtaButtonClicked(val sectionId: String) : DelloiteHomeEvent()

    data class ProgramExpandCollapseClicked(val programId : String) : DelloiteHomeEvent()
    data object IdeaTrackClicked : DelloiteHomeEvent()
}
