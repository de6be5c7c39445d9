/*
 * Base type for the states of an announcements list request.
 */
package com.welneLia.announcements.network

sealed class AnnouncementStates
