package com.welneLia.reimbursement.activity.createrequest

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Asks whether a bill with this invoice number and date already exists ("success" true if so). */
class ApiDuplicateBill(private val invoiceNo: String, private val invoiceDate: String) : ApiCaller() {
    override fun getURL(): String = URLConstant.get().DUPLICATE_BILL

    override fun getParams(): HashMap<String, Any> =
        hashMapOf("invoice_no" to invoiceNo, "invoice_date" to invoiceDate)
}
