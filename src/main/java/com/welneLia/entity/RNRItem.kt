/*
 * Gson model of one link item; key is Any?, so Gson picks String, Double, Boolean, map or list by
 * JSON type.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName

data class RNRItem(
    @SerializedName("link") val link: String = "",
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("key") val key: Any? = null,
    @SerializedName("field_name") val fieldName: String? = null,
)
