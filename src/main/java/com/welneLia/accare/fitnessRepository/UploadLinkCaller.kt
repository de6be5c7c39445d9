/*
 * Supplies the endpoint and request parameters for posting a link resource: its URL, title, a
 * fixed link asset type and the activity's program name.
 */
package com.welneLia.accare.fitnessRepository

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class UploadLinkCaller (private val linkUrl: String, private val linkTitle: String,
                        private val activity: FitnessRepositoryActivity): ApiCaller() {
    override fun getURL(): String {
       return URLConstant.get().HEALTH_AND_FITNESS_RESOURCES
    }

    override fun getParams(): HashMap<String, Any> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["link"] = linkUrl
        paramsMap["filename"] = linkTitle
        paramsMap["asset_type"] = "link"
        // This is read on each call, so the activity's current program name is the one sent.
        paramsMap["asset_category"] = activity.programName

        return paramsMap
    }

}
