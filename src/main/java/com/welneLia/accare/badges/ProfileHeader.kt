/*
 * Carries the profile header values that Gson reads from JSON, binding each snake_case key to a
 * camelCase property.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave nulls.
 */
data class ProfileHeader(

    @SerializedName("profile_image")
    val profileImg: String? = null,

    @SerializedName("profile_completion")
    val profileCompletion: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("background_img")
    val backgroundImg: String? = null,

    @SerializedName("email")
    val email: String? = null
)
