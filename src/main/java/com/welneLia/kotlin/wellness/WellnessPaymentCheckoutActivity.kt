/*
 * Shows the checkout screen for a wellness deal and lets the user check a pincode before moving on
 * to address selection. The deal arrives as a parcelable extra, and the selected packages are read
 * from the shared list in CurrentDealDataWellnessPackages. Removing a package from the cart clears
 * its selection flag in that shared list and updates the running total. Continue opens a bottom
 * sheet in which each tap on its button either looks up service availability for the pincode or
 * opens AddressSaveSelectActivity, depending on a local stage counter. The lookup result is kept
 * in vendorData, so a later tap can pass along the clinic addresses.
 */
package com.welneLia.kotlin.wellness

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityWellnessPaymentCheckoutBinding
import com.welneLia.databinding.CheckPincodeBottomsheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.wellness.WellnessDetailScreen.ServiceAvailability
import com.welneLia.kotlin.wellness.WellnessDetailScreen.WellnessVendorListModel
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.WellnessOfferData
import com.welneLia.kotlin.wellness.adapter.TestAdapter
import com.welneLia.kotlin.wellness.productDetail.data.CurrentDealDataWellnessPackages
import com.welneLia.kotlin.wellness.productDetail.model.WellnessBundleData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty

import org.json.JSONObject

/**
 * Owns one progress dialog, used by callApi through showLoader. It also holds the cart total and
 * the last vendor lookup result, which live as long as the activity.
 */
class WellnessPaymentCheckoutActivity : AppBaseActivity() {

