/*
 * Gson wrapper for a success flag and the saml_details array of corporate entries; the list starts
 * empty, not null.
 */
package com.welneLia.kotlin.sso

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CorporateListResponse : Serializable {
    @SerializedName("success")
    val success: Boolean? = null

    @SerializedName("saml_details")
    var corporateList = ArrayList<CorporateList>()


}
