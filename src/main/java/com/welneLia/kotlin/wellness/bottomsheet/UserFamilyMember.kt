/*
 * Holds one family member's details, with every field a String, including age and date of birth.
 * Gson maps each field to its snake_case JSON key.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import com.google.gson.annotations.SerializedName

data class UserFamilyMember(
    @SerializedName("name") val name: String,
    @SerializedName("age") val age: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("date_of_birth") val dateOfBirth: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("relationship") val relationship: String
)
