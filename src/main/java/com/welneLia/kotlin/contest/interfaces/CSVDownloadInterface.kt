/*
 * Defines a callback whose implementer runs the action behind downloadPSCSV, which takes no
 * arguments.
 */
package com.welneLia.kotlin.contest.interfaces

interface CSVDownloadInterface {
    fun downloadPSCSV()
}
