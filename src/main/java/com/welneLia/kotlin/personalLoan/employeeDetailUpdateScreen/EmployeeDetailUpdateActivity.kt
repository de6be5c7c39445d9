/*
 * Collects a user's name, monthly salary and date of birth for a personal loan flow, prefilling
 * them from the server and submitting them through EmployeeDetailUpdateScreenVm. onCreate inflates
 * the layout, builds the styled labels and click handlers in init, sets up the toolbar and view
 * model, then requests autofill data while the form container stays hidden until a response or
 * error arrives. Pressing Continue runs local checks in updateUserData and, if they pass, sends a
 * DataForm wrapped in a UserDetailObject with the stored authentication token. A successful update
 * opens BankOffersActivity with salary, zone and date of birth as extras, and any failure shows a
 * non-cancellable alert. The clickable flag is shared between the Terms & Conditions span and the
 * bottom sheet so that only one sheet opens at a time.
 */
package com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityEmployeeDetailUpdateScreenBinding
import com.welneLia.databinding.TermsAndConditionsBottomSheetLayoutBinding
import com.welneLia.kotlin.personalLoan.activity.BankOffersActivity
import com.welneLia.kotlin.personalLoan.activity.UserApplicationListActivity
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.DataForm
import com.welneLia.kotlin.personalLoan.employeeDetailUpdateScreen.models.UserDetailObject
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EmployeeDetailUpdateActivity : AppBaseActivity() {
    /**
     * Created once in init and reused by showLoader; it is nullable, so showLoader's safe calls do
     * nothing while it is unset.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivityEmployeeDetailUpdateScreenBinding
    private lateinit var viewModel: EmployeeDetailUpdateScreenVm
    /**
     * Replaced with a new dialog each time setUpBottomSheet runs; being lateinit, it must not be
     * read before the first Terms & Conditions tap.
     */
    private lateinit var bottomSheetTnc: BottomSheetDialog
    /**
     * Set to false when a sheet opens and back to true by that sheet's dismiss listener, so taps
     * on the span while a sheet is showing are ignored.
     */
    private var clickable: Boolean = true

    /**
     * Shows the logo image instead of the text title and installs the toolbar as the support
     * action bar with an up arrow, whose tap reaches onOptionsItemSelected. The !! calls rely on
     * setSupportActionBar having just set the action bar.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarTitleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.GONE
        toolbarTitleImg.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this@EmployeeDetailUpdateActivity, toolbarTitleImg, toolbarTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before init, because init writes spans
        // and listeners into the binding's views.
        binding = ActivityEmployeeDetailUpdateScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setUpViewModel must run before getAutoFillData and the observers below,
        // since they all read the lateinit viewModel.
        init()
        setToolbar()
        setUpViewModel()
        getAutoFillData()

        // Fires after updateUserData submits. The extras read salary and date from the fields at
        // response time, and zone from prefs with an empty-string default.
        viewModel.userDetailUpdateResponse.observe(this) {
            showLoader(false)
            if (it.status){
                val intent = Intent(this, BankOffersActivity::class.java)
                intent.putExtra("salary",binding.etSalary.text.toString())
                intent.putExtra("zone",prefs.getString("zone",""))
                intent.putExtra("dob",binding.etDate.text.toString())
                startActivity(intent)
            }else{
                // A false status with a null info falls back to the generic message.
                showAlertDialog("Error", it.info ?: "Something went wrong. Please try again", false)
            }
        }

        // A separate error stream from the view model; hiding the loader makes the form usable
        // again, and a null message falls back to the generic text.
        viewModel.userDetailUpdateResponseError.observe(this) {
            showLoader(false)
            showAlertDialog("Error", it ?: "Something went wrong. Please try again", false)
        }

        // Wires the date picker to etDate.
        dateCalendar()
    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back navigation and
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Builds each label as a SpannableStringBuilder in which every appended piece gets its own
     * colour span, then wires the Continue and application-status clicks.
     */
    private fun init() {
        progressDialog = ProgressDialog(this@EmployeeDetailUpdateActivity)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        var spannableBuilder = SpannableStringBuilder()
        var foregroundColor =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@EmployeeDetailUpdateActivity,
                    R.color.personal_loan_black
                )
            )
        // start records the builder length before each append, so each span covers exactly the
        // appended text. "Made Loan \n" is 11 characters, so the first span is 0..11 and the
        // second, for 18 characters, is 11..29.
        var start = spannableBuilder.length
        spannableBuilder.append("Made Loan \n")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        foregroundColor = ForegroundColorSpan(
            ContextCompat.getColor(
                this@EmployeeDetailUpdateActivity,
                R.color.app_login_color
            )
        )
        start = spannableBuilder.length
        spannableBuilder.append("simpler and Faster")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvTitle.setText(spannableBuilder)

        // A fresh builder is used for each label; reusing the old one would carry its text and
        // spans into the next view.
        spannableBuilder = SpannableStringBuilder()
        foregroundColor =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@EmployeeDetailUpdateActivity,
                    R.color.app_black_color
                )
            )
        start = spannableBuilder.length
        spannableBuilder.append("By clicking ")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        foregroundColor = ForegroundColorSpan(
            ContextCompat.getColor(
                this@EmployeeDetailUpdateActivity,
                R.color.app_login_color
            )
        )
        start = spannableBuilder.length
        // setClickSpan is chained right after this append, so its trailing 18 characters are
        // exactly "Terms & Conditions". With "By clicking " at 12 characters, the clickable range
        // is 12..30.
        spannableBuilder.append("Terms & Conditions").setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Ignored while a sheet is already open.
                if (clickable){
                    setUpBottomSheet()
                }
            }

            // Turns off the default link underline; the link colour comes from the separate
            // foreground span added below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })
        spannableBuilder.setSpan(
            foregroundColor,
            start,
            spannableBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTnc.setText(spannableBuilder)
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the press highlight on the span.
        binding.tvTnc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTnc.highlightColor = Color.TRANSPARENT

        spannableBuilder = SpannableStringBuilder()
        foregroundColor =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@EmployeeDetailUpdateActivity,
                    R.color.app_black_color
                )
            )
        start = spannableBuilder.length
        spannableBuilder.append("Name ")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The asterisk gets its own colour span, separate from the label text, to mark the field
        // as required.
        foregroundColor = ForegroundColorSpan(
            Color.parseColor("#FF0D0D")
        )
        start = spannableBuilder.length
        spannableBuilder.append("*")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvName.setText(spannableBuilder)
        binding.tvName.movementMethod = LinkMovementMethod.getInstance()

        spannableBuilder = SpannableStringBuilder()
        foregroundColor =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@EmployeeDetailUpdateActivity,
                    R.color.app_black_color
                )
            )
        start = spannableBuilder.length
        spannableBuilder.append("Monthly Salary ")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        foregroundColor = ForegroundColorSpan(
            Color.parseColor("#FF0D0D")
        )
        start = spannableBuilder.length
        spannableBuilder.append("*")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvSalary.setText(spannableBuilder)
        binding.tvSalary.movementMethod = LinkMovementMethod.getInstance()

        spannableBuilder = SpannableStringBuilder()
        foregroundColor =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@EmployeeDetailUpdateActivity,
                    R.color.app_black_color
                )
            )
        start = spannableBuilder.length
        spannableBuilder.append("Date of Birth ")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        foregroundColor = ForegroundColorSpan(
            Color.parseColor("#FF0D0D")
        )
        start = spannableBuilder.length
        spannableBuilder.append("*")
        spannableBuilder.setSpan(foregroundColor, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvDate.setText(spannableBuilder)
        binding.tvDate.movementMethod = LinkMovementMethod.getInstance()

        // Continue only triggers updateUserData, which decides whether a request is sent.
        binding.btnContinue.setSafeOnClickListener {
            updateUserData()
        }

        binding.cardViewApplicationStatus.setSafeOnClickListener {
            startActivity(Intent(this,UserApplicationListActivity::class.java))
        }
    }

    // Makes the trailing 18 characters ("Terms & Conditions") clickable
    private fun SpannableStringBuilder.setClickSpan(clickableSpan: ClickableSpan): SpannableStringBuilder {
        // Precondition: the builder holds at least 18 characters. The span uses
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended afterwards does not extend the clickable
        // range, and the same builder is returned so the call can chain after append.
        this.setSpan(clickableSpan, this.length - 18, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * The factory passes a new repository into the view model. ViewModelProvider returns the
     * existing view model for this activity across configuration changes, so the repository is
     * used only on first creation.
     */
    private fun setUpViewModel() {
        val factory = EmployeeDetailUpdateScreenVmFactory(EmployeeDetailUpdateScreenRepo())
        viewModel =
            ViewModelProvider(this, factory)[EmployeeDetailUpdateScreenVm::class.java]
    }

    /**
     * true shows the dialog and false dismisses it; both calls do nothing while progressDialog is
     * null.
     */
    private fun showLoader(isLoad: Boolean) {
        if (isLoad) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * An empty title skips setTitle. OK either finishes the activity (isFinish true) or only
     * dismisses the dialog, and both actions are skipped when the activity is already finishing.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(this)

        if (title.isNotEmpty())
            alertDialogBuilder.setTitle(title)

        alertDialogBuilder.setMessage(msg)
            .setPositiveButton(("OK")
            ) { dialog, id ->
                run {
                    if (isFinish) {
                        if (!isFinishing)
                            finish()
                    } else {
                        if (!isFinishing && dialog != null)
                            dialog.dismiss()
                    }
                }
            }
        val alertDialog = alertDialogBuilder.create()
        // The window is present once create() has run, which the !! relies on; the custom
        // animation style is applied before show.
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Not cancellable, so the OK button is the only way to close it and the isFinish choice
        // always applies.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Behaves like showAlertDialog but uses fixed string resources for the offline case.
     */
    private fun showNetworkErrorDialog(isFinish: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(
            this
        )
        alertDialogBuilder.setTitle(R.string.no_internet_connection)
        alertDialogBuilder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, id ->
                if (isFinish) {
                    if (!isFinishing)
                        finish()
                } else {
                    if (!isFinishing && dialog != null)
                        dialog.dismiss()
                }
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Hides the form until the autofill request settles. When offline, it shows the network dialog
     * with isFinish true, so the activity closes and the form never appears.
     */
    private fun getAutoFillData() {
        binding.mainParentContainer.visibility = View.GONE
        if (CheckNetwork.isNetworkAvailable(this)) {
            showLoader(true)
            // A missing token becomes an empty string rather than null.
            viewModel.getAutoFillData(prefs.getString("authentication_token", "")?:"")
            viewModel.response.observe(this){ response->
                showLoader(false)
                binding.mainParentContainer.visibility = View.VISIBLE
                // A null data payload leaves every field empty, but the form is still shown above.
                response.data ?: return@observe

                if (response.success){
                    // Each field is filled only when the server value is non-empty, so blank
                    // server values leave the field as it was.
                    if (!response.data!!.fullName.isNullOrEmpty()){
                        binding.etName.setText(response.data!!.fullName)
                    }
                    if (!response.data!!.salary.isNullOrEmpty()){
                        binding.etSalary.setText(response.data!!.salary)
                    }
                    if (!response.data!!.dob.isNullOrEmpty()){
                        // The dob is placed as received; the date picker later parses this text by
                        // fixed positions, so it has to follow yyyy-MM-dd.
                        binding.etDate.setText(response.data!!.dob)
                    }
                }

            }

            // On error the form is shown empty so the user can type the details by hand.
            viewModel.error.observe(this){
                showLoader(false)
                binding.mainParentContainer.visibility = View.VISIBLE
            }
        } else {
            showNetworkErrorDialog(true)
        }
    }

    /**
     * Runs checks in order and stops at the first one that fails: network (a dialog that keeps the
     * activity open), then name, salary and date of birth (toasts), then the terms checkbox and
     * cbWhatsappUpdate. Both checkboxes are mandatory.
     */
    private fun updateUserData() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog(false)
            return
        }

        // Trimming makes whitespace-only input count as empty; the text sent below is read again
        // without trimming.
        if (binding.etName.text.toString().trim().isEmpty()){
            Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.etSalary.text.toString().trim().isEmpty()){
            Toast.makeText(this, "Please enter your salary", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.etDate.text.toString().trim().isEmpty()){
            Toast.makeText(this, "Please enter your date of birth", Toast.LENGTH_SHORT).show()
            return
        }

        if (!binding.cbTnc.isChecked) {
            Toast.makeText(this, "Please accept terms and condition", Toast.LENGTH_SHORT).show()
            return
        }

        if (!binding.cbWhatsappUpdate.isChecked) {
            Toast.makeText(this, "Please allow alerts on whatsapp", Toast.LENGTH_SHORT).show()
            return
        }

        // The loader is dismissed by one of the two response observers registered in onCreate.
        showLoader(true)
        val salaryStr = binding.etSalary.text.toString()
        val zone = prefs.getString("zone","")
        val dobStr = binding.etDate.text.toString()
        // The name is checked above but is not part of DataForm; only salary, zone and date of
        // birth are sent.
        val dataForm = DataForm(salaryStr,zone,dobStr)
        val userDetailObject = UserDetailObject(1,dataForm)
        viewModel.updateUserDetailData(prefs.getString("authentication_token", "")?:"",userDetailObject)
    }

    /**
     * The listener writes the picked date into etDate as yyyy-MM-dd, using Locale.US so the digits
     * do not depend on the device locale. myCalendar starts at the current date and keeps the last
     * picked date.
     */
    private fun dateCalendar() {
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            // monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored unchanged.
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val formatDate = SimpleDateFormat(myFormat, Locale.US)
            binding.etDate.setText(formatDate.format(myCalendar.time))
        }
        binding.etDate.setSafeOnClickListener {
            // With text present, the picker opens at that date, read by position: characters 0..4
            // give the year, 5..7 the month and 8..10 the day. For example, "1990-07-15" gives
            // 1990, 7-1=6 (zero-based July) and 15, so the text must be in the yyyy-MM-dd layout.
            if (binding.etDate.text.toString().trim().isNotEmpty()) {
                DatePickerDialog(
                    this, R.style.CustomDialogTheme,
                    datePicker,
                    binding.etDate.text.subSequence(0, 4).toString().toInt(),
                    binding.etDate.text.subSequence(5, 7).toString().toInt() - 1,
                    binding.etDate.text.subSequence(8, 10).toString().toInt()
                ).show()
            } else {
                // An empty field opens the picker at myCalendar, which is today until a date has
                // been picked.
                DatePickerDialog(
                    this, R.style.CustomDialogTheme,
                    datePicker,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
    }

    /**
     * Builds a new sheet on each call with its own layout binding, which shadows the activity's
     * binding inside this method.
     */
    private fun setUpBottomSheet() {
        clickable = false
        bottomSheetTnc =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val binding =
            TermsAndConditionsBottomSheetLayoutBinding.inflate(layoutInflater)
        bottomSheetTnc.setContentView(binding.root)
        // design_bottom_sheet is the Material container view inside BottomSheetDialog; it is sized
        // and configured before show.
        val bottomSheet = bottomSheetTnc.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        setBottomSheetParams(bottomSheet)
        // Html.fromHtml renders the numbered list, breaking lines at each br tag; the newlines and
        // indentation in the literal collapse as ordinary HTML whitespace.
        binding.tvContent.text =
            Html.fromHtml("<p style=\"text-align: left;\">\n" +
                    "              1. The offers shown on the platform are from the respective lenders. <br>\n" +
                    "              2. Perkline Group has no role in the decision of lending. It is a prerogative of the respective lenders. <br>\n" +
                    "              3. Any information submitted in this form and/or in the journey after this may be shared with the lenders for the further processing of the applications. <br>\n" +
                    "              4. Perkline Group is the facilitator for providing this facility and not acting as a lender of any sort. <br>\n" +
                    "              5. Lender-specific terms and conditions and privacy policy will be available on their website/app. Perkline Group is not responsible for the usage of data by the specific lender that you submit to be shared with the lenders. <br>\n" +
                    "              6. We provide the best offers from our partners, and the choice of offer is done by the customer as per his/her best understanding. <br>\n" +
                    "              7. Perkline Group will not be liable for any claim either from the customer or the lender in any manner. <br>\n" +
                    "              8. You indemnify Perkline Group from any loss or claim that may arise in the future for any reason. <br>\n" +
                    "              9. You confirm that the information available here or the information you submit is within the laws of India, and you are in no way in breach of the same. <br>\n" +
                    "              10. You confirm that you are not submitting someone else's information on the platform and all the information that you have submitted belongs to you and is true to the best of your knowledge. <br>\n" +
                    "              11. You provide the right to Perkline Group to use the information for analytics and track your activity on the platform solely for the purpose of analytics and service improvements. <br>\n" +
                    "              12. You waive off any Do Not Disturb restrictions and grant full access to Perkline Group and/or lending partner on the platform to reach out to you by any means of communication during normal working hours. <br>\n" +
                    "              13. Please refer to the terms of use (click here) and privacy policy (click here) for the platform. <br>\n" +
                    "              14. You waive off any Do Not Disturb restrictions and grant full access to Perkline Group and/or lending partner on the platform to reach out to you by any means of communication (including but not limited to SMS, Whatsapp, mail, telecalling, and OBD) during normal working hours.<br>\n" +
                    "            </p>")
        // Dismissing here fires the dismiss listener, which re-enables the span.
        binding.imgClose.setSafeOnClickListener {
            if (!isFinishing) {
                if (bottomSheetTnc.isShowing) {
                    bottomSheetTnc.dismiss()
                }
            }
        }
        // Runs on every dismissal path, so clickable is restored however the sheet closes.
        bottomSheetTnc.setOnDismissListener { clickable = true }
        // If the activity is already finishing, the sheet is not shown and clickable stays false.
        if (!isFinishing) {
            bottomSheetTnc.show()
        }
    }

    /**
     * Makes the sheet fill the screen below a gap the height of the action bar. The height is the
     * screen height minus actionBarSize, for example 2340 - 168 = 2172 px, and expandedOffset
     * equals that gap. The sheet opens fully expanded, ignores content height and cannot be
     * dragged.
     */
    private fun setBottomSheetParams(bottomSheet: FrameLayout?) {
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val tv = TypedValue()
            var actionBarHeight = 0
            // If the theme does not resolve actionBarSize, the gap stays 0 and the sheet takes the
            // full display height.
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
            // Uses the system display height rather than this window's own size.
            val windowHeight = Resources.getSystem().displayMetrics.heightPixels - actionBarHeight
            layoutParams.height = windowHeight
            bottomSheet.layoutParams = layoutParams
            val mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetBehavior.isFitToContents = false
            mBottomSheetBehavior.expandedOffset = actionBarHeight
            mBottomSheetBehavior.isDraggable = false
        }
    }
}
