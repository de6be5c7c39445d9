/*
 * One Gson-mapped condition: a Double amount, an achieved flag and nested RulesItem entries.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class ConditionsItem (

    @SerializedName("amount"   ) val amount   : Double? = null,
    @SerializedName("condition") val condition: String? = null,
    @SerializedName("achieved" ) val achieved : Boolean? = null,
    @SerializedName("rules"    ) val rules    : List<RulesItem>? = null

)
