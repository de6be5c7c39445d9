package com.welneLia.accare.healthFragments

import android.app.ProgressDialog
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

class BmiUserInputFragment : AppBaseFragment() {

    private var userUnit: HashMap<String?, Any?>? = HashMap()
    private lateinit var userDetails: UserHealthDetails
    private lateinit var bindings: FragmentBmiUserInputBinding
    private var age: Int? = null
    private var gender: String? = null
    private var height: Int? = null
    private var weight: Double? = null
    private var targetedWeight: Double? = null

    lateinit var progressDialog: ProgressDialog


    private fun getInitialCheck() {
        // Units default to kg and cm before the network check, so they are set even when no
        // request is made.
        userUnit?.put("weight_unit", "kg")
        userUnit?.put("height_unit", "cm")
        if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
            context?.showAlertDialog(getString(R.string.no_internet_connection), getString(R.string.check_your_internet_connection_try_again))
            return
        }
        // Both callbacks dismiss this dialog, so it closes on success and on failure.
        progressDialog.show()
        val caller = object : ApiCaller() {}
        val param = HashMap<String, Any>()
        param["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(requireContext()).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            param,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    progressDialog.dismiss()
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val json = JSONObject(response)
                            // When "success" is false or missing, the server's "info" text is
                            // shown and the form is not filled.
                            if (json.optBoolean("success")) {
                                Log.d("responsebmmi", "initial data: $json")

                                val gson = Gson()
                                val type: java.lang.reflect.Type =
                                    object : TypeToken<UserHealthDetails>() {}.type
                                // The whole response is mapped onto UserHealthDetails. Any parse
                                // or view error lands in the catch below and shows the generic
                                // error.
                                userDetails = gson.fromJson(json.toString(), type)
                                setView(userDetails)
                                presentablescreen(getFormView())
                            } else {
                                context?.showAlertDialog("", json.optString("info"), true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            context?.showAlertDialog("", getString(R.string.some_error_occured), true)
                        }
                    } else {
                        context?.showAlertDialog("", getString(R.string.some_error_occured), true)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    progressDialog.dismiss()
                    context?.showAlertDialog("", getString(R.string.some_error_occured), true)
                }

            }
        )
    }

    private fun setView(userDetails: UserHealthDetails?) {
        userDetails?.age?.let {
            age = it
        }
        userDetails?.age?.let {
            bindings.etAge.setText(it.toString())

        }
        userDetails?.height?.let {
            // The display unit comes from GetData, not from the response. The response height is
            // always treated as centimetres.
            if (GetData._instance.userHeightUnit == "cm") {
                bindings.radioButtonCm.isChecked = true
                bindings.etHeightEntered.setText(
                    it.toInt().toString()
                )
                // toInt truncates, so 170.9 cm is stored as 170.
                height = it.toInt()
            } else {
                val pair = cmToFtAndInch(it)
                bindings.radioButtonFt.isChecked = true
                bindings.etHeightEntered.setText(
                    pair.first.toString() + " ft " + pair.second.toString() + " in"
                )
                // The stored height stays in centimetres even though the field shows feet and
                // inches.
                height = it.toInt()
            }
        }
        userDetails?.weight?.let {
            if (GetData._instance.userWeightUnit == "kg") {
                bindings.radioButtonKgPresent.isChecked = true
                bindings.etWeightEntered.text =
                    it.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toDouble()
                        .toString()
                weight = it
            } else {
                bindings.radioButtonLbsPresent.isChecked = true
                // The field shows pounds at kg × 2.2, rounded half-up to one decimal: 70 kg shows
                // 154.0. The stored weight stays in kg.
                bindings.etWeightEntered.text =
                    BigDecimal(it * 2.2).setScale(1, RoundingMode.HALF_UP).toDouble()
                        .toString()
                weight = it
            }
        }
        userDetails?.goal?.let {
            if (GetData._instance.userWeightUnit == "kg") {
                bindings.radioButtonKgPlanned.isChecked = true
                bindings.etWeightPlannedEntered.text =
                    it.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toDouble().toString()
                targetedWeight = it
            } else {
                // Goal uses the same kg-to-lbs display rule as weight, and the stored value stays
                // in kg.
                bindings.radioButtonLbsPlanned.isChecked = true
                bindings.etWeightPlannedEntered.text =
                    BigDecimal(it * 2.2).setScale(1, RoundingMode.HALF_UP).toDouble()
                        .toString()
                targetedWeight = it
            }
        }
        userDetails?.gender?.let {
            gender = it
            // Any gender other than "male" or "female" is kept in the field, but no radio button
            // is checked.
            if (it == "male") {
                bindings.radioMale.isChecked = true
            } else if (userDetails?.gender == "female") {
                bindings.radioFemale.isChecked = true
            }
        }
        if (userDetails?.region.isNotNullOrEmptyOrBlank()) {
            if (bindings.spinnerRegion.adapter != null) {
                // The region is selected only when an adapter item equals it exactly. Otherwise
                // the spinner keeps its current selection.
                if (bindings.spinnerRegion.adapter is ArrayAdapter<*>) {
                    val adapter: SpinnerAdapter = bindings.spinnerRegion.adapter
                    (0 until adapter.count).firstOrNull {
                        adapter.getItem(it) == userDetails?.region
                    }?.let {
                        bindings.spinnerRegion.setSelection(
                            it
                        )
                    }
                }
            }
        }

    }

    // Splits a height in centimetres into whole feet and remaining inches
    private fun cmToFtAndInch(cm: Double): Pair<Int, Int> {
        val inches = cm / 2.54
        // Rounding to whole inches before splitting keeps the remainder in 0..11. For example, 170
        // cm is 66.93 in, which rounds to 67 and gives 5 ft 7 in.
        val totalInches = Math.round(inches).toInt()
        val remainingInches = totalInches % 12
        val feet = totalInches / 12
        return Pair(feet, remainingInches)
    }

}
