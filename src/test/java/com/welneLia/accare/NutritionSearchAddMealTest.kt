/*
 * Robolectric tests for the nutrition screens running against StubBackend. Each test clears the
 * backend and stores the token; destroy then drops the NutritionDataManager instance so no meal
 * data carries over. The first test loads a day through NutritionViewModel and searches from
 * NutritionSearchScreenActivity. It chooses a portion on the food details screen and tracks the
 * meal with store_meal. Other tests replace the Rx schedulers to hold back search answers, save
 * meal timings from EditMealsContract's screen under two locales, and send a food added by hand as
 * a multipart body.
 */
package com.welneLia.accare

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.welneLia.R
import com.welneLia.accare.nutritionHome.data.NutritionDataManager
import com.welneLia.accare.nutritionHome.repository.NutritionMealsRepository
import com.welneLia.accare.nutritionHome.states.MealsResponseStateSuccess
import com.welneLia.accare.nutritionHome.ui.NutritionViewModel
import com.welneLia.start.Screens
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.time.Duration

/** From the nutrition home a food is searched, its portion chosen on its details and the meal tracked; the meal timings are saved; a food is added by hand. */
@RunWith(RobolectricTestRunner::class)
class NutritionSearchAddMealTest {

    /**
     * Shared across tests; each test resets it before use.
     */
    private val backend = StubBackend.shared()

    /**
     * Runs after every test so the next one starts without the previous NutritionDataManager
     * instance.
     */
    @After
    fun destroy() = NutritionDataManager.destroyInstance()

    @Test
    fun aSearchedFoodIsAddedWithItsPortionAndTracked() {
        backend.reset()
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("authentication_token", "tok-asha-101").commit()
        // The nutrition home's day, and the search intent its meal card builds for lunch.
        val home = NutritionViewModel.provideFactory(NutritionMealsRepository, "tok-asha-101").create(NutritionViewModel::class.java)
        // Waits until the day's meals have loaded successfully, so getMealItemsForType reads real
        // data.
        Screens.idleUntil("the day's meals to load", 10_000) { home.nutritionData.value is MealsResponseStateSuccess }
        val intent = Intent(ApplicationProvider.getApplicationContext(), NutritionSearchScreenActivity::class.java).putExtras(Bundle().apply {
            putParcelableArrayList("meal_items", ArrayList(home.getMealItemsForType("lunch")))
            putString("type", "lunch"); putInt("statusCode", 0); putString("title", "Lunch")
        })
        val search = Screens.start(intent)
        // Typing "paneer" must send search_food with name=paneer.
        Screens.type(search, R.id.edt_search, "paneer")
        val foods = search.findViewById<RecyclerView>(R.id.rl_food_items)
        // Two results are required, and the adapter must not be NutritionSelectedMealListAdapter,
        // so a two-row list of already chosen meals does not end the wait.
        Screens.idleUntil("a food to be found", 10_000) { (foods.adapter?.itemCount ?: 0) == 2 && foods.adapter !is NutritionSelectedMealListAdapter }
        assertEquals("paneer", backend.last("/api/v1/search_food").query["name"])
        Screens.tap(foods, "Paneer tikka")

        // next() returns the details activity started by the tap. 31 is the food_id of the tapped
        // result.
        val meal = Screens.next()
        assertEquals(31, meal.intent.getIntExtra("food_id", 0))
        Screens.idleUntil("the food to show", 10_000) { meal.findViewById<TextView>(R.id.tv_meal_name).text.toString() == "Paneer tikka" }
        // The portion of 150 arrives as serving_size 150.0 in the stored meal.
        Screens.type(meal, R.id.et_portion, "150")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(meal, "Add")

        // Idling lets the details screen finish and return its result to the search screen before
        // Track is tapped.
        Screens.idle()
        Screens.tap(search, "Track for Lunch")
        Screens.idleUntil("the meal to be stored", 10_000) { backend.last("/api/v1/store_meal") != null }
        val body = JsonParser.parseString(backend.last("/api/v1/store_meal").body).asJsonObject
        assertEquals("lunch", body["meal_type"].asString)
        val food = body["food_data"].asJsonArray[0].asJsonObject
        assertEquals(31, food["food_id"].asInt)
        assertEquals(150.0, food["serving_size"].asDouble, 0.001)
    }

    @Test
    fun aSearchTypedOnBeforeTheFirstAnswerListsOnlyItsOwnFoods() {
        backend.reset()
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("authentication_token", "tok-asha-101").commit()
        val search = Screens.start(Intent(ApplicationProvider.getApplicationContext(), NutritionSearchScreenActivity::class.java).putExtras(Bundle().apply {
            putString("type", "lunch"); putInt("statusCode", 0); putString("title", "Lunch")
        }))
        // Each search is sent at once; both answers come only after the user typed on.
        val answers = TestScheduler()
        // The trampoline runs each search request at once on the calling thread. Every answer is
        // then queued on the TestScheduler until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { answers }
        try {
            Screens.type(search, "Search food", "pane")
            Screens.idle()
            Screens.type(search, "Search food", "paneer")
            Screens.idle()
            // Both answers are delivered in order, only after both searches have been sent.
            answers.triggerActions()
        } finally {
            // Reset in finally, so other tests get the default schedulers even if typing fails.
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
        }
        Screens.idle()
        // Both searches must reach the backend, and the list must end with two rows.
        assertEquals(2, backend.requests().count { it.path == "/api/v1/search_food" })
        assertEquals(2, search.findViewById<RecyclerView>(R.id.rl_food_items).adapter!!.itemCount)
    }

