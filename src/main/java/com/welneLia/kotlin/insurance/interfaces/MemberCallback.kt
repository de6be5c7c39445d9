/*
 * Callback to pass back or remove a proposal member by position.
 */
package com.welneLia.kotlin.insurance.interfaces

import com.welneLia.kotlin.insurance.entity.ProposalMember

interface MemberCallback {
    fun memberInfo(member: ProposalMember, addNewMember: Boolean, position: Int)

    fun remove(position: Int)
}
