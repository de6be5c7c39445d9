/*
 * Holds one process-wide, mutable list of package data, null until something assigns it.
 */
package com.welneLia.kotlin.wellness.productDetail.data

import com.welneLia.kotlin.wellness.productDetail.model.WellnessPackageData

object CurrentDealDataWellnessPackages {
    var currentDealPackagesData: ArrayList<WellnessPackageData>? = null
}
