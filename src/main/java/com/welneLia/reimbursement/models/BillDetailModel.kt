/*
 * Gson-mapped record of one bill: its amounts, category and subcategory, invoice details, statuses
 * and attached documents, each nested as a BillDocument.
 */
package com.welneLia.reimbursement.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key leaves null. amount and approved_amount arrive as
 * strings while remaining_amount is an integer, so comparing them needs parsing first.
 */
data class BillDetailModel(
    @SerializedName("amount") var amount: String?,
    @SerializedName("approved_amount") var approvedAmount: String?,
    @SerializedName("remaining_amount") var remainingAmount: Int?,
    @SerializedName("bill_document") var billDocument: ArrayList<BillDocument>?,
    @SerializedName("category") var category: String?,
    @SerializedName("subcategory") var subcategory: String?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("full_name") var fullName: String?,
    @SerializedName("invoice_date") var invoiceDate: String?,
    @SerializedName("invoice_no") var invoiceNo: String?,
    @SerializedName("payment_status") var paymentStatus: String?,
    @SerializedName("reason") var reason: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("title") var title: String?
)
