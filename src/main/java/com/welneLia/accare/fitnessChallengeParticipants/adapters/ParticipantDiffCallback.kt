/*
 * Tells DiffUtil when two list entries are the same row and when that row must be redrawn.
 * Participants match by userId and are redrawn unless their whole participant compares equal. The
 * loading row always matches itself.
 */
package com.welneLia.accare.fitnessChallengeParticipants.adapters

import androidx.recyclerview.widget.DiffUtil
import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantListItem

class ParticipantDiffCallback : DiffUtil.ItemCallback<ParticipantListItem>() {
    override fun areItemsTheSame(
        oldItem: ParticipantListItem,
        newItem: ParticipantListItem
    ): Boolean {
        // Different subclasses are never the same row, so a participant is never animated into the
        // loading row.
        if (oldItem::class.java != newItem::class.java) return false

        return when {
            oldItem is ParticipantListItem.ParticipantItem && newItem is ParticipantListItem.ParticipantItem -> {
                // Two participants whose userId is null compare equal here and count as the same
                // row.
                oldItem.participant.userId == newItem.participant.userId
            }
            // LoadingItem is a single object, so any two loading entries are the same row.
            oldItem is ParticipantListItem.LoadingItem && newItem is ParticipantListItem.LoadingItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: ParticipantListItem, newItem: ParticipantListItem): Boolean {
        return when {
            oldItem is ParticipantListItem.ParticipantItem && newItem is ParticipantListItem.ParticipantItem -> {
                // Relies on the participant's equals, so any field it compares forces a rebind
                // when it changes.
                oldItem.participant == newItem.participant
            }
            oldItem is ParticipantListItem.LoadingItem && newItem is ParticipantListItem.LoadingItem -> true
            else -> false
        }
    }
}
