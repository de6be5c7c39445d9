/*
 * String extensions for word casing, chained case-insensitive replacement, null-to-empty text,
 * whole-string bold spans and dashed date formatting, plus an object forwarding to them.
 */
package com.welneLia.kotlin.utility.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Splits only on single spaces, lowercases each piece with the default locale and then uppercases
 * its first character. For example, "hELLO wORLD" gives "Hello World".
 */
fun String.capitalizeWords() = split(" ").joinToString(" "){
    it.lowercase(Locale.getDefault()).capitalize()
}

/**
 * Pairs are applied in order and ignore case, so a later pair also sees text produced by earlier
 * ones.
 */
fun String.replaceInPairs(vararg pairs: Pair<String, String>): String {
    var text = this
    for ((oldValue, newValue) in pairs){
        text = text.replace(oldValue,newValue,true)
    }
    return text
}

fun String?.isInvalidated() = if (this!= null) toString() else ""

fun String.makeBold() = SpannableString(this).apply {
    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Gives a four-digit year, then a two-digit month and day, joined by dashes.
 */
fun LocalDate.yyyMMdd(): String {
    return format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}

/** The same helpers for callers that name them through StringUtils. */
object StringUtils {
    fun capitalizeWords(text: String): String = text.capitalizeWords()

    fun isInvalidated(value: String?): String = value.isInvalidated()

    /**
     * Resolves to the Int? extension in _Int.kt.
     */
    fun isInvalidated(value: Int?): String = value.isInvalidated()
}
