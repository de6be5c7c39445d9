/*
 * Runs a support screen where the user files a grievance with name, email and message, or contacts
 * support by email or phone. onCreate loads default preferences, builds the toolbar and views
 * through initView, then creates GrievancesViewModel and registers this activity as its navigator.
 * Clicks go through onClick: submit validates the three fields and hands off to observerData,
 * while call and email go to the view model's callUs and emailUs. The Navigator overrides show
 * dialogs, toggle the progress bar and start the mail or dial intents. A stored corporate id of
 * 1014 changes texts, colours, the mail recipient and the phone number.
 */
package com.welneLia.kotlin.grievences

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.utils.DataTracking
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.UserCountry

import org.json.JSONException

/**
 * Acts as its own click listener for the submit, call and email views, so a single onClick tells
 * them apart by view id.
 */
class GrievancesActivity : AppBaseActivity(), Navigator, View.OnClickListener {
    private lateinit var prefs: SharedPreferences
    private lateinit var edtName: EditText
    private lateinit var tvDesc: TextView
    private lateinit var tvScreenTitle: TextView
    private lateinit var edtEmail: EditText
    private lateinit var edtMessage: EditText
    private lateinit var btnSubmit: Button
    private lateinit var btnCallUs: TextView
    private lateinit var btnCallUsTiming: TextView
    private lateinit var btnEmailus: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var llFilter: LinearLayout
    /**
     * Decides between submitForm and retry in observerData; it becomes false only inside the
     * observer, so any tap before the first response still goes through submitForm.
     */
    private var firstCall = true
    private lateinit var viewModel: GrievancesViewModel

