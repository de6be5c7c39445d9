/*
 * Signs the user in with a Google account, accepts only addresses on four listed domains, then
 * exchanges the email for an app session. onCreate builds the Google client and a blocking
 * progress dialog. The sign-in button launches the Google intent, and onActivityResult passes the
 * finished task to handleSignInResult, which checks the domain and calls getLoginData. That call
 * POSTs the email to the login endpoint; on success it stores the token and profile in default
 * SharedPreferences, logs a tracking event and opens ZoneSelection as a fresh task. The progress
 * dialog shows before the request and is dismissed in both the success and error callbacks.
 */
package com.welneLia.kotlin.sso

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.welneLia.R
import com.welneLia.activity.ZoneSelection
import com.welneLia.application.ACApplication
import com.welneLia.application.TouchBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.UserDetails
import com.welneLia.utils.DataTracking
import com.welneLia.utils.HMacMD5Generator
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.RequestHeaders
import com.welneLia.utils.SetActionBarLogo

class SSOLoginDailyHunt : TouchBaseActivity() {

    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private val RC_SIGN_IN = 1
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Assigned in onCreate; the login callback and insertDataToTrackTab read it, so neither may
     * run before onCreate.
     */
    private lateinit var prefs: SharedPreferences
    private var dialog: AlertDialog? = null

    /**
     * Installs the layout toolbar as the action bar, hides the text title and shows a logo image
     * that SetActionBarLogo fills; the supportActionBar!! calls only hold after
     * setSupportActionBar.
     */
    private fun setToolbar() {
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarImgTit = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.GONE
        toolbarImgTit.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbarImgTit, toolbarTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A NoActionBar theme is set before setContentView, so the window has no built-in action
        // bar and setToolbar can install the layout's Toolbar.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        setContentView(R.layout.login_dailyhunt)
        setToolbar()
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(serverClientId)
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Set the dimensions of the sign-in button.
        val signInButton = findViewById<SignInButton>(R.id.sign_in_button)
        // A tap starts the Google account picker through signIn; the result comes back in
        // onActivityResult.
        signInButton.setOnClickListener { signIn() }
        signInButton.setSize(SignInButton.SIZE_WIDE)
        signInButton.setColorScheme(SignInButton.COLOR_DARK)

        // setCancelable(false) stops Back or an outside tap from closing the loader; only the
        // request callbacks dismiss it.
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()
    }


    /**
     * Every menu item, including the Up arrow enabled in setToolbar, acts as Back and is reported
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        this.onBackPressed()
        return true
    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Clears the Google client's signed-in account; the completion listener is empty, so nothing
     * waits on the result.
     */
    private fun signOut() {
        mGoogleSignInClient!!.signOut()
                .addOnCompleteListener(this) {
                }
    }

