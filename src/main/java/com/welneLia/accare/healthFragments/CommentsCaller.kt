/*
 * Builds one paged request for a newsfeed item's comment list at the URL given by URLConstant.
 */
package com.welneLia.accare.healthFragments

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class CommentsCaller(private val newsFeedId: String, private val pageIndex: Int) : ApiCaller() {
    override fun getURL(): String {
        return URLConstant.get().LIST_OF_COMMENTS
    }

    override fun getParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["newsfeed_id"] = newsFeedId
        // The page size is always 25, and page is the caller's index turned into text.
        params["per"] = "25"
        params["page"] = pageIndex.toString()
        params["to_locale"] = "en"
        return params
    }
}
