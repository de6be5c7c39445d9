/*
 * Loads a server-defined profile form together with the user's saved health answers, shows it in a
 * list, and posts the edited answers back. onCreate checks connectivity before init, which builds
 * the progress dialog and reads the goal values from the launching intent, then getData fetches
 * the form. On success, setAdapter binds the fields to ProfileFormAdapter and wires the update
 * button to prepareSubmissionPayload. The payload is built from the same ProfileForm objects
 * handed to the adapter, and goalType and goalRate, set once in init, are sent unchanged with
 * every submission.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ProfileFormAdapter
import com.welneLia.accare.healthDataModels.ProfileForm
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityEditFitnessProfileBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

class EditFitnessProfileActivity : AppBaseActivity() {

    private lateinit var binding: ActivityEditFitnessProfileBinding
    /**
     * Stays null until init runs, so showLoader's safe calls do nothing if the device was offline
     * at launch.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Taken from the "goal_type" extra and resent as-is; it is not shown or edited on this screen.
     */
    private var goalType = ""
    private var goalRate = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditFitnessProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this@EditFitnessProfileActivity, binding.toolbar.root, "Edit Profile")
        // When offline, only the alert is shown: init never runs, so no form is fetched and the
        // update button is never wired.
        if (CheckNetwork.isNetworkAvailable(this)) {
            init()
        } else {
            showAlertDialog(
                this@EditFitnessProfileActivity,
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again),
                true
            )
        }
    }

    private fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)
        // Falls back to 0.0 when the intent, its extras or the key is missing, so goal_rate is
        // always a number in the payload.
        goalRate = intent?.extras?.getDouble("goal_rate", 0.0) ?: 0.0
        goalType = intent?.extras?.getString("goal_type", "") ?: ""
        getData()
    }

    private fun getData() {
        val apiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_EDIT_PROFILE_FORM
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }
        val headers = HashMap<String, Any>()
        // The stored authentication token is sent as the "token" header; the form request itself
        // has no parameters.
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCaller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // A null response is neither logged nor handled by the when below, so the
                    // shimmer stays visible in that case.
                    if (response != null) {
                        Log.i(apiCaller.javaClass.name, response)
                    }
                    when {
                        response != null -> {
                            try {
                                val jsonResponse = JSONObject(response)
                                when {
                                    // The update button only becomes visible on a successful load.
                                    jsonResponse.optBoolean("success") -> {
                                        binding.shimmerViewContainer.visibility = View.GONE
                                        binding.tvUpdateCta.visibility = View.VISIBLE
                                        val healthProfileDetails =
                                            jsonResponse.optJSONObject("user_health_details")
                                        var healthProfileDetailsHashMap: HashMap<String, Any>? =
                                            null
                                        // When "user_health_details" is absent, the map stays null
                                        // and setAdapter receives an empty map instead.
                                        if (healthProfileDetails != null) {
                                            healthProfileDetailsHashMap = Gson().fromJson(
                                                healthProfileDetails.toString(),
                                                object : TypeToken<HashMap<String?, Any?>?>() {}.type
                                            )
                                        }
                                        val profileFields =
                                            jsonResponse.optJSONArray("profile_fields")
                                        when {
                                            // Without "profile_fields", no adapter is set and the
                                            // visible update button gets no click listener, so
                                            // tapping it does nothing.
                                            profileFields != null -> {
                                                val profileForm =
                                                    Gson().fromJson<java.util.ArrayList<ProfileForm>>(
                                                        profileFields.toString(),
                                                        object :
                                                            TypeToken<java.util.ArrayList<ProfileForm?>?>() {}.type
                                                    )
                                                setAdapter(profileForm, healthProfileDetailsHashMap ?: HashMap())
                                            }
                                        }
                                    }
                                    else -> {
                                        showAlertDialog(
                                            this@EditFitnessProfileActivity,
                                            "",
                                            jsonResponse.optString("info"),
                                            true
                                        )
                                        binding.shimmerViewContainer.visibility = View.GONE
                                    }
                                }
                            } catch (e: Exception) {
                                showAlertDialog(
                                    this@EditFitnessProfileActivity,
                                    "Error",
                                    "Some error occurred",
                                    true
                                )
                                binding.shimmerViewContainer.visibility = View.GONE
                                e.printStackTrace()
                            }
                        }
                    }
                }
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog(
                        this@EditFitnessProfileActivity,
                        "Error",
                        "Some error occurred",
                        true
                    )
                    binding.shimmerViewContainer.visibility = View.GONE
                    error?.message?.let { Log.e(apiCaller.javaClass.name, it) }
                }
            })
    }

    private fun setAdapter(
        profileForm: java.util.ArrayList<ProfileForm>,
        healthProfileDetails: HashMap<String, Any>
    ) {
        // The adapter and the click listener below share this same list instance, which
        // prepareSubmissionPayload later reads.
        val adapter = ProfileFormAdapter(this, profileForm, healthProfileDetails)
        binding.rvProfileForm.layoutManager = LinearLayoutManager(this)
        binding.rvProfileForm.adapter = adapter

        // Registered only after a successful load, so a submission always works on the fetched
        // field list.
        binding.tvUpdateCta.setOnClickListener {
            prepareSubmissionPayload(profileForm)
        }
    }

    private fun prepareSubmissionPayload(profileForm: java.util.ArrayList<ProfileForm>) {
        val requestPayload = HashMap<String, Any>()
        // Fields are checked in list order, and the first failing field shows a dialog and aborts
        // without sending anything.
        for (profileField in profileForm) {
            // An empty string or the literal text "null" counts as unanswered; an isMandatory of
            // null is treated as optional.
            if (profileField.isMandatory == true && (profileField.textAns == "" || profileField.textAns == "null")) {
                showAlertDialog(
                    this@EditFitnessProfileActivity,
                    "",
                    getString(R.string.message_for_mandatory_fields),
                    false
                )
                return
            } else if (profileField.reportHeader == "age") {
                try {
                    val userAge = profileField.textAns.toInt()
                    // A missing bound falls back to the Int limit, so that side is never enforced,
                    // although the dialog text then prints "null" for it.
                    if (userAge < (profileField.minValue ?: Integer.MIN_VALUE) || userAge > (profileField.maxValue
                            ?: Integer.MAX_VALUE)
                    ) {
                        showAlertDialog(
                            this,
                            "",
                            "${getString(R.string.age_range)} ${profileField.minValue}-${profileField.maxValue}",
                            false
                        )
                        return
                    }
                } catch (e: Exception) {
                    showAlertDialog(
                        this,
                        "",
                        "${getString(R.string.age_range)} ${profileField.minValue}-${profileField.maxValue}",
                        false
                    )
                    return
                }
            }
            // Fields that are not editable are validated but never sent. A null reportHeader maps
            // to the "" key, so several such fields overwrite one another.
            if (profileField.isEditable == true) {
                requestPayload[profileField.reportHeader ?: ""] = profileField.textAns
            }
        }
        // The goal entries are added after the loop, so they replace any form field whose
        // reportHeader is "goal_type" or "goal_rate".
        requestPayload["goal_type"] = goalType
        requestPayload["goal_rate"] = goalRate

        val apiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SURVEY_SUBMIT_USER_RESPONSE
            }

            // The map returned here is the one filled above, so the POST carries exactly the
            // validated editable answers plus the goal values.
            override fun getParams(): HashMap<String, Any> {
                return requestPayload
            }
        }
        val headers = HashMap<String, Any>()
        headers["token"] = prefs.getString("authentication_token", "")!!
        // The loader is shown before the request and dismissed in both callbacks, including when
        // the response is null.
        showLoader(true)
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            apiCaller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCaller.javaClass.name, response)
                    }
                    when {
                        response != null -> {
                            try {
                                val jsonResponse = JSONObject(response)
                                when {
                                    jsonResponse.optBoolean("success") -> {
                                        // The result is set before the dialog appears, so the
                                        // caller receives RESULT_OK however this screen is closed
                                        // afterwards.
                                        setResult(RESULT_OK)
                                        showAlertDialog(
                                            this@EditFitnessProfileActivity,
                                            "",
                                            jsonResponse.optString("info"),
                                            true
                                        )
                                    }
                                    else -> {
                                        showAlertDialog(
                                            this@EditFitnessProfileActivity,
                                            "",
                                            jsonResponse.optString("info"),
                                            false
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // Parse failures leave the result unset, so the caller does not
                                // see a success.
                                showAlertDialog(
                                    this@EditFitnessProfileActivity,
                                    "Error",
                                    "Some error occurred",
                                    false
                                )
                                e.printStackTrace()
                            }
                        }
                    }
                }
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog(
                        this@EditFitnessProfileActivity,
                        "Error",
                        "Some error occurred",
                        false
                    )
                    showLoader(false)
                    error?.message?.let { Log.e(apiCaller.javaClass.name, it) }
                }
            })

    }

    private fun showLoader(show: Boolean) {
        // Showing or dismissing the dialog is skipped while the activity is finishing, since a
        // callback can arrive after the user has left.
        if (!isFinishing) {
            when {
                show -> {
                    progressDialog?.show()
                }
                else -> {
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Every menu item, including the toolbar's home button, goes back and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

}
