/*
 * Describes one family member record, with JSON keys in snake_case mapped by Gson's SerializedName
 * onto camelCase properties.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys leave properties null rather than
 * failing.
 */
data class FamilyDetailsFormResponseData(
    val id: Long? = null,

    @SerializedName("user_id")
    val userId: Long? = null,

    val name: String? = null,

    val age: Long? = null,

    val gender: String? = null,

    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    val email: String? = null,

    val relationship: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("corporate_id")
    val corporateId: Long? = null
)
