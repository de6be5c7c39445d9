/*
 * Holds one parsed transaction row; amount and date stay as the server's strings.
 */
package com.welneLia.kotlin.yap.activity

data class DriverTransactionDetails(
    var driver_detail_id: Int,
    var amount: String,
    var driver_first_name: String,
    var driver_last_name: String,
    var account_number: String,
    var status: String,
    var created_at: String
)
