/*
 * Holds a contact for display, with the id kept as a string.
 */
package com.welneLia.deloitte.ui.log

data class DeloitteCollaboratorChip(
    val email: String,
    val id: String,
    val name: String
)
