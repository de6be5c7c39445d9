package com.welneLia.kotlin.utility

import android.content.Context
import com.welneLia.kotlin.utility.extensions.showAlertDialog as showAlert

/** The app's alert dialog (extensions/ShowAlertDialog) for callers that pass the context first. */
fun showAlertDialog(context: Context, title: String, msg: String, isFinish: Boolean) =
    context.showAlert(title, msg, isFinish)
