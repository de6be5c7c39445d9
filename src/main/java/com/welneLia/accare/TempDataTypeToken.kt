/*
 * Gson TypeToken that keeps the ArrayList<MealItem> type for deserialization.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.nutritionHome.model.MealItem

class TempDataTypeToken: TypeToken<ArrayList<MealItem>>()
