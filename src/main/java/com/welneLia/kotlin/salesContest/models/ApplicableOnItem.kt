/*
 * Gson-mapped name and id pair; either stays null if its key is missing.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class ApplicableOnItem (

    @SerializedName("name"	) val name	: String? = null,
    @SerializedName("id"	) val id	: String? = null

)
