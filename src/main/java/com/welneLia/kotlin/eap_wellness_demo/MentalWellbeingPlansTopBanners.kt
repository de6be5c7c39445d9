/*
 * Holds one top banner's image, title, count, action key and background color.
 */
package com.welneLia.kotlin.eap_wellness_demo

data class MentalWellbeingPlansTopBanners(
    val imageResource: Int,
    val title: String? = "",
    val count: Int? = -1,
    val action: String? = "",
    val colorCode: String? = "#cce6e6"
)
