/*
 * Sends the user's full name, gender and address, each set through its own chainable setter.
 */
package com.welneLia.webservices.liquik

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

/** Saves the KYC details the user confirmed (full name, gender, address) before the video-KYC link is made. */
class ApiAddSecondaryInfo : ApiCaller() {
    /**
     * All three start empty and are never null, so every request carries all three keys, with ""
     * for any field the caller skipped.
     */
    private var fullName: String = ""
    private var gender: String = ""
    private var address: String = ""

    fun setFullName(fullName: String): ApiAddSecondaryInfo {
        this.fullName = fullName
        return this
    }

    fun setGender(gender: String): ApiAddSecondaryInfo {
        this.gender = gender
        return this
    }

    fun setAddress(address: String): ApiAddSecondaryInfo {
        this.address = address
        return this
    }

    /**
     * Read straight from URLConstant rather than through URLConstant.get().
     */
    override fun getURL(): String = URLConstant.LIQUIK_ADD_SECONDARY_INFO

    override fun getParams(): HashMap<String, Any> =
        hashMapOf("full_name" to fullName, "gender" to gender, "address" to address)
}
