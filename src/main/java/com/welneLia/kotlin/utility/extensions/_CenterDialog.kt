/*
 * Builds, shows and returns a titleless, non-cancelable Dialog with a transparent window
 * background and the given layout resource.
 */
package com.welneLia.kotlin.utility.extensions

import android.app.Dialog
import android.content.Context
import android.view.Window

fun Context.getCenterDialog(layout: Int) = this.let {
    Dialog(it).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(layout)
        setCancelable(false)
        show()
    }
}
