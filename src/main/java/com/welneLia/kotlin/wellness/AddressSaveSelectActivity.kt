/*
 * Collects the address for a wellness booking and then opens a slot-selection screen. Type 1 is a
 * typed-in home address; type 2 is a choice among clinic addresses passed in the launching intent.
 * onCreate reads the intent extras, hides the fields that do not apply and fills the clinic radio
 * group. The select-slot click checks only the fields that are still visible, builds a UserAddress
 * and passes it on. A browse button opens a chooser for images or PDFs, and onActivityResult shows
 * the chosen file's name; callApi can load clinic addresses from the server into the same radio
 * group.
 */
package com.welneLia.kotlin.wellness

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAddressSaveSelectBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.wellness.WellnessDetailScreen.ClinicAddressDetail
import com.welneLia.kotlin.wellness.WellnessDetailScreen.WellnessVendorListModel
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.WellnessGeneralTimeSlotActivity
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.SampleCollectionSlotActivity
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.FileUtils
import org.json.JSONObject

class AddressSaveSelectActivity : AppBaseActivity() {

    private lateinit var binding: ActivityAddressSaveSelectBinding

    private var progressDialog: ProgressDialog? = null

    /**
     * Set in onCreate. It falls back to 1 only when the intent has no extras at all; if extras
     * exist without a "type" key, getInt gives 0, which matches neither layout branch and leaves
     * every field shown.
     */
    private var type = -1
    private var pincode = ""
    /**
     * Sent as "vendorId" to the new-flow slot screen. A bundle without "vendor_id" yields 0 here,
     * not -1.
     */
    private var vendorId = -1
    /**
     * Filled only for type 2, from the "vendor_address" extra. For type 1 it stays empty, so no
     * radio buttons are built.
     */
    private var addressList = ArrayList<ClinicAddressDetail>()
    /**
     * Text of the checked radio button. The type-2 UserAddress uses it as its flat line.
     */
    private var inClinicAddress = ""

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressSaveSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created once and never cancelable by the user. showLoader shows and hides this same
        // instance.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        type = intent.extras?.getInt("type") ?: 1
        pincode = intent.extras?.getString("pincode") ?: ""
        vendorId = intent.extras?.getInt("vendor_id") ?: -1

        setToolbar(binding.toolbar.root, "")

        if(prefs.getBoolean("is_pincode_hardcoded", false)) {

        }


        // Hiding the radio group here also turns off the "select an address" check in the slot
        // click, because that check tests visibility.
        if (type == 1) {
            binding.rgClinicAddress.visibility = View.GONE
            binding.addressTypeTitle.text = "Enter your Address"
            binding.clinicDesc.visibility = View.GONE
        } else if (type == 2) {
            // Needs the launching intent to carry "vendor_address" as a serializable ArrayList; if
            // the extra is missing, the unchecked cast fails.
            addressList = intent.extras?.getSerializable("vendor_address") as ArrayList<ClinicAddressDetail>
            binding.addressTypeTitle.text = "Clinics near your location"
            binding.areaText.visibility = View.GONE
            binding.cityText.visibility = View.GONE
            binding.flatText.visibility = View.GONE
            binding.nameText.visibility = View.GONE
            binding.etCity.visibility = View.GONE
            binding.etState.visibility = View.GONE
            // With name, city and state hidden, their required-field checks are skipped for clinic
            // bookings. The mobile field is left as the layout defines it.
            binding.stateText.visibility = View.GONE

            binding.etFlat.visibility = View.GONE
            binding.etArea.visibility = View.GONE
            binding.etName.visibility = View.GONE
            binding.cbDefAdd.visibility = View.GONE
            binding.clinicDesc.visibility = View.VISIBLE
        }

