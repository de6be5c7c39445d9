/*
 * Loads one loan application from the server and shows its processing fee, amounts, tenure,
 * disbursal date and EMI schedule. onCreate inflates the binding and sets up the toolbar, then
 * initView reads the application id from the launching intent, creates the schedule adapter and
 * starts getApplications. getApplications shows a blocking progress dialog, sends a GET through
 * the application's shared Volley queue with a session header, and fills the views in the success
 * callback. Both callbacks do nothing once the activity is finishing. Failures show a message
 * dialog, using the server's "message" text when the error body carries one.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.request.GsonRequest
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LoanApplicationDetailsBinding
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.adapter.LoanEmiScheduleAdapter
import com.welneLia.kotlin.loan.entity.LoanDetails
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo

import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class LoanApplicationDetails : AppBaseActivity() {
    private lateinit var binding: LoanApplicationDetailsBinding
    /**
     * Must be set before getApplications builds its URL; initView only sets it when the intent has
     * extras, and a missing "application_id" key becomes the text "null" through toString().
     */
    private lateinit var applicationId: String
    private lateinit var emiAdapter: LoanEmiScheduleAdapter

    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.text = "Loan Application Details"
        binding.toolbar.toolbarTitleImg.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanApplicationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        initView()
    }

    /**
     * Every menu item, including the home/up arrow enabled in setToolbar, is treated as back
     * navigation and reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            applicationId = bundle.getString("application_id").toString()
        }

        // Created before the request is sent so that the success callback can hand the schedule to
        // it.
        emiAdapter = LoanEmiScheduleAdapter(this@LoanApplicationDetails)
        getApplications()
    }

    private fun getApplications() {
        val url =
            ConstUtils.PAYSENSE_BASE_URL + "/products/v1/external/applications/${applicationId}"
        val alertDialogBuilder = AlertDialog.Builder(this)
        // Not cancelable, so the user cannot dismiss it by hand; only the success and error
        // callbacks close it.
        alertDialogBuilder.setCancelable(false)
        val factory = layoutInflater
        val progressView: View = factory.inflate(R.layout.progress_loading, null)
        alertDialogBuilder.setView(progressView)
        val dialog = alertDialogBuilder.create()

        val loading = progressView.findViewById<TextView>(R.id.tv_loading)
        loading.text = "Please wait.."
        dialog.show()

        val queue = (application as ACApplication).requestQueue
        val headers: MutableMap<String, String> = HashMap()
        headers["x-ps-source-key"] = "YOUR_PS_SOURCE_KEY"
        headers["x-sessionid"] = SingletonUserDetails.getInstance().sessionId
        val jsonObjectRequest = GsonRequest(Request.Method.GET, url,  LoanDetails::class.java,
            headers, null, { response ->
                if (!this.isFinishing) {
                    if (response != null) {

                        // The fee row is hidden unless the fee, its amount and its gst are all
                        // present; for example, an amount of 500 and gst of 90 produce "<rs>500 +
                        // <rs>90 (GST)", where <rs> is the R.string.rs resource.
                        if (response.processingFee == null || response.processingFee!!.amount == null || response.processingFee?.gst == null) {
                            binding.rlProcessingFee.visibility = View.GONE
                        } else binding.tvLoanProcessingFee.text = "${resources.getString(R.string.rs)}${response.processingFee?.amount} + ${resources.getString(R.string.rs)}${response.processingFee?.gst} (GST)"

                        // Fields that are null keep whatever text the layout already holds, unlike
                        // the loan fields below, which fall back to "-".
                        if (response.loanApplicationId != null) {
                            binding.tvLoanApplicationId.text = response.loanApplicationId.toString()
                        }
                        if (response.status != null) {
                            binding.tvStatus.text = "Status: ${response.status}"
                        }

                        // When loan itself is null, none of the loan fields, the disbursal date or
                        // the schedule are touched.
                        if (response.loan != null) {
                            if (response.loan!!.amount != null) binding.tvLoanAmount.text = resources.getString(R.string.rs)+response.loan!!.amount
                            else binding.tvLoanAmount.text = "-"

                            if (response.loan!!.emiAmount != null) binding.tvLoanEmiAmount.text = resources.getString(R.string.rs)+response.loan!!.emiAmount
                            else binding.tvLoanEmiAmount.text = "-"

                            if (response.loan!!.totalInterest != null) binding.tvLoanInterestAmount.text = resources.getString(R.string.rs)+response.loan!!.totalInterest
                            else binding.tvLoanInterestAmount.text = "-"

                            // A tenure of 12 is shown as "12 months".
                            if (response.loan!!.tenure != null) binding.tvLoanTenure.text = response.loan!!.tenure.toString()+" months"
                            else binding.tvLoanTenure.text = "-"

                            // The date arrives as year-month-day and is shown as day-month-year;
                            // if it cannot be parsed, getDateFormat returns an empty string.
                            if (response.loan!!.loanDisbursalDate != null) binding.tvLoanDisbursalDate.text = getDateFormat(response.loan!!.loanDisbursalDate)
                            else binding.tvLoanDisbursalDate.text = "-"

                            // If the schedule is missing, the RecyclerView gets no layout manager
                            // or adapter and shows nothing.
                            if (response.loan!!.schedule != null) {
                                emiAdapter.setData(response.loan!!.schedule!!)
                                binding.rvLoanSchedule.layoutManager= LinearLayoutManager(this)
                                binding.rvLoanSchedule.adapter = emiAdapter
                            }
                        }

                        // The dialog closes only after every view has been filled, so the user
                        // never sees a half-filled screen.
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        MessageDialog.createDialog(
                            this,
                            resources.getString(R.string.default_error),
                            true
                        )
                    }
                }
            }
        ) { error ->
            if (!this.isFinishing) {
                dialog.dismiss()
                // The error body is decoded as UTF-8 and parsed as JSON; a body that is not JSON
                // throws a JSONException, which the catch below turns into the default error.
                var responseBody: String = ""
                try {
                    if (error?.networkResponse?.data != null) {
                        responseBody = error.networkResponse?.data?.let { String(it, StandardCharsets.UTF_8) }.toString()
                        val errors = JSONObject(responseBody)
                        // The server message is used only when the key exists and is not JSON
                        // null; otherwise the generic error text is shown.
                        if (errors.has("message") && !errors.isNull("message")) {
                            MessageDialog.createDialog(
                                this,
                                errors.getString("message"),
                                true
                            )
                        } else {
                            MessageDialog.createDialog(
                                this,
                                resources.getString(R.string.default_error),
                                true
                            )
                        }
                    } else {
                        MessageDialog.createDialog(
                            this,
                            resources.getString(R.string.default_error),
                            true
                        )
                    }
                } catch (e: JSONException) {
                    MessageDialog.createDialog(
                        this,
                        resources.getString(R.string.default_error),
                        true
                    )
                }
            }

        }

        // With caching turned off, each visit fetches the current status instead of an earlier
        // response.
        jsonObjectRequest.setShouldCache(false)
        // Adding the Request to Queue
        queue.add(jsonObjectRequest)
    }

    /**
     * Returns an empty string when the input is null or cannot be parsed with the yyyy-MM-dd
     * pattern, so callers always get text they can display.
     */
    fun getDateFormat(oldDateString: String?): String {
        if (oldDateString != null) {
            try {
                val date: Date? = SimpleDateFormat("yyyy-MM-dd").parse(oldDateString)
                val dateFormat = SimpleDateFormat("dd-MM-yyyy")
                // parse either returns a date or throws, so the non-null assertion holds whenever
                // this line is reached.
                return dateFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }
        return ""
    }
}
