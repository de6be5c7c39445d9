/*
 * Loads the user's meal reminder settings from the server, shows them as a list framed by two
 * header rows, and posts edited times back. Times arrive as UTC clock times and are shown in the
 * device zone. On save, each meal time is pinned to today's local date and sent as UTC "yyyy-MM-dd
 * HH:mm:ss", along with the device zone ID. The Reset action refetches instead of editing the list
 * locally; a shared flag tells the parse step to use the server defaults. The save payload is read
 * back from the adapter's oldCombinedMeals, not from combinedMeals.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.healthAdapters.MealAdapter
import com.welneLia.accare.healthDataModels.EditMeals
import com.welneLia.accare.healthDataModels.MealHeader
import com.welneLia.accare.healthDataModels.MealItem
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityEditMealsTimingBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditMealsTimingActivity : AppBaseActivity() {
    private lateinit var binding: ActivityEditMealsTimingBinding
    private lateinit var mealAdapter: MealAdapter
    /**
     * Set only after a fetch parses fully: a header row, the MealItems in server order, then a
     * trailing header. Reading it before the first successful fetch throws, since it is lateinit.
     */
    private lateinit var combinedMeals: List<EditMeals>
    private lateinit var progressDialog: ProgressDialog
    /**
     * Set by Reset and cleared only after a fetch parses fully. If the device is offline, the
     * fetch errors or parsing throws, it stays true, so the next fetch still applies defaults.
     */
    private var resetButtonClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditMealsTimingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            this@EditMealsTimingActivity,
            binding.toolbar.root,
            "Edit Meals"
        )

        binding.toolbar.tvEditMealReset.isVisible = true
        binding.toolbar.root.setBackgroundColor(Color.parseColor("#E6F2F3"))
        // One non-cancelable dialog serves both the fetch and the save. Every callback path of
        // each request dismisses it.
        progressDialog = ProgressDialog(this@EditMealsTimingActivity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")
        // getInitialData shows progressDialog, so the dialog must be built before this call.
        getInitialData()
        mealAdapter = MealAdapter(this@EditMealsTimingActivity)
        binding.recyclerViewDailyMeals.layoutManager =
            LinearLayoutManager(this@EditMealsTimingActivity)
        binding.recyclerViewDailyMeals.adapter = mealAdapter

        binding.toolbar.tvEditMealReset.setOnClickListener {
            resetButtonClicked = true
            getInitialData()
        }

        binding.tvSaveYourMeals.setOnClickListener {
            Log.d("meals", "meal output - ${mealAdapter.oldCombinedMeals}")
            val requestData = prepareRequestData()
            Log.d("RemindersPayload", requestData.toString())
            postMealsData(requestData)
        }
    }

    /**
     * filterIsInstance drops the header rows, so the payload has one map per MealItem, in list
     * order. If selectedTime's string form is "null" (in any case), defaultTime is sent instead.
     * For example, "08:00 AM" at UTC+05:30 becomes today's date with 02:30:00. A time that fails
     * to parse is sent as "" rather than stopping the save.
     */
    private fun prepareRequestData(): List<Map<String, Any?>> {
        val timeZoneId = getTimeZoneId()

        return mealAdapter.oldCombinedMeals
            .filterIsInstance<MealItem>()
            .map { item ->
                mapOf(
                    "meal_type" to item.mealType,
                    "meal_time" to convertToUTC(
                        if (item.selectedTime.toStringOrEmpty().equals("null", true)) item.defaultTime else item.selectedTime.toString(),
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    "is_selected" to item.isSelected,
                    "send_noti" to item.sendNoti,
                    "time_zone" to timeZoneId
                )
            }
    }


    /**
     * Gets the device's time zone ID.
     */
    private fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * Converts a local time string to UTC format.
     * @param time The local time string in "hh:mm a" format (e.g., "08:00 AM").
     * @param targetFormat The desired output format (e.g., "yyyy-MM-dd HH:mm:ss").
     * @return The time in UTC format, or an empty string if it cannot be parsed.
     */
    private fun convertToUTC(time: String, targetFormat: String): String {
        // The date comes from the device clock and the zone is the device zone, so the UTC result
        // can fall on another day. For example, "01:00 AM" at UTC+05:30 gives the previous day at
        // 19:30:00.
        return try {
            // Get the current date of the device
            val currentDate = Calendar.getInstance().time

            // Format for parsing the local time
            val localFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            localFormat.timeZone = TimeZone.getDefault() // Set device time zone

            // Append the current date to the local time string
            val localDateString = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).format(currentDate) + " $time"

            // Parse the local time string into a Date object
            val localDate = localFormat.parse(localDateString)
                ?: throw IllegalArgumentException("Unable to parse time: $time")

            // Format the date into UTC
            val utcFormat = SimpleDateFormat(targetFormat, Locale.getDefault())
            utcFormat.timeZone = TimeZone.getTimeZone("UTC") // Set UTC time zone

            utcFormat.format(localDate)
        } catch (e: Exception) {
            // Any parse failure lands here, including the explicit null check above, and the
            // caller receives "".
            e.printStackTrace()
            ""
        }
    }

    /**
     * Converts a time string from UTC to the local time format.
     * @param timeString The time string in UTC (e.g., "08:00 AM").
     * @return The time in the device's local time zone (e.g., "2:00 PM").
     */
    fun convertUTCtoLocal(timeString: String): String {
        // The time is pinned to today's UTC date, so today's zone offset applies. For example,
        // "08:00 AM" at UTC+05:30 gives "1:30 PM".
        // Unparseable input is returned unchanged.
        return try {
            // Parse the UTC time string
            val utcFormat = SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC") // Set UTC time zone
            // Today's date is taken in UTC, not locally, so the prefix matches the day the UTC
            // clock time belongs to.
            val utcDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            utcDay.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormat.parse(utcDay.format(Calendar.getInstance().time) + " $timeString") // Parse the UTC time string

            // Format the time to local time zone
            val localFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            localFormat.timeZone = TimeZone.getDefault() // Set local time zone
            // The result has no leading zero, such as "1:30 PM". The "hh" parse pattern in
            // convertToUTC still reads a one-digit hour, so fetched times survive a save
            // unchanged.
            if (date != null) localFormat.format(date) else timeString // Return formatted time
        } catch (e: Exception) {
            e.printStackTrace()
            timeString // Return original string in case of an error
        }
    }

    /**
     * Sends the reminders data to the backend via Retrofit.
     */
    private fun postMealsData(requestBody: List<Map<String, Any?>>) {
        // Shown before the call is built. Both onResponse and onFailure dismiss it.
        progressDialog.show()

        val params: HashMap<String, Any?> = HashMap()
        // The body sent is {"reminders": [ ...one map per meal... ]}.
        params["reminders"] = requestBody
        Log.d("params", params.toString())

        // A new Retrofit service is created on every save.
        val accareInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL)
            .create(ApiInterface::class.java)

        // The token is read from prefs with "" as its default.
        val call =
            accareInterface.updateMealTimings(prefs.getString("authentication_token", ""), params)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                progressDialog.dismiss()

                // Success requires an HTTP 2xx status, a non-null body and a non-empty "message"
                // field. A 2xx reply without a message shows the generic error.
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // The Gson element is turned back into JSON text. If the body is not a
                        // JSON object, this throws and the catch shows the generic error.
                        val jsonResponse = JSONObject(response.body().toString())
                        val message = jsonResponse.optString("message")
                        if (message.isNotEmpty()) {
                            // Show success message
                            showAlertDialog(
                                this@EditMealsTimingActivity,
                                "Success",
                                message,
                                false
                            )
                        } else {
                            // Show error message
                            showAlertDialog(
                                this@EditMealsTimingActivity,
                                "Error",
                                getString(R.string.some_error_occured)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showAlertDialog(
                            this@EditMealsTimingActivity,
                            "Error",
                            getString(R.string.some_error_occured)
                        )
                    }
                } else {
                    // Show error for unsuccessful response
                    showAlertDialog(
                        this@EditMealsTimingActivity,
                        "Error",
                        getString(R.string.some_error_occured)
                    )
                }
            }

            // Reached on transport failures such as no connection or a timeout, not on HTTP error
            // codes.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                // Show failure message
                showAlertDialog(
                    this@EditMealsTimingActivity,
                    "Error",
                    "Request failed. Please try again."
                )
            }
        })
    }

    /**
     * When the device is offline, it shows an alert and returns before the dialog is shown or the
     * reset flag is touched.
     */
    fun getInitialData() {

        val context: Context = this@EditMealsTimingActivity
        if (!CheckNetwork.isNetworkAvailable(context)) {
            showAlertDialog(
                context,
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again)
            )
            return
        }

        progressDialog.show()

        // This task supplies only the URL; its own params are empty. The token travels in the
        // separate params map below.
        val apiCallerTask: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_MEAL_SETTINGS
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }

        val params = HashMap<String, Any>()
        // The !! throws if prefs returns null for the token.
        params["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                apiCallerTask,
                params,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        progressDialog.dismiss()

                        response?.let {
                            Log.i(apiCallerTask.javaClass.name, it)
                        }

                        if (response != null) {
                            try {
                                // Parse the JSON array
                                val jsonArray = JSONArray(response)

                                // Create a list to hold the meal items
                                val mealItems = mutableListOf<MealItem>()

                                // Iterate through the JSON array and map it to MealItem objects
                                for (i in 0 until jsonArray.length()) {
                                    val mealObject = jsonArray.getJSONObject(i)

                                    // Map JSON to MealItem; after a reset the default time is used as is
                                    val mealItem = MealItem(
                                        id = mealObject.getInt("id"),
                                        isSelected = if (resetButtonClicked) true else mealObject.getBoolean(
                                            "is_selected"
                                        ),
                                        title = mealObject.getString("title"),
                                        mealType = mealObject.getString("meal_type"),
                                        defaultTime = mealObject.getString("default_time"),
                                        selectedTime = if (resetButtonClicked) mealObject.getString(
                                            "default_time"
                                        ) else convertUTCtoLocal(mealObject.getString("selected_time")),
                                        sendNoti = mealObject.getBoolean("send_noti")
                                    )
                                    mealItems.add(mealItem)
                                }

                                // Create headers
                                combinedMeals =
                                    mutableListOf<EditMeals>(MealHeader("Your daily meals/snacks", ""))
                                        .apply {
                                            addAll(mealItems)
                                        }
                                        .apply {
                                            add(
                                                MealHeader(
                                                    "Other meals/snacks",
                                                    "All meals have been added above"
                                                )
                                            )
                                        }
                                Log.d("meal items", "checking -> $combinedMeals")

                                // The flag is cleared only here, after every item has parsed, so a
                                // failed reset fetch keeps it set.
                                if (resetButtonClicked) {
                                    resetButtonClicked = false
                                }
                                // Update the RecyclerView adapter
                                mealAdapter.setData(combinedMeals)
                                // Setting the same adapter again also makes the RecyclerView
                                // rebind all its rows.
                                binding.recyclerViewDailyMeals.adapter = mealAdapter

                            } catch (e: Exception) {
                                e.printStackTrace()
                                showAlertDialog(
                                    this@EditMealsTimingActivity,
                                    "",
                                    getString(R.string.some_error_occured),
                                    true
                                )
                            }

                        } else {
                            showAlertDialog(
                                this@EditMealsTimingActivity,
                                "",
                                getString(R.string.some_error_occured),
                                true
                            )
                        }
                    }

                    override fun onErrorOccured(error: Exception) {
                        progressDialog.dismiss()
                        // The reset flag is left unchanged on this path.
                        showAlertDialog(context, "", getString(R.string.some_error_occured), true)
                    }
                })

    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // RESULT_OK is returned on every back exit, whether or not a save happened.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }
}
