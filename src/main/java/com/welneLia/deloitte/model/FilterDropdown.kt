/*
 * Gson model of four nullable strings whose JSON keys contain capitals and spaces, such as "Idea
 * Id".
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class FilterDropdown(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Idea Id") val ideaId: String? = null,
    @SerializedName("Business Unit") val businessUnit: String? = null,
    @SerializedName("Idea Name") val ideaName: String? = null
)
