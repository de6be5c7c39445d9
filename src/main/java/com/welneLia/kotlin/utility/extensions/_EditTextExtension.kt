/*
 * Replaces the EditText's whole filter array with one filter, so any earlier filters are dropped.
 */
package com.welneLia.kotlin.utility.extensions

import android.text.InputFilter
import android.widget.EditText

fun EditText.filterEmoji(){
    this.filters= arrayOf(InputFilter{source, start, end, dest, dstart, dend ->
        // Remove emoji symbols
        val sb = StringBuilder()
        for (i in source.indices){
            val type = Character.getType(source[i])
            // Each typed character whose Character.getType matches either listed value is removed.
            // The remaining characters are returned as the replacement.
            if (type != (19).toInt() && type != (28).toInt()){
                sb.append(source[i])
            }
        }
        sb
    })
}
