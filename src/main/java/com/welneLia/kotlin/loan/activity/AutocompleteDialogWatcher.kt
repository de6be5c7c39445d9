/*
 * Watches the search box of an autocomplete dialog and asks the details screen to fetch
 * suggestions once enough text has been typed. The type string picks the endpoint from the user
 * options: the employer autocomplete, the bank branch, or the IFSC autocomplete. If the needed
 * endpoint is missing from the options, no request is sent and the progress bar is left as it was.
 * When a request goes out, the progress bar is made visible here and handed to callListApi
 * together with the dialog.
 */
package com.welneLia.kotlin.loan.activity

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar

class AutocompleteDialogWatcher(
    private val search: AutoCompleteTextView,
    private val progress: ProgressBar,
    private val details: PaysenseUserDetails,
    private val type: String,
    private val autoCompleteDialog: Dialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text inserted by a completion is skipped, and the query needs at least two characters
        // after trimming. For example, " a " trims to "a" (length 1) and sends nothing, while "ab"
        // sends a request.
        if (!search.isPerformingCompletion && s.toString().trim().length >= 2) {
            // All three branches depend on employerObject being present, including the IFSC one.
            if (details.objectUserOptions.employerObject != null) {
                // The type is matched exactly against these three strings, so any other value
                // sends nothing.
                if (type == "employer name") {
                    if (details.objectUserOptions.employerObject!!.employer != null) {
                        if (details.objectUserOptions.employerObject!!.employer!!.autocomplete != null) {
                            progress.visibility = View.VISIBLE
                            // The untrimmed text is sent, because trim is used only for the length
                            // check.
                            details.callListApi(
                                details.objectUserOptions.employerObject!!.employer!!.autocomplete!!,
                                s.toString(),
                                "employer name",
                                autoCompleteDialog,
                                progress
                            )
                        }
                    }
                } else if (type == "bank name") {
                    // Unlike the employer case, the bank branch endpoint itself is passed, not an
                    // autocomplete field inside it.
                    if (details.objectUserOptions.employerObject!!.bank != null) {
                        if (details.objectUserOptions.employerObject!!.bank!!.branch != null) {
                            progress.visibility = View.VISIBLE
                            details.callListApi(
                                details.objectUserOptions.employerObject!!.bank!!.branch!!,
                                s.toString(),
                                "bank name",
                                autoCompleteDialog,
                                progress
                            )
                        }
                    }
                } else if (type == "bank ifsc") {
                    // This branch reads bankAccount instead of employerObject and skips the
                    // request when it is absent.
                    if (details.objectUserOptions.bankAccount?.ifsc != null) {
                        if (details.objectUserOptions.bankAccount!!.ifsc!!.autocomplete != null) {
                            progress.visibility = View.VISIBLE
                            // The label passed here is "bank ifsc name", which is not the same as
                            // the watcher's type string "bank ifsc".
                            details.callListApi(
                                details.objectUserOptions.bankAccount!!.ifsc!!.autocomplete!!,
                                s.toString(),
                                "bank ifsc name",
                                autoCompleteDialog,
                                progress
                            )
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
