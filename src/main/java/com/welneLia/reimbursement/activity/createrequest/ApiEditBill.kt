package com.welneLia.reimbursement.activity.createrequest

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Changes a bill already filed for a card transaction, with the same fields as an upload. */
class ApiEditBill : ApiCaller() {
    private var params: HashMap<String, Any> = HashMap()

    fun setData(params: HashMap<String, Any>): ApiEditBill {
        this.params = params
        return this
    }

    override fun getURL(): String = URLConstant.get().EDIT_BILL

    override fun getParams(): HashMap<String, Any> = params
}
