/*
 * Runs the screen's two network calls and turns each Retrofit result into one callback: onSuccess
 * with the body, or onError with a fixed message. Both methods enqueue rather than execute, so
 * they return before the callback fires.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.AutoFillResponse
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailObject
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeDetailUpdateScreenRepo {

    /**
     * Built when the repo is constructed, so ApiClient must be usable by then.
     */
    val service: EmployeeDetailUpdateScreenApi = ApiClient.getRxClient().create(EmployeeDetailUpdateScreenApi::class.java)

    fun getAutoFillResponse(token: String, callback: AutoFillCallback){
        val call = service.getAutoFill(token)

        call.enqueue(object : Callback<AutoFillResponse?> {
            override fun onResponse(call: Call<AutoFillResponse?>, response: Response<AutoFillResponse?>) {
                try {
                    // An HTTP error status and an empty body both count as failure; the server's
                    // error body is never read, so callers only see the fixed message.
                    if (response.isSuccessful && response.body()!=null) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError("Something went wrong. Please try again later")
                    }
                } catch (e: Exception) {
                    // Any exception thrown here, including one raised inside the caller's own
                    // onSuccess, is also reported through onError, so onError may follow a partly
                    // run onSuccess.
                    callback.onError("Something went wrong. Please try again later")
                }
            }

            // Network failures and response conversion errors arrive here; the Throwable is
            // dropped.
            override fun onFailure(call: Call<AutoFillResponse?>, t: Throwable) {
                callback.onError("Something went wrong. Please try again later")            }
        })
    }

    /**
     * Same flow as getAutoFillResponse, posting body to update_user.
     */
    fun submitUserDetails(token: String, body: UserDetailObject, callback: UserDetailUpdateCallback){
        val call = service.updateUserDetails(token, body)

        call.enqueue(object : Callback<UserDetailUpdateResponse?> {
            override fun onResponse(call: Call<UserDetailUpdateResponse?>, response: Response<UserDetailUpdateResponse?>) {
                try {
                    if (response.isSuccessful && response.body()!=null) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError("Something went wrong. Please try again later")
                    }
                } catch (e: Exception) {
                    callback.onError("Something went wrong. Please try again later")
                }
            }

            override fun onFailure(call: Call<UserDetailUpdateResponse?>, t: Throwable) {
                callback.onError("Something went wrong. Please try again later")
            }
        })
    }

}
