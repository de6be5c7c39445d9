/*
 * Describes one insurance plan quote: display strings, amounts kept as text, and numbers for the
 * company, the product and the member limit. Gson fills it, and it is passed around as a
 * Parcelable. The three Int fields go through writeValue so that a null survives the round trip,
 * while the eight strings use writeString. The Parcel constructor and writeToParcel must keep an
 * identical field order.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsuranceDetails() : Parcelable {

    @SerializedName("image_url")
    var imgUrl: String? = ""

    @SerializedName("premium_title")
    var premiumTitle: String? = ""

    @SerializedName("premium_amount")
    var premiumAmount: String? = ""

    @SerializedName("sum_insured")
    var sumInsured: String? = ""

    @SerializedName("companyId")
    var companyId: Int? = 0

    @SerializedName("uniquePremiumId")
    var uniquePremiumId: String? = ""

    @SerializedName("planName")
    var planName: String? = ""

    @SerializedName("premiumAnnually")
    var premiumAnnually: String? = ""

    @SerializedName("productId")
    var productId: Int? = 0

    @SerializedName("quoteId")
    var quoteId: String? = ""

    /**
     * Defaults to 1 when the JSON lacks max_members, because Gson keeps values set by the
     * no-argument constructor. An explicit null in the JSON still yields null.
     */
    @SerializedName("max_members")
    var maxMembers: Int? = 1

    /**
     * A null Int is read back as null. Any other type in that slot also becomes null through the
     * as? cast.
     */
    constructor(parcel: Parcel) : this() {
        imgUrl = parcel.readString()
        premiumTitle = parcel.readString()
        premiumAmount = parcel.readString()
        sumInsured = parcel.readString()
        companyId = parcel.readValue(Int::class.java.classLoader) as? Int
        uniquePremiumId = parcel.readString()
        planName = parcel.readString()
        premiumAnnually = parcel.readString()
        productId = parcel.readValue(Int::class.java.classLoader) as? Int
        quoteId = parcel.readString()
        maxMembers = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(premiumTitle)
        parcel.writeString(premiumAmount)
        parcel.writeString(sumInsured)
        parcel.writeValue(companyId)
        parcel.writeString(uniquePremiumId)
        parcel.writeString(planName)
        parcel.writeString(premiumAnnually)
        parcel.writeValue(productId)
        parcel.writeString(quoteId)
        parcel.writeValue(maxMembers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceDetails> {
        override fun createFromParcel(parcel: Parcel): InsuranceDetails {
            return InsuranceDetails(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
