package com.welneLia.kotlin.yap

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number field within min..max: an edit is kept (null) when the whole resulting text is
 * a whole number in range, and dropped ("") otherwise.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
