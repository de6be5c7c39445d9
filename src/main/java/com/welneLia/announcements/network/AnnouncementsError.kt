/*
 * Failure state for an announcements request, carrying a message.
 */
package com.welneLia.announcements.network

data class AnnouncementsError(val message: String) : AnnouncementStates()
