/*
 * Gson model for one goal option; isSelected is the only mutable field and can be toggled in
 * place, while timelyGoals nests further options.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GoalsWellness(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("timely_goals")
    val timelyGoals: List<TimelyGoal>,
    @SerializedName("is_selected")
    var isSelected : Boolean
)
