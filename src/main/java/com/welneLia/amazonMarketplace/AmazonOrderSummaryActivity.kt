/*
 * Shows an order summary for a marketplace product, totals what is owed, lets the user apply
 * wallet balances, then creates an order on the server and collects any remainder through Stripe's
 * PaymentSheet or Razorpay Checkout. onCreate builds the PaymentSheet and calls init, which reads
 * intent extras, picks how grandTotal is derived for the current flow and fetches wallets; every
 * wallet checkbox change recomputes the payable amount through setWalletView. The pay button calls
 * generateOrderId, which stores orderId, paymentType and the Stripe fields from the response, then
 * either generates the coupon at once when nothing remains or opens a gateway. Gateway success
 * leads to callGenerateCouponPaymentResponseApi, while cancel or failure leads to
 * sendCancelTXNOrderId, so order creation must finish before any payment callback can use orderId.
 */
package com.welneLia.amazonMarketplace

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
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
import com.welneLia.activity.WebViewActivity
import com.welneLia.amazonMarketplace.Model.AmazonProductLocal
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
import com.welneLia.kotlin.wellness.WellnessSuccessScreenActivity
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Implements PaymentResultListener so that Razorpay Checkout, opened in startPayment, reports back
 * through onPaymentSuccess and onPaymentError on this activity.
 */
class AmazonOrderSummaryActivity : AppBaseActivity(), PaymentResultListener {
   private lateinit var binding: ActivityAmazonOrderSummaryBinding
   private lateinit var productLocal: AmazonProductLocal
   private lateinit var selectedAddress: UserAddress
   /**
    * Raw charges JSON taken from the intent and parsed only by addChargesViews; a missing extra
    * turns into the text "null" through toString, which then fails to parse and is caught there.
    */
   private lateinit var chargesResponse: String
   /**
    * Created only when the wallet fetch succeeds, which is why generateOrderId checks
    * isInitialized before reading it; the last entry is always the main wallet.
    */
   private lateinit var walletUIArrayList: ArrayList<WalletUI>
   private final val TAG = AmazonOrderSummaryActivity::class.java.name.toString()
   private var progressDialog: ProgressDialog? = null
   private var stripePaymentSheet: PaymentSheet? = null
   /**
    * Amount owed before wallets are applied; it is the value sent as txn_amount when the order is
    * created, and the server returns what remains after wallet deduction.
    */
   private var grandTotal: Double = 0.0
   /**
    * Subtracted from grandTotal at the start of setWalletView before any wallet is drawn down.
    */
   private var discount: Double = 0.0
   /**
    * Main wallet balance from the wallet response; it becomes the amount of the final WalletUI
    * entry.
    */
   private var userWalletBalance: Double = 0.0
   private var totalWalletBalance = 0.0
   /**
    * Result of setWalletView, shown in finalPrice with the currency code; it is recomputed on
    * every checkbox change.
    */
   private var totalPayableAmount: Double = 0.0
   private var zoneId = ""
   private var paymentType = ""
   /**
    * orderId and paymentType come from the create-order response and are later read by the coupon
    * and cancel requests.
    */
   private var orderId = ""
   private var isFamilyPlan: Boolean = false
   private var tataMgFlow: Boolean = false
   private var selectedOffer = ""
   private var selectedUfmIds = ""
   private var offerId = ""
   private var currencyCode = ""

   private var collectionDate: String = ""
   /**
    * Stays -1 when the intent carries no slot; it is sent only in the wellness flow.
    */
   private var collectionTimeSlotId = -1

   /**
    * Set for each order from the gateway the server returns; it picks the payment path in
    * startPayment and which payment id param the coupon request sends.
    */
   private var useStripeForPayment = true
   /**
    * The client secret opens the sheet, the intent id is sent to the coupon API after success, and
    * the publishable key configures Stripe before the sheet is shown.
    */
   private var stripePaymentIntentClientSecret = ""
   private var stripePaymentIntentId = ""
   private var stripePublishableKey = ""

   private var isWellnessFlow: Boolean = false

   companion object {
      const val RESPONSE_STRING_EXTRA = "responseString"
      const val BUNDLE_SELECTED_ADDRESS = "selected_address"
      const val BUNDLE_PRODUCT_DETAILS = "productData"
      const val IS_FAMILY_PLAN = "is_family_plan"
      const val IS_TATA_MG_FLOW = "is_tata_mg_flow"
      const val IS_WELLNESS_FLOW = "is_wellness_flow"
   }


