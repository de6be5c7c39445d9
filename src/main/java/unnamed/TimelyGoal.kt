/*
 * Gson maps JSON "value" and "display_name" keys onto two required strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimelyGoal(
    @SerializedName(value = "value") val value: String,
    @SerializedName(value = "display_name") val displayName: String
)
