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
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The nutrition home's data: the day's meals from the server, and deletes and edits sent back. */
@RunWith(RobolectricTestRunner::class)
class NutritionDataManagerTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.shared()
        }
    }

    private lateinit var manager: NutritionDataManager

    @Before
    fun loadToday() {
        backend.reset()
        manager = NutritionDataManager.getInstance(NutritionMealsRepository, "tok-asha-101")
        manager.initialize()
        idleUntil { manager.nutritionData.value is MealsResponseStateSuccess }
    }

    @After
    fun destroy() = NutritionDataManager.destroyInstance()

    @Test
    fun loadsTheDaysMealsWithTheToken() {
        val sent = backend.last("/api/v1/daily_meals")
        assertEquals("tok-asha-101", sent.headers["token"])
        assertEquals(LocalDate.now().toString(), sent.query["day"])
        assertEquals(listOf("Oats", "Banana"), manager.getMealItemsForType("breakfast").map { it.name })
    }

    @Test
    fun deletingSendsTheRestOfTheMealAsAnUpdate() {
        manager.deleteItem("breakfast", 11)
        idleUntil { manager.itemUpdatesState.value == MealUpdateOperationsStateSuccess("Meal updated") }

        val body = JsonParser.parseString(backend.last("/api/v1/update_meal").body).asJsonObject
        assertEquals("breakfast", body["meal_type"].asString)
        assertEquals(1, body["food_data"].asJsonArray.size())
        assertEquals(12, body["food_data"].asJsonArray[0].asJsonObject["food_id"].asInt)
        assertEquals(listOf("Banana"), manager.getMealItemsForType("breakfast").map { it.name })

        manager.deleteItem("breakfast", 99)
        idleUntil { manager.itemUpdatesState.value is MealUpdateOperationsStateError }
    }

    @Test
    fun aMealNotLoggedYetIsStoredAndTheScreenIsTold() {
        val answers = mutableListOf<NutritionUpdateState>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { NutritionDataStream.nutritionUpdates.collect { answers.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        val rice = MealItem(21, "Rice", "200 Cal", 200.0, "150", "gram", "measure", 4.0, 44.0, 0.4)
        scope.launch { NutritionDataStream.emitUpdateToDataManager("lunch", listOf(rice)) }
        idleUntil { answers.isNotEmpty() }

        assertEquals(null, backend.last("/api/v1/update_meal"))
        val body = JsonParser.parseString(backend.last("/api/v1/store_meal").body).asJsonObject
        assertEquals("lunch", body["meal_type"].asString)
        assertFalse((answers[0] as NutritionUpdateState.ItemUpdated).updateFailure)
        assertEquals("Meal saved", (answers[0] as NutritionUpdateState.ItemUpdated).message)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("nothing arrived; sent: " + backend.requests() + " state " + manager.nutritionData.value)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
    }
}
