/*
 * Shows a four-step KYC progress screen and offers two actions: re-initiating KYC and verifying a
 * phone number by OTP. The step icons, the three vwKycStep line views and the status badge are
 * painted from a status string passed in the launching intent. init reads the intent extras, wires
 * both buttons and sends the status either to one of the show*Status painters or to an inline
 * block; any status it does not list falls through to the completed view. The OTP path runs
 * showVerificationDialog, then generateOTP, then runCountdownTimer (which locks the resend link),
 * then verifyOtp. All Rx subscriptions share one CompositeDisposable and the countdown lives in
 * waitTimer, and onDestroy releases both. A re-initiate reply is shown in an alert whose OK button
 * sets RESULT_OK and finishes the activity.
 */
package com.welneLia.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityKycStatusBinding
import com.welneLia.kotlin.utility.OtpEditText
import com.welneLia.kotlin.utility.extensions.getCenterDialog
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.entity.OtpResponseAC
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ykyc.ApiInitiateKYC
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.json.JSONObject

class KYCStatusActivity : AppBaseActivity() {

    /**
     * Inflated in onCreate before any other method touches a view; being lateinit, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityKycStatusBinding
    /**
     * Read from the "KYC_ATTEMPTS" extra in init; it is 0 when the extra is absent.
     */
    private var kycAttempts: Int = 0
    /**
     * Reassigned on every call to showVerificationDialog, so each tap on the OTP link builds a
     * fresh dialog. The cancel and verify listeners close over the instance current at that time.
     */
    private lateinit var verificationDialog: Dialog
    /**
     * Holds at most one countdown. runCountdownTimer cancels the previous one before replacing it,
     * and both the dialog's cancel icon and onDestroy cancel it.
     */
    internal var waitTimer: CountDownTimer? = null
    /**
     * Filled from the "KYC_STATUS" extra via toString(), so a missing extra becomes the text
     * "null". That text matches no branch in init and therefore shows the completed view.
     */
    private var kycStatus: String = ""
    /**
     * Also passed through toString(), so a missing "KYC_PHONE_NO" extra yields "null". That value
     * then appears in the OTP heading and is sent in OTP requests.
     */
    internal var phoneNumber: String = ""
    /**
     * Shared by generateOTP and verifyOtp. Disposing it in onDestroy stops pending responses from
     * reaching views of a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * The order matters: the binding must be set as content before setToolbar looks up
     * R.id.toolbar and before init writes to binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
    }

    /**
     * The toolbar title is always the pending-approval string, whatever the status turns out to
     * be. The image title is hidden first, and SetActionBarLogo then receives both views.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolBarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val imgTitle = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        imgTitle.visibility = View.GONE
        toolBarTitle.visibility = View.VISIBLE
        toolBarTitle.text = getString(R.string.pendingApp_pending_approval)
        SetActionBarLogo.setImage(this, imgTitle, toolBarTitle)
        setSupportActionBar(toolbar)
        // These !! calls rely on setSupportActionBar running just above; reordering them before it
        // would leave supportActionBar null and throw.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
    }

    /**
     * The timer and subscriptions are stopped before super.onDestroy, so no tick or network
     * callback writes to views afterwards.
     */
    override fun onDestroy() {
        waitTimer?.cancel()
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Every menu item, the home/up arrow included, acts as back; returning true marks the event
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Runs once from onCreate. It copies the three extras into fields, attaches the two click
     * listeners and paints the screen for kycStatus. The screen is not repainted after a
     * re-initiate; a successful reply finishes the activity instead.
     */
    fun init() {
        kycStatus = intent.getStringExtra("KYC_STATUS").toString()
        kycAttempts = intent.getIntExtra("KYC_ATTEMPTS", 0)
        phoneNumber = intent.getStringExtra("KYC_PHONE_NO").toString()

        // Of the status branches in this class, only CHECKER_APPROVED makes this link VISIBLE. No
        // other branch touches it, so elsewhere it keeps whatever visibility the layout gives it.
        binding.tvKycStepGenerateOtp.setOnClickListener {
            showVerificationDialog()
        }

        // Each tap sends a new request; the progress bar is the only feedback until the reply
        // arrives.
        binding.btnKycReinitiate.setOnClickListener {
            doInitiateKYC()
        }
        // Matching is on exact, case-sensitive strings. Any value not listed here, including ""
        // and the "null" text from a missing extra, goes to showCompletedStatus in the else
        // branch.
        when (kycStatus) {
            "KYC_ALREADY_INITIATED_FROM_YAPP",
            "USER_REGISTERED","USER_ALREADY_REGISTERED",
            "PENDING","KYC_INITIATED_FROM_YAPP_SUCCESSFULLY" -> {
                showRegisteredStatus()
            }
            "MIN_KYC" -> {
                binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
                binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_pending)
                binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
                binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

                binding.vwKycStep1.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)
                binding.vwKycStep2.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)
                binding.vwKycStep3.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

                binding.tvKycStepStatus.visibility = INVISIBLE

                binding.llKycInitiateStatus.visibility = INVISIBLE
                binding.btnKycReinitiate.visibility = View.GONE
            }
            "CHECKER_PENDING","KYC_PENDING","VCIP_PENDING","INITIATE","VCIP_APPROVED" -> {
                showPendingStatus()
            }
            "CHECKER_REJECTED","VCIP_REJECTED" -> {
                showRejectedStatus()
            }
            "CHECKER_APPROVED" -> {
                binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
                binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
                binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_completed)
                binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

