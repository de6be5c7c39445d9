/*
 * One corporate entry decoded by Gson from snake_case keys, Serializable so it can be passed
 * whole; the URL and field-type strings default to empty rather than null.
 */
package com.welneLia.kotlin.sso

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CorporateList : Serializable {
    @SerializedName("corporate_id")
    var corporateId: Int? = null

    @SerializedName("corporate_name")
    var corporateName: String? = null

    @SerializedName("sso_url")
    var ssoURL: String? = null

    @SerializedName("redirect_url")
    var redirectURL: String = ""

    @SerializedName("verify_url")
    var verifyUrl: String = ""

    @SerializedName("type_of_field")
    var fieldType: String = ""

    /**
     * Returns just the name, or the text "null" when corporateName is unset.
     */
    override fun toString(): String {
        return corporateName.toString()
    }
}
