/*
 * Gson model for a food item; the JSON key serving_size maps to servingSize.
 */
package com.welneLia.accare

import com.google.gson.annotations.SerializedName

data class FoodItemModel(
    @SerializedName("id") var id : Int,
    @SerializedName("name") var name : String,
    @SerializedName("description") var description : String,
    @SerializedName("serving_size") var servingSize : Int = 0
)
