/*
 * Callback that hands a list of Address contacts to its implementer.
 */
package com.welneLia.kotlin.insurance.interfaces

import com.welneLia.kotlin.insurance.entity.Address

interface ProposalCallback {
    fun contactInfo(contacts: ArrayList<Address>)
}
