package com.welneLia.reimbursement.activity

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** The full detail of one bill, by its id, with its approvers. */
class ApiGetBillData(private val billId: Int) : ApiCaller() {
    override fun getURL(): String = URLConstant.get().REIMBURSEMENT_GET_BILL_DETAIL

    override fun getParams(): HashMap<String, Any> = hashMapOf("bill_id" to billId)
}
