/*
 * Leaderboard list items: either a row of GzLeaderBoardData or a progress entry carrying a String.
 */
package com.welneLia.kotlin.gamezop.sealed

import com.welneLia.kotlin.gamezop.entity.GzLeaderBoardData

sealed class SealedGZLeaderBoard {
    class DataObj(var data: GzLeaderBoardData) : SealedGZLeaderBoard()
    class ProgressObj(var item: String) : SealedGZLeaderBoard()
}
