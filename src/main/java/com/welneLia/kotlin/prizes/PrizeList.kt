/*
 * Gson model of the prize response: a success flag and the "prize" array, each entry a Prizes
 * object. Gson fills fields by reflection, including vals, so the initializers only remain where a
 * key is missing; Serializable lets instances travel in Bundles.
 */
package com.welneLia.kotlin.prizes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrizeList : Serializable {
    @SerializedName("success")
    var isSuccess = false

    /**
     * Defaults to an empty list, so a response without "prize" shows the no-prizes placeholder.
     */
    @SerializedName("prize")
    var prizes = ArrayList<Prizes>()

    class Prizes : Serializable {
        @SerializedName("id")
        val id = 0

        @SerializedName("name")
        val name = ""

        @SerializedName("discription")
        val description = ""

        @SerializedName("howtoavail")
        val howToAvail = ""

        @SerializedName("termandcondition")
        val termAndCondition = ""

        // Amounts arrive as strings; the won cost defaults to "0" when absent, the percentage to
        // empty, so a prize without one shows its won cost.
        @SerializedName("won_prize_cost")
        val wonVoucher = "0"

        @SerializedName("amount_in_percentage")
        val amountInPercentage = ""

        @SerializedName("code")
        val coupon: String = ""

        @SerializedName("expiry")
        val expiry: String = ""

        @SerializedName("vendor_id")
        var vendorId: String? = null

        @SerializedName("used_prize")
        var isUsedPrize = false

        @SerializedName("currency_unicode")
        val currencyUnicodes = ""

        @SerializedName("currency_code")
        val currency = ""

        @SerializedName("expity")
        val expity = ""

        // Returns the unicode currency text, or an empty string.
        fun getCurrencyUnicode(): String {
            return currencyUnicodes ?: ""
        }
    }
}
