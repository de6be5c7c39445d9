/*
 * Reply with a success flag and message; Gson matches keys to these property names.
 */
package com.welneLia.deloitte.model.log

data class LogLeadResponse(
    val success: Boolean,
    val info: String
)
