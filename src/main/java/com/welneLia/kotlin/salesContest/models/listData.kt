/*
 * Pairs a UserData with a nullable Incentive and Kpi; all three properties are reassignable.
 */
package com.welneLia.kotlin.salesContest.models

data class listData(
    var userData: UserData,
    var incentive: Incentive?,
    var kpi: Kpi?
)
