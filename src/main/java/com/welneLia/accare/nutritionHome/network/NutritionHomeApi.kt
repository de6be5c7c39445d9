/*
 * Declares the Retrofit endpoints for fetching one day's meals and for writing a meal. Each is a
 * suspend call that sends the token as a header and returns the raw Response, so callers can check
 * the status and body themselves.
 */
package com.welneLia.accare.nutritionHome.network

import com.welneLia.accare.nutritionHome.model.MealUpdateBody
import com.welneLia.accare.nutritionHome.model.MealUpdateResponse
import com.welneLia.accare.nutritionHome.model.MealsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NutritionHomeApi {

    @GET("api/v1/daily_meals")
    suspend fun getMealsData(@Header("token") token: String , @Query("day") date: String): Response<MealsResponse>

    @POST("api/v1/update_meal")
    suspend fun updateMealData(@Header("token") token : String , @Body date : MealUpdateBody ) : Response<MealUpdateResponse>

    /**
     * Takes the same body and returns the same response type as update_meal, with only the path
     * differing, so one caller can pick either endpoint.
     */
    @POST("api/v1/store_meal")
    suspend fun storeMealData(@Header("token")token:String,@Body date : MealUpdateBody):Response<MealUpdateResponse>

}
