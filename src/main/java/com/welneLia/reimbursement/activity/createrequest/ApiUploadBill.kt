package com.welneLia.reimbursement.activity.createrequest

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Files a new bill: the claim form's fields (title, amount, category, invoice, bills ...) as given. */
class ApiUploadBill : ApiCaller() {
    private var params: HashMap<String, Any> = HashMap()

    fun setData(params: HashMap<String, Any>): ApiUploadBill {
        this.params = params
        return this
    }

    override fun getURL(): String = URLConstant.get().UPLOAD_BILL

    override fun getParams(): HashMap<String, Any> = params
}
