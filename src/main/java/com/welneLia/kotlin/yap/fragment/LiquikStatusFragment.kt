/*
 * Shows the user's KYC verification state on one card and lets them start or resume verification
 * in a browser. When the view is created, initView puts the stored auth token into the shared
 * request header and reads the STATUS argument. "kyc_initiate" draws the not-initiated card
 * locally; any other value calls getStatus, which posts to the status endpoint, saves
 * kyc_status_code and kyc_status_url in fields and lets handleStatus map the code to text, colour,
 * background and button label. A button click reads those saved fields and either opens the stored
 * link or calls generateKYCLink, which requests a fresh link and opens it. Because initView
 * creates progressDialog and fills header, getStatus and generateKYCLink must run after it.
 */
package com.welneLia.kotlin.yap.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.databinding.CellLiquikVerificationBinding
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.Dimensions
import com.welneLia.webservices.liquik.ApiGenerateKYCLink
import com.welneLia.webservices.liquik.ApiGetLiquikStatus
import org.json.JSONObject
import java.util.HashMap

class LiquikStatusFragment : Fragment() {
    private lateinit var binding: CellLiquikVerificationBinding
    private lateinit var progressDialog: ProgressDialog
    private lateinit var prefs: SharedPreferences
    /**
     * Request headers sent with both API calls. initView adds the "token" entry from default
     * shared preferences.
     */
    private val header = HashMap<String, String>()
    /**
     * Holds the "STATUS" fragment argument. Only "kyc_initiate" is tested; it selects the local
     * not-initiated view without a network call.
     */
    private var status: String = ""
    /**
     * Holds the last kyc_status_url from the status response. It stays empty when the status call
     * was skipped or failed, and optString also yields an empty string for an absent key, so a
     * click then generates a new link instead.
     */
    private var kycStatusLink: String = ""
    /**
     * Holds the last kyc_status_code. handleStatus and the click listener both compare it as a
     * string, so "-3" and -3 are not interchangeable.
     */
    private var statusCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = CellLiquikVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item asks the host activity to go back, but the method still returns the
        // superclass result rather than true.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // If the key is absent, the default empty string is stored as the token.
        val authToken: String? = prefs.getString("authentication_token", "")
        authToken?.let { header["token"] = it }
        // Created once here and reused by both network calls.
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("Please Wait")
        // requireArguments throws if the fragment was created without an arguments bundle.
        status = requireArguments().getString("STATUS", "") ?: ""
        // With "kyc_initiate" no request is made and statusCode stays empty, so a click always
        // goes to generateKYCLink.
        if (status == "kyc_initiate") {
            binding.rlLqvkStatusBg.visibility = View.VISIBLE
            binding.btnLqvkStatus.visibility = View.VISIBLE
            binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_notinitiated)
            binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorBlack, null))
            binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_crect_white_round, null
            )
            binding.btnLqvkStatus.text = getString(R.string.liquik_btn_initiate)
            binding.rlLqvkStatusBg.setPadding(
                Dimensions.dpToPx(32, activity),
                Dimensions.dpToPx(16, activity),
                Dimensions.dpToPx(32, activity),
                Dimensions.dpToPx(16, activity)
            )
        } else {
            // Any other value, including a missing one, asks the server for the current state.
            getStatus()
        }

        // Codes with an open KYC session reuse the existing link when one is known; all others
        // request a new one
        binding.btnLqvkStatus.setOnClickListener {
            if ((statusCode == "0" || statusCode == "1" || statusCode == "-3") && kycStatusLink.isNotEmpty()) {
                openBrowserForKYC(kycStatusLink)
            } else {
                generateKYCLink()
            }
        }
    }

    fun getStatus() {
        // Dismissed in onErrorOccured, or in onTaskCompleted once the fragment is confirmed to be
        // attached.
        progressDialog.show()
        val liquikStatus = ApiGetLiquikStatus()
        Net.getInstance(activity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST2_API,
            liquikStatus,
            header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(liquikStatus.javaClass.name, it) }
                    // The reply is asynchronous. Once the fragment is detached or its view
                    // destroyed, binding and resources must not be touched, so it stops after
                    // logging.
                    if (!isAdded || view == null) return
                    progressDialog.dismiss()
                    if (response != null) {
                        try {
                            val responseJson = JSONObject(response)
                            // Both values are saved before drawing so the click listener can use
                            // them later. Example: code "1" with a non-empty url gives the
                            // in-progress card and a "complete process" button, and a click opens
                            // that stored url.
                            statusCode = responseJson.optString("kyc_status_code")
                            kycStatusLink = responseJson.optString("kyc_status_url")
                            handleStatus(statusCode)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.rlLqvkStatusBg.visibility = View.VISIBLE
                            binding.btnLqvkStatus.visibility = View.VISIBLE
                            binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_notinitiated)
                            binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorBlack, null))
                            binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_crect_white_round,
                                null
                            )
                            binding.btnLqvkStatus.text = getString(R.string.liquik_btn_initiate)
                        }
                    } else {
                        // A null body is treated like a parse failure and shows the not-initiated
                        // card.
                        binding.rlLqvkStatusBg.visibility = View.VISIBLE
                        binding.btnLqvkStatus.visibility = View.VISIBLE
                        binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_notinitiated)
                        binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorBlack, null))
                        binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_crect_white_round,
                            null
                        )
                        binding.btnLqvkStatus.text = getString(R.string.liquik_btn_initiate)
                    }
                }

                // Only logs the error and hides the dialog, leaving the card as it was laid out.
                override fun onErrorOccured(error: Exception?) {
                    error.toString().also { Log.e(liquikStatus.javaClass.name, it) }
                    progressDialog.dismiss()

                }
            }
        )
    }

    fun generateKYCLink() {
        progressDialog.show()
        val liquikGenerateKyclink = ApiGenerateKYCLink()
        Net.getInstance(activity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST2_API,
            liquikGenerateKyclink,
            header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(liquikGenerateKyclink.javaClass.name, it) }
                    // The dialog is dismissed before parsing so it closes even if the body is
                    // unusable.
                    progressDialog.dismiss()
                    if (response != null) {
                        try {
                            val responseJson = JSONObject(response)
                            // The link is opened straight away but not stored in kycStatusLink, so
                            // later clicks without an open session request a new one each time.
                            val kycLink: String = responseJson.optString("vciplink")
                            openBrowserForKYC(kycLink)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error.toString().also { Log.e(liquikGenerateKyclink.javaClass.name, it) }
                    progressDialog.dismiss()

                }
            }
        )
    }

    /**
     * The parameter shadows the field, and getStatus passes the same value. The card is always
     * made visible, and the button is shown only for codes that need action: "0", "1" and "-3"
     * (complete process), "3" and "5" (reinitiate after failure), "-1" and "-2" (initiate after
     * expiry). Codes "2" and "4" leave the button untouched. A code not listed here changes only
     * visibility and padding. Example: code "3" shows reinitiate, and because "3" is not an
     * open-session code, the click calls generateKYCLink.
     */
    fun handleStatus(statusCode: String) {
        binding.rlLqvkStatusBg.visibility = View.VISIBLE
        when (statusCode) {
            "0", "1", "-3" -> {
                binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_inprogress)
                binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorBlack, null))
                binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_crect_white_round, null
                )
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.btnLqvkStatus.text = getString(R.string.liquik_btn_complete_process)
            }

            "2" -> {
                binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_inprogress)
                binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorBlack, null))
                binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_crect_white_round, null
                )
            }

            "3", "5" -> {
                binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_kycfailed)
                binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorWhite, null))
                binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_liquik_failed, null
                )
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.btnLqvkStatus.text = getString(R.string.liquik_btn_reinitiate)
            }

            "4" -> {
                binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_successfull)
                binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorWhite, null))
                binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_liquik_successful, null
                )
            }

            "-1", "-2" -> {
                binding.tvLiquikKycStatus.text = getString(R.string.liquik_status_requestexpired)
                binding.tvLiquikKycStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.colorWhite, null))
                binding.rlLqvkStatusBg.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_liquik_failed, null
                )
                binding.btnLqvkStatus.visibility = View.VISIBLE
                binding.btnLqvkStatus.text = getString(R.string.liquik_btn_initiate)
            }
        }
            // Applied after the when for every code, matching initView's "kyc_initiate" branch. It
            // comes after the background assignment because setting a background drawable can
            // replace the view's padding.
            binding.rlLqvkStatusBg.setPadding(
                Dimensions.dpToPx(32, activity),
                Dimensions.dpToPx(16, activity),
                Dimensions.dpToPx(32, activity),
                Dimensions.dpToPx(16, activity)
            )
    }

    /**
     * ACTION_VIEW with the BROWSABLE category matches only activities that accept links from a
     * browser. startActivity throws ActivityNotFoundException when none matches.
     */
    fun openBrowserForKYC(kycLink: String) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(kycLink)
        )
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    }
}
