/*
 * Drives the Paysense plan choice. onCreate reads the approved limit, starts the seek bar at that
 * limit and fetches plans for it; releasing the seek bar stores the new amount and fetches again.
 * The plan and submission calls are RxJava Singles that run on the io scheduler and are observed
 * on the main thread. All of them are held in one CompositeDisposable, which onDestroy clears.
 * Continue stays disabled while plans load and is enabled only when a non-empty plan list arrives,
 * so submit runs only after the adapter holds plans. Both calls send the session id that
 * SingletonUserDetails holds at call time.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LoanPaysensePlansBinding
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.adapter.PaysensePlansAdapter
import com.welneLia.kotlin.loan.entity.LoanSubmissionResponse
import com.welneLia.kotlin.loan.entity.PlansResponse
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Paysense plans: the loan amount is chosen on a seek bar up to the approved limit
 * ("max_eligible_amount"), the plans for that amount are listed, and Continue submits the picked
 * plan with the reason as a loan application, then opens the applications.
 */
class PaysensePlans : AppBaseActivity() {
    private lateinit var binding: LoanPaysensePlansBinding
    private lateinit var adapter: PaysensePlansAdapter
    private val disposables = CompositeDisposable()
    /**
     * Built on first use, which is the getPlans call at the end of onCreate.
     */
    private val apiService: ApiInterface by lazy {
        ApiClient.getExternalClient(ConstUtils.PAYSENSE_BASE_URL).create(ApiInterface::class.java)
    }
    /**
     * With no extra, both values stay 0, so the seek bar only allows 0 and plans are requested for
     * an amount of 0.
     */
    private var maxAmount = 0
    /**
     * The amount last released on the seek bar, sent in both the plan and submission requests; the
     * label shows the live drag value instead.
     */
    private var amount = 0
    /**
     * The plan request in flight, kept so the next getPlans can cancel it.
     */
    private var plansRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanPaysensePlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val textView = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val imageView = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        textView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, imageView, textView)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        maxAmount = intent.getIntExtra("max_eligible_amount", 0)
        amount = maxAmount
        binding.tvMaxEligibility.text = getString(R.string.rs) + maxAmount
        binding.tvLoanAmount.text = getString(R.string.rs) + amount
        adapter = PaysensePlansAdapter(this)
        binding.rvPaysensePlans.layoutManager = LinearLayoutManager(this)
        binding.rvPaysensePlans.adapter = adapter
        binding.seekBar.max = maxAmount
        binding.seekBar.progress = maxAmount
        // For example, with a limit of 50000 the bar runs from 0 to 50000 and starts at the right
        // end. Dragging updates only the label; releasing at 30000 sets amount to 30000 and
        // reloads the plans.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvLoanAmount.text = getString(R.string.rs) + progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                amount = seekBar.progress
                getPlans()
            }
        })
        binding.btnLoanContinue.setOnClickListener { submit() }
        getPlans()
    }

    private fun getPlans() {
        binding.progressPlans.visibility = View.VISIBLE
        binding.btnLoanContinue.isEnabled = false
        // CompositeDisposable.remove also disposes the older request, so a slow answer for a
        // previous amount cannot replace the list for the new one.
        plansRequest?.let { disposables.remove(it) }
        val request: Disposable = apiService.getListOfPlans("PAYSENSE_SOURCE_KEY_PLACEHOLDER",
            SingletonUserDetails.getInstance().sessionId, amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PlansResponse>() {
                override fun onSuccess(value: PlansResponse) {
                    binding.progressPlans.visibility = View.GONE
                    val plans = value.planList
                    // A null or empty list leaves Continue disabled, while the adapter keeps
                    // whatever it showed before.
                    if (!plans.isNullOrEmpty()) {
                        adapter.setData(plans)
                        binding.btnLoanContinue.isEnabled = true
                    } else {
                        MessageDialog.createDialog(this@PaysensePlans, "No plans are available for this amount.", false)
                    }
                }

                // After a failed load, Continue stays disabled until a later seek bar release
                // brings plans.
                override fun onError(e: Throwable) {
                    binding.progressPlans.visibility = View.GONE
                    MessageDialog.createDialog(this@PaysensePlans, getString(R.string.default_error), false)
                }
            })
        plansRequest = request
        disposables.add(request)
    }

    private fun submit() {
        val reason = binding.etReasonLoan.text.toString().trim()
        // The reason is required; nothing is sent until it is non-blank after trimming.
        if (reason.isEmpty()) {
            binding.etReasonLoan.error = "Please enter the reason for the loan"
            return
        }
        val body = JsonObject()
        body.addProperty("amount", amount)
        // Uses the plan currently picked in the adapter.
        body.addProperty("plan_id", adapter.getPlanId())
        body.addProperty("loan_purpose", reason)
        binding.progressPlans.visibility = View.VISIBLE
        // Disabled during submission to block a second tap; both callbacks enable it again.
        binding.btnLoanContinue.isEnabled = false
        disposables.add(apiService.submitLoadRequest(body, "PAYSENSE_SOURCE_KEY_PLACEHOLDER",
            SingletonUserDetails.getInstance().sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<LoanSubmissionResponse>() {
                override fun onSuccess(value: LoanSubmissionResponse) {
                    binding.progressPlans.visibility = View.GONE
                    binding.btnLoanContinue.isEnabled = true
                    // A null success counts as failure and is shown with the server message or the
                    // default error.
                    if (value.success == true) {
                        startActivity(Intent(this@PaysensePlans, LoanApplicationList::class.java))
                        finish()
                    } else {
                        MessageDialog.createDialog(this@PaysensePlans,
                            value.message ?: getString(R.string.default_error), false)
                    }
                }

                override fun onError(e: Throwable) {
                    binding.progressPlans.visibility = View.GONE
                    binding.btnLoanContinue.isEnabled = true
                    MessageDialog.createDialog(this@PaysensePlans, getString(R.string.default_error), false)
                }
            }))
    }

    override fun onDestroy() {
        // Disposes every pending request so that no callback touches the views after the activity
        // is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Any menu item, the Up arrow included, acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
