package com.welneLia.kotlin.loan.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One address of a loan applicant (current or permanent). */
@Parcelize
class AddressObject(
    @SerializedName("line1") var line1: String? = null,
    @SerializedName("line2") var line2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null
) : Parcelable
