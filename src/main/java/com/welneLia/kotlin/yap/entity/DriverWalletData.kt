/*
 * Holds a driver's name, bank account details, RC detail text and an enabled flag.
 */
package com.welneLia.kotlin.yap.entity

data class DriverWalletData(
    val driverId: Int,
    var driverFirstName: String,
    var driverLastName: String,
    val driverBankName: String,
    var driverRCDetail: String,
    val driverBankAccountNumber: String,
    val isDriverEnabled: Boolean
)
