/*
 * Collects a loan applicant's details on one screen, checks them locally, and submits them to a
 * registration endpoint. onCreate loads the default preferences and layout, and initView binds the
 * views, fills the gender spinner, fixes the employment type and may prefill a locked phone number
 * from the launching intent. Tapping next runs the checks in onClick before createMember queues a
 * network request. Its callbacks either open PaysensePlans with the approved amount or mark the
 * rejected fields. The date-of-birth field opens a picker built by openCalendar, and getDate and
 * getDateFormat convert between "yyyy-MM-dd" text and picker values through the shared actualYear,
 * actualMonth and actualDate fields.
 */
package com.welneLia.kotlin.loan.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.OnClickListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.request.GsonRequest
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.entity.RegisteredUser
import com.welneLia.utils.DataTracking
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The activity listens for clicks itself, and onClick dispatches on the view id. Only the next
 * button and the date-of-birth field are registered in initView.
 */
class PaysenseForm : AppBaseActivity(), OnClickListener {
    private lateinit var btn_next: Button
    private lateinit var et_fname: EditText
    private lateinit var et_middle_name: EditText
    private lateinit var et_lname: EditText
    private lateinit var et_mobile: EditText
    private lateinit var et_email: EditText
    /**
     * The date of birth is held as text in "yyyy-MM-dd" form. It is written by the picker callback
     * or cleared by the picker's Clear button.
     */
    private lateinit var tv_dob: EditText
    private lateinit var et_forPinCode: EditText
    private lateinit var spinner_gender: Spinner
    private lateinit var et_pancard: EditText
    private lateinit var et_salary: EditText
    private lateinit var tv_emp_type: EditText

    /**
     * Each call to openCalendar replaces this dialog. It must be created there before onClick
     * calls updateDate on it, or the lateinit access throws.
     */
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var prefs: SharedPreferences
    private lateinit var progress_bar: ProgressBar
    /**
     * These fields are filled by getDate. actualMonth is one-based, from the "MM" pattern, so
     * callers subtract 1 before passing it to the zero-based DatePicker.
     */
    private var actualYear = 0
    private var actualMonth = 0
    private var actualDate = 0

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val title: TextView = toolbar.findViewById(R.id.toolbar_title)
        val title_img: ImageView = toolbar.findViewById(R.id.toolbar_title_img)
        title.visibility = View.GONE
        title_img.visibility = View.VISIBLE
        // The plain title is hidden and the logo image is shown, and SetActionBarLogo is given
        // both views to set up.
        SetActionBarLogo.setImage(this, title_img, title)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The toolbar is installed just above, so supportActionBar is expected to be non-null
        // here. The up arrow it enables is handled by onOptionsItemSelected.
        actionBar!!.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preferences are read later for the auth token and the user id, so they must be
        // loaded before any submission.
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setContentView(R.layout.loan_paysense_form)
        setToolbar()
        // setContentView must run before setToolbar and initView, because both look up views by
        // id.
        initView()
    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back, and the selection is
     * always reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun initView() {
        et_fname = findViewById(R.id.et_paysense_first_name)
        et_middle_name = findViewById(R.id.et_paysense_middle_name)
        et_lname = findViewById(R.id.et_paysense_last_name)
        et_mobile = findViewById(R.id.et_paysense_mobile_no)
        et_pancard = findViewById(R.id.et_paysense_pan_number)
        et_email = findViewById(R.id.et_paysense_email)
        tv_dob = findViewById(R.id.et_paysense_date_of_birth)
        spinner_gender = findViewById(R.id.spinner_paysense_gender)
        et_salary = findViewById(R.id.et_paysense_salary)
        tv_emp_type = findViewById(R.id.tv_paysense_employment_type)
        btn_next = findViewById(R.id.btn_paysense_next)
        et_forPinCode = findViewById(R.id.et_paysense_postal_code)
        progress_bar = findViewById(R.id.loan_progressbar)


        // Only two choices are offered, so the spinner's selected item is never empty and the
        // gender check in onClick always passes.
        val gender = ArrayList<String>().apply {
            add("Male")
            add("Female")
        }

        val genderAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this, android.R.layout.simple_spinner_item, gender
        )
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinner_gender.adapter = genderAdapter
        // The employment type is preset to a fixed value, so its presence check in onClick is
        // satisfied unless the text is changed.
        tv_emp_type.setText("Salaried")

