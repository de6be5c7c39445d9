/*
 * Gson model for a goal-selection screen: selectable goal options plus page header, footer and
 * question type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GoalPathResponse(
    @SerializedName("goals")
    val goals: List<GoalsWellness>,
    @SerializedName("page_footer")
    val pageFooter: String,
    @SerializedName("page_header")
    val pageHeader: String,
    @SerializedName("question_type")
    val questionType: String
)
