/*
 * Lists the user's saved delivery addresses, lets them pick, add, edit or remove one, and sends
 * the chosen address with the product to AmazonOrderSummaryActivity. getUserAddress fetches the
 * list, drops disabled entries and hands the rest to setRecycler, which builds a fresh
 * AddressListAdapter. The adapter calls back into onAddressSelected and onAddressUpdated, and the
 * add, edit and delete paths all end in another getUserAddress call. The place-order button reads
 * the shared selectedAddress, productDetails and fileUploaded state. In the tataMgFlow path it
 * checks the prescription and opens the summary directly; otherwise validateAddress must succeed
 * on the server first.
 */
package com.welneLia.amazonMarketplace

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.amazonMarketplace.Model.AmazonProductLocal
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.amazonMarketplace.Model.UserAddressList
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAddressListBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.FileUtils
import org.json.JSONObject

/**
 * Acts as the adapter's click listener, so the adapter reports selections and edit or delete
 * requests back to this screen.
 */
class AddressListActivity : AppBaseActivity(), AddressListAdapter.AddressListClickListener {

    internal lateinit var binding: ActivityAddressListBinding

    private lateinit var adapter: AddressListAdapter
    /**
     * Set only by onAddressSelected and cleared on every successful reload, so a stale choice
     * never survives a list rebuild.
     */
    private var selectedAddress: UserAddress? = null
    /**
     * Assigned only when the launching intent carries extras; the place-order paths read it, so
     * without BUNDLE_PRODUCT_DETAILS they throw UninitializedPropertyAccessException.
     */
    private lateinit var productDetails: AmazonProductLocal
    /**
     * Sent to the create screen so it knows whether a default address already exists; false
     * whenever the enabled list is empty.
     */
    internal var isDefaultAddressAvailable = false
    private var progressDialog: ProgressDialog? = null
    /**
     * Compared with "drug" to decide whether a prescription is required or optional.
     */
    var medType = ""
    private var tataMgFlow = false
    /**
     * Becomes true once a file has been picked in setData and is never reset while this screen
     * lives.
     */
    private var fileUploaded=false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; it serves both the add and the edit launches.
     */
    private val startResultForAddress = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Any OK result from the create or update screen refetches the whole list rather than
            // patching it locally.
            getUserAddress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar, "")
        init()
    }

    /**
     * Consumes every menu item by returning true, but only the home arrow triggers back
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    /**
     * Reads the launch extras, sets up the prescription section and the buttons, then starts the
     * first address fetch.
     */
    private fun init() {
        intent.extras?.let {
            productDetails = it.getSerializable(BUNDLE_PRODUCT_DETAILS) as AmazonProductLocal
        }

        tataMgFlow = intent.extras?.getBoolean("tataMgFlow", false) ?: false
        medType = intent.extras?.getString("type", "") ?: ""
        // The prescription block is shown only in this flow; its label says required for "drug"
        // and optional for anything else.
        if (tataMgFlow) {
            binding.llPrescription.visibility = View.VISIBLE
            if (medType.contentEquals("drug")) {
                binding.tvUploadPrescription.text = "Upload Prescription (Rx)*"
            } else {
                binding.tvUploadPrescription.text = "Upload Prescription (Rx) (Optional)"
            }
        }

        binding.tvBrowseCta.setSafeOnClickListener {
            // On API 33 and above the picker opens with no runtime permission check; below that it
            // opens only if checkPermission already finds the permissions granted.
            if (Build.VERSION.SDK_INT >= 33) {
                galleryIntent()
            } else {
                if (checkPermission()) {
                    galleryIntent()
                }
            }
        }
        // The dialog is created before any request starts, so showLoader can use it from
        // validateAddress.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        getUserAddress()
        binding.btnAddressPlaceOrder.setOnClickListener {
            // Without a selection nothing is sent and an error dialog is shown.
            if (selectedAddress != null) {
                if (tataMgFlow) {

                    // Only "drug" items block on a missing file; for other types an empty
                    // prescription is allowed.
                    if (medType.contentEquals("drug") && !fileUploaded) {
                        showAlertDialog("", "Please upload prescription")
                        return@setOnClickListener
                    }
                    // This path skips the server validation call and marks the summary screen with
                    // is_tata_mg_flow instead.
                    val intent = Intent(this, AmazonOrderSummaryActivity::class.java)
                    val b = Bundle()
                    b.putSerializable(BUNDLE_PRODUCT_DETAILS, productDetails)
                    b.putSerializable("selected_address", selectedAddress)
                    intent.putExtra("is_tata_mg_flow", true)
                    intent.putExtras(b)
                    startActivity(intent)
                } else {
                    // Non-tataMgFlow orders go to the summary only after validateAddress gets a
                    // success response.
                    validateAddress()
                }

            } else {
                showAlertDialog("Error", "Please select an Address to proceed")
            }
        }
        // New addresses are created with is_edit false, and the screen returns through
        // startResultForAddress so the list reloads.
        binding.btnAddNewAddress.setOnClickListener {
            val myIntent = Intent(this, AddressCreateUpdateActivity::class.java)
            val b = Bundle()
            b.putBoolean("is_default_address_available", isDefaultAddressAvailable)
            b.putBoolean("is_edit", false)
            b.putBoolean("tataMgFlow", tataMgFlow)
            myIntent.putExtras(b)
            startResultForAddress.launch(myIntent)
        }
    }

    /**
     * Fetches the addresses with a GET authenticated by the stored token; it is called from init,
     * after add or edit results and after a delete.
     */
    private fun getUserAddress() {
        val api = ApiGetUserAddress()
        val mapHeaderAuthToken = HashMap<String, Any>()
        // A missing token is sent as an empty string rather than omitting the header.
        mapHeaderAuthToken["token"] = prefs.getString("authentication_token", "").toString()
        Net.getInstance(applicationContext).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            api,
            mapHeaderAuthToken,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    Log.i(api.javaClass.name, response.toString())
                    try {
                        response?.let { repo ->
                            val jsonRespObj = JSONObject(repo)
                            // Only a response with success true changes the UI; any other response
                            // leaves the current list and selection as they are.
                            if (jsonRespObj.optBoolean("success")) {

                                // The same raw response is parsed twice: once as a JSONObject for
                                // the flag, then by Gson into UserAddressList.
                                val addressList: UserAddressList? = Gson().fromJson<UserAddressList>(
                                    response, object : TypeToken<UserAddressList>() {
                                    }.type
                                )
                                val addressArr = addressList?.userAddress
                                val arrAddresses = ArrayList<UserAddress?>()
                                addressArr?.let {
                                    for (i in it.indices) {
                                        // Entries with isDisabled true are left out, which is how
                                        // removed addresses disappear after a reload; e.g. three
                                        // addresses with one disabled leave two in the list.
                                        if (!it[i]?.isDisabled!!) {
                                            arrAddresses.add(it[i])
                                        }
                                    }
                                }
                                Log.i("Size", addressArr!!.size.toString())

                                // With no enabled addresses the list is emptied and hidden, and
                                // no default address is reported.
                                // A reload rebuilds the list, so any earlier selection is cleared.
                                selectedAddress = null
                                // Both branches rebuild the adapter so the title count is
                                // refreshed; the empty branch then hides the RecyclerView that
                                // setRecycler made visible.
                                if (arrAddresses.size > 0) {
                                    this@AddressListActivity.isDefaultAddressAvailable =
                                        checkIfDefaultAddressAvailable(arrAddresses)
                                    setRecycler(ArrayList(arrAddresses))
                                } else {
                                    this@AddressListActivity.isDefaultAddressAvailable = false
                                    setRecycler(ArrayList(arrAddresses))
                                    binding.rcAddress.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error?.let { e ->
                        e.message?.let { msg ->
                            Log.e(api.javaClass.name, msg)
                        }
                    }
                }
            })
    }

    /**
     * Returns true at the first entry marked default and false for an empty list; it expects every
     * entry and its isDefault to be non-null.
     */
    internal fun checkIfDefaultAddressAvailable(addressList: java.util.ArrayList<UserAddress?>): Boolean {
        for (i: Int in addressList.indices) {
            val isDefault: Boolean = addressList[i]!!.isDefault!!
            if (isDefault) {
                return true
            }
        }
        return false
    }

    /**
     * Removes an address by posting it through ApiAddAddress with setID(id) and setDisabled(true);
     * after a success flag, the reload filters it out.
     */
    private fun doDeleteAddress(id: String) {
        val apiAddAddress = ApiAddAddress().setID(id).setDisabled(true)
        val mapHeaderAuthToken = HashMap<String, Any>()
        mapHeaderAuthToken["token"] = prefs.getString("authentication_token", "").toString()
        Net.getInstance(applicationContext).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            apiAddAddress,
            mapHeaderAuthToken,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let {
                        Log.i(apiAddAddress.javaClass.name, it)
                    }
                    // A body that is not valid JSON counts as failure, so the list is reloaded
                    // only on an explicit success flag.
                    if (response != null && runCatching { JSONObject(response).optBoolean("success") }.getOrDefault(false)) {
                        getUserAddress()
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error!!.message?.let {
                        Log.e(apiAddAddress.javaClass.name, it)
                    }
                }
            })
    }

    /**
     * Replaces the layout manager and adapter on every call, so the adapter's highlighted position
     * starts over with each reload.
     */
    internal fun setRecycler(dataList: java.util.ArrayList<UserAddress?>) {
        binding.rcAddress.visibility = View.VISIBLE
        binding.rcAddress.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        // Null entries are dropped before they reach the adapter, and the stored pinCode
        // preference is passed along with them.
        adapter = AddressListAdapter(this, ArrayList(dataList.filterNotNull()), this, prefs.getString("pinCode","")!!)
        binding.rcAddress.adapter = adapter
        // Pads counts below ten with a leading zero: 7 addresses give "07 SAVED ADDRESSES" and 12
        // give "12 SAVED ADDRESSES".
        val addressDataCount = (if (dataList.size < 10) "0" else "") + dataList.size
        binding.tvAddressTitle.text = "$addressDataCount SAVED ADDRESSES"
    }

    override fun onAddressSelected(userAddress: UserAddress, position: Int) {
        // The highlight refresh is posted to the view's queue so it runs after the current adapter
        // callback, while selectedAddress is updated at once.
        binding.rcAddress.post(Runnable {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        })
        selectedAddress = userAddress
    }

    /**
     * isEdit false is treated as a delete request; true opens the edit screen with the address
     * under "address_detail".
     */
    override fun onAddressUpdated(userAddress: UserAddress, isEdit: Boolean) {
        if (!isEdit) {
            doDeleteAddress(userAddress.id.toString())
        } else {
            val myIntent = Intent(this, AddressCreateUpdateActivity::class.java)
            val b = Bundle()
            b.putBoolean("is_edit", true)
            b.putSerializable("address_detail", userAddress)
            b.putBoolean("tataMgFlow", tataMgFlow)
            myIntent.putExtras(b)
            startResultForAddress.launch(myIntent)
        }
    }

    /**
     * Posts the selected address and product details to VALIDATE_ADDRESS with the loader shown,
     * and opens the summary with the raw response only on success.
     */
    private fun validateAddress() {
        showLoader(true)
        val api: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().VALIDATE_ADDRESS
            }

            override fun getParams(): HashMap<String, Any?> {

                val map: HashMap<String, Any?> = HashMap<String, Any?>()
                map["perk_id"] = productDetails.productPerkId
                map["full_name"] = ""
                // full_name falls back to an empty string when there is no selection or no name,
                // while the address fields below may be sent as null.
                selectedAddress?.let {
                    map["full_name"] = it.fullName ?: ""
                }
                map["quantity"] = productDetails.productQty
                map["utid"] = productDetails.productUtid
                map["unit_price"] = productDetails.productUnitPrice
                // The currency is fixed rather than taken from productDetails.
                map["currency_code"] = "USD"

                val mapAddress = HashMap<String, Any?>()
                mapAddress["phone"] = selectedAddress?.phone
                mapAddress["line1"] = selectedAddress?.flatHouseBuilding
                mapAddress["line2"] = selectedAddress?.areaStreetSector
                mapAddress["city"] = selectedAddress?.townCity
                mapAddress["state"] = selectedAddress?.state
                mapAddress["pin_code"] = selectedAddress?.pincode
                mapAddress["country_code"] = selectedAddress?.country
                map["address"] = mapAddress
                return map
            }
        }
        val headers = HashMap<String,Any?>()
        headers["token"] = prefs.getString("authentication_token", "")!!
            Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, api, headers,  object: SingleApiTaskDelegate {

                override fun onTaskCompleted(response: String?) {
                    // The loader is dismissed before the response is inspected, so every outcome
                    // below leaves it hidden.
                    showLoader(false)
                    if (response != null) {
                        try {
                            val responseObj = JSONObject(response)
                            if(responseObj.optBoolean("success")){
                                selectedAddress?.let {
                                    val intent = Intent(this@AddressListActivity, AmazonOrderSummaryActivity::class.java)
                                    val b = Bundle()
                                    b.putSerializable(BUNDLE_PRODUCT_DETAILS, productDetails)
                                    b.putSerializable("selected_address", selectedAddress)
                                    // The whole validation response is forwarded as a string for
                                    // the summary screen to use.
                                    intent.putExtra("responseString", response)
                                    intent.putExtras(b)
                                    startActivity(intent)
                                }
                            }else{
                                // A server failure shows the response's "info" text; parse errors
                                // and a null body show a generic message.
                                this@AddressListActivity.showAlertDialog("Error",responseObj.optString("info"), false)
                            }
                        } catch (e: Exception) {
                            this@AddressListActivity.showAlertDialog("Error","Some error occurred", false)
                            e.printStackTrace()
                        }
                    } else {
                        this@AddressListActivity.showAlertDialog("Error","Some error occurred", false)
                    }
                }

                // Network errors show the same generic dialog as a null body and also dismiss the
                // loader.
                override fun onErrorOccured(error: Exception?) {
                    this@AddressListActivity.showAlertDialog("Error","Some error occurred", false)
                    showLoader(false)
                    error?.let { er ->
                        er.message?.let { msg ->
                            Log.e(api.javaClass.name, msg)
                        }
                    }
                }

            })
    }

    /**
     * Opens a system chooser for images or PDFs; request code 1 ties the result to the branch in
     * onActivityResult.
     */
    private fun galleryIntent() {
        // Open file
        val intent = Intent()
        intent.type = "*/*"
        val mimetypes = arrayOf("image/*", "application/pdf")

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        intent.action = Intent.ACTION_GET_CONTENT
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(
            Intent.createChooser(intent, "Select File"), 1
        )
    }

    /**
     * Both permissions are checked and requested together before the picker opens below API 33.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Returns true when the picker may open now; when permissions are missing it requests them
     * with code 123 and returns false, so the tap that triggers the request does not open the
     * picker.
     */
    fun checkPermission(): Boolean {
        // Below API 23 permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }

        if (AppPermissions.hasPermissions(this, *PERMISSIONS)) {
            return true
        } else {

            ActivityCompat.requestPermissions(this, PERMISSIONS, 123)
        }
        return false
    }

    /**
     * Handles only RESULT_OK with request code 1 from galleryIntent; a cancelled pick leaves
     * fileUploaded unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    try {
                        // A null result intent throws here and is caught below, so no file is
                        // recorded.
                        val uri = data!!.data
                        setData(uri)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Shows the picked file's name and sets the flag that the "drug" check on place order reads.
     */
    private fun setData(uri: Uri?) {
        binding.etFileName.setText(FileUtils.getFileName(this, uri))
        fileUploaded = true
    }
    /**
     * Leaves the dialog alone once the activity is finishing, so a late network callback does not
     * show or dismiss it on a closing window.
     */
    private fun showLoader(show: Boolean) {
        if (!isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()

            }
        }
    }
    /**
     * The key is shared with AmazonOrderSummaryActivity, which receives the product under the same
     * name.
     */
    companion object {
        const val BUNDLE_PRODUCT_DETAILS = "productData"
    }
}
