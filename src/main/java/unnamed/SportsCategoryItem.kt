/*
 * Gson model for one category: a nullable title and a nullable list of its sports.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SportsCategoryItem(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("sports")
    val sports: List<SportItem>? = null,
)