    /**
     * Built in onCreate before any request can start, and made non-cancelable so the user cannot
     * dismiss it while a lookup is running.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Running sum of testPrice over the selected packages. It is set once in init and then reduced
     * by each removal.
     */
    private var totalAmount: Int = 0
    /**
     * Written by callApi on every successful parse, and read by the bottom sheet's later-stage
     * tap. Because it is an activity field, it still holds the last result after the sheet is
     * closed and reopened.
     */
    private var vendorData: WellnessVendorListModel? = null
    private lateinit var binding: ActivityWellnessPaymentCheckoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessPaymentCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dialog has to exist before init runs, because the Continue flow can call showLoader.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)

        setToolbar()
        init()
    }

    private fun init() {
        // API 33 and later use the typed getParcelable overload; older releases fall back to the
        // untyped one. If there is no "data" extra, the result is null and every field below falls
        // back to an empty string.
        val dynamicLtsModel: WellnessBundleData? = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getParcelable("data", WellnessBundleData::class.java)
        } else {
            intent.extras?.getParcelable("data")
        }
        // Publishes the parsed bundle in WellnessOfferData.wellnessOffer so that code outside this
        // activity can read it.
        WellnessOfferData.wellnessOffer = dynamicLtsModel

        // Set clinic details
        prefs.getBoolean("is_pincode_hardcoded", false)
        binding.tvHospitalName.text = dynamicLtsModel?.dealName ?: ""
        binding.tvHospitalAddress.text = dynamicLtsModel?.dealAddress ?: ""
        // FROM_HTML_MODE_LEGACY is only available from API 24 (N), so older releases use the
        // single-argument fromHtml.
        binding.tvDesc.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(dynamicLtsModel?.dealDescription ?: "", Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(dynamicLtsModel?.dealDescription ?: "")

        Glide.with(this)
            .load(dynamicLtsModel?.dealImage ?: "")
            .placeholder(R.drawable.placeholder_image)
            .into(binding.imageViewHealthcare)

        // Set up RecyclerView
        binding.recyclerViewTestItem.layoutManager = LinearLayoutManager(this)
        // If the shared list is null or empty, no adapter is attached and both total labels keep
        // their layout defaults.
        if (CurrentDealDataWellnessPackages.currentDealPackagesData != null && CurrentDealDataWellnessPackages.currentDealPackagesData!!.isNotEmpty()) {
            // The adapter gets a new filtered ArrayList. The shared list itself is changed only
            // through the selection flags.
            val currentDealPackagesData =
                CurrentDealDataWellnessPackages.currentDealPackagesData!!.filter { it.isSelectedByUser }
                    .toCollection(ArrayList())
            // For example, two selected packages priced 500 and 300 give 800, shown as the deal's
            // currencyUnicode followed by 800.
            totalAmount = CurrentDealDataWellnessPackages.currentDealPackagesData!!.filter {
                it.isSelectedByUser
            }.sumOf {
                it.testPrice
            }
            // The same text goes to both labels here and in the removal callback, so they always
            // match.
            binding.tvTotalAmountValue.text = "${dynamicLtsModel?.currencyUnicode ?: ""}$totalAmount"
            binding.tvCartTotalAmount.text = "${dynamicLtsModel?.currencyUnicode ?: ""}$totalAmount"
            // The callback receives the adapter position within the filtered list, together with
            // the removed item.
            binding.recyclerViewTestItem.adapter = TestAdapter(currentDealPackagesData) { position, item ->
                CurrentDealDataWellnessPackages.currentDealPackagesData?.get(item.localIndex)?.apply {
                    isSelectedByUser = false
                }
                (binding.recyclerViewTestItem.adapter as TestAdapter).deleteItem(position)
                // The emptiness check reads the same ArrayList that was handed to TestAdapter,
                // after deleteItem has run.
                if (currentDealPackagesData.isEmpty()) {
                    binding.recyclerViewTestItem.visibility = View.GONE
                    binding.tvNoTests.visibility = View.VISIBLE
                } else {
                    binding.recyclerViewTestItem.visibility = View.VISIBLE
                    binding.tvNoTests.visibility = View.GONE
                }
                // Continuing the example, removing the 300 package leaves 800 − 300 = 500.
                totalAmount -= item.testPrice
                binding.tvTotalAmountValue.text =
                    "${dynamicLtsModel?.currencyUnicode ?: ""}$totalAmount"
                binding.tvCartTotalAmount.text =
                    "${dynamicLtsModel?.currencyUnicode ?: ""}$totalAmount"
            }
        }

        // Closes this screen and returns to the previous one. The selection flags stay in the
        // shared list.
        binding.tvAddMoreTests.setOnClickListener {
            finish()
        }

        // Set up Continue button
        binding.btnContinue.setSafeOnClickListener {
            // Scans the shared list, not the adapter, so removals made above are taken into
            // account. If the list is null or empty, the tap does nothing.
            if (CurrentDealDataWellnessPackages.currentDealPackagesData != null && CurrentDealDataWellnessPackages.currentDealPackagesData!!.isNotEmpty()) {
                for (item in CurrentDealDataWellnessPackages.currentDealPackagesData!!) {
                    if (item.isSelectedByUser) {
                        // Opens the pincode sheet at the first selected item, then returns, so at
                        // most one sheet opens per tap.
                        bottomSheetPinCode(dynamicLtsModel?.vendorId ?: 67615)
                        return@setSafeOnClickListener
                    }
                }
                // Reached only when the list is non-empty but no item has isSelectedByUser set.
                showAlertDialog(
                    this,
                    "Select Package",
                    "Please select at least one package to proceed",
                    false
                )
            }

        }
    }

    /**
     * Shows the logo image in place of the text title and turns on the up arrow. The
     * supportActionBar calls depend on setSupportActionBar having run first.
     */
    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarImage = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.GONE
        toolbarImage.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbarImage, toolbarTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * Any menu item, including the home/up arrow, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Each call builds a new sheet with its own stage and userType, so those start fresh every
     * time the sheet opens. Only vendorData carries over from a previous sheet.
     */
    @SuppressLint("MissingInflatedId")
    private fun bottomSheetPinCode(vendorId: Int = 67615) {
        val bottomSheetDialog =
            BottomSheetDialog(this@WellnessPaymentCheckoutActivity, R.style.AppBottomSheetDialogFloat)
        val binding = CheckPincodeBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
        // Stage 1 means the next tap checks the pincode. Any later value means the next tap opens
        // the address screen. It advances after every successful lookup, except the
        // not-serviceable outcome.
        var stage = 1
        // Stays -1 until a lookup resolves to home (1) or clinic (2), or until the radio group is
        // read on a later tap.
        var userType: Int = -1

        binding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // The preset code is written before the TextWatcher below is attached, so this setText
        // does not trigger the stage reset.
        if (prefs.getBoolean("is_pincode_hardcoded", false)) {
            binding.etPincode.setText("122003")
            binding.etPincode.isEnabled = false
            binding.etPincode.alpha = 0.5f

            binding.etPincode.isClickable = false
        }
        // The two empty callbacks are required by the TextWatcher interface; only afterTextChanged
        // does any work.
        binding.etPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shortening the pincode below 6 characters, or editing it after a check, drops
                // back to stage 1 and hides the previous result, so an old answer is never reused
                // for a new code.
                if (s.toStringOrEmpty().length < 6 || stage != 1) {
                    binding.availabilityMessageLabel.visibility = View.GONE
                    binding.tvCheckBtn.text = "Check"
                    binding.rgGroup.visibility = View.GONE
                    stage = 1
                }
            }
        })
        // The whole handler sits inside a try, so any exception thrown while building or starting
        // an intent shows a short toast instead.
        binding.tvCheckBtn.setSafeOnClickListener {
            try {
                if (stage == 1) {
                    binding.availabilityMessageLabel.visibility = View.GONE
                    // A blank field skips the network call and reports the area as not
                    // serviceable. A non-blank code shorter than 6 characters is still sent.
                    if (!binding.etPincode.text.toString().isNotNullOrEmptyOrBlank()) {
                        binding.availabilityMessageLabel.visibility = View.VISIBLE
                        binding.availabilityMessageLabel.text = "Provided area is not serviceable."
                        binding.availabilityMessageLabel.setTextColor(Color.RED)
                    } else
                        callApi(vendorId, binding.etPincode.text.toString(), proceed = { vendor ->

                            val type = ServiceAvailability.fromRawValue(vendor.labType)
                            val clinicDetail = vendor.clinicAddressDetail ?: listOf()

                            when {
                                // Home-only service, or the default type with no clinic addresses,
                                // goes straight to address selection as type 1.
                                type == ServiceAvailability.HOME ||
                                        (type == ServiceAvailability.DEFAULT_SERVICE_TYPE && clinicDetail.isEmpty()) -> {
                                    binding.availabilityMessageLabel.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.app_login_color
                                        )
                                    )
                                    // Setting userType here means a second tap, now at a later
                                    // stage, reopens the address screen with type 1.
                                    userType = 1
                                    binding.rgGroup.visibility = View.GONE
                                    val intent = Intent(this, AddressSaveSelectActivity::class.java)
                                    intent.putExtra("type", userType)
                                    intent.putExtra("pincode", binding.etPincode.text.toString())
                                    intent.putExtra("vendor_id", vendorId)
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        "vendor_address", vendor.clinicAddressDetail
                                    )
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }

                                // Clinic-only service with at least one address opens address
                                // selection as type 2, passing the clinic addresses.
                                type == ServiceAvailability.CLINIC && clinicDetail.isNotEmpty() -> {
                                    binding.availabilityMessageLabel.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.app_login_color
                                        )
                                    )
                                    userType = 2
                                    binding.rgGroup.visibility = View.GONE
                                    val intent =
                                        Intent(this, AddressSaveSelectActivity::class.java)
                                    intent.putExtra("type", userType)
                                    intent.putExtra("pincode", binding.etPincode.text.toString())
                                    intent.putExtra("vendor_id", vendorId)
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        "vendor_address", vendor.clinicAddressDetail
                                    )
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }

                                // Both options are available, so instead of navigating, the sheet
                                // shows the radio group and relabels the button. The stage advance
                                // below then makes the next tap use the radio choice.
                                type == ServiceAvailability.DEFAULT_SERVICE_TYPE && clinicDetail.isNotEmpty() -> {
                                    binding.availabilityMessageLabel.visibility = View.VISIBLE
                                    binding.availabilityMessageLabel.text =
                                        "Both home collection and clinic services are available."
                                    binding.availabilityMessageLabel.setTextColor(
                                        ContextCompat.getColor(
                                            this, R.color.app_login_color
                                        )
                                    )
                                    binding.rgGroup.visibility = View.VISIBLE
                                    binding.tvCheckBtn.text = "Book Now"
                                }

                                else -> {
                                    // Any other combination, such as CLINIC with no addresses, is
                                    // treated as not serviceable.
                                    binding.availabilityMessageLabel.visibility = View.VISIBLE
                                    binding.availabilityMessageLabel.text =
                                        "Provided area is not serviceable."
                                    binding.availabilityMessageLabel.setTextColor(Color.RED)
                                    binding.rgGroup.visibility = View.GONE
                                    // Returning here skips stage++, so the sheet stays at stage 1
                                    // and the next tap checks the pincode again.
                                    return@callApi
                                }
                            }
                            stage++
                        })

                } else {
                    // Reached once a lookup has advanced the stage, whether or not that lookup
                    // already opened the screen.
                    val intent = Intent(this, AddressSaveSelectActivity::class.java)
                    // The radio group is visible only after the both-options outcome. The home
                    // button maps to 1, and any other state, including no button checked (id -1),
                    // maps to 2.
                    if (binding.rgGroup.visibility == View.VISIBLE) {
                        userType =
                            if (binding.rgGroup.checkedRadioButtonId == R.id.rb_home_collection) 1 else 2
                        intent.putExtra("type", userType)
                    } else intent.putExtra("type", userType)
                    intent.putExtra("pincode", binding.etPincode.text.toString())
                    intent.putExtra("vendor_id", vendorId)
                    // vendor_address is attached only when a lookup has stored a result. It comes
                    // from the field, which holds the most recent response.
                    vendorData?.let {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "vendor_address", it.clinicAddressDetail
                        )
                        intent.putExtras(bundle)
                    }
                    startActivity(intent)
                }

            } catch (exec: Exception) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Strips anything between angle brackets, then turns each run of whitespace into one space.
     * For example, "<p>Full  body</p>\n<b>check</b>" becomes "Full body check".
     */
    private fun removeHtmlTagsWithRegex(htmlString: String?): String {
        if (htmlString.isNullOrEmpty()) return ""

        // Remove HTML tags
        val withoutTags = htmlString.replace(Regex("<[^>]*>"), "")

        // Collapse multiple spaces/newlines into one
        val normalized = withoutTags.replace(Regex("\\s+"), " ")

        // Trimming removes the single space left at either end by the collapse step.
        return normalized.trim()
    }


    /**
     * Fetches the vendor's service availability for the given pincode
     */
    private fun callApi(
        vendorId: Int, pincode: String, proceed: (WellnessVendorListModel) -> Unit
    ) {
        // The loader is hidden again at the start of every delegate callback, on both success and
        // error.
        showLoader(true)

        // Declared first so that the delegate below can use the anonymous class's name as its log
        // tag.
        lateinit var caller: ApiCaller
        caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_DEMO_LAB_FLOW_ADDRESS
            }

            override fun getParams(): java.util.HashMap<String, Any> {
                val hm = HashMap<String, Any>()
                hm["vendor_id"] = vendorId
                hm["pincode"] = pincode
                return hm
            }
        }

        // The auth token goes in this separate map, apart from the query parameters returned by
        // getParams. A missing token is sent as an empty string.
        val listParams1 = HashMap<String, Any>()
        listParams1["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            caller,
            listParams1,
            object : SingleApiTaskDelegate {
                // Network failures show the generic server-connection alert, and the message is
                // logged only when the exception has one.
                override fun onErrorOccured(error: Exception?) {
                    showLoader(false)
                    showAlertDialog(
                        this@WellnessPaymentCheckoutActivity,
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection),
                        false,
                    )
                    error?.message?.let {
                        Log.e(caller.javaClass.name, it)
                    }
                }

                // proceed runs only when the body parses, success is true and a "data" object is
                // present. If success is true but there is no data object, the loader closes and
                // nothing else happens.
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    response?.let { Log.i(caller.javaClass.name, it) }
                    if (response != null) {
                        try {
                            val jsonResponse = JSONObject(response)
                            // optBoolean returns false when the key is missing, which sends the
                            // response to the info alert.
                            val status = jsonResponse.optBoolean("success")
                            if (status) {
                                val vendorObject = jsonResponse.optJSONObject("data")
                                vendorObject?.let { data ->
                                    val gson = Gson()
                                    val vendorList =
                                        object : TypeToken<WellnessVendorListModel>() {}.type
                                    // The field is overwritten before proceed runs, so the
                                    // callback and any later tap see the same vendor.
                                    vendorData = gson.fromJson(data.toString(), vendorList)
                                    vendorData?.let { vendor -> proceed(vendor) }
                                }
                            } else {
                                // Shows the server's "info" text with an empty title. If "info" is
                                // absent, optString yields an empty message.
                                showAlertDialog(
                                    this@WellnessPaymentCheckoutActivity,
                                    "",
                                    jsonResponse.optString("info"),
                                    false,
                                )
                            }
                        } catch (exception: Exception) {
                            showAlertDialog(
                                this@WellnessPaymentCheckoutActivity,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                false,
                            )
                            exception.printStackTrace()
                        }
                    } else {
                        showAlertDialog(
                            this@WellnessPaymentCheckoutActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection),
                            false,
                        )
                    }
                }
            })
    }

    private fun showLoader(load: Boolean) {
        // Showing or dismissing a dialog after the activity has started finishing could fail
        // because its window is going away, so both are skipped then.
        if (isFinishing) return
        progressDialog?.apply {
            if (load) show() else dismiss()
        }
    }
}
