/*
 * Shows a searchable, paged list of deals in a RecyclerView, filtered by a saved pincode, the
 * search key and the category from the launching intent. onCreate reads the pincode from prefs
 * and, if none is stored, opens the pincode bottom sheet; its save button stores the pincode and
 * starts searchDeals, or in the opdFlow first resolves the city through getCityFromPinCode.
 * searchDeals fetches one page, fills the adapter and appends a marker item while full pages keep
 * arriving, and the adapter's load-more callback calls it again with startPageIndex. When opdFlow
 * is set and tataMgFlow is not, no search request is made and the product list passed in the
 * intent is shown directly. pinCode[0], startPageIndex, isLastPage and pageLoading are shared
 * between these callbacks.
 */
package com.welneLia.kotlin.amazonMarketPlace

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
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.AddressCreateUpdateActivity.AddressFields
import com.welneLia.amazonMarketplace.Model.Pincode
import com.welneLia.amazonMarketplace.Model.Product
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAmazonHomePageBinding
import com.welneLia.databinding.UpdateZipCodeBottomsheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONArray
import org.json.JSONObject

class AmazonMarketPlaceHomePage : AppBaseActivity() {

    private lateinit var adapter: AmazonMarketPlaceDealAdapter
    /**
     * Sent as per, and also the threshold for pagination: a page with at least this many items is
     * taken to have a successor.
     */
    private val PAGE_SIZE = 10
    /**
     * Next page to request. It is reset to 1 for each new search and raised only after a full page
     * arrives, so while it is 1 the load-more callback does nothing.
     */
    private var startPageIndex = 1
    /**
     * Recomputed from total_page on each successful reply. Once true, the load-more callback
     * removes the marker instead of fetching.
     */
    private var isLastPage = false
    /**
     * Set before a request and cleared in both callbacks, so scrolling cannot start a second
     * request while one is in flight.
     */
    private var pageLoading: Boolean = false
    private lateinit var progressDialog: ProgressDialog
    private var searchKey: String = ""

    /**
     * Holds exactly one element, the current pincode or an empty string. All reads and writes here
     * go through index 0, and this list object is handed to the adapter.
     */
    private var pinCode = ArrayList<String>()
    private var category = ""

