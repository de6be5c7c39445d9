/*
 * Shows an order summary for one product, lets the user spend wallet balances on it, and then
 * creates and pays for the order. The launch extras supply the product, the delivery address and a
 * charges JSON. init() renders them, settles grandTotal, then loads wallets and builds one
 * checkbox row per wallet plus a final row for the main wallet. Tapping buy posts the order with
 * the checked wallets, and the reply says what is left to pay and whether Stripe PaymentSheet or
 * Razorpay Checkout collects it. Success from either gateway goes through onPaymentSuccess to the
 * coupon API, while cancels and failures call sendCancelTXNOrderId, all sharing orderId,
 * paymentType and useStripeForPayment.
 */
package com.welneLia.turnerMarketPlace

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.error.VolleyError
import com.android.volley.request.GsonRequest
import com.android.volley.request.JsonObjectRequest
import com.bumptech.glide.Glide
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAmazonOrderSummaryBinding
import com.welneLia.databinding.ChargesCellBinding
import com.welneLia.entity.MyWallet
import com.welneLia.entity.OrderDetails
import com.welneLia.entity.UserWalletList
import com.welneLia.entity.WalletUI
import com.welneLia.interfaces.WalletListCallback
import com.welneLia.kotlin.RzpHelper
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.TurnerProductLocal
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Implements PaymentResultListener so Razorpay Checkout reports its outcome to onPaymentSuccess
 * and onPaymentError; the Stripe result handler also routes a completed payment into
 * onPaymentSuccess.
 */
class TurnerOrderSummaryActivity : AppBaseActivity(), PaymentResultListener {
    /**
     * View binding for the summary layout; it is inflated in onCreate before any view is touched.
     */
    private lateinit var binding: ActivityAmazonOrderSummaryBinding
    private var progressDialog: ProgressDialog? = null
    /**
     * Read from the launch extras in init(); setData, addChargesViews and generateOrderId all
     * assume it is set, so init must run first.
     */
    private lateinit var productLocal: TurnerProductLocal
    /**
     * Delivery address from the launch extras; shown by setData and copied field by field into the
     * create-order request.
     */
    private lateinit var selectedAddress: UserAddress
    /**
     * Raw charges JSON passed by the caller; addChargesViews parses tax, shipping and grand total
     * from it.
     */
    private lateinit var chargesResponse: String
    /**
     * When true the order has no charge rows: the product unit price becomes grandTotal and the
     * delivery address section is hidden.
     */
    private var isFamilyPlan: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, and its root becomes the content view, so
        // every view below is reached through binding.
        binding = ActivityAmazonOrderSummaryBinding.inflate(layoutInflater); super.onCreate(savedInstanceState); setContentView(binding.root)
        setToolbar(this, binding.toolbar.toolbar, "")
        
        // Initialize Stripe PaymentSheet
        stripePaymentSheet = PaymentSheet(this) { paymentSheetResult ->
            onPaymentSheetResult(paymentSheetResult)
        }
        
