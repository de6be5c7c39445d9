package com.welneLia.deloitte.model

/**
 * A person assigned to a ProjectCard: id, display name and avatar image URL.
 */
data class User(
    val id: String,
    val name: String,
    val avatarUrl: String
)
