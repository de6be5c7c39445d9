/*
 * Hub screen for a loan application that links to the employer details, document upload, loan
 * plans and application list screens. initView reads the max eligible amount and phone extras,
 * then clears the cached user detail options in the singleton. It then fetches fresh options
 * through Retrofit with RxJava while a blocking progress dialog is shown. A successful response
 * with data is stored in the singleton for other screens to read. The subscription is held in a
 * CompositeDisposable that onDestroy clears.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LoanPaysenseUserdetailsStepsBinding
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.entity.UserDetailsOptions
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class PaysenseDetailsSteps : AppBaseActivity() {

    /**
     * Inflated in onCreate before setToolbar and initView, which both read it.
     */
    private lateinit var binding: LoanPaysenseUserdetailsStepsBinding

    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.setDisplayShowHomeEnabled(true)!!
        supportActionBar?.setDisplayHomeAsUpEnabled(true)!!
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The text title is set but hidden; the logo image is shown instead.
        binding.toolbar.toolbarTitle.text = "Fill Required Data"
        binding.toolbar.toolbarTitleImg.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoanPaysenseUserdetailsStepsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Stays null when the intent has no extras; if extras exist but lack the key, getInt returns
     * 0. The value is forwarded to the plans screen.
     */
    private var maxEligibleAmount : Int? = null
    private var phone : String = ""
    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes a pending request, so its callbacks do not run against a destroyed
     * activity.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun initView() {
        if(intent.extras != null) {
            maxEligibleAmount = intent.extras?.getInt("max_eligible_amount")
            // If the extra is absent, toString on null makes phone the text "null", which is then
            // passed on to later screens.
            phone = intent.extras?.getString("phone").toString()
        }

        // Reset so options left from an earlier visit are not used; it stays null unless the fetch
        // below succeeds with data.
        SingletonUserDetails.getInstance().userDetailsOptions = null

        getUserDetails()

        binding.etEmployerDetails.setOnClickListener {
            startActivity(Intent(PaysenseDetailsSteps@this, PaysenseUserDetails::class.java))
        }

        binding.etUploadDocuments.setOnClickListener {
            val intent = Intent(PaysenseDetailsSteps@this, DocumentUploadActivity::class.java)
            // The phone number is forwarded so the upload screen receives the same value.
            intent.putExtra("phone", phone)
            startActivity(intent)
        }

        binding.btnInitiateLoan.setOnClickListener {
            val intent = Intent(PaysenseDetailsSteps@this, PaysensePlans::class.java)
            intent.putExtra("max_eligible_amount", maxEligibleAmount)
            intent.putExtra("phone", phone)
            startActivity(intent)
        }

        binding.btnViewLoanApplications.setOnClickListener {
            startActivity(Intent(PaysenseDetailsSteps@this, LoanApplicationList::class.java))
        }

        // The initiate-loan button is hidden here, and nothing in this file shows it again.
        binding.btnInitiateLoan.visibility = View.GONE
    }

    private fun getUserDetails() {
        val dialogBuilder = AlertDialog.Builder(this)
        // Not cancellable, so the user cannot dismiss it and must wait for the success or error
        // callback.
        dialogBuilder.setCancelable(false)
        val dialogView: View =
            layoutInflater.inflate(R.layout.progress_loading, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogView.findViewById<TextView>(R.id.tv_loading).text =
            "Getting existing user information ..."
        alertDialog.show()

        val apiService: ApiInterface = ApiClient.getExternalClient(ConstUtils.PAYSENSE_BASE_URL).create(ApiInterface::class.java)
        // The call runs on the io scheduler and reports on the main thread, so the callbacks can
        // touch views directly.
        disposables.add(apiService.getUserDetails(
            "PAYSENSE_SOURCE_KEY_PLACEHOLDER",
            SingletonUserDetails.getInstance().sessionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<UserDetailsOptions>() {
                override fun onSuccess(value: UserDetailsOptions) {
                    if(!isFinishing) {
                        alertDialog.dismiss()

                        // A response without data is handled like a failure: a message is shown
                        // and the options stay null.
                        if(value.data != null) {
                            SingletonUserDetails.getInstance().userDetailsOptions = value
                        } else {
                            MessageDialog.createDialog(
                                this@PaysenseDetailsSteps,
                                "Something went wrong, please try again",
                                true
                            )
                        }
                    }
                }

                // Errors close the loading dialog and show a message. The options stay null.
                override fun onError(e: Throwable) {
                    if(!isFinishing) {
                        alertDialog.dismiss()
                        MessageDialog.createDialog(
                            this@PaysenseDetailsSteps,
                            "Something went wrong, please try again",
                            true
                        )
                    }
                }

            })
        )
    }
}
