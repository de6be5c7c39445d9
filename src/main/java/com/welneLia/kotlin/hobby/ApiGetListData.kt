/*
 * Request definition for the hobby club listing endpoint; the category id given at construction is
 * sent as category_id each time getParams builds the map.
 */
package com.welneLia.kotlin.hobby

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

import java.util.HashMap

class ApiGetListData(var categoryId: Int) : ApiCaller() {
  override fun getURL(): String {
    return URLConstant.get().HOBBY_CLUB_LIST_BAJAJ
  }

  override fun getParams(): HashMap<String, Any> {
    val params = HashMap<String, Any>()
    params["category_id"] = categoryId
    return params
  }
}
