/*
 * Holds one process-wide callback for meal item changes: setting a listener replaces any earlier
 * one, and executing with none set does nothing.
 */
package com.welneLia.accare

import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.model.NutritionConst

object FoodItemChange {
    private var updateItem: ((mealItemModel: MealItem, action : NutritionConst.FoodModifyOption)->Unit)? = null
    fun setFoodItemChangeListener(function : ((mealItemModel: MealItem, action : NutritionConst.FoodModifyOption)->Unit)){
        updateItem = function
    }
    fun executeFoodItemChangeListener(mealItemModel: MealItem,action : NutritionConst.FoodModifyOption){
        updateItem?.invoke(mealItemModel, action)
    }
}
