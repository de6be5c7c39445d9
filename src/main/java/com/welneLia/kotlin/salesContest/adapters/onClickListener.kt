/*
 * Declares a callback that receives the UserData of a clicked item.
 */
package com.welneLia.kotlin.salesContest.adapters

import com.welneLia.kotlin.salesContest.models.UserData

interface onClickListener {
    fun onItemClick(user: UserData)
}