    @Test
    fun theMealTimingsAreSavedInUtc() {
        backend.reset()
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("authentication_token", "tok-asha-101").commit()
        // createIntent takes Unit as its input and returns the intent that starts the timings
        // screen.
        val intent = EditMealsContract().createIntent(ApplicationProvider.getApplicationContext(), Unit)
        val activity = Screens.start(intent)
        val meals = activity.findViewById<RecyclerView>(R.id.recycler_view_daily_meals)
        // The three meals between the two headers.
        Screens.idleUntil("the meal timings to show", 10_000) { (meals.adapter?.itemCount ?: 0) == 5 }
        Screens.tap(activity, "Save")

        Screens.idleUntil("the timings to be saved", 10_000) { backend.last("/api/v1/update_meal_settings") != null }
        val sent = backend.last("/api/v1/update_meal_settings")
        assertEquals("tok-asha-101", sent.headers["token"])
        val reminders = JsonParser.parseString(sent.body).asJsonObject["reminders"].asJsonArray
        assertEquals(listOf("breakfast", "lunch", "snack"), reminders.map { it.asJsonObject["meal_type"].asString })
        // Only the time part is fixed; the date part before it is not checked.
        assert(reminders[0].asJsonObject["meal_time"].asString.endsWith(" 02:30:00")) { reminders.toString() }
        // The snack reminder must be sent with is_selected false.
        assertEquals(false, reminders[2].asJsonObject["is_selected"].asBoolean)
    }

    @Test
    fun theMealTimingsAreSavedFromAPhoneSetToKorean() {
        // The default locale is saved and set to Korean before the screen starts. The same time
        // suffix is expected, and finally restores the saved locale.
        val before = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.KOREA)
        try {
            backend.reset()
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putString("authentication_token", "tok-asha-101").commit()
            val activity = Screens.start(EditMealsContract().createIntent(ApplicationProvider.getApplicationContext(), Unit))
            val meals = activity.findViewById<RecyclerView>(R.id.recycler_view_daily_meals)
            Screens.idleUntil("the meal timings to show", 10_000) { (meals.adapter?.itemCount ?: 0) == 5 }
            Screens.tap(activity, "Save")

            Screens.idleUntil("the timings to be saved", 10_000) { backend.last("/api/v1/update_meal_settings") != null }
            val reminders = JsonParser.parseString(backend.last("/api/v1/update_meal_settings").body).asJsonObject["reminders"].asJsonArray
            assert(reminders[0].asJsonObject["meal_time"].asString.endsWith(" 02:30:00")) { reminders.toString() }
        } finally {
            java.util.Locale.setDefault(before)
        }
    }

    @Test
    fun aFoodAddedByHandIsSentPerUnitOfWeight() {
        backend.reset()
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("authentication_token", "tok-asha-101").commit()
        // As the search screen's "add manually" row starts it.
        val activity = Screens.start(Intent(ApplicationProvider.getApplicationContext(), ManualMealAddActivity::class.java))
        Screens.type(activity, R.id.et_food_name_manual, "Poha")
        Screens.type(activity, R.id.et_weight_manual, "200")
        Screens.type(activity, R.id.et_calculated_calories, "250")
        val nutrients = activity.findViewById<android.view.ViewGroup>(R.id.ll_container_nutrients)
        // withIndex pairs rows 0, 1 and 2 with 8, 44 and 6, which are sent as protein, carbs and
        // fats.
        for ((row, grams) in listOf("8", "44", "6").withIndex()) {
            nutrients.getChildAt(row).findViewById<EditText>(R.id.et_value_manual).setText(grams)
        }
        Screens.tap(activity, "Track")

        Screens.idleUntil("the food to be sent", 10_000) { backend.last("/api/v1/add_food_item") != null }
        val sent = backend.last("/api/v1/add_food_item").body
        // Each amount is divided by the 200 g weight: 250/200 = 1.25, 8/200 = 0.04, 44/200 = 0.22,
        // 6/200 = 0.03.
        for ((name, value) in listOf("name" to "Poha", "measure_type" to "gram", "calories" to "1.25", "protein" to "0.04", "carbs" to "0.22", "fats" to "0.03")) {
            // Matches a multipart part: the name="…" line, any further header lines, a blank line,
            // then the value. Regex.escape keeps the decimal dots literal.
            assert(Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n${Regex.escape(value)}\r\n").containsMatchIn(sent)) { "$name missing from $sent" }
        }
    }
}
