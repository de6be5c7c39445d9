/*
 * Shows a form for entering a new shipping address or editing an existing one, and posts it to the
 * server. onCreate calls init, which reads flags and data from the intent extras, fills the form,
 * wires the region spinner and the zip-code watcher, and validates the form when the add button is
 * pressed. Each zip change of more than three characters runs a geocoding lookup that fills city
 * and state; when fromTurner is set it also fetches shipping methods for the selected region into
 * a radio group. doAddAddress sends the form and, when the server reports success, returns
 * RESULT_OK and closes the screen. regionsList is shared by the spinner and the shipping request,
 * and its indices must match spinner positions.
 */
package com.welneLia.amazonMarketplace

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.request.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAddressCreateUpdateBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.utility.extensions.StringUtil
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.ShippingOption
import org.json.JSONObject

class AddressCreateUpdateActivity : AppBaseActivity() {
    /**
     * Inflated before super.onCreate; every method reads form values straight from these views at
     * call time, so there is no separate copy of the form state.
     */
    private lateinit var binding: ActivityAddressCreateUpdateBinding

    /**
     * Chooses between prefilling from existingAddress (edit) and looking up the saved pin code
     * (create), and decides whether doAddAddress sends an ID.
     */
    private var isEdit = false
    /**
     * When true the default-address checkbox is hidden, and doAddAddress then sends null instead
     * of "y" or "n".
     */
    private var isDefaultAddressAvailable = false
    /**
     * Enables the region spinner, the shipping-method fetch and, in edit mode, the stored shipping
     * option.
     */
    private var fromTurner = false
    private var progressDialog: ProgressDialog? = null
    /**
     * Read only when isEdit is true; its fields prefill the form and its id identifies the address
     * being updated.
     */
    private var existingAddress: UserAddress? = null

    /**
     * Region names backing the spinner; after init, index 0 holds the placeholder and real regions
     * start at 1.
     */
    private var regionsList: ArrayList<String> = ArrayList()
    /**
     * Stays empty when the extra is absent and is sent as cart_id when shipping methods are
     * fetched.
     */
    private var cartId = ""

    private var tataMgFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAddressCreateUpdateBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbar(this@AddressCreateUpdateActivity, binding.toolbar.toolbar, "")

        // A missing extras bundle or a missing key both leave tataMgFlow false.
        tataMgFlow = intent.extras?.getBoolean("tataMgFlow", false) ?: false