   /**
    * The binding is inflated before super.onCreate so the view is ready for setContentView right
    * after it.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      binding = ActivityAmazonOrderSummaryBinding.inflate(layoutInflater)
      super.onCreate(savedInstanceState)
      setContentView(binding.root)
      this.setToolbar(binding.toolbar.toolbar, "")
      // PaymentSheet registers for an activity result, so it is created here during onCreate
      // rather than at payment time; its results go to onPaymentSheetResult.
      stripePaymentSheet = PaymentSheet(
         this
      ) { paymentSheetResult ->
         this.onPaymentSheetResult(
            paymentSheetResult
         )
      }
      init()
   }

   /**
    * Reads the intent, fills the product and address views, decides grandTotal for the flow and
    * loads wallets. Flows are checked in order family plan, tataMgFlow, wellness, then the default
    * of summing server charges.
    */
   private fun init() {
      val extras = intent.extras
      if (extras != null) {
         productLocal = extras.getSerializable(BUNDLE_PRODUCT_DETAILS) as AmazonProductLocal
         selectedAddress = extras.getSerializable(BUNDLE_SELECTED_ADDRESS) as UserAddress
         // A missing extra gives the string "null" here, not a Kotlin null, because toString is
         // called on a nullable value.
         chargesResponse = (intent.getStringExtra(RESPONSE_STRING_EXTRA) as String?).toString()
         isFamilyPlan = intent.getBooleanExtra(IS_FAMILY_PLAN, false)
         tataMgFlow = intent.getBooleanExtra(IS_TATA_MG_FLOW, false)
         isWellnessFlow = intent.getBooleanExtra(IS_WELLNESS_FLOW, false)
         collectionDate = intent.getStringExtra("collection_date") ?: ""
         collectionTimeSlotId = intent.getIntExtra("collection_slot_id", -1)
         selectedUfmIds = (intent.getStringExtra("selected_ufm_ids") as String?).toString()
         offerId = (intent.getStringExtra("offer_id") as String?).toString()
         currencyCode = productLocal.currencyCode
         // The tataMgFlow flag overrides the product's own currency code with "INR".
         if (tataMgFlow) {
            currencyCode = "INR"
         }
      }

      progressDialog = ProgressDialog(this).apply {
         setMessage("Please wait...")
         setCancelable(false)
      }

      setData()

      // The family plan has no shipping, so it takes the unit price alone and hides the whole
      // delivery address block.
      if (isFamilyPlan) {
         grandTotal = productLocal.productUnitPrice
         binding.tvDeliveryAddressHeader.visibility = View.GONE
         binding.viewDelAddSep.visibility = View.GONE
         binding.llDelAdd.visibility = View.GONE

      } else if (tataMgFlow) {
         // Quantity is held as a string and converted here; for example "3" at a unit price of
         // 120.0 gives a grandTotal of 360.0.
         grandTotal = productLocal.productQty.toInt() * productLocal.productUnitPrice
      } else if (isWellnessFlow) {
         grandTotal = productLocal.totalAmount
      } else {
         // Only the default flow adds rows from the charges JSON, and that step also builds
         // grandTotal.
         addChargesViews()
      }

      // Wallets are fetched for the product's vendor; the rows below are built only after this
      // callback runs.
      getWalletBalance(productLocal.vendorId, object : WalletListCallback {
         override fun onSuccess(userWalletList: List<UserWalletList>) {

            // With two user wallets, the range 0..2 gives three passes: indices 0 and 1 come from
            // the list, and index 2 becomes the main wallet row using userWalletBalance.
            walletUIArrayList = ArrayList()
            // One entry per user wallet plus a final entry for the main wallet balance
            for (i in 0..userWalletList!!.size) {
               val wui = WalletUI()
               if (i != userWalletList.size) {
                  wui.id = userWalletList[i].id!!
                  wui.walletName = userWalletList[i].walletName
                  wui.walletAmount = userWalletList[i].balance
               } else {
                  wui.walletName = getString(R.string.use_wallet)
                  wui.walletAmount = userWalletBalance
               }
               // Each row is inflated without a parent and then added to llWalletContainer, and
               // its views are kept on the WalletUI so setWalletView can update them later.
               val paymentView =
                  layoutInflater.inflate(R.layout.buy_now_wallets, null)
               wui.checkBox = paymentView.findViewById<CheckBox>(R.id.checkbox)
               wui.tvWalletName = paymentView.findViewById<TextView>(R.id.checkBox_msg)
               wui.tvDeductionAmount =
                  paymentView.findViewById<TextView>(R.id.wallet_deduction_amount)
               walletUIArrayList.add(wui)
               binding.llWalletContainer.addView(paymentView)
            }

            // Any checkbox change recomputes the whole deduction, because the amount taken from
            // one wallet depends on those checked before it.
            for (i in walletUIArrayList.indices) {
               walletUIArrayList[i].checkBox
                  .setOnCheckedChangeListener { _, _ ->
                     totalPayableAmount = setWalletView(
                        grandTotal,
                        discount
                     )
                     binding.finalPrice.text =
                        "$currencyCode ${TwoDecimal.convert(totalPayableAmount)}"
                  }
            }

            // The first pass runs before any box is checked, so it shows grandTotal minus discount
            // and fills each row's label.
            totalPayableAmount =
               setWalletView(grandTotal, discount)
            binding.finalPrice.text = "$currencyCode ${TwoDecimal.convert(totalPayableAmount)}"

            // Wallets with a positive balance are checked automatically, except when the stored
            // corporate id is "1014"; checking a box also fires the listener above, and the
            // explicit recompute refreshes the total either way.
            for (i in walletUIArrayList.indices) {
               if (walletUIArrayList[i].walletAmount > 0) {
                  if (!prefs.getString("font_corporate_id", "")
                        .equals("1014", ignoreCase = true)
                  ) {
                     walletUIArrayList[i].checkBox.isChecked = true
                  }
                  totalPayableAmount =
                     setWalletView(grandTotal, discount)
                  binding.finalPrice.text =
                     "$currencyCode ${TwoDecimal.convert(totalPayableAmount)}"
               }
            }
         }

         override fun onError() {

         }
      })

      // Finishing this screen returns the user to the previous screen in the back stack, where the
      // address can be changed.
      binding.tvChangeAdd.setOnClickListener {
         if (!this.isFinishing) {
            finish()
         }
      }

   }

