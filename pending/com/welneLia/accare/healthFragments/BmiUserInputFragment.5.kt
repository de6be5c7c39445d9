package com.welneLia.accare.healthFragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.BodyLoggingCallback
import com.welneLia.accare.healthDataModels.FormView
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BmiUserInputFragment : AppBaseFragment() {

    private lateinit var bindings: FragmentBmiUserInputBinding

    var skipToHealthFragment: (() -> Unit)? = null
    var respondBackToCallingActivity: (() -> Unit)? = null

    private var goalPathType: String = ""
    private var selectedGoalType: String? = null
    private var dob :String = ""

    private var age: Int? = null
    private var height: Int? = null
    private var weight: Double? = null
    private var targetedWeight: Double? = null
    private var physicalActivityValue: String? = null
    private var goalRate: Double? = null
    private var regionSelected: String? = null
    private var gender: String? = null


    var index = 0

    internal lateinit var progressDialog: ProgressDialog
    internal var dialogCustomLottie: AlertDialog? = null

    private var userUnit = HashMap<String, Any>()

    var formView: MutableList<FormView> = ArrayList()

    private var wellenssGoal = ArrayList<JSONObject>()

    private fun postIndividualData(isSkip: Boolean) {
        // The plain progress dialog is used when coming from the goal screen or before step 6;
        // otherwise the animated dialog is used. Both paths dismiss both dialogs, since either one
        // may be showing.
        if (GetData._instance.isFromGoalScreen || index < 6)
            progressDialog.show()
        else
            dialogCustomLottie?.show()

        var params = HashMap<String, Any?>()

        // Only the "maintain" type leaves out goal and goal_rate. A null goal type falls into this
        // first branch and sends every field.
        if (selectedGoalType != "maintain") {
            params["age"] = age
            params["region"] = regionSelected
            params["gender"] = gender?.lowercase(Locale.ENGLISH)
            params["goal"] = targetedWeight
            params["height"] = height
            params["physical_activity"] = physicalActivityValue
            params["weight"] = weight
            params["goal_rate"] = goalRate
            params["goal_type"] = selectedGoalType
            params["user_units"] = userUnit

            // The wellness form is sent only outside the goal screen and only when at least one
            // entry was collected.
            if (!GetData._instance.isFromGoalScreen && wellenssGoal.size != 0) {
                params["wellness_form"] = wellenssGoal
            }
        } else {
            params["age"] = age
            params["region"] = regionSelected
            params["gender"] = gender?.lowercase(Locale.ENGLISH)
            params["height"] = height
            params["physical_activity"] = physicalActivityValue
            params["weight"] = weight
            params["goal_type"] = selectedGoalType
            params["user_units"] = userUnit

            if (!GetData._instance.isFromGoalScreen && wellenssGoal.size != 0) {
                params["wellness_form"] = wellenssGoal
            }
        }

        // The day is the device's local date as a four-digit year, two-digit month and two-digit
        // day, joined by hyphens.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = LocalDate.now().format(formatter)
        params["day"] = formattedDate

        Log.d("params", params.toString())

        val call = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        ).saveIndividualParameters(prefs.getString("authentication_token", ""), params)

        call.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {

                // Moves response handling onto the main thread inside the fragment's lifecycle
                // scope, so it does not run once the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {

                    handleIndividualResponse(response, this@BmiUserInputFragment, isSkip)

                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                dialogCustomLottie?.dismiss()

                val request = call.request()
                val body = request.body

                // The context is null once the fragment is detached, and then no alert is shown.
                context?.let {
                    it.showAlertDialog(
                        "",
                        "Some Error Ocurred"
                    )
                }

                Log.d("TAG11", "onFailure: ${call.request().body}")
            }
        }))
    }

    private fun postGoalData() {
        progressDialog.show()

        val params = HashMap<String, Any>()
        params["goal_path"] = goalPathType

        val call = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        ).saveGoalPath(prefs.getString("authentication_token", ""), params)

        call.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    val gson = GsonBuilder().setLenient().create()
                    // The body is serialized again into a JSONObject. A null body becomes "null",
                    // the JSONObject constructor throws, and the catch block shows the generic
                    // error.
                    val json = JSONObject(gson.toJson(response.body()))

                    // A missing "success" key counts as failure, and the server's "info" text is
                    // shown.
                    if (json.has("success") && json.getBoolean("success")) {
                        progressDialog.dismiss()

                        context?.let {
                            it.showAlertDialog(
                                "",
                                json.optString("info"), false
                            )
                        }
                        // Order matters: switch to the health screen first, then restore the
                        // bottom tabs unless the preference hides them, then notify the caller.
                        skipToHealthFragment?.invoke()
                        if (!prefs.getBoolean("is_hide_tabbar_on_mobile", false)) {
                            (activity?.findViewById<RelativeLayout>(R.id.ll_bottom_tabs))?.visibility =
                                View.VISIBLE
                            (activity?.findViewById<View>(R.id.vw_bottom_bar))?.visibility =
                                View.VISIBLE
                        }
                        respondBackToCallingActivity?.invoke()


                    } else {
                        progressDialog.dismiss()
                        context?.let {
                            it.showAlertDialog(
                                "",
                                json.optString("info")
                            )
                        }

                    }
                } catch (e: Exception) {
                    // The dialog is dismissed here because the exception may be thrown before
                    // either branch reaches its own dismiss.
                    progressDialog.dismiss()
                    e.printStackTrace()
                    context?.let {
                        it.showAlertDialog(
                            "",
                            "Some Error Ocurred"
                        )
                    }

                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                val request = call.request()
                val body = request.body

                context?.let {
                    it.showAlertDialog(
                        "",
                        "Some Error Ocurred"
                    )
                }

                Log.d("TAG11", "onFailure: ${call.request().body}")
            }
        }))
    }

    private fun calendar() {
        val c = Calendar.getInstance()
        val theme = R.style.CustomDialogTheme

        // The listener writes the picked values into the same Calendar that was used to build the
        // dialog. Later reads of c therefore see the picked date, not today.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, monthOfYear)
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // Format the selected date of birth
            dob = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(c.time)
            Log.d("ddaattee", "-> $dob")

            val date = SimpleDateFormat("dd", Locale.getDefault())
            val formatterM = SimpleDateFormat("MM", Locale.getDefault())
            val formatterY = SimpleDateFormat("yyyy", Locale.getDefault())
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            // Show the selected day, month and year
            bindings.tvDate.text = date.format(c.time)
            bindings.tvMonth.text = formatterM.format(c.time)
            val selectedYear = formatterY.format(c.time)
            bindings.tvYear.text = formatterY.format(c.time)

            val year = selectedYear.toFloat()
            val m = formatterM.format(c.time).toInt()
            val d = date.format(c.time).toInt()

            Log.d("month and date -> ", "${m} date now ${d}${currentMonth}${currentDate}")

            formatterM.format(c.time).toInt()
            // Calendar.MONTH is zero-based, so 1 is added before comparing with the "MM" text. For
            // example, March is 2 here and "03" there.
            if (currentMonth + 1 == formatterM.format(c.time).toInt()) {
                date.format(c.time).toInt()
            }

            // Invoke presentablescreen fun
            presentablescreen(formView)
        }

        // Create the date picker dialog
        val datePickerDialog = DatePickerDialog(requireContext(), theme, dateSetListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH))

        // The limit is read from c before any date is picked, so it is the moment the dialog was
        // built and future birth dates cannot be chosen.
        datePickerDialog.datePicker.maxDate = c.timeInMillis  // Set the maximum date to today

        // Set an onClickListener to open the date picker dialog
        bindings.tvDate.setSafeOnClickListener {
            datePickerDialog.show()
        }
        bindings.tvMonth.setSafeOnClickListener {
            datePickerDialog.show()
        }
        bindings.tvYear.setSafeOnClickListener {
            datePickerDialog.show()
        }
    }



}
