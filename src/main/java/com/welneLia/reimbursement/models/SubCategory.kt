/*
 * Gson-mapped subcategory entry with nullable id and name, nested inside CategoryModel.
 */
package com.welneLia.reimbursement.models

import com.google.gson.annotations.SerializedName

data class SubCategory (
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?
        )