        init()
        // Runs after init, so in edit mode these values replace the country loaded from
        // existingAddress.
        if(tataMgFlow){
            binding.etAddressCountry.setText("IN")
            binding.etProfileCode.setText("+91")
        }

    }

    /**
     * Returns true for every item, so any menu item counts as handled, and only the home arrow
     * triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressedDispatcher.onBackPressed()
        }
        return true
    }

    /**
     * Reads the extras first because every later branch depends on the flags and lists they set.
     */
    fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        // Not cancelable by the user, so only showLoader(false) closes it.
        progressDialog!!.setCancelable(false)
        if (intent.extras != null) {
            val bundle = intent.extras!!
            if (bundle.containsKey(BUNDLE_ADDRESS_DETAIL))
                // The extra must be a UserAddress; any other serialized type makes this cast
                // throw.
                existingAddress = bundle.getSerializable(BUNDLE_ADDRESS_DETAIL) as UserAddress
            if (bundle.containsKey(BUNDLE_ADDRESS_FROM_TURNER))
                fromTurner = bundle.getBoolean(BUNDLE_ADDRESS_FROM_TURNER, false)
            if (bundle.containsKey(BUNDLE_ADDRESS_IS_EDIT))
                isEdit = bundle.getBoolean(BUNDLE_ADDRESS_IS_EDIT, false)
            if(bundle.containsKey(BUNDLE_DEFAULT_AVAILABLE))
                isDefaultAddressAvailable = bundle.getBoolean(BUNDLE_DEFAULT_AVAILABLE, false)
            if (bundle.containsKey(BUNDLE_REGIONS_LIST)) regionsList =
                ArrayList(bundle.getSerializable(BUNDLE_REGIONS_LIST) as ArrayList<String>)
            if (bundle.containsKey(BUNDLE_CART_ID)) cartId = bundle.getString(BUNDLE_CART_ID, "")

        }

        // The zip watcher is attached only at the end of init, so this setText (and the edit-mode
        // one below) fires no lookup; for a new address the lookup is started explicitly here.
        if(!isEdit) {
            binding.etAddressPincode.setText(prefs.getString("pinCode", ""))
            getAddress(prefs.getString("pinCode", ""))
        }

        if (fromTurner) {
            // Inserting the placeholder at index 0 keeps regionsList indices equal to spinner
            // positions, which fetchShippingMethods relies on when it reads
            // regionsList[selectedItemPosition]. regionsList is a copy of the bundle's list, so a
            // screen built again from the same intent adds only its own placeholder.
            regionsList.add(0, "Select")
            val adapter = object : ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                regionsList
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The default view from the simple spinner layout is a TextView, which is why
                    // the cast below holds.
                    val view = super.getDropDownView(position, convertView, parent)

                    val tv = view as TextView

                    // The first entry is the "Select" placeholder and is shown greyed out
                    if (position == 0)
                        tv.setTextColor(Color.GRAY)
                    else
                        tv.setTextColor(Color.BLACK)

                    return view
                }
            }
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spRegions.adapter = adapter
            binding.spRegions.visibility = View.VISIBLE
            binding.tvSelectRegion.visibility = View.VISIBLE

            binding.spRegions.onItemSelectedListener =
                object : OnItemSelectedListener {
                    // Position 0 only greys the placeholder; a real region triggers a shipping
                    // fetch once a zip has been typed.
                    override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        if (i == 0) {
                            (view as? TextView)?.setTextColor(Color.GRAY)
                        } else {
                            (view as? TextView)?.setTextColor(Color.BLACK)
                            if (binding.etAddressPincode.text.isNotEmpty()) fetchShippingMethods()
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
        }

        // Offered only when the user has no default address yet.
        binding.chDefaultAddress.visibility = if(!isDefaultAddressAvailable) View.VISIBLE else View.GONE

        if (isEdit && existingAddress != null) {
            binding.etAddressFullName.setText(existingAddress?.fullName)
            binding.etAddressArea.setText(existingAddress?.areaStreetSector)
            binding.etAddressFlatNp.setText(existingAddress?.flatHouseBuilding)
            binding.etAddressCity.setText(existingAddress?.townCity)
            binding.etAddressState.setText(existingAddress?.state)
            binding.etAddressCountry.setText(existingAddress?.country)
            binding.etAddressPincode.setText(existingAddress?.pincode)
            // Removes every "+1" in the stored phone, not only a leading one.
            binding.etAddressPhone.setText(existingAddress?.phone?.replace("+1", ""))

            if (fromTurner) {
                // The loop does not stop at the first match, so if several regions match the state
                // ignoring case, the last one is selected.
                for (i in regionsList.indices) {
                    if (regionsList[i].equals(existingAddress?.state, true)) {
                        binding.spRegions.setSelection(i)
                    }
                }

                // In edit mode the group holds one button built from the stored extras, with id 0,
                // until a new fetch replaces it.
                binding.rgShippingOptions.removeAllViews()
                val rb =  RadioButton(this@AddressCreateUpdateActivity)
                rb.id = 0
                rb.text = existingAddress?.extras?.carrierTitle + "\n" + existingAddress?.extras?.shippingTax
                rb.buttonTintList = ContextCompat.getColorStateList(this@AddressCreateUpdateActivity, R.color.app_login_color)
                binding.rgShippingOptions.addView(rb)
            }
        }

        // Checks fields in a fixed order and shows only the first missing one; country is not
        // checked, and doAddAddress runs only after all seven pass.
        binding.btnAddressAdd.setOnClickListener {

            if (!StringUtil.isStringValid(binding.etAddressFullName.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter Full Name",
                    false
                )
            } else if (!StringUtil.isStringValid(binding.etAddressPhone.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter Phone Number",
                    false
                )
            } else if (!StringUtil.isStringValid(binding.etAddressPincode.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter Zip Code",
                    false
                )
            } else if (!StringUtil.isStringValid(binding.etAddressArea.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter Street Address or P.O.Box",
                    false
                )
            } else if (!StringUtil.isStringValid(binding.etAddressFlatNp.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter Apt, Suite, Unit, Building, Floor,etc.",
                    false
                )
            } else if (!StringUtil.isStringValid(binding.etAddressCity.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter City",
                    false
                )
            } else if (!StringUtil.isStringValid(binding.etAddressState.text.toString())) {
                showAlertDialog(
                    this@AddressCreateUpdateActivity,
                    "Error",
                    "Enter State",
                    false
                )
            } else {
                doAddAddress()
            }
        }

        binding.etAddressPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "1234" starts a lookup, and every further keystroke starts
                // another; shipping is fetched only when a real region (position above 0) is
                // chosen.
                if (s != null && s.length > 3) {
                    getAddress(binding.etAddressPincode.text.toString())
                    if (fromTurner) if (binding.spRegions.selectedItemPosition > 0) fetchShippingMethods()
                }
            }
        })
    }

    /**
     * Shows the loader, posts cart, region, zip and country with the auth token, and on success
     * rebuilds the shipping radio group from the returned options.
     */
    private fun fetchShippingMethods(){
        showLoader(true)

        val api: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_TURNER_MARKETPLACE_FETCH_SHIPPING_METHODS
            }

            override fun getParams(): HashMap<String, Any> {
                val hashMap = HashMap<String, Any>()
                hashMap["cart_id"] = cartId
                // Both callers check that the selected position is above 0, so the placeholder is
                // never sent as the region.
                hashMap["region"] = regionsList[binding.spRegions.selectedItemPosition]
                hashMap["zip"] = binding.etAddressPincode.text.toString()
                hashMap["country"] = binding.etAddressCountry.text.toString()
                return hashMap
            }
        }

        val params = java.util.HashMap<String, Any>()
        params["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, api, params,
            object : SingleApiTaskDelegate {
                // Failures are only logged; the loader is closed so the form stays usable.
                override fun onErrorOccured(error: Exception?) {
                    showLoader(false)
                    if (error != null) {
                        error.message?.let { Log.e(api.javaClass.name, it) }
                    }
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)

                    if (response != null) {
                        try {
                            val jResponse = JSONObject(response)
                            // On failure the server's info text is shown; on success a missing
                            // response array yields an empty list, which still clears the radio
                            // group.
                            if (jResponse.optBoolean("success")) {
                                var options = ArrayList<ShippingOption>()
                                val arr = jResponse.optJSONArray("response")
                                if (arr != null) {
                                    options = Gson().fromJson(
                                        arr.toString(),
                                        object : TypeToken<ArrayList<ShippingOption>>() {}.type
                                    )
                                }

                                binding.rgShippingOptions.removeAllViews()
                                for ((i, option) in options.withIndex()) {
                                    val rb =  RadioButton(this@AddressCreateUpdateActivity)
                                    // Button ids equal list indices, e.g. three options get ids 0,
                                    // 1 and 2, matching their positions in options.
                                    rb.id = i
                                    rb.text = option.carrierTitle + "\n" + option.amount
                                    rb.buttonTintList = ContextCompat.getColorStateList(this@AddressCreateUpdateActivity, R.color.app_login_color)
                                    binding.rgShippingOptions.addView(rb)
                                }
                            } else {
                                showAlertDialog(
                                    this@AddressCreateUpdateActivity, "Error",
                                    jResponse.optString("info"), false
                                )
                            }
                        } catch (e: Exception) {
                            // A malformed response is only printed; the user sees no message.
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the same request for create and edit, adding the existing ID only when editing, and
     * posts it without showing the loader.
     */
    private fun doAddAddress() {
        val api: ApiAddAddress

        if (!isEdit) {
            api = ApiAddAddress()
                .setArea(binding.etAddressArea.text.toString())
                .setCountry(binding.etAddressCountry.text.toString())
                .setDisabled(false)
                .setFullName(binding.etAddressFullName.text.toString())
                .setBuilding(binding.etAddressFlatNp.text.toString())
                .setPhone(binding.etAddressPhone.text.toString())
                .setState(binding.etAddressState.text.toString())
                .setTownCity(binding.etAddressCity.text.toString())
                .setPincode(binding.etAddressPincode.text.toString())
                .setDefault(if (binding.chDefaultAddress.visibility == View.VISIBLE) if(binding.chDefaultAddress.isChecked) "y" else "n" else null)
        }
        else {
            api = ApiAddAddress()
                .setID(existingAddress?.id.toString())
                .setArea(binding.etAddressArea.text.toString())
                .setCountry(binding.etAddressCountry.text.toString())
                .setDisabled(false)
                .setFullName(binding.etAddressFullName.text.toString())
                .setBuilding(binding.etAddressFlatNp.text.toString())
                .setPhone(binding.etAddressPhone.text.toString())
                .setState(binding.etAddressState.text.toString())
                .setTownCity(binding.etAddressCity.text.toString())
                .setPincode(binding.etAddressPincode.text.toString())
                .setDefault(if (binding.chDefaultAddress.visibility == View.VISIBLE) if(binding.chDefaultAddress.isChecked) "y" else "n" else null)
        }

        val params = java.util.HashMap<String, Any>()
        params["token"] = prefs.getString("authentication_token", "").toString()
        Net.getInstance(applicationContext)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.POST, api, params, object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    error!!.message?.let { Log.e(api.javaClass.name, it) }
                }

                override fun onTaskCompleted(response: String?) {
                    if (response != null) Log.i(api.javaClass.name, response)
                    // A body that is not valid JSON counts as failure via runCatching, and a
                    // failed save leaves the screen open without any message.
                    if (response != null && runCatching { JSONObject(response).optBoolean("success") }.getOrDefault(false)) {
                        // RESULT_OK tells the calling screen that the address was saved.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            })
    }

    /**
     * Gson mapping for one entry of the geocoding response's address_components array.
     */
    class AddressFields {
        @SerializedName("long_name")
        var longName: String? = null

        @SerializedName("short_name")
        var shortName: String? = null

        @SerializedName("types")
        var types: List<String>? = null
    }

    /**
     * Sends a Google geocoding GET for the zip on the application's external request queue and
     * fills city and state from the first result only.
     */
    fun getAddress(pinCode: String?) {
        val url = "https://maps.googleapis.com/maps/api/geocode/json?address=zipcode:$pinCode&sensor=true&key=YOUR_GOOGLE_MAPS_API_KEY"
        val queue: RequestQueue = (application as ACApplication).externalRequestQueue
        val locationResponse = JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            { obj ->
                Log.i("LocationResponse $pinCode", obj.toString())
                // A response that arrives after the screen has started finishing leaves the views
                // untouched.
                if (!this@AddressCreateUpdateActivity.isFinishing) {
                    val result = obj.getJSONArray("results")
                    val resultLen = result.length()
                    if (resultLen > 0) {
                        val firstResult = result.getJSONObject(0)
                        val addressComponent = firstResult.getJSONArray("address_components")
                        val addressCompLen = addressComponent.length()
                        for (i in 0 until addressCompLen) {
                            val addrComp = addressComponent.getJSONObject(i)
                            val fields: AddressFields = Gson().fromJson(
                                addrComp.toString(),
                                object : TypeToken<AddressFields>() {}.type
                            )
                            // Several component types map to city, and the loop visits every
                            // component, so the last match wins; for example, locality followed by
                            // administrative_area_level_2 leaves the administrative area's name in
                            // the city field.
                            if (fields.types!!.contains("locality") || fields.types!!.contains("sublocality_level_1") ||
                                fields.types!!.contains(
                                    "administrative_area_level_2"
                                )
                            ) {
                                binding.etAddressCity.setText(fields.longName)
                            }
                            if (fields.types!!.contains("country")) {
                            }
                            // State comes from the first-level administrative area's long name.
                            if (fields.types!!.contains("administrative_area_level_1")) {
                                binding.etAddressState.setText(fields.longName)
                            }
                        }
                    } else {
                        // A zip with no results clears both fields, so values from an earlier zip
                        // are not kept.
                        binding.etAddressCity.setText("")
                        binding.etAddressState.setText("")
                    }
                }
            }) { error -> }
        // Caching is off, so repeated lookups for the same zip always go to the network.
        locationResponse.setShouldCache(false)
        queue.add(locationResponse)
    }

    private fun showLoader(show: Boolean) {
        // Skipped while the activity is finishing, so a late network callback does not touch the
        // dialog of a closing screen.
        if (!this@AddressCreateUpdateActivity.isFinishing) {
            if (show) progressDialog?.show() else progressDialog?.dismiss()
        }
    }

    companion object {
        /**
         * Intent extra keys that init reads; callers must use these constants for their values to
         * be picked up.
         */
        const val BUNDLE_ADDRESS_DETAIL = "address_detail"
        const val BUNDLE_ADDRESS_FROM_TURNER = "from_turner"
        const val BUNDLE_ADDRESS_IS_EDIT = "is_edit"
        const val BUNDLE_DEFAULT_AVAILABLE = "is_default_address_available"
        const val BUNDLE_REGIONS_LIST = "region_list"
        const val BUNDLE_CART_ID = "cart_id"
    }
}
