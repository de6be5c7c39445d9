package com.welneLia.kotlin.utility.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space (GONE). */
fun View.remove() {
    visibility = View.GONE
}

/** Hides the view and keeps its space (INVISIBLE). */
fun View.invisible() {
    visibility = View.INVISIBLE
}