    /**
     * Hides the text title and shows the logo image, but still sets the title text, then passes
     * both views to SetActionBarLogo before installing the toolbar with an up arrow.
     */
    private fun setToolbar() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvToolbarTitle = mToolbar.findViewById<TextView>(R.id.toolbar_title)
        val tvImage = mToolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        tvToolbarTitle.visibility = View.GONE
        tvImage.visibility = View.VISIBLE
        tvToolbarTitle.text = getString(R.string.support)
        SetActionBarLogo.setImage(this@GrievancesActivity, tvImage, tvToolbarTitle)
        setSupportActionBar(mToolbar)
        // These calls rely on setSupportActionBar having run just above; without it
        // supportActionBar could be null and the !! would throw.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mToolbar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before initView, which uses prefs to prefill name and email and to check
        // the corporate id.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setContentView(R.layout.grievances)
        setToolbar()
        initView()
        viewModel = ViewModelProvider(this)[GrievancesViewModel::class.java]
        viewModel!!.setNavigator(this)
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun initView() {
        btnSubmit = findViewById(R.id.btn_submit)
        progressBar = findViewById(R.id.grievances_progress)
        edtName = findViewById(R.id.user_name)
        edtEmail = findViewById(R.id.user_email)
        edtMessage = findViewById(R.id.message)
        btnEmailus = findViewById(R.id.email_us)
        btnCallUs = findViewById(R.id.call_us)
        btnCallUsTiming = findViewById(R.id.call_us_timing)
        tvScreenTitle = findViewById(R.id.deal_cat_name)
        tvDesc = findViewById(R.id.deal_cat_desc)
        llFilter = findViewById(R.id.filter_drop)
        llFilter.setVisibility(View.GONE)

        tvScreenTitle.setText(getString(R.string.grievances_title))

        tvDesc.setText(getString(R.string.grievances_sub_title))
        // Prefills from saved profile values; a missing key gives an empty field, which submit
        // validation then flags.
        edtName.setText(prefs.getString("full_name", ""))
        edtEmail.setText(prefs.getString("email", ""))
        val context: Context = this@GrievancesActivity
        SetCorporateTheme.changeButtonTint(context, btnSubmit)
        SetCorporateTheme.customizeCompoundDrawables(context, btnEmailus, 0)
        SetCorporateTheme.customizeCompoundDrawables(context, btnCallUs, 0)
        // For corporate id 1014, sets its own title, icon tint and black texts;
        // compoundDrawables[0] is the left drawable, and the !! requires the layout to define one.
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            tvScreenTitle.setText(getString(R.string.accenture_grievances_title))
            btnEmailus.compoundDrawables[0]!!.setTint(ContextCompat.getColor(context, R.color.accenture_primary_color))
            btnCallUs.compoundDrawables[0]!!.setTint(ContextCompat.getColor(context, R.color.accenture_primary_color))
            btnEmailus.setTextColor(ContextCompat.getColor(context, R.color.original_black))
            btnCallUs.setTextColor(ContextCompat.getColor(context, R.color.original_black))
            btnCallUsTiming.setTextColor(ContextCompat.getColor(context, R.color.original_black))
        }
        // Phone support is offered only when the country code equals "in" (case ignored);
        // otherwise the call option and its separator are hidden.
        if (!UserCountry.userCountryIsoCode(context).equals("in", true)) {
            btnCallUs.setVisibility(View.GONE)
            findViewById<View>(R.id.separator).setVisibility(View.GONE)
        }
        // For 1014, shows the timing text and hides the email option, so the call option stays
        // only if the country check above kept it.
        if (prefs.getString("font_corporate_id", "").equals("1014")) {
            btnCallUsTiming.setVisibility(View.VISIBLE)
            btnCallUsTiming.setText(getString(R.string.grievances_call_us_acc))
            btnEmailus.setVisibility(View.GONE)
            findViewById<View>(R.id.separator).setVisibility(View.GONE)
        }
        btnSubmit.setOnClickListener(this)
        btnEmailus.setOnClickListener(this)
        btnCallUs.setOnClickListener(this)
        // Logs one tracking entry each time the views are set up, with user_id 0 when none is
        // stored.
        val dt = DataTracking(context)
        dt.insertDataToTrackTab(0, 5073, "Click Support on Left Panel", prefs.getInt("user_id", 0))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, since the request asks for CALL_PHONE alone; a denial or
        // an empty array does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                // request code used for the call permission
                2 -> {
                    viewModel!!.callUs()
                }
            }
        }
    }

    /**
     * Besides marking the field, re-enables submit and hides the loader so the form returns to its
     * idle state.
     */
    private fun showEditTextError(et: EditText, error: String) {
        et.setError(error)
        btnSubmit.setEnabled(true)
        progressBar.setVisibility(View.GONE)
    }

    /**
     * Non-cancelable dialog whose button is the only way out; when success is true that button
     * also closes the screen.
     */
    private fun showSuccessDialog(msg: String, success: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.support_success)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.show()
        val btnHome = dialog.findViewById<Button>(R.id.btn_home)
        val tvMsg = dialog.findViewById<TextView>(R.id.tv_msg)
        tvMsg.text = msg
        SetCorporateTheme.changeButtonTint(this, btnHome)
        btnHome.setOnClickListener {
            dialog.cancel()
            btnSubmit.setEnabled(true)
            if (success) finish()
        }
    }

    /**
     * Plain alert for failures and messages; it is not cancelable, so OK must be pressed, and it
     * is skipped entirely while the activity is finishing.
     */
    override fun showMessage(msg: String, success: Boolean) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            getString(R.string.alert_positive_ok))
        { dialog, which ->
            dialog.cancel()
            btnSubmit.setEnabled(true)
            if (success) finish()
        }
        val dialog = alertDialog.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        if (!isFinishing) {
            dialog.show()
        }
    }

    override fun showLoader(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Picks the recipient by corporate id and uses a mailto: SENDTO intent so only mail apps
     * match; when no app resolves it, nothing happens.
     */
    override fun emailIntent() {
        val emailServers: Array<String>
        val emailServer: String =
            if (prefs.getString("font_corporate_id", "").equals("1014")) "help@client-portal.example"
            else "support@provider.example"

        emailServers = arrayOf(emailServer)
        val emailIntent =
            Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailServers)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        }
    }

    /**
     * The permission lint is suppressed because onClick checks or requests CALL_PHONE before
     * callUs; a call without the grant is caught as a SecurityException and only printed.
     */
    @SuppressLint("MissingPermission")
    override fun callIntent() {
        // Number comes from string resources, chosen by corporate id in the same way as the email
        // recipient.
        val callCustomerCareNumber =
            if (prefs.getString("font_corporate_id", "").equals("1014")) getString(R.string.call_customer_care_number_accenture)
            else getString(R.string.call_Customer_care_number)

        val callCC = Intent(
            Intent.ACTION_CALL,
            Uri.parse("tel:$callCustomerCareNumber")
        )
        try {
            startActivity(callCC)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                val dt = DataTracking(this)
                dt.insertDataToTrackTab(0, 5074, "Click Submit Support Query on Left Panel", prefs.getInt("user_id", 0))
                // trim { it <= ' ' } strips spaces and control characters, so whitespace-only
                // input counts as empty; checks stop at the first empty field, in name, email,
                // message order.
                if (edtName.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showEditTextError(edtName, getString(R.string.alert_required_field))
                    return
                } else if (edtEmail.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showEditTextError(edtEmail, getString(R.string.alert_required_field))
                    return
                } else if (edtMessage.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showEditTextError(edtMessage, getString(R.string.alert_required_field))
                    return
                }
                observerData()
            }
            // Runtime permissions exist only from Android M; on older versions CALL_PHONE is
            // granted at install, so callUs runs directly.
            R.id.call_us -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this@GrievancesActivity,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    viewModel!!.callUs()
                } else {
                    // The answer arrives in onRequestPermissionsResult under request code 2, which
                    // then calls callUs.
                    ActivityCompat.requestPermissions(
                        this@GrievancesActivity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        2
                    )
                }
            } else {
                viewModel!!.callUs()
            }
            R.id.email_us -> viewModel!!.emailUs()
        }
    }

    /**
     * Disables submit and shows the loader until a response arrives. The first call observes the
     * LiveData returned by submitForm; later calls go to retry without attaching a new observer,
     * so any later response must reach the screen through the observer registered the first time.
     */
    private fun observerData() {
        btnSubmit.setEnabled(false)
        showLoader(true)
        if (firstCall) viewModel!!.submitForm(edtName.text.toString().trim({ it <= ' ' }), edtEmail.text.toString().trim({ it <= ' ' }), edtMessage.text.toString().trim({ it <= ' ' })).observe(
            this@GrievancesActivity
        ) { responseObject ->
            firstCall = false
            showLoader(false)
            btnSubmit.setEnabled(true)
            try {
                // success true opens the success dialog, which closes the screen on its button;
                // otherwise the server's info text goes to showMessage. A missing key throws
                // JSONException and a null response throws NullPointerException, and both show the
                // generic error string.
                if (responseObject!!.getBoolean("success")) {
                    val msg = responseObject.getString("info")
                    showSuccessDialog(msg, true)
                } else {
                    val msg = responseObject.getString("info")
                    showMessage(msg, false)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                val msg = getString(R.string.error_submitting_prediction)
                showMessage(msg, false)
            } catch (e: NullPointerException) {
                e.printStackTrace()
                val msg = getString(R.string.error_submitting_prediction)
                showMessage(msg, false)
            }
        } else viewModel!!.retry(
            edtName.text.toString().trim { it <= ' ' },
            edtEmail.text.toString().trim { it <= ' ' },
            edtMessage.text.toString().trim { it <= ' ' }
        )
    }
}
