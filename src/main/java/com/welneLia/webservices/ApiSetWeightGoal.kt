/*
 * Sends the user's goal weight, set through setUserGoalWeight, under the key goal.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiSetWeightGoal : ApiCaller() {
    var weight: Float = 0.0f

    fun setUserGoalWeight(weight : Float) : ApiSetWeightGoal{
        this.weight = weight
        return this
    }
    override fun getURL(): String {
        return URLConstant.get().FITNESS_SET_USER_WEIGHT_GOAL
    }

    override fun getParams(): HashMap<String, Any> {
        val hashmap = HashMap<String,Any>()
        // Sent even when unset, as 0.0.
        hashmap["goal"] = weight

        return hashmap
    }

}
