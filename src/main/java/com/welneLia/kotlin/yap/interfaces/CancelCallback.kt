/*
 * Contract for closing a dialog, given a string flag.
 */
package com.welneLia.kotlin.yap.interfaces

interface CancelCallback {
    fun shutDialog(flag: String)
}
