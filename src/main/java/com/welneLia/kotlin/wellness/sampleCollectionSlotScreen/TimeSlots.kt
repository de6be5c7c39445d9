/*
 * Holds one time option: its display text, a disabled flag and a selection flag.
 */
package com.welneLia.kotlin.wellness.sampleCollectionSlotScreen

data class TimeSlots(
    var timeString: String, 
    var disable: Boolean, 
    var selected: Boolean
)
