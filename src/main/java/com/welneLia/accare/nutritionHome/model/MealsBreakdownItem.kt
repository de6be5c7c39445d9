/*
 * Gson-mapped meal group with its title, image, type, reminder text, status and list of meal
 * items.
 */
package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

/**
 * status, items and isShow stay mutable after parsing; isShow reads the is_selected key and
 * defaults to true.
 */
data class MealsBreakdownItem(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("remainder")
    val remainder: String? = null,

    @SerializedName("items")
    var items: List<MealItem?>? = null,

    @SerializedName("is_selected")
    var isShow: Boolean=true
)
