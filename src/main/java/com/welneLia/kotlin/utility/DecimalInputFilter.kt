package com.welneLia.kotlin.utility

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Rejects an edit by returning "" and keeps it by returning null.
 */
class DecimalInputFilter(
    private val minValue: Double,
    private val maxValue: Double,
    private val decimalPlaces: Int
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Without source or dest text, the edit is kept unchanged.
        if (source == null || dest == null) {
            return null
        }

        // Combine existing input and the character being added/removed
        val newVal = dest.toString().substring(0, dstart) +
                source.toString() +
                dest.toString().substring(dend)

        // Allow empty input (for editing or clearing)
        if (newVal.isEmpty()) {
            return null
        }

        // Allow negative sign at the beginning if minValue allows negatives
        if (newVal == "-") {
            if (minValue < 0) {
                return null // Allow typing the minus sign
            } else {
                return "" // Disallow if only positive values are expected
            }
        }

        // Regex: starts with optional '-', then digits, optional '.', then up to `decimalPlaces` digits
        val p: Pattern = Pattern.compile("^-?(\\d*\\.?\\d{0," + decimalPlaces + "})$")
        val m = p.matcher(newVal)

        if (!m.matches()) {
            return "" // Invalid format (e.g., too many decimal places or invalid chars)
        }

        // Further check range for fully formed numbers (not for partial inputs like "-", ".", "0.")
        try {
            // Partial entries such as "1.", "." or "-." skip the range check.
            if (!newVal.endsWith(".")) { // Don't parse if it ends with just a decimal point
                val input = newVal.toDouble()
                // A value below minValue is kept while it is shorter than minValue, as more digits
                // can still bring it in range. For example, with minValue 10, typing "5" on the way
                // to "50" is kept, and "05" is rejected.
                if (input > maxValue || input < minValue && (input < 0 || newVal.length >= minValue.toLong().toString().length)) {
                    return "" // Outside allowed range
                }
            }
        } catch (nfe: NumberFormatException) {
            return "" // Should be caught by regex, but good to have
        }

        return null // Accept the input
    }
}
