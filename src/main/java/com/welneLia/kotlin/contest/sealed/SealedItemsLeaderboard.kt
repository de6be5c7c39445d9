/*
 * Closed set of two row kinds for a leader board list: a top-ten data entry, or a progress entry
 * carrying a string.
 */
package com.welneLia.kotlin.contest.sealed

import com.welneLia.kotlin.contest.entity.LeaderBoardTopTenList

sealed class SealedItemsLeaderboard {

    class DataObj(var data: LeaderBoardTopTenList) : SealedItemsLeaderboard()

    class ProgressObj(var item: String) : SealedItemsLeaderboard()
}