                binding.vwKycStep1.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorKYCSuccessBorder,
                        null
                    )
                )
                binding.vwKycStep2.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorKYCSuccessBorder,
                        null
                    )
                )
                binding.vwKycStep3.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

                binding.tvKycStepStatus.visibility = VISIBLE

                binding.tvKycStepStatus.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_success, null)
                binding.tvKycStepStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorKYCSuccessBorder,
                        null
                    )
                )
                binding.tvKycStepStatus.text =
                    getString(R.string.kyc_success)

                binding.tvKycStepGenerateOtp.visibility = VISIBLE
                binding.btnKycReinitiate.visibility= GONE
            }
            "KYC_FAILED" -> {
                binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
                binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
                binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
                binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

                binding.vwKycStep1.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorKYCSuccessBorder,
                        null
                    )
                )
                binding.vwKycStep2.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorKYCSuccessBorder,
                        null
                    )
                )
                binding.vwKycStep3.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

                binding.tvKycStepStatus.visibility = VISIBLE
                binding.btnKycReinitiate.visibility= VISIBLE
                binding.tvKycStepStatus.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_failed, null)
                binding.tvKycStepStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorKYCFailedBorder,
                        null
                    )
                )
                binding.tvKycStepStatus.text =
                    getString(R.string.kyc_failed)

                binding.btnKycReinitiate.visibility = VISIBLE
            }

            "KYC_EXPIRED", "VCIP_EXPIRED" -> {
                showExpiredStatus()
            }

            "KYC_INITIATED_FROM_YAPP_FAILED","INVALIDATE" -> {
                showInitiateFailedStatus()
            }

            "KYC_CANCELLED","VCIP_CANCELLED" -> {
                showCancelledStatus()
            }
            else -> {
                showCompletedStatus()
            }
        }
    }


    /**
     * Every step is completed and all three line views are solid success colour, with a success
     * badge. The button is set INVISIBLE and later GONE; the last assignment wins, so it takes no
     * layout space.
     */
    private fun showCompletedStatus() {
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_completed)

        binding.vwKycStep1.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep2.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep3.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.tvKycStepStatus.visibility = VISIBLE
        binding.btnKycReinitiate.visibility= INVISIBLE
        binding.tvKycStepStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_success, null)
        binding.tvKycStepStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.tvKycStepStatus.text =
            getString(R.string.kyc_success)
        binding.btnKycReinitiate.visibility = View.GONE
    }

    /**
     * Steps 1 and 2 get completed icons, but only the first line view is solid; the second and
     * third are dotted. The pending badge is shown, and both the initiate row and re-initiate are
     * hidden.
     */
    private fun showRegisteredStatus() {
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

        binding.vwKycStep1.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep2.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)
        binding.vwKycStep3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

        binding.tvKycStepStatus.visibility = VISIBLE

        binding.llKycInitiateStatus.visibility = INVISIBLE
        binding.tvKycStepStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_pending, null)
        binding.tvKycStepStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCPendingBorder,
                null
            )
        )
        binding.tvKycStepStatus.text =
            getString(R.string.kyc_pending)

        binding.btnKycReinitiate.visibility = GONE
    }

    /**
     * Only step 1 is completed and all line views are dotted. tvKycStepStatus is left untouched,
     * so its visibility comes from the layout. The failed text and colours go into
     * tvKycInitiateStatus, and re-initiate is shown.
     */
    private fun showInitiateFailedStatus(){
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

        binding.vwKycStep1.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)
        binding.vwKycStep2.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)
        binding.vwKycStep3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

        binding.llKycInitiateStatus.visibility = VISIBLE
        binding.tvKycInitiateStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_failed, null)
        binding.tvKycInitiateStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCFailedBorder,
                null
            )
        )
        binding.tvKycInitiateStatus.text =
            getString(R.string.kyc_failed)

        binding.btnKycReinitiate.visibility = VISIBLE
    }

    /**
     * The steps and lines match the pending layout, with the expired background, colour and text
     * on the badge and re-initiate shown. llKycInitiateStatus is not changed here.
     */
    private fun showExpiredStatus(){
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

        binding.vwKycStep1.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep2.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

        binding.tvKycStepStatus.visibility = VISIBLE

        binding.btnKycReinitiate.visibility= VISIBLE
        binding.tvKycStepStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_expired, null)
        binding.tvKycStepStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCExpiredBorder,
                null
            )
        )
        binding.tvKycStepStatus.text =
            getString(R.string.kyc_expired)

        binding.btnKycReinitiate.visibility = VISIBLE
    }

    /**
     * Steps 1–2 are completed with solid lines and the third line is dotted. The pending badge is
     * shown, while the initiate row and the re-initiate button are hidden.
     */
    private fun showPendingStatus(){
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

        binding.vwKycStep1.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep2.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

        binding.tvKycStepStatus.visibility = VISIBLE

        binding.llKycInitiateStatus.visibility = INVISIBLE
        binding.tvKycStepStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_pending, null)
        binding.tvKycStepStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCPendingBorder,
                null
            )
        )
        binding.tvKycStepStatus.text =
            getString(R.string.kyc_pending)

        binding.btnKycReinitiate.visibility = GONE
    }

    /**
     * The layout matches rejected: failed background and colour with re-initiate shown; only the
     * badge text differs, using kyc_cancelled.
     */
    private fun showCancelledStatus(){
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

        binding.vwKycStep1.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep2.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

        binding.tvKycStepStatus.visibility = VISIBLE
        binding.btnKycReinitiate.visibility= VISIBLE
        binding.tvKycStepStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_failed, null)
        binding.tvKycStepStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCFailedBorder,
                null
            )
        )
        binding.tvKycStepStatus.text =
            getString(R.string.kyc_cancelled)

        binding.btnKycReinitiate.visibility = VISIBLE
    }
    /**
     * The layout matches cancelled, with failed styling and re-initiate shown; the badge text is
     * kyc_rejected.
     */
    private fun showRejectedStatus(){
        binding.ivKycStep1.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep2.setImageResource(R.drawable.ic_kyc_completed)
        binding.ivKycStep3.setImageResource(R.drawable.ic_kyc_pending)
        binding.ivKycStep4.setImageResource(R.drawable.ic_kyc_pending)

        binding.vwKycStep1.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep2.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCSuccessBorder,
                null
            )
        )
        binding.vwKycStep3.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_kyc_dotted_line, null)

        binding.tvKycStepStatus.visibility = VISIBLE
        binding.btnKycReinitiate.visibility= VISIBLE
        binding.tvKycStepStatus.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_kyc_failed, null)
        binding.tvKycStepStatus.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorKYCFailedBorder,
                null
            )
        )
        binding.tvKycStepStatus.text =
            getString(R.string.kyc_rejected)

        binding.btnKycReinitiate.visibility = VISIBLE
    }


    /**
     * The progress bar is shown, and the stored authentication token is sent as the single "token"
     * parameter through Net with Api.APIMETHODS.GET2. Both callbacks hide the progress bar again.
     * A successful reply's "info" text is shown through showAPIResponse, while an error is only
     * logged.
     */
    private fun doInitiateKYC() {
        binding.kycProgressbar.visibility = VISIBLE

        val paramMap = HashMap<String, String>()
        // If the key has never been stored, getString returns the "" default and the request goes
        // out with that value.
        val token = prefs.getString("authentication_token", "")!!


        paramMap.put("token", token)

        // This instance identifies the endpoint to Net and also supplies the log tag through its
        // class name.
        val caller = ApiInitiateKYC()

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET2,
            caller, paramMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    binding.kycProgressbar.visibility = GONE
                    Log.i(caller.javaClass.name, "Success")
                    // A null response is only logged as success; no dialog appears and the screen
                    // stays as it was.
                    if (response != null) {
                        Log.i(
                            caller.javaClass.name,
                            response
                        )
                    }
                    if (response != null) {
                        try {
                            val mainResponse = JSONObject(response)
                            // optString returns "" when "info" is missing, so the alert can show
                            // an empty message. Text that is not JSON throws in the JSONObject
                            // constructor, and the catch below only prints the stack trace.
                            val msg = mainResponse.optString("info")

                            // success is always true on this path, so tapping OK sets RESULT_OK
                            // and finishes the activity whatever the server said in "info".
                            showAPIResponse(msg, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // An error is only written to the log, so the user sees the progress bar disappear
                // with no message.
                override fun onErrorOccured(error: Exception?) {
                    binding.kycProgressbar.visibility = GONE
                    if (error?.message != null)
                        Log.e(
                            caller.javaClass.name,
                            error.message!!
                        )
                }

            })
    }

    /**
     * Builds a non-cancelable alert, so it can only be closed through OK. With success true, OK
     * also sets RESULT_OK and finishes the activity; with false it only closes the dialog.
     */
    fun showAPIResponse(msg: String, success: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.searchClgs_OK) { dialogInterface, i ->

            dialogInterface.cancel()

            if (success) {

                setResult(RESULT_OK)
                finish()

            }
        }

        val alertDialog = builder.create()

        // create() has already built the dialog, so the window is available to take the animation
        // style.
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation

        // Showing is skipped when the activity is already finishing, because this can be called
        // from a network callback that arrives after the user has left.
        if (!isFinishing)
            alertDialog.show()
    }


    /**
     * Starts SMS consent, builds a new centred OTP dialog and writes the phone number into its
     * heading, then requests an OTP straight away. It then wires the cancel icon (close the dialog
     * and stop the countdown) and the verify button.
     */
    private fun showVerificationDialog() {
        // This is called before generateOTP so the consent listener is already registered when the
        // OTP message is sent.
        startSmsUserConsent();
        verificationDialog =
            this@KYCStatusActivity.getCenterDialog(R.layout.yap_verify_otp_dialog)
        val ivCancelIcon: ImageView = verificationDialog.findViewById(R.id.img_cancel)
        val tvResendText: TextView = verificationDialog.findViewById(R.id.tv_resend_text)
        val btnVerify: Button = verificationDialog.findViewById(R.id.bt_verify_otp)
        val etOtp: OtpEditText = verificationDialog.findViewById(R.id.et_otp)
        val tvOtpHeading: TextView = verificationDialog.findViewById(R.id.tv_enter_otp_heading)
        val progressResend: ProgressBar = verificationDialog.findViewById(R.id.progress_resend)
        // Back and outside taps are ignored, so the dialog closes only through the cancel icon or
        // a successful verifyOtp.
        verificationDialog.setCancelable(false)
        tvOtpHeading.text =
            getString(R.string.yap_otp_send_to).plus(phoneNumber)

        generateOTP(
            phoneNumber, tvResendText, progressResend, etOtp
        )

        ivCancelIcon.setOnClickListener {
            verificationDialog.dismiss()
            if (waitTimer != null)
                waitTimer!!.cancel()
        }

        btnVerify.setOnClickListener {
            // Input made only of whitespace counts as empty here, but when the check passes the
            // untrimmed text is what gets sent.
            if (etOtp.text.toString().trim().length == 0) {
                Toast.makeText(
                    this@KYCStatusActivity,
                    "Please enter Otp",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val otp: String = etOtp.text.toString()
                verifyOtp(otp, verificationDialog)
            }
        }
    }


    /**
     * Asks Play services to watch for a single incoming SMS that the user can agree to share. Both
     * listeners are empty, so failing to start is silent.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        // null: the consent SMS may come from any sender
        client.startSmsUserConsent(null)
            .addOnSuccessListener { }
            .addOnFailureListener {  }
    }

    /**
     * Disables the resend link, turns it black and clears the OTP field, then starts a 60-second
     * countdown that ticks once per second. When it ends the link is re-enabled and given a click
     * listener that asks for a new OTP, which restarts this countdown if the request succeeds.
     */
    internal fun runCountdownTimer(
        tvResendText: TextView, progressResend: ProgressBar, etOtp: OtpEditText
    ) {
        tvResendText.isEnabled = false
        tvResendText.setTextColor(
            ContextCompat.getColor(
                this@KYCStatusActivity,
                R.color.black
            )
        )

        etOtp.setText("")
        // Cancelling first keeps two timers from writing alternately into the same text view when
        // an OTP is resent.
        waitTimer?.cancel()
        waitTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time shows as whole seconds through integer division: 42500 ms
                // gives 42500 / 1000 = 42, displayed as the resend-in text, then " 42 ", then the
                // seconds suffix.
                tvResendText.text =
                    getString(R.string.yap_resend_otp_in).plus(" ")
                        .plus(millisUntilFinished / 1000)
                        .plus(" ")
                        .plus(getString(R.string.yap_resend_otp_s))
            }

            override fun onFinish() {
                try {
                    // start() returns the timer itself, so waitTimer holds this very instance
                    // here; the catch covers the case where the field has been set to null.
                    waitTimer!!.cancel()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                tvResendText.isEnabled = true
                tvResendText.setText(getString(R.string.yap_resend_otp))
                tvResendText.setTextColor(
                    ContextCompat.getColor(
                        this@KYCStatusActivity,
                        R.color.app_login_color
                    )
                )
                // The listener is attached only once the countdown ends, and before that the view
                // is disabled. It stays attached, so after a failed resend the enabled link can be
                // tapped again.
                tvResendText.setOnClickListener { v: View? ->
                    progressResend.show()
                    tvResendText.remove()
                    generateOTP(
                        phoneNumber, tvResendText, progressResend, etOtp
                    )
                }
            }
        }.start()
    }


    /**
     * The backend is chosen by the "is_lvqk_registration" preference. When it is false (the
     * default), the request is generateOTP(phoneNumber, true) against URLConstant.YAP_BASE_URL.
     * When it is true, the request is generateLvqkOTP against URLConstant.LIQUIK_BASE_URL, with
     * the auth token and a mobile_no map. Both subscribe on the IO scheduler, deliver on the main
     * thread and join the shared disposables.
     */
    internal fun generateOTP(
        phoneNumber: String, resendText: TextView,
        progressResend: ProgressBar, etOtp: OtpEditText
    ) {
        if (!prefs.getBoolean("is_lvqk_registration", false)) {
            val retrofit =
                ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
            val apiInterface = retrofit.create(ApiInterface::class.java)
            // This is just a local name for the shared container, so disposing it in onDestroy
            // also cancels this request.
            val compositeDisposable = disposables

            compositeDisposable.add(
                apiInterface.generateOTP(
                    phoneNumber,
                    true
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object : DisposableSingleObserver<OtpResponseAC>() {
                            // Only a reply whose success flag is true starts the countdown. With a
                            // false flag the progress is hidden and the link shown, but no timer
                            // starts, so the link keeps its current enabled state.
                            override fun onSuccess(response: OtpResponseAC) {
                                if (response.success) {
                                    progressResend.remove()
                                    resendText.show()
                                    runCountdownTimer(resendText, progressResend, etOtp)
                                    Toast.makeText(
                                        applicationContext,
                                        response.info,
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    progressResend.remove()
                                    resendText.show()
                                    Toast.makeText(
                                        applicationContext,
                                        response.info,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            // Network and parsing failures show one generic toast and bring the
                            // link back, so the user can retry from the same dialog.
                            override fun onError(e: Throwable) {
                                progressResend.remove()
                                resendText.show()
                                Toast.makeText(
                                    applicationContext,
                                    "Something went wrong, please try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
            )
        } else {
            val retrofit =
                ApiClient.getExternalClient(URLConstant.LIQUIK_BASE_URL)
            val apiInterface = retrofit.create(ApiInterface::class.java)
            val compositeDisposable = disposables
            // This branch sends the number in a map keyed "mobile_no" together with the stored
            // authentication token, rather than as a direct argument.
            val paramMap = HashMap<String, String>()
            paramMap["mobile_no"] = phoneNumber
            compositeDisposable.add(
                apiInterface.generateLvqkOTP(
                    prefs.getString("authentication_token", ""),
                    paramMap
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object : DisposableSingleObserver<OtpResponseAC>() {
                            // This follows the same success and failure rules as the other
                            // backend: a countdown starts only on a true success flag.
                            override fun onSuccess(response: OtpResponseAC) {
                                if (response.success) {
                                    progressResend.remove()
                                    resendText.show()
                                    runCountdownTimer(resendText, progressResend, etOtp)
                                    Toast.makeText(
                                        applicationContext,
                                        response.info,
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    progressResend.remove()
                                    resendText.show()
                                    Toast.makeText(
                                        applicationContext,
                                        response.info,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            // As in the other branch, any error shows the generic toast and
                            // restores the resend link.
                            override fun onError(e: Throwable) {
                                progressResend.remove()
                                resendText.show()
                                Toast.makeText(
                                    applicationContext,
                                    "Something went wrong, please try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
            )
        }
    }

    /**
     * getCenterDialog builds a loading dialog from R.layout.progress_loading, and the request is
     * sent inside that dialog's apply scope, always against URLConstant.YAP_BASE_URL. The OTP goes
     * in an "otp" map next to the stored token. Inside the callbacks, the bare dismiss() calls
     * target the loading dialog, not the OTP dialog passed in as dialog.
     */
    private fun verifyOtp(otp: String, dialog: Dialog) {
        this@KYCStatusActivity.getCenterDialog(R.layout.progress_loading)
            .apply {
                val retrofit =
                    ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
                val apiInterface = retrofit.create(ApiInterface::class.java)
                val compositeDisposable = disposables

                val paramMap = HashMap<String, String>()
                paramMap["otp"] = otp
                compositeDisposable.add(
                    apiInterface.verifyOtp(
                        paramMap,
                        prefs.getString("authentication_token", "")
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                            object : DisposableSingleObserver<OtpResponseAC>() {
                                override fun onSuccess(response: OtpResponseAC) {
                                    // The loading dialog is closed first on every reply, whatever
                                    // the success flag says.
                                    dismiss()
                                    // Only a successful reply closes the OTP dialog. On failure it
                                    // stays open with its text, so the user can correct the code
                                    // and press verify again.
                                    if (response.success) {
                                        dialog.dismiss()
                                        MessageDialog.createDialog(
                                            this@KYCStatusActivity,
                                            response.info, false
                                        )
                                    } else {
                                        MessageDialog.createDialog(
                                            this@KYCStatusActivity,
                                            response.info, false
                                        )
                                    }
                                }

                                // Errors close only the loading dialog and show a generic message;
                                // the OTP dialog stays open for another attempt.
                                override fun onError(e: Throwable) {
                                    dismiss()
                                    MessageDialog.createDialog(
                                        this@KYCStatusActivity,
                                        "Something went wrong, please try again", false
                                    )
                                }
                            })
                )
            }
    }

}
