/*
 * Holds one counseling appointment. Its status and stage strings drive the adapter's date text and
 * button handling.
 */
package com.welneLia.kotlin.eap_wellness_demo

data class CounselingSessionData(
    val appointmentId: String,
    val counsellorName: String,
    val counsellorPhoto: String,
    val scheduleDateTime: String,
    val reason: String?,
    val status: String,
    val stage: String,
    val followupUrl: String?,
    val mode: String,
    val notes: String?
)
