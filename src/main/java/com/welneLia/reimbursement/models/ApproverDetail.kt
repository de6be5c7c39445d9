/*
 * Gson-mapped record of one approver's name, integer approval flag and remarks.
 */
package com.welneLia.reimbursement.models

import com.google.gson.annotations.SerializedName

data class ApproverDetail(
    @SerializedName("approver_name") var approverName: String?,
    @SerializedName("is_approved") var isApproved: Int,
    @SerializedName("remarks") var remarks: String?
)
