/*
 * Null-or-"null" string checks and a loose email pattern.
 */
package com.welneLia.kotlin.utility.extensions

class StringUtil {
    companion object {
        fun stringOrEmpty(toString: String?): String? {
            // Treats null, empty and "null" in any letter case alike. For example, "NULL" gives
            // "".
            return if (toString.isNullOrEmpty() || toString.equals("null", true)) {
                ""
            } else {
                toString
            }
        }

        fun isStringValid(string: String?): Boolean {
            return !(string.isNullOrEmpty() || string.equals("null", true))
        }

        fun isEmailValid(toString: String) = Regex("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})").matches(toString)
    }
}
