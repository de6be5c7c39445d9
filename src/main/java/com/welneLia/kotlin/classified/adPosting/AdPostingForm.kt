/*
 * Collects a category, title, description and price for an ad. It creates an order for the ad
 * through a Volley POST, then hands the returned order to Razorpay Checkout. This activity
 * receives the payment result as its PaymentResultListener. Categories come from
 * AdPostingViewModel's LiveData under "advs_list", fill the spinner and are kept in categories, so
 * a spinner position maps back to a Sections id. The order answer supplies the amount and currency
 * for checkout.
 */
package com.welneLia.kotlin.classified.adPosting

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.android.volley.Request
import com.android.volley.request.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.Sections
import com.welneLia.kotlin.RzpHelper
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import org.json.JSONObject

/**
 * Posting a classified ad: category, title, description and price. The ad is created as an order
 * (GENERATE_ORDER_ID_FOR_CLASSIFIED) and goes live once its posting fee is paid through Razorpay.
 */
class AdPostingForm : AppBaseActivity(), PaymentResultListener {
    private lateinit var spCategory: Spinner
    private lateinit var etTitle: EditText
    private lateinit var etDescription: EditText
    private lateinit var etPrice: EditText
    private lateinit var progress: ProgressBar
    /**
     * Spinner positions index into this list; it is empty until the categories answer arrives.
     */
    private var categories: List<Sections> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_posting_form)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        spCategory = findViewById(R.id.sp_ad_category)
        etTitle = findViewById(R.id.et_ad_title)
        etDescription = findViewById(R.id.et_ad_description)
        etPrice = findViewById(R.id.et_ad_price)
        progress = findViewById(R.id.pb_ad_posting)
        findViewById<Button>(R.id.btn_post_ad).setOnClickListener { postAd() }

        progress.visibility = View.VISIBLE
        ViewModelProvider(this)[AdPostingViewModel::class.java].getCategories().observe(this) { response ->
            progress.visibility = View.GONE
            val list = response?.optJSONArray("advs_list")
            if (response?.optBoolean("success") == true && list != null) {
                categories = Gson().fromJson(list.toString(), object : TypeToken<List<Sections>>() {}.type)
                // The spinner shows names only, in the same order as categories.
                spCategory.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, categories.map { it.name })
            } else {
                showAlertDialog(this, "", getString(R.string.default_error), true)
            }
        }
    }

    private fun postAd() {
        // With no categories, selectedItemPosition is -1 (INVALID_POSITION), so getOrNull gives
        // null and the category prompt appears.
        val category = categories.getOrNull(spCategory.selectedItemPosition)
        val title = etTitle.text.toString().trim()
        val price = etPrice.text.toString().trim()
        // Checks run in order and the first failure stops posting; description is optional. A
        // price like "12.5" passes, while "" or "12,5" fails.
        when {
            category == null -> { showAlertDialog(this, "", "Please select a category"); return }
            title.isEmpty() -> { etTitle.error = "Please enter a title"; return }
            price.toDoubleOrNull() == null -> { etPrice.error = "Please enter a valid price"; return }
        }
        // Category is non-null here because the when returns on null; price is sent as the trimmed
        // text, not the parsed number.
        val body = JSONObject()
            .put("category_id", category!!.id)
            .put("title", title)
            .put("description", etDescription.text.toString().trim())
            .put("price", price)
        progress.visibility = View.VISIBLE
        val request = object : JsonObjectRequest(Request.Method.POST, URLConstant.get().GENERATE_ORDER_ID_FOR_CLASSIFIED, body, { response ->
            progress.visibility = View.GONE
            // The payment opens only when success is true and order_id is non-empty; otherwise the
            // server's info is shown, or the default error.
            if (response.optBoolean("success") && response.optString("order_id").isNotEmpty()) {
                openPayment(response)
            } else {
                showAlertDialog(this, "", response.optString("info").ifEmpty { getString(R.string.default_error) })
            }
        }, {
            progress.visibility = View.GONE
            showAlertDialog(this, "", getString(R.string.default_error))
        }) {
            override fun getHeaders(): Map<String, String> =
                hashMapOf("token" to (prefs.getString("authentication_token", "") ?: ""))
        }
        // Each post creates a new order, so its answer is not cached.
        request.setShouldCache(false)
        (application as ACApplication).requestQueue.add(request)
    }

    /** Opens the checkout for the ad's posting fee, as the order answer gives it. */
    private fun openPayment(order: JSONObject) {
        // The amount is passed as the order answer's string, and currency defaults to INR when
        // absent.
        val options = JSONObject()
            .put("order_id", order.optString("order_id"))
            .put("name", "Advantage Club")
            .put("description", etTitle.text.toString())
            .put("currency", order.optString("currency", "INR"))
            .put("amount", order.optString("amount"))
            .put("prefill", JSONObject().put("email", prefs.getString("email", "")))
        val checkout = Checkout()
        checkout.setKeyID(RzpHelper.rzpApiKey)
        checkout.open(this, options)
    }

    override fun onPaymentSuccess(paymentID: String?) {
        // Success only shows the dialog; nothing further is requested here.
        showAlertDialog(this, "", "Your ad has been posted", true)
    }

    override fun onPaymentError(code: Int, response: String?) {
        // The checkout's response text is appended after a colon when present.
        showAlertDialog(this, "", getString(R.string.deals_det_err_pay) + (response?.let { ": $it" } ?: ""))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        // Every menu item is reported as handled, though only Home acts.
        return true
    }
}