    private var tataMgFlow = false
    private var opdFlow = false
    private lateinit var binding: ActivityAmazonHomePageBinding
    private var city = ""
    private var locality = ""
    /**
     * Products supplied by the launcher in the opdFlow; they are shown as given, without a search.
     */
    private var opdList: ArrayList<Product>? = ArrayList()
    private var opdCategory = ""
    private var opdCategoryName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAmazonHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbar(this, binding.toolbar.toolbar, "")
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }

        // Adds the stored pincode, or an empty string, as the single element that every later
        // pinCode[0] access relies on.
        pinCode.add(prefs?.getString("pinCode", "") ?: "")
        city = prefs?.getString("city", "") ?: ""

        tataMgFlow = intent.extras?.getBoolean("tataMgFlow", false) ?: false

        opdFlow = intent.extras?.getBoolean("opdFlow", false) ?: false

        if(opdFlow){
            // If the extra is missing, the cast yields null and setupOpdFlow leaves the adapter
            // untouched.
            opdList = intent.extras?.getSerializable("opdList") as ArrayList<Product>?
        }

        opdCategory = intent.extras?.getString("opdCategory", "")?:""
        opdCategoryName = intent.extras?.getString("opdCategoryName", "")?:""

        if (intent != null && intent.extras != null) {
            category = intent.extras!!.getString("category", "") ?: ""
        }

        if (intent != null && intent.extras != null)
            searchKey = intent.extras!!.getString("searchKey", "") ?: ""

        binding.edtSearch.setText(searchKey)

        // The adapter must exist before any search or setupOpdFlow call, since both write into it.
        setUpAdapter()

        // Without a stored pincode no search runs; the bottom sheet has to supply one first, and
        // closing it while still empty finishes the activity.
        if (pinCode[0] == "") {
            setupBottomSheet()
        } else {
            startPageIndex = 1
            searchDeals(searchKey, startPageIndex, PAGE_SIZE, pinCode = pinCode[0], category = category)
        }

        if (tataMgFlow) binding.tvChangeZipcode.text = "Change Pincode"

        binding.tvChangeZipcode.setOnClickListener {
            setupBottomSheet()
        }

        // Hides the keyboard for any editor action and always returns false. Only
        // IME_ACTION_SEARCH starts a new search from page 1.
        binding.edtSearch.setOnEditorActionListener { p0, actionId, p2 ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startPageIndex = 1
                    searchKey = binding.edtSearch.text.toString()
                    // Returns the latest search key to the launching activity as the result extra
                    // searchKey.
                    val resultIntent = Intent()
                    resultIntent.putExtra("searchKey", searchKey)
                    setResult(Activity.RESULT_OK, resultIntent)
                    searchDeals(binding.edtSearch.text.toString(), startPageIndex, PAGE_SIZE, pinCode = pinCode[0], category = category)
                    binding.edtSearch.hideKeyboard()
                }
            }
            binding.edtSearch.hideKeyboard()
            false
        }

        // Repeats the keyboard search action: new search from page 1, result extra set, keyboard
        // hidden.
        binding.imgSearch.setSafeOnClickListener {
            startPageIndex = 1
            searchKey = binding.edtSearch.text.toString()
            val resultIntent = Intent()
            resultIntent.putExtra("searchKey", searchKey)
            setResult(Activity.RESULT_OK, resultIntent)
            searchDeals(binding.edtSearch.text.toString(), startPageIndex, PAGE_SIZE, pinCode = pinCode[0], category = category)
            binding.edtSearch.hideKeyboard()
        }

        // Runs last, so the opd title and layout override whatever the earlier search or
        // bottom-sheet path set up.
        if(opdFlow){
            binding.tvChangeZipcode.text = "Change Pincode"
            binding.tvDeals.text = opdCategoryName

            setupOpdFlow()
        }

    }

    /**
     * Hides the search controls and the shimmer, then replaces the adapter contents with opdList.
     * Called from onCreate and from searchDeals whenever opdFlow is set without tataMgFlow.
     */
    private fun setupOpdFlow() {

        binding.llSearch.visibility = View.GONE
        binding.imgSearch.visibility = View.GONE
        binding.mainLayout.visibility = View.VISIBLE
        binding.tvErrorScreen.visibility = View.GONE
        binding.rvDeals.visibility = View.VISIBLE
        binding.shimmerViewContainer.visibility = View.GONE

        opdList?.let {
            adapter.setData(it as ArrayList<Any>)
        }

    }

    /**
     * Treats the toolbar home button as back, and reports every item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Clears focus, then hides the soft keyboard using the field's own window token.
     */
    fun EditText.hideKeyboard() {
        clearFocus()
        with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
            hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun setUpAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rvDeals.layoutManager = manager

        adapter = AmazonMarketPlaceDealAdapter(this, binding.rvDeals, pinCode, tataMgFlow,opdFlow,opdCategoryName,opdCategory)

        // Invoked by the adapter when the end of the list is reached. A startPageIndex of 1 means
        // no full page has loaded yet, so nothing is fetched. Otherwise the next page is requested
        // unless one is already loading, and on the last page the trailing marker is removed
        // instead.
        adapter.setOnLoadMoreListener {
            when (startPageIndex) {
                1 -> {
                    return@setOnLoadMoreListener
                }
                else -> {
                    if (!isLastPage) {
                        if (!pageLoading)
                            searchDeals(searchKey, startPageIndex, PAGE_SIZE, pinCode = pinCode[0], category = category)
                    } else adapter.deleteLastData()
                }
            }
        }

        binding.rvDeals.adapter = adapter

    }

    /**
     * Looks up the pincode, stores the first post office's division as city, then searches. A
     * non-success status, a null reply or an unparsable reply reopens the pincode sheet. Called
     * only from the sheet's save button in the opdFlow.
     */
    private fun getCityFromPinCode(pinCode: String) {
        progressDialog.show()
        val caller = object : ApiCaller() {

            override fun getURL(): String {
                return URLConstant.get().GET_DATA_FROM_PIN_CODE + pinCode
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }

        val headers = HashMap<String, String>()
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                progressDialog.dismiss()
                response?.let { Log.i(caller.javaClass.name, it) }
                binding.shimmerViewContainer.visibility = View.GONE

                if (response != null) {
                    try {

                        val responseArray = JSONArray(response)

                        val pinCodeArray: ArrayList<Pincode> = Gson().fromJson<java.util.ArrayList<Pincode>>(responseArray.toString(), object : TypeToken<List<Pincode>>() {}.type)
                        // An empty array throws here, and the catch reopens the sheet as well.
                        if (pinCodeArray[0].Status == "Success") {
                            city = pinCodeArray[0].postOffice?.get(0)?.division ?: ""
                            prefs.edit().putString("city", city).commit()
                            // Searches with this method's pincode argument; the sheet's save
                            // handler has already reset startPageIndex to 1.
                            searchDeals(searchKey, startPageIndex, PAGE_SIZE, pinCode = pinCode, category = category)
                        } else if (pinCodeArray[0].Status == "404") {
                            retryBottomSheetInFailure()
                        } else {
                            retryBottomSheetInFailure()
                        }
                    } catch (e: Exception) {
                        retryBottomSheetInFailure()
                        e.printStackTrace()
                    }
                } else retryBottomSheetInFailure()

            }

            // A network error only hides the progress dialog and the shimmer; the sheet is not
            // reopened.
            override fun onErrorOccured(error: java.lang.Exception) {
                progressDialog.dismiss()
                Log.e(caller.javaClass.name, error.message ?: "")
                binding.shimmerViewContainer.visibility = View.GONE

            }

        })
    }

    /**
     * Resolves city and locality for a pincode from a geocoding reply, stores both in prefs, then
     * searches. An empty results array or a request error reopens the pincode sheet.
     */
    fun getAddressFromGoogleApi(pinCode: String) {
        progressDialog.show()
        val url = "https://maps.googleapis.com/maps/api/geocode/json?address=zipcode:$pinCode&sensor=true" + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY"

        val queue = (application as ACApplication).externalRequestQueue

        val jsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { response ->
            android.util.Log.i("LocationResponse $pinCode", response.toString())
            // Nothing in the reply is handled once the activity is finishing.
            if (!isFinishing) {

                val resultArray = response.getJSONArray("results")

                if (resultArray.length() > 0) {

                    // The range holds only index 0, so only the first geocoding result is read.
                    for ((counter) in (0..0).withIndex()) {
                        val resultObject = resultArray.getJSONObject(counter)

                        val addressObject = resultObject.getJSONArray("address_components")

                        // Later matching components overwrite earlier ones. For example, if a
                        // locality component is followed by an administrative_area_level_2
                        // component, city ends as the second one's long name.
                        for ((counter) in (0 until addressObject.length()).withIndex()) {
                            val addressObjectFields = addressObject.getJSONObject(counter)

                            val addressGson = Gson().fromJson<AddressFields>(addressObjectFields.toString(), object : TypeToken<AddressFields>() {}.type)

                            val addressTypes: List<String> = addressGson.types!!
                            if (addressTypes.contains("locality") || addressTypes.contains("administrative_area_level_2")) {
                                city = addressGson.longName ?: ""
                            }

                            if (addressTypes.contains("sublocality_level_1")) {
                                locality = addressGson.longName ?: ""
                            }

                            // Both prefs are rewritten after every component, so they end holding
                            // the final city and locality.
                            prefs.edit().putString("city", city).commit()
                            prefs.edit().putString("locality", locality).commit()

                        }

                        progressDialog.dismiss()
                        // The search runs once, after the first result's components have been
                        // scanned.
                        searchDeals(searchKey, startPageIndex, PAGE_SIZE, pinCode = pinCode, category = category)

                    }
                } else {
                    progressDialog.dismiss()
                    retryBottomSheetInFailure()
                }
            }
        }, Response.ErrorListener { error ->
            progressDialog.dismiss()
            retryBottomSheetInFailure()
        }) {

        }
        // Caching is off, so every call sends a fresh request.
        jsonObjectRequest.setShouldCache(false)
        queue.add(jsonObjectRequest)

    }

    /**
     * Shows a toast, then reopens the sheet, which is prefilled with the current pincode; closing
     * it while the pincode is empty finishes the activity.
     */
    private fun retryBottomSheetInFailure() {
        Toast.makeText(this, "This Pin code is not serviceable", Toast.LENGTH_SHORT).show()
        setupBottomSheet()
    }

    /**
     * Loads one page of deals into the adapter. Page 1 shows the shimmer while loading and
     * replaces the list; later pages drop the trailing marker and append. A page of at least
     * PAGE_SIZE items adds a new marker and advances startPageIndex. For example, a first page of
     * 10 items leaves 11 adapter entries and startPageIndex at 2, while a first page of 7 leaves
     * it at 1, so load-more stops.
     */
    private fun searchDeals(searchKey: String, pageNumber: Int, per: Int, pinCode: String, category: String) {

        if (pageNumber == 1) {
            binding.mainLayout.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.VISIBLE
        }
        // The connectivity check is skipped when only opdFlow is set, because that path makes no
        // request. Offline on page 1 closes the screen; on later pages only the toast is shown.
        if ((tataMgFlow || !opdFlow) && !CheckNetwork.isNetworkAvailable(this@AmazonMarketPlaceHomePage)) {
            Toast.makeText(this@AmazonMarketPlaceHomePage, "No Internet Connection ", Toast.LENGTH_SHORT).show()
            if (pageNumber != 1) return
            else {
                finish()
                return
            }
        }

        pageLoading = true
        // tataMgFlow is checked first, so with both flags set a GET_PHARMACY_SEARCH request is
        // still sent.
        val caller = if (tataMgFlow) {
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().GET_PHARMACY_SEARCH
                }

                override fun getParams(): HashMap<String, Any> {
                    val params = HashMap<String, Any>()
                    params["search_key"] = searchKey
                    params["page"] = pageNumber
                    params["per"] = per
                    params["pincode"] = pinCode
                    params["category"] = category
                    return params

                }
            }
        } else if (opdFlow) {
            // No request in this case; the intent's list is shown instead.
            setupOpdFlow()
            return
        } else {
            ApiSearchDeals(searchKey, pageNumber, per, pinCode, category)
        }

        val headers = HashMap<String, String>()
        // Every search request carries the stored authentication_token in a token header, which is
        // an empty string when none is stored.
        val token: String = prefs.getString("authentication_token", "")!!
        headers["token"] = token
        Net.getInstance(this@AmazonMarketPlaceHomePage).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                pageLoading = false
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        if (jsonObject.optBoolean("success")) {
                            binding.mainLayout.visibility = View.VISIBLE
                            binding.shimmerViewContainer.visibility = View.GONE
                            binding.noSearch.visibility = View.GONE
                            val totalPage = jsonObject.optInt("total_page")
                            // With PAGE_SIZE 10 and startPageIndex 2, a total_page of 20 or less
                            // sets isLastPage, while 25 does not.
                            isLastPage = totalPage <= startPageIndex * PAGE_SIZE
                            val dealsArray = jsonObject.optJSONArray("dealList")
                            // A success reply without dealList leaves the adapter contents
                            // unchanged.
                            if (dealsArray != null) {
                                binding.rvDeals.visibility = View.VISIBLE
                                val list: ArrayList<Product> = Gson().fromJson<ArrayList<Product>>(dealsArray.toString(), object : TypeToken<ArrayList<Product>?>() {}.getType())
                                if (pageNumber == 1) {
                                    adapter.setData(list as ArrayList<Any>)
                                    if (list.size >= PAGE_SIZE) {
                                        // extra item marks that another page can be loaded
                                        val loadMore: ArrayList<Any> = ArrayList()
                                        loadMore.add("abc")
                                        adapter.addNewData(loadMore)
                                        startPageIndex++
                                    }
                                    // Returns to the top, since page 1 replaced the whole list.
                                    binding.rvDeals.smoothScrollToPosition(0)
                                } else {
                                    // Removes the marker added with the previous page before
                                    // appending the new items.
                                    adapter.deleteLastData()
                                    adapter.addNewData(list as ArrayList<Any>)
                                    if (list.size >= PAGE_SIZE) {
                                        val loadMore: ArrayList<Any> = ArrayList()
                                        loadMore.add("abc")
                                        adapter.addNewData(loadMore)
                                        startPageIndex++
                                    }
                                }
                            }
                        } else {

                            // When success is false, the list is cleared, the no-results view is
                            // shown and the server's info text appears in a dialog that stays open
                            // until OK.
                            binding.mainLayout.visibility = View.VISIBLE
                            binding.shimmerViewContainer.visibility = View.GONE
                            binding.noSearch.visibility = View.VISIBLE
                            binding.rvDeals.visibility = View.GONE
                            adapter.clearData()

                            val info = jsonObject.optString("info")
                            showAlertDialog("Alert", info, false)
                        }
                    } catch (e: Exception) {
                        // Parse errors, null replies and network errors all end in the same empty
                        // no-results state, without a message.
                        binding.mainLayout.visibility = View.VISIBLE
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.noSearch.visibility = View.VISIBLE
                        binding.rvDeals.visibility = View.GONE
                        adapter.clearData()
                        e.printStackTrace()
                    }
                } else {
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.noSearch.visibility = View.VISIBLE
                    binding.rvDeals.visibility = View.GONE
                    adapter.clearData()
                }
            }

            override fun onErrorOccured(error: Exception) {
                pageLoading = false
                binding.mainLayout.visibility = View.VISIBLE
                binding.shimmerViewContainer.visibility = View.GONE
                binding.noSearch.visibility = View.VISIBLE
                binding.rvDeals.visibility = View.GONE
                adapter.clearData()
            }
        })
    }

    /**
     * Prefilled and locked in the sheet only in the tataMgFlow or the opdFlow, when
     * is_pincode_hardcoded is set and no pincode is stored yet.
     */
    private val DEFAULT_PINCODE = "122003"

    private fun setupBottomSheet() {
        // This local binding shadows the activity's binding throughout the sheet code.
        val binding = UpdateZipCodeBottomsheetBinding.inflate(LayoutInflater.from(this))
        val mBottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        mBottomSheetDialog.setContentView(binding.root)
        mBottomSheetDialog.setCanceledOnTouchOutside(false)

        if (pinCode[0] != "") {
            binding.etZipCode.setText(pinCode[0])
        }

        if (tataMgFlow || opdFlow) {
            binding?.let {
                it.tvSpinnerTitle.text = "Please Enter Pincode"
                if (prefs.getBoolean("is_pincode_hardcoded", false) && pinCode[0] == "") {
                    it.etZipCode.setText(DEFAULT_PINCODE)
                    it.etZipCode.isEnabled = false
                    it.etZipCode.alpha = 0.5f
                    it.etZipCode.isClickable = false
                }
            }
        }

        binding.tvSaveBtn.setSafeOnClickListener {
            // An empty field is ignored, and the sheet stays open.
            if (binding.etZipCode.text.toString().isNotEmpty()) {
                // Writes index 0 in place rather than replacing the list, and saves the value to
                // prefs for later launches.
                pinCode[0] = binding.etZipCode.text.toString()
                prefs.edit().putString("pinCode", pinCode[0]).apply()
                startPageIndex = 1
                if (opdFlow) {
                    getCityFromPinCode(pinCode[0])
                } else {
                    searchDeals(searchKey, 1, PAGE_SIZE, pinCode = pinCode[0], category = category)
                }
                // Dismissing here fires the dismiss listener, which finishes only when pinCode[0]
                // is empty, so after a save the sheet just closes.
                if (mBottomSheetDialog.isShowing) mBottomSheetDialog.dismiss()
            }
        }

        // Any dismissal while the pincode is still empty ends the activity, since no search can
        // run without one.
        mBottomSheetDialog.setOnDismissListener {
            if (pinCode[0] == "") {
                finish()
            }
        }

        binding?.let {
            it.imgClose.setOnClickListener {
                // The close icon on an empty pincode finishes the activity directly; otherwise it
                // only dismisses the sheet.
                if (pinCode[0] == "") {
                    finish()
                } else {
                    mBottomSheetDialog.dismiss()
                }
            }
        }

        mBottomSheetDialog.show()
    }

    /**
     * Shows a non-cancelable dialog whose OK button either finishes the activity or just closes
     * the dialog. An empty title leaves the title unset.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            alertDialogBuilder.setTitle(title)
        }
        alertDialogBuilder.setMessage(msg).setPositiveButton("OK") { dialog, _ ->
            if (isFinish) {
                finish()
            } else {
                dialog?.dismiss()
            }
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        val window: Window = alertDialog.window!!
        // Applies the dialog_animation style to the dialog's window before it is shown.
        window.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
