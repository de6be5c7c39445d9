/*
 * Single-method callback through which an implementer receives a dismiss request.
 */
package com.welneLia.interfaces

interface DialogDismiss {
    fun dismiss()
}
