/*
 * Serializable Gson wrapper for the list under the JSON key results.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AutocompleteResponse : Serializable {

    @SerializedName("results")
    var results: ArrayList<AutoCompleteResult>? = null
}
