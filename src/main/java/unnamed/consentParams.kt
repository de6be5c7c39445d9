/*
 * Gson-mapped body and header texts; each stays null when not given.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class consentParams(
    @SerializedName("body") val body: String? = null,
    @SerializedName("header") val header: String? = null
)
