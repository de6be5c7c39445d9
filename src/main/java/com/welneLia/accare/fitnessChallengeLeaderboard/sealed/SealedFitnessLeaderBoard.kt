/*
 * Gives the two kinds of leaderboard list items: DataObj holds one entry, and ProgressObj holds a
 * string.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.sealed

import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessLeaderBoardData

sealed class SealedFitnessLeaderBoard {
    class DataObj(var data: FitnessLeaderBoardData) : SealedFitnessLeaderBoard()
    class ProgressObj(var item: String) : SealedFitnessLeaderBoard()
}
