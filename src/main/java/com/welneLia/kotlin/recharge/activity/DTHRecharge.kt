package com.welneLia.kotlin.recharge.activity

import android.view.View
import com.welneLia.R

/**
 * DTH recharge: the mobile recharge form for a subscriber id and a DTH operator; there are no
 * prepaid/postpaid choice and no mobile plans.
 */
class DTHRecharge : MobileRecharge() {
    override val screenTitle = "DTH Recharge"
    override val operatorsArray = R.array.recharge_dth_operators
    override val numberLength = 8

    override fun initView() {
        super.initView()
        binding.rgPostPrePaid.visibility = View.GONE
        binding.btnSeeAllPlans.visibility = View.GONE
        binding.etMobikwikMobileRechargeNumber.hint = "Subscriber ID"
    }
}
