/*
 * Shows the tracking screen for one order, fetched by its id from the launching intent. onCreate
 * sets up the loader and starts a single GET request whose callback fills two parts of the screen:
 * setView shows the order details, and setProgressView shows the three-step progress tracker. Both
 * are drawn from the same JSON response. The progress dialog is created before the request so the
 * callback can hide it, and it is dismissed again in onDestroy. The delivery-address section folds
 * open and shut from either its heading or its icon.
 */
package com.welneLia.kotlin.orderTracking

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.activity.WebViewActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityOrderTrackingBinding
import com.welneLia.kotlin.orderTracking.model.OrderDetail
import com.welneLia.kotlin.orderTracking.model.OrderStatus
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * Screen that loads one order's tracking data on creation and draws it into the view binding.
 */
class OrderTrackingActivity : AppBaseActivity() {
    private lateinit var binding: ActivityOrderTrackingBinding
    private var progressDialog: ProgressDialog? = null

    /**
     * Stays -1 only when the intent has no extras. Bundle.getInt returns 0 for a missing key
     * inside existing extras, so 0 also reaches the request.
     */
    private var orderTrackingID = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.toolbar.root, "")
        orderTrackingID = intent.extras?.getInt("order_tracking_id") ?: -1
        // The loader must exist before the fetch, because fetchOrderTrackingDetails shows it at
        // once. showLoader uses safe calls, so without a dialog it would silently do nothing.
        setupLoader()
        fetchOrderTrackingDetails(orderTrackingID)

        // The heading and the icon share one toggle, so tapping either keeps the container and the
        // arrow in step.
        binding.tvDeliveryAddressHeading.setOnClickListener {
            toggleDeliveryContainerVisibility()
        }

        binding.deliveryAddressIvIcon.setOnClickListener {
            toggleDeliveryContainerVisibility()
        }

    }

    /**
     * Folds the address container by its current visibility. Collapsed gets the icon turned 90
     * degrees and expanded gets it at 0. The arrow is therefore always derived from the container
     * and never tracked on its own.
     */
    private fun toggleDeliveryContainerVisibility() {
        if (binding.llDeliveryAddressContainer.visibility == View.VISIBLE) {
            binding.llDeliveryAddressContainer.visibility = View.GONE
            binding.deliveryAddressIvIcon.rotation = 90f

        } else {
            binding.llDeliveryAddressContainer.visibility = View.VISIBLE
            binding.deliveryAddressIvIcon.rotation = 0f
        }
    }

    /**
     * Builds the request from an anonymous ApiCaller, which supplies the URL and an "id" param,
     * plus auth and Accept headers. It then hands these to Net with a delegate that handles both
     * outcomes.
     */
    private fun fetchOrderTrackingDetails(orderTrackingID: Int) {
        showLoader(true)
        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().ORDER_TRACKING_DETAIL
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["id"] = orderTrackingID
                return params
            }
        }

        val headers = HashMap<String, Any?>()
        // The token is read from prefs under "authentication_token", with an empty string as the
        // default when none is stored.
        headers["token"] = prefs.getString("authentication_token", "")!!
        headers["Accept"] = "application/json"
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, caller, headers,
            object : SingleApiTaskDelegate {
                // Each path below hides the loader first, so it never stays up after a reply,
                // whether that reply is parsed, rejected or null.
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    response?.let {
                        Log.i(caller.javaClass.name, response)
                    }

                    try {
                        if (response != null) {
                            val jsonResponse = JSONObject(response)
                            // optBoolean gives false when "success" is missing, so a reply without
                            // that key takes the error branch.
                            if (jsonResponse.optBoolean("success")) {
                                // Starts as an empty OrderDetail, so the vendor name line further
                                // down still has an object when "order_details" is absent.
                                var orderDetail: OrderDetail = OrderDetail()
                                var orderStatusList: List<OrderStatus> = mutableListOf()

                                // setView runs only when the reply carries an "order_details"
                                // object. Otherwise the detail fields keep their layout defaults.
                                jsonResponse.optJSONObject("order_details")?.let {
                                    val listPersonType = object : TypeToken<OrderDetail>() {}.type
                                    orderDetail = Gson().fromJson(it.toString(), listPersonType)
                                    setView(orderDetail)
                                }

                                // The status list is parsed as a whole and passed to
                                // setProgressView only when the array is present.
                                jsonResponse.optJSONArray("order_tracker_status_updates")?.let {
                                    val listPersonType = object : TypeToken<List<OrderStatus>>() {}.type
                                    orderStatusList =
                                        Gson().fromJson(
                                            it.toString(),
                                            listPersonType
                                        )

                                    setProgressView(orderStatusList)
                                }

                                binding.tvProductDetailsText.text = orderDetail.vendorName

                            } else {
                                // optString returns an empty string when "info" is missing, so the
                                // alert can have an empty message.
                                jsonResponse.optString("info").let {
                                    showAlertDialog(this@OrderTrackingActivity, "", it, true)
                                }
                            }
                        } else {
                            showAlertDialog(this@OrderTrackingActivity, getString(
                                R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection), true)
                        }
                    } catch (e: Exception) {
                        showAlertDialog(this@OrderTrackingActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), true)
                        Log.e("Exception", e.message.toString())
                    }
                }

                // Network-level failures get the same generic alert as an unreadable reply, and
                // the message is logged only if there is one.
                override fun onErrorOccured(error: Exception?) {
                    showLoader(false)
                    showAlertDialog(
                        this@OrderTrackingActivity,
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection),
                        true
                    )
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            })
    }

    /**
     * Walks the statuses in list order and maps each statusType to one of three fixed steps:
     * PAYMENT, ORDER or DELIVERY. Any other type is skipped. A later entry for the same step
     * overwrites an earlier one. The bar is set only on completion: 50 for ORDER and 100 for
     * DELIVERY. For example, a list with ORDER completed after DELIVERY completed leaves the bar
     * at 50.
     */
    private fun setProgressView(orderStatusList: List<OrderStatus>?) {
        orderStatusList?.forEach {
            when (it.statusType) {
                "PAYMENT" -> {
                    binding.tvStep1.text = it.status
                    // Called for every recognised entry, so the current-status label ends up
                    // showing the subState of the last recognised entry in the list.
                    checkCurrentStatus(it)
                    when (it.state) {
                        "start" -> {
                            // The "start" and unknown states only retint the existing background.
                            // The other states swap in a different drawable.
                            binding.ivStep1.backgroundTintList = AppCompatResources.getColorStateList(
                                this, R.color.start_state)
                        }
                        "in-progress" -> {
                            binding.ivStep1.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_tracking_processing, null)
                        }
                        "completed" -> {
                            binding.ivStep1.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_approval_tick, null)
                        }
                        "failure" -> {
                            binding.ivStep1.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_tracking_failed, null)
                        }
                        else -> {
                            binding.ivStep1.backgroundTintList = AppCompatResources.getColorStateList(
                                this, R.color.start_state)
                        }
                    }

                }
                "ORDER" -> {
                    binding.tvStep2.text = it.status
                    checkCurrentStatus(it)
                    when (it.state) {
                        "start" -> {
                            binding.ivStep2.backgroundTintList = AppCompatResources.getColorStateList(
                                this, R.color.start_state)
                        }
                        "in-progress" -> {
                            binding.ivStep2.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_tracking_processing, null)
                        }
                        "completed" -> {
                            binding.ivStep2.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_approval_tick, null)
                            binding.pbTrackingProgress.progress = 50
                        }
                        "failure" -> {
                            binding.ivStep2.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_tracking_failed, null)
                        }
                        else -> {
                            binding.ivStep2.backgroundTintList = AppCompatResources.getColorStateList(
                                this, R.color.start_state)
                        }
                    }

                }
                "DELIVERY" -> {
                    binding.tvStep3.text = it.status
                    checkCurrentStatus(it)
                    when (it.state) {
                        "start" -> {
                            binding.ivStep3.backgroundTintList = AppCompatResources.getColorStateList(
                                this, R.color.start_state)
                        }
                        "in-progress" -> {
                            binding.ivStep3.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_tracking_processing, null)
                        }
                        "completed" -> {
                            binding.ivStep3.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_approval_tick, null)
                            binding.pbTrackingProgress.progress = 100
                        }
                        "failure" -> {
                            binding.ivStep3.background = ResourcesCompat.getDrawable(
                                resources, R.drawable.ic_tracking_failed, null)
                        }
                        else -> {
                            binding.ivStep3.backgroundTintList = AppCompatResources.getColorStateList(
                                this, R.color.start_state)
                        }
                    }
                }
            }
        }
    }

    private fun setColorForProgressStates(statusType: String?, state: String?) {
    }

    /**
     * Shows the current-status row only when subState is non-null, with its first letter
     * upper-cased, so "shipped" is shown as "Shipped". A null subState hides both the label and
     * the value.
     */
    private fun checkCurrentStatus(orderStatus: OrderStatus) {
        if (orderStatus.subState != null) {
            binding.tvCurrentStatus.visibility = View.VISIBLE
            binding.tvCurrentStatusValue.visibility = View.VISIBLE
            val status = orderStatus.subState?.replaceFirstChar { it.uppercaseChar() }
            binding.tvCurrentStatusValue.text = status
        } else {
            binding.tvCurrentStatus.visibility = View.GONE
            binding.tvCurrentStatusValue.visibility = View.GONE
        }
    }

    /**
     * Binds the order detail fields to the screen. Money fields are prefixed with currencyUnicode,
     * and optional rows are hidden when their data is blank.
     */
    private fun setView(orderDetail: OrderDetail) {

        // amount calculation
        val amount = if (orderDetail.unitPrice != null && orderDetail.quantity != null) {
            orderDetail.quantity?.times(orderDetail.unitPrice ?: 0.0)
        } else {
            null
        }

        binding.tvOrderId.text = "Order ID: ${orderDetail.id}"
        // A missing createdAt is passed as an empty string, which fails to parse in getLocalDate.
        binding.tvOrderDate.text = "Date: ${getLocalDate(orderDetail.createdAt ?: "")}"
        // payment method view
        if (orderDetail.paymentMedium.isNotNullOrEmptyOrBlank()) {
            binding.tvPaymentMethodValue.text = orderDetail.paymentMedium
            binding.tvPaymentMethodHeading.visibility = View.VISIBLE
            binding.tvPaymentMethodValue.visibility = View.VISIBLE
        } else {
            binding.tvPaymentMethodHeading.visibility = View.GONE
            binding.tvPaymentMethodValue.visibility = View.GONE
        }

        binding.tvProductDetailsText.text = orderDetail.vendorName
        binding.tvQuantityValue.text = "${orderDetail.quantity}"
        binding.tvOrderNumberValue.text = "${orderDetail.id}"
        binding.tvItemsTotalValue.text = "${orderDetail.currencyUnicode}$amount"
        // Only a quantity above 1 gets the plural word. A quantity of 1, 0 or null reads "item".
        binding.tvItemsText.text = if (orderDetail.quantity != null && orderDetail.quantity!! > 1) {
            "Items Total (${orderDetail.quantity} items)"
        } else {
            "Items Total (${orderDetail.quantity} item)"
        }
        binding.tvCouponDiscountValue.text =
            "${orderDetail.currencyUnicode}${orderDetail.couponDiscount}"
        binding.tvWalletPointsValue.text =
            "${orderDetail.currencyUnicode}${orderDetail.walletAmount}"
        binding.tvPaymentGatewayValue.text =
            "${orderDetail.currencyUnicode}${orderDetail.remainingAmount}"
        binding.tvTotalAmountValue.text =
            "${orderDetail.currencyUnicode}${orderDetail.totalAmount}"
        binding.tvName.text = orderDetail.address?.fullName
        binding.tvAddress.text =
            orderDetail.shippingAddress
        binding.tvName.text = orderDetail.shippingContact

        // The external tracking row needs both an id and a URL. With either one blank, the whole
        // group is hidden and no click handler is attached.
        if (orderDetail.remoteTrackingId.isNotNullOrEmptyOrBlank() &&
            orderDetail.remoteTrackingUrl.isNotNullOrEmptyOrBlank()
        ){
            binding.orderTrackingLayoutGrp.visibility = View.VISIBLE
            binding.tvTrackingIdValue.text = orderDetail.remoteTrackingId
            // The URL is passed to WebViewActivity under the "url" extra key.
            binding.tvClickHereToTrack.setSafeOnClickListener {
                val intent = Intent(
                    this,
                    WebViewActivity::class.java
                )
                intent.putExtra(
                    "url",
                    orderDetail.remoteTrackingUrl
                )
                startActivity(intent)
            }

        }else{
            binding.orderTrackingLayoutGrp.visibility = View.GONE
        }

    }

    /**
     * Every menu item, the toolbar's up arrow included, acts as back before the default handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a non-cancelable dialog, so the user cannot dismiss it while the request is running.
     * Only showLoader(false) or onDestroy closes it.
     */
    private fun setupLoader() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
    }

    private fun showLoader(show: Boolean) {
        if (show)
            progressDialog?.show()
        else
            progressDialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes away, so it does not outlive the window
        // it belongs to.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Reads the timestamp as UTC in the "yyyy-MM-dd'T'HH:mm:ss" pattern and reformats it in the
     * device's default time zone. SimpleDateFormat.parse(String) reads from the start of the
     * string and ignores any trailing text, such as fractional seconds. An unparsable input,
     * including an empty string, is caught and yields null.
     */
    private fun getLocalDate(timeStr: String): String? {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        // When the "dmy_date_format" pref is true, the month comes first ("MMM dd yyyy").
        // Otherwise the day comes first ("dd MMM yyyy"). Both use English month names.
        val format = if (prefs.getBoolean("dmy_date_format", false)) {
            "MMM dd yyyy"
        } else {
            "dd MMM yyyy"
        }
        val outputFormatter = SimpleDateFormat(format, Locale.ENGLISH)
        var sub: String? = null
        try {
            inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
            outputFormatter.timeZone = TimeZone.getDefault()
            val output: Date = inputFormatter.parse(timeStr)
            sub = outputFormatter.format(output)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return sub
    }

}
