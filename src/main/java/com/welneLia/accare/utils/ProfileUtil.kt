package com.welneLia.accare.utils

/**
 * Define the types of Input field, which will be used in the profile questionare.
 */

object ProfileUtil {
    const val TYPE_DROPDOWN = 3
    const val TYPE_TEXTBOX = 7
    const val TYPE_NUMERIC = 11
    const val TYPE_DECIMAL = 19
    const val TYPE_HEIGHT_PICKER = 20
    const val TYPE_WEIGHT_PICKER = 21
    /**
     * These attempt-state codes share one int space with the field types and must not collide.
     */
    const val TYPE_UNATTEMPTED = 101
    const val TYPE_ATTEMPTED = 102
}
