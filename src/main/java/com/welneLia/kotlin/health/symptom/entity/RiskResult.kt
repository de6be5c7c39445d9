/*
 * Gson-mapped risk result with a success flag, info message and risk value, plus a nested banners
 * object holding two banner strings.
 */
package com.welneLia.kotlin.health.symptom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RiskResult : Serializable {

    @SerializedName("info")
    var info: String? = null

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("risk")
    var risk: String? = null

    @SerializedName("banners")
    var banners: BannerObject? = null


    class BannerObject {

        /**
         * Banner strings start empty rather than null, so a missing key leaves them empty when
         * Gson builds the object through its no-arg constructor.
         */
        @SerializedName("test_center")
        var testCenterBanner: String? = ""

        @SerializedName("test_score")
        var testScoreBanner: String? = ""

    }

}
