/*
 * Plain holder for a header title and two nullable numeric amounts.
 */
package com.welneLia.kotlin.contest.entity

class ContestItemHeader {
    var headerTitle: String? = null
    var lastMonthEarnings: Double? = null
    var provPoints: Double? = null
}
