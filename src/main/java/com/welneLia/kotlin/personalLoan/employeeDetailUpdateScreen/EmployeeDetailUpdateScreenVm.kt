/*
 * Holds the screen's state as four LiveData streams: auto-fill data, its error, the update result
 * and its error. Each public method asks the repo for data and writes the callback result into the
 * matching private MutableLiveData, which the read-only public fields expose to observers.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.AutoFillResponse
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailObject
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailUpdateResponse

/**
 * When repo is null, both request methods do nothing and no LiveData ever changes.
 */
class EmployeeDetailUpdateScreenVm(val repo: EmployeeDetailUpdateScreenRepo?) : ViewModel() {

    private var _response: MutableLiveData<AutoFillResponse> = MutableLiveData()
    /**
     * Only this class writes _response; observers get the read-only view. A new value replaces the
     * previous one, and an earlier error is not cleared.
     */
    var response: LiveData<AutoFillResponse> = _response

    private val _error = MutableLiveData<String?>()
    var error: LiveData<String?> = _error

    private var _userDetailUpdateResponse: MutableLiveData<UserDetailUpdateResponse> = MutableLiveData()
    var userDetailUpdateResponse: LiveData<UserDetailUpdateResponse> = _userDetailUpdateResponse

    private val _userDetailUpdateResponseError = MutableLiveData<String?>()
    var userDetailUpdateResponseError: LiveData<String?> = _userDetailUpdateResponseError


    fun getAutoFillData(token: String) {
        repo?.getAutoFillResponse(token, object : AutoFillCallback {
            // LiveData.value may only be set on the main thread, so these callbacks must arrive
            // there.
            override fun onSuccess(response: AutoFillResponse?) {
                if(response == null)
                    _error.value = "Something went wrong. Please try again"
                else
                    _response.value = response
            }

            override fun onError(error: String?) {
                _error.value = error
            }
        })
    }

    fun updateUserDetailData(token: String, body: UserDetailObject) {
        repo?.submitUserDetails(token, body, object : UserDetailUpdateCallback {
            override fun onSuccess(response: UserDetailUpdateResponse?) {
                if(response == null)
                    _userDetailUpdateResponseError.value = "Something went wrong. Please try again"
                else
                    _userDetailUpdateResponse.value = response
            }

            override fun onError(error: String?) {
                _userDetailUpdateResponseError.value = error
            }
        })
    }
}
