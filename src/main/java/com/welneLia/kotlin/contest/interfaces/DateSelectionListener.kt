/*
 * Defines a callback that hands a start date and an end date, both as strings, to its implementer
 * through duration.
 */
package com.welneLia.kotlin.contest.interfaces

interface DateSelectionListener {
    fun duration(startDate: String, endDate: String)
}
