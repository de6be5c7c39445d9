/*
 * Builds up to two uppercase initials from a name: it takes the first character of each
 * space-separated word, drops anything that is not a Latin or Arabic letter, and keeps the first
 * and last that remain.
 */
package com.welneLia.utils.textDrawable

import java.util.Locale

class GetInitials {

    companion object {

        fun getInitialChars(name: String): String =
            name.split(" ")
                .mapNotNull {
                    it.getOrNull(0)?.toString()
                }.joinToString("")
                .filter { !isSpecialCharacter(it.toString()) }
                .let {
                    // For "john  ronald smith" the empty word from the double space is skipped,
                    // giving "jrs" and so "JS"; a single letter is uppercased alone, and an empty
                    // result stays empty.
                    if (it.length > 1) "${it[0].uppercaseChar()}${it.last().uppercaseChar()}"
                    else it.uppercase(Locale.ROOT)
                }

        // Matches any single character that is not a Latin letter, Arabic letter or space
        private fun isSpecialCharacter(input: String): Boolean {
            val regex = "[^A-Za-z\u0621-\u064a ]".toRegex()
            return regex.matches(input)
        }


    }


}
