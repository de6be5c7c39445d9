/*
 * Fetches the user's challenges, filtered by type and completion status.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiPersonalChallenges : ApiCaller() {

    /**
     * getParams returns this same map object, so setParams overwrites the two keys, and with no
     * setParams call the request carries an empty map.
     */
    var hashMap: HashMap<String,Any> = HashMap()

    fun setParams(challengeType : String,challengeStatus : String) : ApiPersonalChallenges{
        hashMap["completion_status"] = challengeStatus
        hashMap["challenge_type"] = challengeType
        return this
    }



    override fun getURL(): String {
        return URLConstant.get().FITNESS_GET_USER_CHALLENGES
    }

    override fun getParams(): HashMap<String, Any> {
        return hashMap
    }
}
