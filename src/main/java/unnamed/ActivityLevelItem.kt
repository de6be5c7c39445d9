/*
 * Holds one activity level's name, image and description as nullable Gson fields defaulting to
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActivityLevelItem(

    @SerializedName("name") val name: String? = null,

    @SerializedName("image") val image: String? = null,

    @SerializedName("description") val description: String? = null

)
