/*
 * Holds one project card's fields; only isExpanded is var, so it alone can change after
 * construction.
 */
package com.welneLia.deloitte.model

data class ProjectCard(
    val id: String,
    val title: String,
    val status: CardStatus,
    val description: String,
    val createdDate: String,
    val dueDate: String,
    val assignedUsers: List<User>,
    val priority: String,
    val category: String,
    var isExpanded: Boolean = false
)
