/*
 * Tells `ListAdapter` how to diff leaderboard rows. Two rows are the same item only if they are
 * the same subclass and either both are loading rows or both are participants with equal `userId`.
 * Their contents match when the participant objects compare equal with `==`, and loading rows
 * always match each other.
 */
package com.welneLia.deloitte.ui.leaderboard.adapter

import androidx.recyclerview.widget.DiffUtil

import com.welneLia.deloitte.model.leaderboard.LeaderboardParticipantListItem

class ParticipantDiffCallback : DiffUtil.ItemCallback<LeaderboardParticipantListItem>() {
    override fun areItemsTheSame(oldItem: LeaderboardParticipantListItem, newItem: LeaderboardParticipantListItem): Boolean {
        return when {
            // A participant row and a loading row are never the same item, even in the same
            // position.
            oldItem::class != newItem::class -> false
            oldItem is LeaderboardParticipantListItem.ParticipantItem &&
                    newItem is LeaderboardParticipantListItem.ParticipantItem ->
                oldItem.participant.userId == newItem.participant.userId

            oldItem is LeaderboardParticipantListItem.LeaderboardLoadingItem &&
                    newItem is LeaderboardParticipantListItem.LeaderboardLoadingItem -> true

            else -> false
        }
    }

    /**
     * Only reached for pairs that `areItemsTheSame` accepted, so mixed pairs fall to `else` here
     * just for completeness.
     */
    override fun areContentsTheSame(oldItem: LeaderboardParticipantListItem, newItem: LeaderboardParticipantListItem): Boolean {
        return when {
            oldItem is LeaderboardParticipantListItem.ParticipantItem &&
                    newItem is LeaderboardParticipantListItem.ParticipantItem ->
                oldItem.participant == newItem.participant

            oldItem is LeaderboardParticipantListItem.LeaderboardLoadingItem &&
                    newItem is LeaderboardParticipantListItem.LeaderboardLoadingItem -> true

            else -> false
        }
    }
}
