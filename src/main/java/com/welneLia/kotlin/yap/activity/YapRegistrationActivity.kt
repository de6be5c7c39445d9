/*
 * Runs a three-page registration form (personal details, then permanent and delivery addresses,
 * then phone OTP) and shows one page at a time, with currentPage recording which page is showing
 * and onBackPressed walking back through them. A six-character pincode starts a geocode lookup
 * that fills in city, state and country. The OTP is requested from one of two backends, chosen by
 * the IS_FROM_LVQK extra. A 30-second timer holds back the resend link, and the code can be filled
 * in from an SMS through the consent flow: it starts in onCreate, the receiver is live between
 * onStart and onStop, and the result comes back under request code 51. On submit, every page's
 * fields are gathered into a YapRegObject with its address list and passed to
 * RegistrationViewModel. The view model's loading and response LiveData then drive the progress
 * dialog and the success or error dialog, and success finishes the activity with "registration"
 * true.
 */
package com.welneLia.kotlin.yap.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.YapRegistrationsAddAddressBinding
import com.welneLia.databinding.YapRegistrationsMainBinding
import com.welneLia.databinding.YapRegistrationsOtpBinding
import com.welneLia.databinding.YapRegistrationsUserDetailsBinding
import com.welneLia.kotlin.interfaces.DateInterface
import com.welneLia.kotlin.utility.DateDialog
import com.welneLia.kotlin.yap.SmsBroadcastReceiver
import com.welneLia.kotlin.yap.entity.Address
import com.welneLia.kotlin.yap.entity.AddressDto
import com.welneLia.kotlin.yap.entity.OtpResponseAC
import com.welneLia.kotlin.yap.entity.YapRegObject
import com.welneLia.kotlin.yap.viewmodel.RegistrationViewModel
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

