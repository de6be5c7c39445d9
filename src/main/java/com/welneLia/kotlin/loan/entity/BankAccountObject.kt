package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bank in the lender's forms: as an option it carries autocomplete links (branch, ifsc); as an
 * answer the chosen bank's id, name and the typed branch.
 */
class BankAccountObject : Serializable {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("bank_id")
    var bankId: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("branch")
    var branch: String? = null
    @SerializedName("ifsc")
    var ifsc: AutocompleteLink? = null
}
