/*
 * Calls the fitness endpoint for available challenges; setChallengeType is chainable and should be
 * called before the request is built if a filter is wanted.
 */
package com.welneLia.webservices.ykyc

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiFitnessChallenges : ApiCaller() {

    private var challengeType: String? = null

    fun setChallengeType(challengeType: String): ApiFitnessChallenges {
        this.challengeType = challengeType
        return this
    }

    override fun getURL(): String {
        return URLConstant.get().FITNESS_GET_AVAILABLE_CHALLENGES
    }

    override fun getParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // An unset type leaves the map empty, so no filter parameter is sent.
        challengeType?.let {
            map["challenge_type"] = it
        }
        return map
    }
}
