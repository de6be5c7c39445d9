package com.welneLia.accare.nutritionHome.model

/** The rows inside one meal card: its foods, then the reminder. */
sealed class MealSubListItem {
    data class MealData(val mealItem: MealItem) : MealSubListItem()
    data class ReminderData(val reminderItem: ReminderItem) : MealSubListItem()
}