        // From Android 13 the chooser opens straight away. On older versions checkPermission
        // returns false after it requests access, so the chooser opens only on a later tap, once
        // the permissions are held.
        binding.tvBrowseCta.setSafeOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                galleryIntent()
                return@setSafeOnClickListener
            }
            if (checkPermission())
                galleryIntent()
        }

        // Builds one radio button per clinic, labelled with its address and padded by 4dp on each
        // side.
        for(item in addressList) {
            val btnRadio = RadioButton(this)
            btnRadio.text = "${item.address}"
            btnRadio.setPadding(
                GetData._instance.convertDpToPixel(this,4f),
                GetData._instance.convertDpToPixel(this,4f),
                GetData._instance.convertDpToPixel(this,4f),
                GetData._instance.convertDpToPixel(this,4f)
            )

            binding.rgClinicAddress.addView(btnRadio)
        }

        // The group passes the checked button's id. If the lookup finds no button, the last chosen
        // address is kept.
        binding.rgClinicAddress.setOnCheckedChangeListener { radioGroup, i ->
            val selectedItem = findViewById<RadioButton>(i)
            if(selectedItem != null) {
                inClinicAddress = selectedItem.text.toString()
            }
        }

        // Checks run in order and the first failure shows a toast and stops. For example, mobile
        // "98765" is not empty, but its length of 5 is not 10, so the second toast shows. The
        // length check uses the untrimmed text, so spaces count.
        binding.selectSlotCta.setSafeOnClickListener {
            if (binding.etMobileNo.visibility == View.VISIBLE && binding.etMobileNo.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Mobile no. can't be empty", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (binding.etMobileNo.visibility == View.VISIBLE && binding.etMobileNo.text.toString().length != 10) {
                Toast.makeText(this, "Please provide the valid mobile number to continue.", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (binding.etName.visibility == View.VISIBLE && binding.etName.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please fill out all entry fields labelled with an asterisk *.", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (binding.etCity.visibility == View.VISIBLE && binding.etCity.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please fill out all entry fields labelled with an asterisk *.", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (binding.etState.visibility == View.VISIBLE && binding.etState.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please fill out all entry fields labelled with an asterisk *.", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            if (binding.rgClinicAddress.visibility == View.VISIBLE && binding.rgClinicAddress.checkedRadioButtonId == -1) {
                Toast.makeText(this, "Please select an address.", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            // The "wellness_new_flow" preference picks the screen. The new flow gets vendor,
            // pincode and the address; the old screen is started with no extras.
            if(prefs.getBoolean("wellness_new_flow",false)) {
                val intent = Intent(this, WellnessGeneralTimeSlotActivity::class.java)
                intent.putExtra("vendorId", vendorId)
                intent.putExtra("pinCode", pincode)
                if (type == 1) {
                    val bundle = Bundle()
                    // Arguments are positional and follow UserAddress's constructor order. The
                    // corporate id is stored as a string and parsed with toInt, so a non-numeric
                    // stored value throws.
                    val userAddress = UserAddress(
                        null,
                        prefs.getInt("user_id", 0),
                        prefs.getString("font_corporate_id", "0")?.toInt() ?: 0,
                        "",
                        binding.etName.text.toString(),
                        binding.etMobileNo.text.toString(),
                        pincode,
                        binding.etFlat.text.toString(),
                        binding.etArea.text.toString(),
                        "",
                        binding.etCity.text.toString(),
                        binding.etState.text.toString(),
                        "",
                        "",
                        "",
                        null,
                        false,
                        false
                    )
                    bundle.putSerializable("selected_address", userAddress)
                    intent.putExtras(bundle)
                } else {
                    // This branch serves every type other than 1. The name comes from saved
                    // preferences, the chosen clinic's text fills the flat slot, and area, city
                    // and state are left empty.
                    val bundle = Bundle()
                    val userAddress = UserAddress(
                        null,
                        prefs.getInt("user_id", 0),
                        prefs.getString("font_corporate_id", "0")?.toInt() ?: 0,
                        "",
                        prefs.getString("full_name", ""),
                        binding.etMobileNo.text.toString(),
                        pincode,
                        inClinicAddress,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        null,
                        false,
                        false
                    )
                    bundle.putSerializable("selected_address", userAddress)
                    intent.putExtras(bundle)
                }
                startActivity(intent)
            }else{
                startActivity(Intent(this, SampleCollectionSlotActivity::class.java))
            }


        }

    }

    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/*", "application/pdf")
        )
        intent.action = Intent.ACTION_GET_CONTENT
        val i = Intent.createChooser(intent, "Select File")
        startActivityForResult(i, 1)
    }

    /**
     * Both permissions are checked and requested together, under request code 123.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Below Android M, permissions are granted at install, so this returns true without asking.
     * Otherwise it returns false whenever any permission is still missing.
     */
    fun checkPermission(): Boolean {
        var permissioncheck = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 123)
                permissioncheck = false
            }
        }
        return permissioncheck
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 is handled. A null result intent is caught
        // and logged, and the shown file name stays as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> try {
                    val uri = data!!.data
                    setData(uri)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only the display name that FileUtils resolves is shown; the Uri itself is not kept.
     */
    private fun setData(uri: Uri?) {
        binding.etFileName.setText(FileUtils.getFileName(this, uri))
    }


    /**
     * Sends a GET request with vendor_id and pincode as parameters and the saved token as a
     * header. The loader stays up until either callback hides it.
     */
    private fun callApi(vendorId: Int, pincode: String) {
        showLoader(true)
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_DEMO_LAB_FLOW_ADDRESS
            }

            override fun getParams(): HashMap<String, Any> {
                val hm = HashMap<String, Any>()
                hm["vendor_id"] = vendorId
                hm["pincode"] = pincode
                return hm
            }
        }
        val headersMap = HashMap<String, Any>()
        headersMap["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headersMap, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                showLoader(false)
                response?.let { Log.i(caller.javaClass.name, it) }
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        // A response with success true and a data object is parsed into
                        // WellnessVendorListModel and added to the radio group. With success
                        // false, the server's "info" text is shown; with success true but no data,
                        // nothing happens.
                        if (jsonObject.optBoolean("success")) {
                            val data = jsonObject.optJSONObject("data")
                            data?.let {
                                val typeToken = object : TypeToken<WellnessVendorListModel>() {}.type
                                val model: WellnessVendorListModel = Gson().fromJson(data.toString(), typeToken)
                                setAddressData(model)
                            }
                        } else {
                            showAlertDialog("", jsonObject.optString("info"), true)
                        }
                    } catch (e: Exception) {
                        showAlertDialog(getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true)
                        e.printStackTrace()
                    }
                } else {
                    showAlertDialog(getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection), true)
                }
            }

            // On a transport failure the loader is hidden, the generic alert is shown, and the
            // error message is logged if present.
            override fun onErrorOccured(error: Exception?) {
                showLoader(false)
                showAlertDialog(getString(R.string.some_error_occured_standalone),
                    getString(R.string.server_network_connection), true)
                error?.message?.let { Log.e(caller.javaClass.name, it) }
            }
        })
    }

    /**
     * Appends to the radio group without clearing it, so buttons already built from the intent's
     * list stay. A null clinicAddressDetail list adds nothing.
     */
    private fun setAddressData(model: WellnessVendorListModel) {
        model.clinicAddressDetail?.forEach {
            val btnRadio = RadioButton(this)
            btnRadio.text = "${it.address}"
            btnRadio.setPadding(
                GetData._instance.convertDpToPixel(this,4f),
                GetData._instance.convertDpToPixel(this,4f),
                GetData._instance.convertDpToPixel(this,4f),
                GetData._instance.convertDpToPixel(this,4f)
            )

            binding.rgClinicAddress.addView(btnRadio)
        }

    }

    /**
     * Skips the dialog calls once the activity is finishing, since a network callback can arrive
     * after the user has left the screen.
     */
    private fun showLoader(show: Boolean) {
        if (!isFinishing) {
            if (show) progressDialog?.show() else progressDialog?.dismiss()
        }
    }
}
