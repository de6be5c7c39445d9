package com.welneLia.accare.healthFragments

/** Argument keys of the health profile form. */
object Constants {
    const val BMI_SCREEN_SOURCE = "bmi_screen_source"
}
