/*
 * Numeric codes for survey question types, 1 through 13. The separate codes 101 and 102 mark a
 * question as unattempted or attempted.
 */
package com.welneLia.ui.activities.survey

object SurveyConstUtils {
    const val TYPE_MCQ = 1
    const val TYPE_CHECKBOX = 2
    const val TYPE_DROPDOWN = 3
    const val TYPE_RATING_SCALE = 4
    const val TYPE_STAR_RATING = 5
    const val TYPE_RANKING = 6
    const val TYPE_TEXTBOX = 7
    const val TYPE_SLIDER = 8
    const val TYPE_DATE_TIME = 9
    const val TYPE_IMAGE = 10
    const val TYPE_NUMERIC = 11
    const val TYPE_EMOJI = 12
    const val TYPE_CONTACT_INFORMATION = 13
    const val TYPE_UNATTEMPTED = 101
    const val TYPE_ATTEMPTED = 102
}
