package com.welneLia.reimbursement.activity.createrequest

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** The reimbursement categories with their subcategories, for the new-claim form. */
class ApiGetCategories : ApiCaller() {
    override fun getURL(): String = URLConstant.get().GET_CATEGORIES

    override fun getParams(): HashMap<String, Any> = HashMap()
}
