/*
 * An empty singleton object with no members; nothing is stored here.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

object WellnessVendorListRepository
