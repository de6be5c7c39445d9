/*
 * Builds, shows and returns a dialog from the given layout, with the message put into that
 * layout's tv_loading TextView.
 */
package com.welneLia.kotlin.utility.extensions

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welneLia.R

fun Context.showDialog(customView:Int, message: String, layoutInflater: LayoutInflater): AlertDialog {
    val builder = AlertDialog.Builder(this)
    // Back and outside taps cannot dismiss it, so the caller must dismiss the returned dialog. A
    // layout without tv_loading makes the text assignment throw.
    builder.setCancelable(false)
    val inflate = layoutInflater.inflate(customView, null)
    builder.setView(inflate)

    val alertDialog = builder.create()
    val tvLoading = inflate.findViewById<TextView>(R.id.tv_loading)
    tvLoading.text = message
    alertDialog.show()
    return alertDialog
}
