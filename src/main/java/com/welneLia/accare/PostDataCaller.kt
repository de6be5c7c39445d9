/*
 * ApiCaller that builds a meal store or update request from a list of MealItems, choosing the
 * endpoint by index.
 */
package com.welneLia.accare

import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller
import org.json.JSONArray
import org.json.JSONObject

class PostDataCaller(
    private val index: Int,
    private val data: ArrayList<MealItem>
) : ApiCaller() {
    override fun getURL(): String {
        // Index 0 selects the store endpoint; every other value, including negatives, selects the
        // update endpoint.
        return if (index == 0)
            URLConstant.get()!!.NUTRITION_STORE_MEALS
        else
            URLConstant.get()!!.NUTRITION_UPDATE_MEALS
    }

    override fun getParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["day"] = "12-12-2024"
        params["meal_type"] = "breakfast"
        // food_data holds one {food_id, serving_size} object per item in list order; an empty list
        // sends an empty array.
        val foodData = JSONArray()
        for (item in data) {
            val foodItem = JSONObject()
            foodItem.put("food_id", item.id)
            foodItem.put("serving_size", item.servingSize)
            foodData.put(foodItem)
        }

        params["food_data"] = foodData
        return params
    }
}
