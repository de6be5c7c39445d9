/*
 * Closed set of row kinds for a contest list: a contest item, a header, or a progress entry that
 * carries a string. Because the class is sealed, a when over it can cover every kind without an
 * else branch.
 */
package com.welneLia.kotlin.contest.sealed

import com.welneLia.kotlin.contest.entity.ContestItem
import com.welneLia.kotlin.contest.entity.ContestItemHeader

sealed class SealedItemsContest {

    class DataObj(var data: ContestItem) : SealedItemsContest()

    class HeaderObj(var header: ContestItemHeader) : SealedItemsContest()

    class ProgressObj(var item: String) : SealedItemsContest()
}
