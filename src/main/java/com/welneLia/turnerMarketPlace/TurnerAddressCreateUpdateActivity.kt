/*
 * Shows a form for creating or editing a shipping address and submits it to the server. init reads
 * the intent extras. When the address comes from the Turner flow, init also builds a region
 * spinner. Picking a region, or typing a zip of at least five characters, calls
 * fetchShippingMethods. That call parses carrier options into shippingOptionsList and shows one
 * radio button per option, with the button ID set to its list index. On submit, doAddAddress uses
 * the checked button ID to index back into that list and posts an ApiAddAddress request built from
 * the form. So the radio IDs and shippingOptionsList must stay in step.
 */
package com.welneLia.turnerMarketPlace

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
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.error.VolleyError
import com.android.volley.request.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.ApiAddAddress
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityTurnerAddressCreateUpdateBinding
import com.welneLia.kotlin.utility.extensions.StringUtil
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.ShippingOption
import org.json.JSONObject

/**
 * Returns RESULT_OK and finishes only when the server reports success; every other outcome keeps
 * the form open with an alert.
 */
class TurnerAddressCreateUpdateActivity : AppBaseActivity() {


    /**
     * Holds the most recently parsed carrier options. Each radio button's ID is its index here, so
     * doAddAddress reads the option with checkedRadioButtonId.
     */
    var shippingOptionsList: ArrayList<ShippingOption> = ArrayList()

    private lateinit var binding: ActivityTurnerAddressCreateUpdateBinding
    private var progressDialog: ProgressDialog? = null
    private var existingAddress: UserAddress? = null
    private var isEdit = false
    /**
     * When true, init hides the default-address checkbox.
     */
    private var isDefaultAddressAvailable = false
    private var fromTurner = false
    /**
     * When fromTurner is set, init inserts "Select" at index 0, so spinner positions map straight
     * to indexes in this list.
     */
    private var regionsList = ArrayList<String>()
    /**
     * Sent as cart_id when fetching shipping methods; stays empty if the extra is absent.
     */
    private var cartId = ""
    private var tataMgFlow = false

    /**
     * Extra keys that callers put into the launching intent; init reads each one only if it is
     * present.
     */
    companion object {
        const val BUNDLE_REGIONS_LIST = "region_list"
        const val BUNDLE_CART_ID = "cart_id"
        const val BUNDLE_ADDRESS_IS_EDIT = "is_edit"
        const val BUNDLE_ADDRESS_DETAIL = "address_detail"
        const val BUNDLE_ADDRESS_FROM_TURNER = "from_turner"
        const val BUNDLE_DEFAULT_AVAILABLE = "is_default_address_available"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding =
            ActivityTurnerAddressCreateUpdateBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbar(binding.toolbar.toolbar, "")
        // Read before init, but applied only after init has run.
        if (intent.extras != null) tataMgFlow = intent.extras!!.getBoolean("tataMgFlow", false)

        init()

        // Runs after init, so in edit mode these values replace any country init filled in from
        // the existing address.
        if (tataMgFlow) {
            binding.etAddressCountry.setText("IN");
            binding.etProfileCode.setText("+91")
        }

        // Runs after init, so it overrides the visibility init chose from
        // isDefaultAddressAvailable. In the flow shown, doAddAddress therefore always sends a null
        // default flag.
        binding.chDefaultAddress.visibility = View.GONE

    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only Home does
     * anything.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()

        return true
    }

