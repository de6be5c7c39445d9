/*
 * Preset date ranges, from today up to a custom range within one year.
 */
package com.welneLia.utils

enum class DateFilters {
    TODAY,
    LAST_WEEK,
    LAST_30_DAYS,
    THIS_MONTH,
    CUSTOM_RANGE_WITHIN_YEAR
}
