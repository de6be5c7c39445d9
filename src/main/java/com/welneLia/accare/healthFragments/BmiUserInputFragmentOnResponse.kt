/*
 * Handles the server's reply after the fragment submits individual data. It waits 1.5 seconds,
 * then turns the body into a JSONObject and reads the "success" flag. On success it closes both
 * dialogs and stores false under "show_form". If the user came from the goal screen, it notifies
 * the goal listener and shows "info". Otherwise it stores the header, footer and goals list, runs
 * any callbacks and moves on to the next screen. On a failed reply or any exception, it closes the
 * dialogs and shows an alert.
 */
package com.welneLia.accare.healthFragments

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import kotlinx.coroutines.delay
import org.json.JSONObject
import retrofit2.Response
import unnamed.GoalsWellness

/**
 * isSkip makes the info alert and callbacks run even when formView has 8 or more entries.
 */
internal suspend fun BmiUserInputFragment.handleIndividualDataResponse(
    response: Response<JsonElement>,
    isSkip: Boolean
) {
    // The 1500 ms pause comes before any parsing, so the loading dialogs stay up for at least that
    // long.
    delay(1500)
    val gson = GsonBuilder().setLenient().create()
    try {
        // Gson turns a null body into "null", and JSONObject then throws; the catch block below
        // handles that.
        val jsonObject = JSONObject(gson.toJson(response.body()))
        // If "success" is missing or false, the code goes to the else branch and shows the
        // server's "info" text.
        if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
            dialogCustomLottie?.dismiss()
            progressDialog.dismiss()
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("show_form", false).commit()
            // When this flag is set, the screen data below is not read and presentablescreen is
            // not called; the flag is then cleared.
            if (GetData._instance.isFromGoalScreen) {
                if (requireActivity() != null && !requireActivity().isFinishing) {
                    GetData._instance.onChangeListener.changeHappen()
                    GetData._instance.isFromGoalScreen = false
                    context?.showAlertDialog(
                        "",
                        jsonObject.optString("info"), true
                    )
                }
            } else {
                val responseJson = jsonObject.optJSONObject("response")
                seventhScreenHeader = responseJson?.optString("page_header") ?: ""
                seventhScreenFooter = responseJson?.optString("page_footer") ?: ""
                // If "response" or "goals" is missing, the list is empty rather than null.
                val tempList = if (responseJson == null) arrayListOf<GoalsWellness>() else {
                    responseJson.optJSONArray("goals")
                        ?.let { Gson().fromJson(it.toString(), GoalsTypeToken().type) }
                            ?: arrayListOf<GoalsWellness>()
                }
                goalsWellnessList = tempList
                // For example, if formView has 7 entries, the alert shows and a callback runs;
                // with 8 entries and no skip, both are passed over.
                if (isSkip || formView.size < 8) {
                    context?.showAlertDialog(
                        "",
                        jsonObject.optString("info"), false
                    )
                    // Only one callback runs, and respondBackToCallingActivity takes priority over
                    // skipToHealthFragment.
                    if (respondBackToCallingActivity != null) {
                        respondBackToCallingActivity!!.invoke()
                    } else {
                        skipToHealthFragment?.invoke()
                    }
                }
                // This runs even after the callbacks above have been invoked.
                presentablescreen(formView)
            }
        } else {
            dialogCustomLottie?.dismiss()
            progressDialog.dismiss()
            context?.showAlertDialog(
                "",
                jsonObject.optString("info")
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        dialogCustomLottie?.dismiss()
        progressDialog.dismiss()
        context?.showAlertDialog("", "Some Error Ocurred")
    }

}
