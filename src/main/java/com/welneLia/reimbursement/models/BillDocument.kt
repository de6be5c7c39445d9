/*
 * Gson-mapped file attached to a bill: its file name and URL.
 */
package com.welneLia.reimbursement.models

import com.google.gson.annotations.SerializedName

data class BillDocument(
    @SerializedName("filename") var filename: String?,
    @SerializedName("url") var url: String?
)
