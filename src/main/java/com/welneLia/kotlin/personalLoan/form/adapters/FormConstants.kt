/*
 * String constants for field type values, presumably compared against the form fields' type
 * strings.
 */
package com.welneLia.kotlin.personalLoan.form.adapters

object FormConstants {
    const val TYPE_NUMBER = "number"
    const val TYPE_TEXT = "text"
    const val TYPE_FILE = "file"

    const val TYPE_DROP_DOWN = "drop_down"
    const val TYPE_DATE = "date"
    const val TYPE_PASSWORD = "password"
    const val TYPE_EMAIL = "email"
}
