/*
 * Shows a list of categories loaded from one of three endpoints, chosen by the tataMgFlow and
 * opd_flow launch extras and keyed by a pincode kept in shared preferences. onCreate reads the
 * saved pincode and city, then either opens the pincode bottom sheet (when none is saved) or calls
 * getCategories. In the opd flow without a known city, getCategories first runs
 * getCityFromPinCode, which saves city and locality and calls getCategories again. A failed
 * pincode lookup reopens the sheet through retryBottomSheetInFailure, and closing the sheet with
 * no pincode finishes the activity. The search box opens AmazonMarketPlaceHomePage and copies the
 * returned search key back into the field.
 */
package com.welneLia.amazonMarketplace

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.request.JsonObjectRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.AddressCreateUpdateActivity.AddressFields
import com.welneLia.amazonMarketplace.Model.AmazonCategory
import com.welneLia.amazonMarketplace.Model.Pincode
import com.welneLia.amazonMarketplace.adapter.AmazonCategoryParentAdapter
import com.welneLia.amazonMarketplace.adapter.ChangeZipCodeClickListener
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAmazonMarketCategoryHomePageBinding
import com.welneLia.databinding.UpdateZipCodeBottomsheetBinding
import com.welneLia.kotlin.amazonMarketPlace.AmazonMarketPlaceHomePage
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ChangeZipCodeClickListener so the category adapter, which receives this activity as
 * its last constructor argument, can reopen the pincode sheet through zipCodeClicked.
 */
class AmazonCategoryHomePage : AppBaseActivity(), ChangeZipCodeClickListener {

    private lateinit var binding: ActivityAmazonMarketCategoryHomePageBinding
    private lateinit var progressDialog: ProgressDialog
    /**
     * Holds a single element: onCreate adds index 0, and every later read and write uses
     * pinCode[0], so onCreate must run before any other member touches it. An empty string means
     * no pincode has been chosen.
     */
    private val pinCode = ArrayList<String>()
    /**
     * In the opd flow an empty city makes getCategories resolve it from the pincode before the
     * consultation request is sent.
     */
    private var city = ""
    private var locality = ""
    /**
     * tataMgFlow is checked before opdFlow in getCategories, so if both extras are true the
     * pharmacy endpoint wins.
     */
    private var tataMgFlow = false
    private var opdFlow = false

