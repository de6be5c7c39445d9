/*
 * Loads a loan form and its autofill values from the repository, merges them, and exposes the
 * result and the form submission status to the UI as state flows. fetchData writes two private
 * flows from an IO coroutine, and a separate collector combines them. The collector publishes to
 * the final-state flow only once neither input is loading. When both calls succeed, matching
 * autofill values are written into the fields of paged forms before the form is published.
 * Submission and page moves are independent and hand off to the repository and the navigator.
 */
package com.welneLia.kotlin.personalLoan.form.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welneLia.kotlin.personalLoan.form.model.SubmitFieldData
import com.welneLia.kotlin.personalLoan.form.model.SubmitFormData
import com.welneLia.kotlin.personalLoan.form.repository.LandingPageRepository
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewState
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewStateError
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewStateLoaded
import com.welneLia.kotlin.personalLoan.form.state.AutoFillViewStateLoading
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypePages
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitState
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitStateLoading
import com.welneLia.kotlin.personalLoan.form.state.FormViewState
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateLoaded
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateLoading
import com.welneLia.kotlin.personalLoan.form.viewpager.ViewPagerNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Takes the repository for form data and the navigator for page moves;
 * PersonalLoanFormViewModelFactory builds it with both.
 */
class PersonalLoanFormViewModel(
    private val landingPageRepository: LandingPageRepository,
    private val viewPagerNavigator: ViewPagerNavigator
) : ViewModel() {
    // total number of pages
    var pagesCount = 0


    /**
     * Starts as null, so collectors can tell that no submission has been attempted; submitFormData
     * moves it to loading and then to the repository's result.
     */
    private val _formSubmissionState = MutableStateFlow<FormSubmitState?>(null)
    val formSubmissionStateUpdates: StateFlow<FormSubmitState?> = _formSubmissionState

    // final states
    private val _formFinalState = MutableStateFlow<FormViewState>(FormViewStateLoading)
    /**
     * Read-only view of the merged result; it stays loading until the collector in fetchData
     * publishes a non-loading form state.
     */
    val formFinalStateUpdates = _formFinalState as StateFlow<FormViewState>

    // holds data for compute response
    private val formFieldDataApiResponse = MutableStateFlow<FormViewState>(FormViewStateLoading)
    /**
     * Private inputs to the merge; both start as loading, so the collector waits until each call
     * in fetchData has written its result.
     */
    private val autoFillDataApiResponse =
        MutableStateFlow<AutoFillViewState>(AutoFillViewStateLoading)

    // filled form data, key == page number, value == map of filled data <key == fieldModel.name , value == fieldModel>
    var filledFormDataPageWise = HashMap<Int, Map<String, SubmitFieldData>>()

    // keep track of current vendor
    var vendorId = "-1"

    // collector merging the two api responses
    private var combineJob: Job? = null

    fun fetchData(token: String, vendorId: String) {
        // api call 1
        viewModelScope.launch(Dispatchers.IO) {
            // Runs before the autofill call in the same coroutine; the collector ignores this
            // value until the autofill flow also leaves loading.
            formFieldDataApiResponse.value =
                landingPageRepository.getLandingPageFieldsData(token, vendorId)
            autoFillDataApiResponse.value = landingPageRepository.getAutoFillData(token)
        }
        // combine individual api responses
        combineJob?.cancel()
        // Cancelling the previous collector leaves a single writer on the final state when
        // fetchData runs again; the input flows keep the previous call's results until they are
        // overwritten, so the new collector can see those first.
        combineJob = viewModelScope.launch {
            formFieldDataApiResponse.combine(autoFillDataApiResponse) { data1, data2 ->
                data1 to data2
            }.collect { (formResult, autoFillDataResult) ->
                if (formResult is FormViewStateLoading || autoFillDataResult is AutoFillViewStateLoading) {
                    // do nothing
                } else if (formResult is FormViewStateLoaded && autoFillDataResult is AutoFillViewStateError) {
                    // do as below but no need to fill data
                    _formFinalState.value = formResult

                } else if (formResult is FormViewStateLoaded && autoFillDataResult is AutoFillViewStateLoaded) {
                    // fill data only for paged forms
                    formResult.formDataType?.let {
                        // multiple pages --> each page --> contains multiple forms and multiple fields
                        if (it is FormDataTypePages) {
                            // Example: with autofill data {"pan" to "X"}, a field named pan on any
                            // page gets userInputText X, while fields whose names are not keys
                            // keep their text; fields are changed in place and the same object is
                            // then published.
                            it.pageData.forEach { pageData ->
                                pageData.formData?.forEach { dpFormData ->
                                    dpFormData?.fields?.forEach { dpField ->
                                        if (autoFillDataResult.autoFillData.containsKey(dpField?.name)) {
                                            // A key that is present with a null value sets the
                                            // field's text to null.
                                            dpField?.userInputText =
                                                autoFillDataResult.autoFillData[dpField?.name]
                                                    ?.let { autoFillApiValue ->
                                                        autoFillApiValue
                                                    }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // update ui with final state...
                    _formFinalState.value = formResult

                } else {
                    // no issue show this data
                    _formFinalState.value = formResult
                }

            }
        }
    }

    fun submitFormData(
        token: String,
        data: SubmitFormData
    ) {
        viewModelScope.launch {
            // Published first so the UI can show progress while the repository call runs.
            _formSubmissionState.value = FormSubmitStateLoading
            _formSubmissionState.value = landingPageRepository.submitFormData(
                token = token,
                data = data
            )
        }
    }

    /**
     * Hands off to the navigator's goToBack.
     */
    fun goToPrevious() {
        viewPagerNavigator.goToBack()
    }

    fun goToNext() {
        viewPagerNavigator.goToNext()
    }
}
