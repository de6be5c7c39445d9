/*
 * Callback a bill row raises when tapped, with its position and bill.
 */
package com.welneLia.reimbursement.adapter

import com.welneLia.reimbursement.models.BillData

interface ClickListener {
    fun itemClick(position: Int,billData : BillData)
}
