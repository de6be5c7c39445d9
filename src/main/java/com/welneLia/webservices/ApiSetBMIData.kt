/*
 * Sends height, age, weight and gender from the constructor to the same health details endpoint
 * that ApiGetBmiData uses, tagged with today's date.
 */
package com.welneLia.webservices

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ApiSetBMIData(
    private val height : Int,
    private val age : Int,
    private val weight : Int,
    private val gender : String) : ApiCaller() {

    override fun getURL(): String {
        return URLConstant.get().FITNESS_USER_HEALTH_DETAILS
    }

    override fun getParams(): HashMap<String, Any> {
        val hashMap = HashMap<String,Any>()
        hashMap["height"] = height
        hashMap["age"] = age
        hashMap["gender"] = gender
        hashMap["weight"] = weight
        // The day is formatted exactly as in ApiGetBmiData, so a save and a later fetch on the
        // same day name the same day.
        val currentDate = LocalDate.now()
        val date = currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        hashMap["day"] = date
        return hashMap
    }
}
