/*
 * Header card data that carries only a Context and implements the sealed WellnessHeaderCardsData.
 */
package com.welneLia.accare

import android.content.Context

data class WellnessNutritionData(
    val context: Context
): WellnessHeaderCardsData
