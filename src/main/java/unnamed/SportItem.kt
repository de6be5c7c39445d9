/*
 * Gson model for one sport: an optional display name and image, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SportItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null
)
