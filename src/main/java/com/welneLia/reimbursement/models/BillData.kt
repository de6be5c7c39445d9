package com.welneLia.reimbursement.models

import org.json.JSONArray

/**
 * One row of the user's bill list (get_all_bills_of_user "data"): the list groups rows under their
 * date, and a tap fetches the full bill by id. Absent text keys read as "".
 */
data class BillData(
    val id: Int,
    val date: String,
    val title: String,
    val amount: String,
    val invoiceDate: String,
    val category: String?,
    val status: String?
) {
    companion object {
        @JvmStatic
        fun parseResponse(array: JSONArray?): ArrayList<BillData> {
            val bills = ArrayList<BillData>()
            if (array == null) return bills
            for (i in 0 until array.length()) {
                val bill = array.optJSONObject(i) ?: continue
                bills.add(
                    BillData(
                        id = bill.optInt("id"),
                        date = bill.optString("date"),
                        title = bill.optString("title"),
                        amount = bill.optString("amount"),
                        invoiceDate = bill.optString("invoice_date"),
                        category = bill.optString("category"),
                        status = bill.optString("status")
                    )
                )
            }
            return bills
        }
    }
}
