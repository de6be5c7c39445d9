@file:JvmName("ContextFirstCalls")

package com.welneLia.kotlin.utility.extensions

import android.content.Context

/**
 * The screens call showAlertDialog with the context as the first argument, the form in which the
 * extension is compiled; this hands on to the extension itself.
 */
fun showAlertDialog(context: Context, title: String, msg: String, isFinish: Boolean = false) =
    context.showAlertDialog(title, msg, isFinish)
