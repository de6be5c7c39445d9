package com.welneLia.accare.nutritionHome.model

/** The rows of the nutrition home's meal list: a header per meal type, then its card. */
sealed class MealListItem {
    data class Header(val type: String?, val title: String?, val currentStatusCode: Int) : MealListItem()
    data class Meals(val type: String?, val items: List<MealItem>, val reminderImage: String, val reminderText: String) : MealListItem()
}
