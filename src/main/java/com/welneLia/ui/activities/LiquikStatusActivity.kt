/*
 * Shows a user's KYC verification state and walks them through starting or resuming it. On start
 * it either shows a fixed "initiate" view, when the intent's STATUS extra equals kyc_initiate
 * (ignoring case), or fetches the current status code and renders it through handleStatus. The
 * single bottom button either reopens the stored status link in a browser or switches to a form
 * for name, address and gender. Submitting the form posts those details; if that succeeds, it
 * requests a verification link and opens it. Coming back from the browser fetches the status
 * again, and all three requests share one token header and one progress dialog.
 */
package com.welneLia.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.CellLiquikVerificationBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.Dimensions
import com.welneLia.webservices.liquik.ApiAddSecondaryInfo
import com.welneLia.webservices.liquik.ApiGenerateKYCLink
import com.welneLia.webservices.liquik.ApiGetLiquikStatus
import org.json.JSONObject

class LiquikStatusActivity : AppBaseActivity() {
    private lateinit var binding: CellLiquikVerificationBinding
    /**
     * True while the name/address/gender form is shown; the button handler and onBackPressed read
     * it to decide whether the same button submits the form and whether Back only closes the form.
     */
    private var isShowingAadhar = false
    private lateinit var progressDialog: ProgressDialog
    /**
     * Sent with every request; filled once in initView and left without a "token" entry when the
     * stored token is null.
     */
    private val header: HashMap<String, String> = HashMap()
    /**
     * Taken from the launching intent once; toggleDetailsScreen checks it before statusCode, so a
     * kyc_initiate screen keeps its initiate label after the form is closed.
     */
    private var status: String = ""
    private var kycStatusLink: String = ""
    /**
     * Stays empty until a status response arrives, and in the kyc_initiate path no request is
     * made, so the button then always opens the form.
     */
    private var statusCode: String = ""
    /**
     * May hold the text "null" when the server sends a JSON null, which handleStatus filters out.
     */
    private var failedMessage: String = ""
    private var fullName: String = ""
    /**
     * Empty means no real choice; the spinner's first entry resets it to empty, which makes
     * validation reject the form.
     */
    private var gender: String = ""
    private var address: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CellLiquikVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        setToolbar(this, toolbar.toolbar, "")

