/*
 * Maps a goal path reply: success flag, info text, BMI and nested GoalPathResponse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GoalPathModel(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("info") val info: String,

    @SerializedName("bmi")
    val bmi: Double,

    @SerializedName("response")
    val response: GoalPathResponse
)
