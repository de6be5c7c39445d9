package com.welneLia.kotlin.contest.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A contest participant: the user's card in a team list and the header of their own contest pages. */
@Parcelize
class UserList(
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("designation") var designation: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("role") var role: String? = null,
    @SerializedName("actual_points") var actualPoints: Double? = null,
    @SerializedName("provisional_points") var provisionalPoints: Double? = null
) : Parcelable
