/*
 * Keeps one in-memory copy of the meals for a selected date and sends item edits and deletions for
 * one meal type to the server. The edited list is folded back into that copy only after the server
 * confirms the save. Loads run from loadMeals through the repository into nutritionData. Saves
 * start in deleteItem or updateMeals, which build a changed breakdown from the current snapshot
 * and pass it to performMealUpdate; executeOnUpdateSuccess then merges the confirmed result.
 * initialize must run once to load today's meals and to start applying updates from
 * NutritionDataStream, whose outcomes are reported back on that stream.
 */
package com.welneLia.accare.nutritionHome.data

import com.welneLia.accare.nutritionHome.data.shared.NutritionDataStream
import com.welneLia.accare.nutritionHome.data.shared.NutritionUpdate
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.model.MealUpdateBody
import com.welneLia.accare.nutritionHome.model.MealUpdateResponse
import com.welneLia.accare.nutritionHome.model.MealsBreakdownItem
import com.welneLia.accare.nutritionHome.model.MealsResponse
import com.welneLia.accare.nutritionHome.repository.NutritionMealsRepository
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsState
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateError
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateLoading
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateSuccess
import com.welneLia.accare.nutritionHome.states.MealsResponseState
import com.welneLia.accare.nutritionHome.states.MealsResponseStateError
import com.welneLia.accare.nutritionHome.states.MealsResponseStateLoading
import com.welneLia.accare.nutritionHome.states.MealsResponseStateSuccess
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.kotlin.utility.extensions.yyyMMdd

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Built only through getInstance, so every caller shares the same state flows and scope until
 * destroyInstance clears it.
 */
