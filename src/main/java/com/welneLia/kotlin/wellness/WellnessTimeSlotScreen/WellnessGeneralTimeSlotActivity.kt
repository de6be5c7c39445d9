/*
 * Lets the user pick a collection date and time slot for the selected wellness tests, then opens
 * AmazonOrderSummaryActivity with an order built from that choice. On creation it reads the
 * pincode and vendor id from the intent, and it reads the offer and package list from the static
 * holders WellnessOfferData and CurrentDealDataWellnessPackages. It then starts a GET request for
 * slots, keyed by vendor, pincode and the joined keys of the selected packages. The response fills
 * dateAndTimes, and setDateTimeSlotAdapter wires a horizontal date list whose taps load the
 * two-column time grid. The two adapters' callbacks write selectedDate and selectedTimeSlotId, and
 * the Proceed button checks both before leaving the screen.
 */
package com.welneLia.kotlin.wellness.WellnessTimeSlotScreen

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.AmazonOrderSummaryActivity
import com.welneLia.amazonMarketplace.Model.AmazonProductLocal
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityWellnessGeneralTimeSlotBinding
import com.welneLia.kotlin.utility.EvenGridSpacingItemDecoration
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.adapters.WellnessDateSlotAdapter
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.adapters.WellnessTimeSlotAdapter
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.model.DateTimeSlots
import com.welneLia.kotlin.wellness.productDetail.data.CurrentDealDataWellnessPackages
import com.welneLia.kotlin.wellness.productDetail.model.WellnessBundleData
import com.welneLia.kotlin.wellness.productDetail.model.WellnessPackageData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class WellnessGeneralTimeSlotActivity : AppBaseActivity() {
    private lateinit var binding: ActivityWellnessGeneralTimeSlotBinding
    private var screenData: WellnessBundleData? = null
    private var packageData: ArrayList<WellnessPackageData>? = null
    private lateinit var timeSlotAdapter: WellnessTimeSlotAdapter
    private var pincode: String = ""
    /**
     * Stays -1 only when the intent has no extras; Bundle.getInt returns 0 for a missing key, so
     * an absent "vendorId" with other extras present yields 0.
     */
    private var vendorId: Int = -1
    /**
     * Comma-joined keys of the packages the user selected, for example keys A1 and B2 give
     * "A1,B2"; it is empty when nothing is selected or the package list is null.
     */
    private var code: String = ""
    private var dateAndTimes = ArrayList<DateTimeSlots>()
    /**
     * -1 means no time slot is chosen; every date tap resets it to this value.
     */
    private var selectedTimeSlotId = -1;
    /**
     * Holds the raw server date string, not the "dd MMM" text shown in the date list.
     */
    private var selectedDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessGeneralTimeSlotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")
        init()
    }

    private fun init() {
        pincode = intent?.extras?.getString("pinCode") ?: ""
        vendorId = intent?.extras?.getInt("vendorId") ?: -1

        // Both values come from shared static holders, so this screen shows whatever the earlier
        // screen left there.
        screenData = WellnessOfferData.wellnessOffer
        packageData = CurrentDealDataWellnessPackages.currentDealPackagesData
        // Must be computed before fetchTimeSlots, because getParams reads code when the request is
        // built.
        code = packageData?.filter { it.isSelectedByUser }
            ?.joinToString(",") { it.key } ?: ""

        fetchTimeSlots()
        setUpLabData()

        // The grid starts empty; setDateTimeSlotAdapter fills it with the first day's slots, and
        // date taps refill it later. Tapping a time only records its slotId.
        timeSlotAdapter = WellnessTimeSlotAdapter(this, ArrayList()) { selectedTime ->
            selectedTimeSlotId = selectedTime.slotId
        }

        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.list_item_spacing)
        binding.rlTimeSlots.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = timeSlotAdapter
            addItemDecoration(EvenGridSpacingItemDecoration(spacingInPixels))
            val gridLayoutManager = layoutManager as GridLayoutManager
            // Every position takes one span of the two, so each slot fills exactly one column.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }

        binding.btnProceed.setSafeOnClickListener {
            // Proceed needs both a chosen slot and a non-blank date; a date whose slot list is
            // empty never enables Proceed, because its handler hides the button.
            if (selectedTimeSlotId == -1 || !isNotNullOrEmptyOrBlank(selectedDate)) {
                Toast.makeText(this, "Please select valid date and time slot", Toast.LENGTH_SHORT)
                    .show()
                return@setSafeOnClickListener
            }
            try {
                val selectedTests =
                    packageData?.filter { it.isSelectedByUser }?.toMutableList() ?: mutableListOf()
                // The three filters run over the same list, so the count, actual price and test
                // price always describe the same selection.
                val actualPrice =
                    packageData?.filter { it.isSelectedByUser }?.sumOf { it.actualTestPrice } ?: 0
                val testPrice =
                    packageData?.filter { it.isSelectedByUser }?.sumOf { it.testPrice } ?: 0
                // Arguments are positional: the test count and vendor id as strings, the display
                // price as currency text followed by the summed actual price (for example the
                // symbol followed by 1200), then the code, 0.0 and the summed test price as a
                // Double.
                val data = AmazonProductLocal(
                    screenData?.dealImage ?: "",
                    screenData?.dealDescription ?: "",
                    selectedTests.size.toString(),
                    (screenData?.currencyUnicode ?: "") + actualPrice,
                    screenData?.dealName ?: "",
                    vendorId.toString(),
                    "",
                    code,
                    0.0,
                    testPrice.toDouble(),
                    screenData?.currencyUnicode ?: ""
                )
                // The !! and the cast throw when the extras are missing or the "selected_address"
                // entry is absent or of another type; the catch below then shows the error dialog
                // instead of navigating.
                val userAddressItem: UserAddress =
                    intent?.extras!!.getSerializable("selected_address") as UserAddress
                val nxtScreen = Intent(this@WellnessGeneralTimeSlotActivity, AmazonOrderSummaryActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("productData", data)
                bundle.putSerializable("selected_address", userAddressItem)
                // The raw collection date and slot id travel as separate extras, apart from the
                // serialized product and address bundle.
                nxtScreen.putExtra("is_wellness_flow", true)
                nxtScreen.putExtra("collection_date", selectedDate)
                nxtScreen.putExtra("collection_slot_id", selectedTimeSlotId)
                nxtScreen.putExtras(bundle)
                startActivity(nxtScreen)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while building or starting the next screen ends here with a
                // non-cancelable-flag-false alert built from these two string resources.
                showAlertDialog(
                    this,
                    getString(R.string.error),
                    getString(R.string.password_error_message),
                    false
                )
            }

        }
    }

    private fun setUpLabData() {

        // A null offer hides the whole offer block, leaving the name, count and image unset.
        if (screenData != null) {
            binding.llOfferDetails.visibility = View.VISIBLE
            binding.tvLabName.text = "Selected Lab: " + screenData?.dealName
            // The total-tests label is written only when the package list has entries; otherwise
            // it keeps whatever text the layout gives it.
            if (!packageData.isNullOrEmpty())
                binding.tvTotalNoOfTest.text =
                    "Total Tests Selected: " + (packageData?.filter { it.isSelectedByUser }?.size
                        ?: 0)
            Glide.with(this)
                .load(screenData?.dealImage ?: "")
                .placeholder(R.drawable.placeholder_image)
                .into(binding.imgLab)
        } else {
            binding.llOfferDetails.visibility = View.GONE
        }
    }

    /**
     * Returns true for every item, so all menu selections count as handled, not just Home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Without a network it only shows a dialog that closes the screen; the loader and slot views
     * stay in their initial layout state.
     */
    private fun fetchTimeSlots() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        showLoader(true)
        // Hides the slot widgets and shows the "no slots" text until a successful response with
        // data reverses it.
        handleDateAndTimeSlotScreen(false)
        val apiCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().WELLNESS_GENERAL_TIME_SLOT
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["vendor_id"] = vendorId.toString()
                params["code"] = code
                params["pincode"] = pincode
                return params
            }
        }
        val headers: HashMap<String, Any> =
            HashMap()
        // Sends the stored authentication token as a header, or an empty string when none is
        // saved.
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            apiCaller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    showLoader(false)
                    if (result != null) {
                        Log.i(apiCaller.javaClass.name, result)
                    }
                    if (result != null) {
                        try {
                            val jsonResponse = JSONObject(result)
                            // A missing or non-boolean "success" field counts as failure, so the
                            // alert shows the response's "info" text, which may be empty.
                            if (jsonResponse.optBoolean("success")) {
                                binding.slMain.visibility = View.VISIBLE
                                val slotDatAjson = jsonResponse.optJSONObject("data")
                                slotDatAjson?.let {
                                    val slotsArray = it.optJSONArray("slots")
                                    slotsArray?.let { slotArray ->
                                        val gson = Gson()
                                        val type =
                                            object : TypeToken<ArrayList<DateTimeSlots?>?>() {}.type
                                        // Replaced only when both "data" and "slots" exist;
                                        // otherwise dateAndTimes keeps its earlier contents, which
                                        // start empty.
                                        dateAndTimes = gson.fromJson(slotArray.toString(), type)
                                    }
                                }

                                // An empty list keeps the "no slots" state, so
                                // setDateTimeSlotAdapter runs only when index 0 exists.
                                if (dateAndTimes.isNotEmpty()) {
                                    handleDateAndTimeSlotScreen(true)
                                    setDateTimeSlotAdapter()
                                } else
                                    handleDateAndTimeSlotScreen(false)

                            } else {
                                showLoader(false)
                                showAlertDialog(
                                    this@WellnessGeneralTimeSlotActivity,
                                    getString(R.string.some_error_occured_standalone),
                                    jsonResponse.optString("info"),
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            // Malformed JSON or a Gson mapping failure lands here with the same
                            // connection message as a transport error.
                            showLoader(false)
                            showAlertDialog(
                                this@WellnessGeneralTimeSlotActivity,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                true
                            )
                            Log.e("Exception", e.message.toString())
                        }
                    } else {
                        showLoader(false)
                        showAlertDialog(
                            this@WellnessGeneralTimeSlotActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection),
                            true
                        )
                    }
                }

                // Transport failures get the same dialog as a null result; the exception message
                // is only logged.
                override fun onErrorOccured(errorcode: Exception?) {
                    showLoader(false)
                    showAlertDialog(
                        this@WellnessGeneralTimeSlotActivity,
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection),
                        true
                    )
                    if (errorcode != null) {
                        errorcode.message?.let { Log.e(apiCaller.javaClass.name, it) }
                    }
                }
            })
    }

    /**
     * Toggles all slot widgets at once, with the "no slots" text always the opposite of the rest;
     * slMain itself is not touched here.
     */
    private fun handleDateAndTimeSlotScreen(show: Boolean) {
        binding.tvNoSlotsAvailable.visibility = if (show) View.GONE else View.VISIBLE
        binding.tvSlotsTitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.rlTimeSlots.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewBorder.visibility = if (show) View.VISIBLE else View.GONE
        binding.rlDays.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnProceed.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setDateTimeSlotAdapter() {
        // Raw server dates are kept for the order request; the list itself shows formatted dates
        val actualDates = arrayListOf<String>()
        try {
            // Rewrites each date in place, for example "yyyy-MM-dd" text becomes day plus English
            // month abbreviation, while actualDates keeps the originals in the same order, so
            // index i in both lists is the same day.
            for (schedule in dateAndTimes) {
                actualDates.add(schedule.date)
                schedule.date = formatDate(schedule.date)
            }

            // The first day is shown by default; its slots load into the grid, and its raw date
            // becomes selectedDate only when it has slots.
            val activeSlotsFirst = dateAndTimes[0].slots

            if (!activeSlotsFirst.isNullOrEmpty()) {
                binding.rlTimeSlots.visibility = View.VISIBLE
                binding.tvNoSlotsAvailable.visibility = View.GONE
                binding.btnProceed.visibility = View.VISIBLE
                timeSlotAdapter.setUpData(activeSlotsFirst)
                selectedDate = actualDates[0]
            } else {
                binding.rlTimeSlots.visibility = View.GONE
                binding.tvNoSlotsAvailable.visibility = View.VISIBLE
                binding.btnProceed.visibility = View.GONE
            }


            binding.rlDays.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // The callback passes the tapped day's slot list and position; the position indexes
            // actualDates, so the raw date is stored even when that day has no slots.
            binding.rlDays.adapter =
                WellnessDateSlotAdapter(dateAndTimes) { activeSlot, position ->
                    if (!activeSlot.isNullOrEmpty()) {
                        binding.rlTimeSlots.visibility = View.VISIBLE
                        binding.tvNoSlotsAvailable.visibility = View.GONE
                        binding.btnProceed.visibility = View.VISIBLE
                        timeSlotAdapter.setUpData(activeSlot)
                    } else {
                        binding.rlTimeSlots.visibility = View.GONE
                        binding.tvNoSlotsAvailable.visibility = View.VISIBLE
                        binding.btnProceed.visibility = View.GONE

                    }
                    selectedDate = actualDates[position]
                    // Switching days clears the time choice, so the user must pick a time again
                    // from the new grid.
                    selectedTimeSlotId = -1
                }
        } catch (e: Exception) {
            // A ParseException from formatDate stops the loop, leaving the date list and the
            // first-day grid unset.
            e.printStackTrace()
        }
    }

    /**
     * parse throws ParseException when the text does not match "yyyy-MM-dd", and a null result
     * from parse yields an empty string.
     */
    @Throws(ParseException::class)
    fun formatDate(dateStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        val date: Date = inputFormat.parse(dateStr) ?: return ""
        return outputFormat.format(date)
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and OK closes the activity.
     */
    private fun showNetworkErrorDialog() {
        val alertDialog = AlertDialog.Builder(this).apply {
            setTitle(R.string.no_internet_connection)
            setMessage(R.string.check_your_internet_connection_try_again)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
        }.create()

        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        // Skips showing when the activity is already finishing, since the dialog would have no
        // live window to attach to.
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Hiding the loader only removes the shimmer; slMain and the Proceed button stay hidden until
     * the success path or handleDateAndTimeSlotScreen shows them again.
     */
    private fun showLoader(isVisible: Boolean) {
        if (isVisible) {
            binding.slMain.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE
        } else
            binding.shimmer.visibility = View.GONE
    }
}
