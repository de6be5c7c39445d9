/*
 * Signs the user in with a one-time code for the corporate passed in the intent. The radio group
 * decides whether a phone number, e-mail or employee id identifies the user. sendOtp posts that id
 * with the corporate id and, on success, reveals the code entry. verifyOtp posts the same
 * parameters plus the code and parses the answer as UserDetails. When that answer carries an auth
 * token, the session is stored in the default shared preferences and zone selection opens as a
 * fresh task. Both requests go through call, which checks connectivity, shows the progress bar and
 * turns failed or unparseable answers into a toast.
 */
package com.welneLia.kotlin

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.activity.ZoneSelection
import com.welneLia.application.ACApplication
import com.welneLia.application.TouchBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityLoginWithOtpBinding
import com.welneLia.entity.UserDetails
import com.welneLia.kotlin.sso.CorporateList
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

/**
 * Log in with a one-time code, for the corporate chosen in SSODialogFragment (extra "corporate"):
 * the user gives a phone number, e-mail or employee id, the server sends a code
 * (/api/v1/sign_in_with_sms), and the code is checked (/api/v1/verify_sms), which answers with the
 * user as /login does. Then the zone is chosen.
 */
class LoginWithOTP : TouchBaseActivity() {

    private lateinit var binding: ActivityLoginWithOtpBinding
    /**
     * Null when the extra is missing; the title is then empty and baseParams sends corporate_id 0.
     */
    private var corporate: CorporateList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        corporate = intent.getSerializableExtra("corporate") as CorporateList?
        binding.tvVerifyTitle.text = corporate?.corporateName
        // The code entry stays hidden until sendOtp gets a successful answer.
        binding.otpContainer.visibility = View.GONE
        binding.pbLoginProgressbar.visibility = View.GONE
        // Phone is checked before the listener is attached, so this does not fire showIdField; the
        // explicit call below sets the first layout.
        binding.rbPhoneNum.isChecked = true
        // Switching method only swaps which input is visible; text typed in either field is kept.
        binding.rgLoginMethods.setOnCheckedChangeListener { _, _ -> showIdField() }
        showIdField()
        binding.gcClose.setOnClickListener { finish() }
        binding.tvSendOtp.setOnClickListener { sendOtp() }
        binding.btnOtp.setOnClickListener { verifyOtp() }
    }

    private fun showIdField() {
        val byPhone = binding.rbPhoneNum.isChecked
        // E-mail and employee id share one input, so only the phone choice changes the layout.
        binding.phoneNumberContainer.visibility = if (byPhone) View.VISIBLE else View.GONE
        binding.tilLoginUname.visibility = if (byPhone) View.GONE else View.VISIBLE
    }

    /** The field the code is sent for, with the value the user gave. */
    private fun loginId(): Pair<String, String> = when {
        binding.rbPhoneNum.isChecked -> "phone" to binding.etPnumber.text.toString().trim()
        // E-mail and employee id read the same field; only the checked radio button decides the
        // parameter name. The else branch also covers neither button being checked.
        binding.rbEmail.isChecked -> "email" to binding.etLoginEmpId.text.toString().trim()
        else -> "employee_id" to binding.etLoginEmpId.text.toString().trim()
    }

    private fun call(url: String, params: HashMap<String, Any>, onAnswer: (JSONObject) -> Unit) {
        // Offline, a toast is shown and no request or progress bar follows.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.check_your_internet_connection_try_again, Toast.LENGTH_SHORT).show()
            return
        }
        binding.pbLoginProgressbar.visibility = View.VISIBLE
        val caller = object : ApiCaller() {
            override fun getURL(): String = url
            override fun getParams(): HashMap<String, Any> = params
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, HashMap<String, String>(), object : SingleApiTaskDelegate {
            override fun onTaskCompleted(result: String?) {
                binding.pbLoginProgressbar.visibility = View.GONE
                // A null or non-JSON body becomes null and shows the generic error, so onAnswer
                // only ever receives parsed JSON.
                val json = try { JSONObject(result ?: "") } catch (e: Exception) { null }
                if (json == null) showError("") else onAnswer(json)
            }

            override fun onErrorOccured(ex: Exception?) {
                binding.pbLoginProgressbar.visibility = View.GONE
                showError("")
            }
        })
    }

    private fun showError(error: String) {
        // An empty message, such as a missing "error" from optString, falls back to the generic
        // error text.
        Toast.makeText(this, error.ifEmpty { getString(R.string.some_error_occured) }, Toast.LENGTH_SHORT).show()
    }

    private fun baseParams(): HashMap<String, Any> {
        val (field, value) = loginId()
        return hashMapOf("corporate_id" to (corporate?.corporateId ?: 0), "field_type" to field, field to value)
    }

    private fun sendOtp() {
        // A blank id (after trimming) shows the credentials message and sends nothing.
        if (loginId().second.isEmpty()) {
            showError(getString(R.string.LoginActivity_username_pass))
            return
        }
        call(URLConstant.get().GET_OTP_LOGIN_VERIFICATION, baseParams()) { json ->
            if (json.optBoolean("success") || json.optBoolean("status")) {
                binding.otpContainer.visibility = View.VISIBLE
                // The send link is hidden once a code is sent, so this screen does not request a
                // second code.
                binding.tvSendOtp.visibility = View.GONE
            } else showError(json.optString("error"))
        }
    }

    private fun verifyOtp() {
        val otp = binding.etOtp.otp
        // An empty code sends nothing and shows no message.
        if (otp.isEmpty()) return
        // The id is read from the fields again here, so editing it after sending verifies against
        // the new value.
        call(URLConstant.get().SEND_OTP_LOGIN_VERIFICATION, baseParams().apply { put("otp", otp) }) { json ->
            val user = Gson().fromJson(json.toString(), UserDetails::class.java)
            // Success is judged only by a non-empty authToken; any other answer shows the server's
            // "error" text or the generic one.
            if (user.authToken.isNullOrEmpty()) showError(json.optString("error")) else onLoggedIn(user)
        }
    }

    /** Keeps the session as the password login does and goes on to the zone. */
    private fun onLoggedIn(user: UserDetails) {
        // apply updates the in-memory preferences at once and writes to disk in the background; a
        // non-numeric userId is stored as 0.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("login", true)
            .putString("authentication_token", user.authToken)
            .putInt("user_id", user.userId.toIntOrNull() ?: 0)
            .putString("full_name", user.userName)
            .putString("gender", user.gender)
            .putInt("age", user.age)
            .putInt("module_access", user.moduleAccess)
            .putString("font_corporate_id", user.corporate_id)
            .putString("current_lang", user.defaultLanguage)
            .apply()
        ACApplication.getInstance().setBaseURL()
        // CLEAR_TASK together with NEW_TASK removes this and every earlier activity of the task,
        // so Back from zone selection does not return here.
        startActivity(Intent(this, ZoneSelection::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
