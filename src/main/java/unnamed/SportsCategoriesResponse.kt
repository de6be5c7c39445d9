package unnamed

import com.google.gson.annotations.SerializedName

/**
 * API Response Models for Sports Categories
 */
data class SportsCategoriesResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("data")
    val data: SportsCategoryData? = null,
)
