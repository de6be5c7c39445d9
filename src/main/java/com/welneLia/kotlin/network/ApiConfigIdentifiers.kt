package com.welneLia.kotlin.network

// Purpose: stores stable string identifiers for each concurrent API call.
object ApiConfigIdentifiers {
    // Gamification milestone badges API identifier
    const val API_MILESTONE_BADGES = "1"
//    Event Details API identifier
    const val API_EVENT_DETAILS = "2"
}
