/*
 * Lets a user enter a phone number and either view existing loan applications or start a new loan,
 * using a remote login and an eligibility check. The two buttons both call login with a type
 * string that picks what happens on a successful response. For "create", a successful login chains
 * into checkEligible, which passes the still-open progress dialog along and opens the plans screen
 * or shows a denial. Shared preferences supply the greeting name, the auth token header and the
 * tracking user id, and the returned session token is stored on SingletonUserDetails before any
 * next screen starts.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.request.GsonRequest
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.LoanPaysenseHomeBinding
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.entity.RegisteredResponse
import com.welneLia.kotlin.loan.entity.RegisteredResponseError
import com.welneLia.kotlin.loan.entity.RegisteredUser
import com.welneLia.utils.DataTracking
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.HashMap
import kotlin.math.roundToInt

class PaysenseHome : AppBaseActivity() {

    /**
     * Assigned in onCreate before initView runs, since initView and both requests read keys from
     * it.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: LoanPaysenseHomeBinding

    /**
     * Swaps the text title for a logo image. The supportActionBar calls assume setSupportActionBar
     * has just installed this toolbar, which is why they come after it.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val textView = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val imageView = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        textView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, imageView, textView)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }


    /**
     * The order matters: the content view must be set before setToolbar looks up the toolbar, and
     * prefs must be assigned before initView reads full_name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanPaysenseHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        initView()
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, is handled as a back press
     * and reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A missing full_name falls back to "" through getString's default, so the greeting becomes
     * "Hello!" rather than "Hello null!".
     */
    fun initView() {
        if (prefs.getString("full_name", "") != "") {
            binding.tvName.text = "Hello " + prefs.getString("full_name", "") + "!"
        } else {
            binding.tvName.text = "Hello!"
        }
        binding.btnViewExistingApplication.setOnClickListener {
            // Only the length is checked. For example, a 5-character entry is rejected with an
            // error on the field, while any 10 or more characters are sent to login as entered.
            if (binding.etPhone.text.toString().length < 10) {
                binding.etPhone.error = "Invalid Phone Number"
            } else {
                login(binding.etPhone.text.toString(), "application")
            }
        }

        // Uses the same length rule as the view button but asks login to follow the "create" path.
        binding.btnInitiateLoan.setOnClickListener {
            if (binding.etPhone.text.toString().length < 10) {
                binding.etPhone.error = "Invalid Phone Number"
            } else {
                login(binding.etPhone.text.toString(), "create")
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog, then posts the phone to the login endpoint. The
     * dialog is dismissed in the success branches here, or handed to checkEligible to dismiss
     * later.
     */
    private fun login(phone: String, type: String) {

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_loading, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        val tv = dialogView.findViewById<View>(R.id.tv_loading) as TextView
        tv.text = "Please wait..."
        dialog.show()

        // Uses the single request queue held by the application object, not a queue created per
        // call.
        val queue: RequestQueue = (this.application as ACApplication).requestQueue
        val headers = HashMap<String?, String?>()
        headers["Accept"] = "application/json"
        // A missing stored token is sent as an empty string.
        headers["token"] = prefs.getString("authentication_token", "")
        val params = HashMap<String?, String?>()
        params["phone"] = phone
        val gsonRequest: GsonRequest<RegisteredUser> =
            GsonRequest<RegisteredUser>(
                Request.Method.POST,
                URLConstant.get().PAYSENSE_LOGIN,
                RegisteredUser::class.java,
                headers,
                params,
                { user ->
                    if (!isFinishing) {
                        // A null parsed user leads straight to the generic error dialog.
                        if (user != null) {
                            if (type == "application") {
                                // A non-empty token means the phone has an account. It is saved as
                                // the session id before the application list opens.
                                if (user.response.token != "") {
                                    SingletonUserDetails.getInstance().sessionId = user.response.token
                                    dialog.dismiss()
                                    startActivity(
                                        Intent(
                                            this,
                                            LoanApplicationList::class.java,
                                        )
                                    )
                                } else {
                                    // An empty token on the view path is shown to the user as
                                    // having no loan applications.
                                    dialog.dismiss()
                                    MessageDialog.createDialog(
                                        this,
                                        "You haven't applied for any loan yet.",
                                        false
                                    )
                                }
                            } else if (type == "create") {
                                if (user.response.token != "") {
                                    // Records a tracking row for the successful login, using 0 as
                                    // the user id when none is stored.
                                    val dataTracking = DataTracking(this)
                                    dataTracking.insertDataToTrackTab(
                                        0, 161,
                                        "login successful",
                                        prefs.getInt("user_id", 0)
                                    )
                                    // The session id is stored before the eligibility call, and
                                    // the same token is also passed to it directly as a header
                                    // value.
                                    SingletonUserDetails.getInstance().sessionId = user.response.token
                                    checkEligible(user.response.token, dialog)
                                } else {
                                    // With an empty token, the first details entry is read as an
                                    // error. A message containing "is not yet registered" sends
                                    // the user to the registration form, and any other message
                                    // shows the generic error.
                                    val message = (user.response.details[0] as RegisteredResponseError).messageError
                                    if (message!!.contains("is not yet registered")) {
                                        dialog.dismiss()
                                        val i = Intent(this,
                                            PaysenseForm::class.java)
                                        // The phone is read again from the field at response time,
                                        // not taken from the login parameter.
                                        i.putExtra("phone", binding.etPhone.text.toString())
                                        startActivity(i)
                                    } else {
                                        MessageDialog.createDialog(
                                            this,
                                            getString(R.string.default_error), true
                                        )
                                    }
                                }
                            }
                        } else {
                            MessageDialog.createDialog(
                                this, getString(R.string.default_error),
                                true
                            )
                        }
                    }
                }
            ) { error ->
                if (!isFinishing) {
                    // Show the server's "message" field if the error body carries one
                    val responseBody = if (null != error.networkResponse?.data) String(
                        error.networkResponse.data,
                        StandardCharsets.UTF_8
                    ) else ""
                    // An empty or non-JSON body makes JSONObject throw. For example, a timeout
                    // with no networkResponse yields "", which is caught below and shows the
                    // generic error.
                    try {
                        val jsonObject = JSONObject(responseBody)
                        // A "message" key present with a JSON null value is treated like a missing
                        // one.
                        if (jsonObject.has("message") && !jsonObject.isNull("message")
                        ) {
                            MessageDialog.createDialog(this, jsonObject.getString("message"), true)
                        } else {
                            MessageDialog.createDialog(this, getString(R.string.default_error), true)
                        }
                    } catch (e: JSONException) {
                        MessageDialog.createDialog(this, getString(R.string.default_error), true)
                    }
                }
            }
        // Turns off caching so that every tap reaches the server instead of replaying an earlier
        // login response.
        gsonRequest.setShouldCache(false)
       queue.add(gsonRequest)
    }

    /**
     * Sends a GET request with no body parameters, identifying the user only through the session
     * id header taken from the login token.
     */
    private fun checkEligible(token: String, dialog: AlertDialog) {
        val queue: RequestQueue = (this.application as ACApplication).requestQueue
        val headers = HashMap<String?, String?>()
        headers["Accept"] = "application/json"
        headers["x-ps-source-key"] = "YOUR_PAYSENSE_SOURCE_KEY"
        headers["x-sessionid"] = token
        val gsonRequest: GsonRequest<RegisteredResponse> =
            GsonRequest<RegisteredResponse>(
                Request.Method.GET,
                ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/check-eligibility",
                RegisteredResponse::class.java,
                headers,
                null,
                { response ->
                    if (!isFinishing) {
                        if (response != null) {
                            // Only an explicit false counts as eligible. Any other value takes the
                            // denial branch.
                            if (response.isDeclined == false) {
                                dialog.dismiss()
                                val intent = Intent(this, PaysensePlans::class.java)
                                intent.putExtra("phone", binding.etPhone.text.toString())
                                // Rounds the approved limit to the nearest whole number for the
                                // plans screen. For example, 49999.5 becomes 50000 and 12000.4
                                // becomes 12000.
                                intent.putExtra("max_eligible_amount", response.approvedLimit.roundToInt())
                                startActivity(intent)
                            } else {
                                dialog.dismiss()
                                MessageDialog.createDialog(
                                    this,
                                    "Unfortunately your loan application was denied by the loan provider, please try again",
                                    false
                                )
                            }
                        } else {
                            MessageDialog.createDialog(
                                this,
                                getString(R.string.default_error),
                                true
                            )
                        }
                    }
                }
            ) { error ->
                if (!isFinishing) {
                    MessageDialog.createDialog(this, getString(R.string.default_error),true)
                }
            }
        // Caching is disabled so that an earlier eligibility result is never reused for a new
        // session.
        gsonRequest.setShouldCache(false)
        queue.add(gsonRequest)
    }


}
