/*
 * Event carrying a title and details text for a bottom sheet.
 */
package com.welneLia.kotlin.wellness.productDetail.states

data class OpenBottomSheet(val title: String, val details: String) : ActivityStateChanges()
