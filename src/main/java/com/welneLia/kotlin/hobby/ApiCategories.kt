/*
 * Request definition for the hobby club category list: supplies its endpoint from URLConstant and
 * an empty parameter map, so callers pass request fields separately.
 */
package com.welneLia.kotlin.hobby

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

import java.util.HashMap

class ApiCategories : ApiCaller() {
  override fun getURL(): String {
    return URLConstant.get().HOBBY_CLUB_CATEGORIES_BAJAJ
  }

  override fun getParams(): HashMap<String, Any> {
    return HashMap<String, Any>()
  }

}
