package com.welneLia.accare.nutritionHome.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One food in a meal, as /daily_meals lists it and as update_meal and store_meal receive it.
 * Built positionally by the meal screens: id, name, description, calories, serving size, measure,
 * storage type, then the protein, carbs and fats amounts.
 */
@Parcelize
data class MealItem(
    @SerializedName("food_id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("calories")
    val calories: Double? = null,
    @SerializedName("serving_size")
    val servingSize: String? = null,
    @SerializedName("measure")
    val measure: String? = null,
    @SerializedName("storage_type")
    val storageType: String? = null,
    @SerializedName("protein")
    val protein: Double? = null,
    @SerializedName("carbs")
    val carbs: Double? = null,
    @SerializedName("fats")
    val fats: Double? = null
) : Parcelable
