/*
 * Builds an untitled, non-cancelable AlertDialog that shows the progress_loading layout on a
 * transparent window. The caller must show it and dismiss it.
 */
package com.welneLia.kotlin.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.welneLia.R

object Dialog {
    fun loading(context: Context?): AlertDialog {
        // A null context throws here through the non-null assertion.
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setView(View.inflate(dialog.context, R.layout.progress_loading, null))
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return dialog
    }
}