        // init() runs only after the PaymentSheet is built, because PaymentSheet registers for an
        // activity result and must be created while onCreate runs; its callback forwards every
        // outcome to onPaymentSheetResult.
        init()
    }


    /**
     * Reads the extras, fills the static views, settles grandTotal and only then starts the wallet
     * request; this order matters because the wallet callback computes the payable amount from
     * grandTotal.
     */
    private fun init() {
        // extras?.apply skips the whole block when there are no extras, leaving the lateinit
        // fields unset so their next access throws.
        intent?.extras?.apply {
            // The as casts throw if either serializable extra is missing or has another type.
            productLocal = getSerializable(TURNER_BUNDLE_PRODUCT_DETAILS) as TurnerProductLocal
            selectedAddress = getSerializable(TURNER_BUNDLE_SELECTED_ADDRESS) as UserAddress
            // toString() on a missing extra yields the text "null", which fails JSON parsing in
            // addChargesViews and is caught there.
            chargesResponse = intent.getStringExtra(TURNER_RESPONSE_STRING_EXTRA).toString()
            isFamilyPlan = intent.getBooleanExtra(IS_FAMILY_PLAN, false)
            // A missing extra becomes the string "null" here as well, not an empty string.
            selectedUfmIds = (intent.getStringExtra("selected_ufm_ids") as String?).toString()
            offerId = (intent.getStringExtra("offer_id") as String?).toString()
            // Indexing the amount text takes its first character; for example a value starting
            // with "$" gives "$", which then prefixes the tax, shipping and total rows.
            currencyCode = productLocal.totalAmountWithCurrencyCode[0].toString()
        }


        // The dialog cannot be cancelled, so the user cannot dismiss it while a request is
        // running; showLoader shows and hides it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        // setData also wires the buy button, so an order can be placed as soon as the summary is
        // drawn, even before the wallets have loaded.
        setData()
        // Family plans ignore the charges JSON; otherwise grandTotal comes from base_grand_total
        // inside addChargesViews.
        if (isFamilyPlan) {
            grandTotal = productLocal.productUnitPrice
            binding.tvDeliveryAddressHeader.visibility = View.GONE
            binding.viewDelAddSep.visibility = View.GONE
            binding.llDelAdd.visibility = View.GONE
        } else {
            addChargesViews()
        }

        // Wallet rows are built only when the balance request succeeds with a list;
        // getWalletBalance calls onSuccess only with a non-null list, which is why the !! below
        // holds.
        getWalletBalance(productLocal.vendorId, object : WalletListCallback {
            override fun onSuccess(userWalletList: MutableList<UserWalletList>?) {
                walletUIArrayList = ArrayList()
                // The range is inclusive, so it runs size + 1 times: indices below size copy a
                // server wallet, and the extra last pass adds the main wallet row labelled
                // use_wallet with userWalletBalance. For example two server wallets give three
                // rows, the main one last, and generateOrderId relies on that position.
                for (i in 0..userWalletList!!.size) {
                    val walletUI = WalletUI()
                    if (i != userWalletList.size) {
                        walletUI.id = userWalletList[i].id!!
                        walletUI.walletName = userWalletList[i].walletName
                        walletUI.walletAmount = userWalletList[i].balance
                    } else {
                        walletUI.walletName = getString(R.string.use_wallet)
                        walletUI.walletAmount = userWalletBalance
                    }

                    // Each row is inflated without a parent and appended to llWalletContainer;
                    // WalletUI keeps its checkbox and both text views so setWalletView can update
                    // them later.
                    val view: View =
                        layoutInflater.inflate(R.layout.buy_now_wallets, null)
                    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
                    walletUI.checkBox = checkBox
                    val tvWalletName: TextView = view.findViewById(R.id.checkBox_msg)
                    walletUI.tvWalletName = tvWalletName
                    val tvDeductionAmount: TextView = view.findViewById(R.id.wallet_deduction_amount)
                    walletUI.tvDeductionAmount = tvDeductionAmount
                    walletUIArrayList.add(walletUI)
                    binding.llWalletContainer.addView(view)

                }

                // Any checkbox change recomputes the deduction across all rows, since one wallet's
                // share depends on what the checked wallets before it already covered.
                for (i in 0 until walletUIArrayList.size) {
                    val checkBox: CheckBox
                    checkBox = walletUIArrayList.get(i).checkBox
                    checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                        totalPayableAmount = setWalletView(grandTotal, discount)

                        binding.finalPrice.text = String.format("%s%s%s", productLocal.totalAmountWithCurrencyCode[0], " ", TwoDecimal.convert(totalPayableAmount))
                    }
                }
                // Computed once up front so labels, deductions and the final price appear even if
                // no wallet gets checked below.
                totalPayableAmount = setWalletView(grandTotal, discount)
                binding.finalPrice.text = String.format("%s%s%s",productLocal.totalAmountWithCurrencyCode[0] ," ", TwoDecimal.convert(totalPayableAmount))

                // set wallet balance
                for (i in 0 until walletUIArrayList.size) {
                    // Wallets with a positive balance are pre-checked unless the stored
                    // font_corporate_id is "1014"; checking fires the listener above, and the
                    // price is recomputed here again.
                    if (walletUIArrayList.get(i).walletAmount > 0) {
                        if (!prefs.getString("font_corporate_id", "").equals("1014", true)) {
                            walletUIArrayList.get(i).checkBox.isChecked = true
                        }
                        totalPayableAmount = setWalletView(grandTotal, discount)
                        binding.finalPrice.text = String.format("%s%s%s",productLocal.totalAmountWithCurrencyCode[0] ," ", TwoDecimal.convert(totalPayableAmount))
                    }
                }
            }

            // No rows are added and finalPrice is not filled in on this path; the loader has
            // already been hidden by getWalletBalance.
            override fun onError() {

            }
        })


        // Changing the address closes this screen; the isFinishing check keeps finish from being
        // called on a screen that is already closing.
        binding.tvChangeAdd.setOnClickListener {
            if (!this.isFinishing) {
                finish()
            }
        }
    }


    /**
     * Fills address, product and quantity views from the launch extras and attaches the buy
     * action; the offer price shows the amount text exactly as it was passed in.
     */
    private fun setData() {
        // A null first or last name appears as the word "null" inside these string templates.
        binding.tvName.text = "${selectedAddress.extras?.firstName} ${selectedAddress.extras?.lastName}"
        binding.tvAdd.text = "${selectedAddress.areaStreetSector} ${selectedAddress.townCity} ${selectedAddress.state} ${selectedAddress.country} ${selectedAddress.pincode}"
        binding.tvPhone.text = selectedAddress.phone.toString()

        Glide.with(this).load(productLocal.productImageLink).placeholder(R.drawable.place_holder_default)
            .into(binding.ivProduct)
        binding.tvProductName.text = productLocal.productName

        binding.tvOfferPrice.text = productLocal.totalAmountWithCurrencyCode
        binding.tvQty.text = "${getString(R.string.amzord_qty)} ${productLocal.productQty}"

        binding.llProceedToPay.show()
        // Each tap that reaches this listener posts a new create-order request through
        // generateOrderId.
        binding.llBuyTicket.setSafeOnClickListener {
            generateOrderId()
        }
    }

    /**
     * Every menu item, including the toolbar up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * One entry per wallet row in screen order; once rows are built, the last entry is the main
     * wallet row.
     */
    private var walletUIArrayList: ArrayList<WalletUI> = ArrayList()
    /**
     * Amount before wallets: base_grand_total, or the unit price for family plans; it is also sent
     * as txn_amount.
     */
    private var grandTotal = 0.0
    /**
     * Subtracted from grandTotal before any wallet deduction in setWalletView.
     */
    private var discount = 0.0
    /**
     * Rebuilds three charge rows from the charges JSON: tax, shipping and grand total, read from
     * response.totals. optDouble gives NaN for a missing key, which then shows as "NaN". Any parse
     * failure is only logged and leaves grandTotal at whatever was assigned before it, 0.0 if the
     * JSON could not be read.
     */
    private fun addChargesViews() {
        try {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Clearing first keeps repeated calls from stacking duplicate rows.
            binding.llCharges.removeAllViews()

            val jsonObj = JSONObject(chargesResponse).getJSONObject("response")
            val totalObject = jsonObj.getJSONObject("totals")
            grandTotal = totalObject.optDouble("base_grand_total")
            val taxAmount = totalObject.optDouble("base_tax_amount")
            val deliveryCharges = totalObject.optDouble("base_shipping_amount")


            val tvTax = inflater.inflate(R.layout.charges_cell, binding.llCharges, false)
            val taxCellBinding = ChargesCellBinding.bind(tvTax)
            taxCellBinding.tvChargeText.text = "Tax Amount"
            taxCellBinding.tvChargeValue.text = "$currencyCode $taxAmount"
            binding.llCharges.addView(tvTax)

            val tvDelCharg = inflater.inflate(R.layout.charges_cell, binding.llCharges, false)
            val delChargeCellBinding = ChargesCellBinding.bind(tvDelCharg)
            delChargeCellBinding.tvChargeText.text = "Shipping Amount"
            delChargeCellBinding.tvChargeValue.text = "$currencyCode $deliveryCharges"
            binding.llCharges.addView(tvDelCharg)

            val grandTotalView = inflater.inflate(R.layout.charges_cell, binding.llCharges, false)
            val grandTotalCellBinding = ChargesCellBinding.bind(grandTotalView)
            grandTotalCellBinding.tvChargeText.text = getString(R.string.amzord_grand_total)
            grandTotalCellBinding.tvChargeValue.text = "$currencyCode ${TwoDecimal.convert(grandTotal)}"
            // Inflating with llCharges as parent but not attaching gives LinearLayout params,
            // which the cast needs; the extra top margin separates the total from the charge rows.
            val param = grandTotalView.layoutParams as LinearLayout.LayoutParams
            param.topMargin = GetData._instance.convertDpToPixel(this, 20f)
            binding.llCharges.addView(grandTotalView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Amount still due after wallets, recomputed by setWalletView and shown in finalPrice;
     * generateOrderId sends grandTotal and the checked wallet ids instead of this value.
     */
    private var totalPayableAmount = 0.0
    /**
     * Main wallet balance from the wallet reply; it becomes the amount of the last wallet row.
     */
    private var userWalletBalance = 0.0
    private var totalWalletBalance = 0.0
    /**
     * Greedy deduction: starts from mrpPrice minus discount and walks rows in order, taking from
     * each checked wallet the smaller of its balance and what is still owed. For example 100 owed
     * with checked wallets of 30 and 90 takes 30, then 70, and returns 0; unchecking the first
     * takes 90 from the second and returns 10. Rows that contribute nothing show "0". It also
     * refreshes every label.
     */
    private fun setWalletView(mrpPrice: Double, discount: Double): Double {
        var subtractAmount: Double
        var mAmountPayableOnCod = mrpPrice - discount
        for (i in 0 until walletUIArrayList.size) {

            // The label wording depends on the stored font_corporate_id; each variant shows the
            // wallet name and its balance on two lines.
            if (prefs.getString("font_corporate_id", "") == "1124"){
                walletUIArrayList.get(i).tvWalletName.text = String.format("%s\n%s %s",
                    walletUIArrayList.get(i).walletName, getString(R.string.available_glitters_wallet),
                    TwoDecimal.convert(walletUIArrayList.get(i).walletAmount))
            }else if (prefs.getString("font_corporate_id", "") == "839"){
                walletUIArrayList.get(i).tvWalletName.text = String.format("%s\n%s %s %s",
                    walletUIArrayList.get(i).walletName, getString(R.string.available_wallet),GetData._instance.acPointName,
                    TwoDecimal.convert(walletUIArrayList.get(i).walletAmount))
            }else{
                walletUIArrayList.get(i).tvWalletName.text = String.format("%s\n%s %s",
                    walletUIArrayList.get(i).walletName, getString(R.string.deals_det_avail_points),
                    TwoDecimal.convert(walletUIArrayList.get(i).walletAmount))
            }

            // Once the owed amount reaches 0, any later checked wallet shows 0 deducted.
            if (mAmountPayableOnCod > 0 && walletUIArrayList.get(i).checkBox.isChecked) {
                subtractAmount = if (walletUIArrayList.get(i).walletAmount > mAmountPayableOnCod) {
                    mAmountPayableOnCod
                } else {
                    walletUIArrayList.get(i).walletAmount
                }
                mAmountPayableOnCod -= subtractAmount
                walletUIArrayList.get(i).tvDeductionAmount.text = "${TwoDecimal.convert(subtractAmount)}"
            } else {
                walletUIArrayList.get(i).tvDeductionAmount.text = "0"
            }
            // Rows without a positive balance are disabled so they cannot be toggled.
            if (walletUIArrayList.get(i).walletAmount > 0) {
                walletUIArrayList.get(i).checkBox.isEnabled = true
            } else {
                walletUIArrayList.get(i).checkBox.isEnabled = false
            }
        }
        return mAmountPayableOnCod
    }

    /**
     * Posts the wallet sync request and hands the wallet list to callback. A non-empty vendorId is
     * sent with is_total_sum true; without one is_total_sum is false. On success the balances are
     * also copied into the GetData singleton. A reply whose isSuccess is false only hides the
     * loader and never calls the callback.
     */
    private fun getWalletBalance(vendorId: String?, callback: WalletListCallback?) {
        showLoader(true)
        val requestQueue = (application as ACApplication).requestQueue
        val header = HashMap<String, String>()
        header["Accept"] = "application/json"
        val params = HashMap<String, String?>()
        params["authentication_token"] = prefs.getString("authentication_token", "")
        params["country_id"] = prefs.getString("country_id", "")
        if (!vendorId.isNullOrEmpty()) {
            params["vendor_id"] = vendorId
            params["is_total_sum"] = "true"
        }else{
            params["is_total_sum"] = "false"
        }
        // to_locale is sent only when the current language is not English.
        if (!isCurrentLanguageEnglish) {
            params["to_locale"] = currentLang
        }
        val stringRequest: GsonRequest<MyWallet> = GsonRequest<MyWallet>(
            Request.Method.POST, URLConstant.get().WALLET_SYNC, MyWallet::class.java, header,
            params,
            Response.Listener { walletBalanceResponse: MyWallet ->
                if (walletBalanceResponse.isSuccess()) {
                    showLoader(false)
                    // For font_corporate_id "1014" the three balances are stored only when more
                    // than one wallet list comes back, because index 1 is read.
                    if (prefs.getString("font_corporate_id", "") == "1014") {
                        if (walletBalanceResponse.userWalletLists.size > 1) {
                            GetData._instance.corporateDiscountBalance = walletBalanceResponse.walletBalance
                            GetData._instance.recogniseByBalance = walletBalanceResponse.userWalletLists[1].balance
                            GetData._instance.benefitsYouBalance = walletBalanceResponse.totalWalletBalance
                        }
                    } else {
                        GetData._instance.walletBalance = walletBalanceResponse.getTotalWalletBalance()
                        GetData._instance.initWalletBalance = walletBalanceResponse.walletBalance
                    }
                    // The balances for the wallet rows are kept only while the activity is alive;
                    // they are set before the callback runs, so the appended main wallet row
                    // receives userWalletBalance.
                    if (!this@TurnerOrderSummaryActivity.isFinishing) {
                        userWalletBalance = walletBalanceResponse.walletBalance
                        totalWalletBalance = walletBalanceResponse.usableWalletBalance
                    }
                    if (callback != null) {
                        // A null list is reported to the caller as an error.
                        if (walletBalanceResponse.userWalletLists != null) {
                            callback.onSuccess(walletBalanceResponse.userWalletLists)
                        } else {
                            callback.onError()
                        }
                    }
                    // REFRESH_WALLET is broadcast after every successful sync, whether or not the
                    // callback got a list.
                    LocalBroadcastManager.getInstance(this@TurnerOrderSummaryActivity)
                        .sendBroadcast(Intent("REFRESH_WALLET"))
                } else {
                    showLoader(false)
                }
            },
            Response.ErrorListener { error ->
                if (callback != null) {
                    callback.onError()
                }
                showLoader(false)
            })
        // Caching is off so each summary reads current balances.
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }


    private var zoneId = ""
    /**
     * Payment type from the create-order reply, sent back as payment_type when the order is
     * confirmed.
     */
    private var paymentType = ""
    /**
     * Set from the create-order reply and read by the confirm and cancel requests, which send an
     * empty id if no order has been created yet.
     */
    private var orderId = ""
    private var selectedOffer = ""
    private var selectedUfmIds = ""
    private var offerId = ""
    /**
     * Default value that init replaces with the first character of the amount text.
     */
    private var currencyCode = "USD"
    /**
     * Creates the order with product, address and wallet choices, then branches on the reply: an
     * error dialog, direct confirmation when nothing remains to pay, or a gateway payment for the
     * remainder.
     */
    private fun generateOrderId() {
        val requestQueue = (application as ACApplication).requestQueue
        val header = HashMap<String, String>()
        header["token"] = prefs.getString("authentication_token", "")!!

        val params = HashMap<String, Any?>()
        params["app_name"] = getString(R.string.app_name)
        params["quantity"] = productLocal.productQty
        params["deduct_from_wallet"] = "true"
        params["type"] = "Android"
        params["zone_name"] = "US"
        // txn_amount is the pre-wallet grandTotal; the wallet part is sent separately as
        // user_credit_ids, not subtracted here.
        params["txn_amount"] = grandTotal.toString()
        params["vendor_id"] = productLocal.vendorId
        params["utid"] = productLocal.productUtid
        params["perk_id"] = productLocal.productPerkId
        params["postal_code"] = selectedAddress.pincode.toString()
        params["city"] = selectedAddress.townCity.toString()
        params["country"] = selectedAddress.country.toString()
        params["state"] = selectedAddress.state.toString()
        params["address_line2"] = selectedAddress.flatHouseBuilding.toString()
        params["address_line1"] = selectedAddress.areaStreetSector.toString()
        params["contact"] = selectedAddress.phone.toString()
        params["email"] = selectedAddress.extras?.email.toString()
        params["first_name"] = selectedAddress.extras?.firstName.toString()
        params["last_name"] = selectedAddress.extras?.lastName.toString()
        params["carrier_code"] = selectedAddress.extras?.carrierCode.toString()
        params["method_code"] = selectedAddress.extras?.methodCode.toString()
        params["cart_id"] = productLocal.cartId
        // wallet flexi
        if (walletUIArrayList.size > 0) {
            val str_wallet: MutableList<String> = java.util.ArrayList()
            for (i in walletUIArrayList.indices) {
                if (walletUIArrayList[i].checkBox.isChecked) {
                    // The last row is the main wallet added in init and is sent as "account";
                    // other rows are sent as usercredit_ followed by their id.
                    val str_check: String = if (i == walletUIArrayList.size - 1) {
                        "account"
                    } else {
                        "usercredit_" + walletUIArrayList[i].id
                    }
                    str_wallet.add(str_check)
                }
            }
            if (str_wallet.size > 0) {
                // List.toString gives "[a, b]"; dropping the brackets and the space after each
                // comma leaves a plain list. For example, checking wallet 5 and the main wallet
                // gives "usercredit_5,account".
                var str_id = str_wallet.toString()
                str_id = str_id.substring(1, str_id.length - 1)
                str_id = str_id.replace(", ", ",")
                params["flexi_ben_wallet"] = "true"
                params["user_credit_ids"] = str_id
            } else {
                params["flexi_ben_wallet"] = "false"
            }
        }
        showLoader(true)

        val stringRequest: GsonRequest<OrderDetails> = GsonRequest<OrderDetails>(
            Request.Method.POST, URLConstant.get().CREATE_ORDER,
            OrderDetails::class.java, header, params as Map<String, String>,
            Response.Listener { orderdetails: OrderDetails ->
                Log.i("OrderID", "${orderdetails.orderId}")
                if (!isFinishing)
                    showLoader(false)
                // success is read as text through toBoolean, so only "true" in any letter case
                // counts as success.
                if (!orderdetails.success.toBoolean()) {
                    val builder = AlertDialog.Builder(this@TurnerOrderSummaryActivity)
                    builder.setMessage(orderdetails.info)
                    builder.setTitle("")
                    builder.setCancelable(true)
                    builder.setPositiveButton(
                        "Ok"
                    ) { dialog, which -> dialog.dismiss() }

                    val alertDialog = builder.create()
                    val window = alertDialog.window
                    window!!.attributes.windowAnimations = R.style.dialog_animation
                    if (!isFinishing) alertDialog.show()
                } else {
                    // orderId, zoneId and paymentType are kept for the later confirm or cancel
                    // calls.
                    orderId = orderdetails.orderId
                    // zone_id
                    zoneId = orderdetails.zoneId
                    paymentType = orderdetails.paymentType

                    if(orderdetails.remainingAmount != null && orderdetails.remainingAmount.toDouble().toInt() ==0){
                        callGenerateCouponPaymentResponseApi()
                        return@Listener
                    }

                    // The gateway amount is in the smallest currency unit, rounded to the nearest.
                    // For example, 25.50 becomes 2550.
                    val amount = (orderdetails.remainingAmount.toDouble() * 100).roundToInt()
                    // Stripe needs the payment intent secret; Razorpay gets its order id, which
                    // startPayment passes as order_id in the Checkout options.
                    val paymentKey = if (orderdetails.paymentGateway == "stripe") {
                        orderdetails.stripePaymentIntentSecret
                    } else {
                        orderdetails.razorpayID
                    }

                    // Determine if we should use Stripe for payment
                    if (orderdetails.paymentGateway == "stripe") {
                        // The secret is cleared first; an empty or blank secret shows a toast and
                        // stops before any gateway opens.
                        stripePaymentIntentClientSecret = ""
                        stripePaymentIntentClientSecret =
                            orderdetails.stripePaymentIntentSecret.let {
                                if (it.length <= 0) {
                                    Toast.makeText(
                                        this@TurnerOrderSummaryActivity,
                                        "Stripe Auth Empty!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@Listener
                                }
                                if (it.isBlank()) {
                                    Toast.makeText(
                                        this@TurnerOrderSummaryActivity,
                                        "Stripe Auth Empty!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@Listener
                                }
                                orderdetails.stripePaymentIntentSecret
                            }
                        useStripeForPayment = true

                        // Extract Stripe publishable key
                        if (orderdetails.stripePublishableKey != null && orderdetails.stripePublishableKey.length > 0) {
                            stripePublishableKey = orderdetails.stripePublishableKey
                        }

                        // Store payment intent ID
                        if (orderdetails.paymentIntentId != null && orderdetails.paymentIntentId.length > 0) {
                            stripePaymentIntentId = orderdetails.paymentIntentId
                            Log.d(TAG, "Stripe payment intent ID: $stripePaymentIntentId")
                        } else {
                            Toast.makeText(
                                this@TurnerOrderSummaryActivity,
                                "Payment ID Missing!",
                                Toast.LENGTH_SHORT
                            ).show()
                            sendCancelTXNOrderId()
                            return@Listener
                        }
                    } else {
                        useStripeForPayment = false
                    }

                    // dealTitle is sent empty, so Checkout gets a blank description; the amount is
                    // the whole number of smallest units computed above.
                    startPayment(
                         paymentKey, amount.toString(),
                        "",orderdetails.currency
                    )
                }
            },
            Response.ErrorListener { error: VolleyError? ->
                if (!this@TurnerOrderSummaryActivity.isFinishing) showLoader(false)
                createDialog(getString(R.string.default_error), "", false)
            })
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    private var stripePublishableKey = ""
    private var stripePaymentSheet: PaymentSheet? = null
    private var stripePaymentIntentClientSecret = ""
    private var stripePaymentIntentId = ""
    /**
     * Set from each order reply; it also decides which id key the confirm call sends, so it must
     * not change between startPayment and the gateway result.
     */
    private var useStripeForPayment = true

    /**
     * PaymentConfiguration is initialised with the key from the latest order reply before the
     * sheet is presented; the outcome comes back through the callback set in onCreate.
     */
    private fun initializeStripePayment() {
        PaymentConfiguration.init(this, stripePublishableKey)
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = "AdvantageClub"
        )
        stripePaymentSheet!!.presentWithPaymentIntent(
            stripePaymentIntentClientSecret,
            configuration
        )
    }

    /**
     * Maps the three PaymentSheet outcomes onto the Razorpay flow: completion confirms through
     * onPaymentSuccess, while cancel and failure first release the server order through
     * sendCancelTXNOrderId and then inform the user.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                Log.d(TAG, "onPaymentSheetResult:" + paymentSheetResult)
                // Payment completed successfully
                if (stripePaymentIntentId.length > 0) {
                    onPaymentSuccess(stripePaymentIntentId)
                }
            }

            is PaymentSheetResult.Canceled -> {
                sendCancelTXNOrderId()
                // Payment was canceled by the user
                Toast.makeText(this, "Payment processing cancelled by user", Toast.LENGTH_SHORT)
                    .show()
            }

            is PaymentSheetResult.Failed -> {
                sendCancelTXNOrderId()
                // Payment failed, show the error message to the user
                if (paymentSheetResult.error.message != null) {
                    val failedMessage = paymentSheetResult.error.message

                    Log.d("#data", failedMessage ?: "")
                    val builder: AlertDialog.Builder;
                    // The dialog style is picked from the stored font_corporate_id; onPaymentError
                    // makes the same choice.
                    if (prefs.getString("font_corporate_id", "") == "1014") {
                        builder = AlertDialog.Builder(this, R.style.AlertDialogCustomAccenture)
                    } else if (prefs.getString("font_corporate_id", "") == "1257") {
                        builder = AlertDialog.Builder(this, R.style.AlertDialogCustomNovo)

                    } else {
                        builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    }
                    builder.setMessage(paymentSheetResult.error.message ?: "")
                    builder.setTitle(getString(R.string.deals_det_transaction_failed))
                    builder.setPositiveButton(
                        getString(R.string.alert_positive_ok)
                    ) { dialogInterface, _ -> dialogInterface.cancel() }
                    builder.setCancelable(false)
                    val alertDialog = builder.create()
                    val window = alertDialog.window
                    window!!.attributes.windowAnimations = R.style.dialog_animation
                    alertDialog.show()

                } else {
                    // With no message from Stripe, a long toast is shown instead of a dialog.
                    Toast.makeText(
                        this,
                        "We're sorry, but your payment could not be processed. Please contact our customer support team for assistance.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Opens the gateway chosen by useStripeForPayment. For Razorpay the options carry the order
     * id, currency and amount in smallest units, plus a prefilled email; the key id depends on the
     * stored font_corporate_id. Checkout reports back through onPaymentSuccess or onPaymentError.
     */
    private fun startPayment(
        paymentIDRazorpayOrStripe: String,
        txnAmount: String, dealTitle: String, currency: String
    ) {
        if (useStripeForPayment) {
            initializeStripePayment()
        } else {
            val activity: Activity = this
            val co = Checkout()

            try {
                val options = JSONObject()
                options.put("order_id", paymentIDRazorpayOrStripe)
                options.put("name", "Advantage Club")
                options.put("description", dealTitle)
                options.put("currency", currency)
                options.put("amount", txnAmount)
                val prefill = JSONObject()
                prefill.put("email", prefs.getString("email", ""))
                // Contact is prefilled only when a phone is stored, as the phone code joined
                // directly to the number.
                if (prefs.getString("phone", "")!!.length > 0) {
                    prefill.put(
                        "contact",
                        prefs.getString("phone_code", "") + prefs.getString("phone", "")
                    )
                }
                options.put("prefill", prefill)
                co.setKeyID(if (prefs.getString("font_corporate_id", "") == "1014") RzpHelper.rzpApiKeyAccenture else RzpHelper.rzpApiKey)
                co.open(activity, options)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    getString(R.string.deals_det_err_pay) + ": " + e.message,
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing once the activity is finishing, so no dialog is shown or dismissed on a closing
     * window.
     */
    private fun showLoader(show: Boolean) {
        if (!this.isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Shows a message that cannot be cancelled, with one OK button; when finish is true, OK also
     * closes this activity.
     */
    fun createDialog(msg: String, title: String, finish: Boolean) {
        val builder = AlertDialog.Builder(this@TurnerOrderSummaryActivity)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.alert_positive_ok)
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
            if (finish) this@TurnerOrderSummaryActivity.finish()
        }
        val alertDialog = builder.create()
        val window = alertDialog.window
        window!!.attributes.windowAnimations = R.style.dialog_animation
        if (!this@TurnerOrderSummaryActivity.isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Both gateways end here: Razorpay calls it directly, and the Stripe handler passes the
     * payment intent id.
     */
    override fun onPaymentSuccess(paymentID: String?) {
        callGenerateCouponPaymentResponseApi(true, paymentID = paymentID)
    }

    /**
     * Confirms the order on the server. With the defaults, as used for orders with nothing left to
     * pay, only order_id and payment_type are sent; after a gateway payment the Stripe intent id
     * or the Razorpay payment id is added.
     */
    private fun callGenerateCouponPaymentResponseApi(
        fromStripeOrRazorPay: Boolean = false,
        paymentID: String? = ""
    ) {
        val header = HashMap<String, String?>()
        header["token"] = prefs.getString("authentication_token", "")
        showLoader(true)
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.POST, object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().GENERATE_COUPON
                }

                override fun getParams(): HashMap<String, Any?> {
                    val params = HashMap<String, Any?>()
                    params["order_id"] = orderId
                    params["payment_type"] = paymentType

                    if (fromStripeOrRazorPay) {
                        if (useStripeForPayment) {
                            params["payment_intent_id"] = paymentID!!
                        } else {
                            // An empty or blank Razorpay id is left out rather than sent.
                            if (paymentID.isNotNullOrEmptyOrBlank()) {
                                params["razorpay_payment_id"] = paymentID!!
                            }
                        }
                    }

                    return params
                }

            }, header,
                object : SingleApiTaskDelegate {
                    override fun onErrorOccured(exception: Exception) {
                        showLoader(false)
                        // On a request error the dialog closes this activity after OK.
                        createDialog(getString(R.string.some_error_occured), "", true)

                    }

                    override fun onTaskCompleted(response: String) {
                        showLoader(false)
                        try {
                            val objJsonResults = JSONObject(response)
                            // On success, OK on the alert starts BaseActivity in a fresh task with
                            // MOVE_TO_TURNER_HOME set; clearing the task removes this summary from
                            // the back stack.
                            if (objJsonResults.getBoolean("success")) {
                                this@TurnerOrderSummaryActivity.showAlertDialog(
                                    "",
                                    "Order Placed Successfully"
                                ) {
                                    startActivity(
                                        Intent(
                                            this@TurnerOrderSummaryActivity,
                                            BaseActivity::class.java
                                        )
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .apply {
                                                this.putExtras(Bundle().apply {
                                                    this.putBoolean("MOVE_TO_TURNER_HOME", true)
                                                })
                                            }
                                    )
                                }
                            } else {
                                val message: String =
                                    objJsonResults.optString("info")
                                // A failure with an empty info string shows nothing and leaves the
                                // screen open.
                                if (message.isNotEmpty()) {
                                    createDialog(
                                        objJsonResults.optString("info"),
                                        "",
                                        true
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Reached for non-JSON replies or a missing success key, since
                            // getBoolean throws for either.
                            progressDialog!!.dismiss()
                            createDialog(getString(R.string.some_error_occured), "", true)
                        }
                    }
                })

    }

    // Payment Failure
    override fun onPaymentError(code: Int, response: String?) {
        // On a Razorpay failure the server order is cancelled first, whatever the message says.
        sendCancelTXNOrderId()
        Log.i(TAG, "onTransactionFailure:$response")
        Log.i(TAG, "onTransactionFailure:$code")

        // A null or empty response shows no dialog.
        if (!response.isNullOrEmpty()) {
            var message: String = response
            val builder: AlertDialog.Builder;
            if (prefs.getString("font_corporate_id", "") == "1014") {
                builder = AlertDialog.Builder(this, R.style.AlertDialogCustomAccenture)
            } else if (prefs.getString("font_corporate_id", "") == "1257") {
                builder = AlertDialog.Builder(this, R.style.AlertDialogCustomNovo)

            } else {
                builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            }
            // The response is parsed as JSON: error.description is shown unless it is empty or
            // "undefined" in any case, and JSON without an error object falls back to the
            // cancelled message. A response that is not JSON keeps its raw text as the message.
            try {
                val obj = JSONObject(response)
                if (obj.optJSONObject("error") != null) {
                    message = if (!obj.optJSONObject("error")?.optString("description")
                            .equals("undefined", true) &&
                        obj.optJSONObject("error")!!.optString("description").length > 0
                    ) {
                        obj.optJSONObject("error")!!.optString("description")
                    } else {
                        "Payment processing cancelled by user"
                    }
                } else {
                    message = "Payment processing cancelled by user"
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            builder.setMessage(message)
            builder.setTitle(getString(R.string.deals_det_transaction_failed))
            builder.setPositiveButton(
                getString(R.string.alert_positive_ok)
            ) { dialogInterface, _ -> dialogInterface.cancel() }
            builder.setCancelable(false)
            val alertDialog = builder.create()
            val window = alertDialog.window
            window!!.attributes.windowAnimations = R.style.dialog_animation
            alertDialog.show()
        }
    }

    /**
     * Asks the server to cancel orderId. The result is only logged, so callers go on without
     * waiting. It is called on every gateway cancel or failure, and when a Stripe reply lacks an
     * intent id.
     */
    fun sendCancelTXNOrderId() {
        val requestQueue = (application as ACApplication).requestQueue
        val js = JSONObject()
        try {
            js.put("order_id", orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObjReq: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, URLConstant.get().CANCEL_TRANSACTION, js,
                Response.Listener {
                    Log.e(TAG, "Transaction cancelled successfully")
                },
                Response.ErrorListener {
                    Log.e(TAG, "Transaction cancel volley error")
                }) {
            // The token header is added by overriding getHeaders, because this JsonObjectRequest
            // constructor takes no header map.
            override fun getHeaders(): Map<String, String> {
                val header = java.util.HashMap<String, String>()
                header["token"] = prefs.getString("authentication_token", "")!!
                return header
            }
        }
        jsonObjReq.setShouldCache(false)
        requestQueue.add(jsonObjReq)
    }


    /**
     * Intent extra keys the launching screen must use; init casts the product and address read
     * with the first two keys, so both are required.
     */
    companion object {
        const val TURNER_BUNDLE_SELECTED_ADDRESS = "selected_address"
        const val TURNER_BUNDLE_PRODUCT_DETAILS = "productData"
        const val TURNER_RESPONSE_STRING_EXTRA = "responseString"
        const val IS_FAMILY_PLAN = "is_family_plan"
    }

    /**
     * Log tag holding the fully qualified class name.
     */
    private val TAG = TurnerOrderSummaryActivity::class.java.name
}
