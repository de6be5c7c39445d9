/*
 * Holds one vendor card's label, image address and description text.
 */
package com.welneLia.kotlin.eap_wellness_demo.listing

data class MentalWellbeingVendorsData(
    val name: String,
    val cdnUrl: String,
    val description: String
)
