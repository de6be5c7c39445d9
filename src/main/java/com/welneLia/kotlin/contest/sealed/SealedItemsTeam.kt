/*
 * Closed set of two row kinds for a team list: a user data entry, or a progress entry holding a
 * string.
 */
package com.welneLia.kotlin.contest.sealed

import com.welneLia.kotlin.contest.entity.UserList

sealed class SealedItemsTeam {

    class DataObj(var data: UserList) : SealedItemsTeam()

    class ProgressObj(var item: String) : SealedItemsTeam()
}
