/*
 * Single shared state for an announcements request still in flight.
 */
package com.welneLia.announcements.network

data object AnnouncementsLoading : AnnouncementStates()
