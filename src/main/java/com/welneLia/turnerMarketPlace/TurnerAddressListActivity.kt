/*
 * Lists the signed-in user's saved shipping addresses for one product and cart, lets the user
 * pick, add, edit or disable one, and checks the picked address with the server before opening the
 * order summary. onCreate inflates the layout and calls init, which reads the product and cart id
 * from the intent, builds the progress dialog and loads the list through getUserAddress. Adapter
 * callbacks either record the selection or start a disable request or the edit screen. The create
 * and edit screens return through startResultForAddress, whose RESULT_OK triggers a reload. Place
 * order runs validateAddress, and every network call shows and hides the one shared progressDialog
 * through showLoader.
 */
package com.welneLia.turnerMarketPlace

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.ApiAddAddress
import com.welneLia.amazonMarketplace.ApiGetUserAddress
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.amazonMarketplace.Model.UserAddressList
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAddressListBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.TurnerProductLocal
import com.welneLia.turnerMarketPlace.adapter.TurnerAddressListAdapter
import org.json.JSONObject

class TurnerAddressListActivity : AppBaseActivity(), TurnerAddressListAdapter.AddressListClickListener {

    private lateinit var  binding: ActivityAddressListBinding
    private var progressDialog: ProgressDialog? = null
    /**
     * Assigned in init only when the intent has extras, and read only when forwarding to the order
     * summary after a successful validation.
     */
    private lateinit var productDetails : TurnerProductLocal
    /**
     * Null until a row is tapped, and reset to null on each successful reload, so a pick from an
     * earlier list is never sent.
     */
    private var selectedAddress : UserAddress? = null
    /**
     * Stays empty when the intent has no "cartId"; it is sent as cart_id to the create/edit screen
     * and to the shipping-info request.
     */
    private var cartId : String = ""
    /**
     * Created in setRecycler; onAddressSelected uses it, and that callback only comes from rows
     * this adapter shows.
     */
    private lateinit var adapter : TurnerAddressListAdapter
    /**
     * Replaced by the regions of each successful address response and passed to the create and
     * edit screens.
     */
    private var regionsList = ArrayList<String>()
    /**
     * True when any enabled address is marked default; only the add-new flow passes it on, and the
     * edit bundle leaves it out.
     */
    private var isDefaultAddressAvailable = false

    companion object {
        const val TURNER_BUNDLE_PRODUCT_DETAILS = "productData"
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires; any result other than RESULT_OK leaves the list as it is.
     */
    private val startResultForAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getUserAddress()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbar
        setToolbar(this,  toolbar, "")
        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the back dispatcher, and every item returns
                // true, so all menu clicks count as handled.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return true
    }

    private fun init(){
        intent.extras?.let {
            productDetails = it.getSerializable(TURNER_BUNDLE_PRODUCT_DETAILS) as TurnerProductLocal
            // Falls back to an empty string when the extra is missing.
            cartId = intent.extras?.getString("cartId", "") ?: ""
        }
        progressDialog = ProgressDialog(this)
        progressDialog?.apply {
            setMessage("Please wait...")
            // Not cancelable, so the user cannot dismiss it while a request is running.
            setCancelable(false)
        }
        getUserAddress()
        binding.btnAddressPlaceOrder.setOnClickListener {
            // Only a non-null selection reaches validateAddress; the server decides whether the
            // address can be shipped to.
            if (selectedAddress != null) {
                validateAddress()
            } else {
                showAlertDialog(this, "Error", "Please select an Address to proceed")
            }
        }

        binding.btnAddNewAddress.setOnClickListener {
            val intent = Intent(this, TurnerAddressCreateUpdateActivity::class.java)
            val bundle = Bundle().apply {
                // A new-address request: is_edit is false and no address_detail is sent.
                putBoolean("from_turner", true)
                putSerializable("region_list", regionsList)
                putBoolean("is_default_address_available", isDefaultAddressAvailable)
                putBoolean("is_edit", false)
                putString("cart_id", cartId)
            }
            intent.putExtras(bundle)
            startResultForAddress.launch(intent)
        }
    }
    
