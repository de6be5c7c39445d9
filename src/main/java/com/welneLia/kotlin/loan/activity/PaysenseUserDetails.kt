/*
 * Shows one form of employment, bank, address and family details, fills it from cached data and
 * from a remote user-details service, and submits the user's edits. onCreate inflates the binding
 * and calls initView, which copies the cached employer, bank account, address and KYC objects out
 * of SingletonUserDetails, wires the collapsible sections, search dialogs, spinners and submit
 * button, and then starts getUserOptions. That request fills the payment-mode spinner and, when an
 * industry autocomplete URL is present, chains to callIndustryApi, which fills the industry
 * spinner and then calls setUserDetails to copy the cached values into the views and close the
 * shared loading dialog. The search dialogs hand typed text to a watcher, and callListApi turns a
 * search URL and query into a result list inside such a dialog. Submitting checks that every
 * required field is filled, builds the request objects and sends them through updateUserDetails,
 * which stores a successful response back in the singleton.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.error.VolleyError
import com.android.volley.request.GsonRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LoanUserDetailsBinding
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.adapter.DialogAdapter
import com.welneLia.kotlin.loan.entity.AddressGetResponse
import com.welneLia.kotlin.loan.entity.AddressObject
import com.welneLia.kotlin.loan.entity.AutocompleteIndustryResponse
import com.welneLia.kotlin.loan.entity.AutocompleteLink
import com.welneLia.kotlin.loan.entity.AutocompleteResponse
import com.welneLia.kotlin.loan.entity.BankAccountObject
import com.welneLia.kotlin.loan.entity.BankAccountObjectGet
import com.welneLia.kotlin.loan.entity.EmployerObjectGet
import com.welneLia.kotlin.loan.entity.KycGetobject
import com.welneLia.kotlin.loan.entity.SubChoicesIndustry
import com.welneLia.kotlin.loan.entity.UserDetailsOptions
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import org.json.JSONException

class PaysenseUserDetails : AppBaseActivity() {
    /**
     * Replaced by the getUserOptions response whenever that response carries an employer object.
     */
    var objectUserOptions = UserDetailsOptions()
    /**
     * Payment-mode choices from the options response; they back spinnerAdapterPayment, so spinner
     * positions index into this list.
     */
    private var listPaymentMode = ArrayList<String>()
    /**
     * Industry choices in spinner order. callIndustryApi appends to this list rather than
     * replacing it, and the industry listener reads it by spinner position, so the list and the
     * spinner adapter must stay aligned.
     */
    private var listIndustryCategory = ArrayList<AutocompleteIndustryResponse>()
    /**
     * Sub-choices of the industry currently selected; replaced on every industry selection, and
     * read by position in the sub-industry listener.
     */
    private var listIndustrySubCategory = ArrayList<SubChoicesIndustry>()
    /**
     * An empty string means no sub-industry has been chosen; the submit handler sends a
     * sub-industry only when this is non-empty.
     */
    private var selectedSubIndustryId = ""
    /**
     * Its emptiness picks the branch in the sub-industry listener; setUserDetails preloads it with
     * the saved label.
     */
    private var selectedSubIndustryName = ""
    /**
     * An empty string blocks submission. setUserDetails loads it from the cached bank and maps
     * null to empty, and callListApi sends "0" as bank_id when it is empty.
     */
    var bankId:String? = ""
    /**
     * Assigned only in the getUserOptions response; setUserDetails reads it, which is safe only
     * because setUserDetails runs at the end of that response chain.
     */
    private lateinit var spinnerAdapterPayment: ArrayAdapter<String>
    /**
     * Assigned in callIndustryApi just before setUserDetails reads it.
     */
    private lateinit var spinnerAdapterIndustry: ArrayAdapter<String>
    /**
     * Rebuilt on each industry selection; the fromGet branch of the sub-industry listener looks up
     * the saved label in it.
     */
    private lateinit var spinnerAdapterSubIndustry: ArrayAdapter<String>
    /**
     * Cached copies taken from SingletonUserDetails in initView; they stay null when the singleton
     * holds no data, and setUserDetails then skips that section.
     */
    private var employerDet: EmployerObjectGet? = null
    private var bankAccountDet: BankAccountObjectGet? = null
    private var address: AddressGetResponse? = null
    private var kycObject: KycGetobject?=null
    /**
     * One-shot flag: setUserDetails sets it when a saved sub-industry label exists, and the next
     * sub-industry selection restores that label and clears it.
     */
    private var fromGet = false
    /**
     * Assigned in onCreate before setToolbar and initView, which both read it.
     */
    lateinit var binding: LoanUserDetailsBinding

    /**
     * Needs the binding inflated; the non-null assertions on supportActionBar hold because
     * setSupportActionBar is called just before them.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.text = "User Details"
        binding.toolbar.toolbarTitleImg.visibility = View.GONE
    }

    /**
     * The binding must be set before setToolbar and initView, since both read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoanUserDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        initView()
    }

    /**
     * Every menu item, including the home/up arrow set up in setToolbar, acts as back; returning
     * true marks the event handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reads the cache, sets the button label, starts the options fetch and attaches listeners. The
     * fetch is started first, but its responses arrive on the main thread after this method
     * returns, so the spinner listeners are in place before any adapter is set.
     */
    fun initView() {
        binding.cv1.tvEmploymentType.text = "Salaried"
        // The four cached fields are read only when the singleton holds options with data;
        // otherwise they stay null.
        if (SingletonUserDetails.getInstance().userDetailsOptions != null && SingletonUserDetails.getInstance().userDetailsOptions?.data != null) {
            employerDet = SingletonUserDetails.getInstance().userDetailsOptions?.data?.employerObject
            // An empty saved employer name means nothing was submitted yet, so the button reads
            // "Submit"; any other value, including null, gives "Update".
            if (employerDet!!.employerName ==""){
                binding.btnSubmitUserDetails.text="Submit"
            }else{
                binding.btnSubmitUserDetails.text="Update"
            }
            bankAccountDet = SingletonUserDetails.getInstance().userDetailsOptions?.data?.bankAccount
            address = SingletonUserDetails.getInstance().userDetailsOptions?.data?.address
            kycObject = SingletonUserDetails.getInstance().userDetailsOptions?.data?.kyc
        }
        // The loading dialog opened here stays on screen until setUserDetails dismisses it at the
        // end of the callback chain.
        getUserOptions()

        //Employee header click
        var employeeOpen = false
        // The open flag is a local captured by the lambda and starts false, so the first tap shows
        // the up arrow and reveals the section, and the next tap hides it again; the address and
        // family headers below follow the same pattern.
        binding.cv1.tvEmployeeHeader.setOnClickListener{
            if (employeeOpen){
                binding.cv1.tvEmployeeHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down_black_24dp, 0)
                binding.cv1.llForm.visibility =View.GONE
            }else{
                binding.cv1.tvEmployeeHeader.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0)
                binding.cv1.llForm.visibility =View.VISIBLE
            }
            employeeOpen = !employeeOpen

        }
        //Address header click
        var addressOpen = false
        binding.cv2.tvAddressHeader.setOnClickListener{
            if (addressOpen){
                binding.cv2.tvAddressHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_drop_down_black_24dp,
                    0
                )
                binding.cv2.llAddress.visibility =View.GONE
            }else{
                binding.cv2.tvAddressHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_up_24,
                    0
                )
                binding.cv2.llAddress.visibility =View.VISIBLE
            }
            addressOpen = !addressOpen

        }

        //Family header click
        var familyOpen = false
        binding.cv3.tvFamilyHeader.setOnClickListener{
            if (familyOpen){
                binding.cv3.tvFamilyHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_drop_down_black_24dp,
                    0
                )
                binding.cv3.llFamily.visibility =View.GONE
            }else{
                binding.cv3.tvFamilyHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_up_24,
                    0
                )
                binding.cv3.llFamily.visibility =View.VISIBLE
            }
            familyOpen = !familyOpen

        }
        //Employer Name
        binding.cv1.actEmployerName.setOnClickListener{
            // Each search field opens a fresh dialog; the type string sets the hint there and is
            // passed on to the watcher.
            getAutocompleteDialog("employer name")
        }
        //Bank Name
        binding.cv1.actEmployerBank.setOnClickListener{
            getAutocompleteDialog("bank name")
        }
        //Bank Ifsc
        binding.cv1.actEmployerBankIfsc.setOnClickListener{
            getAutocompleteDialog("bank ifsc")
        }

        // Employer Industry Category
        binding.cv1.spinnerIndustry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // For the chosen industry, its sub_choices become listIndustrySubCategory and their
            // labels fill a new sub-industry adapter, whose list the sub-industry listener below
            // then works from.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Guards against a selection event arriving before callIndustryApi has filled the
                // list.
                if(listIndustryCategory.size > 0) {
                    val objectSelected = listIndustryCategory[pos]      //selected object
                    listIndustrySubCategory= objectSelected.sub_choices!!
                    val listIndustrySubCategoryString = ArrayList<String>()
                    for (i in listIndustrySubCategory.indices) {
                        listIndustrySubCategoryString.add(listIndustrySubCategory[i].label!!)
                    }
                    binding.cv1.tvIndustrySubCategory.visibility = View.VISIBLE
                    spinnerAdapterSubIndustry = ArrayAdapter(this@PaysenseUserDetails, android.R.layout.simple_spinner_item, listIndustrySubCategoryString)
                    spinnerAdapterSubIndustry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.cv1.spinnerIndustrySubCategory.adapter = spinnerAdapterSubIndustry
                    binding.cv1.spinnerIndustrySubCategory.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Employer Sub - Industry Category
        binding.cv1.spinnerIndustrySubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: with no saved sub-industry, the name is empty, so the first branch stores
            // the id and label at pos. After setUserDetails saved label "X" and set fromGet, the
            // second branch selects X's position in the new adapter instead of pos and clears
            // fromGet. Later user picks go through the third branch, which acts the same as the
            // first.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if(selectedSubIndustryName == "") {
                    binding.cv1.spinnerIndustrySubCategory.setSelection(pos)
                    selectedSubIndustryId = listIndustrySubCategory[pos].value.toString()
                    selectedSubIndustryName = listIndustrySubCategory[pos].label.toString()
                } else if (fromGet && selectedSubIndustryName != ""){
                    Log.e("TAG1",selectedSubIndustryName)
                    val position = spinnerAdapterSubIndustry.getPosition(selectedSubIndustryName)
                    binding.cv1.spinnerIndustrySubCategory.setSelection(position)
                    binding.cv1.tvIndustrySubCategory.visibility = View.VISIBLE
                    binding.cv1.spinnerIndustrySubCategory.visibility = View.VISIBLE
                    // If the saved label is not in the new list, getPosition gives -1 and the id
                    // falls back to the first sub-choice, while selectedSubIndustryName keeps the
                    // saved label.
                    selectedSubIndustryId = if (position != -1) {
                        listIndustrySubCategory[position].value.toString()
                    } else{
                        listIndustrySubCategory[0].value.toString()
                    }
                    fromGet=false
                } else if(!fromGet && selectedSubIndustryName != "") {
                    binding.cv1.spinnerIndustrySubCategory.setSelection(pos)
                    selectedSubIndustryId = listIndustrySubCategory[pos].value.toString()
                    selectedSubIndustryName = listIndustrySubCategory[pos].label.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // When checked, each non-empty current-address field is copied to its permanent field, and
        // an empty current field leaves the permanent value unchanged. Unchecking clears all five
        // permanent fields.
        binding.cv2.cbSameAddress.setOnCheckedChangeListener { _, _ ->
                if (binding.cv2.cbSameAddress.isChecked) {
                    if (binding.cv2.etPaysenseCurrentAddressLine1.text.toString() != "") {
                        binding.cv2.etPaysensePermanentAddressLine1.setText(binding.cv2.etPaysenseCurrentAddressLine1.text)
                    }
                    if (binding.cv2.etPaysenseCurrentAddressLine2.text.toString() != "") {
                        binding.cv2.etPaysensePermanentAddressLine2.setText(binding.cv2.etPaysenseCurrentAddressLine2.text)
                    }
                    if (binding.cv2.etPaysenseCurrentAddressCity.text.toString() != "") {
                        binding.cv2.etPaysensePermanentAddressCity.setText(binding.cv2.etPaysenseCurrentAddressCity.text)
                    }
                    if (binding.cv2.etPaysenseCurrentAddressState.text.toString() != "") {
                        binding.cv2.etPaysensePermanentAddressState.setText(binding.cv2.etPaysenseCurrentAddressState.text)
                    }
                    if (binding.cv2.etPaysenseCurrentAddressPincode.text.toString() != "") {
                        binding.cv2.etPaysensePermanentAddressPincode.setText(binding.cv2.etPaysenseCurrentAddressPincode.text)
                    }

                } else {
                    binding.cv2.etPaysensePermanentAddressLine1.setText("")
                    binding.cv2.etPaysensePermanentAddressLine2.setText("")
                    binding.cv2.etPaysensePermanentAddressCity.setText("")
                    binding.cv2.etPaysensePermanentAddressState.setText("")
                    binding.cv2.etPaysensePermanentAddressPincode.setText("")
                }


        }

        // All sixteen text fields (bank account number, employer, bank, IFSC, five current and
        // five permanent address fields, father and mother names) must be non-empty; otherwise
        // only a snackbar is shown.
        binding.btnSubmitUserDetails.setOnClickListener{
            if (binding.cv1.etEmployerBankAcNo.text.toString() != "" && binding.cv1.actEmployerName.text.toString() != "" && binding.cv1.actEmployerBank.text.toString() != "" && binding.cv1.actEmployerBankIfsc.text.toString() != ""
            && binding.cv2.etPaysenseCurrentAddressLine1.text.toString() != "" && binding.cv2.etPaysenseCurrentAddressLine2.text.toString() != "" && binding.cv2.etPaysenseCurrentAddressCity.text.toString() != ""
            && binding.cv2.etPaysenseCurrentAddressState.text.toString() != "" && binding.cv2.etPaysenseCurrentAddressPincode.text.toString() != "" && binding.cv2.etPaysensePermanentAddressLine1.text.toString() != ""
            && binding.cv2.etPaysensePermanentAddressLine2.text.toString() != "" && binding.cv2.etPaysensePermanentAddressCity.text.toString() != "" && binding.cv2.etPaysensePermanentAddressState.text.toString() != ""
            && binding.cv2.etPaysensePermanentAddressPincode.text.toString() != "" && binding.cv3.etPaysenseFatherName.text.toString()!="" && binding.cv3.etPaysenseMotherName.text.toString()!=""){
                //Update user details
                val employmentDetails = EmployerObjectGet()
                employmentDetails.employerName = binding.cv1.actEmployerName.text.toString()
                employmentDetails.employmentType = binding.cv1.tvEmploymentType.text.toString()
                employmentDetails.paymentMode = binding.cv1.spinnerPaymentMode.selectedItem.toString()
                // The sub-industry is sent as a link holding only the id, and only when one has
                // been chosen or restored.
                if (selectedSubIndustryId != ""){
                    val autoCompleteLink = AutocompleteLink()
                    autoCompleteLink.id = selectedSubIndustryId
                    employmentDetails.subIndustry = autoCompleteLink
                }
                // The employer's bank carries only bankId, while bankDetails takes the IFSC field
                // text as branch and the account number as name and is sent as the separate bank
                // account argument.
                val bankNameComplete = BankAccountObject()
                bankNameComplete.bankId=bankId
                employmentDetails.bank = bankNameComplete
                val bankDetails = BankAccountObject()
                bankDetails.branch = binding.cv1.actEmployerBankIfsc.text.toString()
                bankDetails.name = binding.cv1.etEmployerBankAcNo.text.toString()

                val addressObject = AddressGetResponse()
                val currentAddress = AddressObject()
                currentAddress.line1=binding.cv2.etPaysenseCurrentAddressLine1.text.toString()
                currentAddress.line2=binding.cv2.etPaysenseCurrentAddressLine2.text.toString()
                currentAddress.city=binding.cv2.etPaysenseCurrentAddressCity.text.toString()
                currentAddress.state=binding.cv2.etPaysenseCurrentAddressState.text.toString()
                currentAddress.postalCode=binding.cv2.etPaysenseCurrentAddressPincode.text.toString()

                val permanentAddress = AddressObject()
                permanentAddress.line1=binding.cv2.etPaysensePermanentAddressLine1.text.toString()
                permanentAddress.line2=binding.cv2.etPaysensePermanentAddressLine2.text.toString()
                permanentAddress.city=binding.cv2.etPaysensePermanentAddressCity.text.toString()
                permanentAddress.state=binding.cv2.etPaysensePermanentAddressState.text.toString()
                permanentAddress.postalCode=binding.cv2.etPaysensePermanentAddressPincode.text.toString()
                addressObject.currentAddress = currentAddress
                addressObject.permanentAddress = permanentAddress
                // The permanent address is always sent in full, and the checkbox state is sent
                // alongside it.
                addressObject.permanentIsCurrent = binding.cv2.cbSameAddress.isChecked
                // This local shadows the kycObject field, so the cached value in the field is left
                // as it was.
                val kycObject = KycGetobject()
                kycObject.fatherName = binding.cv3.etPaysenseFatherName.text.toString()
                kycObject.motherName = binding.cv3.etPaysenseMotherName.text.toString()
                // Any state other than rb_single checked, including no selection, is sent as
                // "married".
                if (binding.cv3.rgMaritalStatus.checkedRadioButtonId==R.id.rb_single){
                    kycObject.maritalStatus = "single"
                }else{
                    kycObject.maritalStatus ="married"
                }
                // Only an empty bankId stops the request with a message; a null bankId passes this
                // check.
                if (bankNameComplete.bankId != ""){
                    // The non-null assertion throws if the singleton holds no session id.
                    val sessionId = SingletonUserDetails.getInstance().sessionId!!
                    updateUserDetails(sessionId,employmentDetails,bankDetails,addressObject, kycObject)
                }else{
                    MessageDialog.createDialog(this, "The bank name entered doesn't match our records. Please select from the mentioned banks in suggestions", false)
                }
            }else{
                MessageDialog.showSnackBar("Please fill all the necessary details",this)
            }
        }

    }

    /**
     * Builds a new dialog on every call. The type sets the search hint; a type outside the three
     * cases keeps the layout's own hint. The watcher gets the search field, progress bar,
     * activity, type and dialog.
     */
    private fun getAutocompleteDialog(type:String) {
        val dialog =Dialog(this,R.style.AppTheme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog.setContentView(R.layout.loan_paysense_autocomplete_popup)
        dialog.setCancelable(true)
        val closeDialog: ImageButton = dialog.findViewById(R.id.img_cancel)
        val actvEmployerName: AutoCompleteTextView = dialog.findViewById(R.id.act_employer_name)
        when (type) {
            "employer name" -> actvEmployerName.hint ="Search your company name"
            "bank name" -> {
                actvEmployerName.hint ="Search your bank's name"
            }
            "bank ifsc" -> {
                actvEmployerName.hint ="Search location of your bank's branch"
            }
        }

        val progressBarEmployerName: ProgressBar = dialog.findViewById(R.id.progress_employer)

        actvEmployerName.addTextChangedListener(AutocompleteDialogWatcher(actvEmployerName, progressBarEmployerName,
            this,type,dialog))

        closeDialog.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows a non-cancelable loading dialog and sends all four parts in one
     * UpdateUserDetailsRequest; both listeners close the dialog before showing a result.
     */
    private fun updateUserDetails(sessionId: String, employment: EmployerObjectGet,bankAccount: BankAccountObject?, address: AddressGetResponse?, kycObject: KycGetobject?){
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(view)
        val dialog = builder.create()
        val tv: TextView = view.findViewById(R.id.tv_loading)
        tv.text = "Submitting your details..."
        dialog.show()

        //requestQueue
        val application: ACApplication = application as ACApplication
        val requestQueue = application.requestQueue

        //response listener
        val responseListener = Response.Listener<String> { response ->
            if (!isFinishing) {
                // An empty response body matches no branch, so nothing is shown and the loading
                // dialog stays open.
                if (response != "") {
                    val gson = Gson()
                    val type = object : TypeToken<UserDetailsOptions?>() {}.type
                    // A response with non-null data counts as success and replaces the singleton's
                    // options, so the next initView reads the saved values.
                    val objectResult: UserDetailsOptions = gson.fromJson(response, type)
                    if (objectResult.data != null) {
                        SingletonUserDetails.getInstance().userDetailsOptions = objectResult
                        dialog.dismiss()
                        //Popup
                        MessageDialog.createDialog(this, "We have successfully saved your details.", true)
                    } else {
                        dialog.dismiss()
                        MessageDialog.createDialog(this, getString(R.string.default_error), false)
                    }

                }
            }
        }

        //errorListener
        val errorListener = Response.ErrorListener { error ->
            if (!isFinishing) {
                dialog.dismiss()
                // Without a response body the dialog is only dismissed and no message appears.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    var message: String? = null
                    // Starts from the default error, and the finally block shows whatever message
                    // is set, so a body that fails to parse still gives the default text.
                    message = resources.getString(R.string.default_error)
                    try {
                        var utf8String: String? = null
                        utf8String = String(error.networkResponse.data, StandardCharsets.UTF_8)
                        val gson = Gson()
                        val type = object : TypeToken<UserDetailsOptions?>() {}.type
                        val objectError: UserDetailsOptions = gson.fromJson(utf8String, type)
                        if (objectError.errorDetails != null) {
                            // only a single reported error replaces the default message
                            if (objectError.errorDetails!!.size == 1) {
                                // Checked in order: a bank field error first, then any "required"
                                // code, then the permanent-address postal-code mismatch, and
                                // otherwise the server's own text. A "required" error on the
                                // permanent address therefore reads "address/permanent_address
                                // field is required".
                                if (objectError.errorDetails!![0].field.equals("employment/bank")){
                                    message ="The bank name entered doesn't match our records. Please select from the mentioned banks in suggestions"
                                }
                                else if (objectError.errorDetails!![0].codeError.equals("required")){
                                    message = objectError.errorDetails!![0].field + " field is required"
                                }
                                else if (objectError.errorDetails!![0].field.equals("address/permanent_address") && objectError.errorDetails!![0].messageError.equals("Postalcode on address does not match with current address")){
                                    message ="The Pincode shared at the time of registration does not match with the one shared in the address."
                                }
                                else {
                                    message = objectError.errorDetails!![0].messageError.toString()
                                }
                            }
                        } else if (objectError.errorDetails == null && objectError.code != null && objectError.message != null) {
                            message = objectError.message!!
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } finally {
                        MessageDialog.createDialog(this, message, false)
                    }

                }
            }
        }

        // The non-null assertions hold for the submit path, which always passes built objects.
        val jsonRequest = UpdateUserDetailsRequest(sessionId, employment,bankAccount!!,address!!, kycObject!!, responseListener, errorListener)
        jsonRequest.setShouldCache(false)
        requestQueue.add(jsonRequest)

    }

    /**
     * Fetches the saved options and choices. The loading dialog is passed to callIndustryApi and
     * closed only by setUserDetails, so it stays open unless the full chain completes.
     */
    private fun getUserOptions() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(view)
        val dialog = builder.create()
        val tv: TextView = view.findViewById(R.id.tv_loading)
        tv.text = "Getting existing user information ..."
        dialog.show()

        //requestQueue
        val application: ACApplication = application as ACApplication
        val requestQueue = application.requestQueue

        //header
        val header = HashMap<String, String?>()
        header["Accept"] = "application/json"
        header["x-ps-source-key"] = "YOUR_PAYSENSE_SOURCE_KEY"
        header["x-sessionid"] = SingletonUserDetails.getInstance().sessionId
        //response listener
        val responseListener = Response.Listener<UserDetailsOptions> { objectResponse ->
            if (!isFinishing) {
                if (objectResponse != null) {
                    // Only a response with an employer object is used; its payment-mode choices
                    // are asserted non-null.
                    if (objectResponse.employerObject!=null) {
                        objectUserOptions = objectResponse
                        listPaymentMode = objectResponse.employerObject!!.paymentMode!!.choices!!//payment mode list
                        spinnerAdapterPayment = ArrayAdapter(this, android.R.layout.simple_spinner_item, listPaymentMode)
                        spinnerAdapterPayment.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.cv1.spinnerPaymentMode.adapter = spinnerAdapterPayment
                        //industry and sub industry
                        if (objectResponse.employerObject!!.employer != null && objectResponse.employerObject!!.industry!!.autocomplete!= null){
                            val autocompleteUrl = objectResponse.employerObject!!.industry!!.autocomplete !!
                            val sessionIdIndustry = SingletonUserDetails.getInstance().sessionId!!
                            callIndustryApi(autocompleteUrl, dialog, sessionIdIndustry)
                        }
                    }
                }else{
                    MessageDialog.createDialog(
                        this,
                        "Something went wrong, please try again",
                        true
                    )
                }
            }
        }

        //errorListener
        val errorListener = Response.ErrorListener {
            if (!isFinishing) {
                MessageDialog.createDialog(
                    this,
                    "Something went wrong, please try again",
                    true
                )
            }
        }

        // Typed request to the base URL plus the user-details path, parsed into UserDetailsOptions
        // with the headers above and no params.
        val jsonRequest = GsonRequest(
            5, ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/user-details", UserDetailsOptions::class.java, header, null, responseListener, errorListener
        )

        jsonRequest.setShouldCache(false)
        requestQueue.add(jsonRequest)

    }

    /**
     * Loads industry choices from the URL given in the options response, then fills the form
     * through setUserDetails.
     */
    private fun callIndustryApi(url:String, dialog: AlertDialog, sessionId:String) {
        //requestQueue
        val application: ACApplication = application as ACApplication
        val requestQueue = application.requestQueue

        //response
        val responseListener = Response.Listener<String> { response ->
            if (response != "") {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<AutocompleteIndustryResponse?>?>() {}.type
                // The body is parsed as a JSON array of industry entries; each entry's label is
                // asserted non-null below.
                val industryCategory: ArrayList<AutocompleteIndustryResponse> = gson.fromJson(response, type)

                val listIndustryCategoryString = ArrayList<String>()
                for (i in industryCategory.indices) {

                    listIndustryCategory.add(industryCategory[i])
                    listIndustryCategoryString.add(industryCategory[i].label!!)
                }

                spinnerAdapterIndustry = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listIndustryCategoryString)
                spinnerAdapterIndustry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting the adapter lets the industry listener build the sub-industry list;
                // setUserDetails then selects the saved industry.
                binding.cv1.spinnerIndustry.adapter = spinnerAdapterIndustry
                setUserDetails(dialog)
            }else{
                MessageDialog.createDialog(this, "Something went wrong, please try again", true)
            }
        }

        //errorListener
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            MessageDialog.createDialog(this, "Something went wrong, please try again", true)
        }

        val jsonRequest = IndustryApiRequest(url, sessionId, responseListener, errorListener)
        jsonRequest.setShouldCache(false)
        requestQueue.add(jsonRequest)

    }

    /**
     * Copies the cached values into the views. It must run after both spinner adapters exist, and
     * it ends by closing the loading dialog from getUserOptions.
     */
    private fun setUserDetails(dialog: AlertDialog) {
        if (employerDet != null){
            if (employerDet?.employmentType!=null){
                binding.cv1.tvEmploymentType.text = employerDet?.employmentType
            }
            if (employerDet?.paymentMode!=null){
                // getPosition gives -1 when the saved payment mode is not among the fetched
                // choices.
                val spinnerPositionPaymentMode = spinnerAdapterPayment.getPosition(employerDet?.paymentMode)
                binding.cv1.spinnerPaymentMode.setSelection(spinnerPositionPaymentMode)
            }
            if (employerDet?.industry != null){
                if (employerDet!!.industry!!.label!=null){
                    val spinnerPositionIndustry = spinnerAdapterIndustry.getPosition(employerDet?.industry!!.label)
                    // The saved sub-industry and fromGet are set before the industry is selected,
                    // so the sub-industry listener, run after the industry change, finds them
                    // ready and restores the saved label.
                    if (employerDet?.subIndustry!!.label !=null){
                        selectedSubIndustryId = employerDet?.subIndustry!!.id!!
                        selectedSubIndustryName = employerDet?.subIndustry!!.label!!
                        fromGet =true
                    }
                    binding.cv1.spinnerIndustry.setSelection(spinnerPositionIndustry)
                }
            }
            if (employerDet!!.employerName!=null){
                binding.cv1.actEmployerName.setText(employerDet!!.employerName)
                binding.cv1.actEmployerName.performCompletion()
            }
            // A saved bank name reveals the IFSC and account rows and restores bankId, with null
            // mapped to empty so the submit check sees no bank.
            if (employerDet?.bank != null && employerDet?.bank!!.name!=null){
                binding.cv1.actEmployerBank.setText(employerDet!!.bank!!.name)
                binding.cv1.actEmployerBank.performCompletion()
                binding.cv1.actEmployerBankIfsc.visibility = View.VISIBLE
                binding.cv1.llBankIfsc.visibility = View.VISIBLE
                binding.cv1.tvBankAcNo.visibility = View.VISIBLE
                binding.cv1.llBankAccountNumber.visibility = View.VISIBLE
                bankId=employerDet!!.bank!!.bankId
                if (bankId ==null){
                    bankId =""
                }
            }
        }
        // Runs after the bank step, so a missing IFSC or account number hides the rows that step
        // may have just revealed.
        if (bankAccountDet != null){
            if (bankAccountDet!!.ifsc!=null){
                binding.cv1.actEmployerBankIfsc.setText(bankAccountDet!!.ifsc)
                binding.cv1.actEmployerBankIfsc.performCompletion()
                binding.cv1.tvBankIfsc.visibility = View.VISIBLE
            }else{
                binding.cv1.actEmployerBankIfsc.visibility = View.GONE
                binding.cv1.llBankIfsc.visibility = View.GONE
            }
            if (bankAccountDet!!.accountNumber!=null){
                binding.cv1.etEmployerBankAcNo.setText(bankAccountDet!!.accountNumber)
            }else{
                binding.cv1.tvBankAcNo.visibility = View.GONE
                binding.cv1.llBankAccountNumber.visibility = View.GONE
            }
        }
        if (address!=null){
            if (address!!.currentAddress!=null){
                if (address!!.currentAddress!!.line1 != null){
                    binding.cv2.etPaysenseCurrentAddressLine1.setText(address!!.currentAddress!!.line1)
                }
                if (address!!.currentAddress!!.line2 != null){
                    binding.cv2.etPaysenseCurrentAddressLine2.setText(address!!.currentAddress!!.line2)
                }
                // City, state and pincode are locked once known and stay editable only when
                // missing; the two address lines always stay editable.
                if (address!!.currentAddress!!.city != null){
                    binding.cv2.etPaysenseCurrentAddressCity.setText(address!!.currentAddress!!.city)
                    binding.cv2.etPaysenseCurrentAddressCity.isEnabled = false
                }else{
                    binding.cv2.etPaysenseCurrentAddressCity.isEnabled = true
                }
                if (address!!.currentAddress!!.state != null){
                    binding.cv2.etPaysenseCurrentAddressState.setText(address!!.currentAddress!!.state)
                    binding.cv2.etPaysenseCurrentAddressState.isEnabled = false
                }else{
                    binding.cv2.etPaysenseCurrentAddressState.isEnabled = true
                }
                if (address!!.currentAddress!!.postalCode != null){
                    binding.cv2.etPaysenseCurrentAddressPincode.setText(address!!.currentAddress!!.postalCode)
                    binding.cv2.etPaysenseCurrentAddressPincode.isEnabled = false
                }else{
                    binding.cv2.etPaysenseCurrentAddressPincode.isEnabled = true
                }
            }
            // Set before the permanent fields are filled. Checking the box fires the copy
            // listener, and each non-null saved permanent field then overwrites the copied value.
            if (address!!.permanentIsCurrent!=null){
                binding.cv2.cbSameAddress.isChecked = address!!.permanentIsCurrent!!
            }
            if (address!!.permanentAddress!=null){
                if (address!!.permanentAddress!!.line1 != null){
                    binding.cv2.etPaysensePermanentAddressLine1.setText(address!!.permanentAddress!!.line1)
                }
                if (address!!.permanentAddress!!.line2 != null){
                    binding.cv2.etPaysensePermanentAddressLine2.setText(address!!.permanentAddress!!.line2)
                }
                if (address!!.permanentAddress!!.city != null){
                    binding.cv2.etPaysensePermanentAddressCity.setText(address!!.permanentAddress!!.city)
                }
                if (address!!.permanentAddress!!.state != null){
                    binding.cv2.etPaysensePermanentAddressState.setText(address!!.permanentAddress!!.state)
                }
                if (address!!.permanentAddress!!.postalCode != null){
                    binding.cv2.etPaysensePermanentAddressPincode.setText(address!!.permanentAddress!!.postalCode)
                }

            }
        }
        if (kycObject!=null){
            if (kycObject!!.fatherName!=null){
                binding.cv3.etPaysenseFatherName.setText(kycObject!!.fatherName)
            }
            if (kycObject!!.motherName!=null){
                binding.cv3.etPaysenseMotherName.setText(kycObject!!.motherName)
            }
            if (kycObject!!.maritalStatus!=null){
                // Any saved value other than "single" checks the married button.
                binding.cv3.rgMaritalStatus.check(if (kycObject!!.maritalStatus=="single") R.id.rb_single else R.id.rb_married)
            }
        }
        // Closes the loading dialog opened by getUserOptions.
        dialog.dismiss()

    }

    /**
     * Sends a search for one list type and shows the results in the given dialog. Known types send
     * the query as q; any other type sends no query and adds the source-key and session headers
     * instead.
     */
    public fun callListApi(url: String, query: String, type: String, dialog: Dialog, progressBar: ProgressBar) {
        //requestQueue
        val application: ACApplication = application as ACApplication
        val requestQueue = application.requestQueue

        val header = HashMap<String, String?>()
        val params = HashMap<String, String?>()
        when (type) {
            "employer name" -> params["q"] = query
            "bank name" -> {
                params["q"] = query
            }
            "bank ifsc name" -> {
                // IFSC searches also send bank_id, "0" when bankId is empty; a null bankId is not
                // equal to "" and is put into the map as null.
                params["q"] = query
                if (bankId !=""){
                    params["bank_id"] = bankId
                }else{
                    params["bank_id"] = "0"
                }
            }
            else -> {
                header["x-ps-source-key"] = "YOUR_PAYSENSE_SOURCE_KEY"
                header["x-sessionid"] = SingletonUserDetails.getInstance().sessionId
            }
        }

        //response listener
        val responseListener = Response.Listener<AutocompleteResponse> { objectResponse ->
            if (!isFinishing) {
                // Hidden on any response, before the results are checked.
                progressBar.visibility = View.GONE
                if (objectResponse != null) {
                    if (objectResponse.results != null) {
                        // Each of the three types builds a fresh DialogAdapter, shows the list or
                        // the message view, and attaches its own selection callback bound to the
                        // activity and the dialog.
                        val listAutocomplete = objectResponse.results //list of autocomplete
                        when (type) {
                            "employer name" -> {
                                val adapter = DialogAdapter(this@PaysenseUserDetails)
                                val rvResults: RecyclerView = dialog.findViewById(R.id.rv_autocommplete_list)
                                val llRvContainer: LinearLayout = dialog.findViewById(R.id.ll_rv_container)
                                val tvMesage: TextView = dialog.findViewById(R.id.tv_message)

                                // An empty result list shows the message view in place of the list
                                // container.
                                if (listAutocomplete!!.isNotEmpty()) {
                                    adapter.setData(listAutocomplete)
                                    llRvContainer.visibility = View.VISIBLE
                                    tvMesage.visibility = View.GONE
                                    rvResults.layoutManager = LinearLayoutManager(this@PaysenseUserDetails)
                                    rvResults.adapter = adapter
                                } else {
                                    tvMesage.visibility = View.VISIBLE
                                    llRvContainer.visibility = View.GONE
                                }

                                adapter.setCallback(AutoCompleteEmployerCallback(this@PaysenseUserDetails,dialog))
                            }
                            "bank name" -> {
                                val adapter = DialogAdapter(this@PaysenseUserDetails)
                                val rvResults: RecyclerView = dialog.findViewById(R.id.rv_autocommplete_list)
                                val llRvContainer: LinearLayout = dialog.findViewById(R.id.ll_rv_container)
                                val tvMesage: TextView = dialog.findViewById(R.id.tv_message)
                                val tvListName: TextView = dialog.findViewById(R.id.tv_list_name)
                                val actvData: AutoCompleteTextView = dialog.findViewById(R.id.act_employer_name)
                                tvListName.text = "Bank List"
                                if (listAutocomplete!!.isNotEmpty()) {
                                    adapter.setData(listAutocomplete)
                                    llRvContainer.visibility = View.VISIBLE
                                    tvMesage.visibility = View.GONE
                                    rvResults.layoutManager = LinearLayoutManager(this@PaysenseUserDetails)
                                    rvResults.adapter = adapter
                                } else {
                                    tvMesage.visibility = View.VISIBLE
                                    llRvContainer.visibility = View.GONE
                                    // The tailored no-result text is set only when the search
                                    // field has text; otherwise the message view keeps its current
                                    // text.
                                    if (actvData.text.toString() !=""){
                                        tvMesage.text = "Seems like there are no banks associated with your search result.Please try again"
                                    }
                                }

                                adapter.setCallback(AutoCompleteBankCallback(this@PaysenseUserDetails,dialog))
                            }
                            "bank ifsc name" -> {
                                val adapter = DialogAdapter(this@PaysenseUserDetails)
                                val rvResults: RecyclerView = dialog.findViewById(R.id.rv_autocommplete_list)
                                val llRvContainer: LinearLayout = dialog.findViewById(R.id.ll_rv_container)
                                val tvMesage: TextView = dialog.findViewById(R.id.tv_message)
                                val tvListName: TextView = dialog.findViewById(R.id.tv_list_name)
                                val actvData: AutoCompleteTextView = dialog.findViewById(R.id.act_employer_name)
                                tvListName.text = "Bank Location List"
                                // Same as the bank case, but with the location list title, the
                                // IFSC message and the IFSC callback.
                                if (listAutocomplete!!.size > 0) {
                                    adapter.setData(listAutocomplete)
                                    llRvContainer.visibility = View.VISIBLE
                                    tvMesage.visibility = View.GONE
                                    rvResults.layoutManager = LinearLayoutManager(this@PaysenseUserDetails)
                                    rvResults.adapter = adapter
                                } else {
                                    tvMesage.visibility = View.VISIBLE
                                    llRvContainer.visibility = View.GONE
                                    if (actvData.text.toString() !=""){
                                        tvMesage.text = "Seems like there is no bank branch IFSC Code associated with your search result.Please try again"
                                    }
                                }

                                adapter.setCallback(AutoCompleteIfscCallback(this@PaysenseUserDetails,dialog))
                            }
                        }


                    } else {
                        // A response without a results list shows a snackbar and leaves the dialog
                        // as it is.
                        MessageDialog.showSnackBar(
                            "Something went wrong, please try again",
                            this@PaysenseUserDetails
                        )
                    }

                }
            }
        }

        //errorListener
        val errorListener = Response.ErrorListener {
            if (!isFinishing) {
                MessageDialog.showSnackBar("Something went wrong, please try again", this@PaysenseUserDetails)
            }
        }


        // GET request to the given URL with the headers and params built above, parsed into
        // AutocompleteResponse.
        val jsonRequest = GsonRequest(
            Request.Method.GET,
            url, AutocompleteResponse::class.java, header, params, responseListener, errorListener
        )
        jsonRequest.setShouldCache(false)
        requestQueue.add(jsonRequest)

    }
}
