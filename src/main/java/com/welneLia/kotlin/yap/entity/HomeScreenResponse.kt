/*
 * Gson target for the home screen payload, where each property maps one snake_case JSON key. A key
 * the server omits leaves the property at its initializer, which is null for everything except the
 * attempt counter.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

class HomeScreenResponse  {

    @SerializedName("is_lvqk_bank_active")
    var isLVQKBankActive: Boolean? = null

    @SerializedName("kyc_lvqk_status")
    var kycLVQKStatus: String? = null

    @SerializedName("kyc_status")
    var kycStatus: String? = null

    @SerializedName("vkyc_status_message")
    var kycStatusMessage: String? = null

    @SerializedName("success")
    var success: Boolean? = null
    @SerializedName("user_balance")
    var userBalance: Double? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("phone_no")
    var phoneNumber: String? = null

    @SerializedName("card_number")
    var cardNumber: String? = null

    @SerializedName("card_expiry")
    var cardExpiry: String? = null

    /**
     * Elements are parsed with Transaction's own key mappings. A missing array leaves null rather
     * than an empty list, so callers must handle both.
     */
    @SerializedName("transactions")
    var transactions: List<Transaction>? = null

    @SerializedName("is_kyc_otp_verified")
    var otpVerificationCompleted: Boolean? = null

    @SerializedName("kyc_completed")
    var fullKycCompleted: Boolean? = null

    @SerializedName("card_limit")
    var cardMaxLimit: Int? =null

    @SerializedName("is_add_physical_card_on")
    var isPhysicalCardOn: Boolean? = null

    @SerializedName("is_physical_card_exist")
    var isPhysicalCardExist: Boolean? = null

    /**
     * Unlike the other properties this starts at 0, so an absent key reads as zero attempts. An
     * explicit JSON null still overwrites it with null.
     */
    @SerializedName("vkyc_intiation_attempt")
    var kycInitiateAttempt: Int? = 0

    @SerializedName("user_credit_wallets")
    var walletList: ArrayList<YapWalletResponse>? = null
}
