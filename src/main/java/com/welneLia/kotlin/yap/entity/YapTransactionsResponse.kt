/*
 * Gson-mapped paged transaction reply in which the nested result object wraps the transaction list
 * and total_pages gives the number of pages.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

class YapTransactionsResponse {
    @SerializedName("info")
    var info: String? = null
    @SerializedName("result")
    var result: TransactionsList? = null
    @SerializedName("success")
    var success: Boolean? = null
    @SerializedName("total_pages")
    var totalPages:Int? = null
    class TransactionsList {
        @SerializedName("transactions")
        var transactions: List<Transaction> = listOf()
    }
}