    /**
     * Used only by setupBottomSheet, in either flow, when the is_pincode_hardcoded preference is
     * true and no pincode is saved yet.
     */
    private val DEFAULT_PINCODE = "122003"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmazonMarketCategoryHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar,"")

        // Not cancelable, so it stays up until a lookup callback dismisses it; shown during the
        // city lookup and the geocoding request.
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }

        // A missing preference falls back to "", which the empty checks in onCreate,
        // setupBottomSheet and its dismiss handlers treat as no pincode.
        pinCode.add(prefs.getString("pinCode","")?:"")
        city = prefs.getString("city","")?:""
        tataMgFlow = intent.extras?.getBoolean("tataMgFlow", false) ?: false
        opdFlow = intent.extras?.getBoolean("opd_flow", false) ?: false

        // The search bar is hidden in the opd flow, so the search launches in init only happen in
        // the other flows.
        binding.llSearch.visibility =
            if (opdFlow) View.GONE
            else View.VISIBLE

        if(tataMgFlow||opdFlow)
            binding.tvChangeZipcode.text = "Change Pincode"


        // With no saved pincode nothing is fetched until the user saves one in the sheet, whose
        // save button then triggers the load.
        if (pinCode[0]=="")
            setupBottomSheet()
        else
            getCategories()

        // Runs inside onCreate, which matters because registerForActivityResult in init must be
        // called before the activity is started.
        init()
    }

    /**
     * Invoked by the adapter when the user asks to change the pincode from inside the list.
     */
    override fun zipCodeClicked() {
        setupBottomSheet()
    }

    fun init(){
        binding.tvChangeZipcode.setSafeOnClickListener {
           setupBottomSheet()
        }

        // On RESULT_OK with a data intent, the searchKey extra from the search screen replaces the
        // text in the search field.
        val getSearchTitle = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if(result.resultCode == Activity.RESULT_OK)
            {
                val data: Intent? = result.data
                if (data != null) {
                    val title = data.getStringExtra("searchKey")
                    binding.edtSearch.setText(title)
                    binding.edtSearch.clearFocus()
                }

            }
        }

        // Sends an empty category and the current field text; tataMgFlow is forwarded, opdFlow is
        // not.
        binding.imgSearch.setSafeOnClickListener {
            val intent = Intent(this, AmazonMarketPlaceHomePage::class.java)
            intent.putExtra("category","")
            intent.putExtra("searchKey",  binding.edtSearch.text.toString())
            intent.putExtra("tataMgFlow",tataMgFlow )
            getSearchTitle.launch(intent)

        }

        // The search action launches the same screen as the search button; the keyboard is hidden
        // for every editor action, and returning false leaves the event unconsumed.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val intent = Intent(this, AmazonMarketPlaceHomePage::class.java)
                intent.putExtra("category","")
                intent.putExtra("searchKey",  binding.edtSearch.text.toString())
                intent.putExtra("tataMgFlow",tataMgFlow )
                getSearchTitle.launch(intent)
                hideKeyboard(binding.edtSearch)
            }
            hideKeyboard(binding.edtSearch)
            false
        }
    }

    fun hideKeyboard(editText: EditText) {
        editText.clearFocus()
        val imm : InputMethodManager  = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Returns true for every item, so the home button goes back and any other item is reported as
     * handled without doing anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
            }
        }
        return true
    }

    /**
     * A null or empty list hides the RecyclerView; otherwise a new adapter and vertical layout
     * manager are installed on each call.
     */
    private fun setUpAdapter(list : ArrayList<AmazonCategory>?){
        if(!list.isNullOrEmpty())
        {
            binding.rvCategories.visibility = View.VISIBLE
            binding.rvCategories.adapter = AmazonCategoryParentAdapter(this,list,tataMgFlow,opdFlow,this)
            binding.rvCategories.setHasFixedSize(true)
            binding.rvCategories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }else{
            binding.rvCategories.visibility = View.GONE
        }
    }

    /**
     * Reloads only when the stored pincode differs from the in-memory copy. On the first resume
     * after onCreate they match, so no second request is made; a save from the bottom sheet
     * updates both, so it does not trigger one either.
     */
    override fun onResume() {
        super.onResume()
        if(pinCode[0] != prefs.getString("pinCode",""))
        {
            pinCode[0] = prefs.getString("pinCode","")?:""
            getCategories()
        }
    }


    private fun getCategories(){
        // Clears any earlier error state first; with no network the dialog's OK button finishes
        // the activity.
        toggleErrorStatus(false)
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        binding.rvCategories.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        // Endpoint depends on the flow: marketplace by default, pharmacy or consultation otherwise
        var apiCall: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_AMAZON_MARKET_PLACE_CATEGORY
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // The default request sends the key pin_code, the pharmacy request sends pincode
                // and the consultation request sends city.
                params["pin_code"] = pinCode[0]
                return params
            }
        }
       if(tataMgFlow){
            binding.tvChangeZipcode.text = "Change Pincode"
            apiCall = object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().GET_PHARMACY_HOMEPAGE
                }

                override fun getParams(): HashMap<String, Any> {
                    val params = HashMap<String, Any>()
                    params["pincode"] = pinCode[0]
                    return params
                }
            }
        }
        else if(opdFlow)
        {
            // Returns early and hands over to getCityFromPinCode, which calls getCategories again
            // once a city is stored, so the second pass reaches the consultation request. The list
            // is already hidden and the shimmer shown at this point.
            if(city.isEmpty())
                return getCityFromPinCode(pinCode[0])
            apiCall = object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().GET_CONSULTATION
                }

                override fun getParams(): HashMap<String, Any> {
                    val params = HashMap<String, Any>()
                    params["city"] = city
                    return params
                }
            }
        }
        // The auth token travels in a separate params map; getString may yield null, hence the
        // nullable value type.
        val params = HashMap<String, Any?>()
        params["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            apiCall, params, object : SingleApiTaskDelegate {
                // Outcomes: success with a data array fills the list; success without data leaves
                // the list hidden with no error shown; success false shows the info text; a null
                // or unparseable response shows a generic alert. Each error path also shows the
                // no-item view.
                override fun onTaskCompleted(jsonResponse: String?) {
                    if (jsonResponse != null) {
                        Log.i(apiCall.javaClass.name, jsonResponse)
                    }
                    binding.shimmerViewContainer.visibility = View.GONE
                    if (jsonResponse != null) {
                        try {
                            val jsonObject = JSONObject(jsonResponse)
                            // optBoolean returns false when success is missing, and optString
                            // returns an empty message when info is missing.
                            if (jsonObject.optBoolean("success")) {
                                val data =jsonObject.optJSONArray("data")
                                if (data != null) {
                                    setUpAdapter(Gson().fromJson(data.toString(), object : TypeToken<ArrayList<AmazonCategory>>() {}.type))
                                    // Runs after setUpAdapter, so the list ends visible even when
                                    // the parsed array was empty.
                                    toggleErrorStatus(false)
                                }
                            }else{
                                showAlertDialog(this@AmazonCategoryHomePage, "", jsonObject.optString("info"), false)
                                toggleErrorStatus(true)
                            }
                        } catch (e: Exception) {
                            showAlertDialog(this@AmazonCategoryHomePage, "Error", "Some error occurred", false)
                            toggleErrorStatus(true)
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog(this@AmazonCategoryHomePage, "Error", "Some error occurred", false)
                        toggleErrorStatus(true)
                    }
                }

                // Network errors hide the shimmer and show the no-item view without an alert.
                override fun onErrorOccured(exc: Exception) {
                    Log.e(apiCall.javaClass.name, exc.message ?: exc.toString())
                    binding.shimmerViewContainer.visibility = View.GONE
                    toggleErrorStatus(true)
                }
            })
    }

    /**
     * Builds the URL by appending the pincode to GET_DATA_FROM_PIN_CODE and expects a JSON array
     * whose first element carries a status and post offices. The parameter shadows the pinCode
     * field.
     */
    private fun getCityFromPinCode(pinCode : String){
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }

        progressDialog.show()
        val apiCall: ApiCaller = object : ApiCaller() {
            override fun getParams(): HashMap<String, Any> {
                return HashMap<String, Any>()
            }

            override fun getURL(): String {
                return URLConstant.get().GET_DATA_FROM_PIN_CODE + pinCode
            }
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            apiCall, HashMap<String, String>(), object : SingleApiTaskDelegate {
                override fun onTaskCompleted(jsonResponse: String?) {
                    progressDialog.dismiss()
                    if (jsonResponse != null) {
                        Log.i(apiCall.javaClass.getName(), jsonResponse)
                    }
                    binding.shimmerViewContainer.visibility = View.GONE
                    if (jsonResponse != null) {
                        try {
                            val mJSonArray = JSONArray(jsonResponse)
                            val pinCodeResponse: List<Pincode> = Gson().fromJson(mJSonArray.toString(), object : TypeToken<List<Pincode>>() {}.type)
                            // The status must match Success exactly. An empty array or empty
                            // postOffice list throws on get(0) and lands in the catch, which
                            // reopens the sheet; a null postOffice yields an empty city and
                            // locality.
                            if (pinCodeResponse[0].status.equals("Success", ignoreCase = false)) {
                                val city: String = pinCodeResponse[0].postOffice?.get(0)?.division?:""
                                this@AmazonCategoryHomePage.city = city
                                val locality: String = pinCodeResponse[0].postOffice?.get(0)?.region?:""
                                this@AmazonCategoryHomePage.locality = locality
                                // commit writes synchronously, so both values are stored before
                                // getCategories runs.
                                prefs.edit().putString("city", city).commit()
                                prefs.edit().putString("locality", locality).commit()
                                getCategories()
                            } else if (pinCodeResponse[0].status.equals("404", ignoreCase = false)) {
                                retryBottomSheetInFailure()
                            } else {
                                retryBottomSheetInFailure()
                            }
                        } catch (e: Exception) {
                            retryBottomSheetInFailure()
                            e.printStackTrace()
                        }
                    } else {
                        retryBottomSheetInFailure()
                    }
                }

                // Only dismisses the progress dialog and hides the shimmer; neither the sheet nor
                // an error view is shown.
                override fun onErrorOccured(exc: Exception) {
                    progressDialog.dismiss()
                    Log.e(apiCall.javaClass.name, exc.message ?: exc.toString())
                    binding.shimmerViewContainer.visibility = View.GONE
                }
            })
    }


    /**
     * Geocodes the pincode through the application's external Volley queue and, if the activity is
     * not finishing, scans the first result's address components for city and locality before
     * saving them and loading categories. An empty results array or a request error reopens the
     * sheet.
     */
    fun getAddressFromGoogleApi(pinCode: String) {
        progressDialog.show()
        val url = "https://maps.googleapis.com/maps/api/geocode/json?address=zipcode:$pinCode&sensor=true&key=YOUR_GOOGLE_MAPS_API_KEY"
        val externalQueue = (application as ACApplication).externalRequestQueue

        val myreq : JsonObjectRequest = object :   JsonObjectRequest(Method.GET, url, null, { jsonObject ->
            Log.i("LocationResponse $pinCode", jsonObject.toString())
            if (!isFinishing) {
                val jsonResultsArr = jsonObject.getJSONArray("results")
                if (jsonResultsArr.length() > 0) {
                    progressDialog.dismiss()
                    val jsonAddressComponentArr = jsonResultsArr.getJSONObject(0).getJSONArray("address_components")
                    for (i in 0 until jsonAddressComponentArr.length()) {
                        val jsonAddressComponentObj = jsonAddressComponentArr.getJSONObject(i)
                        val addressFields: AddressFields = Gson().fromJson(jsonAddressComponentObj.toString(), object : TypeToken<AddressFields?>() {}.type)
                        // Later matches overwrite earlier ones: components typed locality X, then
                        // administrative_area_level_2 Y, leave city as Y.
                        if (addressFields.types!!.contains("locality") || addressFields.types!!.contains("administrative_area_level_2")) {
                            city = addressFields.longName ?: ""
                        }
                        if (addressFields.types!!.contains("sublocality") || addressFields.types!!.contains("sublocality_level_1")) {
                            locality = addressFields.longName ?: ""
                        }
                    }
                    prefs.edit().putString("city", city).commit()
                    prefs.edit().putString("locality", locality).commit()
                    getCategories()
                }else {
                    progressDialog.dismiss()
                    retryBottomSheetInFailure()
                }
            }
        }
        , { volleyError ->

            progressDialog.dismiss()
           retryBottomSheetInFailure()
        })
        {

        }

        // Caching is turned off, so each call goes to the network.
        myreq.setShouldCache(false)
        externalQueue.add(myreq)
    }

    /**
     * Shows either the list or the no-item view, never both.
     */
    fun toggleErrorStatus(isDataError: Boolean){
        binding.rvCategories.visibility = if(isDataError) View.GONE else View.VISIBLE
        binding.noItemStatus.visibility = if(isDataError) View.VISIBLE else View.GONE
    }

    /**
     * The dialog cannot be cancelled, so OK, which finishes the activity, is its only way out.
     */
    private fun showNetworkErrorDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, which -> finish() }

        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Used by every failed pincode lookup, so the user is prompted again until a lookup succeeds
     * or the sheet is closed.
     */
    private fun retryBottomSheetInFailure() {
        Toast.makeText(this,"This Pin code is not serviceable",Toast.LENGTH_SHORT).show()
        setupBottomSheet()
    }

    /**
     * Inflates a new binding and dialog on each call. Touches outside do not close it, and any
     * existing pincode is prefilled.
     */
    private fun setupBottomSheet(){
        val bindingBottomSheet = UpdateZipCodeBottomsheetBinding.inflate(LayoutInflater.from(this))

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(bindingBottomSheet.root)
        dialog.setCanceledOnTouchOutside(false)

        if(pinCode[0]!="") bindingBottomSheet.etZipCode.setText(pinCode[0])

        if(tataMgFlow||opdFlow) {
            bindingBottomSheet.tvSpinnerTitle.text = "Please Enter Pincode"
            // Lock the field to the default pincode when none is saved yet
            if ( prefs.getBoolean("is_pincode_hardcoded",false) && pinCode[0] == "") {
                bindingBottomSheet.etZipCode.setText(DEFAULT_PINCODE)
                // Disabled and dimmed so the user can only save the default value.
                bindingBottomSheet.etZipCode.isEnabled = false
                bindingBottomSheet.etZipCode.alpha = 0.5f
                bindingBottomSheet.etZipCode.isClickable = false
            }
        }

        // Empty input is ignored; anything else is stored in pinCode[0] and saved with apply. The
        // opd flow always runs the city lookup for the new pincode, which then loads categories;
        // other flows load directly.
        bindingBottomSheet.tvSaveBtn.setSafeOnClickListener {
            if ((bindingBottomSheet.etZipCode.text.toString().length > 0)) {
                pinCode[0] = bindingBottomSheet.etZipCode.text.toString()
                prefs.edit().putString("pinCode", pinCode[0]).apply()
                if(opdFlow)
                    getCityFromPinCode(pinCode[0])
                else
                    getCategories()
                if (dialog.isShowing) dialog.dismiss()
            }
        }
        // Covers every way the sheet closes, including back press: with no pincode chosen the
        // activity finishes, while after a save pinCode[0] is non-empty and the screen stays.
        dialog.setOnDismissListener {
            if(pinCode[0]=="")
                finish()
        }
        // The close icon finishes the activity when no pincode exists, otherwise it only closes
        // the sheet.
        bindingBottomSheet.imgClose.setOnClickListener {
            if(pinCode[0]=="")
                finish()
            else
                dialog.dismiss()
        }
        dialog.show()

    }
}
