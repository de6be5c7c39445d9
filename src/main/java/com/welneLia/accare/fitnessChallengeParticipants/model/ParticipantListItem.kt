/*
 * Wraps list rows so one adapter list can hold participants and a loading row.
 */
package com.welneLia.accare.fitnessChallengeParticipants.model

import com.welneLia.entity.fitness.ChallengeParticipant

sealed class ParticipantListItem {
    data class ParticipantItem(val participant: ChallengeParticipant) : ParticipantListItem()
    /**
     * A single shared instance, which the diff callback and adapter rely on.
     */
    data object LoadingItem : ParticipantListItem()
}
