/*
 * Gson model wrapping an optional consent object, which defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RevokeConsentModel(
    @SerializedName("consent")
    val consent: consentParams? = null
)
