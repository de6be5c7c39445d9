/*
 * Declares the Retrofit endpoints for this screen: fetching auto-fill form data and posting
 * updated user details, each sending the caller's token in a token header.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.AutoFillResponse
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailObject
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailUpdateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface EmployeeDetailUpdateScreenApi {
    /**
     * The res_type=1 query is fixed in the path, so every call sends it.
     */
    @GET("auto_fill_form?res_type=1")
    fun getAutoFill(@Header("token") token: String): Call<AutoFillResponse>

    @POST("update_user")
    fun updateUserDetails(
        @Header("token") token: String,
        @Body body: UserDetailObject
    ): Call<UserDetailUpdateResponse>
}
