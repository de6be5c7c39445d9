/*
 * Holds one user record that Gson maps from snake_case JSON keys through @SerializedName; every
 * property except name is nullable.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("currency_unicode")
    val currencyUnicode: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("junior_count")
    val juniorCount: Int?,
    @SerializedName("name")
    val name: String
)
