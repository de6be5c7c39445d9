/*
 * Collects a referee's name, email, mobile and pin code, checks them, posts them as a referral
 * and, on success, shows the returned referral code and clears the form. When the view is created
 * it wires the click listeners, fetches the allowed pin codes and hides the form if the
 * "disable_flex_referral" preference is true. A pin code can only be chosen from a searchable
 * bottom sheet, which exists once that fetch succeeds and writes the choice into refereePincode.
 * Both requests send the stored authentication token as a "token" header and report errors through
 * one shared error dialog that cannot be dismissed by tapping outside it.
 */
package com.welneLia.dpl.fragments

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.databinding.FragmentAmazonReferralHomeBinding
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.dialog.AmazonReferralCompletedDialog
import com.welneLia.webservices.amazondpl.ApiGetFlexPincodes
import com.welneLia.webservices.amazondpl.ApiPostAmazonReferrals
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class AmazonReferralFragment : Fragment() {

    private lateinit var binding: FragmentAmazonReferralHomeBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Name, email and mobile are copied from their text boxes only when Submit is pressed. The pin
     * code is set only by a bottom sheet pick and is cleared by resetViews.
     */
    private var refereeName = ""
    private var refereeEmail = ""
    private var refereeMobile = ""
    private var refereePincode = ""
    /**
     * getFlexPinCodes refills this list in place and clears it first, so a repeated fetch does not
     * add duplicate entries.
     */
    private var pincodeList  = arrayListOf<String>()
    /**
     * Assigned only in loadPincodeSpinner, so the pin code field has no click listener until the
     * pin code fetch succeeds.
     */
    private lateinit var pincodeSearchBottomSheet : PincodeSearchBottomSheet
    /**
     * Set in initView; changeToDashboard relies on it, so the dashboard buttons only work once
     * initView has run.
     */
    private lateinit var activity: BaseActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmazonReferralHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // prefs must be assigned before getFlexPinCodes and toggleViewEnabled read from it further
        // down.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        activity = requireActivity() as BaseActivity
        binding.ivAmzreferralDashboard.setOnClickListener { changeToDashboard() }
        binding.btnAmzrefDashboard.setOnClickListener { changeToDashboard() }
        binding.btnAmzrefSubmit.setOnClickListener {
            refereeName = binding.etAmzrefName.text.toString()
            refereeEmail = binding.etAmzrefEmail.text.toString()
            refereeMobile = binding.etAmzrefMobile.text.toString()

            // The checks run in order and only the first failing one shows its hint. For example,
            // an empty name and an empty email show only the name hint.
            if (refereeName.isEmpty()) {
                showErrorDialogBox(getString(R.string.amzref_name_hint))
            }
            else if(refereeEmail.isEmpty()){
                showErrorDialogBox(getString(R.string.amzref_email_hint))
            }
            else if(refereeMobile.isEmpty()){
                showErrorDialogBox(getString(R.string.amzref_mobile_hint))
            }
            else if(refereePincode.isEmpty() || refereePincode == getString(R.string.amzref_pincode_hint)){
                showErrorDialogBox(getString(R.string.amzref_pincode_hint))
            }
            else if(binding.chConsentReferral.isChecked){
                doUpdateReferral()
            }
            else{
                showErrorDialogBox(getString(R.string.amzref_consent_hint))
            }
        }
        // The submit path does not read this selection, because doUpdateReferral always sets both
        // the email and the WhatsApp flags to true.
        binding.rbRefBoth.isChecked = true

        getFlexPinCodes()
        // A missing preference reads as false, so the form stays visible.
        toggleViewEnabled(prefs.getBoolean("disable_flex_referral", false))
    }

    private fun changeToDashboard() {
        activity.openDPLReferralDetail(arrayListOf<Any>())
    }

    private fun doUpdateReferral() {
        val dialog = ProgressDialog(requireActivity())
        // This is never reassigned, so the completed dialog always receives the "both" text.
        var successMessage : String = getString(R.string.amzref_referral_sent_both)
        val request = JSONObject()
        request.put("referee_name", refereeName)
        request.put("referee_email", refereeEmail)
        request.put("referee_phone_number", refereeMobile)
        request.put("referee_pin_code",refereePincode)
        // This can be a constant true because the request is only built after the consent checkbox
        // check has passed.
        request.put("consent_status",true)
        val caller = ApiPostAmazonReferrals()
            .setReferralDetail(request)
            .setEmailValue(true)
            .setWhatsAppValue(true)
        val headers = HashMap<String, String>()
        // A missing token falls back to the empty-string default, so the !! does not throw when
        // the key is absent.
        headers["token"] = prefs.getString("authentication_token", "")!!
        // The dialog is dismissed in both callbacks. A null output only dismisses it and shows
        // nothing else.
        dialog.show()
        Net.getInstance(requireActivity())
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST, caller, headers,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(output: String?) {
                        dialog.dismiss()
                        if (output != null) {
                            try {
                                val response = JSONObject(output)
                                // A missing or non-boolean "success" counts as a failure, and the
                                // server's "info" text is shown instead. That text may be empty.
                                if (response.optBoolean("success", false)) {
                                    AmazonReferralCompletedDialog(
                                        requireActivity(),
                                        response.optString("referral_code"),
                                        successMessage
                                    )
                                   // The form is cleared only on success, so after an error the
                                   // user can correct the entries and resubmit.
                                   resetViews()
                                }else{
                                    val msg = response.optString("info")
                                    showErrorDialogBox(msg)
                                }
                            } catch (e: Exception) {
                                // Invalid JSON, or any exception raised while building the
                                // completed dialog, ends here with the generic error.
                                showErrorDialogBox(getString(R.string.some_error_occured_standalone))
                            }
                        }
                    }

                    override fun onErrorOccured(ex: Exception?) {
                        // A network failure closes the progress dialog and shows a general error message.
                        dialog.dismiss()
                        showErrorDialogBox(getString(R.string.some_error_occured_standalone))
                    }
                }
            )
    }

    private fun getFlexPinCodes() {
        val caller = ApiGetFlexPincodes()
        val headers = HashMap<String, String>()
        headers["token"] = prefs.getString("authentication_token", "")!!
        headers["Accept"] = "application/json"

        Net.getInstance(requireActivity())
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET, caller, headers,object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(output: String?) {
                        if (output != null) {
                            // Invalid JSON is logged and the return leaves the callback, so the
                            // pin code list and the bottom sheet stay as they were.
                            val response = try { JSONObject(output) } catch (e: Exception) {
                                Log.e(caller.javaClass.name, e.toString())
                                return
                            }
                            if (response.optBoolean("success", false)) {
                                // A missing "data" array also leaves the previous list and bottom
                                // sheet untouched.
                                val pincodeData = response.optJSONArray("data")

                                pincodeData?.let { arr ->
                                    pincodeList.clear()
                                    val size = arr.length()
                                    for (i in 0 until size) {
                                        // optInt yields 0 for entries it cannot read as a number.
                                        // For example, [560001, "abc"] becomes "560001" and "0".
                                        pincodeList.add(arr.optInt(i).toString())
                                    }
                                    loadPincodeSpinner(pincodeList)

                                }
                            } else {
                                val msg = response.optString("info")
                                showErrorDialogBox(msg)
                            }
                        }
                    }

                    override fun onErrorOccured(ex: java.lang.Exception?) {
                        // Errors here are only logged. No bottom sheet is then built, so the pin
                        // code check blocks every submit.
                        Log.e(caller.javaClass.name, ex.toString())
                    }
                }
            )
    }

    private fun loadPincodeSpinner(pincodeList: ArrayList<String>) {
        // The pick callback stores the chosen pin code, shows it in the field and closes the
        // sheet.
        pincodeSearchBottomSheet = PincodeSearchBottomSheet(pincodeList) {
            refereePincode = it
            binding.etAmzrefPincode.setText(it)
            pincodeSearchBottomSheet.dismiss()
        }
        // Each successful fetch replaces this listener, so a click always opens the newest sheet.
        binding.etAmzrefPincode.setOnClickListener {
            pincodeSearchBottomSheet.show(requireActivity().supportFragmentManager, "SearchableBottomSheet")
        }

    }

    internal fun showErrorDialogBox(message: String){
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Error")
        builder.setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.cancel()
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        // With cancelling turned off, only the OK button closes the dialog.
        alertDialog.setCancelable(false)

        alertDialog.show()
    }

    internal fun resetViews(){
        // Clears both the text boxes and the cached fields, so a stale pin code cannot pass
        // validation on the next submit. The pin code list is kept and is not fetched again.
        binding.etAmzrefEmail.text.clear()
        binding.etAmzrefName.text.clear()
        binding.etAmzrefMobile.text.clear()
        binding.etAmzrefPincode.text.clear()
        refereeName = ""
        refereeEmail = ""
        refereeMobile = ""
        refereePincode = ""
        binding.rbRefBoth.isChecked = true
    }

    // Hides the referral form and shows the halted notice when referrals are disabled
    private fun toggleViewEnabled(disableReferral: Boolean) {
        binding.llAmzrefDetails.visibility = if(disableReferral) View.GONE else View.VISIBLE
        binding.btnAmzrefSubmit.visibility = if(disableReferral) View.GONE else View.VISIBLE
        binding.tvAmzrefHalted.visibility = if(disableReferral) View.VISIBLE else View.GONE

    }
}
