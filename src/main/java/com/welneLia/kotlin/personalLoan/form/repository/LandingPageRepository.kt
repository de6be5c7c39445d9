/*
 * Fetches form layouts, autofill values and submission results through a Retrofit service and
 * turns each response into a state object that callers branch on. Each method calls the service,
 * reads the body as a string once, and parses it with Gson or org.json. It then returns either a
 * loaded state or an error state that carries a message. Parsing exceptions are caught inside each
 * method and become error states holding the exception message, which is "null" when there is
 * none.
 */
package com.welneLia.kotlin.personalLoan.form.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.kotlin.personalLoan.form.api.LandingPageApi
import com.welneLia.kotlin.personalLoan.form.model.DataItem
import com.welneLia.kotlin.personalLoan.form.model.FormResponse
import com.welneLia.kotlin.personalLoan.form.model.FormSubmissionResponse
import com.welneLia.kotlin.personalLoan.form.model.SubmitFormData
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewState
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewStateError
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewStateLoaded
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypeApplicationPending
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypePages
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypeRedirection
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitState
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitStateError
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitStateLoaded
import com.welneLia.kotlin.personalLoan.form.state.FormViewState
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateError
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateLoaded
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class LandingPageRepository() {

    /**
     * Created once when the repository is constructed and shared by all three methods.
     */
    val service: LandingPageApi = ApiClient.getRxClient().create(LandingPageApi::class.java)

    suspend fun getLandingPageFieldsData(token: String, vendorId: String): FormViewState {
        val response = service.getLadingPageData(token, vendorId)
        if (response.isSuccessful && response.body() != null) {
            try {
                val gson = Gson()

                val actualLayoutResponse: FormResponse =
                    gson.fromJson<FormResponse>(
                        response.body()!!.string(),
                        object : TypeToken<FormResponse>() {}.type
                    )

                // Without a data type, a message means the application is still pending
                if (actualLayoutResponse.dataType.isNullOrEmpty()) {
                    if (!actualLayoutResponse.message.isNullOrEmpty()) {
                        return FormViewStateLoaded(
                            FormDataTypeApplicationPending(
                                actualLayoutResponse.message
                            )
                        )
                    }
                }

                // A single JSON object is re-serialised and read back as a DataItem, which gives a
                // one-element list so the redirection URL can be taken from its first item.
                if (actualLayoutResponse.data != null && actualLayoutResponse.data.isJsonObject) {
                    val dataItems: List<DataItem> =
                        ArrayList()
                    (dataItems as ArrayList<DataItem>).add(
                        Gson().fromJson(
                            Gson().toJson(actualLayoutResponse.data),
                            DataItem::class.java
                        )
                    )
                    // The !! below throws when the object has no redirection URL, and the catch
                    // block then returns an error state. An object with any other data type falls
                    // through to the generic error.
                    if (actualLayoutResponse.dataType == "redirection") {
                        return FormViewStateLoaded(
                            FormDataTypeRedirection(
                                dataItems[0].redirectionUrl!!
                            )
                        )
                    }
                }

                if (actualLayoutResponse.data != null && actualLayoutResponse.data.isJsonArray) {
                    val dataItems: List<DataItem> =
                        ArrayList()
                    // Null items and items without a page number are dropped. For example, [item
                    // with page 1, null, item without page] keeps one item.
                    val list: List<DataItem?>? =
                        gson.fromJson<List<DataItem?>>(
                            actualLayoutResponse.data,
                            object : TypeToken<List<DataItem?>?>() {}.type
                        )

                    list?.let {
                        for (i in list) {
                            if (i != null && i.page != null) {
                                (dataItems as ArrayList<DataItem>).add(i)
                            }
                        }
                    }

                    // With data type "form" and three items that each have a page number, as in
                    // the mock response, the result is a pages state with three items. An empty
                    // filtered list gives the generic error instead.
                    if (actualLayoutResponse.dataType == "form" && dataItems.isNotEmpty()) {
                        return FormViewStateLoaded(FormDataTypePages(dataItems))
                    }
                }
                return FormViewStateError("Some Error Occurred")

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return FormViewStateError(e.message.toString())
            }
        } else {
            // Covers a non-2xx status or an empty body. The message is the status code followed by
            // the error body text, which reads "null" when there is no error body.
            return FormViewStateError("Code: " + response.code() + "\n" + response.errorBody()?.string())
        }

    }

    suspend fun getAutoFillData(token: String): AutoFillViewState {
        val response = service.getAutoFillData(token)
        if (response.isSuccessful && response.body() != null) {
            return try {

                val responseString = response.body()!!.string()
                val jsonObject = JSONObject(responseString)

                // optBoolean yields false when the key is missing, so a body without success is
                // treated as a failure.
                if (jsonObject.optBoolean("success")) {
                    if (jsonObject.optJSONObject("data") != null) {
                        val gson = Gson()
                        // Values that Gson cannot read as strings make fromJson throw, and the
                        // catch below turns that into an error state.
                        val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
                        val map: HashMap<String, String> = gson.fromJson(
                            jsonObject.optJSONObject("data")?.toString()!!,
                            type
                        )
                        AutoFillViewStateLoaded(map)
                    } else
                        AutoFillViewStateError("Some error occurred")
                } else {
                    AutoFillViewStateError("Some error occurred")
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AutoFillViewStateError(e.message.toString())
            }
        } else {
            return AutoFillViewStateError("Code: " + response.code() + "\n" + response.errorBody()?.string())
        }

    }

    /**
     * Only checks that a body is present, not the status. Retrofit leaves the body null for
     * non-2xx responses, so those go to the error-body branch.
     */
    suspend fun submitFormData(token: String, data: SubmitFormData): FormSubmitState {
        val response = service.submitFormData(token, data)
        return if (response.body() != null) {

            try {
                val gson = Gson()
                val submissionResponse: FormSubmissionResponse = gson.fromJson<FormSubmissionResponse>(
                    response.body()!!.string(), object : TypeToken<FormSubmissionResponse?>() {}.type
                )
                if (submissionResponse.isSuccess) {
                    FormSubmitStateLoaded(submissionResponse.message)
                } else if (submissionResponse.message.length > 0) {
                    FormSubmitStateError(submissionResponse.message)
                } else {
                    FormSubmitStateError("Some Error Occurred")
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                FormSubmitStateError(e.message.toString())
            }

        } else {
            // Stays empty unless the error body parses as JSON with success not true and an info
            // object present. A JSONException is only printed, so the returned error can carry an
            // empty message.
            var msg = ""

            // The error body can only be read once
            val errorString = response.errorBody()?.string()
            errorString?.let { responseString ->
                try {
                    val jsonObject = JSONObject(responseString)
                    // For an error body {"success":false,"info":{"message":"Invalid input"}} the
                    // message becomes "Invalid input"; if the message key is missing, optString
                    // gives an empty string.
                    if (!jsonObject.optBoolean("success") && jsonObject.optJSONObject("info") != null) {
                        msg = jsonObject.optJSONObject("info")?.optString("message") ?: ""
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            Log.d("TAG009", "Code: " + response.code() + "\n" + errorString)
            // The status code and raw error body are only logged; the caller receives just the
            // extracted message.
            FormSubmitStateError(msg)
        }
    }
}
