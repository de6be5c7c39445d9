/*
 * Runs the screen where a user picks a sample-collection date and time slot, then places a
 * wellness order and, if a balance is due, takes payment through Razorpay Checkout. onCreate
 * builds three fixed lists of time slots (morning, afternoon, evening) and a ten-day date strip,
 * and wires adapter callbacks that keep at most one slot selected across the three lists. Choosing
 * a date re-enables every slot, or re-disables past slots when today is chosen. The proceed button
 * calls the order API, whose reply either opens Checkout or goes straight to the success screen.
 * Checkout reports back through the PaymentResultListener callbacks.
 */
package com.welneLia.kotlin.wellness.sampleCollectionSlotScreen

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivitySampleCollectionSlotBinding
import com.welneLia.kotlin.RzpHelper
import com.welneLia.kotlin.utility.EvenGridSpacingItemDecoration
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.wellness.WellnessLandingPageActivity
import com.welneLia.kotlin.wellness.WellnessSuccessScreenActivity
import com.welneLia.kotlin.wellness.WellnessTimeSlotScreen.WellnessOfferData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class SampleCollectionSlotActivity : AppBaseActivity(), PaymentResultListener {
    /**
     * Created in onCreate and shown or hidden only through showLoader while the order request is
     * in flight.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivitySampleCollectionSlotBinding
    /**
     * Set to true by any of the three slot callbacks and reset to false whenever a date is picked,
     * so the proceed button needs a fresh slot choice after every date change.
     */
    private var isSlotSelected = false
    /**
     * Stays -1 when WellnessOfferData.wellnessOffer is null at creation. It is read later as the
     * offer_id request parameter.
     */
    private var offerId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySampleCollectionSlotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this
        binding.apply {
            activity.setToolbar(toolbar.toolbar, "")

            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage("Please wait...")
            progressDialog!!.setCancelable(false)
        }


        // The offer is read once here, so a later change to WellnessOfferData does not reach this
        // screen.
        WellnessOfferData.wellnessOffer?.let {
            offerId = it.offerId
        }

        // Each TimeSlots is built as (label, false, false). The adapters and helpers below change
        // its selected and disable flags in place, so these same list objects are shared by the
        // adapters and the callbacks.
        val morningTimeSlots = ArrayList<TimeSlots>().apply {
            add(TimeSlots("10:00 AM", false, false))
            add(TimeSlots("10:15 AM", false, false))
            add(TimeSlots("10:30 AM", false, false))
            add(TimeSlots("10:45 AM", false, false))
            add(TimeSlots("11:00 AM", false, false))
            add(TimeSlots("11:15 AM", false, false))
            add(TimeSlots("11:30 AM", false, false))
        }

        val afternoonTimeSlots = ArrayList<TimeSlots>().apply {
            add(TimeSlots("12:15 PM", false, false))
            add(TimeSlots("12:30 PM", false, false))
            add(TimeSlots("12:45 PM", false, false))
            add(TimeSlots("01:00 PM", false, false))
            add(TimeSlots("01:15 PM", false, false))
            add(TimeSlots("01:30 PM", false, false))
            add(TimeSlots("01:45 PM", false, false))
        }

        val eveningTimeSlots = ArrayList<TimeSlots>().apply {
            add(TimeSlots("04:00 PM", false, false))
            add(TimeSlots("04:15 PM", false, false))
            add(TimeSlots("04:30 PM", false, false))
            add(TimeSlots("04:45 PM", false, false))
            add(TimeSlots("05:00 PM", false, false))
            add(TimeSlots("05:15 PM", false, false))
            add(TimeSlots("05:30 PM", false, false))
        }
        // The first date in getDays is today and starts out selected, so slots earlier than the
        // current time are disabled before any adapter is attached.
        updateDisabledTimeSlots(morningTimeSlots)
        updateDisabledTimeSlots(afternoonTimeSlots)
        updateDisabledTimeSlots(eveningTimeSlots)

        val mDeliverDateList = getDays()

        binding.rlDays.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // The callback receives the tapped date's index, and index 0 is today. For a later
            // day, every slot is enabled again. For today, updateDisabledTimeSlots runs again,
            // because it only ever sets disable to true and cannot undo what ableTimeSlots
            // changed. All selections are then cleared and the three grids are redrawn.
            adapter = DateSlotAdapter(mDeliverDateList) { i ->
                if (i != 0) {
                    ableTimeSlots(morningTimeSlots)
                    ableTimeSlots(afternoonTimeSlots)
                    ableTimeSlots(eveningTimeSlots)
                } else {
                    updateDisabledTimeSlots(morningTimeSlots)
                    updateDisabledTimeSlots(afternoonTimeSlots)
                    updateDisabledTimeSlots(eveningTimeSlots)
                }
                unSelectTimeSlots(morningTimeSlots)
                unSelectTimeSlots(eveningTimeSlots)
                unSelectTimeSlots(afternoonTimeSlots)
                binding.rlMorning.adapter?.notifyDataSetChanged()
                binding.rlAfternoon.adapter?.notifyDataSetChanged()
                binding.rlEvening.adapter?.notifyDataSetChanged()
                isSlotSelected = false
            }
        }

        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.list_item_spacing)

        binding.rlMorning.apply {
            layoutManager = GridLayoutManager(activity, 4)
            // When this adapter invokes the callback, the selections in the other two lists are
            // cleared and those grids are refreshed. This is how a single choice is kept across
            // three separate RecyclerViews. The afternoon and evening blocks below mirror this
            // logic for their own lists.
            adapter = TimeSlotAdapter(activity, morningTimeSlots) {
                afternoonTimeSlots.forEach { it.selected = false }
                eveningTimeSlots.forEach { it.selected = false }
                binding.rlAfternoon.adapter?.notifyDataSetChanged()
                binding.rlEvening.adapter?.notifyDataSetChanged()
                isSlotSelected = true
            }

            addItemDecoration(EvenGridSpacingItemDecoration(spacingInPixels))
        }

        binding.rlAfternoon.apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = TimeSlotAdapter(activity, afternoonTimeSlots) {
                morningTimeSlots.forEach { it.selected = false }
                eveningTimeSlots.forEach { it.selected = false }
                binding.rlMorning.adapter?.notifyDataSetChanged()
                binding.rlEvening.adapter?.notifyDataSetChanged()
                isSlotSelected = true
            }
            addItemDecoration(EvenGridSpacingItemDecoration(spacingInPixels))
        }

        binding.rlEvening.apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = TimeSlotAdapter(activity, eveningTimeSlots) {
                afternoonTimeSlots.forEach { it.selected = false }
                morningTimeSlots.forEach { it.selected = false }
                binding.rlAfternoon.adapter?.notifyDataSetChanged()
                binding.rlMorning.adapter?.notifyDataSetChanged()
                isSlotSelected = true
            }
            addItemDecoration(EvenGridSpacingItemDecoration(spacingInPixels))
        }
        // Without a slot the user gets a warning dialog instead of a request. The chosen date and
        // slot are not part of the request parameters built in dummyOrderPlaceApi.
        binding.btnProceed.setSafeOnClickListener {
            if (!isSlotSelected) {
                if (!isFinishing) showAlertDialog()
            } else {
                dummyOrderPlaceApi()
            }
        }

    }

    /**
     * Home navigates back, and true is returned for every item, so no menu item falls through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Clears the disable flag on every slot in the list. It runs when a date other than today is
     * chosen.
     */
    private fun ableTimeSlots(data: ArrayList<TimeSlots>) {

        data.forEach {
            it.disable = false
        }
    }

    private fun unSelectTimeSlots(data: ArrayList<TimeSlots>) {
        data.forEach {
            it.selected = false
        }
    }

    // Disables slots whose time of day is already past, comparing time only
    private fun updateDisabledTimeSlots(morningTimeSlots: ArrayList<TimeSlots>) {
        try {
            val currentCalendar: Calendar =
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, 0)
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 0)
                }
            // The pattern and the English locale must match the labels built in onCreate, such as
            // "01:15 PM".
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

            morningTimeSlots.forEach { timeSlot ->
                val timeCalendar = Calendar.getInstance().apply {
                    time = dateFormat.parse(timeSlot.timeString)!!

                    set(Calendar.YEAR, 0)
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 0)
                }

                if (timeCalendar.before(currentCalendar)) {
                    timeSlot.disable = true
                }
            }
        } catch (e: Exception) {
            Log.e("TimeParsing", "Error parsing time: ${e.message}")
        }
    }

    /**
     * Builds ten DateSlot entries, today plus the next nine days, formatted as day-and-month (for
     * example "05 Mar") and short weekday in the device locale. Only index 0 is flagged as
     * selected. Any exception yields an empty list.
     */
    private fun getDays(): java.util.ArrayList<DateSlot> {
        return try {
            val arr: java.util.ArrayList<DateSlot> = java.util.ArrayList()
            val cal: Calendar = Calendar.getInstance()
            val date: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val day: SimpleDateFormat = SimpleDateFormat("EEE", Locale.getDefault())
            for (i in 0..9) {
                val dateSlot = DateSlot(
                    date.format(cal.time), day.format(cal.time),
                    i == 0
                )
                arr.add(dateSlot)
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            arr
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            java.util.ArrayList()
        }
    }

    /**
     * Sends a GET with offer_id and quantity 1, plus the stored authentication token. It returns
     * early with a toast when there is no network, and in that case the loader is never shown.
     */
    private fun dummyOrderPlaceApi() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Internet Connection ", Toast.LENGTH_SHORT).show()
            return
        }
        showLoader(true)
        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().WELLNESS_ORDER_DUMMY_API
            }

            override fun getParams(): HashMap<String, Any> {
                val param = HashMap<String, Any>()
                param["offer_id"] = offerId
                param["quantity"] = 1
                return param
            }
        }

        val apiParams: HashMap<String, Any> = HashMap()
        val token = prefs.getString("authentication_token", "")!!
        apiParams["token"] = token

        // Both callbacks hide the loader. A null response, unparseable JSON and a transport error
        // all end in the same generic error dialog.
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, apiParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                showLoader(false)
                response?.let { Log.i(caller.javaClass.name, it) }
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        val jsonData: JSONObject? = jsonObject.optJSONObject("data")
                        // Payment is needed only when data.diff_balance is present and positive.
                        // Otherwise the order counts as complete and the success screen opens with
                        // status true.
                        if (jsonData != null && jsonData.has("diff_balance") && jsonData.optInt("diff_balance") > 0) {
                            // Razorpay takes the amount in the currency's smallest unit, so the
                            // balance is multiplied by 100. For example, a diff_balance of 250
                            // becomes "25000".
                            val amount: Int = 100 * jsonData.optInt("diff_balance")
                            val currency = jsonData.optString("offer_currency_code")
                            razorPayOpen(amount.toString(), currency)
                        } else {
                            val intent = Intent(this@SampleCollectionSlotActivity,
                                WellnessSuccessScreenActivity::class.java)
                            intent.putExtra("status", true)
                            intent.putExtra("info", "Thank you for your order!")
                            startActivity(intent)
                        }
                    } catch (ex: Exception) {
                        showAlertDialog(this@SampleCollectionSlotActivity, "Error", "Some error occurred", false)
                        ex.printStackTrace()
                    }
                } else {
                    showAlertDialog(this@SampleCollectionSlotActivity, "Error", "Some error occurred", false)
                }
            }


            override fun onErrorOccured(error: Exception?) {
                showAlertDialog(this@SampleCollectionSlotActivity, "Error", "Some error occurred", false)
                showLoader(false)
                error?.message?.let { Log.e(caller.javaClass.name, it) }
            }
        })

    }

    /**
     * Null-safe, so a call before the dialog exists does nothing.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }


    /**
     * Builds the Checkout options from the amount string and currency passed in by the order
     * response, and prefills the email from preferences. The contact number is prefilled only when
     * a stored phone exists, and it is sent as phone_code followed by phone. The key ID depends on
     * the stored font_corporate_id. Any exception while building or opening Checkout is shown as a
     * toast and does not propagate.
     */
    fun razorPayOpen(amount: String, currency: String) {
        val activity: Activity = this
        val co = Checkout()
        try {
            val options = JSONObject()
            options.put("order_id", "")
            options.put("name", "Advantage Club")
            options.put("description", "")
            options.put("currency", currency)
            options.put("amount", amount)
            val prefill = JSONObject()
            prefill.put("email", prefs.getString("email", ""))
            if (prefs.getString("phone", "")!!.length > 0)
                prefill.put("contact", prefs.getString("phone_code", "") + prefs.getString("phone", ""))
            options.put("prefill", prefill)
            co.setKeyID(if (prefs.getString("font_corporate_id", "") == "1014") RzpHelper.rzpApiKeyAccenture else RzpHelper.rzpApiKey)
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.deals_det_err_pay) + ": " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * A no-argument overload used only for the missing-slot warning. The four-argument
     * showAlertDialog calls elsewhere resolve to the imported extension instead. The dialog cannot
     * be cancelled, so the OK button is the only way to close it.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this@SampleCollectionSlotActivity)
        builder.setTitle("Warning")
        builder.setMessage("Please Select the Slot")
            .setPositiveButton("OK") { dialog, _ ->
                if (!isFinishing) dialog?.dismiss()
            }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun finishWithResult(goHome: Boolean) {
        if (goHome) {
            val intent = Intent(this@SampleCollectionSlotActivity, WellnessLandingPageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Razorpay calls this after Checkout. A non-blank payment ID opens the same success screen as
     * the no-balance path, and a blank one is treated as a user cancellation.
     */
    override fun onPaymentSuccess(paymentId: String?) {
        if (paymentId.isNotNullOrEmptyOrBlank()) {
            val intent = Intent(this@SampleCollectionSlotActivity, WellnessSuccessScreenActivity::class.java)
            intent.putExtra("status", true)
            intent.putExtra("info", "Thank you for your order!")
            startActivity(intent)
        } else {
            if (!isFinishing) {
                runOnUiThread {
                    showAlertDialog(this@SampleCollectionSlotActivity, getString(R.string.deals_det_transaction_failed), "Payment processing cancelled by user", false)
                }
            }
        }
    }

    /**
     * The message falls back to the raw response. If the response is JSON with an error object,
     * its description replaces the message. An empty description, or the literal "undefined",
     * becomes the cancellation text instead. org.json's optString returns an empty string rather
     * than null for a missing key, so the null check never changes the result.
     */
    override fun onPaymentError(code: Int, response: String) {
        var errorMessage = response
        try {
            val jsonObject = JSONObject(response)
            val jsonError = jsonObject.optJSONObject("error")
            if (jsonError != null) {
                val description: String? = jsonError.optString("description")
                if (description != null) {
                    if (description.isNotEmpty() && !"undefined".equals(description)) {
                        errorMessage = description
                    } else {
                        errorMessage = "Payment processing cancelled by user"
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // An empty response string shows no dialog at all, even though the payment failed.
        if (response.isNotEmpty()) {
            if (!isFinishing) {
                runOnUiThread {
                    showAlertDialog(this@SampleCollectionSlotActivity, getString(R.string.deals_det_transaction_failed), errorMessage, false)
                }

            }
        }
    }

}