   /**
    * Fills the product, address and quantity views from the intent data and wires the pay button.
    * It does not read grandTotal, so it can run before that value is set.
    */
   private fun setData() {
      binding.tvName.text = selectedAddress.fullName
      binding.tvPhone.text = selectedAddress.phone.toString()

      Glide.with(this as FragmentActivity)
         .load(productLocal.productImageLink)
         .placeholder(R.drawable.place_holder_default)
         .into(binding.ivProduct)
      binding.tvProductName.text = productLocal.productName

      if (isWellnessFlow) {
         binding.tvActualPrice.visibility = View.VISIBLE
         // The strikethrough starts after the label, so only the amount is struck; "M.S.R.P.: " is
         // 10 characters, so the span runs from index 10 to the end.
         val actualPriceText = SpannableStringBuilder()
            .append("M.S.R.P.: ").let {
               val startIndex = it.length
               it.append(productLocal.totalAmountWithCurrencyCode)
               it.setSpan(
                  StrikethroughSpan(),
                  startIndex,
                  it.length,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
               )
               it
            }
         binding.tvActualPrice.text = actualPriceText

         val offerText = "${productLocal.currencyCode} ${productLocal.totalAmount}"
         binding.tvOfferPrice.text = offerText

         // Blank or null parts are dropped before the comma join, so there are no empty segments
         // between commas.
         binding.tvAdd.text = listOf(
            selectedAddress.flatHouseBuilding,
            selectedAddress.areaStreetSector,
            selectedAddress.townCity,
            selectedAddress.state,
            selectedAddress.country,
            selectedAddress.pincode
         ).filterNot { it.isNullOrBlank() }.joinToString(",")

      } else {
         binding.tvActualPrice.visibility = View.GONE
         binding.tvOfferPrice.text = productLocal.totalAmountWithCurrencyCode
         // This flow joins the address parts with spaces and does not filter them, so a null part
         // appears as the text "null".
         binding.tvAdd.text =
            "${selectedAddress.flatHouseBuilding} ${selectedAddress.areaStreetSector} ${selectedAddress.townCity} ${selectedAddress.state} ${selectedAddress.country} ${selectedAddress.pincode}"
      }

      binding.tvQty.text =
         getString(R.string.amzord_qty) + " " + productLocal.productQty

      binding.llProceedToPay.show()
      // Tapping the pay button starts order creation; all payment steps follow from that response.
      binding.llBuyTicket.setSafeOnClickListener {
         generateOrderId()
      }
   }

