/*
 * Models a server response with an optional success flag and the corporates listed under the JSON
 * "data" key.
 */
package com.welneLia.kotlin.twoAuth

import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.sso.CorporateList

import java.io.Serializable
import java.util.ArrayList

class TwoAuthCorporateListResponse: Serializable {
    @SerializedName("success")
    val success: Boolean? = null

    @SerializedName("data")
    var corporateList = ArrayList<CorporateList>()
}