    /**
     * Must run once, after the binding exists. It sets up the dialog, the extras-driven state, the
     * spinner and the listeners that the network calls rely on.
     */
    fun init() {

        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        if (intent.extras != null) {
            if (intent.extras!!.containsKey(BUNDLE_ADDRESS_DETAIL))
                existingAddress = intent.extras!!.getSerializable(BUNDLE_ADDRESS_DETAIL) as UserAddress
            if (intent.extras!!.containsKey(BUNDLE_ADDRESS_FROM_TURNER))
                fromTurner = intent.extras!!.getBoolean(BUNDLE_ADDRESS_FROM_TURNER, false)
            if (intent.extras!!.containsKey(BUNDLE_ADDRESS_IS_EDIT))
                isEdit = intent.extras!!.getBoolean(BUNDLE_ADDRESS_IS_EDIT, false)
            if (intent.extras!!.containsKey(BUNDLE_DEFAULT_AVAILABLE))
                isDefaultAddressAvailable =
                    intent.extras!!.getBoolean(BUNDLE_DEFAULT_AVAILABLE, false)

            if (intent.extras!!.containsKey(BUNDLE_REGIONS_LIST))
                // The ArrayList constructor copies the list, so the insertion of "Select" below
                // does not touch the list stored in the extras.
                regionsList =
                    ArrayList(intent.extras!!.getSerializable(BUNDLE_REGIONS_LIST) as ArrayList<String>)
            if (intent.extras!!.containsKey(BUNDLE_CART_ID))
                cartId = intent.extras!!.getString(BUNDLE_CART_ID, "")
        }

        if (fromTurner) {
            // Shifts every real region up by one. For example, received ["CA","NY"] becomes
            // ["Select","CA","NY"], and spinner position 2 means "NY".
            regionsList.add(0, "Select")
            val adapter = object : ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, regionsList
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The item at position 0 is the "Select" placeholder, so it is greyed in the
                    // dropdown to read as a prompt.
                    val view = super.getDropDownView(position, convertView, parent) as TextView

                    // set item text color
                    if (position == 0){
                        // select option set light gray color
                        view.setTextColor(Color.GRAY)
                    }else{
                        // Other option set black color
                        view.setTextColor(Color.BLACK)
                    }

                    return view
                }
            }
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spRegions.adapter = adapter
            binding.spRegions.visibility = View.VISIBLE
            binding.tvSelectRegion.visibility = View.VISIBLE
            binding.spRegions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
                    // The collapsed view is recoloured the same way as the dropdown. A shipping
                    // lookup runs only for a real region, and only once a zip has been typed.
                    if (position == 0) {
                        (view as? TextView)?.setTextColor(Color.GRAY)
                    } else {
                        (view as? TextView)?.setTextColor(Color.BLACK)
                        if (binding.etAddressPincode.text.isNotEmpty()) fetchShippingMethods()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

        binding.chDefaultAddress.visibility = if (isDefaultAddressAvailable) View.GONE else View.VISIBLE

        if (isEdit && existingAddress != null) {
            binding.apply {
                etAddressFirstName.setText(existingAddress?.extras?.firstName)
                etAddressLastName.setText(existingAddress?.extras?.lastName)
                etAddressArea.setText(existingAddress?.areaStreetSector)
                etAddressFlatNp.setText(existingAddress?.flatHouseBuilding)
                etAddressCity.setText(existingAddress?.townCity)
                etEmail.setText(existingAddress?.extras?.email)
                etAddressState.setText(existingAddress?.state)
                etAddressCountry.setText(existingAddress?.country)
                etAddressPincode.setText(existingAddress?.pincode)
                // Removes every "+1" in the stored phone, so a value of "+1" plus ten digits shows
                // just the ten digits.
                etAddressPhone.setText(existingAddress?.phone?.replace("+1", ""))
            }

            if (fromTurner) {
                // Compares case-insensitively and includes the "Select" offset. If several entries
                // match, the last one wins. Selecting it fires the spinner listener, which fetches
                // shipping methods because the pincode is already filled in.
                regionsList.forEachIndexed { index, s ->
                    if (s.equals(existingAddress?.state, true)) binding.spRegions.setSelection(index)
                }

                // Clears any carrier buttons, so a new shipping lookup must succeed before the
                // submit check on a checked radio button can pass.
                binding.rgShippingOptions.removeAllViews()
            }
        }

        // The checks run in order and only the first failure shows a dialog. The region check
        // fails while the spinner is on the "Select" placeholder, and the carrier check needs a
        // radio button added by fetchShippingMethods.
        binding.btnAddressAdd.setOnClickListener {
            if (!StringUtil.isStringValid(binding.etAddressFirstName.text.toString()))
                showAlertDialog("Error", "Please Enter First Name", false)
            else if (!StringUtil.isStringValid(binding.etAddressLastName.text.toString()))
                showAlertDialog("Error", "Please Enter Last Name", false)
            else if (!StringUtil.isStringValid(binding.etAddressPhone.text.toString()))
                showAlertDialog("Error", "Please Enter Phone Number", false)
            else if (binding.etAddressPhone.text.toString().length < 10)
                showAlertDialog(
                    "Error",
                    "Phone number must be exactly 10 digits",
                    false
                )
            else if (!StringUtil.isStringValid(binding.etEmail.text.toString()))
                showAlertDialog("Error", "Please Enter Email", false)
            else if (!StringUtil.isEmailValid(binding.etEmail.text.toString()))
                showAlertDialog("Error", "Please provide a valid Email", false)
            else if (!StringUtil.isStringValid(binding.etAddressPincode.text.toString()))
                showAlertDialog("Error", "Please Enter Zip Code", false)
            else if (!StringUtil.isStringValid(binding.etAddressArea.text.toString()))
                showAlertDialog("Error", "Please Enter Address", false)
            else if (binding.spRegions.selectedItemPosition == 0) {
                showAlertDialog("Error", "Please Select Region", false)
            } else if (!StringUtil.isStringValid(binding.etAddressCity.text.toString()))
                showAlertDialog("Error", "Please Enter City", false)
            else if (binding.rgShippingOptions.checkedRadioButtonId == -1) {
                showAlertDialog("Error", "Please Select Carrier Code", false)
            } else {
                doAddAddress()
            }
        }

        binding.etAddressPincode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Fires on every edit once the text reaches five characters. Typing "123456" therefore
            // triggers a fetch at the fifth character and again at the sixth. No fetch runs while
            // the spinner is on "Select".
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length >= 5) {
                    if (fromTurner && binding.spRegions.selectedItemPosition > 0) {
                        fetchShippingMethods()
                    }
                }
            }
        })
    }

    /**
     * Posts the cart, the selected region, the zip and the country. The auth token goes separately
     * in mapParam. The response rebuilds the carrier radio group from scratch.
     */
    private fun fetchShippingMethods() {

        showLoader(true)

        val apiUrlCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_TURNER_MARKETPLACE_FETCH_SHIPPING_METHODS
            }

            override fun getParams(): HashMap<String, Any> {
                val hashMap = HashMap<String, Any>()
                hashMap["cart_id"] = cartId
                // Index into regionsList with the spinner position; this works because both
                // include the "Select" entry at 0.
                hashMap["region"] = regionsList[binding.spRegions.selectedItemPosition]
                hashMap["zip"] = binding.etAddressPincode.text.toString()
                hashMap["country"] = binding.etAddressCountry.text.toString()
                return hashMap
            }
        }
        val mapParam = HashMap<String, Any>()
        val token = prefs.getString("authentication_token", "")!!
        mapParam["token"] = token
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, apiUrlCaller, mapParam,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    showLoader(false)

                    // Clears the old selection and buttons first, so a stale checked ID cannot
                    // point at an option from an earlier response.
                    binding.rgShippingOptions.clearCheck()
                    binding.rgShippingOptions.removeAllViews()

                    try {
                        if (result != null) {
                            val jsonObj = JSONObject(result)
                            if (jsonObj.optBoolean("success")) {
                                val jsonArray = jsonObj.optJSONArray("response")
                                // If "response" is missing, shippingOptionsList keeps its previous
                                // contents, and the loop below shows those options again.
                                if (jsonArray != null) {
                                    shippingOptionsList = Gson().fromJson(
                                        jsonArray.toString(),
                                        object :
                                            TypeToken<ArrayList<ShippingOption>>() {}.type,
                                    )
                                }

                                for ((index, shippingOption) in shippingOptionsList.withIndex()) {
                                    val button = RadioButton(this@TurnerAddressCreateUpdateActivity)
                                    // IDs 0 to n-1 equal the list indexes; -1 stays free to mean
                                    // "nothing checked".
                                    button.id = index // Assign a unique ID
                                    // Carrier title on the first line, price on the second.
                                    button.text = shippingOption.carrierTitle + "\n" + shippingOption.amount
                                    button.buttonTintList = ContextCompat.getColorStateList(this@TurnerAddressCreateUpdateActivity,R.color.app_login_color);
                                    binding.rgShippingOptions.addView(button)
                                }

                            } else this@TurnerAddressCreateUpdateActivity.showAlertDialog(
                                "Error",
                                jsonObj.optString("info"),
                                false
                            )
                        }
                    } catch (exception: Exception) {
                        // Parse failures are logged and reported. By this point the old options
                        // are already cleared, so the user sees no carriers.
                        exception.printStackTrace()
                        this@TurnerAddressCreateUpdateActivity.showAlertDialog(
                            "Error",
                            getString(R.string.something_went_wrong),
                            false
                        )
                    }
                }

                // Drops the buttons but keeps shippingOptionsList. With nothing checked, the
                // submit check blocks sending until a lookup succeeds.
                override fun onErrorOccured(exception: Exception?) {
                    showLoader(false)
                    binding.rgShippingOptions.removeAllViews()

                    exception?.message?.let { Log.e(apiUrlCaller.javaClass.name, it) }
                }

            })
    }

    /**
     * Only runs after the click handler has checked that a radio button is selected, so position
     * is a valid button ID.
     */
    private fun doAddAddress() {
        val position = binding.rgShippingOptions.checkedRadioButtonId
        // If the checked ID is not a valid index into the current list, nothing is sent and no
        // message is shown.
        if(shippingOptionsList.size>position) {
            // Sends "y" or "n" only when the checkbox is visible; otherwise null.
            val default = if (binding.chDefaultAddress.visibility == View.VISIBLE) if(binding.chDefaultAddress.isChecked) "y" else "n" else null
            // In edit mode the existing address ID is attached so the server updates that address
            // instead of creating a new one. The builder setters return the object, which is then
            // reassigned.
            var address = if (isEdit) ApiAddAddress().setID(existingAddress?.id.toString()) else ApiAddAddress()
            address = address.setArea(binding.etAddressArea.text.toString())
                .setCountry(binding.etAddressCountry.text.toString())
                .setDisabled(false)
                .setFirstName(binding.etAddressFirstName.text.toString())
                .setLastName(binding.etAddressLastName.text.toString())
                .setBuilding(binding.etAddressFlatNp.text.toString())
                .setPhone(binding.etAddressPhone.text.toString())
                .setEmail(binding.etEmail.text.toString())
                .setState(regionsList[binding.spRegions.selectedItemPosition])
                .setTownCity(binding.etAddressCity.text.toString())
                .setPincode(binding.etAddressPincode.text.toString())
                .setCarrierTitle(shippingOptionsList[position].carrierTitle)
                .setCarrierCode(shippingOptionsList[position].carrierCode)
                .setMethodCode(shippingOptionsList[position].methodCode)
                .setShippingTax(shippingOptionsList[position].amount.toString())
                .setDefault(default)
            showLoader(true)

            val apiParam: HashMap<String, Any> = HashMap()
            apiParam["token"] = prefs.getString("authentication_token", "").toString()
            // The built ApiAddAddress is itself the ApiCaller passed to Net, so it also supplies
            // the URL and parameters of this request.
            val caller = address
            Net.getInstance(applicationContext).doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                address,
                apiParam,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(result: String?) {
                        result?.let { Log.i(caller.javaClass.name, it) }

                        showLoader(false)
                        if (result != null) {
                            // If the body is not valid JSON, a fallback object with only "info" is
                            // used, so success reads as false and the generic error text is shown.
                            val jsonObj = runCatching { JSONObject(result) }.getOrElse { JSONObject().put("info", getString(R.string.something_went_wrong)) }
                            if (jsonObj.optBoolean("success")) {
                                // The caller receives RESULT_OK only on success; the form stays
                                // open otherwise.
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else
                                this@TurnerAddressCreateUpdateActivity.showAlertDialog(
                                    "",
                                    jsonObj.optString("info")
                                )
                        } else
                            this@TurnerAddressCreateUpdateActivity.showAlertDialog(
                                "Error",
                                getString(R.string.something_went_wrong)
                            )
                    }

                    override fun onErrorOccured(exception: Exception) {
                        showLoader(false)

                        exception.message?.let { Log.e(caller.javaClass.name, it) }
                        this@TurnerAddressCreateUpdateActivity.showAlertDialog(
                            "Error",
                            getString(R.string.something_went_wrong)
                        )
                    }

                })
        }
    }

    /**
     * Gson target for one geocoding address component; a field is null when its key is absent.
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
     * Looks up the zip with the public geocoding service and fills city and state from the first
     * result's address components.
     */
    fun getAddress(pinCode: String) {
        val url =
            "https://maps.googleapis.com/maps/api/geocode/json?address=zipcode:$pinCode&sensor=true&key=YOUR_API_KEY"

        val jsonArrayRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Request.Method.GET, url,
                null,
                object : com.android.volley.Response.Listener<JSONObject> {
                    override fun onResponse(jsonObj: JSONObject) {
                        Log.i("LocationResponse $pinCode", jsonObj.toString())
                        // Skips UI updates once the activity is closing, since the response
                        // arrives later.
                        if (!isFinishing) {
                            val jsonArray = jsonObj.getJSONArray("results")
                            val count = jsonArray.length()

                            if (count > 0) {
                                val addArray =
                                    jsonArray.getJSONObject(0).getJSONArray("address_components")
                                val addressComponentCount = addArray.length()

                                for (i in 0 until addressComponentCount) {
                                    val jsonObject = addArray.getJSONObject(i)
                                    val fields: AddressFields = Gson().fromJson(
                                        jsonObject.toString(),
                                        object :
                                            TypeToken<AddressFields>() {}.type
                                    )
                                    // Each component whose types match one of these three writes
                                    // the city, so the last matching component wins.
                                    if (fields.types!!
                                            .contains("locality") || fields.types!!
                                            .contains("sublocality_level_1") || fields.types!!
                                            .contains("administrative_area_level_2")
                                    ) {
                                        binding.etAddressCity.setText(fields.longName)
                                    }
                                    fields.types!!.contains("country")
                                    // The top-level administrative area is written into the state
                                    // field.
                                    if (fields.types!!.contains("administrative_area_level_1")) {
                                        binding.etAddressState.setText(fields.longName)
                                    }
                                }
                            } else {
                                // If there are no results, both fields are cleared so values from
                                // an earlier zip do not remain.
                                binding.etAddressCity.setText("")
                                binding.etAddressState.setText("")
                            }
                        }
                    }
                },
                object : com.android.volley.Response.ErrorListener {
                    // Failures are ignored, so city and state keep whatever they held.
                    override fun onErrorResponse(error: VolleyError) {
                    }
                }
            ) {}
        // Caching is off, so every call makes a fresh request on the application's external queue.
        jsonArrayRequest.setShouldCache(false)
        (application as ACApplication).externalRequestQueue.add(jsonArrayRequest)
    }

    /**
     * Does nothing while the activity is finishing, so callbacks that arrive late do not touch the
     * dialog of a closing screen.
     */
    private fun showLoader(visibility: Boolean) {
        if (!isFinishing)
            if (visibility) progressDialog?.show() else progressDialog?.dismiss()
    }

}
