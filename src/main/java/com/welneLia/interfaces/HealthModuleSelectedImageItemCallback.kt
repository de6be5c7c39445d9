/*
 * Callback that reports a selected image item's position as an Int.
 */
package com.welneLia.interfaces

interface HealthModuleSelectedImageItemCallback {
    fun imagePos(position:Int)
}
