package com.welneLia.utils.customCalendarFragment.model

/** Which month a day cell belongs to: the month shown, or the one before or after it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
