/*
 * Builds the request for the user's bills list: paginationData sets the page and an optional
 * status filter, which getURL and getParams then read, so it must run before the call is made.
 */
package com.welneLia.reimbursement.webServices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

import org.json.JSONObject

class ApiGetReimbursementHomePage : ApiCaller() {
    private val params: HashMap<String,Any> = HashMap()
    private var page=1
    private var per=20
    fun paginationData(page:Int,per:Int,filter:String){
        this.page=page
        this.per=per
        // Any value except "all" is stored as filter_values {"status": filter}, e.g. "pending"
        // gives {"status":"pending"}.
        if(filter!="all"){
            var filterValue=JSONObject()
            filterValue.put("status",filter)
            params.put("filter_values",filterValue)
        }

    }
    override fun getURL(): String {
        return URLConstant.get().GET_USER_BILLS+"?page="+page
    }

    override fun getParams(): HashMap<String, Any>? {
        return params
    }
}
