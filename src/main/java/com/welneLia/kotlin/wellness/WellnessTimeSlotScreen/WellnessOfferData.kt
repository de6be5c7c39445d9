/*
 * A process-wide singleton holding one nullable WellnessBundleData, null until assigned.
 */
package com.welneLia.kotlin.wellness.WellnessTimeSlotScreen

import com.welneLia.kotlin.wellness.productDetail.model.WellnessBundleData

object WellnessOfferData {
    var wellnessOffer: WellnessBundleData? = null
}
