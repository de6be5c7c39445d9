/*
 * Installs a SafeClickListener as the view's click listener and forwards each click it passes on
 * to onSafeClick.
 */
package com.welneLia.kotlin.utility.extensions

import android.view.View
import com.welneLia.kotlin.utility.SafeClickListener

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
