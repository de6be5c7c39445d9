/*
 * Holds one contact row from the search reply, with a numeric id.
 */
package com.welneLia.deloitte.ui.log

data class ContactSearchItem(
    val email: String,
    val id: Long,
    val name: String
)
