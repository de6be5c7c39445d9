/*
 * Gson model for the response payload: nullable lists of sport categories and activity levels.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SportsCategoryData(
    @SerializedName("sports_categories")
    val sportsCategories: List<SportsCategoryItem>? = null,
    @SerializedName("activity_level")
    val activityLevel: List<ActivityLevelItem>? = null,
)