class NutritionDataManager private constructor(
    private val repository: NutritionMealsRepository,
    private val token: String
) {

    /**
     * Launched coroutines run on the main dispatcher, so their reads and writes of the state flows
     * happen one at a time. The SupervisorJob keeps one failed load or save from cancelling the
     * others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Cancelled by each new loadMeals call, so only the latest requested date can write
     * nutritionData.
     */
    private var loadMealsJob: Job? = null
    /**
     * Holds only the most recently started save; earlier saves keep running untracked.
     */
    private var updateMealsJob: Job? = null

    /**
     * Stays Loading until the first repository response arrives; every edit path returns early or
     * reports an error while the state is not a success.
     */
    private val _nutritionData = MutableStateFlow<MealsResponseState>(MealsResponseStateLoading)
    val nutritionData: StateFlow<MealsResponseState> = _nutritionData.asStateFlow()

    /**
     * Only the delete path writes here, either from deleteItem or from performMealUpdate when
     * isFromDelete is set. updateMeals never touches it.
     */
    private val _itemUpdatesState =
        MutableStateFlow<MealUpdateOperationsState>(MealUpdateOperationsStateSuccess(""))
    val itemUpdatesState: StateFlow<MealUpdateOperationsState> = _itemUpdatesState.asStateFlow()

    /**
     * Starts at today, matching the date initialize loads. updateDate is the only writer.
     */
    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate: StateFlow<LocalDate> = _selectedDate.asStateFlow()

    companion object {
        // Volatile together with the second null check inside synchronized stops two threads from
        // each building an instance.
        @Volatile
        private var INSTANCE: NutritionDataManager? = null

        // Once an instance exists, the repository and token passed by later callers are ignored.
        fun getInstance(repository: NutritionMealsRepository, token: String): NutritionDataManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NutritionDataManager(repository, token).also { INSTANCE = it }
            }
        }

        // Cancels the old scope, so any later launch on an instance still held elsewhere never
        // runs its body. The next getInstance call builds a fresh instance.
        fun destroyInstance() {
            INSTANCE?.scope?.cancel()
            INSTANCE = null
        }
    }

    val currentSelectedDate: LocalDate
        get() = _selectedDate.value

    /**
     * Each call adds another collector, so calling it twice would apply every shared update twice.
     */
    fun initialize() {
        loadMeals(LocalDate.now())

        scope.launch {
            NutritionDataStream.nutritionUpdatesToDataManager.collect { update ->
                handleNutritionUpdate(update)
            }
        }
    }

    /**
     * Returns an empty list when data is not loaded, when no entry has this type, or when its
     * items are null. Null items are dropped, and only the first entry with a matching type is
     * read.
     */
    fun getMealItemsForType(type: String): List<MealItem> {
        val currentData = _nutritionData.value
        if (currentData is MealsResponseStateSuccess) {
            val mealData = currentData.mealsData.mealsBreakdown?.find { it?.type == type }
            return mealData?.items?.filterNotNull() ?: listOf()
        }
        return emptyList()
    }

    /**
     * Works on a snapshot and sends the shortened list to the server; nutritionData changes only
     * after the server confirms. Example: lunch holds ids 3 and 7, so deleteItem("lunch", 7) sends
     * [3] with status code 1.
     */
    fun deleteItem(type: String, id: Int, shouldEmitUpdateForSharedStream: Boolean = false) {
        scope.launch {
            val currentData = _nutritionData.value
            if (currentData !is MealsResponseStateSuccess) {
                _itemUpdatesState.emit(MealUpdateOperationsStateError("Unable to delete item at this time"))
                return@launch
            }

            // These flags are set from inside the filter lambda below, because map and filter give
            // no other way to report that a match was found.
            var itemToDelete = false
            var itemTypeToDelete = ""

            var mealSpecificItemsAfterDeletion: List<MealItem>? = null

            val updatedMealsBreakdown = currentData.mealsData.mealsBreakdown?.map { mealBreakdown ->
                if (mealBreakdown?.type == type) {
                    val newMealItems = mealBreakdown.items?.filterNotNull()?.filter {
                        val shouldDelete = it.id == id
                        if (shouldDelete) {
                            itemToDelete = true
                            itemTypeToDelete = mealBreakdown.type
                        }
                        !shouldDelete
                    }

                    // Records the remaining list only once a match has been found. Any entry whose
                    // items are null leaves this null, and the delete then fails at the check
                    // below.
                    if(itemToDelete && newMealItems != null) {
                        mealSpecificItemsAfterDeletion = newMealItems
                    }
                    mealBreakdown.copy(items = newMealItems)
                } else {
                    mealBreakdown
                }
            }

            if (!itemToDelete){
                _itemUpdatesState.emit(MealUpdateOperationsStateError("Sorry couldn't delete the food item"))
                return@launch
            }

            // itemTypeToDelete is empty when the requested type itself is an empty string, so that
            // case is also reported as a failure.
            if(itemTypeToDelete.isNotEmpty() && mealSpecificItemsAfterDeletion != null) {
                // Deletions always send status code 1, whereas updateMeals sends the entry's
                // current status.
                performMealUpdate(
                    mealSpecificItemsAfterDeletion!!,
                    itemTypeToDelete,
                    updatedMealsBreakdown,
                    statusCodeForOperation = 1,
                    shouldEmitUpdateForSharedStream = shouldEmitUpdateForSharedStream,
                    isFromDelete = true
                )
            } else {
                _itemUpdatesState.emit(MealUpdateOperationsStateError("Sorry couldn't delete the food item"))
            }


        }
    }

    /**
     * Updates from the shared stream always pass true, so their outcome is reported back through
     * emitUpdateResponseToActivity.
     */
    private fun handleNutritionUpdate(update: NutritionUpdate) {
        when (update) {
            is NutritionUpdate.ItemUpdated -> {
                updateMeals(
                    update.type,
                    update.updatedItems,
                    true,
                    update.isSingleItemUpdate
                )
            }

            is NutritionUpdate.ItemDeleted -> {
                deleteItem(update.type, update.itemId, true)
            }
        }
    }

    /**
     * Returns without any report, on either itemUpdatesState or the shared stream, when data is
     * not loaded, when no entry matches mealType, or when the matching entry's status is null.
     */
    private fun updateMeals(
        mealType: String,
        mealItems: List<MealItem>,
        shouldEmitUpdateForSharedStream: Boolean = false,
        isSingleItemUpdate: Boolean = false
    ) {
        scope.launch {
            val currentData = _nutritionData.value
            if (currentData !is MealsResponseStateSuccess) return@launch

            var mealSpecificItemsToProcess: List<MealItem>? = null
            var statusApi = -1

            val updatedMealsBreakdown = currentData.mealsData.mealsBreakdown?.map { mealBreakdown ->
                if (mealBreakdown?.type == mealType) {
                    statusApi = mealBreakdown.status ?: -1
                    // In single-item mode only the first given item is used, and it replaces the
                    // existing item with the same id. If no id matches, the list is sent unchanged
                    // and the new item is not added.
                    val finalItems = if (isSingleItemUpdate) {
                        val currentItems = mealBreakdown.items ?: emptyList()
                        val newItem = mealItems.firstOrNull()
                        val mappedItems = currentItems.map { existingItem ->
                            if (existingItem?.id == newItem?.id) {
                                newItem // Replace with the updated item
                            } else {
                                existingItem
                            }
                        }
                        // The list sent to the server drops null entries, while the breakdown kept
                        // for the merge (mappedItems) still holds them.
                        mealSpecificItemsToProcess = mappedItems.filterNotNull()
                        mappedItems
                    } else {
                        mealSpecificItemsToProcess = mealItems
                        mealItems
                    }

                    mealBreakdown.copy(items = finalItems)
                } else {
                    mealBreakdown
                }
            }

            if (mealSpecificItemsToProcess == null || statusApi == -1){
                return@launch
            }

            performMealUpdate(
                mealSpecificItemsToProcess!!,
                mealType,
                updatedMealsBreakdown,
                statusCodeForOperation = statusApi,
                shouldEmitUpdateForSharedStream = shouldEmitUpdateForSharedStream
            )
        }
    }

    /**
     * The date is set before loading starts, so saves begun after this call target the new date.
     * Saves still running for the old date skip their merge through the date check in
     * performMealUpdate.
     */
    fun updateDate(date: LocalDate) {
        scope.launch {
            _selectedDate.emit(date)
            loadMeals(date)
        }
    }

    /**
     * Does not change selectedDate itself. A failed load keeps no message, and a success with null
     * data becomes an empty MealsResponse.
     */
    fun loadMeals(currentDate: LocalDate) {
        loadMealsJob?.cancel()

        loadMealsJob = scope.launch {
            repository.getMealsData(token, currentDate.yyyMMdd())
                .collect { apiResponse ->
                    when (apiResponse) {
                        is ApiResponse.Loading -> _nutritionData.emit(MealsResponseStateLoading)
                        is ApiResponse.Error -> _nutritionData.emit(MealsResponseStateError(""))
                        is ApiResponse.Success -> {
                            val mealsData = apiResponse.data
                            _nutritionData.emit(
                                MealsResponseStateSuccess(
                                    mealsData = mealsData ?: MealsResponse()
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Captures the selected date before launching, so the request body and the later merge check
     * both use the date that was current when the save began.
     */
    private fun performMealUpdate(
        updatedMealBreakdown: List<MealItem>,
        mealType: String,
        updatedBreakdown: List<MealsBreakdownItem?>?,
        statusCodeForOperation: Int,
        shouldEmitUpdateForSharedStream: Boolean = false,
        isFromDelete: Boolean = false
    ) {
        // Every save runs to completion and reports back, so an earlier save on another meal
        // type is neither lost nor left loading when a newer one starts.
        val requestDate = selectedDate.value

        updateMealsJob = scope.launch {
            val updateBody = MealUpdateBody(
                date = requestDate.yyyMMdd(),
                type = mealType,
                items = updatedMealBreakdown
            )

            repository.updateMealData(
                token,
                updateBody,
                statusCodeForOperation
            ).collect { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Error -> {
                        // Only deletions surface the repository's error message on
                        // itemUpdatesState; shared-stream callers get a fixed error text instead.
                        if(isFromDelete) {
                            _itemUpdatesState.emit(MealUpdateOperationsStateError(apiResponse.message))
                        }
                        if(shouldEmitUpdateForSharedStream) {
                            NutritionDataStream.emitUpdateResponseToActivity(true,
                                "Some error occurred, items not updated.", mealType, updatedMealBreakdown)
                        }
                    }

                    ApiResponse.Loading -> {
                        if(isFromDelete) {
                            _itemUpdatesState.emit(MealUpdateOperationsStateLoading)
                        }
                    }

                    is ApiResponse.Success -> {
                        // For deletions, a success response whose success field is not true is
                        // still reported as a failure. The merge step then decides separately
                        // whether to touch nutritionData.
                        if (isFromDelete) {
                            if (apiResponse.data?.success == true) {
                                val successMessage = apiResponse.data?.message ?: ""
                                _itemUpdatesState.emit(MealUpdateOperationsStateSuccess(successMessage))
                            } else {
                                _itemUpdatesState.emit(MealUpdateOperationsStateError("Sorry couldn't delete the food item"))
                            }
                        }
                        executeOnUpdateSuccess(
                            apiResponse,
                            updatedBreakdown.takeIf { selectedDate.value == requestDate },
                            mealType,
                            shouldEmitUpdateForSharedStream,
                            updatedMealBreakdown
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports a result on the shared stream in every case that stream is enabled: success with the
     * server's message, otherwise a fixed error text from the final check.
     */
    private suspend fun executeOnUpdateSuccess(
        apiResponse: ApiResponse.Success<MealUpdateResponse>,
        updatedBreakdown: List<MealsBreakdownItem?>?,
        mealType: String,
        shouldEmitUpdateForSharedStream: Boolean,
        updatedMealBreakdown: List<MealItem>
    ) {
        apiResponse.data?.let { responseData ->
            if (responseData.success == true) {
                // The current state is read again here, not the snapshot from when the update
                // started. Only the entry for mealType comes from that earlier snapshot, and it is
                // skipped when the selected date has changed since.
                val currentData = _nutritionData.value
                if (currentData is MealsResponseStateSuccess && updatedBreakdown != null) {
                    // The entry changed here is the copy made in deleteItem or updateMeals, not
                    // the object in the live state. Example: lunch saved with status 0 is stored
                    // with status 1, so the next lunch update sends status code 1.
                    updatedBreakdown.forEach {
                        if (it?.type == mealType) {
                            it.status = 1 // Update status
                        }
                    }

                    // Only the mealType entry is replaced. If a dinner save finished while a lunch
                    // save was still running, the lunch merge keeps the new dinner items.
                    val newAggregateResponse = currentData.mealsData.copy(
                        mealsBreakdown = currentData.mealsData.mealsBreakdown?.map { current ->
                            if (current?.type == mealType) {
                                updatedBreakdown.find { it?.type == mealType } ?: current
                            } else {
                                current
                            }
                        }
                    )
                    _nutritionData.emit(MealsResponseStateSuccess(newAggregateResponse))
                }

                if (shouldEmitUpdateForSharedStream){
                    NutritionDataStream.emitUpdateResponseToActivity(false, responseData.message ?: "", mealType, updatedMealBreakdown)
                }
            }
        }
        // Catches both a null body and a success field that is not true; a confirmed success never
        // reaches this branch.
        if (apiResponse.data?.success != true && shouldEmitUpdateForSharedStream) {
            NutritionDataStream.emitUpdateResponseToActivity(true,
                "Some error occurred, items not updated.", mealType, updatedMealBreakdown)
        }
    }
}