class YapRegistrationActivity : AppBaseActivity() {
    /**
     * Built fresh from all three pages only when the OTP is submitted, then handed to the view
     * model by register; it stays null until then.
     */
    private var regObject: YapRegObject? = null
    /**
     * Mirrors cbPhysicalCard. It decides both whether kit and card numbers are required in
     * checkValidationsPersonalInfo and whether they are copied into regObject.
     */
    private var havePhysicalCard = false
    /**
     * Gender code sent to the server: "M" or "F" from the gender tiles, or "T" when neither flag
     * below is set at validation time.
     */
    private var gender = "F"
    /**
     * Together with genderFemale, tracks which gender tile is highlighted. initView ends with male
     * on and female off, and each tile's click turns its own flag on.
     */
    private var genderMale: Boolean = false
    private var genderFemale: Boolean = true
    /**
     * Ten characters: five capital letters, four digits, one capital letter. For example
     * "ABCDE1234F" matches, while "ABCDE12345" and lowercase input do not.
     */
    private val patternPan = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]")
    /**
     * 1 is personal details, 2 the address page, 3 the OTP page; onBackPressed reads it to decide
     * which page to return to.
     */
    private var currentPage = 1
    /**
     * One progress dialog shared by register and the loading observer. It is dismissed when
     * loading turns false or when any response arrives.
     */
    private var alertLoading: AlertDialog? = null
    private lateinit var viewModel: RegistrationViewModel
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    private var selectedTitle: String = "Mr."
    /**
     * Read from the launching intent in initView. It picks the OTP endpoint in generateOTP and is
     * passed on to viewModel.refresh.
     */
    private var isFromLVQK = false

    private lateinit var binding: YapRegistrationsMainBinding
    private lateinit var prefs: SharedPreferences

    /**
     * The three page layouts are taken from the main binding in onCreate; initView and every
     * handler reach the pages only through these, so they must be assigned before initView runs.
     */
    private lateinit var otpB: YapRegistrationsOtpBinding
    lateinit var udB: YapRegistrationsUserDetailsBinding
    private lateinit var addB: YapRegistrationsAddAddressBinding

    /**
     * Kept in a field so that btnNext3 and onDestroy can cancel a running resend countdown.
     */
    private var waitTimer: CountDownTimer? = null

    /**
     * Shows the logo image in place of the text title and turns on the up arrow, whose press
     * onOptionsItemSelected routes to onBackPressed.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.visibility = View.GONE
        binding.toolbar.toolbarTitleImg.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before initView because initView prefills the name and email from these
        // preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        binding = YapRegistrationsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        otpB = binding.rlOtp
        udB = binding.rlUserDet
        addB = binding.rlAddAddress
        setToolbar()
        // Runs after the page bindings are assigned, since initView touches all three lateinit
        // page bindings and would throw otherwise.
        initView()
        // Starts listening for one incoming SMS; the consent intent arrives through the receiver
        // that onStart registers.
        startSmsUserConsent()
    }

    /**
     * Every menu item, in practice the toolbar up arrow, is treated as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * From page 3 it returns to the address page and from page 2 to personal details; only on page
     * 1 does it finish, with "registration" false.
     */
    override fun onBackPressed() {
        if (currentPage != 2) {
            if (currentPage != 3) {
                // Reuses the launching intent as the result data, so its original extras go back
                // together with the flag.
                val intent = intent
                intent.putExtra("registration", false)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                currentPage = 2
                otpB.rlOtp.visibility = View.GONE
                addB.rlAddAddress.visibility = View.VISIBLE
            }
        } else {
            currentPage = 1
            udB.rlUserDet.visibility = View.VISIBLE
            addB.rlAddAddress.visibility = View.GONE
        }
    }

    private fun initView() {
        isFromLVQK = intent.getBooleanExtra("IS_FROM_LVQK", false)
        // Built once as a non-cancelable dialog and reused for every registration attempt; the
        // user cannot dismiss it by tapping outside or pressing back.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.progress_loading, null)
        builder.setView(view)
        alertLoading = builder.create()

        val tvLoading = view.findViewById<TextView>(R.id.tv_loading)
        tvLoading.text = "Please wait ..."

        // ViewModelProvider keeps the same RegistrationViewModel across configuration changes, so
        // an in-flight registration still reports to these observers.
        viewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]

        // Mirrors the view model's loading flag onto the shared dialog; the null and isShowing
        // checks make a false value harmless when nothing is shown.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                alertLoading?.show()
            } else {
                if (alertLoading != null && alertLoading!!.isShowing) {
                    alertLoading!!.dismiss()
                }
            }
        }

        // Dismisses the dialog first unless the activity is finishing. Then success true opens the
        // success dialog, success false shows the server's info text or the default error, and a
        // null response shows the default error. A response whose success field is null shows
        // nothing.
        viewModel.response.observe(this) { response ->
            if (!isFinishing) {
                if (alertLoading?.isShowing!!) {
                    alertLoading?.dismiss()
                }
            }
            if (response != null) {
                if (response.success != null) {
                    if (response.success!!) {
                        showSuccessDialog()
                    } else {
                        if (response.info != null) {
                            createDialog(response.info!!, false)
                        } else {
                            createDialog(getString(R.string.default_error), false)
                        }
                    }
                }
            } else {
                createDialog(getString(R.string.default_error), false)
            }
        }

        udB.rlUserDet.visibility = View.VISIBLE
        // Splits at the last space, so "first middle last" gives first name "first middle" and
        // last name "last"; a single word goes wholly into the first name.
        val name = prefs.getString("full_name", "")?.trim()?.toString() ?: ""
        if (name != "") {
            val i = name.lastIndexOf(' ')
            if (i != -1) {
                udB.etFname.setText(name.substring(0, i))
                udB.etLname.setText(name.substring(i + 1))
            } else {
                udB.etFname.setText(name)
            }
        }
        udB.etEmail.setText(prefs.getString("email", ""))
        // The spinner gets its adapter here but is hidden further down; the title actually sent
        // comes from the radio group.
        val titles = arrayOf("Mr.", "Mrs.", "Miss.")
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, titles)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        udB.spTitle.adapter = adapter

        // Check if user has a physical card
        udB.cbPhysicalCard.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                udB.parentKit.visibility = View.VISIBLE
                udB.parentCard.visibility = View.VISIBLE
                havePhysicalCard = true
            } else {
                udB.parentKit.visibility = View.GONE
                udB.parentCard.visibility = View.GONE
                havePhysicalCard = false
            }
        }
        // Checking the box after the listener is attached fires it, so the kit and card fields
        // start visible and havePhysicalCard starts true.
        udB.cbPhysicalCard.isChecked = true

        // OTP validation
        otpB.btnGetOtp.setOnClickListener {
            // An OTP is requested only for exactly ten digits; the +91 prefix is added later in
            // addAddressObjectAndRegister.
            if (otpB.edtMobile.length() != 10) {
                otpB.edtMobile.error = resources.getString(R.string.phone_validity)
            } else {
                generateOTP(otpB.edtMobile.text.toString())
            }
        }

        otpB.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Next becomes enabled and turns blue only at exactly six characters; any other
                // length, shorter or longer, disables it again.
                if (charSequence.length == 6) {
                    otpB.regNext1.isEnabled = true
                    otpB.regNext1.setBackgroundResource(R.drawable.blue_button_rounded_new)
                } else {
                    otpB.regNext1.isEnabled = false
                    otpB.regNext1.setBackgroundResource(R.drawable.blue_button_rounded_press_new)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        otpB.edtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // OTP entry is usable only while the number has ten characters, so clearing the
                // number (btnNext3, a failed OTP request) also locks the OTP field.
                otpB.etOtp.isEnabled = otpB.edtMobile.text.toString().length == 10
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        otpB.regNext1.setOnClickListener {
            // Rechecks the length because the button state is tied to text changes, not to this
            // click.
            if (otpB.etOtp.length() == 6) {
                addAddressObjectAndRegister()
            } else {
                MessageDialog.showSnackBar("Please enter the otp", this)
            }
        }

        otpB.tvResendText.setOnClickListener {
            if (otpB.edtMobile.length() != 10) {
                otpB.edtMobile.error = resources.getString(R.string.phone_validity)
            } else {
                // Clears the previous code before asking for a new one, which through the watcher
                // above disables Next until the new code is entered.
                otpB.etOtp.setText("")
                generateOTP(otpB.edtMobile.text.toString())
            }
        }

        // Get Birthday
        udB.etBirthday.setOnClickListener {
            // The field holds dd-mm-yyyy, as the dialog writes and reads it.
            DateDialog.showDialog(this, 25, udB.etBirthday.text.toString(), 0, "-",
                object : DateInterface {
                    override fun showDate(date: String) {
                        udB.etBirthday.setText(date)
                    }
                })
        }

        // Writes the chosen date into etAadhaarExp, which addAddressObjectAndRegister later sends
        // as idExpiry.
        udB.etAadhaarExp.setOnClickListener {
            DateDialog.showDialog(this, 0, udB.etAadhaarExp.text.toString(),
                0, "-", object : DateInterface {
                    override fun showDate(date: String) {
                        udB.etAadhaarExp.setText(date)
                    }
                })
        }

        // Highlights the male tile and, only if female was selected, resets the female tile;
        // either way gender becomes "M". rlFemale's handler is the mirror image.
        udB.rlMale.setOnClickListener {
            if (genderFemale) {
                udB.rlMale.setBackgroundResource(R.drawable.yap_male_selected_background)
                udB.rlFemale.setBackgroundResource(R.drawable.yap_gender_female_background)
                genderMale = true
                gender = "M"
                genderFemale = false
            } else {
                udB.rlMale.setBackgroundResource(R.drawable.yap_male_selected_background)
                genderMale = true
                gender = "M"
            }
        }

        udB.rlFemale.setOnClickListener {
            if (genderMale) {
                udB.rlFemale.setBackgroundResource(R.drawable.yap_female_selected_background)
                udB.rlMale.setBackgroundResource(R.drawable.yap_gender_male_background)
                genderMale = false
                genderFemale = true
                gender = "F"
            } else {
                udB.rlFemale.setBackgroundResource(R.drawable.yap_female_selected_background)
                genderFemale = true
                gender = "F"
            }
        }

        addB.etPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Looks up the permanent address as soon as the sixth character is typed and a
                // network is available; shorter or longer text is ignored.
                if (CheckNetwork.isNetworkAvailable(this@YapRegistrationActivity) && editable.toString().length == 6) {
                    getAddress(editable.toString(), "perm")
                }
            }
        })

        addB.etDelPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Requiring focus means text written from code while the field is not focused,
                // such as the copy made by cbDelivery, does not start a second lookup for the
                // delivery fields.
                if (addB.etDelPincode.hasFocus() && CheckNetwork.isNetworkAvailable(
                        this@YapRegistrationActivity
                    ) && editable.toString().length == 6
                ) {
                    getAddress(editable.toString(), "del")
                }
            }
        })

        udB.etPanNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(charSequence: Editable) {
                val tmpTxt = charSequence.toString()
                val upperTxt = tmpTxt.uppercase(Locale.getDefault())
                // setText here re-enters this watcher, but the second pass finds the text already
                // uppercase and stops. For example "abcde1234f" becomes "ABCDE1234F", and the
                // cursor is moved back to the end.
                if (tmpTxt != upperTxt) {
                    udB.etPanNumber.setText(tmpTxt.uppercase(Locale.getDefault()))
                    udB.etPanNumber.setSelection(udB.etPanNumber.text.length)
                }
            }
        })

        udB.regNext2.setOnClickListener {
            checkValidationsPersonalInfo()
        }

        // Each time the address page is submitted, the OTP page is reset to its first state: the
        // number is cleared, any countdown is cancelled, the code row is hidden and Get OTP is
        // shown again. This happens before validation, so it happens even if validation then
        // fails.
        addB.btnNext3.setOnClickListener {
            if (otpB.edtMobile.text != null && otpB.edtMobile.text!!.length > 0) {
                otpB.edtMobile.setText("")
            }
            if (waitTimer != null) {
                waitTimer!!.cancel()
            }
            otpB.ll2.visibility = View.GONE
            otpB.btnGetOtp.visibility = View.VISIBLE
            otpB.tvResendText.visibility = View.GONE
            otpB.btnGetOtp.isEnabled = true
            otpB.edtMobile.isEnabled = true
            checkValidationsAddress()
        }

        // Copy the permanent address into the delivery address
        addB.cbDelivery.setOnCheckedChangeListener { _, b ->
            if (b) {
                // The copy happens once, at the moment of checking. Later edits to the permanent
                // fields are not mirrored, and unchecking leaves the copied values in place.
                addB.etDelAddress1.setText(addB.etAddress1.text)
                addB.etDelAddress2.setText(addB.etAddress2.text)
                addB.etDelAddress3.setText(addB.etAddress3.text)
                addB.etDelCity.setText(addB.etCity.text)
                addB.etDelCountry.setText(addB.etCountry.text)
                addB.etDelState.setText(addB.etState.text)
                addB.etDelPincode.setText(addB.etPincode.text)
            }
        }

        // The spinner is replaced by the radio group, and male is preselected to match the Mr
        // button.
        udB.spTitle.visibility = View.GONE
        udB.rbMr.isChecked = true
        genderMale = true
        genderFemale = false
        gender = "M"

        // rbMr is checked before this listener is attached, so selectedTitle keeps its starting
        // value "Mr." until the user picks a button; the values set here have no trailing dot.
        udB.rgYapTitle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_mr -> selectedTitle = "Mr"
                R.id.rb_mrs -> selectedTitle = "Mrs"
                else -> selectedTitle = "Ms"
            }
        }
    }

    /**
     * Hides Get OTP behind a progress bar and asks the chosen backend to send a code. Both
     * branches handle the reply the same way: success starts the resend countdown and reveals the
     * code row, a refusal shows the server's message and resets the page, and an error just
     * restores the button.
     */
    private fun generateOTP(phoneNumber: String) {
        otpB.otpProgressbar.visibility = View.VISIBLE
        otpB.btnGetOtp.visibility = View.GONE
        // The default path calls the YAP service with the bare number; the LVQK path calls a
        // different base URL with the stored authentication token.
        if (!isFromLVQK) {
            val apiInterface = ApiClient.getExternalClient(
                URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
            val compositeDisposable = CompositeDisposable()
            compositeDisposable.add(apiInterface.generateOTP(phoneNumber, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OtpResponseAC?>() {
                    override fun onSuccess(response: OtpResponseAC) {
                        // Results arrive on the main thread; the isFinishing guard keeps a late
                        // reply from touching views of a closing activity.
                        if (!isFinishing) {
                            otpB.otpProgressbar.visibility = View.GONE
                            // On success the button stays hidden and the resend text takes its
                            // place, disabled by runCountdownTimer for 30 seconds.
                            if (response.success) {
                                otpB.tvResendText.setTextColor(ContextCompat.getColor(
                                    this@YapRegistrationActivity,
                                    R.color.original_black))
                                runCountdownTimer()
                                MessageDialog.showSnackBar(response.info, this@YapRegistrationActivity)
                                otpB.otpImg.setImageResource(R.drawable.yap_otp_img_sent)
                                otpB.btnGetOtp.visibility = View.GONE
                                otpB.ll2.visibility = View.VISIBLE
                                otpB.tvResendText.visibility = View.VISIBLE
                            } else {
                                MessageDialog.showSnackBar(
                                    response.info, this@YapRegistrationActivity)
                                otpB.otpProgressbar.visibility = View.GONE
                                otpB.btnGetOtp.visibility = View.VISIBLE
                                otpB.btnGetOtp.isEnabled = true
                                otpB.ll2.visibility = View.GONE
                                otpB.tvResendText.visibility = View.GONE
                                otpB.edtMobile.setText("")
                            }
                        }
                    }

                    // A network or parsing failure shows no message; it only brings back the Get
                    // OTP button so the user can retry.
                    override fun onError(e: Throwable) {
                        if (!isFinishing) {
                            otpB.otpProgressbar.visibility = View.GONE
                            otpB.btnGetOtp.visibility = View.VISIBLE
                        }
                    }
                }))
        } else {
            val apiInterface = ApiClient.getExternalClient(
                URLConstant.LIQUIK_BASE_URL).create(ApiInterface::class.java)
            // The LVQK endpoint takes the number as a map entry under "mobile_no" rather than as a
            // plain argument.
            val phoneMap: HashMap<String, String> = HashMap()
            phoneMap["mobile_no"] = phoneNumber
            val compositeDisposable = CompositeDisposable()
            compositeDisposable.add(apiInterface.generateLvqkOTP(
                prefs.getString("authentication_token", ""),
                phoneMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OtpResponseAC?>() {
                    override fun onSuccess(response: OtpResponseAC) {
                        if (!isFinishing) {
                            otpB.otpProgressbar.visibility = View.GONE
                            if (response.success) {
                                otpB.tvResendText.setTextColor(ContextCompat.getColor(
                                    this@YapRegistrationActivity,
                                    R.color.original_black))
                                runCountdownTimer()
                                MessageDialog.showSnackBar(response.info, this@YapRegistrationActivity)
                                otpB.otpImg.setImageResource(R.drawable.yap_otp_img_sent)
                                otpB.btnGetOtp.visibility = View.GONE
                                otpB.ll2.visibility = View.VISIBLE
                                otpB.tvResendText.visibility = View.VISIBLE
                            } else {
                                MessageDialog.showSnackBar(
                                    response.info, this@YapRegistrationActivity)
                                otpB.otpProgressbar.visibility = View.GONE
                                otpB.btnGetOtp.visibility = View.VISIBLE
                                otpB.btnGetOtp.isEnabled = true
                                otpB.ll2.visibility = View.GONE
                                otpB.tvResendText.visibility = View.GONE
                                otpB.edtMobile.setText("")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (!isFinishing) {
                            otpB.otpProgressbar.visibility = View.GONE
                            otpB.btnGetOtp.visibility = View.VISIBLE
                        }
                    }
                }))
        }
    }

    /**
     * Stops at the first empty or invalid field, so only one snackbar shows per tap. Only when
     * every check passes does it move to the address page and set currentPage to 2.
     */
    private fun checkValidationsPersonalInfo() {
        val matcher: Matcher = patternPan.matcher(udB.etPanNumber.text.toString())
        if (udB.etFname.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add First Name", this)
        } else if (udB.etLname.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Last Name", this)
        } else if (udB.etEmail.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Email id", this)
        } else if (udB.etBirthday.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Date of Birth", this)
        } else if (udB.etPanNumber.text.toString().length != 10) {
            MessageDialog.showSnackBar("Please enter a valid Pan Card Number", this)
        } else if (!matcher.matches()) {
            MessageDialog.showSnackBar("Please enter a valid Pan Card Number", this)
        } else {
            // With a physical card, both the kit number and the last four card digits must be
            // non-empty before moving on.
            if (havePhysicalCard) {
                if (udB.etKit.text.toString() == "") {
                    MessageDialog.showSnackBar("Please enter kit number", this)
                } else if (udB.etCard.text.toString() == "") {
                    MessageDialog.showSnackBar("Please enter last 4 digits of card number", this)
                } else {
                    // "T" is chosen only when neither gender flag is set; otherwise the value set
                    // by the tiles stays.
                    if (!genderMale && !genderFemale) gender = "T"
                    udB.rlUserDet.visibility = View.GONE
                    addB.rlAddAddress.visibility = View.VISIBLE
                    currentPage = 2
                }
            } else {
                if (!genderMale && !genderFemale) gender = "T"
                udB.rlUserDet.visibility = View.GONE
                addB.rlAddAddress.visibility = View.VISIBLE
                currentPage = 2
            }
        }
    }

    /**
     * Checks the permanent fields first and then the delivery fields, in a fixed order; each
     * pincode must be exactly six characters, and every other field only needs to be non-empty.
     */
    private fun checkValidationsAddress() {
        if (addB.etAddress1.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Address line 1", this)
        } else if (addB.etAddress2.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Address line 2", this)
        } else if (addB.etCity.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add City", this)
        } else if (addB.etState.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add State", this)
        } else if (addB.etCountry.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Country", this)
        } else if (addB.etPincode.text.toString().length != 6) {
            MessageDialog.showSnackBar("Please enter a valid Pincode of 6 digits", this)
        } else if (addB.etAddress3.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Address line 3", this)
        } else if (addB.etDelAddress1.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Address line 1 for delivery address type", this)
        } else if (addB.etDelAddress2.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Address line 2 for delivery address type", this)
        } else if (addB.etDelCity.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add City for delivery address type", this)
        } else if (addB.etDelState.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add State for delivery address type", this)
        } else if (addB.etDelCountry.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Country for delivery address type", this)
        } else if (addB.etDelPincode.text.toString().length != 6) {
            MessageDialog.showSnackBar("Please enter a valid Pincode of 6 digits for delivery address type", this)
        } else if (addB.etDelAddress3.text.toString().length == 0) {
            MessageDialog.showSnackBar("Please add Address line 3 for delivery address type", this)
        } else {
            // Moves to the OTP page and prefills the number from the "phone" preference; if that
            // value has ten characters, the mobile watcher enables OTP entry straight away.
            addB.rlAddAddress.visibility = View.GONE
            otpB.rlOtp.visibility = View.VISIBLE
            otpB.edtMobile.setText(prefs.getString("phone", ""))
            currentPage = 3
        }
    }

    /**
     * Gathers all three pages into a new YapRegObject and submits it. It runs only from regNext1
     * after a six-character code, so the earlier validations and the OTP request have already
     * happened in that order.
     */
    private fun addAddressObjectAndRegister() {
        // Set object for registration
        regObject = YapRegObject()
        // The ten-digit number gets the +91 prefix, so "9000000000" is sent as "+919000000000"
        // both here and in contactNo.
        regObject?.businessId = "+91" + otpB.edtMobile.text
        regObject?.deviceType = "Android"
        regObject?.countryofIssue = "IND"
        regObject?.cardType = "V"
        regObject?.title = selectedTitle
        regObject?.firstName = udB.etFname.text.toString()
        regObject?.lastName = udB.etLname.text.toString()
        regObject?.gender = gender
        regObject?.specialDate = udB.etBirthday.text.toString() // DOB
        regObject?.contactNo = "+91" + otpB.edtMobile.text
        regObject?.emailAddress = udB.etEmail.text.toString()
        // Kit and card numbers are sent only when the physical-card box is checked; otherwise
        // those fields stay at YapRegObject's defaults.
        if (havePhysicalCard) {
            regObject?.cardNo = udB.etCard.text.toString()
            regObject?.kitNo = udB.etKit.text.toString()
        }
        regObject?.address = addB.etAddress1.text.toString()
        regObject?.address2 = addB.etAddress2.text.toString()
        regObject?.city = addB.etCity.text.toString()
        regObject?.state = addB.etState.text.toString()
        // The top-level country is fixed to "India", while the address list below carries whatever
        // the country fields contain.
        regObject?.country = "India"
        regObject?.pincode = addB.etPincode.text.toString()
        // The ID sent is the PAN number checked earlier, paired with the date from the
        // etAadhaarExp field as its expiry.
        regObject?.idType = "PAN"
        regObject?.idNumber = udB.etPanNumber.text.toString()
        regObject?.idExpiry = udB.etAadhaarExp.text.toString()
        regObject?.description = "Test"
        regObject?.eKycRefNo = ""
        regObject?.kycStatus = "FULL_KYC"
        regObject?.countryCode = "12345"
        regObject?.otp = otpB.etOtp.text.toString()

        val dto: AddressDto = AddressDto()
        dto.contactNo1 = "+91" + otpB.edtMobile.text
        dto.emailAddress1 = udB.etEmail.text.toString()
        dto.notification = "1010"
        // Holds two entries, the delivery address first and the permanent address second, each
        // tagged by its title.
        val addArr = ArrayList<Address>()

        var address = Address()
        address.address1 = addB.etDelAddress1.text.toString()
        address.address2 = addB.etDelAddress2.text.toString()
        address.address3 = addB.etDelAddress3.text.toString()
        address.city = addB.etDelCity.text.toString()
        address.state = addB.etDelState.text.toString()
        address.country = addB.etDelCountry.text.toString()
        address.pinCode = addB.etDelPincode.text.toString()
        // Delivery type object
        address.title = "DELIVERY"
        addArr.add(address)

        address = Address()
        address.address1 = addB.etAddress1.text.toString()
        address.address2 = addB.etAddress2.text.toString()
        address.address3 = addB.etAddress3.text.toString()
        address.city = addB.etCity.text.toString()
        address.state = addB.etState.text.toString()
        address.country = addB.etCountry.text.toString()
        address.pinCode = addB.etPincode.text.toString()
        // Permanent type object
        address.title = "PERMANENT"
        addArr.add(address)

        dto.address = addArr
        regObject?.addressDto = dto
        register()
    }

    /**
     * Shows the shared dialog and hands the object to the view model; the outcome comes back only
     * through the loading and response observers set up in initView.
     */
    private fun register() {
        alertLoading?.show()
        regObject?.let { viewModel.refresh(it, isFromLVQK) }
    }

    /**
     * Passing null as the sender asks the SMS User Consent API to accept a message from any
     * sender. Success and failure are both ignored, so if this fails, the code simply has to be
     * typed by hand.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        val task: Task<Void> = client.startSmsUserConsent(null)
        task.addOnSuccessListener(object : OnSuccessListener<Void?> {
            override fun onSuccess(unused: Void?) {
            }
        }).addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
            }
        })
    }

    /**
     * Creates a new receiver on every onStart. When an SMS arrives, the receiver passes on the
     * consent intent, which is launched for result under request code 51.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener = object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // Request code 51 is the one onActivityResult checks before reading the message
                // text.
                startActivityForResult(intent!!, 51)
            }

            override fun onFailure() {}
        }


        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // From API 34 a runtime receiver must declare whether it is exported. This one is
        // exported and accepts only senders holding the SMS Retriever send permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so the receiver is active only while the
     * activity is visible.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Cancelling stops further ticks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        waitTimer?.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an approved consent (RESULT_OK) for request 51 carries the message text; a denied
        // consent leaves the OTP field untouched.
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                getOtpFromMessage(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
            }
        }
    }

    /**
     * Takes the first run of six digits anywhere in the message. For "Your code is 482913." it
     * fills "482913", and for the digits 12345678 it fills "123456". A message without six
     * consecutive digits changes nothing.
     */
    private fun getOtpFromMessage(message: String?) {
        if (message != null) {
            // Six-digit OTP code
            val pattern: Pattern = Pattern.compile("(|^)\\d{6}")
            val matcher: Matcher = pattern.matcher(message)
            if (matcher.find()) {
                otpB.etOtp.setText(matcher.group(0))
            }
        }
    }

    /**
     * Shows a non-cancelable message with a single OK button. When success is true, OK also
     * finishes the activity with "registration" true; otherwise OK only closes the dialog.
     */
    fun createDialog(msg: String, success: Boolean) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog, id ->
            dialog.cancel()
            if (success) {
                val intent = Intent()
                intent.putExtra("registration", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        val alertDialog: android.app.AlertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Locks Get OTP, the resend text and the number field, then counts 30 seconds in one-second
     * steps, writing the remaining seconds into the resend text.
     */
    private fun runCountdownTimer() {
        val secondsInMilli: Long = 1000
        otpB.btnGetOtp.isEnabled = false
        otpB.tvResendText.isEnabled = false
        otpB.edtMobile.isEnabled = false
        waitTimer = object : CountDownTimer((30 * secondsInMilli), secondsInMilli) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) {
                    // Integer division drops the fraction, so 12,400 ms left shows as "Resend OTP
                    // in 12s".
                    otpB.tvResendText.text = "Resend OTP in " + millisUntilFinished / 1000 + "s"
                }
            }

            // Re-enables the resend text and the number field. Get OTP stays disabled and hidden,
            // so the resend text is the way to ask for another code.
            override fun onFinish() {
                try {
                    waitTimer!!.cancel()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                if (!isFinishing) {
                    otpB.tvResendText.isEnabled = true
                    otpB.tvResendText.text = "Resend OTP"
                    otpB.tvResendText.setTextColor(
                        ContextCompat.getColor(
                            this@YapRegistrationActivity,
                            R.color.app_login_color))
                    otpB.edtMobile.isEnabled = true
                }
            }
        }.start()
    }

    /**
     * Shows the success layout in a borderless, non-cancelable dialog; its button is the only way
     * forward from here.
     */
    private fun showSuccessDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.setContentView(R.layout.yap_reg_success)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.show()
        val success: Button = dialog.findViewById(R.id.btn_success)
        success.setOnClickListener {
            dialog.dismiss()
            // Broadcasts "REFRESH_YAP_HOME" locally before finishing, so any in-app listener for
            // that action can reload, and then returns "registration" true to the caller.
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent("REFRESH_YAP_HOME"))
            val intent = Intent()
            intent.putExtra("registration", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    /**
     * Geocodes a pincode and writes the matching state, city and country into either the permanent
     * fields ("perm") or the delivery fields ("del"). Any other addressType clears the delivery
     * state and fills nothing.
     */
    fun getAddress(pinCode: String?, addressType: String) {
        val dataTracking = DataTracking(this)
        // Records a tracking entry for the geocode call under the stored user id, which is 0 when
        // none is saved.
        dataTracking.insertDataToTrackTab(0, 403, "geocode", prefs.getInt("user_id", 0))

        // The pincode is used directly as the free-text address query of the geocoding request.
        val urlString = "https://maps.googleapis.com/maps/api/geocode/json?address=" + pinCode + "&sensor=true&key=YOUR_GOOGLE_MAPS_API_KEY"

        // Uses the application-wide request queue held by ACApplication instead of creating a new
        // one per lookup.
        val queue = (application as ACApplication).externalRequestQueue

        // Volley delivers this on the main thread. The state field is cleared first, so a state
        // from an earlier pincode does not remain if the new result lacks a first-level area.
        val listener = Response.Listener<JSONObject> { jsonObj ->
            if (!isFinishing) {
                if (addressType == "perm") {
                    addB.etState.setText("")
                } else {
                    addB.etDelState.setText("")
                }
                val ja = jsonObj.getJSONArray("results")
                // Only the first result is used; an empty result list leaves the state cleared and
                // city and country as they were.
                if (ja.length() > 0) {
                    val addressComponents =
                        ja.getJSONObject(0).getJSONArray("address_components")

                    val noOfRows = addressComponents.length()
                    // City is written by three component types, so whichever comes last wins. If
                    // the list holds sublocality_level_1, then locality, then
                    // administrative_area_level_2, the city field ends up with the level-2 name.
                    for (i in 0 until noOfRows) {
                        val singleRow = addressComponents.getJSONObject(i)
                        // Each component is parsed through Gson into AddressFields; a missing
                        // long_name or types key leaves that field null, and the component is then
                        // skipped.
                        val addressFields: AddressFields = Gson().fromJson(singleRow.toString(),
                            object : TypeToken<AddressFields>() {}.type)

                        if (addressFields.longName != null && addressFields.types != null) {
                            if (addressType.equals("perm", ignoreCase = true)) {
                                if (addressFields.types!!.isNotEmpty()) {
                                    // Only the first type is matched: a component typed
                                    // ["locality", "political"] counts as locality, while one
                                    // whose list starts with another type is ignored.
                                    when (addressFields.types!![0].lowercase(Locale.getDefault())) {
                                        "administrative_area_level_1" -> {
                                            addB.etState.setText(addressFields.longName.toString())
                                        }

                                        "administrative_area_level_2" -> {
                                            addB.etCity.setText(addressFields.longName.toString())
                                        }

                                        "locality" -> {
                                            addB.etCity.setText(addressFields.longName.toString())
                                        }

                                        "country" -> {
                                            addB.etCountry.setText(addressFields.longName.toString())
                                        }

                                        "sublocality_level_1" -> {
                                            addB.etCity.setText(addressFields.longName.toString())
                                        }
                                    }
                                }
                            } else if (addressType.equals("del", ignoreCase = true)) {
                                if (addressFields.types!!.isNotEmpty()) {
                                    when (addressFields.types!![0].lowercase(Locale.getDefault())) {
                                        "administrative_area_level_1" -> {
                                            addB.etDelState.setText(addressFields.longName.toString())
                                        }

                                        "administrative_area_level_2" -> {
                                            addB.etDelCity.setText(addressFields.longName.toString())
                                        }

                                        "locality" -> {
                                            addB.etDelCity.setText(addressFields.longName.toString())
                                        }

                                        "country" -> {
                                            addB.etDelCountry.setText(addressFields.longName.toString())
                                        }

                                        "sublocality_level_1" -> {
                                            addB.etDelCity.setText(addressFields.longName.toString())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Request errors are ignored, so on failure the address fields keep whatever they held
        // before.
        val errorListener = Response.ErrorListener { }

        val request = object : JsonObjectRequest(urlString, null, listener, errorListener) {}

        // With caching off, every lookup goes to the network, even for a pincode looked up moments
        // earlier.
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Gson target for one geocode address component: its long name and its list of type tags,
     * mapped from long_name and types.
     */
    class AddressFields {
        @SerializedName(value = "long_name")
        var longName: String? = null

        @SerializedName(value = "types")
        var types: List<String>? = null
    }
}
