/*
 * Holds the same nullable weightage and display name pair as BusinessUnit, mapped by Gson.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class CollaboratorIds(
    @SerializedName("weightage")
    val weightage: Int? = null,
    
    @SerializedName("display_name")
    val displayName: String? = null
)
