/*
 * Runs a recharge form that subclasses reshape; DTHRecharge overrides the title, operator array,
 * number length and initView. onCreate sets up the toolbar and calls initView, which wires the
 * operator picker, the plans screen and the Next button. recharge validates the form, disables
 * Next and sends the request through MobileRechargeRepo. The callback built by resultCallback
 * enables Next again and either queries RechargeStatusRepo while the status is pending or shows
 * the final status.
 */
package com.welneLia.kotlin.recharge.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.MobikwikMobileRechargeBinding
import com.welneLia.databinding.MobikwikOperatorPopupBinding
import com.welneLia.kotlin.recharge.OperatorCallback
import com.welneLia.kotlin.recharge.RechargeCallback
import com.welneLia.kotlin.recharge.adapter.OperatorsAdapter
import com.welneLia.kotlin.recharge.entity.RechargeParams
import com.welneLia.kotlin.recharge.repo.MobileRechargeRepo
import com.welneLia.kotlin.recharge.repo.RechargeStatusRepo
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import org.json.JSONObject

/**
 * Mobile recharge: number, operator (picked from a searchable list), prepaid or postpaid, and the
 * amount, typed or taken from the recommended plans. Next sends the recharge and shows its status;
 * a pending recharge is asked again by its request id.
 */
open class MobileRecharge : AppBaseActivity() {
    protected lateinit var binding: MobikwikMobileRechargeBinding
    private val requestPlans = 1

    /**
     * Read in onCreate, after construction, so a subclass's overriding value is the one used.
     */
    protected open val screenTitle = "Mobile Recharge"
    protected open val operatorsArray = R.array.recharge_mobile_operators
    protected open val numberLength = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobikwikMobileRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val titleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        title.visibility = View.VISIBLE
        titleImg.visibility = View.GONE
        title.text = screenTitle
        SetActionBarLogo.setImage(this, titleImg, title)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        initView()
    }

    protected open fun initView() {
        // Not focusable, so a tap opens the operator list instead of the keyboard.
        binding.etMobikwikMobileRechargeOperator.isFocusable = false
        binding.etMobikwikMobileRechargeOperator.setOnClickListener { showOperators() }
        binding.btnSeeAllPlans.setOnClickListener {
            // requestPlans tags this request, and onActivityResult copies the returned amount
            // extra into the amount field.
            startActivityForResult(Intent(this, RecommendedPlans::class.java), requestPlans)
        }
        binding.btnMobikwikMobileRechargeNext.setOnClickListener { recharge() }
    }

    private fun showOperators() {
        val dialog = Dialog(this, android.R.style.Theme_Material_Light_NoActionBar)
        val popup = MobikwikOperatorPopupBinding.inflate(layoutInflater)
        dialog.setContentView(popup.root)
        val adapter = OperatorsAdapter(this)
        // Operators come from operatorsArray. The search type 0 is echoed back, and the callback
        // ignores it.
        adapter.setData(ArrayList(resources.getStringArray(operatorsArray).toList()), 0)
        adapter.setCallback(object : OperatorCallback {
            override fun selected(value: String, typeSearch: Int) {
                binding.etMobikwikMobileRechargeOperator.setText(value)
                dialog.dismiss()
            }
        })
        popup.rvMobikwikOperators.layoutManager = LinearLayoutManager(this)
        popup.rvMobikwikOperators.adapter = adapter
        popup.toolbar.imgCancelDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data fills the amount; a missing amount extra leaves the field
        // empty.
        if (requestCode == requestPlans && resultCode == Activity.RESULT_OK && data != null) {
            binding.etMobikwikMobileRechargeAmount.setText(data.getStringExtra("amount"))
        }
    }

    private fun recharge() {
        val number = binding.etMobikwikMobileRechargeNumber.text.toString().trim()
        val operator = binding.etMobikwikMobileRechargeOperator.text.toString().trim()
        val amount = binding.etMobikwikMobileRechargeAmount.text.toString().trim()
        // Checks run in order, and only the first failure is marked. The number is checked only
        // for length: with numberLength 10, nine digits fail and eleven pass. The amount must
        // parse as a positive Int, so 0, -5 and 99.5 fail while 199 passes.
        when {
            number.length < numberLength -> binding.etMobikwikMobileRechargeNumber.error = "Invalid Number"
            operator.isEmpty() -> binding.etMobikwikMobileRechargeOperator.error = "Choose the operator"
            amount.toIntOrNull() == null || amount.toInt() <= 0 -> binding.etMobikwikMobileRechargeAmount.error = "Invalid Amount"
            else -> {
                val params = RechargeParams()
                params.cellNumber = number
                params.operatorId = operator
                params.amount = amount
                // The current time in milliseconds becomes the request id, which the status
                // follow-up reuses.
                params.requestId = System.currentTimeMillis().toString()
                // Stays disabled until a callback answers, which blocks a second recharge.
                binding.btnMobikwikMobileRechargeNext.isEnabled = false
                MobileRechargeRepo().makeRecharge(this, params, resultCallback(params.requestId!!))
            }
        }
    }

    private fun resultCallback(requestId: String): RechargeCallback = object : RechargeCallback {
        override fun success(jsonObject: JSONObject) {
            // Answers can arrive after the screen closes; in that case nothing is touched.
            if (isFinishing) return
            binding.btnMobikwikMobileRechargeNext.isEnabled = true
            // The status is read from a nested recharge object when one is present, or else from
            // the top level.
            val result = jsonObject.optJSONObject("recharge") ?: jsonObject
            val status = result.optString("status")
            if (status.contains("PENDING", true)) {
                // Passes this same callback object, so any later pending answer loops back here.
                // Next was already enabled above while the status query runs.
                RechargeStatusRepo().makeRecharge(this@MobileRecharge, requestId, this)
            } else {
                // An empty status shows the message field instead. The dialog flag is true only
                // for SUCCESS, ignoring case.
                MessageDialog.createDialog(this@MobileRecharge, "Recharge status: " + status.ifEmpty { result.optString("message") },
                    status.equals("SUCCESS", true))
            }
        }

        override fun failure(message: String) {
            if (isFinishing) return
            binding.btnMobikwikMobileRechargeNext.isEnabled = true
            MessageDialog.createDialog(this@MobileRecharge, message, false)
        }
    }

    /**
     * Any menu item acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
