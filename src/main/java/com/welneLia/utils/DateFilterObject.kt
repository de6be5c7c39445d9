/*
 * Holds a named date filter: a preset range plus a Long end value.
 */
package com.welneLia.utils

data class DateFilterObject(
    var name: String = "",
    var startDate: DateFilters = DateFilters.TODAY,
    var endDate: Long = 0L
)
