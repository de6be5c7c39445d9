/*
 * Wraps one calendar day as the model that the date strip adapter lists and diffs.
 */
package com.welneLia.accare.nutritionHome.ui.adapter

import java.time.LocalDate

data class DateItem(val date: LocalDate)
