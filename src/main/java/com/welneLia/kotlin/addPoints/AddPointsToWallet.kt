/*
 * Lets a user top up a wallet by choosing or typing an amount, optionally applying a coupon,
 * creating an order on the server and paying for it through Razorpay Checkout. The amount field
 * and the five preset buttons feed onClick, which checks the amount against minRange and maxRange
 * before opening the coupon sheet or requesting an order. The order response fills the shared
 * orderId, razorPayId and paymentType fields, which startPayment and the Checkout callbacks read
 * later. A successful payment is followed by a server call that credits the wallet; a failed one
 * sends a cancel request for the order. On leaving, the screen returns an "update" flag to its
 * caller.
 */
package com.welneLia.kotlin.addPoints

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.android.volley.request.JsonObjectRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.CashbackPromoCode
import com.welneLia.entity.OrderDetails
import com.welneLia.entity.PromoCodesPaid
import com.welneLia.kotlin.RzpHelper
import com.welneLia.model.GetData
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.TwoDecimal

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Activity that drives the whole top-up flow and receives Razorpay's payment callbacks through
 * PaymentResultListener.
 */
class AddPointsToWallet : AppBaseActivity(), View.OnClickListener, PaymentResultListener {

    internal var TAG = "AddPointsToWallet"
    /**
     * Balance shown at the top, read from the "balance" intent extra; it stays 0.0 when the extra
     * is absent.
     */
    private var walletPoints: Double = 0.toDouble()
    /**
     * Server order id from the latest order response; the credit call and the cancel call both
     * send it.
     */
    private var orderId = ""
    /**
     * Order id for Razorpay Checkout, taken from the order response and passed as the "order_id"
     * option.
     */
    private var razorPayId = ""
    /**
     * Payment type from the order response, sent back unchanged when the wallet is credited.
     */
    private var paymentType = ""
    private val buttonCount = 5
    /**
     * Preset amount buttons, filled in initView; the size comes from buttonCount, so both must
     * change together.
     */
    private val defaultPoint = arrayOfNulls<TextView>(buttonCount)
    /**
     * Set once the wallet has been credited, and returned to the caller as the "update" extra by
     * onBackPressed.
     */
    private var updateRequired: Boolean = false
    /**
     * Coupon id returned by a successful coupon check; an empty value means no coupon, and
     * generateOrderId then leaves out coupon_id.
     */
    private var appliedCouponCode: String = ""
    private lateinit var tvWalletBalance:TextView
    private lateinit var edtPoints:EditText
    private lateinit var btnProceedToPayment:Button
    private lateinit var promocodeDialogOpen : TextView
    private lateinit var imgCouponCancel : ImageView
    private lateinit var promoCodeBottomSheet : BottomSheetDialog
    private lateinit var tvError : TextView
    private lateinit var tvHeading : TextView
    private lateinit var tvWalletText : TextView
    private lateinit var tvCouponApplied : TextView
    /**
     * Non-cancelable progress dialog built in initView; every server call shows it and its
     * listeners dismiss it.
     */
    private lateinit var dialog: AlertDialog
    private var appliedCoupon: String? = null
    /**
     * Inclusive range for the amount: 10 passes, 9 and 20001 fail with the message "range
     * 10-20000".
     */
    private var minRange = 10
    private var maxRange: Int = 20000
    /**
     * Entry mode from the "from" extra; the empty default and "yap" select the labels and the
     * order endpoint.
     */
    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These default preferences supply the theme choice, the labels, the auth token and the
        // checkout prefill.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        if (prefs.getString("font_corporate_id", "") == "1014") {
            // The theme has to be set before setContentView so the layout is inflated with it.
            setTheme(R.style.AppThemeAccenture)
        }
        setContentView(R.layout.add_advantage_points_dialog)
        // Without a network the toolbar and views are never set up; only the no-internet alert is
        // shown, and its OK button finishes the activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            setToolbar()
            initView()
            // Preloads Razorpay Checkout so that startPayment opens faster later.
            Checkout.preload(applicationContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button goes through onBackPressed, so the "update" result is set on
        // this path as well.
        onBackPressed()
        return true
    }

    /**
     * Handles the wallet credit response: updates the stored balance when the server sends one,
     * marks updateRequired, and shows the server message in a dialog that closes the screen when
     * OK is pressed.
     */
    private val transactionSuccessListener = Response.Listener<PromoCodesPaid> { promoCodesPaid ->
        if (!isFinishing){
            if (dialog.isShowing) dialog.dismiss()
            if(promoCodesPaid.currentBalance != null){
                GetData._instance.setWalletBalance(promoCodesPaid.currentBalance)
            }
            updateRequired = true
            val message = promoCodesPaid.info
            showDialog("",message,true)
        }
    }

    /**
     * Any credit failure shows a fixed error message; its dialog also closes the screen on OK, so
     * updateRequired keeps whatever value it already had.
     */
    private val transactionFailureListener = Response.ErrorListener {
        if (!isFinishing) {
            if (dialog.isShowing)
                dialog.dismiss()
            val message = this@AddPointsToWallet.getString(R.string.error_cash_out_request)
            showDialog("",message, true)
        }
    }

    /**
     * Hides the text title in favour of the logo image and turns on the up arrow; the review_order
     * text is assigned to a title view that is already hidden.
     */
    private fun setToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val toolbarTitle = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
        val toolbarTitleImg = toolbar.findViewById<View>(R.id.toolbar_title_img) as ImageView
        toolbarTitle.visibility = View.GONE
        toolbarTitleImg.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbarTitleImg, toolbarTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = getString(R.string.review_order)
    }

    /**
     * Builds a new coupon sheet on each call; promoCodeBottomSheet keeps the latest one, so
     * applyCoupon can dismiss it on success.
     */
    private fun showBottomSheetDialog() {
        promoCodeBottomSheet = BottomSheetDialog(this@AddPointsToWallet, R.style.AppBottomSheetDialogTheme)
        promoCodeBottomSheet.setContentView(R.layout.promocode_bottom_sheet)
        val closeIv = promoCodeBottomSheet.findViewById<ImageView>(R.id.iv_close)
        val promocodeEdt = promoCodeBottomSheet.findViewById<EditText>(R.id.et_promo)
        val btnApply = promoCodeBottomSheet.findViewById<TextView>(R.id.btn_apply)

        if (closeIv != null) {
            closeIv.setOnClickListener { v -> promoCodeBottomSheet.dismiss() }
        }

        if (btnApply != null) {
            btnApply.setOnClickListener { v ->
                if (promocodeEdt?.text!!.isNotEmpty()){
                    applyCoupon(edtPoints.text.toString().toInt(), promocodeEdt.text.toString())
                }else{
                    emptyAlertDialog()
                }
            }
        }
        promoCodeBottomSheet.show()
    }

    // Initialisation of Layout
    private fun initView() {
        // Only a progress layout is shown, and setCancelable(false) stops the user from dismissing
        // it while a request is running.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()

        tvWalletBalance = findViewById(R.id.wallet_value)
        edtPoints = findViewById(R.id.edt_points)
        defaultPoint[0] = findViewById(R.id.points1)
        defaultPoint[1] = findViewById(R.id.points2)
        defaultPoint[2] = findViewById(R.id.points3)
        defaultPoint[3] = findViewById(R.id.points4)
        defaultPoint[4] = findViewById(R.id.points5)

        tvHeading = findViewById(R.id.add_point_header)
        tvWalletText = findViewById(R.id.wallet_text)

        promocodeDialogOpen = findViewById(R.id.promo_code_dialog_open)
        tvCouponApplied = findViewById(R.id.promo_code_success)
        tvError = findViewById(R.id.error)
        imgCouponCancel = findViewById(R.id.iv_remove_promocode)
        promocodeDialogOpen.setOnClickListener(this)
        btnProceedToPayment = findViewById(R.id.btn_proceed)
        SetCorporateTheme.changeButtonTint(this, btnProceedToPayment)
        imgCouponCancel.setOnClickListener(this)

        btnProceedToPayment.setOnClickListener(this)

        // Each preset button goes through onClick, which turns its view id into an array position
        // for setPointsButton.
        for (i in 0 until buttonCount) {
            defaultPoint[i]?.setOnClickListener(this)
        }

        val b = intent.extras
        if (b != null) {
            if (b.containsKey("balance")) {
                walletPoints = b.getDouble("balance")
            }
            if (b.containsKey("from")) {
                from = b.getString("from")!!
            }
        }

        // The balance is shown through TwoDecimal.convert and is not refreshed on this screen
        // after a credit.
        tvWalletBalance.text = TwoDecimal.convert(walletPoints)

        edtPoints.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the amount drops the applied coupon, because the coupon was checked
                // against the amount that was in the field at the time.
                removeCoupon()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // "yap" mode uses balance wording and its own hint; any other mode uses glitters wording
        // for one corporate id and points wording for the rest.
        if(from == "yap"){
            tvHeading.text = getString(R.string.Wallet_add_balance)
            tvWalletText.text = getString(R.string.wallet_available_balance)
            edtPoints.hint = getString(R.string.wallet_balance_value)
            btnProceedToPayment.text = getString(R.string.wallet_process_balance)
        }else{
            if(prefs.getString("font_corporate_id", "") == "1124"){
                tvHeading.text = getString(R.string.wallet_add_glitters)
                tvWalletText.text = getString(R.string.available_glitters_wallet)
                btnProceedToPayment.text = getString(R.string.wallet_available_glitters)
            }else{
                tvHeading.text = getString(R.string.wallet_add_points)
                tvWalletText.text = getString(R.string.available_points_wallet)
                btnProceedToPayment.text = getString(R.string.wallet_available_points)
            }
            edtPoints.hint = getString(R.string.wallet_enter_amount)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opening the coupon sheet needs a valid amount first; "abc" or an empty field throws
            // NumberFormatException and shows the same range error as 5 or 25000.
            R.id.promo_code_dialog_open -> try {
                val points = edtPoints.text.toString().toInt()
                if (points > maxRange || minRange > points) {
                    if (prefs.getString("font_corporate_id", "") == "1124"){
                        edtPoints.error = getString(R.string.wallet_glitters_range) + " " + minRange + "-" + maxRange
                    }else{
                        edtPoints.error = getString(R.string.wallet_points_range) + " " + minRange + "-" + maxRange
                    }
                    edtPoints.requestFocus()
                } else {
                    showBottomSheetDialog()
                }
            } catch (e: NumberFormatException) {
                if (prefs.getString("font_corporate_id", "") == "1124"){
                    edtPoints.error = getString(R.string.wallet_glitters_range) + " " + minRange + "-" + maxRange
                }else{
                    edtPoints.error = getString(R.string.wallet_points_range) + " " + minRange + "-" + maxRange
                }
                edtPoints.requestFocus()
            }

            // An empty from goes to generateOrderId, which can carry a coupon; "yap" goes to
            // generateOrderIdYap, which sends no coupon_id. Other values of from are not handled
            // here.
            R.id.btn_proceed -> if(from == ""){
                try {
                    val points = edtPoints.text.toString().toInt()
                    if (points > maxRange || minRange > points) {
                        if (prefs.getString("font_corporate_id", "") == "1124"){
                            edtPoints.error = getString(R.string.wallet_glitters_range) + " " + minRange + "-" + maxRange
                        }else{
                            edtPoints.error = getString(R.string.wallet_points_range) + " " + minRange + "-" + maxRange
                        }
                        edtPoints.requestFocus()
                    } else {
                        generateOrderId(points)
                    }
                } catch (e: NumberFormatException) {
                    if (prefs.getString("font_corporate_id", "") == "1124"){
                        edtPoints.error = getString(R.string.wallet_glitters_range) + " " + minRange + "-" + maxRange
                    }else{
                        edtPoints.error = getString(R.string.wallet_points_range) + " " + minRange + "-" + maxRange
                    }
                    edtPoints.requestFocus()
                }
            }else if(from == "yap"){
                try {
                    val amount = edtPoints.text.toString().toInt()
                    if (amount > maxRange || minRange > amount) {
                        // In "yap" mode the range message always uses the points wording, whatever
                        // the corporate id.
                        edtPoints.error = getString(R.string.wallet_points_range) + " " + minRange + "-" + maxRange
                        edtPoints.requestFocus()
                    } else {
                        generateOrderIdYap(amount)
                    }
                } catch (e: NumberFormatException) {
                    edtPoints.error = getString(R.string.wallet_points_range) + " " + minRange + "-" + maxRange
                    edtPoints.requestFocus()
                }
            }
            R.id.points1 -> setPointsButton(0)
            R.id.points2 -> setPointsButton(1)
            R.id.points3 -> setPointsButton(2)
            R.id.points4 -> setPointsButton(3)
            R.id.points5 -> setPointsButton(4)
            // Clearing the coupon only resets local state and views; the server is not told.
            R.id.iv_remove_promocode -> removeCoupon()
        }
    }

    /**
     * Clears the stored coupon id and returns the views to the state with no coupon applied; both
     * the text watcher and the remove icon call it.
     */
    private fun removeCoupon(){
        appliedCouponCode = ""
        tvError.visibility = View.GONE
        promocodeDialogOpen.visibility = View.VISIBLE
        tvCouponApplied.visibility = View.GONE
        imgCouponCancel.visibility = View.GONE
    }

    /**
     * Posts the coupon and the amount to WALLET_COUPONS and shows the result in place of the
     * coupon entry link.
     */
    private fun applyCoupon(amount: Int, coupon: String) {
        dialog.show()
        val queue = (application as ACApplication).requestQueue
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["token"] = prefs.getString("authentication_token", "")!!

        val params = HashMap<String, String>()
        // The trim drops leading and trailing characters at or below a space, which covers
        // whitespace and control characters.
        params["coupon"] = coupon.trim {it <= ' '}
        params["amount"] = amount.toString()
        // The vendor_id and offer_id values are fixed literals, sent with every coupon check.
        params["vendor_id"] = "39132"
        params["offer_id"] = "2519299"
        val request = GsonRequest(Request.Method.POST, URLConstant.get().WALLET_COUPONS, CashbackPromoCode::class.java, headers, params,
                Response.Listener { response ->
                    if (!isFinishing) {
                        if (dialog.isShowing)
                            dialog.dismiss()
                        if (response.isSuccess) {
                            promoCodeBottomSheet.dismiss()
                            tvError.visibility = View.GONE
                            promocodeDialogOpen.visibility = View.GONE
                            tvCouponApplied.visibility = View.VISIBLE
                            imgCouponCancel.visibility = View.VISIBLE
                            tvCouponApplied.text = response.info
                            if (response.couponCode != null) {
                                appliedCoupon = response.couponCode
                            }
                            // The numeric coupon id becomes a string here; generateOrderId later
                            // sends it as coupon_id.
                            appliedCouponCode = response.couponId.toString()
                        } else {
                            // On a rejected coupon, empty input shows the empty-code alert, and a
                            // server code that differs from the input shows the invalid alert;
                            // when the two codes match, no dialog is shown.
                            if (coupon.isEmpty()) {
                                emptyAlertDialog()
                            } else if (response.couponCode != coupon){
                                invalidAlertDialog()
                            }

                        }
                    }
                }, Response.ErrorListener {
            // A network or HTTP error hides the progress dialog, and the no-internet alert appears
            // only when the device is offline; other errors show nothing.
            if (!this@AddPointsToWallet.isFinishing) {
                if (dialog.isShowing)
                    dialog.dismiss()
                if (!CheckNetwork.isNetworkAvailable(this)) {
                    this@AddPointsToWallet.showAlertDialog()
                }
            }
        })

        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Requests a wallet order for the amount, passing the applied coupon id if there is one, then
     * starts Checkout for whatever the server says is still to be paid.
     */
    private fun generateOrderId(amount: Int) {
        dialog.show()
        val queue = (application as ACApplication).requestQueue
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["token"] = prefs.getString("authentication_token", "")!!

        val params = HashMap<String, String>()
        params["app_name"] = this.getString(R.string.app_name)
        params["type"] = "Android"
        params["txn_amount"] = amount.toString()
        if (appliedCouponCode.isNotEmpty()) {
            params["coupon_id"] = appliedCouponCode
        }
        val request = GsonRequest(Request.Method.POST, URLConstant.get().GENERATE_ORDER_WALLET_POINTS, OrderDetails::class.java, headers, params,
                Response.Listener { response ->
                    if (!isFinishing) {
                        if (dialog.isShowing)
                            dialog.dismiss()
                        // These fields are stored before success is checked, so later Checkout
                        // callbacks use the ids from this response.
                        this@AddPointsToWallet.orderId = response.orderId
                        razorPayId = response.razorpayID
                        paymentType = response.paymentType
                        if (response.success == "true") {
                            // If the server reports success with no remaining amount, or a zero
                            // one, the progress dialog closes and no payment is started.
                            if (response.remainingAmount != null && response.remainingAmount.toDouble() > 0) {
                                // Checkout takes the amount in the currency's smallest unit, so
                                // the remaining amount is scaled by 100 and rounded, e.g.
                                // "499.5" becomes "49950".
                                val txnAmount = (response.remainingAmount.toDouble() * 100).roundToInt().toString()
                                val currency = response.currency
                                startPayment(txnAmount, currency)
                            }
                        } else {
                            showDialog("",response.info,false)
                        }
                    }
                }, Response.ErrorListener {
            if (!this@AddPointsToWallet.isFinishing) {
                if (dialog.isShowing)
                    dialog.dismiss()
                if (!CheckNetwork.isNetworkAvailable(this)) {
                    this@AddPointsToWallet.showAlertDialog()
                }
            }
        })

        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Same order flow as generateOrderId, but on the "yap" endpoint and without a coupon.
     */
    private fun generateOrderIdYap(amount: Int) {
        dialog.show()
        val queue = (application as ACApplication).requestQueue
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["token"] = prefs.getString("authentication_token", "")!!

        val params = HashMap<String, String>()
        params["app_name"] = this.getString(R.string.app_name)
        params["type"] = "Android"
        params["txn_amount"] = amount.toString()
        val request = GsonRequest(Request.Method.POST, URLConstant.GENERATE_ORDER_WALLET_POINTS_YAP, OrderDetails::class.java, headers, params,
            Response.Listener { response ->
                if (!isFinishing) {
                    if (dialog.isShowing)
                        dialog.dismiss()
                    this@AddPointsToWallet.orderId = response.orderId
                    razorPayId = response.razorpayID
                    paymentType = response.paymentType
                    if (response.success == "true") {
                        if (response.remainingAmount != null && response.remainingAmount.toDouble() > 0) {
                            // Scaling by 100 and rounding also absorbs floating-point error:
                            // "12.34" gives 1233.9999… and rounds to 1234.
                            val txnAmount = (response.remainingAmount.toDouble() * 100).roundToInt().toString()
                            val currency = response.currency
                            startPayment(txnAmount, currency)
                        }
                    } else {
                        showDialog("",response.info,false)
                    }
                }
            }, Response.ErrorListener {
                if (!this@AddPointsToWallet.isFinishing) {
                    if (dialog.isShowing)
                        dialog.dismiss()
                    if (!CheckNetwork.isNetworkAvailable(this)) {
                        this@AddPointsToWallet.showAlertDialog()
                    }
                }
            })

        request.setShouldCache(false)
        queue.add(request)
    }


    /**
     * Credits the wallet once Razorpay reports success; the result is handled by
     * transactionSuccessListener or transactionFailureListener.
     */
    private fun addMoneyAfterPaymentSuccessful(txn_id: String, razorPayId: String, paymentType: String) {
        dialog.show()
        val queue = (application as ACApplication).requestQueue
        val url: String = URLConstant.get().ADD_WALLET_MONEY


        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["token"] = prefs.getString("authentication_token", "")!!

        val param = HashMap<String, String>()
        param["order_id"] = txn_id
        param["payment_type"] = paymentType

        // An empty payment id is left out of the request, so the "razorpay_payment_id" parameter
        // is sent only when there is a value.
        if (razorPayId.isNotEmpty()) {
            param["razorpay_payment_id"] = razorPayId
        }

        // When no "user_id" is stored, getInt returns the default of 0 and that is what gets sent.
        param["user_id"] = prefs.getInt("user_id", 0).toString()
        val request = GsonRequest(Request.Method.POST, url, PromoCodesPaid::class.java, headers, param, transactionSuccessListener, transactionFailureListener)
        // Volley's policy here is a 300000 ms (five-minute) timeout with zero retries, so the
        // credit request is sent only once.
        request.retryPolicy = DefaultRetryPolicy(300000, 0, 1.0f)

        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Reuses the launching intent as the result, adding the "update" flag, so the caller can tell
     * whether the wallet changed.
     */
    override fun onBackPressed() {
        val i = intent
        i.putExtra("update", updateRequired)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    /**
     * Opens Razorpay Checkout for the amount already converted to the smallest unit, with email
     * and, if stored, phone prefilled.
     */
    private fun startPayment(txnAmount: String, currency: String) {
        /*
         * Instantiate Checkout
         */
        val checkout = Checkout()

        /*
         * Reference to current activity
         */
        val activity: Activity = this

        /*
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            val options = JSONObject()

            // Razorpay gets the order id from its own field, razorPayId; the server's orderId is
            // kept for the credit and cancel calls.
            options.put("order_id", razorPayId)
            options.put("name", "Perkhub")
            options.put("description", "Perkhub Wallet")
            options.put("currency", currency)
            options.put("amount", txnAmount)

            val preFill = JSONObject()
            preFill.put("email", prefs.getString("email", ""))
            if (prefs.getString("phone", "")!!.isNotEmpty()) {
                preFill.put("contact", prefs.getString("phone", ""))
            }

            options.put("prefill", preFill)
            // The API key follows the same corporate id check that picks the theme in onCreate.
            checkout.setKeyID(if (prefs.getString("font_corporate_id", "") == "1014") RzpHelper.rzpApiKeyAccenture else RzpHelper.rzpApiKey)
            checkout.open(activity, options)
        } catch (e: Exception) {
            // If building the options or opening Checkout throws, the only signs are a short toast
            // with the exception message and a printed stack trace.
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT)
                    .show()
            e.printStackTrace()
        }

    }

    override fun onPaymentSuccess(razorpayPaymentID: String) {
        // The Razorpay payment id goes together with the stored server orderId and paymentType to
        // the credit call.
        addMoneyAfterPaymentSuccessful(orderId, razorpayPaymentID, paymentType)
    }

    /**
     * Handles a failed or abandoned payment by cancelling the server order and showing a readable
     * failure message.
     */
    override fun onPaymentError(code: Int, response: String) {
        // The cancel request is sent before the response is looked at, so it goes out for every
        // payment error.
        sendCancelTXNOrderId()
        var strMessage = response
        val jObject: JSONObject

        try {
            // If the response is not JSON, the JSONException is caught and strMessage stays as the
            // raw response text.
            jObject = JSONObject(response)
            val objError = jObject.optJSONObject("error")

            if (objError != null) {
                strMessage = objError.optString("description")
                // An empty or "undefined" description is replaced with a fixed cancellation
                // message; a JSON response with no "error" object keeps the raw text.
                if (strMessage != null && (strMessage.isEmpty() || strMessage == "undefined")) {
                    strMessage = "Payment processing cancelled by user"
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // An empty response string shows no dialog at all; runOnUiThread makes sure the dialog is
        // built on the main thread.
        if (response.isNotEmpty() && !isFinishing) {
            runOnUiThread {
                showDialog(this@AddPointsToWallet.getString(R.string.deals_det_transaction_failed), strMessage, false)
            }
        }
    }

    // Message dialog; closes the screen on OK when close is set
    private fun showDialog(title: String, message: String, close: Boolean) {
        // A platform AlertDialog that cannot be cancelled, so the user has to press OK, which also
        // closes the screen when close is true.
        android.app.AlertDialog.Builder(this)
                .setMessage(message)
                .apply {
                    if (title.isNotEmpty()) setTitle(title)
                }
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.cancel()
                    if (close) {
                        onBackPressed()
                    }
                }
                .setCancelable(false)
                .create().apply {
                    window!!.attributes.windowAnimations = R.style.dialog_animation
                    if (isShowing)
                        dismiss()
                }.also {
                    // The dialog is shown only while the activity is not finishing, so a late
                    // response does not open a window on a screen that is closing.
                    if (!it.isShowing && !isFinishing){
                        it.show()
                    }

                }
    }

    /**
     * Tells the server to cancel the current orderId; the body is JSON and only the token header
     * is set, and the outcome is only logged.
     */
    private fun sendCancelTXNOrderId() {
        val queue = (application as ACApplication).requestQueue
        val jsonObject = JSONObject()
        try {
            jsonObject.put("order_id", orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val request = object : JsonObjectRequest(Request.Method.POST, URLConstant.get().CANCEL_TRANSACTION_WALLET, jsonObject,
                Response.Listener<JSONObject> {
                    Log.e(TAG, "Transaction cancelled successfully")
                }, Response.ErrorListener {
            Log.e(TAG, "Transaction cancel volley error")
        }) {
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["token"] = prefs.getString("authentication_token", "")!!
                return headers
            }
        }

        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Puts the chosen preset's text into the amount field, which fires the text watcher and so
     * removes any applied coupon.
     */
    private fun setPointsButton(position: Int) {
        edtPoints.setText(defaultPoint[position]?.text.toString())
        edtPoints.error = null
        // Highlights only the chosen button and resets the rest; for example, position 2
        // highlights defaultPoint[2], and 0, 1, 3 and 4 get the plain background and desc_text
        // color.
        for (i in 0 until buttonCount) {
            if (i == position) {
                // One corporate id gets its own highlight background with black text; all others
                // get the default highlight with white text.
                if(prefs.getString("font_corporate_id","") == "450"){
                    defaultPoint[i]?.setBackgroundResource(R.drawable.bg_nomination_btns_ey)
                    defaultPoint[i]?.setTextColor(ContextCompat.getColor(this@AddPointsToWallet, R.color.black))
                }else {
                    defaultPoint[i]?.setBackgroundResource(R.drawable.bg_nomination_btns)
                    defaultPoint[i]?.setTextColor(ContextCompat.getColor(this@AddPointsToWallet, R.color.white))
                }
                continue
            }
            defaultPoint[i]?.setBackgroundResource(R.drawable.bg_profile_rnr_textview)
            defaultPoint[i]?.setTextColor(ContextCompat.getColor(this@AddPointsToWallet, R.color.desc_text))
        }

    }

    /**
     * No-internet alert used both by onCreate and by the request error listeners; it cannot be
     * cancelled and its OK button finishes the activity.
     */
    fun showAlertDialog() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(R.string.no_internet_connection)
        alert.setMessage(getString(R.string.check_your_internet_connection_try_again))
                .setPositiveButton(R.string.ok) { _, _ -> finish() }

        alert.create().apply {
            window!!.attributes.windowAnimations = R.style.dialog_animation
            setCancelable(false)
            show()
        }
    }

    /**
     * Shown when the coupon field is empty, either before a request is sent or when a rejected
     * response comes back for an empty code.
     */
    private fun emptyAlertDialog(){
        val emptyPromoCode = AlertDialog.Builder(this)
                .setMessage(R.string.promocode_empty)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        emptyPromoCode.show()
    }

    /**
     * Shown when the server rejects a coupon and returns a code different from the one entered.
     */
    private fun invalidAlertDialog(){
        val invalidDialog = AlertDialog.Builder(this)
                .setMessage(R.string.invalid_coupon)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        invalidDialog.show()
    }

}
