/*
 * Builds NutritionViewModel from its factory with the meals repository and a token, and before
 * each test waits until today's meals have loaded from the shared stub backend. Deletes go through
 * the view model and are checked as update_meal requests that carry the remaining items. Meal
 * saves go through NutritionDataStream, a shared stream collected on the main dispatcher, whose
 * ItemUpdated answer reports success or failure. NutritionDataManager's instance is destroyed
 * after each test, and idleUntil drives the main looper under a twenty-second deadline.
 */
package com.welneLia.accare.nutritionHome

import android.os.Looper
import com.google.gson.JsonParser
import com.welneLia.accare.nutritionHome.data.NutritionDataManager
import com.welneLia.accare.nutritionHome.data.shared.NutritionDataStream
import com.welneLia.accare.nutritionHome.data.shared.NutritionUpdateState
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.repository.NutritionMealsRepository
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateError
import com.welneLia.accare.nutritionHome.states.MealUpdateOperationsStateSuccess
import com.welneLia.accare.nutritionHome.states.MealsResponseStateSuccess
import com.welneLia.accare.nutritionHome.ui.NutritionViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/**
 * The nutrition home's data as its screen holds it (NutritionViewModel over NutritionDataManager):
 * the day's meals from the server, and deletes and edits sent back.
 */
@RunWith(RobolectricTestRunner::class)
class NutritionHomeDataTest {
    private val backend = StubBackend.shared()

    private lateinit var viewModel: NutritionViewModel

    @Before
    fun loadToday() {
        backend.reset()
        // The view model is obtained through its factory, as a screen would obtain it, with the
        // repository object and the token.
        viewModel = NutritionViewModel.provideFactory(NutritionMealsRepository, "tok-asha-101")
            .create(NutritionViewModel::class.java)
        idleUntil { viewModel.nutritionData.value is MealsResponseStateSuccess }
    }

    @After
    fun destroy() = NutritionDataManager.destroyInstance()

    @Test
    fun loadsTheDaysMealsWithTheToken() {
        val sent = backend.last("/api/v1/daily_meals")
        assertEquals("tok-asha-101", sent.headers["token"])
        // The day query is today's date in LocalDate's ISO form.
        assertEquals(LocalDate.now().toString(), sent.query["day"])
        assertEquals(listOf("Oats", "Banana"), viewModel.getMealItemsForType("breakfast").map { it.name })
    }

    @Test
    fun deletingSendsTheRestOfTheMealAsAnUpdate() {
        // Deleting food id 11 from breakfast sends the rest of the meal: one food_data entry, id
        // 12. Locally, only Banana remains.
        viewModel.deleteItemFromHomeScreen("breakfast", 11)
        idleUntil { viewModel.itemUpdatesState.value == MealUpdateOperationsStateSuccess("Meal updated") }

        val body = JsonParser.parseString(backend.last("/api/v1/update_meal").body).asJsonObject
        assertEquals("breakfast", body["meal_type"].asString)
        assertEquals(1, body["food_data"].asJsonArray.size())
        assertEquals(12, body["food_data"].asJsonArray[0].asJsonObject["food_id"].asInt)
        assertEquals(listOf("Banana"), viewModel.getMealItemsForType("breakfast").map { it.name })

        // Id 99 is not in breakfast, so the update state becomes an error.
        viewModel.deleteItemFromHomeScreen("breakfast", 99)
        idleUntil { viewModel.itemUpdatesState.value is MealUpdateOperationsStateError }
    }

    @Test
    fun aDeleteTheServerTurnsDownIsNotReportedAsDone() {
        // The answer has HTTP status 200 but success false, and it must still count as a failure
        // and leave both breakfast items in place.
        backend.answer("/api/v1/update_meal", 200, """{"success": false, "message": "Meal not updated"}""")
        viewModel.deleteItemFromHomeScreen("breakfast", 11)
        idleUntil { viewModel.itemUpdatesState.value is MealUpdateOperationsStateError }

        assertEquals(listOf("Oats", "Banana"), viewModel.getMealItemsForType("breakfast").map { it.name })
    }

    @Test
    fun aMealTheServerTurnsDownIsReportedToTheScreen() {
        backend.answer("/api/v1/store_meal", 200, """{"success": false, "message": "Meal not saved"}""")
        val answers = mutableListOf<NutritionUpdateState>()
        // A collector on Dispatchers.Main runs on Robolectric's main looper, so it only makes
        // progress when that looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { NutritionDataStream.nutritionUpdates.collect { answers.add(it) } }
        try {
            // Idling once lets the collector subscribe before the emit, so the answer is not
            // missed.
            shadowOf(Looper.getMainLooper()).idle()
            // The item's fields, in constructor order, hold the id, name, calorie label, calories,
            // quantity, unit, measure and three nutrient amounts.
            val rice = MealItem(21, "Rice", "200 Cal", 200.0, "150", "gram", "measure", 4.0, 44.0, 0.4)
            // The emit is launched in a coroutine because emitting to the stream suspends.
            scope.launch { NutritionDataStream.emitUpdateToDataManager("lunch", listOf(rice)) }
            idleUntil { answers.isNotEmpty() }

            assertTrue((answers[0] as NutritionUpdateState.ItemUpdated).updateFailure)
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun aMealNotLoggedYetIsStoredAndTheScreenIsTold() {
        val answers = mutableListOf<NutritionUpdateState>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { NutritionDataStream.nutritionUpdates.collect { answers.add(it) } }
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val rice = MealItem(21, "Rice", "200 Cal", 200.0, "150", "gram", "measure", 4.0, 44.0, 0.4)
            scope.launch { NutritionDataStream.emitUpdateToDataManager("lunch", listOf(rice)) }
            idleUntil { answers.isNotEmpty() }

            // Lunch has no logged meal yet, so the manager sends store_meal and no update_meal
            // request at all.
            assertEquals(null, backend.last("/api/v1/update_meal"))
            val body = JsonParser.parseString(backend.last("/api/v1/store_meal").body).asJsonObject
            assertEquals("lunch", body["meal_type"].asString)
            assertFalse((answers[0] as NutritionUpdateState.ItemUpdated).updateFailure)
            assertEquals("Meal saved", (answers[0] as NutritionUpdateState.ItemUpdated).message)
        } finally {
            scope.cancel() // the stream outlives the test: a collector left behind would hold up later emits
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is twenty seconds here, longer than the other files use. On failure the
        // message includes every request sent and the current meals state.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("nothing arrived; sent: " + backend.requests() + " state " + viewModel.nutritionData.value)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
    }
}
