/*
 * Lists the three header card kinds: steps gauge, nutrition and session.
 */
package com.welneLia.accare

enum class WellnessHeaderCards{
    WellnessStepsGaugeHeader,
    WellnessNutritionHeader,
    WellnessSessionHeader
}