        initView()
    }

    fun initView() {
        // prefs comes from AppBaseActivity; an empty stored token is still added to the header,
        // only null is skipped.
        val token = prefs.getString("authentication_token", "")
        if (token != null) {
            header["token"] = token
        }

        // Must be created before getStatus below, which calls show on it right away.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please Wait")

        // The !! makes the activity crash when started without extras; a missing STATUS key gives
        // the empty string, which leads to getStatus.
        status = intent.extras!!.getString("STATUS", "")
        if (status.equals("kyc_initiate", true)) {
            binding.rlLqvkStatusBg.visibility = View.VISIBLE
            binding.btnLqvkStatus.visibility = View.VISIBLE
            binding.tvLiquikKycStatus.text =
                getString(R.string.liquik_status_initiate)
            binding.tvLiquikKycStatus.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorBlack,
                    null
                )
            )
            binding.rlLqvkStatusBg.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_crect_white_round,
                    null
                )
            binding.icKycStatus.visibility = View.GONE
            binding.btnLqvkStatus.text = getString(R.string.liquik_status_initiate)
            // Padding is applied after the background is replaced, since setting a background
            // drawable can change a view's padding; handleStatus repeats this for the same reason.
            binding.rlLqvkStatusBg.setPadding(
                Dimensions.dpToPx(32, this),
                Dimensions.dpToPx(16, this),
                Dimensions.dpToPx(32, this),
                Dimensions.dpToPx(16, this)
            )
        } else {
            getStatus()
        }

        binding.btnLqvkStatus.setOnClickListener {
            // These codes continue an existing KYC request in the browser
            when (statusCode) {
                "0", "1", "-3" -> {
                    openBrowserForKYC(kycStatusLink)
                }

                else -> {
                    // First press opens the form and flips isShowingAadhar to true; a second
                    // press, while the form is shown, validates and submits it. Code "2" also
                    // lands here, even though handleStatus labels its button "complete process".
                    if (isShowingAadhar.not()) {
                        toggleDetailsScreen(false)
                    } else {
                        //initiate KYC process
                        validateKYCSecondaryDetails()
                    }
                }
            }
        }

    }


    /**
     * The toolbar home arrow goes through onBackPressed, so it first closes the form like the Back
     * key, and then the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back while the form is visible returns to the status view instead of finishing, and
        // restores the button label from status/statusCode.
        if (binding.llAadharDetails.visibility == View.VISIBLE) {
            toggleDetailsScreen(true)
        } else {
            super.onBackPressed()
        }
    }



    /**
     * Checks run in a fixed order (name, address, gender) and stop at the first failure with one
     * Snackbar. A name or address made only of spaces passes, since only emptiness is tested.
     */
    private fun validateKYCSecondaryDetails() {
        if (binding.etAadhardetFullname.text.isEmpty()) {
            Snackbar.make(binding.rlRootLqvkHome, getString(R.string.lqvk_empty_name), Snackbar.LENGTH_LONG).show()
            return
        } else if (binding.etAadhardetAddress.text.isEmpty()) {
            Snackbar.make(binding.rlRootLqvkHome, getString(R.string.lqvk_empty_address), Snackbar.LENGTH_LONG).show()
            return
        } else if (gender.isEmpty()) {
            Snackbar.make(binding.rlRootLqvkHome, getString(R.string.lqvk_empty_gender), Snackbar.LENGTH_LONG).show()
            return
        } else {
            // Field text is copied into fields here because addSecondaryInfo reads fullName,
            // gender and address from the activity rather than taking parameters.
            fullName = binding.etAadhardetFullname.text.toString()
            address = binding.etAadhardetAddress.text.toString()
            addSecondaryInfo()
        }
    }

    /**
     * true shows the status view and false shows the form. The form branch builds a fresh adapter
     * and listener every time, so reopening the form starts the spinner over from its first entry.
     */
    private fun toggleDetailsScreen(isStatus: Boolean) {
        when (isStatus) {
            true -> {
                binding.llKycRequirement.visibility = View.VISIBLE
                binding.llAadharDetails.visibility = View.GONE
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.rlLqvkApplicationStatus.visibility = View.VISIBLE
                isShowingAadhar = false

                // Label priority: the kyc_initiate extra first, then the codes the button handler
                // treats as resumable plus "2", then every other code, including the empty one
                // before any response, gets "reinitiate".
                when {
                    status.equals("kyc_initiate", true) -> {
                        binding.btnLqvkStatus.text = getString(R.string.liquik_status_initiate)
                    }

                    statusCode == "0" || statusCode == "1" || statusCode == "2" || statusCode == "-3" -> {
                        binding.btnLqvkStatus.setText(R.string.liquik_btn_complete_process)
                    }

                    else -> {
                        binding.btnLqvkStatus.setText(R.string.liquik_btn_reinitiate)
                    }
                }
            }
            else -> {
                binding.llKycRequirement.visibility = View.GONE
                binding.llAadharDetails.visibility = View.VISIBLE
                binding.rlLqvkApplicationStatus.visibility = View.GONE
                binding.btnLqvkStatus.visibility = View.VISIBLE
                isShowingAadhar = true
                binding.btnLqvkStatus.setText(R.string.liquik_btn_next)
                val genders = resources.getStringArray(R.array.lqvk_aadhar_gender)
                val adapter = object : ArrayAdapter<String>(
                    this@LiquikStatusActivity,
                    android.R.layout.simple_spinner_dropdown_item,
                    genders
                ) {}
                binding.spAddhardetGender.adapter = adapter
                binding.spAddhardetGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0 of lqvk_aadhar_gender works as a placeholder: it clears
                        // gender and greys the shown text, so only a later entry counts as a
                        // choice.
                        gender = if (position == 0) {
                            (view as TextView).setTextColor(getColor(R.color.colorHintGrey))
                            ""
                        } else {
                            genders[position]
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("Not yet implemented")
                    }

                }
            }
        }
    }

    /**
     * A null response is treated as "not initiated" and drawn directly here. A body that fails to
     * parse is only logged and leaves the screen unchanged, and a network error only dismisses the
     * dialog.
     */
    fun getStatus() {
        progressDialog.show()
        val caller = ApiGetLiquikStatus()
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST2_API,
            caller,
            header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    progressDialog.dismiss()
                    if (response != null) {
                        try {
                            val responseJson = JSONObject(response)
                            // optString returns "" for a missing key, so an absent code reaches
                            // handleStatus as "" and matches no branch.
                            statusCode = responseJson.optString("kyc_status_code")
                            kycStatusLink = responseJson.optString("kyc_status_url")
                            failedMessage = responseJson.optString("kyc_auditorremark")

                            // The fields above are stored first because the button handler and
                            // toggleDetailsScreen read statusCode and kycStatusLink later, not
                            // just handleStatus.
                            handleStatus(statusCode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.rlLqvkStatusBg.visibility = View.VISIBLE
                        binding.btnLqvkStatus.visibility = View.VISIBLE
                        binding.tvLiquikKycStatus.text =
                            getString(R.string.liquik_status_notinitiated)
                        binding.tvLiquikKycStatus.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorBlack,
                                null
                            )
                        )
                        binding.rlLqvkStatusBg.background =
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_crect_white_round,
                                null
                            )
                        binding.btnLqvkStatus.text = getString(R.string.liquik_btn_initiate)
                    }

                }

                override fun onErrorOccured(error: Exception?) {
                    Log.e(caller.javaClass.name, error.toString())
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Called only after addSecondaryInfo reports success. The form is closed before the response
     * is parsed, so it is gone even if the link cannot be opened.
     */
    fun generateKYCLink() {
        progressDialog.show()
        val caller = ApiGenerateKYCLink()
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST2_API,
            caller,
            header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    progressDialog.dismiss()
                    toggleDetailsScreen(true)
                    if (response != null) {
                        try {
                            val responseJson = JSONObject(response)
                            // A missing vciplink gives "", which is still handed to the browser
                            // launch; any exception from parsing or from launching is caught
                            // inside this try and shown as an alert.
                            val url = responseJson.optString("vciplink")
                            openBrowserForKYC(url)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            showAlertDialog("", "Unable to open the verification link. Please try again.")
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    Log.e(caller.javaClass.name, error.toString())
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * The builder calls copy the values saved by validateKYCSecondaryDetails. Dismissing the
     * dialog before generateKYCLink shows it again is fine, because both use the same dialog
     * instance.
     */
    fun addSecondaryInfo() {
        progressDialog.show()
        val caller = ApiAddSecondaryInfo()
            .setFullName(fullName)
            .setGender(gender)
            .setAddress(address)
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST2_API,
            caller,
            header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    progressDialog.dismiss()
                    if (response != null) {
                        try {
                            val respJson = JSONObject(response)
                            // A missing or non-boolean "success" reads as false, so the server's
                            // "info" text (possibly empty) is shown instead of continuing.
                            if (respJson.optBoolean("success")) {
                                generateKYCLink()
                            } else {
                                val msg = respJson.optString("info")
                                showAlertDialog("", msg)
                            }
                        } catch (e: Exception) {
                            // A body that fails to parse is only logged: the dialog is already
                            // gone and the form stays open with no message.
                            e.printStackTrace()
                        }
                    }

                }

                override fun onErrorOccured(error: Exception?) {
                    Log.e(caller.javaClass.name, error.toString())
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Maps a code to text, colour, background and button: 0/1/2/-3 use the in-progress look, -1/-2
     * the expired look with "initiate", 3/5 the failed look with "reinitiate", and 4 the success
     * look. Any other value, such as "", only shows the background and hides the error text.
     */
    fun handleStatus(statusCode: String) {
        binding.rlLqvkStatusBg.visibility = View.VISIBLE
        binding.tvLqvkErrorMessage.visibility = View.GONE
        when (statusCode) {
            "0", "1", "2", "-3" -> {
                binding.tvLiquikKycStatus.text =
                    getString(R.string.liquik_status_inprogress)
                binding.tvLiquikKycStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorBlack,
                        null
                    )
                )
                binding.rlLqvkStatusBg.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_crect_white_round,
                        null
                    )
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.btnLqvkStatus.text =
                    getString(R.string.liquik_btn_complete_process)
                binding.icKycStatus.setImageResource(R.drawable.ic_kyc_inprogress)
                binding.icKycStatus.visibility = View.VISIBLE
            }
            "-1", "-2" -> {
                binding.tvLiquikKycStatus.text =
                    getString(R.string.liquik_status_requestexpired)
                binding.tvLiquikKycStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorWhite,
                        null
                    )
                )
                binding.rlLqvkStatusBg.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_liquik_failed, null)
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.btnLqvkStatus.text =
                    getString(R.string.liquik_btn_initiate)
                // optString turns a JSON null into the text "null", so that value is excluded
                // along with the empty string. The view is hidden again at the start of each
                // status update.
                if (failedMessage.isNotEmpty() && failedMessage != "null") {
                    binding.tvLqvkErrorMessage.visibility = View.VISIBLE
                    binding.tvLqvkErrorMessage.text = failedMessage
                }
                binding.icKycStatus.setImageResource(0)
                binding.icKycStatus.visibility = View.GONE
            }
            "3", "5" -> {
                binding.tvLiquikKycStatus.text =
                    getString(R.string.liquik_status_kycfailed)
                binding.tvLiquikKycStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorWhite,
                        null
                    )
                )
                binding.rlLqvkStatusBg.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_liquik_failed, null)
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.btnLqvkStatus.text =
                    getString(R.string.liquik_btn_reinitiate)
                if (failedMessage.isNotEmpty() && failedMessage != "null") {
                    binding.tvLqvkErrorMessage.visibility = View.VISIBLE
                    binding.tvLqvkErrorMessage.text = failedMessage
                }
                binding.icKycStatus.setImageResource(0)
                binding.icKycStatus.visibility = View.GONE
            }
            "4" -> {
                // This branch leaves the button's visibility and text as they were set before.
                binding.tvLiquikKycStatus.text =
                    getString(R.string.liquik_status_successfull)
                binding.tvLiquikKycStatus.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorWhite,
                        null
                    )
                )
                binding.rlLqvkStatusBg.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_liquik_successful,
                        null
                    )
                binding.icKycStatus.setImageResource(0)
                binding.icKycStatus.visibility = View.GONE

            }
        }

        binding.rlLqvkStatusBg.setPadding(
            Dimensions.dpToPx(32, this),
            Dimensions.dpToPx(16, this),
            Dimensions.dpToPx(32, this),
            Dimensions.dpToPx(16, this)
        )
    }


    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it starts, which the Activity Result API needs. Whatever result comes
     * back, returning from the browser fetches the status again.
     */
    val browserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            getStatus()
        }


    /**
     * Used both for the stored kyc_status_url and for a freshly generated vciplink. Launching
     * through browserLauncher, not startActivity, is what triggers the status refresh on return.
     */
    fun openBrowserForKYC(URL: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        // CATEGORY_BROWSABLE limits the match to activities that declare they can be opened from a
        // link.
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        browserLauncher.launch(browserIntent)
    }


    /**
     * The title is set only when non-empty, so callers passing "" get a message-only dialog.
     */
    fun showAlertDialog(
        title: String = "",
        msg: String
    ) {
        val builder = AlertDialog.Builder(this)
        if (title.length > 0) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
            .setPositiveButton("OK") { dialog, _ ->
                dialog?.dismiss()
            }

        val alertDialog = builder.create()
        val window = alertDialog.window
        window!!.attributes.windowAnimations = com.welneLia.R.style.dialog_animation
        // Back and outside touches do not close the dialog; only the OK button dismisses it.
        alertDialog.setCancelable(false)
        alertDialog.show()

    }
}
