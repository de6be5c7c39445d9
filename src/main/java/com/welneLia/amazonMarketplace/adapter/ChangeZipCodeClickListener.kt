/*
 * Callback a host implements to react when the change-zip-code row is tapped.
 */
package com.welneLia.amazonMarketplace.adapter

interface ChangeZipCodeClickListener{
    fun zipCodeClicked()
}
