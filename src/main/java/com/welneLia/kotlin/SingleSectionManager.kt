/*
 * Holds one process-wide section name and id: init replaces it, destroy clears it, and instance
 * returns null before init or after destroy.
 */
package com.welneLia.kotlin

object SingleSectionManager {

    private var sessionData: SessionData? = null

    fun init(sectionName: String, sectionId: String) {
        sessionData = SessionData(sectionName,sectionId)
    }

    fun destroy() {
        sessionData = null
    }

    val instance: SessionData?
        get() = sessionData

    data class SessionData(
        var sectionName: String = "",
        var sectionId: String = "",
    )
}
