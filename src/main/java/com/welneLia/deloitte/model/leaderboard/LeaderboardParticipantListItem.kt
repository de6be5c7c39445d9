/*
 * A leaderboard list row is either one participant entry or a loading marker.
 */
package com.welneLia.deloitte.model.leaderboard

sealed class LeaderboardParticipantListItem {
    data class ParticipantItem(val participant: LeaderboardParticipantItem) :
        LeaderboardParticipantListItem()

    /**
     * Because this is an object, every loading row is the same instance.
     */
    data object LeaderboardLoadingItem : LeaderboardParticipantListItem()
}
