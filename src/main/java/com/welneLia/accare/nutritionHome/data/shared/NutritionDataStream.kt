package com.welneLia.accare.nutritionHome.data.shared

import com.welneLia.accare.nutritionHome.model.MealItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Data stream for nutrition updates between Activity and DataManager
 *
 * Two flows:
 * 1. nutritionUpdatesToDataManager - Activity tells DataManager to update data
 * 2. nutritionUpdates - DataManager tells Activity to refresh UI
 */
object NutritionDataStream {

    // Activity → DataManager (tell DataManager to update data)
    private val _nutritionUpdatesToDataManager = MutableSharedFlow<NutritionUpdate>()
    /**
     * No replay: a collector that subscribes later never sees earlier updates, and an update
     * emitted while nothing collects is dropped.
     */
    val nutritionUpdatesToDataManager: SharedFlow<NutritionUpdate> = _nutritionUpdatesToDataManager.asSharedFlow()

    // DataManager → Activity (notify Activity that data is ready)
    private val _nutritionUpdates = MutableSharedFlow<NutritionUpdateState>()
    /**
     * Also replay-free, so responses sent while the Activity is not collecting are lost.
     */
    val nutritionUpdates: SharedFlow<NutritionUpdateState> = _nutritionUpdates.asSharedFlow()

    // Activity → DataManager
    suspend fun emitUpdateToDataManager(
        type: String,
        updatedItems: List<MealItem>,
        isSingleItemUpdate: Boolean = false,
    ) {
        // With no extra buffer, emit suspends until every current collector has taken the update,
        // so a slow DataManager holds up the caller.
        _nutritionUpdatesToDataManager.emit(
            NutritionUpdate.ItemUpdated(type, updatedItems, isSingleItemUpdate)
        )
    }

    // Activity → DataManager
    suspend fun emitDeleteToDataManager(
        type: String,
        itemId: Int
    ) {
        _nutritionUpdatesToDataManager.emit(
            NutritionUpdate.ItemDeleted(type, itemId)
        )
    }

    // DataManager → Activity
    suspend fun emitUpdateResponseToActivity(
        updateFailure: Boolean,
        message: String,
        type: String,
        updatedItems: List<MealItem>
    ) {
        _nutritionUpdates.emit(
            NutritionUpdateState.ItemUpdated(updateFailure, message, type, updatedItems)
        )
    }
}
