/*
 * Saves one weight reading for a date; the date, weight and version flag are all set through
 * chainable setters.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class ApiSetUserWeight : ApiCaller() {

    var date : String = ""
    /**
     * Defaults to 0.0 and is sent as a Float even if setWeight was never called.
     */
    var weight: Float = 0.0f
    /**
     * When true, getParams adds version set to v2; with the default false, no version key is sent
     * at all.
     */
    var isNewFitnessUI : Boolean = false

    fun setDate(date : String) : ApiSetUserWeight{
        this.date = date

        return this
    }


    fun setWeight(weight : Float) : ApiSetUserWeight{
        this.weight = weight

        return this
    }

    fun setIsNewFitnessUI(isNewUi : Boolean) : ApiSetUserWeight{
        this.isNewFitnessUI = isNewUi

        return this
    }

    override fun getURL(): String {
        return URLConstant.get().FITNESS_SET_USER_WEIGHT
    }

    override fun getParams(): HashMap<String, Any> {
        val hashmap = HashMap<String,Any>()

        hashmap["date"] = date
        hashmap["weight"] = weight

        if(isNewFitnessUI){
            hashmap["version"] = "v2"
        }
        return hashmap
    }
}