    /**
     * Only results for RC_SIGN_IN are handled here; other request codes go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) { // The Task returned from this call is always completed, no need to attach a listener.
            val task: Task<GoogleSignInAccount?> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and that goes to
            // the catch block.
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully

            Log.w("TAG", "signInResult:Success code= ${account!!.email}${account.displayName}")

            val userEmail=account.email!!
            val mail=userEmail.split("@")
            val organisationHost=mail[1]

            // The comparison ignores case, so "Team.ORG" would match "team.org"; only these four
            // hosts go on to getLoginData.
            if(organisationHost.equals("acme-news.example",true)||organisationHost.equals("acme.example",true)
                    ||organisationHost.equals("acme-tech.example",true) ||organisationHost.equals("acme-labs.example",true)){

                // Sign-out runs in both branches, so the Google client keeps no signed-in account
                // after this check.
                signOut()
                getLoginData(userEmail)
            }
            else{
                MessageDialog.showSnackBar("Please use your official Acme Email to login", this)
                signOut()
            }
        } catch (e: ApiException) {
            // A failed or cancelled sign-in shows the generic default_error toast and leaves the
            // user on this screen.
            Log.w("TAG", "signInResult:failed code=" + e.statusCode+":"+e.localizedMessage)
            e.printStackTrace()
            Toast.makeText(this,getString(R.string.default_error),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts the verified email to LOGIN_URL as form params, with a hash-key header derived from
     * the same email, on the shared Volley queue from ACApplication.
     */
    private fun getLoginData(userEmail: String) {

        // Shown before the request goes out; each callback dismisses it if it is still showing.
        dialog?.show()
        val rq = (application as ACApplication).requestQueue

        val headers =
            HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["hash-key"] =  HMacMD5Generator.generateHMacMD5keyDH(userEmail)

        val params = HashMap<String, String>()
        params["user[email]"] = userEmail
        params["app_name"] = "advantage_club"
        params["is_dailyhunt"] = "true"
        val url = URLConstant.get().LOGIN_URL
        val gsonObjRequest = object :
            GsonRequest<UserDetails>(
                Request.Method.POST, url,
                UserDetails::class.java, headers, params,
                Response.Listener { response ->
                    if (isFinishing)
                        // If the activity is finishing, the callback returns at once, so nothing
                        // writes prefs or navigates from a closing screen.
                        return@Listener

                    dialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    // An empty error string marks success; any other text is shown to the user as
                    // the failure message.
                    if (response.error == "") {
                        // Sets the auth headers for later requests from the new token and email.
                        RequestHeaders.getInstance()
                                .setUserHeader(response.authToken, response.emailId)
                        val editor:SharedPreferences.Editor=prefs.edit()
                        editor.putBoolean("login", true)
                        editor.putString("authentication_token", response.authToken)
                        // user_id must be stored before insertDataToTrackTab runs because that
                        // method reads it; apply updates the in-memory prefs at once.
                        editor.putInt("user_id", response.userId.toInt())
                        editor.putString("action_bar_logo_path", response.corporate.actionBarLogo)
                        editor.putInt("age", response.age)
                        editor.putString("gender", response.gender)
                        // phone, phone_code and corporate_id are written only when present;
                        // otherwise any earlier saved values stay.
                        if (response.phoneNo != null) editor.putString(
                                "phone",
                                response.phoneNo
                        )
                        if (response.phoneCode != null) editor.putString(
                                "phone_code",
                                response.phoneCode
                        )
                        // The corporate_id key receives the corporate name, while
                        // font_corporate_id below receives response.corporate_id.
                        if (response.corporate.corporateName != null) editor.putString(
                                "corporate_id",
                                response.corporate.corporateName
                        )
                        editor.putString("font_corporate_id", response.corporate_id)
                        editor.apply()
                        // Logs the login with vendor 0 and event 12, tagged with the user_id
                        // applied just above.
                        insertDataToTrackTab(
                                0, 12,
                                "Login success"
                        )
                        val intent=Intent(this@SSOLoginDailyHunt, ZoneSelection::class.java)
                        // CLEAR_TASK together with NEW_TASK drops this screen and everything below
                        // it, so Back from ZoneSelection cannot return to the login screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)

                    } else {
                        MessageDialog.createDialog(
                                this@SSOLoginDailyHunt,
                                response.error,
                                false
                        )
                    }
                },
                Response.ErrorListener { error ->
                    if (isFinishing)
                        // The same finishing guard as on the success path.
                        return@ErrorListener

                    dialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    // Any network or parse failure shows a fixed "Login failed." toast; the user
                    // stays here and can tap sign-in again.
                    Toast.makeText(
                            applicationContext,
                            "Login failed.", Toast.LENGTH_SHORT
                    ).show()
                }
        ) {}

        // Caching is turned off, so a login response is never served from or kept in the Volley
        // cache.
        gsonObjRequest.setShouldCache(false)
        rq.add(gsonObjRequest)

    }

    /**
     * Records a tracking row through DataTracking, tagged with the stored user_id, or 0 if none
     * has been saved.
     */
    fun insertDataToTrackTab(vendorId: Int, event: Int, details: String) {
        val tracking = DataTracking(this)
        tracking.insertDataToTrackTab(
                vendorId, event, details,
                prefs.getInt("user_id", 0)
        )
    }
}
