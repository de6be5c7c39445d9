/*
 * Holds one date option: its display text, its weekday label and whether it is selected.
 */
package com.welneLia.kotlin.wellness.sampleCollectionSlotScreen

data class DateSlot(
    var date: String, 
    var week: String, 
    var isSelected: Boolean
)
