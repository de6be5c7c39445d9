/*
 * Exposes the meal endpoints as flows of ApiResponse. Each method hands its service call as a
 * lambda to getNetworkCallResultFlow, which produces the flow. The object keeps one shared service
 * instance built from the common client.
 */
package com.welneLia.accare.nutritionHome.repository

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.accare.nutritionHome.model.MealUpdateBody
import com.welneLia.accare.nutritionHome.model.MealUpdateResponse
import com.welneLia.accare.nutritionHome.model.MealsResponse
import com.welneLia.accare.nutritionHome.network.NutritionHomeApi
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow

import kotlinx.coroutines.flow.Flow

object NutritionMealsRepository {

    /**
     * Built once, when the object is first accessed, and reused by every call afterwards.
     */
    private val service = ApiClient.getRxClient().create(NutritionHomeApi::class.java)

    suspend fun getMealsData( token : String , date : String): Flow<ApiResponse<MealsResponse>> {
        return getNetworkCallResultFlow {
            service.getMealsData(token,date)
        }
    }

    // 1 updates an existing meal, any other value stores a new one
    suspend fun updateMealData( token : String , mealData : MealUpdateBody, statusCodeForOperation: Int) : Flow<ApiResponse<MealUpdateResponse>> {

        // Both branches send the same token and body. For example, a value of 0 or 2 goes to
        // store_meal, while 1 goes to update_meal.
        return if (statusCodeForOperation == 1){
            getNetworkCallResultFlow {  service.updateMealData(token,mealData) }
        }else getNetworkCallResultFlow {  service.storeMealData(token,mealData) }
    }

}
