/*
 * Pairs each card status with its label and a built-in Android color resource, and COMPLETED is
 * shown as Complete.
 */
package com.welneLia.deloitte.model

enum class CardStatus(val displayName: String, val colorRes: Int) {
    ACTIVE("Active", android.R.color.holo_green_light),
    PENDING("Pending", android.R.color.holo_orange_light),
    COMPLETED("Complete", android.R.color.holo_blue_light),
    CANCELLED("Cancelled", android.R.color.holo_red_light)

}
