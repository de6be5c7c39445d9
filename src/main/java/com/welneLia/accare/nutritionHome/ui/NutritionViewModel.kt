package com.welneLia.accare.nutritionHome.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welneLia.accare.nutritionHome.data.NutritionDataManager
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.repository.NutritionMealsRepository
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsState
import com.welneLia.accare.nutritionHome.states.MealsResponseState
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

/**
 * The nutrition home's view of NutritionDataManager: the day's meals, the selected date and the
 * outcome of deletes; the manager is started with the screen and dropped with it.
 */
class NutritionViewModel(repository: NutritionMealsRepository, token: String) : ViewModel() {
    private val dataManager = NutritionDataManager.getInstance(repository, token).also { it.initialize() }

    val nutritionData: StateFlow<MealsResponseState> = dataManager.nutritionData
    val itemUpdatesState: StateFlow<MealUpdateOperationsState> = dataManager.itemUpdatesState
    val selectedDate: StateFlow<LocalDate> = dataManager.selectedDate

    fun getMealItemsForType(type: String): List<MealItem> = dataManager.getMealItemsForType(type)

    fun deleteItemFromHomeScreen(type: String, id: Int) = dataManager.deleteItem(type, id)

    fun updateSelectedDate(date: LocalDate) = dataManager.updateDate(date)

    fun getCurrentSelectedDate(): LocalDate = dataManager.currentSelectedDate

    fun refreshMealsData() = dataManager.loadMeals(dataManager.currentSelectedDate)

    override fun onCleared() = NutritionDataManager.destroyInstance()

    companion object {
        fun provideFactory(repository: NutritionMealsRepository, token: String) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NutritionViewModel(repository, token) as T
        }
    }
}
