/*
 * Wraps the search reply. The result list may be null.
 */
package com.welneLia.deloitte.ui.log

data class ContactSearchResponse(
    val success: Boolean,
    val info: String,
    val response: List<ContactSearchItem>?,
    val config: Any? = null
)
