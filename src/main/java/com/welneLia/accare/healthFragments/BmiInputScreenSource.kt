/*
 * Lists the BMI input screen's entry points; the companion keeps one shared source that starts at
 * NONE and that reset sets back to NONE.
 */
package com.welneLia.accare.healthFragments

enum class BmiInputScreenSource {
    NONE, ONBOARDING, GOAL, BANNER, NUTRITION_HOME;

    companion object {
        var source: BmiInputScreenSource = NONE
            set(newSource) {
                field = newSource
            }

        fun reset() {
            source = NONE
        }
    }
}
