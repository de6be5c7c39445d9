/*
 * Formats an int with the grouping and digits of a locale built from a language code, for example
 * 1234567 with "de" gives "1.234.567". It falls back to plain toString when no language is given
 * or formatting throws.
 */
package com.welneLia.kotlin.utility

import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Utility to format an int for the given language
 */

class LangUtils {
    companion object {
        @JvmStatic
        fun getFormattedNumber(number: Int, lang: String?): String {
            if (lang.isNullOrEmpty()) return number.toString()
            val format: NumberFormat = NumberFormat.getInstance(Locale(lang))
            return try {
                format.format(number)
            } catch (e: Exception) {
                number.toString()
            }
        }
    }
}
