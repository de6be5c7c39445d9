/*
 * Holds a business unit's weightage and display name as read by Gson, and either may be null.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class BusinessUnit(
    @SerializedName("weightage")
    val weightage: Int? = null,
    
    @SerializedName("display_name")
    val displayName: String? = null
)