        btn_next.setOnClickListener(this@PaysenseForm)
        tv_dob.setOnClickListener(this@PaysenseForm)
        // Without extras the method returns early. Everything above has already run, so only the
        // phone prefill is skipped.
        val extras: Bundle = intent.extras ?: return
        if (extras.containsKey("phone")) {
            val phone = extras.getString("phone").toString()
            et_mobile.setText(phone)
            // A phone number passed in by the caller is shown and locked, so the submitted number
            // matches the caller's.
            et_mobile.isEnabled = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_paysense_next -> {
                val fname = et_fname.getText().toString()
                val middleName = et_middle_name.getText().toString()
                val lname = et_lname.getText().toString()
                val mobile = et_mobile.getText().toString()
                val pCard = et_pancard.getText().toString()
                val forEmail = et_email.getText().toString()
                val forDOB = tv_dob.getText().toString()
                val gender = spinner_gender.selectedItem.toString()
                val salary = et_salary.getText().toString()
                val emp_type = tv_emp_type.getText().toString()
                val pinCode = et_forPinCode.getText().toString()

                // Every field except the middle name must be non-empty. Otherwise a snackbar
                // reports the missing input and nothing is sent.
                if ((fname != "") && (lname != "") && (mobile != "") && (pinCode != "") && (pCard != "") && (forEmail != "") && (forDOB != "") && (gender != "") && (salary != "") && (emp_type != "")) {

                    val userInfo = UserInfo().apply {
                        this.firstName = fname
                        this.middleName = middleName
                        this.lastName = lname
                        this.phoneNumber = mobile
                        this.postalCode = pinCode
                        this.panNumber = pCard
                        this.email = forEmail
                        this.dob = forDOB
                        this.gender = gender
                        this.monthlyIncome = salary
                        this.eType = emp_type

                    }
                    // These are length checks only, and a longer value passes. For example, a
                    // 5-character phone, a 10-character PAN and a 6-digit pin fail only the phone
                    // test. The mobile field gets an error and createMember is not called.
                    if ((userInfo.phoneNumber.length >= 10) && (userInfo.panNumber.length >= 10) && (userInfo.postalCode.length >= 6)) {
                        createMember(userInfo)
                    } else {
                        // Each failing field gets its own error, so several fields can be marked
                        // in one tap.
                        if (userInfo.phoneNumber.length < 10) {
                            et_mobile.setError("The phone number added is not of valid length")
                        }
                        if (userInfo.panNumber.length < 10) {
                            et_pancard.setError("Please check the PAN number added. The correct format is XXXXX0000X")
                        }
                        if (userInfo.postalCode.length < 6) {
                            et_forPinCode.setError("The Pin-code entered is invalid.")
                        }
                    }

                } else {
                    MessageDialog.showSnackBar(
                        resources.getString(R.string.necessary_field_empty), this@PaysenseForm
                    )
                }

            }
            R.id.et_paysense_date_of_birth -> {
                // openCalendar creates and shows a fresh dialog first. When a date is already
                // entered, getDate parses it into the actual* fields and the picker is moved
                // there. For example, "1999-01-05" becomes updateDate(1999, 0, 5).
                openCalendar()
                if (tv_dob.text.toString().length > 0) {
                    getDate(tv_dob.text.toString())
                    datePickerDialog.updateDate(
                        actualYear,
                        actualMonth - 1,
                        actualDate
                    )
                }
            }
        }
    }

    private fun createMember(paysenseUserObj: UserInfo) {
        // The button stays disabled until one of the request callbacks runs, which blocks
        // duplicate submissions while the request is in flight.
        btn_next.isEnabled = false
        var name: String = ""
        // The middle name is optional. Without it, "Asha" and "Rao" join as "Asha Rao", with a
        // single space between them.
        if (paysenseUserObj.middleName.length > 0) {
            name =
                paysenseUserObj.firstName + " " + paysenseUserObj.middleName + " " + paysenseUserObj.lastName
        } else {
            name = paysenseUserObj.firstName + " " + paysenseUserObj.lastName
        }

        val requestQueue = (application as ACApplication).requestQueue

        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"

        // The token comes from the stored preferences, and the non-null default given to getString
        // satisfies the assertion.
        headers["token"] = prefs.getString("authentication_token", "")!!

        // The server receives these keys exactly as spelled here. The employment type and the
        // split name parts are not sent; only the joined name is.
        val params = HashMap<String, String>().apply {
            this["phone"] = paysenseUserObj.phoneNumber
            this["email"] = paysenseUserObj.email
            this["name"] = name
            this["birthday"] = paysenseUserObj.dob
            this["gender"] = paysenseUserObj.gender
            this["pincodde"] = paysenseUserObj.postalCode
            this["pan"] = paysenseUserObj.panNumber
            this["monthly_income"] = paysenseUserObj.monthlyIncome
        }

        // The progress bar is hidden again in each branch of the callbacks below.
        progress_bar.visibility = View.VISIBLE

        val registeredUserRequest = GsonRequest<RegisteredUser>(
            Request.Method.GET,
            URLConstant.get().PAYSENSE_CREATE_USER,
            RegisteredUser::class.java,
            headers,
            params,
            {
                // The callbacks can arrive after the user has left the screen. The isFinishing
                // check keeps them from touching views or opening dialogs on a closing activity.
                if (!isFinishing) {
                    btn_next.isEnabled = true
                    it?.let {
                        progress_bar.visibility = View.GONE
                        // success is compared as a string. A value other than "true" or "false"
                        // only clears the progress bar and re-enables the button.
                        if (it.success == "true") {
                            if (!it.response.isDeclined) {
                                // A tracking record is written with the stored user id, which
                                // defaults to 0 when the preference is absent.
                                DataTracking(this).insertDataToTrackTab(
                                    0,
                                    162,
                                    "registration successful",
                                    prefs.getInt("user_id", 0)
                                )
                                (SingletonUserDetails.getInstance())
                                    .setSessionId(it.sessionId)
                                // The limit is rounded to the nearest whole number, so 50000.6
                                // becomes 50001 before it is passed as "max_eligible_amount".
                                val approvedAmount: Int = it.response.approvedLimit.roundToInt()
                                val intent: Intent =
                                    Intent(this@PaysenseForm, PaysensePlans::class.java)
                                intent.putExtra(
                                    "max_eligible_amount",
                                    approvedAmount
                                )
                                intent.putExtra("phone", paysenseUserObj.phoneNumber)
                                startActivity(intent)
                                // The form is finished so that back from the plans screen does not
                                // return to an already submitted form.
                                this@PaysenseForm.finish()
                            } else {
                                // A decline that lists field details marks only the "postal_code"
                                // and "pan" entries. Other field names are ignored, and the user
                                // can correct the input and resubmit.
                                if (it.response.details.size > 0) {
                                    for (i in 0..<it.response.details.size) {
                                        if (it.response.details.get(i).field == "postal_code") {
                                            et_forPinCode.setError("The Pin-code entered is invalid.")
                                        } else if (it.response.details.get(i).field == "pan") {
                                            et_pancard.setError("Please check the PAN number added. The correct format is XXXXX0000X")
                                        }
                                    }

                                } else {
                                    // A decline with no field details is treated as a policy
                                    // rejection and shown in a dialog.
                                    progress_bar.visibility = View.GONE
                                    MessageDialog.createDialog(
                                        this@PaysenseForm,
                                        "The application does not meet the policy requirement for a loan. You can reapply after 2 months",
                                        true
                                    )
                                }

                            }
                        } else if (it.success == "false") {
                            // When success is "false", only an info text mentioning "phone" is
                            // reflected in the form. Any other info leaves no visible message.
                            if (it.info.contains("phone")) {
                                et_mobile.setError("The phone number added is not of valid length")
                            }

                        }
                    } ?: run {
                        // A null parsed response is reported with a generic dialog.
                        progress_bar.visibility = View.GONE
                        MessageDialog.createDialog(
                            this@PaysenseForm,
                            "Something went wrong, please try again",
                            false
                        )
                    }
                }
            },
            {
                // A network or parse failure only clears the busy state and shows a short toast,
                // and the user can tap next again.
                if (!isFinishing) {
                    btn_next.isEnabled = true
                    progress_bar.visibility = View.GONE
                    Toast.makeText(this@PaysenseForm, getString(R.string.default_error), LENGTH_SHORT)
                        .show()
                }
            })

        // The request gets a 120-second timeout, zero retries and a backoff multiplier of 1.0, so
        // a timeout goes straight to the error callback.
        registeredUserRequest.setRetryPolicy(
            DefaultRetryPolicy(
                TimeUnit.SECONDS.toMillis(120L)
                    .toInt(),
                0,
                1.0f
            )
        )
        registeredUserRequest.setShouldCache(false)
        requestQueue.add(registeredUserRequest)
    }

    private fun openCalendar() {

        val newCalendar = Calendar.getInstance()

        // The picker opens 25 years before today, while maxDate keeps the current moment as the
        // upper bound for a valid choice.
        val year = newCalendar[Calendar.YEAR] - 25
        val month = newCalendar[Calendar.MONTH]
        val day = newCalendar[Calendar.DAY_OF_MONTH]
        val maxDate = newCalendar.time


        datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val set: String = getDateFormat(
                    year, //Year
                    monthOfYear, //Month
                    dayOfMonth //Day
                )
                val sdf1 = SimpleDateFormat("yyyy-MM-dd") //Selected Date
                var strCurrentDate: Date? = null
                try {
                    strCurrentDate = sdf1.parse(set)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // An unparsable date is silently ignored
                if (strCurrentDate != null) {
                    // A picked date parses to midnight, so choosing today is before the current
                    // time and is accepted. Any later date shows a toast and leaves the field
                    // unchanged.
                    if (strCurrentDate.before(maxDate) || maxDate.equals(strCurrentDate)) {
                        tv_dob.setText(
                            getDateFormat(
                                year, //Year
                                monthOfYear, //Month
                                dayOfMonth //Day
                            )
                        )
                        // Clearing the error removes any error left on this field by the submit
                        // checks.
                        tv_dob.error = null
                    } else {
                        Toast.makeText(
                            applicationContext,
                            R.string.error_select_date,
                            LENGTH_SHORT
                        ).show()
                    }
                }
            }, year, month, day
        )

        datePickerDialog.setTitle("Set a Date");
        // The dialog is its own listener for the Set button, and that is what delivers the chosen
        // date to the set-listener above.
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "Set",
            datePickerDialog
        )
        // Clear empties the date-of-birth field, and a later submit then fails the required-field
        // check.
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEUTRAL, "Clear"
        ) { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> {
                    tv_dob.setText("")
                }
            }
        }
        datePickerDialog.show()

    }

    /**
     * The text is parsed as "yyyy-MM-dd", and day, month and year are each extracted by formatting
     * the parsed date with a single-field pattern. For example, "2001-11-30" sets 30, 11 and 2001
     * and returns "2001-11-30". On a parse failure the actual* fields are left unchanged and the
     * method returns the empty result.
     */
    private fun getDate(oldDateString: String): String {
        var date: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            if (sdf.parse(oldDateString) != null) {
                date = sdf.parse(oldDateString)
                val c = SimpleDateFormat("dd").format(date!!)
                actualDate = c.toInt()
                val p = SimpleDateFormat("MM").format(date)
                actualMonth = p.toInt()
                val mm: String = SimpleDateFormat("yyyy").format(date)
                actualYear = mm.toInt()
                return SimpleDateFormat("yyyy-MM-dd").format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The month argument is zero-based as the DatePicker gives it, so 1 is added and single-digit
     * months and days are zero-padded. For example, (1999, 0, 5) gives "1999-01-05", and (1999, 9,
     * 12) gives "1999-10-12".
     */
    fun getDateFormat(
        mYear: Int,
        mMonth: Int,
        mDay: Int
    ): String {
        val mDate: String
        if (mDay < 10) {
            if (mMonth < 9) mDate = String.format("%d-0%d-0%d", mYear, mMonth + 1, mDay)
            else mDate = String.format("%d-%d-0%d", mYear, mMonth + 1, mDay)
        } else {
            if (mMonth < 9) mDate = String.format("%d-0%d-%d", mYear, mMonth + 1, mDay)
            else mDate = String.format("%d-%d-%d", mYear, mMonth + 1, mDay)
        }
        return mDate
    }

    /**
     * This is a mutable holder for the validated form values. Every field starts empty, and the
     * non-empty checks in onClick compare against that starting value.
     */
    class UserInfo {
        var firstName: String = ""
        var middleName: String = ""
        var lastName: String = ""
        var phoneNumber: String = ""
        var postalCode: String = ""
        var panNumber: String = ""
        var email: String = ""
        var dob: String = ""
        var gender: String = ""
        var monthlyIncome: String = ""
        var eType: String = ""
    }
}