    // Fetching User Address's and Redering them accordingly
    private fun getUserAddress() {
        showLoader(true)
        val caller = ApiGetUserAddress()
        val map: HashMap<String, Any> = HashMap()
        // The stored token, or an empty string when none is saved.
        map["token"] = "${prefs.getString("authentication_token", "")}"

        Net.getInstance(this.applicationContext).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, map, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                showLoader(false)
                Log.i(caller.javaClass.name, "$response")
                response?.let {
                    try {
                        val jsonObject = JSONObject(response)
                        // A response without success leaves the current list and selection
                        // untouched, with only the loader hidden.
                        if (jsonObject.optBoolean("success")) {
                            val gson = Gson()
                            val addresses = gson.fromJson<UserAddressList>(response, object : TypeToken<UserAddressList>() {}.type)
                            val userAddress = addresses.userAddress
                            regionsList = addresses.regions as ArrayList<String>
                            val listOfAvailableAddresses = ArrayList<UserAddress>()
                            userAddress?.forEach {
                                // A null isDisabled throws inside the try, so the whole response
                                // is dropped and only the stack trace is printed.
                                if (!it.isDisabled!!) {
                                    listOfAvailableAddresses.add(it)
                                }
                            }
                            Log.i("Size", "${userAddress!!.size}")
                            selectedAddress = null
                            if (listOfAvailableAddresses.size > 0) {
                                isDefaultAddressAvailable = checkIfDefaultAddressAvailable(listOfAvailableAddresses)
                                // Passes a copy, so the adapter does not share the filtering list.
                                setRecycler(ArrayList(listOfAvailableAddresses))
                            } else {
                                // With no enabled addresses the list is hidden and the title
                                // shows a zero count.
                                isDefaultAddressAvailable = false
                                // Matches the two-digit padding that setRecycler uses for
                                // non-empty lists.
                                binding.tvAddressTitle.text = "00 SAVED ADDRESSES"
                                binding.rcAddress.visibility = View.GONE
                            }
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onErrorOccured(error: java.lang.Exception?) {
                error?.message?.let { Log.e(caller.javaClass.name, it) }
                showLoader(false)
            }

        })
    }

    /**
     * Returns on the first default it finds. For example, with isDefault values false, true, false
     * it returns true at the second entry. A null isDefault throws, and the caller's try catches
     * it.
     */
    private fun checkIfDefaultAddressAvailable(addressList: ArrayList<UserAddress>): Boolean {
        addressList.forEach {
            if (it.isDefault!!) {
                return true
            }
        }
        return false
    }

    // Disabling the address on the server and reloading the list
    private fun doDeleteAddress(id : String) {
        showLoader(true)
        // Disabling rather than deleting: the id is posted with disabled set, so the address stays
        // on the server and the reload filters it out.
        val caller = ApiAddAddress().setID(id).setDisabled(true)
        val map: HashMap<String, Any> = HashMap()
        map["token"] = "${prefs.getString("authentication_token", "")}"

        Net.getInstance(this.applicationContext).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, map, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                showLoader(false)
                response?.let { Log.i(caller.javaClass.name, it) }

                // runCatching turns an unparsable body into null, which leads to the generic error
                // dialog below.
                val jsonObject = response?.let { runCatching { JSONObject(it) }.getOrNull() }
                if (jsonObject != null) {
                    val success = jsonObject.optBoolean("success")

                    if (success) {
                        getUserAddress()
                    } else {
                        // The server's info text is shown in a dialog with an empty title.
                        val error = jsonObject.optString("info")
                        showAlertDialog(this@TurnerAddressListActivity,"", error)
                    }
                } else {
                    showAlertDialog(this@TurnerAddressListActivity, "Error", getString(R.string.something_went_wrong))
                }
            }

            override fun onErrorOccured(error: java.lang.Exception?) {
                showLoader(false)
                showAlertDialog(this@TurnerAddressListActivity, "Error", getString(R.string.something_went_wrong))
                error!!.message?.let { Log.e(caller.javaClass.name, it) }
            }

        })
    }

    private fun setRecycler(dataList: ArrayList<UserAddress>) {
        binding.rcAddress.visibility = View.VISIBLE
        // A new layout manager and a new adapter on every load, so the adapter's selected position
        // starts fresh each time.
        binding.rcAddress.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        adapter = TurnerAddressListAdapter(this, dataList, this, prefs.getString("pinCode", "")!!)
        binding.rcAddress.adapter = adapter
        // Pads counts below ten to two digits. For example, 3 becomes "03" and 12 stays "12".
        var size: String = if (dataList.size < 10) "0${dataList.size}" else "${dataList.size}"

        binding.tvAddressTitle.text = "$size SAVED ADDRESSES"
    }

    override fun onAddressSelected(
        userAddress: UserAddress,
        position: Int,
    ) {
        // The highlight update is posted to run after the current click handling and redraws every
        // row once the adapter has recorded the position, while selectedAddress is set at once, so
        // Place order sees it even before the redraw.
        binding.rcAddress.post {
            adapter.setSelectedPosition(position)
            adapter.notifyDataSetChanged()
        }
        this.selectedAddress = userAddress
    }



    override fun onAddressUpdated(
        userAddress: UserAddress,
        isEdit: Boolean,
    ) {
        // isEdit false means a disable request; true opens the edit screen with the address as
        // address_detail.
        if (!isEdit) {
            doDeleteAddress("${userAddress.id}")
        }else {
            val intent = Intent(this, TurnerAddressCreateUpdateActivity::class.java)
            val bundle = Bundle().apply {
                putBoolean("is_edit", true)
                putBoolean("from_turner", true)
                putSerializable("address_detail", userAddress)
                putSerializable("region_list", regionsList)
                putString("cart_id", cartId)
            }
            intent.putExtras(bundle)
            startResultForAddress.launch(intent)
        }
    }

    private fun validateAddress() {
      showLoader(true)
        // An anonymous caller supplies the shipping-info URL and a body built from the selected
        // address, while the token travels separately in parmMap.
        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_TURNER_MARKETPLACE_FETCH_SHIPPING_INFO
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap<String, Any>().apply {
                    // String templates turn null fields into the literal text "null", whereas
                    // shipping_tax is sent as a number that defaults to 0.0.
                    put("carrier_code", "${selectedAddress?.extras?.carrierCode}")
                    put("carrier_title", "${selectedAddress?.extras?.carrierTitle}")
                    put("cart_id", cartId)
                    put("city", "${selectedAddress?.townCity}")
                    put("country", "${selectedAddress?.country}")
                    put("email", "${selectedAddress?.extras?.email}")
                    put("first_name", "${selectedAddress?.extras?.firstName}")
                    put("last_name", "${selectedAddress?.extras?.lastName}")
                    put("method_code", "${selectedAddress?.extras?.methodCode}")
                    put("shipping_tax", selectedAddress?.extras?.shippingTax ?: 0.0)
                    put("street", "${selectedAddress?.areaStreetSector}")
                    put("zip", "${selectedAddress?.pincode}")
                    put("phone", "${selectedAddress?.phone}")
                    put("region", "${selectedAddress?.state}")
                }
            }
        }
        val token = prefs.getString("authentication_token", "")!!
        val parmMap = HashMap<String, Any>().apply {
            put("token", token)
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            parmMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    response?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            val success = jsonObject.optBoolean("success")
                            if (success) {
                                // Checked again because the callback runs later; if the selection
                                // is null by then, nothing happens.
                                if (this@TurnerAddressListActivity.selectedAddress != null) {
                                    val intent = Intent(this@TurnerAddressListActivity, TurnerOrderSummaryActivity::class.java)
                                    val bundle = Bundle().apply {
                                        putSerializable(TURNER_BUNDLE_PRODUCT_DETAILS, productDetails)
                                        putSerializable("selected_address", selectedAddress)
                                    }
                                    // The raw validation response goes along as responseString,
                                    // next to the product and address as serializable extras.
                                    intent.putExtra("responseString", response)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }
                            } else {
                                val message = jsonObject.optString("info")
                                // The server's info message is shown under the "Invalid Address"
                                // title.
                                showAlertDialog(this@TurnerAddressListActivity, "Invalid Address", message, false)
                            }
                        } catch (exception: Exception) {
                            showAlertDialog(this@TurnerAddressListActivity, "Error", "Some error occurred", false)
                            exception.printStackTrace()
                        }
                    } ?: showAlertDialog(this@TurnerAddressListActivity, "Error", "Some error occurred", false)
                }

                override fun onErrorOccured(error: java.lang.Exception?) {
                    // Any transport error shows the same generic dialog as an unreadable response.
                    showAlertDialog(this@TurnerAddressListActivity, "Error", "Some error occurred", false)
                    showLoader(false)
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            }
        )
    }

    private fun showLoader(show: Boolean) {
        // Skips dialog changes once the activity is finishing, when its window is going away.
        if (!isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }

        }
    }
}
