/*
 * ApiCaller for the meal search endpoint that sends the search text as name, the page number, and
 * the activity's PAGE_SIZE as entries_per_page.
 */
package com.welneLia.accare

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class SearchMealsCaller(
    private val searchKey: String,
    private val page: Int,
    private val activity: NutritionSearchScreenActivity
) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get()!!.NUTRITION_SEARCH_MEALS
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["name"] = searchKey
        params["page"] = page
        // PAGE_SIZE is read when the params are built, not when the caller is created.
        params["entries_per_page"] = activity.PAGE_SIZE
        return params
    }
}
