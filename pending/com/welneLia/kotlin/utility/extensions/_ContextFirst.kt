package com.welneLia.kotlin.utility.extensions

import android.content.Context
import androidx.appcompat.widget.Toolbar

/** The toolbar set up (_SetToolbar) for screens that pass themselves first: setToolbar(this, toolbar, title). */
fun setToolbar(context: Context, toolbar: Toolbar, name: String) = context.setToolbar(toolbar, name)

/** The app's alert dialog (ShowAlertDialog) for screens that pass themselves first. */
fun showAlertDialog(context: Context, title: String, msg: String, isFinish: Boolean) =
    context.showAlertDialog(title, msg, isFinish)