   /**
    * Every menu item, including the toolbar's up arrow, acts as the back button.
    */
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      onBackPressed()
      return true
   }

   /**
    * Builds one row per key in data.charges.sub_total and data.charges.shipping_charges and adds
    * each value to grandTotal, then appends a grand total row. For example, sub_total {"A":"100"}
    * and shipping_charges {"std":"40"} give a grandTotal of 140.0. A missing object or a
    * non-numeric value throws; the catch keeps the rows already added and the partial sum.
    */
   private fun addChargesViews() {
      try {
         val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
         // Rows are cleared, but grandTotal is not reset here; it is added onto its current value,
         // which is 0.0 at init.
         binding.llCharges.removeAllViews()
         val jsonObject = JSONObject(chargesResponse)
         var jsonObjectiterator = jsonObject.getJSONObject("data")
            .getJSONObject("charges")
            .getJSONObject("sub_total")
         if (jsonObjectiterator != null) {
            val iterator = jsonObjectiterator.keys()
            while (iterator.hasNext()) {
               val key = iterator.next()

               // Inflating with the container as root but not attached gives the view LinearLayout
               // params, which the grand total row below casts and changes.
               val view = inflater.inflate(
                  R.layout.charges_cell,
                  binding.llCharges,
                  false
               )
               val chargesCellBinding = ChargesCellBinding.bind(view)
               chargesCellBinding.tvChargeText.text =
                  getString(R.string.amzord_subtotal) + " " + key + ":"
               chargesCellBinding.tvChargeValue.text =
                  getString(R.string.amzord_currency) + " " + jsonObjectiterator.getString(key)

               binding.llCharges.addView(view)
               // Each value is read as a string and parsed as a Double, so a value that is not
               // numeric ends the whole method at the catch.
               grandTotal += jsonObjectiterator.getString(key).toDouble()
            }
         }

         // The same variable is reused for the shipping charges object, and each of its entries is
         // added to grandTotal just like a subtotal.
         jsonObjectiterator = jsonObject
            .getJSONObject("data").getJSONObject("charges")
            .getJSONObject("shipping_charges")
         val shippingChargesIterator = jsonObjectiterator.keys()
         while (shippingChargesIterator.hasNext()) {
            val key = shippingChargesIterator.next()
            val view = inflater.inflate(
               R.layout.charges_cell,
               binding.llCharges,
               false
            )
            val chargesCellBinding = ChargesCellBinding.bind(view)
            chargesCellBinding.tvChargeText.text =
               getString(R.string.amzord_shipping) + " " + key + ":"
            chargesCellBinding.tvChargeValue.text =
               getString(R.string.amzord_currency) + " " + jsonObjectiterator.getString(key)

            binding.llCharges.addView(view)
            grandTotal += jsonObjectiterator.getString(key).toDouble()
         }

         val view = inflater.inflate(
            R.layout.charges_cell,
            binding.llCharges,
            false
         )
         val chargesCellBinding = ChargesCellBinding.bind(view)
         chargesCellBinding.tvChargeText.text = getString(R.string.amzord_grand_total)
         chargesCellBinding.tvChargeValue.text =
            getString(R.string.amzord_currency) + " " + TwoDecimal.convert(grandTotal)

         // The extra 20dp top margin sets the grand total row apart from the charge rows.
         var layoutParams =
            view.layoutParams as LinearLayout.LayoutParams
         layoutParams.topMargin = GetData._instance.convertDpToPixel(this, 20F)
         binding.llCharges.addView(view)

      } catch (e: java.lang.Exception) {
         e.printStackTrace()
      }
   }

   /**
    * Relabels every wallet row and draws down checked wallets in list order, each taking the
    * smaller of its balance and what is left. With 500 owed and wallets of 300 and 400 both
    * checked, the first takes 300 and the second takes 200, so it returns 0. It returns the amount
    * still payable and never goes below zero.
    */
   private fun setWalletView(mrpPrice: Double, discount: Double): Double {
      var totalPriceAfterDiscount = mrpPrice - discount

      for (i in walletUIArrayList.indices) {

         // The label wording depends on the stored corporate id: one text for "1124", one for
         // "839" that adds the point name from GetData, and a default text for all others.
         if (prefs.getString("font_corporate_id", "") == "1124") {
            walletUIArrayList[i].tvWalletName.text = String.format(
               "%s\n%s %s",
               walletUIArrayList[i].walletName, getString(R.string.available_glitters_wallet),
               TwoDecimal.convert(walletUIArrayList[i].walletAmount)
            )

         } else if (prefs.getString("font_corporate_id", "") == "839") {
            walletUIArrayList[i].tvWalletName.text = String.format(
               "%s\n%s %s %s",
               walletUIArrayList[i].walletName, getString(R.string.available_wallet),
               GetData._instance.acPointName,
               TwoDecimal.convert(walletUIArrayList[i].walletAmount)
            )
         } else {
            walletUIArrayList[i].tvWalletName.text = String.format(
               "%s\n%s %s",
               walletUIArrayList[i].walletName, getString(R.string.deals_det_avail_points),
               TwoDecimal.convert(walletUIArrayList[i].walletAmount)
            )
         }
         // Checked wallets are drawn down in order until the amount is covered
         if (totalPriceAfterDiscount > 0 && walletUIArrayList[i].checkBox.isChecked) {
            val tempTotalDiscount =
               if (walletUIArrayList[i].walletAmount > totalPriceAfterDiscount) totalPriceAfterDiscount else walletUIArrayList[i].walletAmount
            totalPriceAfterDiscount -= tempTotalDiscount
            walletUIArrayList[i].tvDeductionAmount.text =
               TwoDecimal.convert(tempTotalDiscount)
         } else {
            walletUIArrayList[i].tvDeductionAmount.text = "0"
         }
         // Wallets with a zero or negative balance cannot be checked.
         walletUIArrayList[i].checkBox.isEnabled =
            walletUIArrayList[i].walletAmount > 0
      }

      return totalPriceAfterDiscount
   }

   /**
    * Loads the wallet balances by form POST and passes the wallet list to the callback. With a
    * vendor id, the request adds vendor_id and asks for is_total_sum true; without one it asks for
    * is_total_sum false.
    */
   private fun getWalletBalance(vendorId: String?, callback: WalletListCallback?) {
      showLoader(true)
      val volleyRequestQueue = (application as ACApplication).requestQueue
      val headers = HashMap<String, String>()
      headers["Accept"] = "application/json"

      val params = HashMap<String, String>()
      params["authentication_token"] = prefs.getString("authentication_token", "")
      params["country_id"] = prefs.getString("country_id", "")
      if (!vendorId.isNullOrEmpty()) {
         params["vendor_id"] = vendorId
         params["is_total_sum"] = "true"
      } else {
         params["is_total_sum"] = "false"
      }

      // The locale is sent only when the app language is not English.
      if (!isCurrentLanguageEnglish) params["to_locale"] = currentLang
      val request = GsonRequest(Request.Method.POST,
         URLConstant.get().WALLET_SYNC, MyWallet::class.java, headers, params,
         { response: MyWallet ->
            if (response.isSuccess) {
               showLoader(false)
               if (prefs.getString("font_corporate_id", "") == "1014") {
                  if (response.userWalletLists.size > 1) {
                     GetData._instance
                        .setCorporateDiscountBalance(response.walletBalance)
                     GetData._instance.setRecogniseByBalance(
                        response.userWalletLists[1].balance
                     )
                     GetData._instance
                        .setBenefitsYouBalance(response.totalWalletBalance)
                  }
               } else {
                  GetData._instance.setWalletBalance(response.totalWalletBalance)
                  GetData._instance.setInitWalletBalance(response.walletBalance)
               }
               // The main and usable balances are stored only while the screen is still open.
               if (!isFinishing) {
                  userWalletBalance = response.walletBalance
                  totalWalletBalance = response.usableWalletBalance
               }
               if (callback != null) {
                  // A null wallet list goes to onError instead of onSuccess.
                  if (response.userWalletLists != null) callback.onSuccess(response.userWalletLists) else callback.onError()
               }
               // Other local listeners are told to refresh their wallet data.
               LocalBroadcastManager.getInstance(this)
                  .sendBroadcast(Intent("REFRESH_WALLET"))

            } else {
               // A response with isSuccess false only hides the loader and never calls the
               // callback, so no wallet rows are built.
               showLoader(false)
            }

         },
         { error: VolleyError? ->
            if (callback != null) {
               callback.onError()
            }
            showLoader(false)
         })

      // Caching is turned off so each call gets fresh balances from the server.
      request.setShouldCache(false)
      volleyRequestQueue.add(request)
   }

   /**
    * Creates the order on the server and branches on the response: nothing left to pay, Stripe,
    * Razorpay, or a server refusal. Address fields go only for non-family orders, while family
    * orders send the ufm ids and offer id instead.
    */
   private fun generateOrderId() {
      val volleyRequestQueue = (application as ACApplication).requestQueue
      val headers = HashMap<String, String>()
      headers["token"] = prefs.getString("authentication_token", "")!!
      val params = HashMap<String, String>()
      params["app_name"] = getString(R.string.app_name)
      params["quantity"] = productLocal.productQty
      params["deduct_from_wallet"] = "true"
      params["type"] = "Android"
      params["zone_name"] = prefs.getString("zone", "")!!
      // This is the full total before any wallet is applied; the wallet choice goes in
      // user_credit_ids, and the server answers with remainingAmount.
      params["txn_amount"] = grandTotal.toString()
      params["vendor_id"] = productLocal.vendorId

      if (!isFamilyPlan) {
         params["utid"] = productLocal.productUtid
         params["perk_id"] = productLocal.productPerkId
         params["postal_code"] = selectedAddress.pincode.toString()
         params["city"] = selectedAddress.townCity.toString()
         params["country"] = selectedAddress.country.toString()
         params["state"] = selectedAddress.state.toString()
         params["address_line1"] = selectedAddress.flatHouseBuilding.toString()
         params["address_line2"] = selectedAddress.areaStreetSector.toString()
         params["contact"] = selectedAddress.phone.toString()
         params["full_name"] = selectedAddress.fullName.toString()

      } else {
         params["selected_ufm_ids"] = selectedUfmIds
         params["offer_id"] = offerId
      }

      // Only the wellness flow sends the collection date and slot.
      if(isWellnessFlow) {
         params["collection_date"] = collectionDate
         params["collection_slot_id"] = collectionTimeSlotId.toString()
      }

      // With user wallet 7 and the main wallet checked, ids prints as "[usercredit_7, account]",
      // and the steps below turn it into "usercredit_7,account". If the wallets never loaded,
      // neither flexi_ben_wallet nor user_credit_ids is sent.
      if (::walletUIArrayList.isInitialized && walletUIArrayList.size > 0) {
         val ids = java.util.ArrayList<String>()
         for (i in walletUIArrayList.indices) {
            if (walletUIArrayList[i].checkBox.isChecked) {
               // The last entry is the main wallet, the others are user credits
               ids.add(if (i == walletUIArrayList.size - 1) "account" else "usercredit_" + walletUIArrayList[i].id)
            }
         }
         if (ids.size > 0) {
            var idsStr = ids.toString()
            idsStr = idsStr.substring(1, idsStr.length - 1)
            idsStr = idsStr.replace(", ", ",")
            params["flexi_ben_wallet"] = "true"
            params["user_credit_ids"] = idsStr
         } else {
            params["flexi_ben_wallet"] = "false"
         }
      }

      showLoader(true)
      val request = GsonRequest(Request.Method.POST,
         URLConstant.get().CREATE_ORDER, OrderDetails::class.java,
         headers, params,
         { orderDetails: OrderDetails ->
            Log.i("OrderID", orderDetails.orderId)
            if (!isFinishing) showLoader(false)
            if (orderDetails.success.toBoolean()) {
               // For Stripe the id is the intent client secret; for any other gateway it is the
               // Razorpay order id.
               val paymentIDRazorpayOrStripe =
                  when (orderDetails.paymentGateway) {
                     "stripe" -> {
                        orderDetails.stripePaymentIntentSecret
                     }

                     else -> {
                        orderDetails.razorpayID
                     }
                  }

               zoneId = orderDetails.zoneId
               paymentType = orderDetails.paymentType
               orderId = orderDetails.orderId

               // The remainder is converted to a Double and cut to an integer, so any value below
               // 1, such as "0.75", counts as zero here.
               if (orderDetails.remainingAmount != null && orderDetails.remainingAmount.toDouble()
                     .toInt() == 0
               ) {
                  // Nothing left to pay, so the coupon is generated directly
                  callGenerateCouponPaymentResponseApi()
               } else {
                  val tempRemainingAmount = orderDetails.remainingAmount
                  val dealTitle = ""
                  // Razorpay takes the amount in the currency's smallest unit, so the remaining
                  // amount is scaled by 100 and rounded; "250.5" becomes 25050.
                  val txnAmount = (tempRemainingAmount.toDouble() * 100).roundToInt()
                  val currency = orderDetails.currency

                  // The Stripe path needs the client secret, and it also needs the intent id that
                  // is later sent to the coupon API; without the secret it stops with a toast.
                  if (orderDetails.paymentGateway == "stripe") {
                     stripePaymentIntentClientSecret = ""
                     if (orderDetails.stripePaymentIntentSecret.length <= 0) {
                        Toast.makeText(this, "Stripe Auth Empty!", Toast.LENGTH_SHORT).show()
                        return@GsonRequest
                     } else if (orderDetails.stripePaymentIntentSecret.isBlank()) {
                        Toast.makeText(this, "Stripe Auth Empty!", Toast.LENGTH_SHORT).show()
                        return@GsonRequest
                     } else {
                        stripePaymentIntentClientSecret =
                           orderDetails.stripePaymentIntentSecret
                        useStripeForPayment = true
                        if (orderDetails.stripePublishableKey != null && orderDetails.stripePublishableKey.isNotEmpty()
                        ) {
                           // When the response has no publishable key, the value kept from an
                           // earlier order is used.
                           stripePublishableKey = orderDetails.stripePublishableKey
                        }

                        // Without a payment intent id the order is cancelled and no payment
                        // sheet is shown.
                        if (orderDetails.paymentIntentId != null && orderDetails.paymentIntentId.isNotEmpty()
                        ) {
                           stripePaymentIntentId = orderDetails.paymentIntentId
                           Log.d(TAG, "Stripe payment intent ID: ${stripePaymentIntentId}")
                        } else {
                           Toast.makeText(this, "Payment ID Missing!", Toast.LENGTH_SHORT).show()
                           sendCancelTXNOrderId()
                           return@GsonRequest
                        }
                     }
                  } else {
                     // For Razorpay the stored Stripe fields are not touched; startPayment uses
                     // the arguments passed to it instead.
                     useStripeForPayment = false
                  }
                  startPayment(paymentIDRazorpayOrStripe, txnAmount.toString(), dealTitle, currency)
               }
            } else {
               // When the server refuses the order, its info text is shown in a dismissable dialog
               // and the screen stays open.
               val alertDialog = AlertDialog.Builder(this)
               alertDialog.setMessage(orderDetails.info)
               alertDialog.setTitle("")
               alertDialog.setCancelable(true)
               alertDialog.setPositiveButton(
                  "Ok"
               ) { dialog, which -> dialog.dismiss() }
               val myAlertDialog = alertDialog.create()
               myAlertDialog.window!!.attributes.windowAnimations =
                  R.style.dialog_animation
               if (!isFinishing) myAlertDialog.show()
            }
         },
         { error: VolleyError ->
            if (!isFinishing) {
               showLoader(false)
            }
            // A network error shows a dialog that does not close the screen.
            createDialog(getString(R.string.default_error), "", false)
         })
      request.setShouldCache(false)
      volleyRequestQueue.add(request)
   }

   /**
    * Confirms the order with the server and finishes the flow. It runs with no payment id when
    * nothing is left to pay, or after a gateway success, with the Stripe intent id or the Razorpay
    * payment id. After the success dialog, the next screen depends on the flow: tataMgFlow first,
    * then family plan, then wellness, then the default.
    */
   private fun callGenerateCouponPaymentResponseApi(
      fromStripeOrRazorPay: Boolean = false,
      paymentID: String? = ""
   ) {
      val headers = HashMap<String, String>()
      headers["token"] = prefs.getString("authentication_token", "")
      showLoader(true)
      Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, object : ApiCaller() {
         override fun getURL(): String {
            return URLConstant.get().GENERATE_COUPON
         }

         override fun getParams(): HashMap<String, Any> {
            val params = HashMap<String, Any>()
            params["order_id"] = orderId
            params["payment_type"] = paymentType
            // A direct call uses the default false here, so no payment id is sent even though
            // useStripeForPayment starts as true.
            if (fromStripeOrRazorPay) {
               if (useStripeForPayment) {
                  params["payment_intent_id"] = paymentID!!
               } else if (paymentID.isNotNullOrEmptyOrBlank()) {
                  params["razorpay_payment_id"] = paymentID!!
               }
            }
            return params
         }
      }, headers, object : SingleApiTaskDelegate {
         override fun onTaskCompleted(response: String) {
            showLoader(false)
            try {
               val jsonObject = JSONObject(response)
               if (jsonObject.getBoolean("success")) {
                  this@AmazonOrderSummaryActivity.showAlertDialog("", "Order Placed Successfully") {

                     if (tataMgFlow) {
                        val intent = Intent(baseContext, WellnessSuccessScreenActivity::class.java)
                        intent.putExtra("status", true)
                        intent.putExtra("tataMgFlow", true)
                        intent.putExtra("info", "Order Placed Successfully!!")
                        startActivity(intent)
                     } else if (isFamilyPlan) {
                        // optString gives an empty string when redirection_url is absent, so the
                        // web view gets an empty url.
                        val selectedUrl = jsonObject.optString("redirection_url")
                        val intent =
                           Intent(this@AmazonOrderSummaryActivity, WebViewActivity::class.java)
                        intent.putExtra("url", selectedUrl)
                        intent.putExtra("isFinishToBase", true)
                        startActivity(intent)
                     } else if(isWellnessFlow) {
                           val intent =
                              Intent(baseContext, WellnessSuccessScreenActivity::class.java)
                           intent.putExtra("status", true)
                           intent.putExtra("info", "Order Placed Successfully!!")
                           startActivity(intent)
                     } else {
                        // Opens BaseActivity with CLEAR_TOP so screens above an existing instance
                        // are removed, and sets MOVE_TO_AMAZON_HOME in its extras.
                        val broadCastNewOrder =
                           Intent(this@AmazonOrderSummaryActivity, BaseActivity::class.java)
                              .addFlags(
                                 Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                              )
                        val bundle = Bundle()
                        bundle.putBoolean("MOVE_TO_AMAZON_HOME", true)
                        broadCastNewOrder.putExtras(bundle)
                        startActivity(broadCastNewOrder)
                     }
                  }
               } else {
                  // A failed response with no info text shows nothing, apart from the loader being
                  // hidden; with info, the dialog's OK closes this screen.
                  if (jsonObject.optString("info").isNotEmpty()) {
                     createDialog(jsonObject.optString("info"), "", true)
                  }
               }
            } catch (e: Exception) {
               // Any parse error hides the progress dialog and shows a generic error that closes
               // the screen.
               progressDialog!!.dismiss()
               createDialog(getString(R.string.some_error_occured), "", true)
            }
         }

         override fun onErrorOccured(e: Exception) {
            showLoader(false)
            createDialog(getString(R.string.some_error_occured), "", true)
         }
      })
   }

   /**
    * Configures Stripe with the stored publishable key on each payment, then presents the sheet
    * for the stored client secret. The result arrives at onPaymentSheetResult through the callback
    * set in onCreate.
    */
   private fun initializeStripePayment() {
      val publishableKey: String = stripePublishableKey
      PaymentConfiguration.init(this, publishableKey)
      val configuration: PaymentSheet.Configuration =
         PaymentSheet.Configuration.Builder("AdvantageClub")
            .build()
      stripePaymentSheet!!.presentWithPaymentIntent(
         stripePaymentIntentClientSecret,
         configuration
      )
   }

   /**
    * On a completed payment, success is reported with the stored intent id, not with any value
    * from the result, and nothing happens if that id is empty. Canceled and Failed results both
    * cancel the order on the server first.
    */
   private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
      if (paymentSheetResult is PaymentSheetResult.Completed) {
         Log.d(TAG, "onPaymentSheetResult:" + paymentSheetResult)
         if (stripePaymentIntentId.isNotEmpty()) {
            onPaymentSuccess(stripePaymentIntentId)
         }
      } else if (paymentSheetResult is PaymentSheetResult.Canceled) {
         sendCancelTXNOrderId()
         Toast.makeText(
            this,
            "Payment processing cancelled by user",
            Toast.LENGTH_SHORT
         ).show()
      } else if (paymentSheetResult is PaymentSheetResult.Failed) {
         sendCancelTXNOrderId()

         if (paymentSheetResult.error.message != null) {

            Log.d("#data", "${paymentSheetResult.error.message ?: ""}")

            // The dialog theme depends on the corporate id: one style for "1014", another for
            // "1257", and a default for all others.
            val alertDialog: AlertDialog.Builder =
               if (prefs.getString("font_corporate_id", "") == "1014") {
                  AlertDialog.Builder(this, R.style.AlertDialogCustomAccenture)
               } else if (prefs.getString("font_corporate_id", "") == "1257") {
                  AlertDialog.Builder(this, R.style.AlertDialogCustomNovo)
               } else {
                  AlertDialog.Builder(this, R.style.AlertDialogCustom)
               }

            alertDialog.setMessage("${paymentSheetResult.error.message ?: ""}")
            alertDialog.setTitle(getString(R.string.deals_det_transaction_failed))
            alertDialog.setPositiveButton(
               getString(R.string.alert_positive_ok)
            ) { dialog: DialogInterface, whichButton: Int ->
               dialog.cancel()
            }
            alertDialog.setCancelable(false)
            val alert = alertDialog.create()
            alert.window!!.attributes.windowAnimations =
               R.style.dialog_animation
            alert.show()

         } else {
            // When the failure has no message, a long toast is shown instead of a dialog.
            Toast.makeText(
               this,
               "We're sorry, but your payment could not be processed. Please contact our customer support team for assistance.",
               Toast.LENGTH_LONG
            ).show()
         }
      }
   }


   /**
    * For Stripe, every argument is ignored and the payment uses the stored fields. For Razorpay,
    * the options hold the order id and an amount in the smallest currency unit, such as "25050",
    * with the user's email prefilled.
    */
   private fun startPayment(
      paymentIDRazorpayOrStripe: String,
      txnAmount: String,
      dealTitle: String,
      currency: String
   ) {
      if (useStripeForPayment) {
         initializeStripePayment()
      } else {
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

            // The contact is the phone code followed by the phone number, and it is prefilled only
            // when a phone number is stored.
            if (prefs.getString("phone", "")!!
                  .isNotEmpty()
            ) prefill.put(
               "contact",
               prefs.getString("phone_code", "") + prefs.getString(
                  "phone",
                  ""
               )
            )

            options.put("prefill", prefill)
            // The Razorpay key depends on the corporate id: "1014" uses its own key, and every
            // other id uses the default key.
            co.setKeyID(
               if (prefs.getString("font_corporate_id", "") == "1014") RzpHelper.rzpApiKeyAccenture
               else RzpHelper.rzpApiKey
            )
            co.open(this, options)
         } catch (e: Exception) {
            Toast.makeText(
               this, getString(R.string.deals_det_err_pay) + ": " + e.message,
               Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
         }
      }
   }

   /**
    * Does nothing once the activity is finishing, so a late network response does not touch the
    * dialog of a closing screen.
    */
   private fun showLoader(show: Boolean) {
      if (!isFinishing) {
         if (show) progressDialog?.show() else progressDialog?.dismiss()
      }
   }

   /**
    * The dialog cannot be dismissed by tapping outside; with finish, its OK closes the screen.
    */
   fun createDialog(msg: String?, title: String, finish: Boolean) {
      val alertDialog = AlertDialog.Builder(this)
      alertDialog.setTitle(title)
      alertDialog.setMessage(msg)
      alertDialog.setCancelable(false)
      alertDialog.setPositiveButton(
         getString(R.string.alert_positive_ok)
      ) { dialog, which ->
         dialog.cancel()
         if (finish) this@AmazonOrderSummaryActivity.finish()
      }
      val myAlertDialog = alertDialog.create()
      myAlertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
      // The dialog is shown only if the screen is not already finishing.
      if (!this.isFinishing) {
         myAlertDialog.show()
      }
   }

   /**
    * Razorpay reports its payment id here, and the Stripe path reuses this method with the stored
    * intent id.
    */
   override fun onPaymentSuccess(paymentID: String?) {
      callGenerateCouponPaymentResponseApi(true, paymentID)
   }

   /**
    * Cancels the order, then shows a failure dialog, but only when the response is not empty. The
    * message comes from error.description: {"error":{"description":"Card declined"}} shows "Card
    * declined". A missing, empty or "undefined" description shows the cancellation text, and a
    * response that is not JSON is shown as it is.
    */
   override fun onPaymentError(code: Int, response: String?) {
      sendCancelTXNOrderId()

      Log.i(TAG, "onTransactionFailure:" + response)
      Log.i(TAG, "onTransactionFailure:" + code)

      if (response != null && response.isNotEmpty()) {

         val alertDialog: AlertDialog.Builder =
            if (prefs.getString("font_corporate_id", "") == "1014") {
               AlertDialog.Builder(this, R.style.AlertDialogCustomAccenture)
            } else if (prefs.getString("font_corporate_id", "") == "1257") {
               AlertDialog.Builder(this, R.style.AlertDialogCustomNovo)
            } else {
               AlertDialog.Builder(this, R.style.AlertDialogCustom)
            }
         var info: String
         try {
            val jsonObject = JSONObject(response)
            info = if (jsonObject.optJSONObject("error") != null &&
               jsonObject.optJSONObject("error")?.optString("description")!!.isNotEmpty()
            ) {
               if (!jsonObject.optJSONObject("error")?.optString("description")
                     .equals("undefined", ignoreCase = true)
               )
                  jsonObject.optJSONObject("error")!!.optString("description")!!
               else
                  "Payment processing cancelled by user"
            } else {
               "Payment processing cancelled by user"
            }
         } catch (e: JSONException) {
            e.printStackTrace()
            info = response
         }

         val message = info

         alertDialog.setMessage(message)
         alertDialog.setTitle(getString(R.string.deals_det_transaction_failed))
         alertDialog.setPositiveButton(
            getString(R.string.alert_positive_ok)
         ) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
         }
         alertDialog.setCancelable(false)
         val alert = alertDialog.create()
         alert.window!!
            .attributes.windowAnimations = R.style.dialog_animation
         alert.show()
      }
   }

   /**
    * Tells the server to cancel the current order by sending {"order_id": orderId} as a JSON body
    * with the token header. The result is only logged, and the screen stays as it is either way.
    */
   fun sendCancelTXNOrderId() {
      val volleyRequestQueue = (application as ACApplication).requestQueue

      val params = JSONObject()
      try {
         params.put("order_id", orderId)
      } catch (e: JSONException) {
         e.printStackTrace()
      }
      val url = URLConstant.get().CANCEL_TRANSACTION

      val responseListener =
         Response.Listener { _: JSONObject? -> Log.e(TAG, "Transaction cancelled successfully") }
      val errorListener = Response.ErrorListener { _: VolleyError? ->
         Log.e(
            TAG,
            "Transaction cancel volley error"
         )
      }
      val request =
         object : JsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            responseListener,
            errorListener
         ) {
            // The token goes in headers through this override, because JsonObjectRequest takes no
            // header map in its constructor.
            override fun getHeaders(): MutableMap<String, String> {
               val headers = HashMap<String, String>()
               headers["token"] = prefs.getString("authentication_token", "") ?: ""
               return headers
            }
         }
      request.setShouldCache(false)
      volleyRequestQueue.add(request)
   }
}
